/*
 * Drives the living-pledge loan screens under Robolectric and checks both what they show and what
 * the shared server's store records. Each test signs in a fresh phone through loans, so every
 * store lookup by that phone's userId sees only that user's loans even though the store is shared.
 * submit fills and sends the application form and returns it unfinished, so a refusal can be
 * checked; apply also waits for the form to close. Screens read after a change are reopened from a
 * new Intent with type 1 rather than reused, so they load again from the server.
 */
package com.syderen.xmb.ui.classfiy;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.newPhone;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.openMineEntry;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.signInToTheLegacyHome;
import static com.syderen.xmb.ui.Screens.signInVerified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;

/** From the legacy Mine tab's 贷款, a loan application (amount in fen, term from the side list) and its place in my list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class LoanTest {

    @Test
    public void anApplicationIsSentInFenAndListedPending() {
        String phone = newPhone();
        LoanListActivity list = loans(phone);
        // Amount 1500.5 with the term at place 2 of the side list; the asserts below expect it
        // stored as 150050 fen (1500.5 × 100) and applyDate "3".
        apply(list, "1500.5", "买草料", 2);

        // The loan record is keyed by userId, not phone, so the user record of this phone is
        // looked up first to find it.
        String userId = server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        JsonObject sent = server().store().first("loan", "userId", userId);
        assertEquals("150050", sent.get("applyPrice").getAsString());
        assertEquals("3", sent.get("applyDate").getAsString());

        // A new list is opened with type 1 so it loads after the application was stored; exactly
        // one row means only this user's loan is listed.
        list = open(new Intent(RuntimeEnvironment.getApplication(), LoanListActivity.class).putExtra("type", 1));
        assertEquals(1, rows(list, R.id.super_recycle));
        TextView status = row(list, R.id.super_recycle, 0).findViewById(R.id.tv_num);
        assertEquals("待审核", status.getText().toString());
        // The row names the applicant (his verified name).
        assertEquals("巴特尔", ((TextView) row(list, R.id.super_recycle, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** From the loan list, the application form filled (amount, purpose, the term at that place of its list) and sent. */
    private static void apply(LoanListActivity list, String amount, String purpose, int term) {
        LoanApplyActivity apply = submit(list, amount, purpose, term);
        // await polls until the form finishes; a form that stays open, because of refused input or
        // a failed request, makes it false and fails the test.
        assertTrue(await(apply::isFinishing));
    }

    /** The application form, filled as for apply and its submit tapped; the form is returned as it then stands. */
    private static LoanApplyActivity submit(LoanListActivity list, String amount, String purpose, int term) {
        list.findViewById(R.id.tv_right).performClick();
        // next(list) takes the Intent the list started on the tap, and open launches that screen.
        LoanApplyActivity apply = open(next(list));
        ((CustomTextEditView) apply.findViewById(R.id.edit_4)).getRightView().setText(amount);
        ((CustomTextEditView) apply.findViewById(R.id.edit_5)).getRightView().setText(purpose);
        // The side list only shows after text_6 is tapped, so pickFromSideList must come after
        // this click and before submit.
        apply.findViewById(R.id.text_6).performClick();
        com.syderen.xmb.ui.Screens.pickFromSideList(term);
        // No waiting after the tap: callers decide whether a closing form or a toast is the
        // expected outcome.
        apply.findViewById(R.id.tv_submit).performClick();
        return apply;
    }

    /** An amount typed with three decimals is refused with a message; the form stays and nothing is sent. */
    @Test
    public void anAmountWithThreeDecimalsIsRefused() {
        String phone = newPhone();
        // submit is used rather than apply, because apply would fail when the form refuses to
        // close.
        LoanApplyActivity apply = submit(loans(phone), "1500.555", "买草料", 2);

        // The toast is read right after the tap without await, so the refusal must come before any
        // request completes.
        assertEquals("请输入正确的贷款金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
        String userId = server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        // No loan record at all exists for this new user, so the refused form sent nothing.
        assertNull(server().store().first("loan", "userId", userId));
    }

    /** An approved loan's terms, accepted on its detail, make it accepted (5: 已通过, no agree button). */
    @Test
    public void theApprovedTermsAreAccepted() {
        String phone = newPhone();
        LoanListActivity list = loans(phone);
        // Term at place 0; only the purpose "买羊羔" is checked again later.
        apply(list, "2000", "买羊羔", 0);
        String userId = server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        // The loan is approved on the server directly, with no screen, so its detail offers the
        // agree button.
        server().approve("loan", userId);

        list = open(new Intent(RuntimeEnvironment.getApplication(), LoanListActivity.class).putExtra("type", 1));
        // rows is called before row is read, and its count is not checked here.
        rows(list, R.id.super_recycle);
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        LoanDetailActivity detail = open(next(list));
        View agree = detail.findViewById(R.id.bt_submit);
        // The agree button only turns visible once the detail has loaded, hence the wait before
        // clicking it.
        assertTrue(await(() -> agree.getVisibility() == View.VISIBLE));
        agree.performClick();
        // The latest toast is the assertion message, so a failed acceptance reports the text the
        // screen showed.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), await(detail::isFinishing));
        // Accepting stores auditStatus 5 on the loan record.
        assertEquals(5, server().store().first("loan", "userId", userId).get("auditStatus").getAsInt());

        // Accepted, not yet lent nor repaid: so the list and the detail; the detail shows the purpose typed.
        list = open(new Intent(RuntimeEnvironment.getApplication(), LoanListActivity.class).putExtra("type", 1));
        rows(list, R.id.super_recycle);
        assertEquals("未放款", ((TextView) row(list, R.id.super_recycle, 0).findViewById(R.id.tv_num)).getText().toString());
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        LoanDetailActivity accepted = open(next(list));
        CustomTwoTextView lent = accepted.findViewById(R.id.text_15);
        // The detail fills after loading, so its 放款 field is awaited before the other fields are
        // read directly.
        awaitOrFail(() -> "未放款".equals(lent.getRightText(false)));
        assertEquals("未还款", ((CustomTwoTextView) accepted.findViewById(R.id.text_18)).getRightText(false));
        assertEquals("买羊羔", ((CustomTwoTextView) accepted.findViewById(R.id.text_6)).getRightText(false));
    }

    /** The credit loan form (贷款 > 信用贷款) opens with the bundled provinces, and a province brings its cities. */
    @Test
    public void theCreditLoanFormPicksFromTheBundledProvinces() {
        loanTypeActivity types = open(openMineEntry(signInToTheLegacyHome(newPhone()), "贷款"));
        types.findViewById(R.id.credit_loan).performClick();
        CreditLoanApplyActivity form = open(next(types, CreditLoanApplyActivity.class));
        form.findViewById(R.id.sp_province).performClick();
        // The province field opens a PopupWindow whose content is a ListView, read as the
        // application's latest pop-up.
        android.widget.ListView provinces = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("内蒙古自治区", provinces.getAdapter().getItem(0));
        // Picking row 0 writes the province into the field, which the cities list then depends on.
        provinces.performItemClick(null, 0, 0);
        assertEquals("内蒙古自治区", ((TextView) form.findViewById(R.id.sp_province)).getText().toString());
        form.findViewById(R.id.sp_city).performClick();
        // The city field opens a new pop-up, so getLatestPopupWindow now returns it and not the
        // provinces list.
        android.widget.ListView cities = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("锡林郭勒盟", cities.getAdapter().getItem(2));
    }

    /** A verified user's Mine tab > 贷款 > 活体抵押贷款: his list of those loans. */
    private static LoanListActivity loans(String phone) {
        // The verified name 巴特尔 given here is what the first test expects on the list row.
        loanTypeActivity types = open(openMineEntry(signInVerified(phone, "巴特尔", "11010519491231002X"), "贷款"));
        types.findViewById(R.id.living_pledge_loan).performClick();
        return open(next(types, LoanListActivity.class));
    }
}
