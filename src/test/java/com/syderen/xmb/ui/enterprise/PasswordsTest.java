/*
 * Drives the enterprise password settings under Robolectric: changing the login password, setting
 * the pay password, and logging out. Each test saves its own seeded company account through
 * company before opening the enterprise home, so changing a password cannot break the other tests
 * sharing the server. The user record company returns is read again after the change, so its
 * password is checked in the store itself. Input checks done on the phone show their toast at once
 * and are read directly, while checks the server makes are awaited.
 */
package com.syderen.xmb.ui.enterprise;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.server.Store;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTextEditView;
import com.yang.library.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The enterprise home > password settings: login password, pay password, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PasswordsTest {

    /**
     * Shared by every test, so each one here uses its own company account.
     */
    private final StandInServer server = StandInServer.shared();

    /** A company account of its own (the tests share one server; the seed's), saved as the legacy login saves it. */
    private JsonObject company(String phone) {
        // The enterprise home logs in with this saved phone and the password old12345.
        SPUtils.put(RuntimeEnvironment.getApplication(), "phone", phone);
        SPUtils.put(RuntimeEnvironment.getApplication(), "password", "old12345");
        return server.store().first("user", "phonenumber", phone);
    }

    private EnterpriseMainActivity home(String name) {
        EnterpriseMainActivity home = open(EnterpriseMainActivity.class);
        TextView title = home.findViewById(R.id.tv_name);
        // The company's name in the title shows its own account was the one logged in.
        awaitOrFail(() -> name.contentEquals(title.getText()));
        return home;
    }

    private static void type(LoginPasswordActivity screen, String old, String pwd, String confirm) {
        ((EditText) screen.findViewById(R.id.edit_update_oldpwd)).setText(old);
        ((EditText) screen.findViewById(R.id.edit_update_newpwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.edit_update_newpwd_confirm)).setText(confirm);
        // type both fills the form and submits it, so each call is one attempt.
        screen.findViewById(R.id.bt_update_sure).performClick();
    }

    @Test
    public void setsBothPasswordsAndLogsOut() {
        JsonObject user = company("13900009101");
        EnterpriseMainActivity home = home("测试屠宰一厂");
        home.findViewById(R.id.linear_password).performClick();
        PasswordSettingActivity settings = follow(home, PasswordSettingActivity.class);

        settings.findViewById(R.id.rl_password).performClick();
        LoginPasswordActivity login = follow(settings, LoginPasswordActivity.class);
        type(login, "old12345", "new12345", "new12345");
        awaitOrFail(login::isFinishing);
        // 修改成功 is the toast shown once the change is accepted.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The same record company returned now holds the new password.
        assertEquals("new12345", Store.s(user, "password"));

        settings.findViewById(R.id.rl_paycode).performClick();
        PayPasswordActivity pay = follow(settings, PayPasswordActivity.class);
        ((CustomTextEditView) pay.findViewById(R.id.edit_card)).getRightView().setText("152501198001011234");
        ((CustomTextEditView) pay.findViewById(R.id.edit_pay_pwd)).getRightView().setText("135790");
        ((CustomTextEditView) pay.findViewById(R.id.edit_pay_pwd_confirm)).getRightView().setText("135790");
        pay.findViewById(R.id.bt_update_sure).performClick();
        awaitOrFail(pay::isFinishing);
        // The pay password is stored on the company record with userId 9101.
        assertEquals("135790", Store.s(server.store().first("company", "userId", "9101"), "payPassword"));

        settings.findViewById(R.id.rl_exit).performClick();
        // Logging out starts LauncherActivity.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.syderen.xmb.ui.home.LauncherActivity", next.getComponent().getClassName());
        // Both the token and the saved phone are emptied, so no later login uses this account.
        assertEquals("", SPConfig.USER_TOKEN);
        assertEquals("", SPUtils.get(settings, "phone", ""));
    }

    /**
     * The new password must be typed twice alike (checked on the phone), the old one must be right (checked by the server);
     * a pay password form with a field left empty shows that field's prompt and stays open.
     */
    @Test
    public void refusesAMismatchOrAWrongOldPassword() {
        JsonObject user = company("13900009102");
        home("测试屠宰二厂");
        LoginPasswordActivity login = open(LoginPasswordActivity.class);
        // Mismatched confirmation is refused on the phone, so the toast is read at once.
        type(login, "old12345", "new12345", "new54321");
        assertEquals("两次密码输入的不一致", ShadowToast.getTextOfLatestToast());
        type(login, "wrong999", "new12345", "new12345");
        // The wrong old password is refused by the server, so its toast is awaited.
        awaitOrFail(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        // Neither attempt changed the stored password.
        assertEquals("old12345", Store.s(user, "password"));

        PayPasswordActivity pay = open(PayPasswordActivity.class);
        ((CustomTextEditView) pay.findViewById(R.id.edit_card)).getRightView().setText("152501198001011234");
        pay.findViewById(R.id.bt_update_sure).performClick();
        // With only the card typed, the prompt names the first missing field, the pay password.
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // The legal person's ID must be the company's: one of 17 digits is refused.
        ((CustomTextEditView) pay.findViewById(R.id.edit_card)).getRightView().setText("15250119820101123");
        ((CustomTextEditView) pay.findViewById(R.id.edit_pay_pwd)).getRightView().setText("135790");
        ((CustomTextEditView) pay.findViewById(R.id.edit_pay_pwd_confirm)).getRightView().setText("135790");
        // 17 digits, one short of the company's 18-digit legal person ID.
        pay.findViewById(R.id.bt_update_sure).performClick();
        awaitOrFail(() -> "法人身份证号不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(pay.isFinishing());
        // No pay password was stored for the company with userId 9102.
        assertEquals(null, Store.s(server.store().first("company", "userId", "9102"), "payPassword"));
    }
}
