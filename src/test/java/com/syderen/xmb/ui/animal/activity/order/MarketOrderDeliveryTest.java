package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.square.SquareQuickOrderActivity;
import com.syderen.xmb.ui.animal.activity.square.SquareQuickOrderActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J31: a broker's market order past the hub's list: its deposit, its cancelling, its close and its delivery. */
@RunWith(RobolectricTestRunner.class)
public class MarketOrderDeliveryTest {

    /** The quick order just placed, awaiting its deposit: the first row of the hub the form opens. */
    private static View awaitingDeposit(String broker, String buyer) throws Exception {
        SquareQuickOrderActivity form = SquareQuickOrderActivityTest.filledForm(broker, buyer, "2");
        Screens.tap(form.findViewById(R.id.ll_agreement));
        Screens.tap(form.findViewById(R.id.tv_toPay));
        OrderListActivity list = Screens.open(Screens.nextScreen(form));
        return Screens.row(list.findViewById(R.id.view_pager), 0);
    }

    /** Paying the deposit from the row hands the order and its own deposit to the bank's cashier. */
    @Test
    public void depositGoesToTheCashier() throws Exception {
        View row = awaitingDeposit("13700003201", "13700003211");
        Screens.tap(row.findViewById(R.id.payOrderRe));
        Intent cashier = Screens.nextScreen((android.app.Activity) row.getContext());
        JsonObject order = Screens.server().store().first("brokerOrder", "receivingPhone", "13700003211");
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        assertTrue(cashier.getStringExtra("url"), cashier.getStringExtra("url").endsWith("nyb/pay?order=" + order.get("id").getAsString() + "&amount=2000"));
    }

    /** Cancelling from the row, confirmed in the dialog, closes the order: the row shows it cancelled. */
    @Test
    public void cancelledFromTheHub() throws Exception {
        View row = awaitingDeposit("13700003202", "13700003212");
        Screens.tap(row.findViewById(R.id.buyerCancelRe));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));
        assertTrue(Screens.toastShown("操作成功"));
        Screens.awaitOrFail(() -> "已取消".equals(Screens.text(row, R.id.tv_status)));
    }

    /** Closing the order refunds no more than the deposit paid: a larger refund is refused and the order stays as it was. */
    @Test
    public void refundAboveTheDepositIsRefused() throws Exception {
        OrderDetailActivity detail = SquareQuickOrderActivityTest.brokersOrder("13700003203", "13700003213");
        Screens.tap(detail, R.id.tv_closeOrder);
        ClosedOrderActivity close = Screens.open(Screens.nextScreen(detail));
        Screens.type(close, R.id.et_desContent, "买家不要了");
        Screens.type(close, R.id.et_content, "2000.01");
        Screens.tap(close, R.id.tv_confirmRelease);
        assertTrue(Screens.toastShown("退还履约保证金不能大于实付履约金总额"));
        Screens.type(close, R.id.et_content, "1500");
        Screens.tap(close, R.id.tv_confirmRelease);
        Screens.nextScreen(close);
        JsonObject order = Screens.server().store().first("brokerOrder", "receivingPhone", "13700003213");
        assertEquals("3001 1500.0", order.get("subStatus").getAsString() + " " + order.get("refundAmount").getAsString());
    }
}
