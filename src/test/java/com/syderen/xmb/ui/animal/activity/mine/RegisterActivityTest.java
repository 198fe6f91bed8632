/*
 * Covers the two-step registration. RegisterActivity takes the phone and SMS code, and
 * RegisterNextActivity takes the password and creates the account on the server. askCode types the
 * phone and requests a code. It then waits both for the server to record the code and for the code
 * button to become unclickable, so each test continues only after the send has taken effect. The
 * first test walks both steps from the login screen, and the second tests step one's code and
 * agreement checks. The third builds step two directly with phone and phone_code extras to test
 * the password rules.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Register from the login screen: phone and SMS code, then the password, then back to log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registersWithPhoneCodeAndPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login, R.id.tv_register);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, Screens.nextScreen(login)).setup().get();
        String code = askCode(register, "13700000301");
        Screens.type(register, R.id.et_registeredCode, code);
        ((CheckBox) register.findViewById(R.id.vAutomaticLog)).setChecked(true);
        Screens.tap(register, R.id.tv_registeredNext);

        Intent step2 = Screens.nextScreen(register);
        assertEquals(RegisterNextActivity.class.getName(), step2.getComponent().getClassName());
        RegisterNextActivity next = Robolectric.buildActivity(RegisterNextActivity.class, step2).setup().get();
        Screens.type(next, R.id.et_password, "abc12345");
        Screens.type(next, R.id.et_passwordConfirm, "abc12345");
        Screens.tap(next, R.id.tv_registered);

        assertTrue(Screens.toastShown("注册成功"));
        // Registration success returns to LoginActivity rather than signing in.
        assertEquals(LoginActivity.class.getName(), Screens.nextScreen(next).getComponent().getClassName());
        // The stored password is read from the server record by phone, proving step two reached
        // the server.
        assertEquals("abc12345", StandInServer.shared().store().first("user", "phonenumber", "13700000301").get("password").getAsString());
    }

    /** The code is checked on the device (MD5 of the typed code against the sent one), and the agreement must be accepted. */
    @Test
    public void aWrongCodeOrUnacceptedAgreementStopsStepOne() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = askCode(register, "13700000302");
        // Picks a code that surely differs from the sent one: 222222 if the sent code is 111111,
        // otherwise 111111.
        Screens.type(register, R.id.et_registeredCode, code.equals("111111") ? "222222" : "111111");
        Screens.tap(register, R.id.tv_registeredNext);
        assertTrue(Screens.toastShown("验证码错误"));

        Screens.type(register, R.id.et_registeredCode, code);
        Screens.tap(register, R.id.tv_registeredNext);
        // With the right code but the agreement unticked, no screen is started.
        assertNull(shadowOf(register).getNextStartedActivity());
        // The agreement dialog: confirming ticks the box, and the next tap goes on.
        assertNotNull(ShadowDialog.getLatestDialog());
        // Confirming in the dialog ticks the checkbox, as the next assertion shows, so the
        // following tap passes.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_sure).performClick();
        assertTrue(((CheckBox) register.findViewById(R.id.vAutomaticLog)).isChecked());
        Screens.tap(register, R.id.tv_registeredNext);
        assertEquals(RegisterNextActivity.class.getName(), Screens.nextScreen(register).getComponent().getClassName());
    }

    /** Step two: 6-18 letters and digits, typed twice the same; nothing is sent otherwise. */
    @Test
    public void thePasswordMustBeLettersAndDigitsTypedTwice() {
        // Step two is built directly with the phone and phone_code extras, so step one is not
        // involved.
        Intent step2 = new Intent().putExtra("phone", "13700000303").putExtra("phone_code", "000000");
        RegisterNextActivity next = Robolectric.buildActivity(RegisterNextActivity.class, step2).setup().get();
        // Six digits and no letter, so the letters-and-digits rule rejects it.
        Screens.type(next, R.id.et_password, "123456");
        Screens.type(next, R.id.et_passwordConfirm, "123456");
        Screens.tap(next, R.id.tv_registered);
        assertTrue(Screens.toastShown("请输入6~18位数字字母组合密码"));

        Screens.type(next, R.id.et_password, "abc12345");
        // Each entry is valid on its own, but they differ in the last digit.
        Screens.type(next, R.id.et_passwordConfirm, "abc12346");
        Screens.tap(next, R.id.tv_registered);
        assertTrue(Screens.toastShown("密码不一致"));
        // No user record exists for the phone, so neither refused attempt reached the server.
        assertNull(StandInServer.shared().store().first("user", "phonenumber", "13700000303"));
    }

    private static String askCode(RegisterActivity register, String phone) {
        Screens.type(register, R.id.et_registeredPhone, phone);
        Screens.tap(register, R.id.btn_getCode);
        // Null until the server has recorded a code for this phone.
        Screens.await(() -> StandInServer.shared().smsCode(phone) != null);
        // Also waits for the button to stop being clickable, the screen-side sign that the request
        // went through.
        Screens.await(() -> !register.findViewById(R.id.btn_getCode).isClickable());
        return StandInServer.shared().smsCode(phone);
    }
}
