/*
 * Checks the legacy shop's coupons under Robolectric: claiming one from a product's pop-up, seeing
 * it in Mine > 优惠券, and picking it or none for an order. claimed is the shared first step; it
 * reuses ProductOrderJobTest.product to reach the product page and waits for the 领取成功 toast. In
 * the pick test, the order confirmation is built through an ActivityController so it can be cycled
 * back to resumed after each pick, as when the user returns from the picker, and its total is read
 * then. Each test signs in a new phone, so each sees only its own claimed coupon.
 */
package com.syderen.xmb.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.shop.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Coupons of the legacy shop: claimed from a product's pop-up they show in my coupon
 * list; the order confirmation hands its usable coupons over and takes the picked one off its total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CouponJobTest {

    @Before
    public void setUp() {
        // TEMP_COUPON is static and would outlive a test, so it is cleared before each one so that
        // a coupon picked in one test cannot reach the next.
        SPConfig.TEMP_COUPON = null;
    }

    /** The product page's coupon pop-up: its first coupon (满100减10) claimed. */
    private static ProductDetailActivity claimed(com.syderen.xmb.ui.home.MainActivity main) {
        ProductDetailActivity p = com.syderen.xmb.ui.shop.ProductOrderJobTest.product(main, "精制羊饲料");
        p.findViewById(R.id.linear_coupon).performClick();
        // The pop-up appears after the coupons load, so the test waits until the application has
        // one.
        assertTrue(Screens.await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // boundRow returns row 0 of the pop-up's list, bound to its first coupon.
        View row = Screens.boundRow(pop.getContentView(), 0);
        assertTrue(((android.widget.TextView) row).getText().toString().startsWith("满100减10"));
        row.performClick();
        assertTrue(Screens.await(() -> "领取成功".equals(Screens.toast())));
        return p;
    }

    @Test
    public void claimsAProductCouponAndSeesItInMyCoupons() {
        com.syderen.xmb.ui.home.MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        claimed(main);
        CouponListActivity mine = Screens.open(Screens.openMineEntry(main, "优惠券"));
        // One row: the coupon just claimed, and nothing from other tests.
        assertEquals(1, Screens.rows(mine.getWindow().getDecorView()));
        // The bottom bar stays hidden when the list is opened from Mine.
        assertEquals(View.GONE, mine.findViewById(R.id.linear_bottom).getVisibility());
    }

    /** Bought at once (120 元), the order offers the claimed coupon: picked it takes 10 元 off, tapped again none. */
    @Test
    public void picksTheOrdersCouponOrNone() {
        com.syderen.xmb.ui.home.MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        ProductDetailActivity p = claimed(main);
        p.findViewById(R.id.tv_detail_buy).performClick();
        // The Intent the buy button started is passed to buildActivity, so the confirmation runs
        // under a controller whose lifecycle the loop can drive.
        ActivityController<com.syderen.xmb.ui.order.OrderSureCartActivity> c = Robolectric.buildActivity(
                com.syderen.xmb.ui.order.OrderSureCartActivity.class, Screens.next(p)).setup();
        CustomTextView coupon = c.get().findViewById(R.id.text_coupon);
        // The coupon field's text contains 有 once the usable coupons have arrived.
        assertTrue(Screens.await(() -> coupon.getRightText().contains("有")));
        // Pass 1 taps the row once, picking the coupon; pass 2 taps it twice, which per the test's
        // description leaves none picked.
        for (int taps = 1; taps <= 2; taps++) {
            coupon.getRightView().performClick();
            CouponListActivity pick = Screens.open(Screens.next(c.get(), CouponListActivity.class));
            View root = pick.getWindow().getDecorView();
            assertEquals(1, Screens.rows(root));
            // The list is measured and laid out by hand so it creates its child views before
            // getChildAt(0) is read.
            Screens.list(root).measure(0, 0);
            Screens.list(root).layout(0, 0, 1000, 2000);
            for (int i = 0; i < taps; i++) {
                Screens.list(root).getChildAt(0).performClick();
            }
            pick.findViewById(R.id.bt_submit).performClick();
            assertTrue(pick.isFinishing());
            // The confirmation is taken from paused back to resumed, as when it returns from the
            // picker, before its total is read.
            c.pause().stop().restart().start().resume();
            // 110.00 after one tap (120 − 10 of 满100减10), 120.00 after two.
            assertEquals(taps == 1 ? "110.00元" : "120.00元", Screens.text(c.get().getWindow().getDecorView(), R.id.tv_total));
        }
        // The controller built this activity, so the test destroys it itself.
        c.destroy();
    }
}
