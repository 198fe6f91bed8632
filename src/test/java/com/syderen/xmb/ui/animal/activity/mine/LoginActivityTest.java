/*
 * Robolectric tests drive LoginActivity through password, SMS-code and WeChat login and check the
 * screen it starts next and what it stores on the device. Each test starts from a fresh activity
 * built in setUp. Accounts, roles and sent codes come from StandInServer.shared(), and Screens
 * helpers fill fields and tap buttons. Every test uses its own phone number, so accounts and codes
 * left on the shared server by other tests do not collide.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log in on the Mall shell's login screen, by password, by SMS code, or through WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Rebuilt before every test by setUp, so no test sees another's typed text or started intents.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // Screens.type and Screens.tap look them up.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void logsInByPasswordAndOpensTheMall() {
        // The account has to exist on the server before the form is filled, or the login would
        // fail with the wrong-password reason.
        Screens.registerUser(login, "13700000201", "abc12345");
        Screens.type(login, R.id.et_account, "13700000201");
        Screens.type(login, R.id.edit_login_password, "abc12345");
        Screens.tap(login, R.id.bt_login_submit);

        // nextScreen gives the intent the login started; only its target class is compared.
        Intent next = Screens.nextScreen(login);
        assertEquals(MallMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13700000201", UserManager.getUserPhone(login));
        assertFalse(UserManager.getUserId(login).isEmpty());
        // A non-empty token under "X-Access-Token" shows the login reply was saved for later
        // requests.
        assertFalse(((String) SpUtils.get(login, "X-Access-Token", "")).isEmpty());
        // The password is not kept on the phone.
        assertEquals("", SpUtils.get(login, "password", ""));
    }

    @Test
    public void logsInByTheSmsCodeSentToThePhone() {
        Screens.registerUser(login, "13700000202", "abc12345");
        // tv_login_other switches the form to code login, so edit_login_code is the field read on
        // submit instead of the password field.
        Screens.tap(login, R.id.tv_login_other);
        Screens.type(login, R.id.et_account, "13700000202");
        Screens.tap(login, R.id.tv_code);
        // The code arrives after the tap, so the test waits until the server holds one for this
        // phone; reading it earlier would type null.
        Screens.await(() -> StandInServer.shared().smsCode("13700000202") != null);
        Screens.type(login, R.id.edit_login_code, StandInServer.shared().smsCode("13700000202"));
        Screens.tap(login, R.id.bt_login_submit);

        assertEquals(MallMainActivity.class.getName(), Screens.nextScreen(login).getComponent().getClassName());
        assertEquals("13700000202", UserManager.getUserPhone(login));
    }

    /** A phone with no account that logs in by its SMS code goes on to register with that code. */
    @Test
    public void smsCodeLoginOfAnUnknownPhoneOpensRegister() {
        Screens.tap(login, R.id.tv_login_other);
        Screens.type(login, R.id.et_account, "13700000206");
        Screens.tap(login, R.id.tv_code);
        Screens.await(() -> StandInServer.shared().smsCode("13700000206") != null);
        Screens.type(login, R.id.edit_login_code, StandInServer.shared().smsCode("13700000206"));
        Screens.tap(login, R.id.bt_login_submit);

        Intent next = Screens.nextScreen(login);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The register screen gets the phone through the "phone" extra.
        assertEquals("13700000206", next.getStringExtra("phone"));
    }

    /** Roles 2, 201, 3 and 301 (livestock technicians) go to the technician desk page instead of the mall. */
    @Test
    public void aTechnicianGoesToTheTechnicianDesk() {
        Screens.registerUser(login, "13700000205", "abc12345");
        // The role is granted between registering and logging in, so the login reply carries role
        // 201.
        StandInServer.shared().grantRole(Screens.account("13700000205").get("userId").getAsString(), 201);
        Screens.type(login, R.id.et_account, "13700000205");
        Screens.type(login, R.id.edit_login_password, "abc12345");
        Screens.tap(login, R.id.bt_login_submit);

        Intent next = Screens.nextScreen(login);
        assertEquals(WebViewH5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("xmkjs", next.getStringExtra(IntentConfig.INTENT_WEB_URL));
    }

    @Test
    public void aWrongPasswordOrEmptyFieldStaysOnLoginWithTheReason() {
        // Nothing typed yet: submit stops at the first check, on the empty account field.
        Screens.tap(login, R.id.bt_login_submit);
        assertTrue(Screens.toastShown("请输入用户名/手机号码"));

        Screens.registerUser(login, "13700000204", "abc12345");
        Screens.type(login, R.id.et_account, "13700000204");
        Screens.type(login, R.id.edit_login_password, "wrong999");
        Screens.tap(login, R.id.bt_login_submit);
        assertTrue(Screens.toastShown("账号或密码错误"));
        // A failed login starts no activity and stores no user id.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(UserManager.getUserId(login).isEmpty());
    }

    /** The served WeChat SDK finds no WeChat app on this device, and the screen says so. */
    @Test
    public void weChatLoginWithoutWeChatInstalledSaysSo() {
        // The tap only toasts when no WeChat app is found, and no screen opens.
        Screens.tap(login, R.id.tv_wxLogin);
        assertTrue(Screens.toastShown("您还未安装微信客户端"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
