package com.syderen.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.icbc.ndf.jft.PayActivity;
import com.icbc.ndf.jft.R;
import com.icbc.ndf.jft.icbcPay.PayResultHandler;
import com.icbc.paysdk.ICBCAPI;
import com.sun.net.httpserver.HttpServer;
import com.syderen.xmb.base.toast.LibUtils;
import com.yang.library.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier page's ICBC pay message (7001) opens the ICBC pay screen; paying there asks the pay
 * service for the pay item and hands it to the ICBC pay app, whose stand-in answers "not paid".
 * The WeChat pay message, with no WeChat app on the device, says so and stays on the cashier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CashierPayTest {

    private HttpServer server;
    private final AtomicReference<String> request = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            request.set(exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
            byte[] reply = "{\"return_code\":\"10100000\",\"return_msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        LibUtils.install(app);
        SPUtils.put(app, "PAY_SERVICE_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void payMessageOpensIcbcPayScreenAndEndsUnpaid() throws Exception {
        WebActivity cashier = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "<html></html>")).setup().get();
        String order = "{\"returnCode\":10100000,\"version\":\"1.0\",\"displayData\":{\"subMerName\":\"shop\","
                + "\"payAmount\":\"12.00\",\"payTypeSupport\":[{\"payMethodDict\":\"01\",\"payMethodText\":\"card\"}]}}";
        PageBridge.send(cashier, "{\"code\":0,\"beUsedCode\":7001,\"msg\":" + order + "}");

        Intent payIntent = shadowOf(cashier).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        payScreen.findViewById(R.id.bt_gopay).performClick();

        Intent payAppAnswer = null;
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
        String sent = URLDecoder.decode(request.get(), "UTF-8");
        assertTrue(sent, sent.startsWith("/pay/genItem bizContent="));
        assertTrue(sent, sent.contains("\"payMethod\":\"01\""));

        PayResultHandler handler = Robolectric.buildActivity(PayResultHandler.class, payAppAnswer).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handler.isFinishing());
        assertTrue(payScreen.isFinishing());
        assertNotNull("the cashier was not told the result", ShadowToast.getLatestToast());
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPayMessageWithoutWeChatSaysSo() {
        WebActivity cashier = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "<html></html>")).setup().get();
        PageBridge.send(cashier, "{\"code\":0,\"beUsedCode\":105,\"msg\":\"{}\"}");
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cashier).getNextStartedActivity());
        assertFalse(cashier.isFinishing());
    }
}
