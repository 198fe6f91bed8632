/*
 * Covers password reset with an SMS code. The success path registers a user from a login screen
 * and follows the forgot-password link. It asks for a code, reads the code StandInServer recorded
 * for that phone, and submits it with a new password. It then checks the toast, that the screen
 * finishes, and the password in the stored user record. The refusal path builds the screen
 * directly and checks two things: the server's refusal for an unknown phone, and the local
 * rejection of a letters-only password.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reset a forgotten password from the login screen with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void resetsThePasswordWithTheSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.registerUser(login, "13700000401", "abc12345");
        Screens.tap(login, R.id.tv_findpw_login);
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, Screens.nextScreen(login)).setup().get();
        Screens.type(forgot, R.id.edit_phone, "13700000401");
        Screens.tap(forgot, R.id.bt_phone_code);
        // The code request completes after the tap, so the test polls until smsCode is non-null
        // and never types a null code.
        Screens.await(() -> StandInServer.shared().smsCode("13700000401") != null);
        Screens.type(forgot, R.id.edit_update_code, StandInServer.shared().smsCode("13700000401"));
        Screens.type(forgot, R.id.edit_password, "new54321");
        Screens.tap(forgot, R.id.bt_submit);

        assertTrue(Screens.toastShown("密码修改成功"));
        assertTrue(forgot.isFinishing());
        // The password is read from the server's user record by phone number, proving the reset
        // reached the server and not only the screen.
        assertEquals("new54321", StandInServer.shared().store().first("user", "phonenumber", "13700000401").get("password").getAsString());
    }

    /** The server's refusal (no account for the number) is shown, and a weak password is stopped on the device. */
    @Test
    public void refusalsAreShown() {
        // Built directly with an Activity extra naming LoginActivity, instead of going through the
        // login screen, since no account is needed here.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new android.content.Intent().putExtra("Activity", "LoginActivity")).setup().get();
        Screens.type(forgot, R.id.edit_phone, "13700000402");
        Screens.tap(forgot, R.id.bt_phone_code);
        // The phone was never registered, so the refusal comes back from the code request.
        assertTrue(Screens.toastShown("该手机号未注册"));

        // abcdef has letters only, so the 6~18 letters-and-digits rule rejects it on the device.
        Screens.type(forgot, R.id.edit_password, "abcdef");
        Screens.tap(forgot, R.id.bt_submit);
        assertTrue(Screens.toastShown("请输入6~18位数字字母组合密码"));
    }
}
