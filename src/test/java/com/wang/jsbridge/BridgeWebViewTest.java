/*
 * Builds a BridgeWebView in a bare activity and wires it through WebController.Builder with
 * pass-through string converters. It feeds raw bridge JSON to handleMessageFromJs and reads from
 * the WebView shadow what the view evaluates. The call to the page is made before onBridgeLoaded.
 * This order is what shows that early messages are held and are sent only once the bridge script
 * is in.
 */
package com.wang.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.wang.common.IHandleJsData;
import com.wang.common.IJsonConvert;
import com.wang.common.WebController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The H5 bridge as WebController sets it up for the web screens: a page's message to the Java
 * port reaches the screen's handler, calls to the page wait until the bridge script is in, and
 * a message without a handler name gets the default handler's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewTest {

    @Test
    public void messagesPassBothWays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView web = new BridgeWebView(activity);
        final List<String> handled = new ArrayList<>();
        // Every payload that reaches the Java port is appended here, so get(0) is the first one.
        IHandleJsData<String> handler = handled::add;
        WebController controller = new WebController.Builder<String>()
                .setBridgeWebView(web).setJavaPortName("toAndroid").setJsPortName("toJs")
                .setJsonConvert(new IJsonConvert<String>() {
                    public String jsonConvert(String msg) {
                        return msg;
                    }

                    public String convertJson(String json) {
                        return json;
                    }
                })
                .setHandleJsData(handler)
                .build();

        // The data field is a JSON string escaped inside the message. The handler receives it
        // unescaped as {"funCode":7}.
        web.handleMessageFromJs("{\"handlerName\":\"toAndroid\",\"data\":\"{\\\"funCode\\\":7}\"}");
        assertEquals("{\"funCode\":7}", handled.get(0));

        controller.CallJs("{\"funCode\":111}");
        // Nothing has been evaluated yet: the bridge has not reported loaded, so the call waits in
        // a queue.
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        web.onBridgeLoaded();
        String sent = shadowOf(web).getLastEvaluatedJavascript();
        // Once the bridge is loaded, the queued message goes out addressed to the toJs port with a
        // callbackId for the page's reply.
        assertTrue(sent, sent.contains("toJs") && sent.contains("funCode") && sent.contains("callbackId"));

        // With no handlerName, the default handler answers, and its reply goes back under the same
        // callbackId.
        web.handleMessageFromJs("{\"data\":\"hi\",\"callbackId\":\"cb_1\"}");
        sent = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("cb_1") && sent.contains("DefaultHandler response data"));
    }
}
