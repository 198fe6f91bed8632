package com.syderen.xmb.ui.record;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.account.UpdatePayPasswordActivity;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.recharge.PayCashActivity;
import com.syderen.xmb.ui.recharge.PayLimitActivity;
import com.syderen.xmb.ui.recharge.WebViewActivity;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An uncashed sheep settlement, cashed out as amount plus interest; a drawn quota repaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class SheepSettlementTest {

    @Test
    public void cashingOutAddsTheInterestToTheAmount() {
        String phone = Screens.newPhone();
        // The pay password must exist first, since the cash screen checks the typed one against
        // it.
        payPassword(Screens.signInVerified(phone, "巴特尔", "11010519491231002X"), "246810");
        // 250000 and 1250 are in fen: 2500.00 yuan settled and 12.50 yuan interest, as the cash
        // screen shows below; the user id is read from the store's user table by phone.
        server().settle(server().store().first("user", "phonenumber", phone).get("userId").getAsString(), "83", 250000, 1250);

        SheepLimitActivity list = open(SheepLimitActivity.class);
        assertEquals(1, rows(list, R.id.super_recycle));
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        SheepLimitDetailActivity detail = open(next(list));
        CustomTwoTextView state = detail.findViewById(R.id.text_8);
        assertTrue(await(() -> "未兑现".equals(state.getRightText(false))));
        // 牧户姓名 and 联系电话: his verified name and his phone.
        assertEquals("巴特尔", ((CustomTwoTextView) detail.findViewById(R.id.text_2)).getRightText(false));
        // The text_bank row holds the phone here, whatever its id says.
        assertEquals(phone, ((CustomTwoTextView) detail.findViewById(R.id.text_bank)).getRightText(false));
        detail.findViewById(R.id.bt_submit).performClick();

        PayCashActivity cash = open(next(detail));
        // Fen to yuan, then amount plus interest in decimal.
        assertEquals("2500.0+12.5=2512.5", ((TextView) cash.findViewById(R.id.tv_method)).getText().toString());
        assertEquals("2512.5元", ((TextView) cash.findViewById(R.id.tv_amount)).getText().toString());

        // A wrong pay password is refused; with his own the cash-out is under way until the bank pays it.
        ((EditText) cash.findViewById(R.id.tv_pay_real)).setText("135790");
        tap(cash, R.id.tv_submit);
        awaitOrFail(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the screen open for another try.
        assertFalse(cash.isFinishing());
        ((EditText) cash.findViewById(R.id.tv_pay_real)).setText("246810");
        tap(cash, R.id.tv_submit);
        awaitOrFail(cash::isFinishing);
        // The detail is reopened from a copy of its own Intent, so it loads the settlement afresh
        // and shows the new state.
        detail = open(new Intent(detail.getIntent()));
        CustomTwoTextView cashing = detail.findViewById(R.id.text_8);
        awaitOrFail(() -> "兑现中".equals(cashing.getRightText(false)));
    }

    /**
     * A quota the bank reports drawn is repaid on the HF channel (his balance and the quota left shown
     * in yuan): the pay password sends a code to his phone, the code typed opens the payment
     * platform's page of that repayment.
     */
    @Test
    public void aDrawnQuotaIsRepaidWithTheCodeSentToHisPhone() {
        String phone = Screens.newPhone();
        MainActivity main = Screens.signInVerified(phone, "巴特尔", "11010519491231002X");
        payPassword(main, "246810");
        Screens.openAccountWithCard(main, phone, "6228480012345678901");
        String userId = Screens.account(phone).get("userId").getAsString();
        // 1200.00 becomes the cash balance on the pay screen; drawQuota's 150000 and 350000 fen
        // become the 1500.00 yuan drawn and the 3500.00 yuan left.
        server().bankCompletes(userId, 1, "1200.00");
        server().drawQuota(userId, "XMB1001", 150000, 350000, "4.35");

        LimitOffActivity list = open(LimitOffActivity.class);
        assertEquals(1, rows(list, R.id.super_recycle));
        // 350000 fen divided by 100, printed with two decimals.
        assertEquals("剩余额度:3500.00元", Screens.text(row(list, R.id.super_recycle, 0), R.id.tv_rest));
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        LimitOffDetailActivity detail = open(next(list));
        // The drawn 150000 fen shows as 1500.00元 once the detail has loaded.
        awaitOrFail(() -> "1500.00元".equals(Screens.text(detail.getWindow().getDecorView(), R.id.tv_amount)));
        tap(detail, R.id.bt_submit);

        PayLimitActivity pay = open(next(detail, PayLimitActivity.class));
        View code = pay.findViewById(R.id.relative_code);
        // The code row is awaited until visible, since the code button lives in it.
        awaitOrFail(() -> code.getVisibility() == View.VISIBLE);
        // His balance after the recharge the bank reported, and the quota it reported left, in yuan.
        awaitOrFail(() -> "1200.00".equals(Screens.text(pay.getWindow().getDecorView(), R.id.tv_cash_rest)));
        assertEquals("3500.00", Screens.text(pay.getWindow().getDecorView(), R.id.tv_limit_rest));
        ((EditText) pay.findViewById(R.id.tv_pay_real)).setText("246810");
        tap(pay, R.id.bt_phone_code);
        awaitOrFail(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) pay.findViewById(R.id.edit_update_code)).setText(server().smsCode(phone));
        tap(pay, R.id.tv_submit);
        awaitOrFail(pay::isFinishing);
        Intent page = next(pay, WebViewActivity.class);
        // The web page is given method 0 and a positive id.
        assertEquals(0, page.getIntExtra("method", -1));
        assertTrue(page.getIntExtra("id", -1) > 0);

        // Mine's 可用额度 reads the quota account (balanceE): the quota left, not his balance.
        View mine = Screens.restartApp().getWindow().getDecorView();
        awaitOrFail(() -> "3500.00".equals(Screens.text(mine, R.id.limit_off)));
    }

    /** Mine > 账户设置 > 支付密码: his ID number and login password, the pay password twice. */
    private static void payPassword(MainActivity main, String pwd) {
        // Settings are reached through Mine's 账户设置 entry; the plain Activity type is enough
        // because only its views are used.
        android.app.Activity settings = open(Screens.openMineEntry(main, "账户设置"));
        tap(settings, R.id.rl_paycode);
        UpdatePayPasswordActivity form = open(next(settings, UpdatePayPasswordActivity.class));
        ((CustomTextEditView) form.findViewById(R.id.edit_card)).getRightView().setText("11010519491231002X");
        ((CustomTextEditView) form.findViewById(R.id.edit_login_pwd)).getRightView().setText("abc12345");
        ((CustomTextEditView) form.findViewById(R.id.edit_pay_pwd)).getRightView().setText(pwd);
        ((CustomTextEditView) form.findViewById(R.id.edit_pay_pwd_confirm)).getRightView().setText(pwd);
        tap(form, R.id.bt_update_sure);
        // The form finishes once the password is saved, so callers go on only with it in place.
        awaitOrFail(form::isFinishing);
    }
}
