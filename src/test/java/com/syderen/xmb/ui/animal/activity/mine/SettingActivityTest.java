/*
 * Exercises account actions reached through Settings: logging out, cancelling the account, binding
 * an inviter's code, and changing a bank account's phone in the legacy MainActivity shell.
 * openSettings signs a phone into the mall and opens SettingActivity from the Mine tab. technician
 * makes another account an approved technician and returns its invitation code. Each step builds
 * the next activity from the Intent the previous one started. Results are checked both in
 * UserManager's stored session and in the server's account records.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.square.StockistAuthenticationActivityTest;
import com.syderen.xmb.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Log out from Settings, and bind an inviter's code from Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Every caller starts with a stored mall session, and the Settings screen is built from the
     * Intent that the Mine tab's setting icon started.
     */
    private SettingActivity openSettings(String phone) {
        MallMainActivity mall = Screens.signInToTheMall(phone);
        return Robolectric.buildActivity(SettingActivity.class, Screens.fromMine(mall, R.id.iv_setting)).setup().get();
    }

    @Test
    public void logsOutToTheLoginScreen() {
        SettingActivity settings = openSettings("13700000801");
        Screens.tap(settings, R.id.tv_confirmExit);
        // The logout confirmation is a dialog, and its button is found through the latest dialog
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout).performClick();

        assertEquals(LoginActivity.class.getName(), Screens.nextScreen(settings).getComponent().getClassName());
        assertTrue(UserManager.getUserId(settings).isEmpty());
        // Both the stored user id and the token are cleared, not just the screen switched.
        assertTrue(UserManager.getToken(settings).isEmpty());
    }

    /** Account safety > cancel: after the 5 s wait and a confirmation the account is gone and the app returns to log in. */
    @Test
    public void cancelsTheAccount() {
        SettingActivity settings = openSettings("13700000802");
        settings.findViewById(R.id.siv_userCode).findViewById(R.id.rl_rootView).performClick();
        AccountSafeActivity safety = Robolectric.buildActivity(AccountSafeActivity.class, Screens.nextScreen(settings)).setup().get();
        Screens.tap(safety, R.id.ll_cancellation);
        CancellationActivity cancel = Robolectric.buildActivity(CancellationActivity.class, Screens.nextScreen(safety)).setup().get();
        // The cancel step needs a 5 s wait first, so the main looper is advanced by 5 s before the
        // tap.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Screens.tap(cancel, R.id.tv_btnCancel);
        // Cancellation asks once more in a dialog, and tv_rightBtn confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn).performClick();

        assertTrue(Screens.toastShown("注销成功"));
        CancelSuccessActivity done = Robolectric.buildActivity(CancelSuccessActivity.class, Screens.nextScreen(cancel)).setup().get();
        Screens.tap(done, R.id.tv_toLogin);
        assertEquals(LoginActivity.class.getName(), Screens.nextScreen(done).getComponent().getClassName());
        assertTrue(UserManager.getUserId(done).isEmpty());
        // account returns null once the server no longer has a user for the phone.
        assertNull(Screens.account("13700000802"));
    }

    @Test
    public void bindsAnInvitersCode() throws Exception {
        // The inviter must be an approved technician, so that code exists before the invitee signs
        // in.
        String code = technician("13700000902");
        SettingActivity settings = openSettings("13700000901");
        settings.findViewById(R.id.siv_inviteCode).findViewById(R.id.rl_rootView).performClick();
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class, Screens.nextScreen(settings)).setup().get();
        // Typed in lower case: found and bound by one rule.
        Screens.type(invite, R.id.et_value, code.toLowerCase(java.util.Locale.ROOT));
        Screens.tap(invite, R.id.tv_confirmBtn);

        assertTrue(Screens.toastShown("绑定成功"));
        assertTrue(invite.isFinishing());
        // The result Intent returns the code as typed, in lower case, under invite_code.
        assertEquals(code.toLowerCase(java.util.Locale.ROOT), org.robolectric.Shadows.shadowOf(invite).getResultIntent().getStringExtra("invite_code"));
        // The binding shows on the server: the invitee's pastorId equals the inviter's userId.
        assertEquals(Screens.account("13700000902").get("userId").getAsString(),
                Screens.account("13700000901").get("pastorId").getAsString());
    }

    /** The code's length is checked on the device, and one's own code is refused. */
    @Test
    public void refusesAShortCodeAndOnesOwn() throws Exception {
        // The same phone is both the technician and the user in Settings, so its own code is at
        // hand.
        String own = technician("13700000903");
        SettingActivity settings = openSettings("13700000903");
        settings.findViewById(R.id.siv_inviteCode).findViewById(R.id.rl_rootView).performClick();
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class, Screens.nextScreen(settings)).setup().get();
        // Five characters fail the on-device format check before any request.
        Screens.type(invite, R.id.et_value, "12345");
        Screens.tap(invite, R.id.tv_confirmBtn);
        assertTrue(Screens.toastShown("邀请码格式不正确"));

        Screens.type(invite, R.id.et_value, own);
        Screens.tap(invite, R.id.tv_confirmBtn);
        assertTrue(Screens.toastShown("用户不能填写自己的邀请码操作成功"));
        // The account still has no pastorId, so refusing one's own code left the server record
        // unchanged.
        assertTrue(!Screens.account("13700000903").has("pastorId"));
    }

    /** In the legacy app: the bank account's phone changes on UpdatePhoneActivity only with the right login password. */
    @Test
    public void changesTheBankAccountsPhoneWithTheLoginPassword() {
        // A phone from Screens.newPhone, so the test relies on no fixed number.
        String phone = Screens.newPhone();
        // Signs in to the legacy MainActivity with the real name and ID number already verified.
        com.syderen.xmb.ui.home.MainActivity main = Screens.signInVerified(phone, "巴特尔", "11010519491231002X");
        // Opens the bank account with a card number, which creates the bsbAccount record checked
        // below.
        Screens.openAccountWithCard(main, phone, "6228480012345678901");
        android.app.Activity settings = Screens.open(Screens.openMineEntry(main, "账户设置"));
        Screens.tap(settings, R.id.rl_phone);
        android.app.Activity change = Screens.open(Screens.nextScreen(settings));
        Screens.type(change, R.id.edit_update_phone, "13712345601");
        Screens.type(change, R.id.edit_login_password, "abc123456");
        Screens.tap(change, R.id.bt_update_sure);
        // A wrong login password is refused with a toast, and the account's MobileNo still holds
        // the original phone.
        assertTrue(Screens.toastShown("登录密码错误"));
        // The JsonObject is kept and read again after the second attempt, so the later assertion
        // sees the server's change to this same record.
        JsonObject account = Screens.server().store().first("bsbAccount", "userId", Screens.account(phone).get("userId").getAsString());
        assertEquals(phone, account.get("MobileNo").getAsString());

        Screens.type(change, R.id.edit_login_password, "abc12345");
        Screens.tap(change, R.id.bt_update_sure);
        // awaitOrFail waits until the screen finishes, the sign that the change went through.
        Screens.awaitOrFail(change::isFinishing);
        assertEquals("13712345601", account.get("MobileNo").getAsString());
    }

    /** A technician: applied for in the mall and approved by the staff; returns his invitation code. */
    private static String technician(String phone) throws Exception {
        // Applies as a technician in a verified mall session for this phone, reusing
        // StockistAuthenticationActivityTest.apply.
        StockistAuthenticationActivityTest.apply(Screens.verifiedMall(phone));
        String uid = Screens.account(phone).get("userId").getAsString();
        // Staff approval is done directly on the server for the pastor record, keyed by the user's
        // id.
        Screens.server().approve("pastor", uid);
        // The invitation code is read from the pastor record whose pastorId is the user's id.
        return Screens.server().store().first("pastor", "pastorId", uid).get("invitationCode").getAsString();
    }
}
