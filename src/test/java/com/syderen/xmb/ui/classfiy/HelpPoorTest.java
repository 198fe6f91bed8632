/*
 * Walks the poverty-relief screens for a verified user reached through the Mine tab. An
 * application is submitted through the apply form, opened directly by its class, and the list and
 * detail screens are then reopened to read back the stored name, amount, purpose and status. The
 * first test also checks that the list's own apply button only shows a notice. The second checks
 * that an amount with fen comes back exactly.
 */
package com.syderen.xmb.ui.classfiy;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** From the legacy Mine tab's 帮扶, a poverty-relief quota application, its list and its status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class HelpPoorTest {

    @Test
    public void anApplicationIsListedUnreviewedInFen() {
        // The list's apply button only tells that the fund has not arrived (its flag stays off).
        HelpPoorActivity list = open(Screens.openMineEntry(Screens.signInVerified(Screens.newPhone(), "巴特尔", "11010519491231002X"), "帮扶"));
        list.findViewById(R.id.tv_right).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("政府扶贫基金未到账,暂时不能申请扶贫额度", ((TextView) notice.findViewById(R.id.tv2)).getText().toString());
        // No screen was started: the button shows the notice dialog and nothing else.
        assertNull(shadowOf(list).getNextStartedActivity());

        // Because the button opens nothing, the form is opened by its class instead.
        applyFor("1234.5");

        // Opened again so the list loads the new application from the server.
        list = open(HelpPoorActivity.class);
        assertEquals(1, rows(list, R.id.super_recycle));
        // The row's name is the one given at verification.
        assertEquals("巴特尔", ((TextView) row(list, R.id.super_recycle, 0).findViewById(R.id.tv_name)).getText().toString());
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        HelpPoorDetailActivity detail = open(next(list));
        CustomTwoTextView status = detail.findViewById(R.id.text_7);
        // The detail fills after its own load, so the status is awaited; a new application is
        // unreviewed.
        assertTrue(await(() -> "未审核".equals(status.getRightText(false))));
        // The amount comes back as typed, 1234.5, with 元 appended.
        assertEquals("1234.5元", ((CustomTwoTextView) detail.findViewById(R.id.text_4)).getRightText(false));
        assertEquals("买饲料", ((CustomTwoTextView) detail.findViewById(R.id.text_6)).getRightText(false));
    }

    /** An everyday amount with fen (19.99 yuan) is applied for in full, not a fen short. */
    @Test
    public void anAmountWithFenIsAppliedForInFull() {
        HelpPoorActivity list = open(Screens.openMineEntry(Screens.signInVerified(Screens.newPhone(), "巴特尔", "11010519491231002X"), "帮扶"));
        applyFor("19.99");

        list = open(HelpPoorActivity.class);
        assertEquals(1, rows(list, R.id.super_recycle));
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        HelpPoorDetailActivity detail = open(next(list));
        CustomTwoTextView amount = detail.findViewById(R.id.text_4);
        // Waiting for any text first means the exact comparison below meets a loaded field.
        assertTrue(await(() -> !amount.getRightText(false).isEmpty()));
        // 19.99 times 100 in floating point can fall just below 1999, so a truncating conversion
        // would give 1998 fen and show 19.98元. The check requires 19.99元.
        assertEquals("19.99元", amount.getRightText(false));
    }

    /** The apply form filled with this amount for 买饲料 and submitted. */
    private static void applyFor(String amount) {
        HelpPoorApplyActivity apply = open(HelpPoorApplyActivity.class);
        ((CustomTextEditView) apply.findViewById(R.id.edit_4)).getRightView().setText(amount);
        ((CustomTextEditView) apply.findViewById(R.id.edit_5)).getRightView().setText("买饲料");
        apply.findViewById(R.id.tv_submit).performClick();
        // The form closes only once the server accepts the application, so a refused submit turns
        // into a failure here.
        assertTrue(await(apply::isFinishing));
    }
}
