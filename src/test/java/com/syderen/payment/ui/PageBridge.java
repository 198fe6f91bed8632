/*
 * Calls the bridge's native send method by reflection with a handler-name envelope. It then drains
 * the main looper, so the handler's work is done when it returns.
 */
package com.syderen.payment.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Sends a message as the cashier page does: through the JS bridge's native side of the page's
 * WebView, to the handler port that WebActivity registers.
 */
final class PageBridge {

    static void send(WebActivity page, String webMessageJson) {
        // Assumes the page's layout root is the first child of the content view and that the
        // WebView is the root's first child.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) root.getChildAt(0);
        Object nativeSide = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        try {
            Method send = nativeSide.getClass().getMethod("send", String.class);
            // setAccessible lets the call through when the interface's class itself is not public.
            send.setAccessible(true);
            send.invoke(nativeSide, new JSONObject()
                    .put("handlerName", WebActivity.JAVA_PORT_NAME)
                    .put("data", webMessageJson).toString());
        } catch (Exception e) {
            // Any reflection or JSON failure fails the test.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
