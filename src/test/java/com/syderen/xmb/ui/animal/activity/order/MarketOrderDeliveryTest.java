package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.square.SquareQuickOrderActivityTest;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A broker's market order past the hub's list: its deposit, its cancelling, its close and its delivery. */
@RunWith(RobolectricTestRunner.class)
public class MarketOrderDeliveryTest {

    /** The quick order just placed, awaiting its deposit: the first row of the hub the form opens. */
    private static View awaitingDeposit(String broker, String buyer) throws Exception {
        OrderListActivity list = Screens.open(SquareQuickOrderActivityTest.placed(broker, buyer, form -> { }));
        return Screens.row(list.findViewById(R.id.view_pager), 0);
    }

    /** Paying the deposit from the row hands the order and its own deposit to the bank's cashier. */
    @Test
    public void depositGoesToTheCashier() throws Exception {
        View row = awaitingDeposit("13700003201", "13700003211");
        Screens.tap(row.findViewById(R.id.payOrderRe));
        Intent cashier = Screens.nextScreen((Activity) row.getContext());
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

    /**
     * The detail shows the service content picked on the quick order (the platform's list); the broker closes the
     * order from it with his reason: a refund above the deposit paid is refused, a smaller one goes with the close.
     */
    @Test
    public void brokerClosesTheOrder() throws Exception {
        OrderDetailActivity detail = SquareQuickOrderActivityTest.brokersOrder("13700003203", "13700003213", form -> Screens.tap("代选活畜"));
        assertEquals("代选活畜", Screens.text(detail.findViewById(R.id.tv_service_content)));
        Screens.tap(detail, R.id.tv_closeOrder);
        ClosedOrderActivity close = Screens.open(Screens.nextScreen(detail));
        Screens.type(close, R.id.et_desContent, "买家不要了");
        Screens.type(close, R.id.et_content, "2000.01");
        Screens.tap(close, R.id.tv_confirmRelease);
        assertTrue(Screens.toastShown("退还履约保证金不能大于实付履约金总额"));
        // The refused amount's integer part can be corrected in place, its cents kept.
        ((EditText) close.findViewById(R.id.et_content)).getText().replace(0, 4, "1500");
        assertEquals("1500.01", Screens.text(close.findViewById(R.id.et_content)));
        Screens.type(close, R.id.et_content, "1500");
        Screens.tap(close, R.id.tv_confirmRelease);
        Screens.nextScreen(close);
        JsonObject order = Screens.server().store().first("brokerOrder", "receivingPhone", "13700003213");
        assertEquals("3001 买家不要了 1500.0", order.get("subStatus").getAsString() + " " + order.get("closeOrderReason").getAsString() + " " + order.get("refundAmount").getAsString());
    }

    /** The vehicle's certificates on UploadVehicleCertificateActivity: four photos, a picture and a video, all from the album. */
    private static void certificates(Activity up) {
        shadowOf(up.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int slot : new int[]{R.id.rl_addView, R.id.rl_addvehicleView, R.id.rl_addlicenseView, R.id.rl_addvehiclecertifyView}) {
            Screens.tap(up, slot);
            Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photoAlbum));
            Screens.fromTheAlbum(up);
        }
        Screens.pickPhoto(up, R.id.picv_picturesChoose);
        Screens.pickPhoto(up, R.id.vtcv_videoChoose);
        Screens.awaitOrFail(() -> up.findViewById(R.id.tv_confirmRelease).isSelected());
        Screens.tap(up, R.id.tv_confirmRelease);
    }

    /** From the detail's 发货: the delivery form, the animals waiting picked (the first n of the shed), the commission and the feed confirmed as offered. */
    private static LauncherCollectionActivity deliveryForm(OrderDetailActivity detail, int n) {
        Screens.awaitOrFail(() -> detail.findViewById(R.id.doingRe).getVisibility() == View.VISIBLE); // 发货 acts once the detail has loaded its order
        Screens.tap(detail, R.id.deliveryPaymentRe);
        LauncherCollectionActivity launch = Screens.open(Screens.nextScreen(detail));
        Screens.pickIn(launch, launch.findViewById(R.id.siv_tradingMarket).findViewById(R.id.rl_rootView), waiting -> {
            View shed = Screens.row(waiting.findViewById(R.id.listview), 0);
            for (int i = 0; i < n; i++) {
                Screens.tap(Screens.row(shed.findViewById(R.id.recycleView_NoQualified), i).findViewById(R.id.rl_rootView));
            }
            Screens.tap(waiting, R.id.tv_confirmRelease);
        });
        for (int fee : new int[]{R.id.siv_animalsCategory, R.id.siv_animalsVarieties}) {
            Screens.tap(launch.findViewById(fee).findViewById(R.id.rl_rootView));
            Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirmRelease));
        }
        return launch;
    }

    /** A vehicle typed into the screen's vehicle row: plate, loading and arrival today, its certificates. */
    static void vehicle(Activity screen, View row, String plate) {
        ((SingleLineInputView) row.findViewById(R.id.sliv_num)).setInputContent(plate);
        for (int date : new int[]{R.id.siv_startDate, R.id.siv_endDate}) {
            Screens.tap(row.findViewById(date).findViewById(R.id.rl_rootView));
            Screens.tap("确定"); // today
        }
        Screens.pickIn(screen, row.findViewById(R.id.siv_transportCard).findViewById(R.id.rl_rootView), MarketOrderDeliveryTest::certificates);
    }

    /**
     * The broker sends the uploaded animals: picked from those waiting by shed, his commission and
     * the feed for the buyer's account, a vehicle with its certificates. The batch is priced from
     * the animals and the fees the buyer bears, and the detail, the batch and its vehicle show it.
     */
    @Test
    public void deliveryOfTheUploadedAnimals() throws Exception {
        OrderDetailActivity detail = MarketOrderAnimalsTest.uploaded(MarketOrderAnimalsTest.order("13700003224", "13700003204", "13700003214"), "13700003224");
        LauncherCollectionActivity launch = deliveryForm(detail, 1);
        assertEquals("¥12000.00 ¥0.00 买方承担￥600.00", Screens.text(launch.findViewById(R.id.tv_name)) + " " + Screens.text(launch.findViewById(R.id.tv_inspectionFee))
                + " " + Screens.text(launch.findViewById(R.id.siv_animalsCategory), R.id.tv_value)); // no quarantine: no fee
        assertEquals("买方￥50.00 卖方￥50.00", Screens.text(launch.findViewById(R.id.tv_platformFee))); // the kind's platform fee, split 5:5, for 2 head
        vehicle(launch, launch.getWindow().getDecorView(), "蒙A12345");
        Screens.tap(launch, R.id.tv_confirmRelease);

        OrderDetailActivity sent = Screens.open(Screens.nextScreen(launch));
        View batch = Screens.row(sent.findViewById(R.id.recycleView_batch), 0);
        assertEquals("待付款 10640.00", Screens.text(batch, R.id.tv_orderStatus) + " " + Screens.text(batch, R.id.tv_orderMoney));
        assertEquals("2 10640.00", Screens.text(sent.findViewById(R.id.tv_deliverNum)) + " " + Screens.text(sent.findViewById(R.id.tv_realMoney)));
        Screens.tap(batch.findViewById(R.id.ll_rootView));
        DeliveryDetailActivity delivery = Screens.open(Screens.nextScreen(sent));
        // the deposit paid (2000) shown deducted, and off what the buyer pays
        assertEquals("￥12000.00 ￥600.00 ￥40.00 ¥0.00 -￥2000.0 10640.00", Screens.text(delivery.findViewById(R.id.tv_totalMoney)) + " " + Screens.text(delivery.findViewById(R.id.tv_agentFee))
                + " " + Screens.text(delivery.findViewById(R.id.tv_feedFee)) + " " + Screens.text(delivery.findViewById(R.id.tv_inspectionFee))
                + " " + Screens.text(delivery.findViewById(R.id.tv_depositFee)) + " " + Screens.text(delivery.findViewById(R.id.tv_realMoney)));
        Screens.tap(delivery, R.id.rl_unityPrice);
        assertEquals("蒙A12345", Screens.text(Screens.row(delivery.findViewById(R.id.carInforecycleView), 0), R.id.tv_carId));
        Screens.tap(delivery, R.id.rl_price);
        assertEquals(1, Screens.rows(delivery.findViewById(R.id.recycleView)));
        assertTrue(delivery.findViewById(R.id.recycleView).isShown() && delivery.findViewById(R.id.tv_realMoney).isShown()); // no quarantine: the animals and the sums still show
        // the animals sent wait no more
        Screens.tap(sent, R.id.deliveryPaymentRe);
        assertTrue(Screens.toastShown("请先挑选活畜"));
    }

    /** Two suppliers' animals go in one batch sent without a vehicle: the batch lists both, and its vehicle is added on the batch's screen. */
    @Test
    public void vehicleAddedToTheBatch() throws Exception {
        Screens.withAccount("13700003225");
        OrderDetailActivity detail = MarketOrderAnimalsTest.order("13700003226", "13700003205", "13700003215");
        for (String supplier : new String[]{"13700003225", "13700003226"}) {
            UploadAnimalActivity form = MarketOrderAnimalsTest.uploadForm(detail, supplier, "1");
            Screens.tap(form, R.id.tv_confirmRelease);
            detail = Screens.open(Screens.nextScreen(form));
        }
        LauncherCollectionActivity launch = deliveryForm(detail, 2);
        Screens.tap(launch, R.id.tv_confirmRelease);
        OrderDetailActivity sent = Screens.open(Screens.nextScreen(launch));
        Screens.tap(Screens.row(sent.findViewById(R.id.recycleView_batch), 0).findViewById(R.id.ll_rootView));
        DeliveryDetailActivity delivery = Screens.open(Screens.nextScreen(sent));
        Screens.tap(delivery, R.id.rl_price);
        Screens.awaitOrFail(() -> Screens.rows(delivery.findViewById(R.id.recycleView)) == 2);
        Screens.tap(delivery, R.id.rl_unityPrice);
        vehicle(delivery, delivery.getWindow().getDecorView(), "蒙A12345");
        Screens.tap(delivery, R.id.tv_commit);
        assertTrue(Screens.toastShown("上传成功"));
        assertEquals("蒙A12345", Screens.text(Screens.row(delivery.findViewById(R.id.carInforecycleView), 0), R.id.tv_carId));
    }

    /**
     * Priced by weight on the amount form (unit price x total weight), the supplier's animals come
     * to that in the commission the seller bears, row by supplier, and in the batch the buyer pays.
     */
    @Test
    public void byWeightInTheSellersCommissionAndTheBatch() throws Exception {
        Screens.withAccount("13700003564");
        OrderDetailActivity detail = SquareQuickOrderActivityTest.brokersOrder("13700003574", "13700003584",
                order -> Screens.tap(order.findViewById(R.id.acv_thoseResponsibleCost).findViewById(R.id.ll_valueTwoView)));
        Screens.tap(detail, R.id.chooseAnimalRe);
        UploadAnimalActivity form = Screens.open(Screens.nextScreen(detail));
        Screens.pickIn(form, form.findViewById(R.id.siv_supplier).findViewById(R.id.rl_rootView), suppliers ->
                Screens.pickIn(suppliers, MarketOrderAnimalsTest.search(suppliers, "13700003564").findViewById(R.id.iv_hookStatus), amounts -> {
                    Screens.tap(amounts, R.id.rl_price);
                    ((SingleLineInputView) amounts.findViewById(R.id.sliv_price)).setInputContent("25.5");
                    ((SingleLineInputView) amounts.findViewById(R.id.sliv_num_price)).setInputContent("2");
                    ((SingleLineInputView) amounts.findViewById(R.id.sliv_totalWeight_price)).setInputContent("960");
                    Screens.tap(amounts, R.id.tv_commit);
                }));
        assertEquals("24480.00", Screens.text(form.getWindow().getDecorView(), R.id.tv_totalMoney));
        Screens.tap(form, R.id.tv_confirmRelease);
        OrderDetailActivity after = Screens.open(Screens.nextScreen(form));
        // 发货 acts once the detail has loaded its order
        Screens.awaitOrFail(() -> "1位供货人".equals(Screens.text(after.getWindow().getDecorView(), R.id.tv_sellerName)));
        LauncherCollectionActivity launch = deliveryForm(after, 1);
        Screens.tap(launch.findViewById(R.id.siv_animalsCategory).findViewById(R.id.rl_rootView));
        assertEquals("总金额：￥24480.0", Screens.text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_money)));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirmRelease));
        Screens.tap(launch, R.id.tv_confirmRelease);
        OrderDetailActivity sent = Screens.open(Screens.nextScreen(launch));
        assertEquals("22520.00", Screens.text(Screens.row(sent.findViewById(R.id.recycleView_batch), 0), R.id.tv_orderMoney)); // less the deposit paid
    }
}
