/*
 * Starts a JDK HttpServer on a free loopback port that answers every path with the status and body
 * held in fields. It then posts through RetrofitUtilsNoHttps with a BaseSubscriber that stores
 * either the response or the error. Each test sets status and reply before calling post, then
 * checks the stored outcome.
 */
package com.yang.library.netutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yang.library.netutils.settings.BaseSubscriber;
import com.yang.library.netutils.settings.ExceptionHandle;
import com.yang.library.netutils.webservice.RetrofitUtilsNoHttps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The legacy request path (RetrofitUtilsNoHttps, as eastbasemodule's NetUtils sends) against a
 * local server: the converter's envelope, and failures mapped by ExceptionHandle.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyEnvelopeTest {

    private HttpServer server;
    private String reply;
    private int status;
    private BaseResponse response;
    private ExceptionHandle.ResponeThrowable error;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; post() reads it back to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The length is taken from the UTF-8 bytes rather than the string, because the reply
            // contains non-ASCII text.
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Zero delay closes the server without waiting for open exchanges.
        server.stop(0);
    }

    private void post(String url) {
        Context context = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        RetrofitUtilsNoHttps.getInstance(context, base).createNetAPI()
                .postData(url, new HashMap<>(), new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        error = e;
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        response = baseResponse;
                    }
                });
        // Under Robolectric's paused looper, work posted to the main thread only runs when the
        // looper is idled. The loop therefore polls for 20 ms and idles again until a callback has
        // stored a result or 10 seconds pass; on timeout both fields stay null.
        long deadline = System.currentTimeMillis() + 10_000;
        ShadowPausedLooper looper = (ShadowPausedLooper) Shadows.shadowOf(Looper.getMainLooper());
        looper.idle();
        while (response == null && error == null && System.currentTimeMillis() < deadline) {
            looper.poll(20);
            looper.idle();
        }
    }

    @Test
    public void replyBecomesEnvelopeWithCodeMessageAndWholeJson() {
        status = 200;
        // The HTTP status is 200 but the envelope code is 500. That still arrives through
        // onSuccess, with the code and message read from the body and the whole body kept by
        // getJson.
        reply = "{\"stautscode\":500,\"msg\":\"服务器繁忙\",\"data\":{\"id\":7}}";
        post("nxmFUser/nlg/login");
        assertNull(error);
        assertEquals(500, response.getStautscode());
        assertEquals("服务器繁忙", response.getMsg());
        assertEquals(reply, response.getJson());
    }

    @Test
    public void failuresReachSubscriberAsCodedErrors() {
        status = 200;
        // A 200 reply that is not JSON fails to parse and maps to PARSE_ERROR.
        reply = "<html>not json</html>";
        post("nxmFUser/getUserInfo");
        assertNotNull(error);
        assertEquals(ExceptionHandle.ERROR.PARSE_ERROR, error.code);

        // Cleared so that the wait loop in post() waits for the second request's error instead of
        // stopping at once.
        error = null;
        // A 404 maps to HTTP_ERROR, and its message carries the status code.
        status = 404;
        reply = "missing";
        post("nxmFUser/getUserInfo");
        assertNotNull(error);
        assertEquals(ExceptionHandle.ERROR.HTTP_ERROR, error.code);
        assertTrue(error.message.contains("404"));
    }
}
