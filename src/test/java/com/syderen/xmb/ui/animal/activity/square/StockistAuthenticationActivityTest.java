/*
 * Tests the technician application reached from the mall's home banner. apply opens the form from
 * the banner's last page, fills the name, ID number, credit answer, first area and first platform,
 * then confirms the dialog. The application lands in the server store's pastor records, keyed by
 * userPhone. tapLastBanner is shared by both steps: it waits for the banner's pages, brings the
 * last one into view and clicks the page view that sits at the pager's scroll position.
 */
package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * In the mall: a real-name checked user taps the home banner that leads to the technician application,
 * fills it in and submits; the application then waits for review, and the same banner says so.
 */
@RunWith(RobolectricTestRunner.class)
public class StockistAuthenticationActivityTest {

    @Test
    public void appliesFromTheHomeBannerThenWaitsForReview() throws Exception {
        // verifiedMall gives a real-name checked user, which the application needs.
        MallMainActivity mall = Screens.verifiedMall("13700001001");
        apply(mall);
        // The submitted application is found by the applicant's phone.
        JsonObject applied = StandInServer.shared().store().first("pastor", "userPhone", "13700001001");
        assertEquals("其木格", applied.get("username").getAsString());
        assertEquals("新城区", applied.get("countyName").getAsString());
        // platformId is 1 because the platform dialog's first row was picked.
        assertEquals("1", applied.get("platformId").getAsString());
        // Answering rb_no stores isCreditOverdue as 0.
        assertEquals(0, applied.get("isCreditOverdue").getAsInt());

        // After submitting, the same banner no longer opens the form and shows the review toast
        // instead.
        tapLastBanner(mall);
        assertTrue(Screens.toastShown("审核中"));
    }

    /** From the mall's home banner 申请畜牧科技师, a verified user applies as a technician (其木格, the first area and platform). */
    public static void apply(MallMainActivity mall) {
        // The banner's last page starts the application form.
        tapLastBanner(mall);
        // The form is built from the intent that the banner started.
        StockistAuthenticationActivity form = Robolectric.buildActivity(StockistAuthenticationActivity.class, Screens.nextScreen(mall)).setup().get();
        ((SingleLineInputView) form.findViewById(R.id.sliv_stockistName)).setInputContent("其木格");
        ((SingleLineInputView) form.findViewById(R.id.sliv_idCard)).setInputContent("11010519491231002X");
        // The "no" answer is picked for the credit question.
        form.findViewById(R.id.rb_no).performClick();
        // The first area is picked through the ShippingAddressTest helper.
        ShippingAddressTest.pickFirstArea(form.findViewById(R.id.siv_address).findViewById(R.id.rl_rootView));
        // The platform list loads into a dialog asynchronously.
        form.findViewById(R.id.siv_platform).findViewById(R.id.rl_rootView).performClick();
        // The wait ends once radio rows appear in that dialog.
        Screens.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_radioDes) != null);
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_rootView)).getChildAt(0).performClick();
        // The confirm button is expected to be selected once every field is filled.
        assertTrue(form.findViewById(R.id.tv_confirmRelease).isSelected());
        // Tapping confirm opens a confirming dialog.
        Screens.tap(form, R.id.tv_confirmRelease);
        // The dialog's right button sends the application.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn).performClick();
        assertTrue(Screens.toastShown("提交成功"));
    }

    /** Lays out the home banner once all its pages are in and taps the last page. */
    private static void tapLastBanner(MallMainActivity mall) {
        // The banner's first child is its ViewPager.
        ViewGroup banner = mall.findViewById(R.id.banner_view);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // The wait ends once more than one page is in.
        Screens.await(() -> pager.getAdapter().getCount() > 1);
        // last is the index of the banner's final page.
        int last = pager.getAdapter().getCount() - 1;
        // Passing false turns to the last page without animation, so the scroll position is final
        // at once.
        pager.setCurrentItem(last, false);
        // An explicit measure and layout at 1080 by 400 gives the page views real positions to
        // compare with the scroll offset.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        // The pager's children need not follow page order, so the page on screen is found by
        // position rather than by index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page's left edge equals the pager's scrollX only for the page shown in view.
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
                return;
            }
        }
        // If no child sits at the scroll position, the last page cannot be tapped and the test
        // fails.
        throw new AssertionError("no banner page " + last);
    }
}
