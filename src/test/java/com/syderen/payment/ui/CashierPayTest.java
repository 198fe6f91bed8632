/*
 * Runs the cashier's pay messages through WebActivity into the pay screens and checks what each
 * leaves behind: started activities, rows in the server's payItem table, toasts and finishing
 * pages. The first test waits on wall-clock time because the answer to the pay click doesn't
 * arrive within one idle. The other two tests settle during setup or message handling.
 */
package com.syderen.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.icbc.ndf.jft.PayActivity;
import com.icbc.ndf.jft.R;
import com.icbc.ndf.jft.icbcPay.PayResultHandler;
import com.icbc.paysdk.ICBCAPI;
import com.syderen.server.StandInServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier page's ICBC pay message (7001) opens the ICBC pay screen; paying there asks the pay
 * service (the server stand-in) for the pay item and hands it to the ICBC pay app, whose stand-in
 * answers "not paid".
 * The WeChat pay message, with no WeChat app on the device, says so and stays on the cashier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CashierPayTest {

    /**
     * A single store is shared by all tests, so rows are counted before and after instead of
     * assuming the table is empty.
     */
    private final StandInServer server = StandInServer.shared();

    @Test
    public void payMessageOpensIcbcPayScreenAndEndsUnpaid() throws Exception {
        WebActivity cashier = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "<html></html>")).setup().get();
        // With returnCode 10100000 the pay screen stays open; the refused-order test uses 10100001
        // instead.
        String order = "{\"returnCode\":10100000,\"version\":\"1.0\",\"displayData\":{\"subMerName\":\"shop\","
                + "\"payAmount\":\"12.00\",\"payTypeSupport\":[{\"payMethodDict\":\"01\",\"payMethodText\":\"card\"}]}}";
        PageBridge.send(cashier, "{\"code\":0,\"beUsedCode\":7001,\"msg\":" + order + "}");

        Intent payIntent = shadowOf(cashier).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        List<JsonObject> payItems = server.store().table("payItem");
        int itemsBefore = payItems.size();
        payScreen.findViewById(R.id.bt_gopay).performClick();

        Intent payAppAnswer = null;
        // Waits up to ten seconds of wall time. Each round runs queued main-thread work and looks
        // for a started activity; if none is found, it waits up to 20 ms for posted work.
        long deadline = System.currentTimeMillis() + 10000;
        while (payAppAnswer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            payAppAnswer = shadowOf(payScreen).getNextStartedActivity();
            if (payAppAnswer == null) {
                ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(20);
            }
        }
        assertNotNull("no answer from the ICBC pay app", payAppAnswer);
        assertEquals(ICBCAPI.ACTION_PAY_RESULT, payAppAnswer.getAction());
        // Exactly one row is added, carrying payMethod "01" from payTypeSupport and the order with
        // its displayData as sent.
        assertEquals(itemsBefore + 1, payItems.size());
        JsonObject item = payItems.get(itemsBefore);
        assertEquals("01", item.get("payMethod").getAsString());
        assertEquals("shop", item.getAsJsonObject("order").getAsJsonObject("displayData").get("subMerName").getAsString());

        // The pay app's result Intent is delivered to PayResultHandler as a new activity. One idle
        // lets it pass the result on and close both screens.
        PayResultHandler handler = Robolectric.buildActivity(PayResultHandler.class, payAppAnswer).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handler.isFinishing());
        assertTrue(payScreen.isFinishing());
        assertNotNull("the cashier was not told the result", ShadowToast.getLatestToast());
        // A toast must appear, and it must not be the success text, since the answer is unpaid.
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedOrderReportsOneErrorAndClosesPayScreen() {
        WebActivity cashier = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "<html></html>")).setup().get();
        PageBridge.send(cashier, "{\"code\":0,\"beUsedCode\":7001,\"msg\":{\"returnCode\":10100001}}");
        Intent payIntent = shadowOf(cashier).getNextStartedActivity();
        // Counted before the pay screen is created, because the screen reports the refusal and
        // finishes inside setup.
        int toastsBefore = ShadowToast.shownToastCount();
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        assertTrue(payScreen.isFinishing());
        assertEquals(toastsBefore + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void weChatPayMessageWithoutWeChatSaysSo() {
        WebActivity cashier = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "<html></html>")).setup().get();
        // Code 105 with an empty JSON object as msg. On a device without the app it only shows a
        // toast, starts nothing and keeps the cashier open.
        PageBridge.send(cashier, "{\"code\":0,\"beUsedCode\":105,\"msg\":\"{}\"}");
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cashier).getNextStartedActivity());
        assertFalse(cashier.isFinishing());
    }
}
