package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J28: buy from a listing: the H5 detail's liveSupplyOrder opens the order form; the order is paid at the NYB cashier. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

    /** What the H5 listing page hands the bridge: the listing, 2 head at 6000.5 each, full payment, buyer picks up. */
    private static String listingJson(JsonObject listing) {
        return "{\"goodId\":\"" + listing.get("id").getAsString() + "\",\"goodName\":\"西门塔尔牛\",\"publisherId\":\"9001\","
                + "\"publisherName\":\"锡林郭勒肉联厂\",\"releaseSource\":\"0\",\"priceType\":\"0\",\"price\":\"6,000.555\","
                + "\"startPrice\":\"0\",\"endPrice\":\"0\",\"num\":\"2\",\"unit\":\"头\",\"payType\":\"0\","
                + "\"deliveryType\":\"1\",\"quarantine\":\"0\",\"depositRatio\":\"0\"}";
    }

    private CreateOrderActivity openForm(JsonObject listing) {
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        Screens.h5("path=liveSupplyDetail", page).liveSupplyOrder(listingJson(listing));
        Intent form = Screens.nextScreen(page[0]);
        assertEquals(CreateOrderActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(CreateOrderActivity.class, form).setup().get();
    }

    @Test
    public void ordersFromTheListingAndPaysAtTheCashier() throws Exception {
        Screens.signIn("13700002801");
        SpUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "isOpenBank", 1);
        JsonObject listing = Screens.listing("西门塔尔牛", "6000.555");
        CreateOrderActivity form = openForm(listing);
        // price x head, rounded down to cents
        assertEquals("¥12001.11", ((TextView) form.findViewById(R.id.tv_liveTotalMoney)).getText().toString());

        Screens.tap(form.findViewById(R.id.ll_agreement));
        Screens.tap(form.findViewById(R.id.tv_confirmRelease));
        Intent commit = Screens.nextScreen(form);
        assertEquals(OrderCommitActivity.class.getName(), commit.getComponent().getClassName());
        JsonObject order = Screens.server().store().first("order", "orderId", commit.getStringExtra("orderId"));
        assertEquals("12001.11", order.get("totalAmount").getAsString());

        OrderCommitActivity pay = Robolectric.buildActivity(OrderCommitActivity.class, commit).setup().get();
        Screens.tap(pay.findViewById(R.id.tv_goToPay));
        Intent cashier = Screens.nextScreen(pay);
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(20, order.get("status").getAsInt()); // unpaid until the cashier is paid
    }

    @Test
    public void needsTheTradingRulesTicked() throws Exception {
        Screens.signIn("13700002802");
        SpUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "isOpenBank", 1);
        CreateOrderActivity form = openForm(Screens.listing("西门塔尔牛", "6000"));
        Screens.tap(form.findViewById(R.id.tv_confirmRelease));
        assertTrue(Screens.toastShown("请勾选 《畜牧帮平台交易规范》"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** A buyer without an NYB account is offered to open one instead of ordering. */
    @Test
    public void withoutAnAccountOffersToOpenOne() throws Exception {
        Screens.signIn("13700002803");
        SpUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "isOpenBank", 0);
        CreateOrderActivity form = openForm(Screens.listing("西门塔尔牛", "6000"));
        Screens.tap(form.findViewById(R.id.ll_agreement));
        Screens.tap(form.findViewById(R.id.tv_confirmRelease));
        assertEquals("您还没有开户绑卡，现在去开户绑卡吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_remindContent)).getText().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
