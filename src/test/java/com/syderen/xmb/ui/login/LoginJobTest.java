/*
 * These tests work the legacy LoginActivity, the older zbackup LoginActivity, RegisterActivity and
 * ForgotPasswordActivity by setting field text and clicking buttons. They then check the toast
 * shown, whether the screen finishes, and what ends up in the SPConfig static fields and in
 * SPUtils. A user is made with Screens.register, and later logins use the password abc12345. SMS
 * codes are read back from the server's smsCode. Static fields keep their values outside any one
 * screen, so setUp clears them before each test.
 */
package com.syderen.xmb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.zbackup.RegisterActivity;
import com.syderen.xmb.views.CustomTextEditView;
import com.yang.library.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On the legacy login screen: log in by password or SMS code; reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LoginJobTest {

    /**
     * A token left by an earlier test would make the empty-token checks meaningless, so USER_TOKEN
     * is emptied and TO_LOGIN set to -1 before every test.
     */
    @Before
    public void setUp() {
        SPConfig.USER_TOKEN = "";
        SPConfig.TO_LOGIN = -1;
    }

    /**
     * Builds a new LoginActivity through setup, fills name and password and submits. It returns
     * without waiting, so callers await finishing or a toast themselves.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_login_name)).setText(phone);
        ((EditText) a.findViewById(R.id.edit_login_password)).setText(password);
        a.findViewById(R.id.bt_login_submit).performClick();
        return a;
    }

    @Test
    public void logsInWithThePasswordAndKeepsTheUser() {
        String phone = Screens.newPhone();
        Screens.register(phone);
        SPConfig.LOGIN_TYPE = 2; // the chooser's personal login
        LoginActivity a = login(phone, "abc12345");
        assertTrue(Screens.await(a::isFinishing));
        // On success the activity finishes with result code 118 set for the screen that started
        // it.
        assertEquals(118, shadowOf(a).getResultCode());
        assertFalse(SPConfig.USER_TOKEN.isEmpty());
        assertEquals(phone, SPConfig.USER_PHONE);
        // Only the phone is written to SPUtils under "phone"; the check reads it back through the
        // activity's context.
        assertEquals(phone, SPUtils.get(a, "phone", ""));
        // Only a company login keeps its password, for the enterprise start.
        assertEquals("", SPUtils.get(a, "password", ""));
    }

    /** The old login screen (started by its Intent), normal login: the phone is kept, the password not. */
    @Test
    public void theOldLoginScreenKeepsThePhoneButNotThePassword() {
        String phone = Screens.newPhone();
        Screens.register(phone);
        SPConfig.LOGIN_TYPE = 0; // as a new process starts
        // Fully qualified because it has the same simple name as the LoginActivity in this
        // package.
        com.syderen.xmb.ui.zbackup.LoginActivity a = Robolectric.buildActivity(com.syderen.xmb.ui.zbackup.LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_login_name)).setText(phone);
        ((EditText) a.findViewById(R.id.edit_login_password)).setText("abc12345");
        a.findViewById(R.id.bt_login_submit).performClick();
        // This screen sets no result code to check, so finishing, the token and the stored phone
        // are the proof of success.
        assertTrue(Screens.await(a::isFinishing));
        assertFalse(SPConfig.USER_TOKEN.isEmpty());
        assertEquals(phone, SPUtils.get(a, "phone", ""));
        assertEquals("", SPUtils.get(a, "password", ""));
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPassword() {
        // An empty name is refused before any request is made, so the toast can be read at once
        // without awaiting.
        LoginActivity a = login("", "abc12345");
        assertEquals("请输入用户名/手机号码", Screens.toast());
        String phone = Screens.newPhone();
        Screens.register(phone);
        // A second activity is built; the wrong-password answer comes from the server, so this
        // toast must be awaited.
        a = login(phone, "wrong999");
        assertTrue(Screens.await(() -> "账号或密码错误".equals(Screens.toast())));
        assertFalse(a.isFinishing());
        // Still the empty token set in setUp, since a refused login stores nothing.
        assertEquals("", SPConfig.USER_TOKEN);
    }

    @Test
    public void smsCodeLogsInAKnownUserAndSendsAnUnknownOneToRegister() {
        String phone = Screens.newPhone();
        Screens.register(phone);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tv_login_other switches the screen to SMS-code login, so the code field and code button
        // are used below.
        a.findViewById(R.id.tv_login_other).performClick();
        ((EditText) a.findViewById(R.id.edit_login_name)).setText(phone);
        a.findViewById(R.id.tv_code).performClick();
        // Both conditions are awaited: the server must hold the code before it is read into the
        // code field.
        assertTrue(Screens.await(() -> Screens.server().smsCode(phone) != null && "验证码已发送".equals(Screens.toast())));
        ((EditText) a.findViewById(R.id.edit_login_code)).setText(Screens.server().smsCode(phone));
        a.findViewById(R.id.bt_login_submit).performClick();
        assertTrue(Screens.await(a::isFinishing));
        assertFalse(SPConfig.USER_TOKEN.isEmpty());

        // This phone is never registered, so a correct code for it leads to registration instead
        // of a login.
        String stranger = Screens.newPhone();
        LoginActivity b = Robolectric.buildActivity(LoginActivity.class).setup().get();
        b.findViewById(R.id.tv_login_other).performClick();
        ((EditText) b.findViewById(R.id.edit_login_name)).setText(stranger);
        b.findViewById(R.id.tv_code).performClick();
        // The await result is not asserted here; Screens.next below fails if RegisterActivity was
        // not started.
        Screens.await(() -> Screens.server().smsCode(stranger) != null);
        ((EditText) b.findViewById(R.id.edit_login_code)).setText(Screens.server().smsCode(stranger));
        b.findViewById(R.id.bt_login_submit).performClick();
        Screens.await(() -> shadowOf(b).peekNextStartedActivity() != null);
        Intent register = Screens.next(b, RegisterActivity.class);
        // The register screen receives the phone already checked, under the extra "phone".
        assertEquals(stranger, register.getStringExtra("phone"));
        // 《用户协议》 opens the user agreement by its name.
        RegisterActivity r = Screens.open(register);
        r.findViewById(R.id.tv_agreement).performClick();
        AgreementActivity agreement = Screens.follow(r, AgreementActivity.class);
        // The agreement text loads after the screen opens, so its start is awaited.
        assertTrue(Screens.await(() -> Screens.text(agreement.findViewById(R.id.tv)).startsWith("欢迎注册")));
    }

    @Test
    public void registerRefusesAMismatchedConfirmation() {
        // Registration starts from a phone not yet known to the server.
        String phone = Screens.newPhone();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(a, R.id.tv_register);
        RegisterActivity r = Screens.open(Screens.next(a, RegisterActivity.class));
        ((CustomTextEditView) r.findViewById(R.id.edit_phone)).getRightView().setText(phone);
        Screens.tap(r, R.id.bt_phone_code);
        Screens.await(() -> Screens.server().smsCode(phone) != null && "验证码已发送".equals(Screens.toast()));
        ((CustomTextEditView) r.findViewById(R.id.edit_password)).getRightView().setText("abc12345");
        ((CustomTextEditView) r.findViewById(R.id.edit_password_confirm)).getRightView().setText("abc12346");
        // The code is typed only after the await above, when the server holds it; a null code
        // would leave the field empty.
        Screens.type(r, R.id.edit_update_code, Screens.server().smsCode(phone));
        ((RadioButton) r.findViewById(R.id.rb_normal)).setChecked(true);
        Screens.tap(r, R.id.bt_submit);
        // The mismatch toast is awaited, and the screen staying open shows no account was
        // submitted.
        assertTrue(Screens.await(() -> "两次输入的密码不一致".equals(Screens.toast())));
        assertFalse(r.isFinishing());
    }

    /**
     * Asks for a code and waits until the server holds one before filling the fields. The
     * confirmation field is a CustomTextEditView, so its text goes into the right view, while
     * password and code are plain EditTexts.
     */
    private ForgotPasswordActivity reset(String phone, String password, String confirm) {
        ForgotPasswordActivity f = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) f.findViewById(R.id.edit_phone)).setText(phone);
        f.findViewById(R.id.bt_phone_code).performClick();
        Screens.await(() -> Screens.server().smsCode(phone) != null);
        ((EditText) f.findViewById(R.id.edit_password)).setText(password);
        ((CustomTextEditView) f.findViewById(R.id.edit_password_confirm)).getRightView().setText(confirm);
        ((EditText) f.findViewById(R.id.edit_update_code)).setText(Screens.server().smsCode(phone));
        f.findViewById(R.id.bt_submit).performClick();
        return f;
    }

    @Test
    public void resetsTheForgottenPasswordWithTheSmsCode() {
        String phone = Screens.newPhone();
        Screens.register(phone);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only checks that the link starts ForgotPasswordActivity; the helper below builds its own
        // instance instead of opening that Intent.
        a.findViewById(R.id.tv_findpw_login).performClick();
        Screens.next(a, ForgotPasswordActivity.class);

        ForgotPasswordActivity f = reset(phone, "new54321", "new54321");
        assertTrue(Screens.await(f::isFinishing));
        // A fresh login with the new password finishing shows the reset reached the server.
        LoginActivity again = login(phone, "new54321");
        assertTrue(Screens.await(again::isFinishing));
        assertFalse(SPConfig.USER_TOKEN.isEmpty());
    }

    @Test
    public void resetNamesAnEmptyPhoneOrPassword() {
        ForgotPasswordActivity f = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // With every field empty, the phone is checked first; once a phone is set, the password
        // rule is the next message.
        f.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入手机号码", Screens.toast());
        ((EditText) f.findViewById(R.id.edit_phone)).setText(Screens.newPhone());
        f.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入6~18位数字字母组合密码", Screens.toast());
        ((EditText) f.findViewById(R.id.edit_phone)).setText("");
        // The code button checks the phone too, giving the same message as submit.
        f.findViewById(R.id.bt_phone_code).performClick();
        assertEquals("请输入手机号码", Screens.toast());
    }

    @Test
    public void resetRefusesAMismatchedConfirmation() {
        String phone = Screens.newPhone();
        Screens.register(phone);
        // Password and confirmation differ in their last digit, so the reset must be refused and
        // the screen must stay open.
        ForgotPasswordActivity f = reset(phone, "new54321", "new54322");
        assertTrue(Screens.await(() -> "两次密码不一致".equals(Screens.toast())));
        assertFalse(f.isFinishing());
    }
}
