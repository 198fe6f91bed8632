package com.syderen.xmb.ui.recharge;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.newPhone;
import static com.syderen.xmb.ui.Screens.openAccountWithCard;
import static com.syderen.xmb.ui.Screens.signInVerified;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.record.TranscationRecordActivity;
import com.syderen.xmb.ui.bank.BSWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Mine > balance > withdraw the cash balance to the first bound card, rounded to fen; more than the balance is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class WithdrawTest {

    @Test
    public void aWithdrawalGoesToTheBankPageAndAnOverdraftIsRefused() {
        String phone = newPhone();
        openAccountWithCard(signInVerified(phone, "巴特尔", "11010519491231002X"), phone, "6228480012345678901");
        server().bankCompletes(Screens.account(phone).get("userId").getAsString(), 1, "800.00");
        // The app started again: Mine > balance, whose newest row shows the 800 yuan the bank reported.
        MainActivity main = Screens.restartApp();
        // await rather than a plain assert, because the balance arrives after the home screen has
        // been created.
        assertTrue(await(() -> "800.00".equals(Screens.text(main.findViewById(R.id.limit_rest)))));
        Screens.tap(main, R.id.linear_limit_rest);
        TranscationRecordActivity balance = open(next(main, TranscationRecordActivity.class));
        Screens.awaitOrFail(() -> Screens.rows(balance, R.id.super_recycle) > 0);
        // Row 0 is the newest record; its text joins the 余额 label, the amount with two decimals
        // and 元.
        assertEquals("余额:800.00元", Screens.text(Screens.row(balance, R.id.super_recycle, 0), R.id.tv_rest));
        Screens.tap(balance, R.id.tv_withdraw);
        WithDrawActivity withdraw = open(next(balance, WithDrawActivity.class));
        assertEquals("800.00", Screens.text(withdraw.findViewById(R.id.tv_withdraw_rest)));
        TextView bank = withdraw.findViewById(R.id.tv_withdraw_bank);
        assertTrue(await(() -> bank.getText().toString().startsWith("中国农业银行")));
        EditText amount = withdraw.findViewById(R.id.tv_withdraw_amount);
        // 900 is above the 800.00 balance, so the request is refused with the 可用余额不足 toast.
        amount.setText("900");
        withdraw.findViewById(R.id.bt_withdraw_sure).performClick();
        assertTrue(await(() -> "可用余额不足".equals(ShadowToast.getTextOfLatestToast())));

        // The same EditText is reused; setText replaces the refused amount.
        amount.setText("0.125");
        withdraw.findViewById(R.id.bt_withdraw_sure).performClick();
        assertTrue(await(withdraw::isFinishing));
        Intent page = next(withdraw);
        assertEquals(BSWebActivity.class.getName(), page.getComponent().getClassName());
        // Rounding to fen takes 0.125 to 0.13, so a half rounds up; rounding to even would give
        // 0.12.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("amount=0.13"));
    }
}
