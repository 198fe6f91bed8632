/*
 * Checks where the legacy account screens lead. The settings test signs a new phone into the
 * legacy home and opens the settings entry from the Mine page. It clicks each row and passes
 * Screens.next the activity that row should start. The language switch must store "mn" and restart
 * the home with the task cleared. The loan test builds the loan-type menu directly and reads the
 * "type" extra that each pledge entry sends to the loan list.
 */
package com.syderen.xmb.ui.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Switch;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.ui.classfiy.CreditLoanApplyActivity;
import com.syderen.xmb.ui.classfiy.LoanListActivity;
import com.syderen.xmb.ui.classfiy.loanTypeActivity;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.Screens;
import com.yang.library.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The legacy Mine page's account settings and loan menu: where each row leads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AccountSettingTest {

    @Test
    public void settingsRowsOpenTheirScreensAndTheLanguageSwitchRestartsTheHome() {
        String phone = Screens.newPhone();
        AccountSettingActivity a = Screens.open(Screens.openMineEntry(Screens.signInToTheLegacyHome(phone), "账户设置"));
        // The settings header shows the phone number the account signed in with.
        assertEquals(phone, Screens.text(a.getWindow().getDecorView(), R.id.tv_phone));
        // Each click is checked before the next row is clicked, so each check pairs with the row
        // just clicked.
        a.findViewById(R.id.rl_password).performClick();
        Screens.next(a, UpdateLoginPasswordActivity.class);
        a.findViewById(R.id.rl_paycode).performClick();
        Screens.next(a, UpdatePayPasswordActivity.class);
        a.findViewById(R.id.rl_phone).performClick();
        Screens.next(a, UpdatePhoneActivity.class);
        a.findViewById(R.id.rl_bankcard).performClick();
        Screens.next(a, BankcardListActivity.class);
        a.findViewById(R.id.rl_agreement).performClick();
        // Only the agreement screen is actually opened, to confirm that its text loads.
        com.syderen.xmb.ui.login.AgreementActivity agreement = Screens.open(Screens.next(a, com.syderen.xmb.ui.login.AgreementActivity.class));
        Screens.awaitOrFail(() -> Screens.text(agreement.getWindow().getDecorView(), R.id.tv).contains("欢迎注册"));

        ((Switch) a.findViewById(R.id.switch_language)).setChecked(true);
        assertEquals("mn", SPUtils.get(a, "language", ""));
        Intent home = Screens.next(a, MainActivity.class);
        // Masking keeps only the CLEAR_TASK bit, so other flags on the intent don't affect the
        // comparison.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void loanMenuOpensTheCreditFormOrThePledgeListsByType() {
        // The menu is built on its own, without signing in, since its clicks need no account.
        loanTypeActivity a = Robolectric.buildActivity(loanTypeActivity.class).setup().get();
        a.findViewById(R.id.credit_loan).performClick();
        Screens.next(a, CreditLoanApplyActivity.class);
        a.findViewById(R.id.living_pledge_loan).performClick();
        // The default of 0 makes a missing extra fail: living pledge sends 1, and product pledge
        // sends 2.
        assertEquals(1, Screens.next(a, LoanListActivity.class).getIntExtra("type", 0));
        a.findViewById(R.id.product_pledge_loan).performClick();
        assertEquals(2, Screens.next(a, LoanListActivity.class).getIntExtra("type", 0));
    }
}
