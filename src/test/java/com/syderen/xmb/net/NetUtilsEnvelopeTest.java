/*
 * Exercises NetUtils against an HttpServer on the loopback address that answers every request with
 * whatever JSON or text the current test put in reply. Each test sets reply, then send builds a
 * login request, points Retrofit2Utils at the server, registers the callbacks and pumps the paused
 * main looper until a callback, the error flag or a toast shows the outcome. The fields below are
 * shared between the server's handler thread, the callbacks and the assertions.
 */
package com.syderen.xmb.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.Retrofit2Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * NetUtils against a local server: which replies reach the screen's callback (code 200, or a
 * legacy stautscode 200), which only toast (500), which go to Net2016Back (other codes) and
 * which to the error callback (a reply that is no envelope).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NetUtilsEnvelopeTest {

    private HttpServer server;
    /**
     * Volatile because the handler thread reads reply and writes received while the test thread
     * does the reverse.
     */
    private volatile String reply;
    private volatile String received;
    private Activity activity;
    /**
     * These three fields are set by callbacks run on the main looper, and send stops waiting as
     * soon as any one is set.
     */
    private BaseResponse got;
    private BaseResponse got2016;
    private boolean failed;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which send reads back with
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request body is kept so a test can check exactly what the client posted.
            received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The HTTP status is always 200, so only the code inside the JSON decides which
            // callback runs.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // stop(0) does not wait for open exchanges, and each test gets a new server from setUp.
        server.stop(0);
    }

    private void send(boolean with2016) {
        NetUtils net = NetUtils.Load().setUrl("xmbapp-service/user/login");
        // setUrl points the client at the configured root; the test's server stands in for it.
        Retrofit2Utils.getInstance().init("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        net.setNetData("phone", "13812345678")
                .setCallBack((NetUtils.NetCallBack) json -> got = json)
                .setCallBack((NetUtils.ErrorBack) () -> failed = true);
        if (with2016) {
            net.setNet2016Back(response -> got2016 = response);
        }
        net.LoadNetData(activity);
        // A 500 reply, or another code with no Net2016Back, sets none of the fields, so the latest
        // toast also ends the wait; otherwise it gives up after 10 s and the assertions fail.
        waitFor(() -> got != null || got2016 != null || failed || ShadowToast.getTextOfLatestToast() != null);
    }

    private static void waitFor(BooleanSupplier condition) {
        // In paused looper mode, posted callbacks run only when the looper is idled.
        ShadowPausedLooper looper = (ShadowPausedLooper) Shadows.shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10000;
        looper.idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // poll(20) blocks up to 20 ms for messages posted from network threads, and the
            // following idle runs them.
            looper.poll(20);
            looper.idle();
        }
    }

    @Test
    public void successReachesTheCallbackWithTheWholeReply() {
        reply = "{\"code\":200,\"message\":\"ok\",\"result\":{\"token\":\"t1\"}}";
        send(false);
        assertEquals(200, got.getCode());
        // getJson carries the whole reply text, so the nested result is still visible to the
        // callback.
        assertTrue(got.getJson().contains("\"token\":\"t1\""));
    }

    @Test
    public void legacyEnvelopeCountsByItsStatusCode() {
        reply = "{\"stautscode\":200,\"msg\":\"发送成功\",\"data\":null}";
        send(false);
        assertEquals(200, got.getCode());
        assertEquals("发送成功", got.getMsg());
    }

    @Test
    public void serverErrorOnlyShowsItsMessage() {
        reply = "{\"code\":500,\"message\":\"密码错误\"}";
        send(true);
        assertNull(got);
        assertNull(got2016);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherCodesGoToNet2016BackElseToast() {
        reply = "{\"code\":401,\"message\":\"请先登录\"}";
        send(true);
        assertEquals(401, got2016.getCode());
        assertNull(got);

        // Cleared so the second send waits for its own reply rather than ending on the first one's
        // value.
        got2016 = null;
        send(false);
        assertNull(got);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyThatIsNoEnvelopeGoesToTheErrorCallback() {
        reply = "<html>502 Bad Gateway</html>";
        send(false);
        assertTrue(failed);
        assertNull(got);
    }

    @Test
    public void aJsonBodyReachesASixSegmentPath() {
        reply = "{\"code\":200,\"message\":\"ok\"}";
        NetUtils net = NetUtils.Load().setUrl("xmbapp-service/order/cart/settle/list/1");
        Retrofit2Utils.getInstance().init("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        net.setCallBack((NetUtils.NetCallBack) json -> got = json).postJson(activity, "{\"num\":2}");
        waitFor(() -> got != null);
        // The server saw exactly the posted string, so postJson sends it as the raw request body.
        assertEquals("{\"num\":2}", received);
    }
}
