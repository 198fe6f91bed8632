package com.syderen.xmb.ui.record;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.newPhone;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.openMineEntry;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.signInVerified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.herdsman.ButcherListActivity;
import com.syderen.xmb.ui.herdsman.HerdsmanAppointActivity;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A slaughter plan booked from the home, listed under Mine > 屠宰记录, its detail, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class ButcherRecordTest {

    /** Home > 屠宰计划 > the first plan, booked for 30 sheep on 2026-12-20. */
    public static void book(MainActivity main) {
        // The home tab must be selected and the UI settled before the 屠宰计划 entry can be found by
        // its text.
        Screens.tap(main, R.id.rb_main);
        Screens.settle();
        Screens.tap("屠宰计划");
        ButcherListActivity plans = open(next(main, ButcherListActivity.class));
        rows(plans, R.id.super_recycle);
        row(plans, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        HerdsmanAppointActivity form = open(next(plans, HerdsmanAppointActivity.class));
        ((CustomTextEditView) form.findViewById(R.id.edit_num)).getRightView().setText("30");
        form.findViewById(R.id.text_time).performClick();
        // The month counts from zero, as Android's date picker does, so 11 here is the twelfth
        // month.
        Screens.pickDate(2026, 11, 20);
        form.findViewById(R.id.tv_submit).performClick();
        // Waiting for the form to finish keeps the caller from reading the lists before the
        // submission has gone through.
        Screens.awaitOrFail(form::isFinishing);
    }

    @Test
    public void aBookingIsShownAndCancelled() {
        String phone = newPhone();
        MainActivity main = signInVerified(phone, "巴特尔", "152501199001011238");
        book(main);
        ButcherRecordActivity list = open(openMineEntry(main, "屠宰记录"));
        // Exactly one row, because the user is new and has booked once.
        assertEquals(1, rows(list, R.id.super_recycle));
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        ButcherRecordDetailActivity detail = open(next(list));
        CustomTwoTextView status = detail.findViewById(R.id.text_13);
        // getRightText(false) reads the value side of the two-text row; the status is awaited
        // because the detail loads after the screen opens.
        assertTrue(await(() -> "匹配中".equals(status.getRightText(false))));
        // 30只 is the count typed in book, with the unit appended.
        assertEquals("30只", ((CustomTwoTextView) detail.findViewById(R.id.text_3)).getRightText(false));
        // 收购价格: the booked plan's price.
        String plan = server().store().first("reservation", "herdsmanTelephone", phone).get("purchasePlanId").getAsString();
        assertEquals(server().store().first("assocPurchase", "id", plan).get("price").getAsString() + "元/公斤",
                ((CustomTwoTextView) detail.findViewById(R.id.text_2)).getRightText(false));

        detail.findViewById(R.id.bt_submit).performClick();
        assertTrue(await(detail::isFinishing));
        // After the cancel the stored booking's status is 0; here the record is found by userId,
        // while the price lookup above used the phone.
        assertEquals(0, server().store().first("reservation", "userId", Screens.account(phone).get("userId").getAsString()).get("status").getAsInt());
    }

    /** 合同记录: the plant's purchase agreement with the herdsman (signed as the platform records it), its detail, and deleting it. */
    @Test
    public void aContractIsShownAndDeleted() {
        String phone = newPhone();
        MainActivity main = signInVerified(phone, "巴特尔", "152501199001011254");
        String uid = Screens.account(phone).get("userId").getAsString();
        // The agreement is written straight into the store; its count of 50 comes back below
        // printed with one decimal, as 50.0只.
        server().signAgreement(uid, "83", "2027年羊只收购合同", 50, "2027-12-31");
        ContractRecordActivity list = open(openMineEntry(main, "合同记录"));
        assertEquals(1, rows(list, R.id.super_recycle));
        assertEquals("2027年羊只收购合同", Screens.text(row(list, R.id.super_recycle, 0), R.id.tv_name));
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        ContractRecordDetailActivity detail = open(next(list));
        CustomTwoTextView buyer = detail.findViewById(R.id.text_4);
        // The buyer's name comes from the server, not from anything this test passes, and is
        // awaited while the detail loads.
        assertTrue(await(() -> "锡林郭勒肉联厂".equals(buyer.getRightText(false))));
        assertEquals("巴特尔", ((CustomTwoTextView) detail.findViewById(R.id.text_5)).getRightText(false));
        assertEquals("2027-12-31", ((CustomTwoTextView) detail.findViewById(R.id.text_6)).getRightText(false));
        assertEquals("50.0只", ((CustomTwoTextView) detail.findViewById(R.id.text_9)).getRightText(false));

        detail.findViewById(R.id.bt_submit).performClick();
        assertTrue(await(detail::isFinishing));
        // After the delete the store holds no agreement with this user's id.
        assertTrue(server().store().where("agreement", a -> uid.equals(a.get("userId").getAsString())).isEmpty());
    }
}
