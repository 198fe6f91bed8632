package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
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
        Screens.chip(form, R.id.rv_liveType, "牛");
        Screens.chip(form, R.id.rv_varieties, "西门塔尔牛");
        Screens.chip(form, R.id.rv_classification, "公牛");
        Screens.chip(form, R.id.rv_monthAge, "1-2岁");
        Screens.chip(form, R.id.rv_weight, "300-500kg");
        ((SingleLineInputView) form.findViewById(R.id.sliv_buyNumber)).setInputContent(num);
        return form;
    }

    @Test
    public void postsTheDemand() throws Exception {
        JsonObject me = Screens.signIn("13700002701");
        ReleasedLiveToBuyActivity form = chosen("15");
        Screens.tap(form.findViewById(R.id.tv_confirmFirst));
        assertEquals(ReleasedSuccessActivity.class.getName(), Screens.nextScreen(form).getComponent().getClassName());
        JsonObject demand = Screens.server().store().first("livestockDemand", "userId", me.get("userId").getAsString());
        assertEquals(15, demand.get("num").getAsInt());
        assertEquals("西门塔尔牛", demand.get("varietiesName").getAsString());
        assertEquals(3, demand.get("weight").getAsInt());
    }

    /** A head count with a leading zero is refused and nothing is posted. */
    @Test
    public void refusesAZeroHeadCount() throws Exception {
        Screens.signIn("13700002702");
        ReleasedLiveToBuyActivity form = chosen("0");
        Screens.tap(form.findViewById(R.id.tv_confirmFirst));
        assertTrue(Screens.toastShown("购买数量不能为0"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
