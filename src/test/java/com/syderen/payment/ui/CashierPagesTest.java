/*
 * Drives WebActivity pages by handing PageBridge the JSON messages a cashier page posts, then
 * checks which pages end up finishing. Robolectric never launches a started activity, so each
 * started Intent is read from its starter's shadow and built by hand.
 */
package com.syderen.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cashier page's open (2001) and close (2002 all, 2003 by how the cashier was opened) messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CashierPagesTest {

    /**
     * The msg text goes into the JSON unescaped, so it must hold no double quote or backslash.
     */
    private static void send(WebActivity page, int code, String msg) {
        PageBridge.send(page, "{\"code\":0,\"beUsedCode\":" + code + ",\"msg\":\"" + msg + "\"}");
    }

    /** Opens the cashier the way the app does, then a second page from its open message. */
    private static WebActivity[] openTwoPages(String type) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The type given here decides what a later 2003 message closes.
        PayRouteUtils.startPayment(caller, type, "<html>first</html>");
        Intent first = shadowOf(caller).getNextStartedActivity();
        WebActivity home = Robolectric.buildActivity(WebActivity.class, first).setup().get();

        send(home, 2001, "<html>second</html>");
        Intent second = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), second.getComponent().getClassName());
        // The 2001 message's msg becomes the new page's url extra unchanged.
        assertEquals("<html>second</html>", second.getStringExtra("url"));
        WebActivity next = Robolectric.buildActivity(WebActivity.class, second).setup().get();
        return new WebActivity[]{home, next};
    }

    @Test
    public void closeOnHomeCashierClosesOnlyTheCurrentPage() {
        WebActivity[] pages = openTwoPages("EM_HOME");
        // Under EM_HOME, 2003 finishes only the page that received it; 2002 then finishes the
        // remaining page.
        send(pages[1], 2003, "");
        assertTrue(pages[1].isFinishing());
        assertFalse(pages[0].isFinishing());

        send(pages[0], 2002, "");
        assertTrue(pages[0].isFinishing());
    }

    @Test
    public void closeOnPayCashierClosesEveryCashierPage() {
        WebActivity[] pages = openTwoPages("EM_PAY");
        // a page loading its close icon closes nothing
        ViewGroup root = (ViewGroup) ((ViewGroup) pages[1].findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) root.getChildAt(0);
        shadowOf(web).getWebViewClient().onLoadResource(web, "https://pay.example/static/img/close.png");
        assertFalse(pages[0].isFinishing());
        assertFalse(pages[1].isFinishing());
        // Under EM_PAY, a single 2003 finishes both cashier pages, including the first one.
        send(pages[1], 2003, "");
        assertTrue(pages[0].isFinishing());
        assertTrue(pages[1].isFinishing());
    }
}
