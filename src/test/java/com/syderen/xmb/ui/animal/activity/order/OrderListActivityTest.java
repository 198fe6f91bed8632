/*
 * Checks the order hub for both sides of a mall order. Each test has Screens create an order
 * listed for a buyer at 12000 a head, signs in as the seller or the buyer, and opens the hub from
 * Mine's sell or buy button. Rows are acted on through their buttons and confirmation dialogs. The
 * stored order's status is then polled as the server changes it: 70 after cancelling, 40 after
 * shipping, 50 after receipt, and 24 after the seller's detail completes the order. Opening from
 * Mine and opening by intent extras both decide which side and page the hub shows.
 */
package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My orders, through the order hub (Mine's "buy orders" opens it with type 2, "sell orders" with type 1). */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /** Mine's buy (ll_orderBuy) or sell (ll_orderSell) orders: the hub. */
    static OrderListActivity orders(MallMainActivity mall, int button) {
        // fromMine taps the given Mine button and returns the intent it starts, which open turns
        // into the hub.
        return Screens.open(Screens.fromMine(mall, button));
    }

    @Test
    public void listsMyBuyOrderCancelsAndDeletesIt() throws Exception {
        // The JsonObject returned is the stored record itself, so later reads of its status see
        // the server's updates.
        JsonObject order = Screens.order(Screens.listedForABuyer("13700003011", "13700003001", "西门塔尔牛 3001", "12000"));
        OrderListActivity list = orders(Screens.signInToTheMall("13700003001"), R.id.ll_orderBuy);

        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals("西门塔尔牛 3001", Screens.text(row, R.id.tv_title));
        assertEquals("待付款", Screens.text(row, R.id.tv_status));

        Screens.tap(row.findViewById(R.id.tv_cancel));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));
        // The cancel request completes asynchronously, so the stored status is polled until it
        // reaches 70.
        Screens.awaitOrFail(() -> order.get("status").getAsInt() == 70);

        // the list reloads: the cancelled order is deleted from its row
        Screens.awaitOrFail(() -> "已取消".equals(Screens.text(Screens.row(list.findViewById(R.id.view_pager), 0), R.id.tv_status)));
        // The cancelled row's delete needs its own confirmation in the latest dialog.
        Screens.tap(Screens.row(list.findViewById(R.id.view_pager), 0).findViewById(R.id.tv_delete));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));
        // The deletion removes the record from the store, so the lookup by orderId returns null.
        Screens.awaitOrFail(() -> Screens.server().store().first("order", "orderId", order.get("orderId").getAsString()) == null);
    }

    /** The seller's list shows the order; a row opens the order's detail with the list's side (1, the seller). */
    @Test
    public void sellerSeesTheOrderAndOpensItsDetail() throws Exception {
        JsonObject order = Screens.order(Screens.listedForABuyer("13700003012", "13700003002", "西门塔尔牛 3002", "12000"));
        OrderListActivity list = orders(Screens.signInToTheMall("13700003012"), R.id.ll_orderSell);
        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals("待买家支付", Screens.text(row, R.id.tv_status));
        // 12000 a head shows as ¥1.2万, with 2 head and 头 as the unit, and 2 × 12000 = 24000 to
        // collect.
        assertEquals("¥1.2万 2 头 待收款:¥24000.00", Screens.text(row, R.id.tv_singlePrice) + " " + Screens.text(row, R.id.tv_num) + " " + Screens.text(row, R.id.tv_unit)
                + " " + Screens.text(row, R.id.tv_deposit));
        Screens.tap(row.findViewById(R.id.ll_rootView));
        Intent detail = Screens.nextScreen(list);
        // Writing the intent into a Parcel fails if an extra, such as the Serializable
        // OrderDetailObj, cannot be marshalled, the same as when the system delivers it.
        detail.writeToParcel(android.os.Parcel.obtain(), 0); // as the system hands it over
        assertEquals(SuperMarketOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // ROLE_TYPE carries the list's side. 1 is the seller, and the 0 default would mean it was
        // not put.
        assertEquals(1, detail.getIntExtra("ROLE_TYPE", 0));
        assertEquals(order.get("orderId").getAsString(), ((OrderDetailObj) detail.getSerializableExtra("orderItemData")).orderId);
    }

    /** The seller's row names the buyer, and its avatar opens the buyer's page. */
    @Test
    public void sellersRowOpensTheBuyersPage() throws Exception {
        JsonObject order = Screens.order(Screens.listedForABuyer("13700003016", "13700003006", "西门塔尔牛 3006", "12000"));
        OrderListActivity list = orders(Screens.signInToTheMall("13700003016"), R.id.ll_orderSell);
        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals(order.get("buyName").getAsString(), Screens.text(row, R.id.tv_name));
        Screens.tap(row.findViewById(R.id.img_person));
        Intent page = Screens.nextScreen(list);
        assertEquals(WebViewH5Activity.class.getName(), page.getComponent().getClassName());
        // The page URL is built from the buyer id that the store holds for the order.
        assertEquals("path=user?userId=" + order.get("buyId").getAsString(), page.getStringExtra(IntentConfig.INTENT_WEB_URL));
    }

    /** Paid at the bank, shipped by the seller from the order's detail, received by the buyer from his list. */
    @Test
    public void aPaidOrderIsShippedAndReceived() throws Exception {
        JsonObject order = Screens.order(Screens.listedForABuyer("13700003013", "13700003004", "西门塔尔牛 3004", "12000"));
        // payOrder records the payment as the bank's report would, so the seller's row shows 待发货.
        Screens.server().payOrder(order.get("orderId").getAsString());
        OrderListActivity sales = orders(Screens.signInToTheMall("13700003013"), R.id.ll_orderSell);
        View row = Screens.row(sales.findViewById(R.id.view_pager), 0);
        assertEquals("待发货", Screens.text(row, R.id.tv_status));
        // On a row awaiting shipment, tv_pay opens the order's detail.
        Screens.tap(row.findViewById(R.id.tv_pay));
        SuperMarketOrderDetailActivity detail = Screens.open(Screens.nextScreen(sales));
        // tv_setPrice is shown once the detail has loaded. Confirming it ships the order, status
        // 40.
        Screens.awaitOrFail(() -> detail.findViewById(R.id.tv_setPrice).getVisibility() == View.VISIBLE);
        Screens.tap(detail, R.id.tv_setPrice);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));
        Screens.awaitOrFail(() -> order.get("status").getAsInt() == 40);

        // Signing in as the buyer switches the account before that side's hub opens.
        OrderListActivity buys = orders(Screens.signInToTheMall("13700003004"), R.id.ll_orderBuy);
        View mine = Screens.row(buys.findViewById(R.id.view_pager), 0);
        assertEquals("待收货", Screens.text(mine, R.id.tv_status));
        Screens.tap(mine.findViewById(R.id.tv_confirm));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));
        Screens.awaitOrFail(() -> order.get("status").getAsInt() == 50);

        // finished: its detail, opened from the buyer's list, shows when
        OrderListActivity again = orders(Screens.signInToTheMall("13700003004"), R.id.ll_orderBuy);
        Screens.tap(Screens.row(again.findViewById(R.id.view_pager), 0).findViewById(R.id.ll_rootView));
        SuperMarketOrderDetailActivity finished = Screens.open(Screens.nextScreen(again));
        Screens.awaitOrFail(() -> "已完成".equals(Screens.text(finished.getWindow().getDecorView(), R.id.tv_headTitle)));
        // The finish time shown is the one the server stored when the order was received.
        assertEquals(order.get("finishTime").getAsString(), Screens.text(finished.getWindow().getDecorView(), R.id.tv_FinishTime));
    }

    /**
     * The order's detail by its id (NewOrderDetailActivity, as the host opens it): the seller of an order
     * whose deposit is paid sees the goods bought and 改价, and takes a discount off the balance.
     */
    @Test
    public void sellerDiscountsTheOrderOnItsDetail() throws Exception {
        JsonObject order = Screens.order(Screens.listedForABuyer("13700003015", "13700003005", "西门塔尔牛 3005", "12000"), 0, 1, 1, 1);
        Screens.server().payOrder(order.get("orderId").getAsString()); // the deposit, as the bank reports it
        Screens.signInToTheMall("13700003015");
        // The detail is opened by an intent carrying only the order id, so it loads everything
        // else itself.
        NewOrderDetailActivity detail = Screens.open(new Intent(RuntimeEnvironment.getApplication(), NewOrderDetailActivity.class).putExtra("id", order.get("orderId").getAsString()));
        Screens.awaitOrFail(() -> detail.findViewById(R.id.tv_changedOrderPrice).isShown());
        // The order holds 2 head at 12000 each, 24000 in all. The deposit due, 4800, is a fifth of
        // that.
        assertEquals("头 ¥24000.00", Screens.text(detail.findViewById(R.id.tv_unit)) + " " + Screens.text(detail.findViewById(R.id.tv_liveTotalMoney)));
        assertEquals("2 定金应付金额 ¥4800.0", Screens.text(detail.findViewById(R.id.tv_num)) + " " + Screens.text(detail.findViewById(R.id.tv_firstName))
                + " " + Screens.text(detail.findViewById(R.id.tv_depositFee)));
        Screens.tap(detail, R.id.tv_changedOrderPrice);
        android.app.Dialog price = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) price.findViewById(R.id.et_reducedfee)).setText("500");
        Screens.tap(price.findViewById(R.id.tv_confirmRelease));
        // The detail shows the discount as -¥500 after the server accepts it, and the store keeps
        // 500.00.
        Screens.awaitOrFail(() -> "-¥500".equals(Screens.text(detail.findViewById(R.id.tv_changedPrice))));
        assertEquals("500.00", order.get("discountAmount").getAsString());
        // completed (the quarantine certificate, its fee 300): the balance due has the discount off
        DirectOrderStepsTest.quarantine(detail);
        Screens.tap(detail, R.id.tv_launcher);
        // Launching the completed order moves it to status 24 and fixes the balance due.
        Screens.awaitOrFail(() -> order.get("status").getAsInt() == 24);
        // 19200 is the 24000 total less the 4800 deposit.
        assertEquals("19000.00", order.get("payBalanceAmount").getAsString()); // 19200 + 300 - 500
    }

    /** The H5's intoSalesOrder(status) opens that status's page. */
    @Test
    public void h5StatusOpensItsPage() throws Exception {
        Screens.signInToTheMall("13700003003");
        // Type 1 is the seller's list, and INTENT_TYPE 3 picks the page, so the pager starts on
        // index 3.
        OrderListActivity list = Screens.open(new Intent().setClass(org.robolectric.RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("type", 1).putExtra("INTENT_TYPE", 3));
        assertEquals(3, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
