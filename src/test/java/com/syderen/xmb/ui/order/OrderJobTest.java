package com.syderen.xmb.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.recharge.PayOffActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** From the legacy home: my goods orders by state, an order's detail, paying one from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class OrderJobTest {

    private int orderId;
    private com.syderen.xmb.ui.home.MainActivity main;

    @Before
    public void setUp() {
        main = Screens.signInToTheLegacyHome(Screens.newPhone());
        orderId = com.syderen.xmb.ui.shop.ProductOrderJobTest.bought(main).getIntExtra("id", -1);
    }

    @Test
    public void listsTheUnpaidOrderOpensItsDetailAndPaysFromTheList() {
        OrderCenterActivity center = Screens.open(Screens.openMineEntry(main, "全部订单"));
        View root = center.getWindow().getDecorView();
        assertEquals(1, Screens.rows(root));
        View row = Screens.boundRow(root, 0);
        assertEquals("待付款", Screens.text(row, R.id.tv_status));
        assertEquals("共1件商品", Screens.text(row, R.id.tv_num));

        row.findViewById(R.id.linear).performClick();
        Intent detail = Screens.next(center, OrderDetailActivity.class);
        assertEquals(orderId, detail.getIntExtra("id", -1));
        OrderDetailActivity d = Screens.start(OrderDetailActivity.class, detail);
        assertTrue(Screens.await(() -> Screens.text(d.getWindow().getDecorView(), R.id.tv_name_address).contains("其木格")));
        assertEquals("内蒙古自治区呼和浩特市嘎查3号", Screens.text(d.getWindow().getDecorView(), R.id.tv_detail_address));

        // The pay button goes to the cashier with the order's amount in fen (1 x 120 yuan).
        row.findViewById(R.id.bt_sure).performClick();
        Intent pay = Screens.next(center, PayOffActivity.class);
        assertEquals(orderId, pay.getIntExtra("id", -1));
        assertEquals(12000.0, pay.getDoubleExtra("amount", 0), 0.001);
        // 确认支付 there hands the payment platform's page for that order, at its amount (fen), to the cashier
        PayOffActivity payOff = Screens.open(pay);
        Screens.tap(payOff, R.id.tv_submit);
        String cashier = Screens.nextScreen(payOff).getStringExtra("url");
        assertTrue(cashier, cashier.endsWith("nyb/pay?orderIds=" + orderId + "&amount=12000"));
    }

    @Test
    public void aPaidOrderMovesToTheToDeliverTab() {
        Screens.server().payLegacyOrder(String.valueOf(orderId));
        OrderCenterActivity center = Screens.open(Screens.openMineEntry(main, "待发货"));
        assertEquals(1, Screens.rows(center.getWindow().getDecorView()));
        View row = Screens.boundRow(center.getWindow().getDecorView(), 0);
        assertEquals("待发货", Screens.text(row, R.id.tv_status));
        // 联系卖家 opens the chat with the product's seller.
        row.findViewById(R.id.bt_connect).performClick();
        assertEquals(9061, Screens.next(center, com.syderen.xmb.ui.message.PersonMessageDetailActivity.class).getIntExtra("id", -1));
    }

    /** The detail's 取消订单, confirmed, cancels the unpaid order: a toast, and the list shows it cancelled. */
    @Test
    public void anUnpaidOrderIsCancelledFromItsDetail() {
        OrderCenterActivity list = Screens.open(Screens.openMineEntry(main, "全部订单"));
        Screens.rows(list.getWindow().getDecorView());
        Screens.boundRow(list.getWindow().getDecorView(), 0).findViewById(R.id.linear).performClick();
        OrderDetailActivity d = Screens.open(Screens.next(list, OrderDetailActivity.class));
        Screens.awaitOrFail(() -> Screens.has(d, "取消订单")); // the detail's buttons come with its data
        Screens.tap(Screens.near(d, R.id.bt_cancel, "取消订单"));
        android.app.Dialog sure = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("您确定要取消该订单吗?", Screens.text(sure.findViewById(R.id.tv1)));
        sure.findViewById(R.id.tv_go_login).performClick();
        assertTrue(Screens.toastShown("订单已取消"));
        OrderCenterActivity center = Screens.open(Screens.openMineEntry(main, "全部订单"));
        Screens.rows(center.getWindow().getDecorView());
        // The list labels every order past 待收货 (cancelled too) 已完成.
        assertEquals("已完成", Screens.text(Screens.boundRow(center.getWindow().getDecorView(), 0), R.id.tv_status));
    }

    /** The poverty-relief product bought at once to the same address and confirmed is tagged with the help-poor image in the order list and the order's detail. */
    @Test
    public void ordersTagPovertyReliefGoodsAsHelpPoor() {
        com.syderen.xmb.ui.shop.ProductDetailActivity p = com.syderen.xmb.ui.shop.ProductOrderJobTest.product(main, "扶贫羊肉 5kg");
        p.findViewById(R.id.tv_detail_buy).performClick();
        org.robolectric.android.controller.ActivityController<OrderSureCartActivity> c = org.robolectric.Robolectric.buildActivity(OrderSureCartActivity.class, Screens.next(p, OrderSureCartActivity.class)).setup();
        OrderSureCartActivity confirm = c.get();
        Screens.awaitOrFail(() -> Screens.text(confirm.getWindow().getDecorView(), R.id.tv_name_address).contains("其木格"));
        confirm.findViewById(R.id.bt_submit).performClick();
        Screens.awaitOrFail(confirm::isFinishing);
        c.destroy();
        OrderCenterActivity list = Screens.open(Screens.openMineEntry(main, "全部订单"));
        assertEquals(R.drawable.shop_help_poor, org.robolectric.Shadows.shadowOf(((android.widget.ImageView) Screens.near(list, R.id.image_tag, "扶贫羊肉 5kg")).getDrawable()).getCreatedFromResId());

        Screens.near(list, R.id.linear, "扶贫羊肉 5kg").performClick();
        OrderDetailActivity d = Screens.open(Screens.next(list, OrderDetailActivity.class));
        Screens.awaitOrFail(() -> Screens.has(d, "扶贫羊肉 5kg"));
        assertEquals(R.drawable.shop_help_poor, org.robolectric.Shadows.shadowOf(((android.widget.ImageView) Screens.near(d, R.id.image_tag, "扶贫羊肉 5kg")).getDrawable()).getCreatedFromResId());
    }
}
