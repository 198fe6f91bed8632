/*
 * Follows a direct order through the steps after it is placed, from both sides: the seller and the
 * buyer sign into the mall in turn, open the order's detail from their sell or buy list, and act
 * there. Private helpers build a range-priced order, open the first row's detail, add vehicle rows
 * and read the cashier URL. Payments are completed on the server with payOrder, after which the
 * order record read from the store shows the new status and amounts. Amounts asked of the buyer
 * are checked through the amount parameter at the end of the cashier URL.
 */
package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.square.ShippingAddressTest;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The steps of a direct order past its list (price, deposit and balance, completing it, the address, a complaint). */
@RunWith(RobolectricTestRunner.class)
public class DirectOrderStepsTest {

    /** The first row's button of my buy (or sell) list opens the order's detail. */
    private static SuperMarketOrderDetailActivity detail(MallMainActivity mall, int button, int rowView) {
        // The list helper is given which of my-orders buttons to open, ll_orderBuy or
        // ll_orderSell.
        OrderListActivity list = OrderListActivityTest.orders(mall, button);
        // Row 0 is taken as the order under test, which holds because every test uses its own
        // phone numbers. The tapped view differs by side: tv_pay on the seller's row, ll_rootView
        // on the buyer's.
        Screens.tap(Screens.row(list.findViewById(R.id.view_pager), 0).findViewById(rowView));
        return Screens.open(Screens.nextScreen(list));
    }

    /** One more vehicle row on CarAddActivity, filled as MarketOrderDeliveryTest's vehicle. */
    private static void vehicle(CarAddActivity cars, String plate) {
        // Tapping add appends a row to addCarRe, so its last child is the new row and the one
        // filled.
        Screens.tap(cars, R.id.ll_addCar);
        android.widget.LinearLayout rows = cars.findViewById(R.id.addCarRe);
        MarketOrderDeliveryTest.vehicle(cars, rows.getChildAt(rows.getChildCount() - 1), plate);
    }

    private static String cashier(Activity from) {
        // Fails unless the next screen is the cashier WebActivity, then returns its url extra for
        // the callers to check by its ending.
        Intent page = Screens.nextScreen(from);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("url");
    }

    /** The seller publishes a bull priced 5000~6000 a head; the buyer (verified, his account opened) orders 2 in full. */
    private static JsonObject rangeOrder(String seller, String buyer) throws Exception {
        // The listing goes through the offer form with 20 head, deposit 20 and a price range in
        // place of one price.
        Activity confirm = Screens.listingOffer(Screens.verifiedMall(seller));
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_goodsTitle)).setInputContent("西门塔尔牛 " + seller);
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_saleNumber)).setInputContent("20");
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_deposit)).setInputContent("20");
        Screens.tap(confirm, R.id.rb_no);
        // A minimum and a maximum make the price a range, so the order's total is left for the
        // seller to set.
        Screens.type(confirm, R.id.et_minPrice, "5000");
        Screens.type(confirm, R.id.et_maxPrice, "6000");
        Screens.tap(confirm, R.id.tv_confirmFirst);
        // Publishing must reach the success screen before the buyer looks for the listing by its
        // title.
        assertEquals(com.syderen.xmb.ui.animal.activity.square.ReleasedSuccessActivity.class.getName(), Screens.nextScreen(confirm).getComponent().getClassName());
        // The title includes the seller's phone, so the buyer finds this listing and not another
        // test's.
        JsonObject order = Screens.order(Screens.forABuyer(buyer, "西门塔尔牛 " + seller), 1, 0, 1, 0);
        // 15 is the state the buyer's list labels as waiting for the seller to set the full price;
        // once priced it moves to 20.
        assertEquals(15, order.get("status").getAsInt());
        return order;
    }

    /** Ordered on a price range: the seller sets the price on the detail, the buyer then pays it. */
    @Test
    public void sellerPricesARangeOrder() throws Exception {
        JsonObject order = rangeOrder("13700003321", "13700003322");

        SuperMarketOrderDetailActivity detail = detail(Screens.signInToTheMall("13700003321"), R.id.ll_orderSell, R.id.tv_pay);
        // The set-price button appears only once the detail has loaded, hence the wait before
        // tapping.
        Screens.awaitOrFail(() -> detail.findViewById(R.id.tv_setPrice).getVisibility() == View.VISIBLE);
        Screens.tap(detail, R.id.tv_setPrice);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.vAll_Fee)).setText("11000");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.vSureBt));
        // Confirming closes the detail; waiting for isFinishing makes sure the price was sent
        // before the status is read.
        Screens.awaitOrFail(detail::isFinishing);
        assertEquals(20, order.get("status").getAsInt());

        SuperMarketOrderDetailActivity mine = detail(Screens.signInToTheMall("13700003322"), R.id.ll_orderBuy, R.id.ll_rootView);
        // On the buyer's side the same button reads "go to pay" once the price is set, and the
        // total shows 11000 with cents.
        Screens.awaitOrFail(() -> "去付款".equals(Screens.text(mine.getWindow().getDecorView(), R.id.tv_setPrice)));
        assertEquals("¥11000.00", Screens.text(mine.getWindow().getDecorView(), R.id.tv_directAllType_liveTotalMoney));
        Screens.tap(mine, R.id.tv_setPrice);
        // The cashier is asked for exactly the seller's price.
        assertTrue(cashier(mine).endsWith("orderId=" + order.get("orderId").getAsString() + "&amount=11000.00"));
    }

    /** Not priced yet, the order is still the buyer's to cancel from his list. */
    @Test
    public void buyerCancelsBeforeThePriceIsSet() throws Exception {
        JsonObject order = rangeOrder("13700003334", "13700003335");
        OrderListActivity list = OrderListActivityTest.orders(Screens.signInToTheMall("13700003335"), R.id.ll_orderBuy);
        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals("待卖家设置全款", Screens.text(row, R.id.tv_status));
        Screens.tap(row.findViewById(R.id.tv_cancel));
        // Cancelling needs the confirm dialog's right button, and status 70 is awaited rather than
        // read at once.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));
        Screens.awaitOrFail(() -> order.get("status").getAsInt() == 70);
    }

    /** 20% down from the list, the bank pays; the balance from the detail, where the buyer also complains. */
    @Test
    public void depositFromTheListThenBalanceFromTheDetail() throws Exception {
        // At 6000 a head for 2 head the price is 12000; the deposit asked below is 2400, a fifth,
        // and the balance later 9600.
        JsonObject order = Screens.order(Screens.listedForABuyer("13700003323", "13700003324", "西门塔尔牛 3323", "6000"), 0, 1, 1, 0);
        MallMainActivity mall = Screens.signInToTheMall("13700003324");
        OrderListActivity list = OrderListActivityTest.orders(mall, R.id.ll_orderBuy);
        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals("待付定金", Screens.text(row, R.id.tv_status));
        Screens.tap(row.findViewById(R.id.tv_pay));
        // The list's pay button goes straight to the cashier for the deposit alone.
        assertTrue(cashier(list).endsWith("&amount=2400.00"));
        // payOrder records the deposit on the server; the detail opened next reads that state.
        Screens.server().payOrder(order.get("orderId").getAsString());

        SuperMarketOrderDetailActivity detail = detail(mall, R.id.ll_orderBuy, R.id.ll_rootView);
        // The button reading "pay balance" shows the deposit has been recorded.
        Screens.awaitOrFail(() -> "支付尾款".equals(Screens.text(detail.getWindow().getDecorView(), R.id.tv_setPrice)));
        assertEquals("待付款", Screens.text(detail.getWindow().getDecorView(), R.id.tv_headTitle));
        // Stage row 1 holds the balance: 12000 less the 2400 already paid.
        assertEquals("阶段2:尾款(待支付)实付金额¥9600.00", Screens.text(Screens.row(detail.findViewById(R.id.vOrderStageRc), 1)));
        View goods = detail.findViewById(R.id.ll_direct); // the goods bought: unit price, head count
        assertTrue(goods.isShown());
        // Unit price, its per-head unit and the head count are joined with one space before the
        // count, giving ¥6000/头 2.
        assertEquals("¥6000/头 2", Screens.text(goods, R.id.tv_singlePrice) + Screens.text(goods, R.id.tv_unit1) + " " + Screens.text(goods, R.id.tv_num));
        Screens.tap(detail, R.id.tv_setPrice);
        assertTrue(cashier(detail).endsWith("&amount=9600.00"));
        Screens.server().payOrder(order.get("orderId").getAsString());
        // After the deposit and the balance are both paid, the status is 30.
        assertEquals(30, order.get("status").getAsInt());

        Screens.tap(detail, R.id.ll_orderComplaint);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_desContent)).setText("少了一头");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirmRelease));
        // The complaint shows on the order only once the server has stored it, hence the wait
        // before reading its content.
        Screens.awaitOrFail(() -> order.has("orderComplaintList"));
        assertEquals("少了一头", order.getAsJsonArray("orderComplaintList").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** On the seller's detail: the quarantine certificate (a photo from the album) and its fee, 300. */
    static void quarantine(Activity detail) throws Exception {
        // Types the fee 300 and picks a photo; the confirm button is selected only once both are
        // in, so that is awaited before tapping.
        Screens.pickIn(detail, detail.findViewById(R.id.ll_noUpLoadInspect), fill -> {
            Screens.type(fill, R.id.et_inspectionMoney, "300");
            Screens.pickPhoto(fill);
            Screens.awaitOrFail(() -> fill.findViewById(R.id.tv_confirmRelease).isSelected());
            Screens.tap(fill, R.id.tv_confirmRelease);
        });
    }

    /** Paid in full with quarantine: the seller completes it (certificate first), and its fee is the balance the buyer pays from the detail. */
    @Test
    public void fullPaymentWithQuarantineLeavesTheFeeAsTheBalance() throws Exception {
        // payOrder pays the whole price up front, so the seller's detail offers setting the
        // balance at once.
        JsonObject order = Screens.order(Screens.listedForABuyer("13700003601", "13700003602", "西门塔尔牛 3601", "6000"), 0, 0, 1, 1);
        Screens.server().payOrder(order.get("orderId").getAsString());
        SuperMarketOrderDetailActivity detail = detail(Screens.signInToTheMall("13700003601"), R.id.ll_orderSell, R.id.tv_pay);
        Screens.awaitOrFail(() -> "设置尾款".equals(Screens.text(detail.getWindow().getDecorView(), R.id.tv_setPrice)));
        assertTrue(detail.findViewById(R.id.tv_setPrice).isShown());
        Screens.tap(detail, R.id.tv_setPrice);
        // Setting the balance before the quarantine upload only toasts; the certificate must come
        // first.
        assertTrue(Screens.toastShown("请先上传检疫信息"));
        quarantine(detail);
        Screens.tap(detail, R.id.tv_setPrice);
        Screens.awaitOrFail(detail::isFinishing);
        // The certificate photo is the order's one voucher after the balance is set.
        assertEquals(1, order.getAsJsonArray("voucherList").size());

        SuperMarketOrderDetailActivity mine = detail(Screens.signInToTheMall("13700003602"), R.id.ll_orderBuy, R.id.ll_rootView);
        Screens.awaitOrFail(() -> "支付尾款".equals(Screens.text(mine.getWindow().getDecorView(), R.id.tv_setPrice)));
        // Stage 1 is the 12000 already paid and stage 2 only the quarantine fee, so the buyer is
        // asked 300.00.
        assertEquals("阶段1:活畜总价(已支付)活畜实付总额¥12000.00", Screens.text(Screens.row(mine.findViewById(R.id.vOrderStageRc), 0)));
        assertEquals("阶段2:尾款(待支付)检疫费用+¥300.00实付金额¥300.00", Screens.text(Screens.row(mine.findViewById(R.id.vOrderStageRc), 1)));
        Screens.tap(mine, R.id.tv_setPrice);
        assertTrue(cashier(mine).endsWith("&amount=300.00"));
        Screens.server().payOrder(order.get("orderId").getAsString());
        // 12000 paid first plus the 300 balance gives 12300.00 in payTotalAmount.
        assertEquals("12300.00", order.get("payTotalAmount").getAsString());
    }

    /** Sent by the seller: while unpaid, the buyer picks his other address on the detail and the order goes there. */
    @Test
    public void buyerChangesTheDeliveryAddress() throws Exception {
        JsonObject listing = Screens.listedForABuyer("13700003327", "13700003328", "西门塔尔牛 3327", "6000");
        MallMainActivity mall = Screens.signInToTheMall("13700003328");
        // Two addresses are added before ordering so the buyer has another one to switch to.
        ShippingAddressTest.addAddress(mall, "巴特尔", "13700003329");
        ShippingAddressTest.addAddress(mall, "其其格", "13700003330");
        JsonObject order = Screens.order(listing, 0, 0, 2, 0);
        String first = order.get("receiver").getAsString();
        // Whichever address the order took, the test targets the other, so it does not depend on
        // which one the order used.
        String other = "巴特尔".equals(first) ? "其其格" : "巴特尔";

        SuperMarketOrderDetailActivity detail = detail(mall, R.id.ll_orderBuy, R.id.ll_rootView);
        Screens.awaitOrFail(() -> detail.findViewById(R.id.vUpAddressBt).getVisibility() == View.VISIBLE);
        Screens.pickIn(detail, detail.findViewById(R.id.vUpAddressBt), addresses -> {
            Screens.awaitOrFail(() -> Screens.has(addresses, other));
            Screens.tapRow(addresses, R.id.rl_rootView, other);
        });
        // The order's receiver must change on the server, and its mobile must follow the picked
        // address too.
        Screens.awaitOrFail(() -> other.equals(order.get("receiver").getAsString()));
        assertEquals("巴特尔".equals(other) ? "13700003329" : "13700003330", order.get("receiverMobile").getAsString());
        View shown = detail.findViewById(R.id.sav_shippingAddress);
        Screens.awaitOrFail(() -> other.equals(Screens.text(shown, R.id.tv_userName)));
    }

    /** Sent by the seller, deposit paid: he adds the vehicles (one plate twice is refused), then sets the balance. */
    @Test
    public void sellerAddsTheVehiclesThenTheBalanceIsDue() throws Exception {
        JsonObject listing = Screens.listedForABuyer("13700003331", "13700003332", "西门塔尔牛 3331", "6000");
        ShippingAddressTest.addAddress(Screens.signInToTheMall("13700003332"), "巴特尔", "13700003333");
        // Same shape as the address test but with the deposit paid below, as in the deposit test.
        JsonObject order = Screens.order(listing, 0, 1, 2, 0);
        Screens.server().payOrder(order.get("orderId").getAsString());
        SuperMarketOrderDetailActivity detail = detail(Screens.signInToTheMall("13700003331"), R.id.ll_orderSell, R.id.tv_pay);
        // The upload-vehicles entry is awaited because the detail loads after it opens.
        Screens.awaitOrFail(() -> detail.findViewById(R.id.ll_noUpLoadCars).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.sav_shippingAddress).getVisibility()); // the buyer's to change, not the seller's
        Screens.pickIn(detail, detail.findViewById(R.id.ll_noUpLoadCars), cars -> {
            vehicle((CarAddActivity) cars, "蒙H12345");
            // The same plate twice makes confirm toast about a duplicate plate and keep the form
            // open; the last row's plate is then changed and confirm goes through.
            vehicle((CarAddActivity) cars, "蒙H12345");
            Screens.tap(cars, R.id.tv_confirmRelease);
            assertTrue(Screens.toastShown("车牌号码重复"));
            android.widget.LinearLayout rows = cars.findViewById(R.id.addCarRe);
            ((SingleLineInputView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.sliv_num)).setInputContent("蒙H54321");
            Screens.tap(cars, R.id.tv_confirmRelease);
        });
        // Row 0 is the first vehicle, so its info screen shows the first plate.
        Screens.tap(Screens.row(detail.findViewById(R.id.rv_car), 0).findViewById(R.id.tv_returnCars));
        CarInfoActivity car = Screens.open(Screens.nextScreen(detail));
        assertEquals("蒙H12345", Screens.text(car.getWindow().getDecorView(), R.id.tv_carNo));

        // With vehicles added, setting the balance closes the detail and the status becomes 24.
        Screens.tap(detail, R.id.tv_setPrice);
        Screens.awaitOrFail(detail::isFinishing);
        assertEquals(24, order.get("status").getAsInt());
        JsonObject second = order.getAsJsonArray("vehicleList").get(1).getAsJsonObject();
        assertEquals("蒙H54321", second.get("carNo").getAsString());
        // The second vehicle's stored loading time equals the date shown for the first, so both
        // rows carry the same date.
        assertEquals(Screens.text(car.getWindow().getDecorView(), R.id.tv_carStartDate), second.get("loadingTime").getAsString());
        assertEquals(1, second.getAsJsonArray("videoVouchers").size());

        // the buyer's detail shows the vehicles with their certificates, and the balance to pay
        SuperMarketOrderDetailActivity mine = detail(Screens.signInToTheMall("13700003332"), R.id.ll_orderBuy, R.id.ll_rootView);
        Screens.awaitOrFail(() -> "支付尾款".equals(Screens.text(mine.getWindow().getDecorView(), R.id.tv_setPrice)));
        // Row 1 on the buyer's side is the second vehicle, the one whose plate was replaced.
        Screens.tap(Screens.row(mine.findViewById(R.id.rv_car), 1).findViewById(R.id.tv_returnCars));
        CarInfoActivity sent = Screens.open(Screens.nextScreen(mine));
        assertEquals("蒙H54321", Screens.text(sent.getWindow().getDecorView(), R.id.tv_carNo));
    }
}
