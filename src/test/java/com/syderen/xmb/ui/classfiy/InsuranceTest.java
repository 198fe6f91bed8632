/*
 * Checks the vehicle insurance flow under Mine > 保险 against the shared server: a full purchase
 * form, a wrong ID number and a company change that clears the chosen type. Each test signs in a
 * new phone on the legacy home and opens the insurance order list from the Mine entry. It then
 * fills the purchase form through fillForm, which walks the area picker, the side lists, the text
 * fields and the date picker in form order. The purchase test then follows the new order into its
 * detail and the pay screen, and ends at the cashier intent without paying. It checks that
 * intent's URL against the order the server stored for that phone.
 */
package com.syderen.xmb.ui.classfiy;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.newPhone;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.openMineEntry;
import static com.syderen.xmb.ui.Screens.pickDateAndTime;
import static com.syderen.xmb.ui.Screens.pickFromSideList;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.signInToTheLegacyHome;
import static com.syderen.xmb.ui.Screens.has;
import static com.syderen.xmb.ui.Screens.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.recharge.PayInsuranceActivity;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Mine > 保险 > buy vehicle insurance, its detail, then the cashier (which leaves it unpaid); the form's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class InsuranceTest {

    @Test
    public void aBoughtPolicyShowsItsDetailAndGoesToTheCashier() {
        String phone = newPhone();
        // A fresh phone has no orders yet, so the list reached here starts empty and the one order
        // made below is the only row.
        InsuranceActivity orders = open(openMineEntry(signInToTheLegacyHome(phone), "保险"));
        InsuranceBuyActivity buy = fillForm(orders, phone, "11010519491231002X");
        buy.findViewById(R.id.tv_submit).performClick();
        // The latest toast is the assertion message, so a refused submit reports the form's own
        // complaint instead of a bare failure.
        assertTrue(ShadowToast.getTextOfLatestToast(), await(buy::isFinishing));

        // Opened again so the list loads after the order exists; the screen from before the
        // purchase would not show it.
        orders = open(InsuranceActivity.class);
        assertEquals(1, rows(orders, R.id.super_recycle));
        row(orders, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        InsuranceDetailActivity detail = open(next(orders));
        // The amount is awaited because the detail fills in after its request returns, not on
        // creation.
        CustomTwoTextView amount = detail.findViewById(R.id.text_11);
        // The type's price, kept in fen; the detail shows the company, type and vehicle sent.
        awaitOrFail(() -> "950.0元".equals(amount.getRightText(false)));
        assertEquals("中国人民财产保险", ((CustomTwoTextView) detail.findViewById(R.id.text_1)).getRightText(false));
        assertEquals("交强险", ((CustomTwoTextView) detail.findViewById(R.id.text_2)).getRightText(false));
        assertEquals("蒙H12345", ((CustomTwoTextView) detail.findViewById(R.id.text_6)).getRightText(false));
        Button pay = detail.findViewById(R.id.bt_submit);
        assertEquals(android.view.View.VISIBLE, pay.getVisibility());
        pay.performClick();
        PayInsuranceActivity payInsurance = open(next(detail));
        payInsurance.findViewById(R.id.tv_submit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), await(payInsurance::isFinishing));
        Intent cashier = next(payInsurance);
        // The cashier is named by class string, since the test only inspects the intent and never
        // starts that screen.
        assertEquals("com.syderen.payment.ui.WebActivity", cashier.getComponent().getClassName());
        // The page of this policy, at its own amount (fen).
        String id = server().store().first("insuranceOrder", "ctsPhone", phone).get("id").getAsString();
        // 950.0元 on the detail is 950 × 100 = 95000 fen, the amount the cashier URL must end with,
        // right after this order's id.
        assertTrue(cashier.getStringExtra("url"), cashier.getStringExtra("url").endsWith("insuranceOrder=" + id + "&amount=95000"));
    }

    @Test
    public void aWrongIdNumberIsRefused() {
        String phone = newPhone();
        InsuranceActivity orders = open(openMineEntry(signInToTheLegacyHome(phone), "保险"));
        // Thirteen characters, where the purchase test's accepted number has eighteren, so the
        // form's ID check refuses it before anything is sent.
        InsuranceBuyActivity buy = fillForm(orders, phone, "1101051949123");
        buy.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
    }

    /** A type picked, then another company: that type is no longer chosen, and the form asks for one of the new company's. */
    @Test
    public void anotherCompanyNeedsItsOwnType() {
        String phone = newPhone();
        InsuranceActivity orders = open(openMineEntry(signInToTheLegacyHome(phone), "保险"));
        InsuranceBuyActivity buy = fillForm(orders, phone, "11010519491231002X");
        buy.findViewById(R.id.text_3).performClick();
        // Index 1 picks the second entry of the side list, so the type differs from the one
        // fillForm chose at index 0.
        pickFromSideList(1);
        assertEquals("商业险", ((CustomTwoTextView) buy.findViewById(R.id.text_3)).getRightText(false));
        buy.findViewById(R.id.text_2).performClick();
        pickFromSideList(1);
        assertEquals("中华联合财产保险", ((CustomTwoTextView) buy.findViewById(R.id.text_2)).getRightText(false));
        buy.findViewById(R.id.tv_submit).performClick();
        // Lets pending work run so the toast and any request from the submit have happened before
        // the checks.
        com.syderen.xmb.ui.Screens.settle();
        assertEquals("请点击选择保险类型", ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());
        // No order row for this phone proves the refusal happened on the form, before any request
        // reached the server.
        assertNull(server().store().first("insuranceOrder", "ctsPhone", phone));
    }

    /**
     * Leaves the form filled but unsubmitted, so each caller chooses when to submit and what to
     * check after it.
     */
    private static InsuranceBuyActivity fillForm(InsuranceActivity orders, String phone, String idNumber) {
        orders.findViewById(R.id.tv_right).performClick();
        InsuranceBuyActivity buy = open(next(orders));
        // The city from the area picker: a province, then one of its cities.
        buy.findViewById(R.id.text_1).performClick();
        AreaSelectActivity area = open(next(buy));
        // The returned count is not used here.
        rows(area, R.id.super_recycle);
        near(area, R.id.relative, "内蒙古自治区").performClick();
        awaitOrFail(() -> has(area, "呼和浩特市"));
        near(area, R.id.relative, "呼和浩特市").performClick();
        // The area picker's result is handed back to the form by hand with its own result code and
        // intent; without this the form's city field would stay empty.
        org.robolectric.Shadows.shadowOf(buy).receiveResult(new android.content.Intent(buy, AreaSelectActivity.class),
                org.robolectric.Shadows.shadowOf(area).getResultCode(), org.robolectric.Shadows.shadowOf(area).getResultIntent());
        // The form shows the province and the city joined with no separator.
        assertEquals("内蒙古自治区呼和浩特市", ((CustomTwoTextView) buy.findViewById(R.id.text_1)).getRightText(false));
        buy.findViewById(R.id.text_2).performClick();
        // Index 0 picks the first company in the side list; the type list below depends on this
        // choice, as anotherCompanyNeedsItsOwnType shows.
        pickFromSideList(0);
        buy.findViewById(R.id.text_3).performClick();
        pickFromSideList(0);
        type(buy, R.id.edit_4, "巴特尔");
        type(buy, R.id.edit_5, phone);
        type(buy, R.id.edit_6, idNumber);
        type(buy, R.id.edit_7, "蒙H12345");
        type(buy, R.id.edit_8, "FD123456");
        type(buy, R.id.edit_9, "解放");
        buy.findViewById(R.id.text_10).performClick();
        pickDateAndTime(2026, 11, 20, 9, 30);
        type(buy, R.id.edit_11, "150000");
        return buy;
    }

    /**
     * Writes straight into the inner view of a CustomTextEditView; the cast fails if the id names
     * any other kind of view.
     */
    private static void type(Activity a, int id, String text) {
        ((CustomTextEditView) a.findViewById(id)).getRightView().setText(text);
    }
}
