package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J30: the steps of a direct order past its list (price, deposit and balance, completing it, the address, a complaint). */
@RunWith(RobolectricTestRunner.class)
public class DirectOrderStepsTest {

    private static OrderListActivity orders(MallMainActivity mall, int button) {
        Screens.openTab(mall, R.id.rb_mallmine);
        Screens.tap(mall, button);
        return Screens.open(Screens.nextScreen(mall));
    }

    /** The first row's button of my buy (or sell) list opens the order's detail. */
    private static SuperMarketOrderDetailActivity detail(MallMainActivity mall, int button, int rowView) {
        OrderListActivity list = orders(mall, button);
        Screens.tap(Screens.row(list.findViewById(R.id.view_pager), 0).findViewById(rowView));
        return Screens.open(Screens.nextScreen(list));
    }

    /** The listing's H5 page orders 2 head with these terms; the buyer ticks the agreement and submits. */
    private static JsonObject order(JsonObject l, int priceType, int payType, int deliveryType, int quarantine) {
        String json = "{\"goodId\":\"" + l.get("releaseId").getAsString() + "\",\"goodName\":\"" + l.get("productTitle").getAsString()
                + "\",\"publisherId\":\"" + l.get("userId").getAsString() + "\",\"publisherName\":\"\",\"releaseSource\":\"0\",\"priceType\":\""
                + priceType + "\",\"price\":\"" + l.get("price").getAsString() + "\",\"startPrice\":\"" + (priceType == 1 ? l.get("startPrice").getAsString() : "0")
                + "\",\"endPrice\":\"" + (priceType == 1 ? l.get("endPrice").getAsString() : "0") + "\",\"num\":\"2\",\"unit\":\"头\",\"payType\":\"" + payType
                + "\",\"deliveryType\":\"" + deliveryType + "\",\"quarantine\":\"" + quarantine + "\",\"depositRatio\":\"20\"}";
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        Screens.h5("path=liveAnimalDetail?id=" + l.get("releaseId").getAsString(), page).liveSupplyOrder(json);
        Activity form = Screens.open(Screens.nextScreen(page[0]));
        if (deliveryType == 2) {
            Screens.awaitOrFail(() -> ((ShippingAddressView) form.findViewById(R.id.sav_shippingAddress)).getShippingAddressInfoObj() != null);
        }
        Screens.tap(form, R.id.ll_agreement);
        Screens.tap(form, R.id.tv_confirmRelease);
        return Screens.server().store().first("order", "orderId", Screens.nextScreen(form).getStringExtra("orderId"));
    }

    /** Settings > addresses > add: the buyer's delivery address in the first area. */
    private static void addAddress(MallMainActivity mall, String name, String phone) {
        Screens.openTab(mall, R.id.rb_mallmine);
        Screens.tap(mall, R.id.iv_setting);
        Activity settings = Screens.open(Screens.nextScreen(mall));
        Screens.tap(settings, R.id.siv_addressManage);
        Activity list = Screens.open(Screens.nextScreen(settings));
        Screens.tap(list, R.id.ll_addShippingAddress);
        Activity add = Screens.open(Screens.nextScreen(list));
        Screens.type(add, R.id.et_consignee, name);
        Screens.type(add, R.id.et_phoneNumber, phone);
        Screens.type(add, R.id.et_detailedAddress, "胜利街12号");
        ShippingAddressTest.pickFirstArea(add.findViewById(R.id.tv_inTheArea));
        Screens.tap(add, R.id.tv_saveAndUse);
        Screens.awaitOrFail(add::isFinishing);
    }

    /** A file as the album or the camera hands it back. */
    private static Intent picked(Activity a, String name) throws Exception {
        java.io.File file = new java.io.File(a.getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return new Intent().setData(android.net.Uri.fromFile(file));
    }

    /** One more vehicle row: its plate, today's loading and arrival, its certificates (four licences from the album, a photo, a video). */
    private static void vehicle(CarAddActivity cars, String plate) throws Exception {
        Screens.tap(cars, R.id.ll_addCar);
        android.widget.LinearLayout rows = cars.findViewById(R.id.addCarRe);
        View row = rows.getChildAt(rows.getChildCount() - 1);
        ((SingleLineInputView) row.findViewById(R.id.sliv_num)).setInputContent(plate);
        for (int date : new int[]{R.id.siv_startDate, R.id.siv_endDate}) {
            Screens.tap(row.findViewById(date).findViewById(R.id.rl_rootView));
            Screens.tap("确定");
        }
        Screens.tap(row.findViewById(R.id.siv_transportCard).findViewById(R.id.rl_rootView));
        Intent opened = Screens.nextScreen(cars);
        UploadVehicleCertificateActivity up = Screens.open(opened);
        shadowOf(up.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int slot : new int[]{R.id.rl_addView, R.id.rl_addvehicleView, R.id.rl_addlicenseView, R.id.rl_addvehiclecertifyView}) {
            Screens.tap(up, slot);
            Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photoAlbum));
            shadowOf(up).receiveResult(Screens.nextScreen(up), Activity.RESULT_OK, picked(up, "licence" + slot + ".jpg"));
        }
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(up, 1001, Activity.RESULT_OK, picked(up, "load.jpg"));
        result.invoke(up, 10001, Activity.RESULT_OK, picked(up, "load.mp4"));
        Screens.awaitOrFail(() -> up.findViewById(R.id.tv_confirmRelease).isSelected());
        Screens.tap(up, R.id.tv_confirmRelease);
        Screens.awaitOrFail(up::isFinishing);
        shadowOf(cars).receiveResult(opened, shadowOf(up).getResultCode(), shadowOf(up).getResultIntent());
    }

    private static String cashier(Activity from) {
        Intent page = Screens.nextScreen(from);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("url");
    }

    /** The seller publishes a bull priced 5000~6000 a head; the buyer (verified, his account opened) orders 2 in full. */
    private static JsonObject rangeOrder(String seller, String buyer) throws Exception {
        Activity confirm = Screens.listingOffer(Screens.verifiedMall(seller));
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_goodsTitle)).setInputContent("西门塔尔牛 " + seller);
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_saleNumber)).setInputContent("20");
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_deposit)).setInputContent("20");
        Screens.tap(confirm, R.id.rb_no);
        Screens.type(confirm, R.id.et_minPrice, "5000");
        Screens.type(confirm, R.id.et_maxPrice, "6000");
        Screens.tap(confirm, R.id.tv_confirmFirst);
        assertEquals(com.syderen.xmb.ui.animal.activity.square.ReleasedSuccessActivity.class.getName(), Screens.nextScreen(confirm).getComponent().getClassName());
        MallMainActivity mall = Screens.verifiedMall(buyer);
        Screens.server().openBankAccount(Screens.account(buyer).get("userId").getAsString());
        Screens.openTab(mall, R.id.rb_mallmine);
        Screens.awaitOrFail(() -> Integer.valueOf(1).equals(com.syderen.xmb.utils.SpUtils.get(mall, "isOpenBank", 0)));
        JsonObject order = order(Screens.server().store().first("livestockRelease", "productTitle", "西门塔尔牛 " + seller), 1, 0, 1, 0);
        assertEquals(15, order.get("status").getAsInt());
        return order;
    }

    /** Ordered on a price range: the seller sets the price on the detail, the buyer then pays it. */
    @Test
    public void sellerPricesARangeOrder() throws Exception {
        JsonObject order = rangeOrder("13700003321", "13700003322");

        SuperMarketOrderDetailActivity detail = detail(Screens.signInToTheMall("13700003321"), R.id.ll_orderSell, R.id.tv_pay);
        Screens.awaitOrFail(() -> detail.findViewById(R.id.tv_setPrice).getVisibility() == View.VISIBLE);
        Screens.tap(detail, R.id.tv_setPrice);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.vAll_Fee)).setText("11000");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.vSureBt));
        Screens.awaitOrFail(detail::isFinishing);
        assertEquals(20, order.get("status").getAsInt());

        SuperMarketOrderDetailActivity mine = detail(Screens.signInToTheMall("13700003322"), R.id.ll_orderBuy, R.id.ll_rootView);
        Screens.awaitOrFail(() -> "去付款".equals(Screens.text(mine.getWindow().getDecorView(), R.id.tv_setPrice)));
        assertEquals("¥11000.00", Screens.text(mine.getWindow().getDecorView(), R.id.tv_directAllType_liveTotalMoney));
        Screens.tap(mine, R.id.tv_setPrice);
        assertTrue(cashier(mine).endsWith("orderId=" + order.get("orderId").getAsString() + "&amount=11000.00"));
    }

    /** Not priced yet, the order is still the buyer's to cancel from his list. */
    @Test
    public void buyerCancelsBeforeThePriceIsSet() throws Exception {
        JsonObject order = rangeOrder("13700003334", "13700003335");
        OrderListActivity list = orders(Screens.signInToTheMall("13700003335"), R.id.ll_orderBuy);
        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals("待卖家设置全款", Screens.text(row, R.id.tv_status));
        Screens.tap(row.findViewById(R.id.tv_cancel));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));
        Screens.awaitOrFail(() -> order.get("status").getAsInt() == 70);
    }

    /** 20% down from the list, the bank pays; the balance from the detail, where the buyer also complains. */
    @Test
    public void depositFromTheListThenBalanceFromTheDetail() throws Exception {
        JsonObject order = order(Screens.listedForABuyer("13700003323", "13700003324", "西门塔尔牛 3323", "6000"), 0, 1, 1, 0);
        MallMainActivity mall = Screens.signInToTheMall("13700003324");
        OrderListActivity list = orders(mall, R.id.ll_orderBuy);
        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals("待付定金", Screens.text(row, R.id.tv_status));
        Screens.tap(row.findViewById(R.id.tv_pay));
        assertTrue(cashier(list).endsWith("&amount=2400.00"));
        Screens.server().payOrder(order.get("orderId").getAsString());

        SuperMarketOrderDetailActivity detail = detail(mall, R.id.ll_orderBuy, R.id.ll_rootView);
        Screens.awaitOrFail(() -> "支付尾款".equals(Screens.text(detail.getWindow().getDecorView(), R.id.tv_setPrice)));
        assertEquals("待付款", Screens.text(detail.getWindow().getDecorView(), R.id.tv_headTitle));
        assertEquals("阶段2:尾款(待支付)实付金额¥9600.00", Screens.text(Screens.row(detail.findViewById(R.id.vOrderStageRc), 1)));
        View goods = detail.findViewById(R.id.ll_direct); // the goods bought: unit price, head count
        assertTrue(goods.isShown());
        assertEquals("¥6000/头 2", Screens.text(goods, R.id.tv_singlePrice) + Screens.text(goods, R.id.tv_unit1) + " " + Screens.text(goods, R.id.tv_num));
        Screens.tap(detail, R.id.tv_setPrice);
        assertTrue(cashier(detail).endsWith("&amount=9600.00"));
        Screens.server().payOrder(order.get("orderId").getAsString());
        assertEquals(30, order.get("status").getAsInt());

        Screens.tap(detail, R.id.ll_orderComplaint);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_desContent)).setText("少了一头");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirmRelease));
        Screens.awaitOrFail(() -> order.has("orderComplaintList"));
        assertEquals("少了一头", order.getAsJsonArray("orderComplaintList").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** A deposit paid on an order with quarantine: the seller uploads the certificate and fee, then sets the balance. */
    @Test
    public void sellerCompletesTheQuarantineThenTheBalanceIsDue() throws Exception {
        JsonObject order = order(Screens.listedForABuyer("13700003325", "13700003326", "西门塔尔牛 3325", "6000"), 0, 1, 1, 1);
        Screens.server().payOrder(order.get("orderId").getAsString());
        SuperMarketOrderDetailActivity detail = detail(Screens.signInToTheMall("13700003325"), R.id.ll_orderSell, R.id.tv_pay);
        Screens.awaitOrFail(() -> "设置尾款".equals(Screens.text(detail.getWindow().getDecorView(), R.id.tv_setPrice)));
        assertTrue(detail.findViewById(R.id.tv_setPrice).isShown());
        Screens.tap(detail, R.id.tv_setPrice);
        assertTrue(Screens.toastShown("请先上传检疫信息"));

        quarantine(detail);
        Screens.tap(detail, R.id.tv_setPrice);
        Screens.awaitOrFail(detail::isFinishing);
        assertEquals(24, order.get("status").getAsInt());
        assertEquals("9900.00", order.get("payBalanceAmount").getAsString());
        assertEquals(1, order.getAsJsonArray("voucherList").size());
    }

    /** On the seller's detail: the quarantine certificate (a photo from the album) and its fee, 300. */
    private static void quarantine(SuperMarketOrderDetailActivity detail) throws Exception {
        Screens.tap(detail, R.id.ll_noUpLoadInspect);
        Intent opened = Screens.nextScreen(detail);
        FillOrderActivity fill = Screens.open(opened);
        Screens.type(fill, R.id.et_inspectionMoney, "300");
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(fill, 1001, Activity.RESULT_OK, picked(fill, "quarantine.jpg"));
        Screens.awaitOrFail(() -> fill.findViewById(R.id.tv_confirmRelease).isSelected());
        Screens.tap(fill, R.id.tv_confirmRelease);
        Screens.awaitOrFail(fill::isFinishing);
        shadowOf(detail).receiveResult(opened, shadowOf(fill).getResultCode(), shadowOf(fill).getResultIntent());
    }

    /** Paid in full with quarantine: the seller still completes it, and its fee is the balance the buyer pays from the detail. */
    @Test
    public void fullPaymentWithQuarantineLeavesTheFeeAsTheBalance() throws Exception {
        JsonObject order = order(Screens.listedForABuyer("13700003601", "13700003602", "西门塔尔牛 3601", "6000"), 0, 0, 1, 1);
        Screens.server().payOrder(order.get("orderId").getAsString());
        SuperMarketOrderDetailActivity detail = detail(Screens.signInToTheMall("13700003601"), R.id.ll_orderSell, R.id.tv_pay);
        Screens.awaitOrFail(() -> "设置尾款".equals(Screens.text(detail.getWindow().getDecorView(), R.id.tv_setPrice)));
        quarantine(detail);
        Screens.tap(detail, R.id.tv_setPrice);
        Screens.awaitOrFail(detail::isFinishing);

        SuperMarketOrderDetailActivity mine = detail(Screens.signInToTheMall("13700003602"), R.id.ll_orderBuy, R.id.ll_rootView);
        Screens.awaitOrFail(() -> "支付尾款".equals(Screens.text(mine.getWindow().getDecorView(), R.id.tv_setPrice)));
        assertEquals("阶段1:活畜总价(已支付)活畜实付总额¥12000.00", Screens.text(Screens.row(mine.findViewById(R.id.vOrderStageRc), 0)));
        assertEquals("阶段2:尾款(待支付)检疫费用+¥300实付金额¥300", Screens.text(Screens.row(mine.findViewById(R.id.vOrderStageRc), 1)));
        Screens.tap(mine, R.id.tv_setPrice);
        assertTrue(cashier(mine).endsWith("&amount=300"));
        Screens.server().payOrder(order.get("orderId").getAsString());
        assertEquals("12300.00", order.get("payTotalAmount").getAsString());
    }

    /** Sent by the seller: while unpaid, the buyer picks his other address on the detail and the order goes there. */
    @Test
    public void buyerChangesTheDeliveryAddress() throws Exception {
        JsonObject listing = Screens.listedForABuyer("13700003327", "13700003328", "西门塔尔牛 3327", "6000");
        MallMainActivity mall = Screens.signInToTheMall("13700003328");
        addAddress(mall, "巴特尔", "13700003329");
        addAddress(mall, "其其格", "13700003330");
        JsonObject order = order(listing, 0, 0, 2, 0);
        String first = order.get("receiver").getAsString();
        String other = "巴特尔".equals(first) ? "其其格" : "巴特尔";

        SuperMarketOrderDetailActivity detail = detail(mall, R.id.ll_orderBuy, R.id.ll_rootView);
        Screens.awaitOrFail(() -> detail.findViewById(R.id.vUpAddressBt).getVisibility() == View.VISIBLE);
        Screens.tap(detail, R.id.vUpAddressBt);
        Intent pick = Screens.nextScreen(detail);
        Activity addresses = Screens.open(pick);
        Screens.awaitOrFail(() -> Screens.has(addresses, other));
        Screens.tapRow(addresses, R.id.rl_rootView, other);
        shadowOf(detail).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Screens.awaitOrFail(() -> other.equals(order.get("receiver").getAsString()));
        assertEquals("巴特尔".equals(other) ? "13700003329" : "13700003330", order.get("receiverMobile").getAsString());
        View shown = detail.findViewById(R.id.sav_shippingAddress);
        Screens.awaitOrFail(() -> other.equals(Screens.text(shown, R.id.tv_userName)));
    }

    /** Sent by the seller, deposit paid: he adds the vehicles (one plate twice is refused), then sets the balance. */
    @Test
    public void sellerAddsTheVehiclesThenTheBalanceIsDue() throws Exception {
        JsonObject listing = Screens.listedForABuyer("13700003331", "13700003332", "西门塔尔牛 3331", "6000");
        addAddress(Screens.signInToTheMall("13700003332"), "巴特尔", "13700003333");
        JsonObject order = order(listing, 0, 1, 2, 0);
        Screens.server().payOrder(order.get("orderId").getAsString());
        SuperMarketOrderDetailActivity detail = detail(Screens.signInToTheMall("13700003331"), R.id.ll_orderSell, R.id.tv_pay);
        Screens.awaitOrFail(() -> detail.findViewById(R.id.ll_noUpLoadCars).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.sav_shippingAddress).getVisibility()); // the buyer's to change, not the seller's
        Screens.tap(detail, R.id.ll_noUpLoadCars);
        Intent opened = Screens.nextScreen(detail);
        CarAddActivity cars = Screens.open(opened);
        vehicle(cars, "蒙H12345");
        vehicle(cars, "蒙H12345");
        Screens.tap(cars, R.id.tv_confirmRelease);
        assertTrue(Screens.toastShown("车牌号码重复"));
        android.widget.LinearLayout rows = cars.findViewById(R.id.addCarRe);
        ((SingleLineInputView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.sliv_num)).setInputContent("蒙H54321");
        Screens.tap(cars, R.id.tv_confirmRelease);
        Screens.awaitOrFail(cars::isFinishing);
        shadowOf(detail).receiveResult(opened, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        Screens.tap(Screens.row(detail.findViewById(R.id.rv_car), 0).findViewById(R.id.tv_returnCars));
        CarInfoActivity car = Screens.open(Screens.nextScreen(detail));
        assertEquals("蒙H12345", Screens.text(car.getWindow().getDecorView(), R.id.tv_carNo));

        Screens.tap(detail, R.id.tv_setPrice);
        Screens.awaitOrFail(detail::isFinishing);
        assertEquals(24, order.get("status").getAsInt());
        JsonObject second = order.getAsJsonArray("vehicleList").get(1).getAsJsonObject();
        assertEquals("蒙H54321", second.get("carNo").getAsString());
        assertEquals(Screens.text(car.getWindow().getDecorView(), R.id.tv_carStartDate), second.get("loadingTime").getAsString());
        assertEquals(1, second.getAsJsonArray("videoVouchers").size());

        // the buyer's detail shows the vehicles with their certificates, and the balance to pay
        SuperMarketOrderDetailActivity mine = detail(Screens.signInToTheMall("13700003332"), R.id.ll_orderBuy, R.id.ll_rootView);
        Screens.awaitOrFail(() -> "支付尾款".equals(Screens.text(mine.getWindow().getDecorView(), R.id.tv_setPrice)));
        Screens.tap(Screens.row(mine.findViewById(R.id.rv_car), 1).findViewById(R.id.tv_returnCars));
        CarInfoActivity sent = Screens.open(Screens.nextScreen(mine));
        assertEquals("蒙H54321", Screens.text(sent.getWindow().getDecorView(), R.id.tv_carNo));
    }
}
