package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.animal.Steps;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J27: post a purchase demand (Market > publish > buy). */
@RunWith(RobolectricTestRunner.class)
public class ReleasedLiveToBuyActivityTest {

    private ReleasedLiveToBuyActivity chosen(String num) {
        ReleasedLiveToBuyActivity form = Robolectric.buildActivity(ReleasedLiveToBuyActivity.class).setup().get();
        Steps.chip(form, R.id.rv_liveType, "牛");
        Steps.chip(form, R.id.rv_varieties, "西门塔尔牛");
        Steps.chip(form, R.id.rv_classification, "公牛");
        Steps.chip(form, R.id.rv_monthAge, "1-2岁");
        Steps.chip(form, R.id.rv_weight, "300-500kg");
        ((SingleLineInputView) form.findViewById(R.id.sliv_buyNumber)).setInputContent(num);
        return form;
    }

    @Test
    public void postsTheDemand() throws Exception {
        JsonObject me = Steps.signIn("13700002701");
        ReleasedLiveToBuyActivity form = chosen("15");
        Steps.tap(form.findViewById(R.id.tv_confirmFirst));
        assertEquals(ReleasedSuccessActivity.class.getName(), Steps.nextScreen(form).getComponent().getClassName());
        JsonObject demand = Steps.SERVER.store().first("livestockDemand", "userId", me.get("userId").getAsString());
        assertEquals(15, demand.get("num").getAsInt());
        assertEquals("西门塔尔牛", demand.get("varietiesName").getAsString());
        assertEquals(3, demand.get("weight").getAsInt());
    }

    /** A head count with a leading zero is refused and nothing is posted. */
    @Test
    public void refusesAZeroHeadCount() throws Exception {
        Steps.signIn("13700002702");
        ReleasedLiveToBuyActivity form = chosen("0");
        Steps.tap(form.findViewById(R.id.tv_confirmFirst));
        assertTrue(Steps.toastShown("购买数量不能为0"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
