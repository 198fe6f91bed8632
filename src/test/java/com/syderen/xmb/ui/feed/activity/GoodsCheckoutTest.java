/*
 * Checks ordering goods from the mall: buying one item or reordering an earlier order from the H5
 * pages, choosing a pickup station, creating the order and reaching the cashier. Before each test
 * a real-name-verified mall account signs in, its userId is kept for order lookups, and location
 * permission is granted for the station list. buyNow and the reorder test pass the goods JSON the
 * H5 page would send, then open the confirm screen. pickStation opens the station list, taps a
 * station, hands the result back and waits for the pickup check. Submitting creates a feedOrder
 * row and opens the pay screen; paying only builds the cashier intent, so the order stays unpaid.
 */
package com.syderen.xmb.ui.feed.activity;

import static com.syderen.server.Store.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.payment.ui.WebActivity;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** In the mall: goods bought from the goods page (H5 newToBuy), picked up at a service station, paid up to the cashier. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCheckoutTest {

    private final StandInServer server = StandInServer.shared();
    private String userId;

    @Before
    public void signIn() throws Exception {
        // Each test signs in again, so orderNeedsAStationAndRealName can switch to another account
        // without affecting the others.
        Screens.verifiedMall("13700000020");
        userId = Screens.account("13700000020").get("userId").getAsString();
        // Granted because the station list is looked up near the stored location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private List<JsonObject> myOrders() {
        // Counts only this user's orders, since the shared store keeps other tests' orders.
        return server.store().where("feedOrder", o -> userId.equals(s(o, "userId")));
    }

    /** What the goods page hands to newToBuy: the goods of store 31 at their minimum of 2 bags. */
    private static OrderSureCartActivity buyNow() {
        // Price 168.00 with a minimum of 2 bags, so the confirm screen starts at 2 × 168.00 =
        // 336.00.
        String goods = "{\"goodsId\":\"41\",\"storeId\":\"31\",\"storeName\":\"锡林郭勒饲料直营店\",\"goodsName\":\"育肥牛精补料 40kg\","
                + "\"price\":\"168.00\",\"leastNumber\":\"2\",\"supplyNumber\":\"1000\",\"unitName\":\"袋\",\"isStock\":1}";
        // A one-element array lets Screens.h5 hand back the page it creates, since its return
        // value is the bridge object being called.
        com.syderen.xmb.utils.WebViewH5Activity[] page = new com.syderen.xmb.utils.WebViewH5Activity[1];
        Screens.h5("path=feed/goodsDetail/goods?goodsId=41", page).newToBuy(goods);
        OrderSureCartActivity sure = Screens.open(Screens.nextScreen(page[0]));
        // the store sells for pickup only: the station panel shows
        Screens.awaitOrFail(() -> sure.findViewById(R.id.relative_address2).isShown());
        return sure;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The station panel opens the station list near the stored location; its first row is picked. */
    private static void pickStation(OrderSureCartActivity sure) {
        sure.findViewById(R.id.relative_address2).performClick();
        ShadowActivity shadow = shadowOf(sure);
        ShadowActivity.IntentForResult started;
        // Other screens started for a result before the station list are skipped until the station
        // list is reached.
        do {
            started = shadow.getNextStartedActivityForResult();
        } while (!StoreListActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        StoreListActivity stations = Robolectric.buildActivity(StoreListActivity.class, started.intent).setup().get();
        Screens.awaitOrFail(() -> {
            // The main looper is idled on each poll so the list's posted loading work runs between
            // checks.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return Screens.has(stations, "锡林浩特自提点");
        });
        Screens.tapRow(stations, R.id.linear, "锡林浩特自提点");
        // Tapping a station finishes the list, so its result is ready to be handed back.
        assertTrue(stations.isFinishing());
        // The result goes back to the confirm screen by hand, using the list's own result code and
        // intent.
        shadow.receiveResult(started.intent, shadowOf(stations).getResultCode(), shadowOf(stations).getResultIntent());
        // Waits until the confirm screen's checkFreeShipping field reads true, after the chosen
        // station's pickup check has run.
        Screens.awaitOrFail(() -> ReflectionHelpers.getField(sure, "checkFreeShipping"));
        // Cleared so later checks for a started screen see only what the submit starts.
        shadow.clearNextStartedActivities();
    }

    @Test
    public void buysForPickupAndReachesTheCashierUnpaid() {
        OrderSureCartActivity sure = buyNow();
        // 2 bags × 168.00 = 336.00.
        assertEquals("336.00元", text(sure, R.id.tv_total));
        pickStation(sure);
        assertEquals("锡林浩特自提点", text(sure, R.id.tv_com_name));
        // Screens' tap guard is reset before this direct click, as with every bt_submit click in
        // this class that does not go through Screens.tap.
        Screens.resetTapGuard();
        sure.findViewById(R.id.bt_submit).performClick();
        Screens.awaitOrFail(() -> shadowOf(sure).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(sure).getNextStartedActivity();
        assertEquals(PayOffActivity.class.getName(), toPay.getComponent().getClassName());

        // The pay screen receives the order code in its orderId extra, which finds the stored
        // order.
        JsonObject order = server.store().first("feedOrder", "orderCode", toPay.getStringExtra("orderId"));
        assertEquals(userId, s(order, "userId"));
        assertEquals("336.00", s(order, "goodsAmount"));
        // The chosen station is stored as address 1.
        assertEquals("1", s(order, "addressId")); // the station

        PayOffActivity pay = Robolectric.buildActivity(PayOffActivity.class, toPay).setup().get();
        // The pay screen shows the same 336 with a single decimal.
        assertEquals("336.0元", text(pay, R.id.tv_amount));
        // the title bar's right text, its size not set by the layout, fits in the bar
        assertTrue(((TextView) pay.findViewById(R.id.tv_rightView)).getTextSize() < pay.findViewById(R.id.tv_titleView).getHeight());
        pay.findViewById(R.id.tv_submit).performClick();
        Screens.awaitOrFail(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(pay).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        // The URL is printed if the check fails and must carry this order's code.
        assertTrue(cashier.getStringExtra("url"), cashier.getStringExtra("url").contains("orderCode=" + s(order, "orderCode")));
        // the cashier takes no money here: the order stays unpaid
        assertEquals("0", s(order, "payStatus"));
    }

    @Test
    public void reOrderSubmitsEveryGoodOfTheOrder() {
        // what the order page hands to reOrder: both goods of an earlier order from store 31, 2 bags each
        String bags = "\"storeId\":\"31\",\"storeName\":\"锡林郭勒饲料直营店\",\"leastNumber\":\"2\",\"supplyNumber\":\"1000\",\"unitName\":\"袋\",\"isStock\":1";
        String order = "{\"orderId\":\"9\",\"goods\":[{\"goodsId\":\"41\",\"goodsName\":\"育肥牛精补料 40kg\",\"price\":\"168.00\"," + bags
                + "},{\"goodsId\":\"42\",\"goodsName\":\"羊用颗粒饲料 25kg\",\"price\":\"98.00\"," + bags + "}]}";
        com.syderen.xmb.utils.WebViewH5Activity[] page = new com.syderen.xmb.utils.WebViewH5Activity[1];
        Screens.h5("path=feed/order/order?", page).reOrder(order);
        OrderSureCartActivity sure = Screens.open(Screens.nextScreen(page[0]));
        Screens.awaitOrFail(() -> sure.findViewById(R.id.relative_address2).isShown());
        // Both goods at 2 bags each: 2 × 168.00 + 2 × 98.00 = 336.00 + 196.00 = 532.00.
        assertEquals("532.00元", text(sure, R.id.tv_total));
        pickStation(sure);
        Screens.tap(sure, R.id.bt_submit);
        Intent toPay = Screens.nextScreen(sure);
        assertEquals(PayOffActivity.class.getName(), toPay.getComponent().getClassName());
        // both goods are ordered, as the total shown and sent says
        assertEquals("532.00", s(server.store().first("feedOrder", "orderCode", toPay.getStringExtra("orderId")), "goodsAmount"));
    }

    @Test
    public void orderNeedsAStationAndRealName() {
        // a user not verified by real name
        Screens.signInToTheMall("13700000021");
        // userId is replaced so myOrders counts the unverified account's orders instead of the one
        // signed in before the test.
        userId = Screens.account("13700000021").get("userId").getAsString();
        int ordersBefore = myOrders().size();
        OrderSureCartActivity sure = buyNow();
        // without a station the goods' pickup check has not run: submitting sends nothing
        Screens.resetTapGuard();
        sure.findViewById(R.id.bt_submit).performClick();
        // Idling lets any work posted by the submit run before checking that no screen started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(sure).peekNextStartedActivity());
        pickStation(sure);
        Screens.resetTapGuard();
        sure.findViewById(R.id.bt_submit).performClick();
        // With a station picked, the submit now reaches the real-name check and is refused with
        // this toast.
        Screens.awaitOrFail(() -> "您还没有实名认证，请先去实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sure.isFinishing());
        assertEquals(ordersBefore, myOrders().size());
    }

    @Test
    public void payRefusalIsShown() {
        // The order code passed here has no order in the store, so the server refuses the payment.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayOffActivity.class).putExtra("orderId", "NLB-none").putExtra("amount", "10.00");
        PayOffActivity pay = Robolectric.buildActivity(PayOffActivity.class, i).setup().get();
        pay.findViewById(R.id.tv_submit).performClick();
        assertTrue(Screens.toastShown("订单不存在"));
        // No cashier screen is started after the refusal.
        assertNull(shadowOf(pay).peekNextStartedActivity());
    }
}
