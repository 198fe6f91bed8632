package com.syderen.xmb.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.xmb.netutils.BaseResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedLooper;
import org.xutils.common.util.MD5;

import java.util.concurrent.atomic.AtomicReference;

/**
 * J03 and J02 through the app's own request path: NetUtils, its client on the root the app reads
 * from its stored URL setting, and the app's response class, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RegisterAndLogInTest {

    private AppCompatActivity activity;
    private final StandInServer server = StandInServer.shared();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void registersWithTheSmsCodeAndLogsIn() throws Exception {
        String phone = "13800138001";
        assertEquals(server.serviceUrl(), NetConfig.ROOT_URL);

        BaseResponse sent = post(NetConfig.NEW_GET_PHONE_CODE, json("phone", phone, "actionType", "register"));
        assertEquals(200, sent.getCode());
        String code = server.smsCode(phone);
        // RegisterActivity's own check: MD5 of the typed code equals the result.
        assertEquals(MD5.md5(code), sent.getResult());

        BaseResponse registered = post(NetConfig.NEW_REGISTER,
                json("phone", phone, "smsCode", code, "password", "abc12345", "invitationCode", ""));
        assertEquals(200, registered.getCode());

        BaseResponse login = post(NetConfig.NEW_LOGIN, json("username", phone, "password", "abc12345"));
        assertEquals(200, login.getCode());
        org.json.JSONObject result = new org.json.JSONObject(login.getJson()).optJSONObject("result");
        assertEquals(phone, result.optJSONObject("sysUser").optString("phonenumber"));
        assertFalse(result.optString("token").isEmpty());
    }

    /** Sends a JSON POST through NetUtils and waits for the reply it hands to its callbacks. */
    private BaseResponse post(String url, String body) {
        AtomicReference<BaseResponse> reply = new AtomicReference<>();
        NetUtils.Load().setUrl(url)
                .setNet2016Back(reply::set)
                .setCallBack((NetUtils.NetCallBack) reply::set)
                .postJson(activity, body);
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        looper.idle();
        while (reply.get() == null && System.currentTimeMillis() < deadline) {
            looper.poll(5);
            looper.idle();
        }
        assertNotNull("no reply from " + url, reply.get());
        return reply.get();
    }

    private static String json(String... pairs) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.put(pairs[i], pairs[i + 1]);
        }
        return o.toJSONString();
    }
}
