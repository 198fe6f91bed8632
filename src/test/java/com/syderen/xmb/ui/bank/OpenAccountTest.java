/*
 * Exercises the bank e-account flows against the server's store. A user is signed in and verified,
 * the screens are walked to the card form, the form is filled and submitted, and the records the
 * server stored are read back to check what the app sent. Opening an account checks that the ID
 * number comes from the verification for a person, or from the typed fields for a company. Binding
 * checks that a branch must be picked before a card is bound, and unbinding checks that only the
 * chosen card goes. Screens are reached by popping each started intent and opening it, so the
 * steps run strictly in order.
 */
package com.syderen.xmb.ui.bank;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.newPhone;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.signInVerified;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.enterprise.EnterpriseMainActivity;
import com.syderen.xmb.ui.home.LauncherActivity;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.recharge.RechargeActivity;
import com.syderen.xmb.ui.record.TranscationRecordActivity;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.yang.library.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * From the legacy home: a new user verifies his identity from the Mine tab's prompt, then opens the bank
 * e-account from Mine > balance > recharge > cards > 开户: the ID number goes to the bank as CertNo.
 * In the enterprise branch: the company opens its account from its home > bank cards > 开户 under the name and ID it types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class OpenAccountTest {

    @Test
    public void anAccountIsOpenedWithTheVerifiedIdNumber() {
        // A fresh phone number per test keeps its user, account and card records apart from other
        // tests' records in the store.
        String phone = newPhone();
        MainActivity main = signInVerified(phone, "巴特尔", "11010519491231002X");

        // The balance entry on the home screen opens the transaction record screen, where recharge
        // starts.
        tap(main, R.id.linear_limit_rest);
        TranscationRecordActivity balance = open(next(main, TranscationRecordActivity.class));
        tap(balance, R.id.tv_recharge);
        RechargeActivity recharge = open(next(balance, RechargeActivity.class));
        tap(recharge, R.id.tv_recharge_bank);
        // cardForm picks the 开户 entry from the card list and returns the form it opens.
        BankCardAddActivity add = Screens.cardForm(open(next(recharge, BankcardListActivity.class)), "开户");
        CustomTextEditView mobile = add.findViewById(R.id.edit_phone);
        // The form fills the mobile field from the signed-in user's phone.
        assertEquals(phone, mobile.getRightText(false));
        add.findViewById(R.id.text_date).performClick();
        // The month passed here counts from zero, which is why the stored certValidDate below
        // carries the next month.
        Screens.pickDate(2036, 4, 1);
        add.findViewById(R.id.bt_open).performClick();
        // The latest toast is passed as the message, so a failed submit shows what the form said.
        assertTrue(ShadowToast.getTextOfLatestToast(), await(add::isFinishing));

        Intent page = next(add);
        assertEquals(BSWebActivity.class.getName(), page.getComponent().getClassName());
        // The extra's default of 0 means a missing type would fail this check rather than pass.
        assertEquals(7, page.getIntExtra("type", 0));
        // The account is keyed by userId, so the user's id is first looked up by phone.
        String userId = server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        JsonObject account = server().store().first("bsbAccount", "userId", userId);
        assertEquals("20360501", account.get("certValidDate").getAsString());
        // The ID number is the one given at verification; nothing was typed into the form's ID
        // field in this test.
        assertEquals("11010519491231002X", account.get("CertNo").getAsString());
    }

    /** After a herdsman verified himself on this phone and logged out, the company's 开户 sends what the company typed. */
    @Test
    public void theCompanyOpensItsAccountUnderWhatItTyped() {
        MainActivity main = signInVerified(newPhone(), "巴特尔", "11010519491231002X");
        // The herdsman's verified data stays behind after logout, and the company's account below
        // must still use only what the company typed.
        tap(main, R.id.bt_exit);
        // The enterprise choice and the splash stored: the launcher's countdown asks the company to log in,
        // and, the app started again, opens its home.
        SPUtils.put(RuntimeEnvironment.getApplication(), "login_type", 1);
        SPUtils.put(RuntimeEnvironment.getApplication(), "launcher_url", "http://img/x.png");
        // The launcher is started fresh, so the stored login type decides where its countdown
        // goes.
        LoginActivity login = open(next(launcher(main), LoginActivity.class));
        Screens.type(login, R.id.edit_login_name, "13900000001");
        Screens.type(login, R.id.edit_login_password, "company123");
        tap(login, R.id.bt_login_submit);
        // The login screen closes on success, so waiting for that confirms the server accepted the
        // company's credentials.
        awaitOrFail(login::isFinishing);
        // A second launch, now with the company logged in, goes to the enterprise home.
        EnterpriseMainActivity home = open(next(launcher(login), EnterpriseMainActivity.class));
        // The company name loads after the screen opens, so the test waits before tapping
        // anything.
        awaitOrFail(() -> "锡林郭勒肉联厂".equals(Screens.text(home.getWindow().getDecorView(), R.id.tv_name)));
        tap(home, R.id.linear_bank);
        BankCardAddActivity add = Screens.cardForm(open(next(home, BankcardListActivity.class)), "开户");
        ((CustomTextEditView) add.findViewById(R.id.text_1)).getRightView().setText("锡林郭勒肉联厂");
        ((CustomTextEditView) add.findViewById(R.id.text_2)).getRightView().setText("91152502MA0N00001X");
        add.findViewById(R.id.text_date).performClick();
        Screens.pickDate(2036, 4, 1);
        add.findViewById(R.id.bt_open).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), await(add::isFinishing));
        // Looked up by the company's userId rather than by phone. CustName and CertNo must be the
        // typed values, not the herdsman's verified ones.
        JsonObject account = server().store().first("bsbAccount", "userId", "9001");
        assertEquals("锡林郭勒肉联厂", account.get("CustName").getAsString());
        assertEquals("91152502MA0N00001X", account.get("CertNo").getAsString());
    }

    /** The legacy launcher started, its splash counted down (what the screen before it started is let pass). */
    private static LauncherActivity launcher(android.app.Activity before) {
        // Each call removes one queued intent, so the loop empties the queue and the caller's
        // next() sees only what the launcher starts.
        while (shadowOf(before).getNextStartedActivity() != null) {
            // started earlier
        }
        // setup() takes the launcher through create, start and resume, so its countdown is posted.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Five seconds of main-looper time let the splash countdown finish and start the next
        // screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return launcher;
    }

    /**
     * 确认添加 on the card form before a branch is picked (no branch search typed yet) asks for the
     * branch and binds nothing; the branch picked, the card is bound with that branch.
     */
    @Test
    public void aCardIsBoundWithTheBranchPicked() {
        String phone = newPhone();
        // openAccountWithCard opens the account, binds this first card and returns the recharge
        // screen.
        RechargeActivity recharge = Screens.openAccountWithCard(signInVerified(phone, "巴特尔", "11010519491231002X"), phone, "6228480012345678901");
        tap(recharge, R.id.tv_recharge_bank);
        // The card form is started for a result here, so it is taken from the for-result queue
        // rather than with next().
        BankCardAddActivity bind = Screens.cardForm(open(shadowOf(recharge).getNextStartedActivityForResult().intent), "添加银行卡");
        // The bank field fills after a load, and the test waits so that the later taps act on a
        // loaded form.
        awaitOrFail(() -> !Screens.text(bind.getWindow().getDecorView(), R.id.tv_bank).isEmpty());
        tap(bind, R.id.text_area);
        BSAreaActivity area = open(next(bind, BSAreaActivity.class));
        // Reading the rows waits for the province list to load before a province is tapped.
        Screens.rows(area, R.id.super_recycle);
        Screens.near(area, R.id.relative, "内蒙古自治区").performClick();
        awaitOrFail(() -> Screens.has(area, "锡林郭勒盟"));
        Screens.near(area, R.id.relative, "锡林郭勒盟").performClick();
        // Robolectric does not carry the picker's result back between these separately opened
        // activities, so its result code and data are delivered to the form by hand.
        shadowOf(bind).receiveResult(new Intent(bind, BSAreaActivity.class), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        ((CustomTextEditView) bind.findViewById(R.id.edit_bank)).getRightView().setText("6222020012345678902");
        tap(bind, R.id.bt_submit);
        // The first tap only turns the button into the 确认添加 step; the second tap below is the one
        // that tries to bind.
        awaitOrFail(() -> "确认添加".equals(Screens.text(bind.getWindow().getDecorView(), R.id.bt_submit)));
        tap(bind, R.id.bt_submit);
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        // Without a branch the form stays open and nothing is bound.
        assertFalse(bind.isFinishing());

        Screens.type(bind, R.id.edit_area_bank_key, "锡林");
        tap(bind, R.id.bt_area_bank);
        // Picks the first branch in the side list that the 锡林 search returned.
        Screens.pickFromSideList(0);
        // The branch name is read back from the form, so the assertion does not depend on which
        // branch the search lists first.
        String branch = ((CustomTwoTextView) bind.findViewById(R.id.text_area_bank)).getRightText(false);
        tap(bind, R.id.bt_submit);
        awaitOrFail(bind::isFinishing);
        JsonObject card = server().store().first("bsbCard", "bindAcctNo", "6222020012345678902");
        assertEquals(branch, card.get("bindBankName").getAsString());
    }

    /** Of two bound cards, unbinding one (its row's 解绑, the bank's page) leaves the other. */
    @Test
    public void unbindingACardLeavesTheOther() {
        String phone = newPhone();
        RechargeActivity recharge = Screens.openAccountWithCard(signInVerified(phone, "巴特尔", "11010519491231002X"), phone, "6228480012345678901");
        // A second card is bound so that unbinding one can be seen to leave the other.
        Screens.bindCard(recharge, "6222020012345678902");
        tap(recharge, R.id.tv_recharge_bank);
        BankcardListActivity cards = open(next(recharge, BankcardListActivity.class));
        assertEquals(2, Screens.rows(cards, R.id.super_recycle));
        Screens.tap(Screens.row(cards, R.id.super_recycle, 0).findViewById(R.id.tv_unbind));
        BSWebActivity unbind = open(next(cards, BSWebActivity.class));
        // The bank page reports the unbind only by a toast, so any toast marks the end of it.
        awaitOrFail(() -> ShadowToast.getTextOfLatestToast() != null);
        // Opened again from a copy of its intent so the list reloads the cards from the server.
        cards = open(new Intent(cards.getIntent()));
        assertEquals(1, Screens.rows(cards, R.id.super_recycle));
    }
}
