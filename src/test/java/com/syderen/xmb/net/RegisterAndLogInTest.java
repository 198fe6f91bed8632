/*
 * Registers and logs in through NetUtils against the shared server that StandInApp's configuration
 * points the app at. The first test uses the newer JSON endpoints: it requests an SMS code, reads
 * it from the server, registers and logs in, then parses the user as LoginActivity does. The
 * second uses the legacy form endpoints and a typed NetDataBack that builds the reply as
 * LoginBean. The helpers send a request with both envelope callbacks wired to one slot and idle
 * the main looper until a reply lands.
 */
package com.syderen.xmb.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.xmb.bean.LoginBean;
import com.syderen.xmb.bean.NewLoginBean;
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
 * Registering and logging in (both app generations) through the app's own request path: NetUtils, its client on the root the app reads
 * from its stored URL setting, and the app's response class, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RegisterAndLogInTest {

    private AppCompatActivity activity;
    /**
     * Shared across tests, so each test registers its own phone number to keep the accounts apart.
     */
    private final StandInServer server = StandInServer.shared();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void registersWithTheSmsCodeAndLogsIn() throws Exception {
        String phone = "13800138001";
        // Confirms the app's configured root is this server before any request relies on it.
        assertEquals(server.serviceUrl(), NetConfig.ROOT_URL);

        BaseResponse sent = post(NetConfig.NEW_GET_PHONE_CODE, json("phone", phone, "actionType", "register"));
        assertEquals(200, sent.getCode());
        // The server hands the test the code it issued for this number, so no SMS has to be read.
        String code = server.smsCode(phone);
        // RegisterActivity's own check: MD5 of the typed code equals the result.
        assertEquals(MD5.md5(code), sent.getResult());

        BaseResponse registered = post(NetConfig.NEW_REGISTER,
                json("phone", phone, "smsCode", code, "password", "abc12345", "invitationCode", ""));
        assertEquals(200, registered.getCode());

        BaseResponse login = post(NetConfig.NEW_LOGIN, json("username", phone, "password", "abc12345"));
        assertEquals(200, login.getCode());
        // The login result holds the user under sysUser and a token beside it.
        org.json.JSONObject result = new org.json.JSONObject(login.getJson()).optJSONObject("result");
        // LoginActivity's own reading of the user.
        NewLoginBean user = new Gson().fromJson(result.optString("sysUser"), NewLoginBean.class);
        assertEquals(phone, user.phonenumber);
        assertFalse(result.optString("token").isEmpty());
    }

    /** The legacy screens' flow: form posts, the legacy envelope, the reply's data built as LoginBean. */
    @Test
    public void legacyRegistersAndLogsIn() {
        String phone = "13800138003";
        BaseResponse sent = load(NetUtils.Load().setUrl("nxmFUser/nlg/sendMsgForRegist").setNetData("phone", phone));
        // Legacy replies carry their success in stautscode, not code.
        assertEquals(200, sent.getStautscode());
        BaseResponse added = load(NetUtils.Load().setUrl("nxmFUser/nlg/add").setNetData("phone", phone)
                .setNetData("password", "abc12345").setNetData("type", 1).setNetData("phoneCode", server.smsCode(phone)));
        assertEquals(200, added.getStautscode());

        AtomicReference<LoginBean> bean = new AtomicReference<>();
        // Unlike load, this request uses a typed callback that receives the reply's data already
        // built as a LoginBean.
        NetUtils.Load().setUrl("nxmFUser/nlg/login").setNetData("phone", phone).setNetData("password", "abc12345")
                .setCallBack(new com.yang.library.netutils.NetDataBack<LoginBean>() {
                    @Override
                    public void success(LoginBean b) {
                        bean.set(b);
                    }
                }).LoadNetData(activity);
        await(() -> bean.get() != null);
        assertEquals(phone, bean.get().getUser().getPhone());
        assertFalse(bean.get().getAccess_token().isEmpty());
    }

    private BaseResponse load(NetUtils request) {
        AtomicReference<BaseResponse> reply = new AtomicReference<>();
        // Both routes fill the same slot, so a non-200 envelope still ends the wait instead of
        // timing out.
        request.setNet2016Back(reply::set).setCallBack((NetUtils.NetCallBack) reply::set).LoadNetData(activity);
        await(() -> reply.get() != null);
        return reply.get();
    }

    /** Sends a JSON POST through NetUtils and waits for the reply it hands to its callbacks. */
    private BaseResponse post(String url, String body) {
        AtomicReference<BaseResponse> reply = new AtomicReference<>();
        NetUtils.Load().setUrl(url)
                .setNet2016Back(reply::set)
                .setCallBack((NetUtils.NetCallBack) reply::set)
                .postJson(activity, body);
        await(() -> reply.get() != null);
        // A timeout leaves the slot null, so this message names the endpoint that never answered.
        assertNotNull("no reply from " + url, reply.get());
        return reply.get();
    }

    /** Idles the main looper until the condition holds (replies come back on it), up to 10 s. */
    private static void await(java.util.function.BooleanSupplier done) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        looper.idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            looper.poll(5);
            looper.idle();
        }
    }

    /**
     * Takes keys and values in turn; an odd count throws on the last key.
     */
    private static String json(String... pairs) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.put(pairs[i], pairs[i + 1]);
        }
        return o.toJSONString();
    }
}
