package com.syderen.xmb.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.CouponListBean;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.shop.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons of the legacy shop (J19, J20): claimed from a product's pop-up they show in my coupon
 * list; the order confirmation hands its usable coupons over and gets the picked one's index back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CouponJobTest {

    @Before
    public void setUp() {
        SPConfig.TEMP_COUPON = null;
    }

    @Test
    public void claimsAProductCouponAndSeesItInMyCoupons() {
        com.syderen.xmb.ui.home.MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        ProductDetailActivity p = com.syderen.xmb.ui.shop.ProductOrderJobTest.product(main, "精制羊饲料");
        p.findViewById(R.id.linear_coupon).performClick();
        assertTrue(Screens.await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View row = Screens.boundRow(pop.getContentView(), 0);
        assertTrue(((android.widget.TextView) row).getText().toString().startsWith("满100减10"));
        row.performClick();
        assertTrue(Screens.await(() -> "领取成功".equals(Screens.toast())));

        CouponListActivity mine = Screens.open(Screens.openMineEntry(main, "优惠券"));
        assertEquals(1, Screens.rows(mine.getWindow().getDecorView()));
        assertEquals(View.GONE, mine.findViewById(R.id.linear_bottom).getVisibility());
    }

    @Test
    public void picksOneOfTheOrdersCouponsOrNone() {
        SPConfig.TEMP_COUPON = coupons(500, 1000);
        CouponListActivity pick = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        View root = pick.getWindow().getDecorView();
        assertEquals(2, Screens.rows(root));
        Screens.list(root).measure(0, 0);
        Screens.list(root).layout(0, 0, 1000, 2000);
        Screens.list(root).getChildAt(1).performClick();
        pick.findViewById(R.id.bt_submit).performClick();
        assertEquals(1, SPConfig.TEMP_COUPON.getSelectId());
        assertTrue(pick.isFinishing());

        // Tapping the picked row again unpicks it: none is applied.
        SPConfig.TEMP_COUPON = coupons(500, 1000);
        CouponListActivity again = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        View r2 = again.getWindow().getDecorView();
        Screens.rows(r2);
        Screens.list(r2).measure(0, 0);
        Screens.list(r2).layout(0, 0, 1000, 2000);
        Screens.list(r2).getChildAt(0).performClick();
        Screens.list(r2).getChildAt(0).performClick();
        again.findViewById(R.id.bt_submit).performClick();
        assertEquals(-1, SPConfig.TEMP_COUPON.getSelectId());
    }

    private static CouponListBean coupons(int... prices) {
        List<CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < prices.length; i++) {
            CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean b = new CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean();
            b.setId(i + 1);
            b.setPrice(prices[i]);
            b.setShowtitle("2026-12-31");
            list.add(b);
        }
        CouponListBean.CbCouponHerdsmanOwnListPageBean page = new CouponListBean.CbCouponHerdsmanOwnListPageBean();
        page.setList(list);
        page.setTotalRow(list.size());
        CouponListBean bean = new CouponListBean();
        bean.setCbCouponHerdsmanOwnListPage(page);
        return bean;
    }
}
