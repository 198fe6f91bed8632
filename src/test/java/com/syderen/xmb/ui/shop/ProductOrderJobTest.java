/*
 * Robolectric tests that drive the legacy shop screens by clicks and then check both the views and
 * the server store's rows. setUp signs a new phone in to the legacy home and reads that account's
 * userId, and mine() uses it to keep only this account's cart, order and collection rows. The
 * public static helpers product() and bought() let other tests reach a loaded product page or a
 * placed order. Screens loaded asynchronously are waited on with Screens.await before any view is
 * read. Screens built by hand through an ActivityController are destroyed when the test is done
 * with them.
 */
package com.syderen.xmb.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.home.BrandActivity;
import com.syderen.xmb.ui.home.BrandShopActivity;
import com.syderen.xmb.ui.order.OrderSureCartActivity;
import com.syderen.xmb.ui.personal.AddressControlActivity;
import com.syderen.xmb.ui.personal.AddressJobTest;
import com.syderen.xmb.ui.recharge.PayOffActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * In the legacy shop: a product page puts the product into the cart; buying it at once confirms
 * the order to the default address and goes to pay; the product kept as a favourite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ProductOrderJobTest {

    /**
     * Id of the feed product opened by name; cart and order rows must carry it as productId, and
     * the brand-zone test copies the store row with this id.
     */
    private static final int PRODUCT = 51;
    /**
     * Filled by setUp from the store's user row for the phone signed in; mine() compares each
     * row's userId string to it.
     */
    private String uid;
    private com.syderen.xmb.ui.home.MainActivity main;

    @Before
    public void setUp() {
        String phone = Screens.newPhone();
        main = Screens.signInToTheLegacyHome(phone);
        // Looks up the user row whose phonenumber is the phone just signed in and keeps its userId
        // as a string.
        uid = Screens.server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        // FORM_DETAIL is a static field, so a value left by one test would carry into the next in
        // the same process; each test starts from -1.
        SPConfig.FORM_DETAIL = -1;
    }

    private ProductDetailActivity product() {
        return product(main, "精制羊饲料");
    }

    /** The legacy home's 商城 tab: the product's row opens its page, loaded. */
    public static ProductDetailActivity product(com.syderen.xmb.ui.home.MainActivity main, String name) {
        // The shop tab is tapped and the screen settled first, so the product list is drawn before
        // the row is found by its text.
        Screens.tap(main, R.id.rb_shop);
        Screens.settle();
        Screens.tap(name);
        ProductDetailActivity p = Screens.open(Screens.next(main, ProductDetailActivity.class));
        // The page fills its views after the product loads, so the name stays empty until then;
        // returning earlier would hand callers a page with blank fields.
        assertTrue(Screens.await(() -> !Screens.text(p.getWindow().getDecorView(), R.id.tv_detail_name).isEmpty()));
        return p;
    }

    /** A default address added on the account screen, the product bought at once and confirmed to it; returns the cashier's Intent. */
    public static Intent bought(com.syderen.xmb.ui.home.MainActivity main) {
        // The address is added first because, with none saved, the confirm screen refuses to
        // submit, as orderWithoutAnAddressIsRefusedUntilOneIsPicked shows.
        AddressJobTest.add(AddressJobTest.account(main));
        ProductDetailActivity p = product(main, "精制羊饲料");
        p.findViewById(R.id.tv_detail_buy).performClick();
        // The confirm screen is built from the Intent the buy tap started and kept through its
        // controller, so it can be destroyed once the pay Intent is read.
        ActivityController<OrderSureCartActivity> c = Robolectric.buildActivity(OrderSureCartActivity.class, Screens.next(p, OrderSureCartActivity.class)).setup();
        OrderSureCartActivity confirm = c.get();
        // The submit tap waits until the address row shows the added address's name, so the order
        // is placed against the loaded default address.
        assertTrue(Screens.await(() -> Screens.text(confirm.getWindow().getDecorView(), R.id.tv_name_address).contains("其木格")));
        confirm.findViewById(R.id.bt_submit).performClick();
        assertTrue(Screens.await(confirm::isFinishing));
        // The cashier Intent is read only after the confirm screen finishes, since submitting is
        // what starts it.
        Intent pay = Screens.next(confirm, PayOffActivity.class);
        c.destroy();
        return pay;
    }

    private List<JsonObject> mine(String table) {
        // Rows without a userId are skipped by has() before get() is called; the result is empty
        // when the account has none.
        return Screens.server().store().where(table, o -> o.has("userId") && uid.equals(o.get("userId").getAsString()));
    }

    @Test
    public void addsTheProductToTheCartInItsLeastNumber() {
        ProductDetailActivity p = product();
        assertEquals("发货期:3天 内蒙古自治区锡林郭勒盟", Screens.text(p.getWindow().getDecorView(), R.id.tv_detail_baozhiqi)
                + " " + Screens.text(p.getWindow().getDecorView(), R.id.tv_detail_city));
        p.findViewById(R.id.tv_detail_add).performClick();
        // The latest dialog is the amount picker; confirming it unchanged must store a count of 1,
        // the least number.
        Dialog amount = ShadowDialog.getLatestDialog();
        amount.findViewById(R.id.tv_sure).performClick();
        // The cart row is written after a request, so the test waits for it before reading the
        // first row.
        assertTrue(Screens.await(() -> !mine("legacyCart").isEmpty()));
        JsonObject line = mine("legacyCart").get(0);
        assertEquals(PRODUCT, line.get("productId").getAsInt());
        assertEquals(1, line.get("productNumber").getAsInt());
        // The success dialog follows the cart count.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != amount));
    }

    @Test
    public void buysAtOnceToTheDefaultAddressAndGoesToPay() {
        Intent pay = bought(main);
        List<JsonObject> orders = mine("legacyOrder");
        assertEquals(1, orders.size());
        // The cashier gets the new order's id under "id"; the -1 default makes a missing extra
        // fail the comparison.
        assertEquals(orders.get(0).get("id").getAsInt(), pay.getIntExtra("id", -1));
        assertEquals(PRODUCT, orders.get(0).get("productId").getAsInt());
    }

    @Test
    public void orderWithoutAnAddressIsRefusedUntilOneIsPicked() {
        ProductDetailActivity p = product();
        p.findViewById(R.id.tv_detail_buy).performClick();
        // Unlike bought(), no address is added, so the confirm screen starts with none.
        ActivityController<OrderSureCartActivity> c = Robolectric.buildActivity(OrderSureCartActivity.class, Screens.next(p, OrderSureCartActivity.class)).setup();
        OrderSureCartActivity confirm = c.get();
        // With no address saved the screen offers to add one.
        assertTrue(Screens.await(() -> confirm.findViewById(R.id.newaddresstext).getVisibility() == android.view.View.VISIBLE));
        confirm.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择一个地址", Screens.toast());
        // Still not finishing means the refused order was not submitted.
        assertFalse(confirm.isFinishing());
        // The address row opens the address list (AddressControlActivity): one added there and picked comes back to the order.
        confirm.findViewById(R.id.relative_address).performClick();
        // The same Intent is passed back to receiveResult, so the confirm screen can match the
        // result to its own request.
        Intent pick = org.robolectric.Shadows.shadowOf(confirm).getNextStartedActivityForResult().intent;
        ActivityController<AddressControlActivity> listC = Robolectric.buildActivity(AddressControlActivity.class, pick).setup();
        AddressJobTest.add(listC.get());
        // Pausing and resuming the list screen makes it show the address added while it was open.
        listC.pause().resume();
        android.view.View list = listC.get().findViewById(R.id.super_recycle);
        // Called to lay out the rows so boundRow can return the first one; the count is not used.
        Screens.rows(list);
        Screens.boundRow(list, 0).findViewById(R.id.linear).performClick();
        // Delivers the list screen's result code with no data Intent; the address row must then
        // show the picked name.
        org.robolectric.Shadows.shadowOf(confirm).receiveResult(pick, org.robolectric.Shadows.shadowOf(listC.get()).getResultCode(), null);
        assertEquals("其木格", Screens.text(confirm.getWindow().getDecorView(), R.id.tv_name_address));
        c.destroy();
    }

    @Test
    public void keepsTheProductAsAFavourite() {
        ProductDetailActivity p = product();
        p.findViewById(R.id.tv_detail_collection).performClick();
        // The button's text changes to the kept state once the server accepts it.
        assertTrue(Screens.await(() -> "已收藏".equals(Screens.text(p.getWindow().getDecorView(), R.id.tv_detail_collection))));
        CollectionProductActivity favourites = Screens.open(Screens.openMineEntry(main, "我的收藏"));
        assertEquals("我的收藏", Screens.text(favourites.getWindow().getDecorView(), R.id.tv_title));
        // Exactly one row: the product just kept, with its seller's name checked on the next
        // lines.
        assertEquals(1, Screens.rows(favourites.getWindow().getDecorView()));
        String row = Screens.text(Screens.boundRow(favourites.getWindow().getDecorView(), 0));
        assertTrue(row, row.contains("精制羊饲料") && row.contains("牧民合作社"));
        // Shown again, the page knows it is kept, and a tap removes it by the kept id.
        ProductDetailActivity again = product();
        assertTrue(Screens.await(() -> "已收藏".equals(Screens.text(again.getWindow().getDecorView(), R.id.tv_detail_collection))));
        Screens.tap(again, R.id.tv_detail_collection);
        assertTrue(Screens.await(() -> "收藏".equals(Screens.text(again.getWindow().getDecorView(), R.id.tv_detail_collection))));
        // After the removal tap, the store holds no collection rows for this account.
        assertTrue(mine("collection").isEmpty());
    }

    /** The 商城 tab tags the poverty-relief product's picture with the help-poor image. */
    @Test
    public void shopTabTagsPovertyReliefGoodsAsHelpPoor() {
        Screens.tap(main, R.id.rb_shop);
        Screens.settle();
        android.widget.ImageView tag = Screens.row("扶贫羊肉 5kg").findViewById(R.id.image_tag);
        assertEquals(android.view.View.VISIBLE, tag.getVisibility());
        // getCreatedFromResId compares the drawable's resource id, so a different image with the
        // same look would still fail.
        assertEquals(R.drawable.shop_help_poor, org.robolectric.Shadows.shadowOf(tag.getDrawable()).getCreatedFromResId());
    }

    /** The poverty-relief product is tagged with the help-poor image on its page, on the order's confirm screen when bought at once, and in 我的收藏 once kept. */
    @Test
    public void productScreensTagPovertyReliefGoodsAsHelpPoor() {
        ProductDetailActivity p = product(main, "扶贫羊肉 5kg");
        android.widget.ImageView tag = p.findViewById(R.id.image_tag);
        assertEquals(android.view.View.VISIBLE, tag.getVisibility());
        assertEquals(R.drawable.shop_help_poor, org.robolectric.Shadows.shadowOf(tag.getDrawable()).getCreatedFromResId());

        p.findViewById(R.id.tv_detail_buy).performClick();
        ActivityController<OrderSureCartActivity> c = Robolectric.buildActivity(OrderSureCartActivity.class, Screens.next(p, OrderSureCartActivity.class)).setup();
        // The confirm screen loads its goods after setup, so the tag is looked up only once the
        // product's name appears.
        assertTrue(Screens.await(() -> Screens.has(c.get(), "扶贫羊肉 5kg")));
        // near finds the image_tag view beside the given text, which picks out this product's tag
        // on the screen.
        tag = (android.widget.ImageView) Screens.near(c.get(), R.id.image_tag, "扶贫羊肉 5kg");
        assertEquals(android.view.View.VISIBLE, tag.getVisibility());
        assertEquals(R.drawable.shop_help_poor, org.robolectric.Shadows.shadowOf(tag.getDrawable()).getCreatedFromResId());
        c.destroy();

        p.findViewById(R.id.tv_detail_collection).performClick();
        assertTrue(Screens.await(() -> "已收藏".equals(Screens.text(p.getWindow().getDecorView(), R.id.tv_detail_collection))));
        CollectionProductActivity favourites = Screens.open(Screens.openMineEntry(main, "我的收藏"));
        // Lays out the favourites list so its first row can be bound.
        Screens.rows(favourites.getWindow().getDecorView());
        tag = Screens.boundRow(favourites.getWindow().getDecorView(), 0).findViewById(R.id.image_tag);
        assertEquals(R.drawable.shop_help_poor, org.robolectric.Shadows.shadowOf(tag.getDrawable()).getCreatedFromResId());
    }

    /** A poverty-relief product of the feed brand is tagged with the help-poor image in the brand zone. */
    @Test
    public void brandZoneTagsPovertyReliefGoodsAsHelpPoor() {
        // deepCopy keeps the stored product row unchanged while the copy's fields are edited.
        JsonObject poor = Screens.server().store().first("product", "id", "51").deepCopy();
        // The id is dropped so insert gives the copy its own id under "id"; the finally block then
        // reads that id from the same object.
        poor.remove("id");
        poor.addProperty("name", "扶贫羊饲料");
        // povertyRelief set to 1 is what should bring the help-poor tag onto this copy.
        poor.addProperty("povertyRelief", 1);
        Screens.server().store().insert("product", poor, "id");
        try {
            Screens.tap(main, R.id.rb_main);
            Screens.settle();
            Screens.tap("饲料专区");
            BrandShopActivity feed = Screens.open(Screens.next(main, BrandShopActivity.class));
            assertTrue(Screens.await(() -> Screens.has(feed, "扶贫羊饲料")));
            android.widget.ImageView tag = (android.widget.ImageView) Screens.near(feed, R.id.image_tag, "扶贫羊饲料");
            assertEquals(android.view.View.VISIBLE, tag.getVisibility());
            assertEquals(R.drawable.shop_help_poor, org.robolectric.Shadows.shadowOf(tag.getDrawable()).getCreatedFromResId());
        } finally {
            // Removing the copy in finally keeps it out of the store even when an assertion above
            // fails.
            Screens.server().store().remove("product", "id", poor.get("id").getAsString());
        }
    }

    /**
     * The brand zone (Home > 饲料专区, BrandShopActivity): the zone's brands, the first one's sub-zones and goods;
     * BrandActivity (nothing starts it) lists the zones whose name holds the words typed, and opens one's brands.
     */
    @Test
    public void brandZoneShowsItsBrandsAndGoods() {
        Screens.tap(main, R.id.rb_main);
        Screens.settle();
        Screens.tap("饲料专区");
        BrandShopActivity feed = Screens.open(Screens.next(main, BrandShopActivity.class));
        // The zone's brand, sub-zone and product load asynchronously, so all three are awaited
        // together.
        assertTrue(Screens.await(() -> Screens.has(feed, "草原牧歌") && Screens.has(feed, "育肥料") && Screens.has(feed, "精制羊饲料")));
        assertFalse(Screens.has(feed, "安牧康"));
        assertFalse(Screens.has(feed, "扶贫羊肉 5kg")); // goods of no brand of the zone

        BrandActivity zones = Screens.open(BrandActivity.class);
        // Two zones are listed before any search, so the later count of 1 shows the filter worked.
        assertEquals(2, Screens.rows(zones, R.id.super_recycle));
        android.widget.TextView box = zones.findViewById(R.id.edit_search);
        org.robolectric.Shadows.shadowOf(zones).setCurrentFocus(box); // the box tapped, to type in it
        box.setText("兽药");
        // The search runs on the keyboard's search action, not on each typed character.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.await(() -> Screens.rows(zones, R.id.super_recycle) == 1));
        Screens.tapRow(zones, R.id.tv_btn, "兽药专区"); // 进入专区
        BrandShopActivity drugs = Screens.open(Screens.next(zones, BrandShopActivity.class));
        assertTrue(Screens.await(() -> Screens.has(drugs, "安牧康")));
        // Settling lets pending loads finish, so the absence check below is not passed only
        // because the list is not yet filled.
        Screens.settle();
        assertFalse(Screens.has(drugs, "精制羊饲料")); // the feed brand's goods stay in the feed zone
    }
}
