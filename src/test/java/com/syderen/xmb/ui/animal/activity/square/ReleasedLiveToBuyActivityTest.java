/*
 * Covers posting a purchase demand from the square tab's publish dialog, then changing it
 * afterwards. The chosen helper opens the buy form and picks fixed kind, breed, class, age and
 * weight chips, leaving only the head count to the caller. One test posts the demand, finds it
 * under Mine, opens its H5 detail page and edits the count through the page's bridge. The other
 * checks that a zero count is refused.
 */
package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.syderen.server.Store;
import com.syderen.xmb.R;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Post a purchase demand (Market > publish > buy), find it under Mine > 我的求购, edit it from its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class ReleasedLiveToBuyActivityTest {

    /**
     * Returns the form filled but not submitted, so the caller decides whether to confirm it.
     */
    public static ReleasedLiveToBuyActivity chosen(MallMainActivity mall, String num) {
        Screens.openTab(mall, R.id.rb_square);
        Screens.tap(mall, R.id.tv_pushBtn);
        // The dialog must be both present and showing before its buy entry is tapped, since
        // ShadowDialog.getLatestDialog() is null while no dialog has been shown.
        Screens.awaitOrFail(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_addBuy));
        ReleasedLiveToBuyActivity form = Screens.open(Screens.nextScreen(mall));
        Screens.chip(form, R.id.rv_liveType, "牛");
        Screens.chip(form, R.id.rv_varieties, "西门塔尔牛");
        Screens.chip(form, R.id.rv_classification, "公牛");
        Screens.chip(form, R.id.rv_monthAge, "24-36月");
        Screens.chip(form, R.id.rv_weight, "150-300kg");
        ((SingleLineInputView) form.findViewById(R.id.sliv_buyNumber)).setInputContent(num);
        return form;
    }

    @Test
    public void postsTheDemandAndEditsItFromMyDemands() throws Exception {
        MallMainActivity mall = Screens.verifiedMall("13700002701");
        ReleasedLiveToBuyActivity form = chosen(mall, "15");
        Screens.tap(form.findViewById(R.id.tv_confirmFirst));
        // A valid demand goes straight to the success screen.
        assertEquals(ReleasedSuccessActivity.class.getName(), Screens.nextScreen(form).getComponent().getClassName());

        android.app.Activity mine = Screens.open(Screens.fromMine(mall, R.id.rl_myBuy));
        View row = Screens.row(mine.findViewById(R.id.svr_liveBuy), 0);
        Screens.tap(row.findViewById(R.id.ll_marketRoot));
        // The stored demand is found by poster phone and breed. Its demandId must appear in the H5
        // path the list row opens, followed by source=personal.
        JsonObject demand = Screens.server().store().where("livestockDemand", d -> "13700002701".equals(Store.s(d, "userPhone"))
                && "西门塔尔牛".equals(Store.s(d, "varietiesName"))).get(0);
        Intent detail = Screens.nextScreen(mine);
        assertEquals("path=wantBuyDetail?id=" + demand.get("demandId").getAsString() + "&source=personal",
                detail.getStringExtra(IntentConfig.INTENT_WEB_URL));

        // the demand's H5 page hands the bridge the demand as the server keeps it
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        // The bridge's editToBuy gets the stored record as JSON, and the screen it starts is the
        // edit form.
        Screens.h5(detail.getStringExtra(IntentConfig.INTENT_WEB_URL), page).editToBuy(demand.toString());
        ReleasedEditBuyActivity edit = Screens.open(Screens.nextScreen(page[0]));
        // the age and weight as posted, in the labels the edit screen's own table gives their values
        assertEquals("24-36月 150-300kg", Screens.text(edit.findViewById(R.id.siv_animalsAge), R.id.tv_value)
                + " " + Screens.text(edit.findViewById(R.id.siv_animalsWeight), R.id.tv_value));
        ((SingleLineInputView) edit.findViewById(R.id.sliv_buyNumber)).setInputContent("20");
        Screens.tap(edit.findViewById(R.id.tv_confirmRelease));
        Screens.awaitOrFail(edit::isFinishing);
        // The check reads num from the same JsonObject taken from the store before the edit,
        // without a fresh lookup, and expects 20 there.
        assertEquals(20, demand.get("num").getAsInt());
    }

    /** A head count with a leading zero is refused and nothing is posted. */
    @Test
    public void refusesAZeroHeadCount() throws Exception {
        // A head count of 0 is refused with its toast, and no next screen is started.
        ReleasedLiveToBuyActivity form = chosen(Screens.verifiedMall("13700002702"), "0");
        Screens.tap(form.findViewById(R.id.tv_confirmFirst));
        assertTrue(Screens.toastShown("购买数量不能为0"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
