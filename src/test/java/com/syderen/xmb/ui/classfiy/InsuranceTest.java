package com.syderen.xmb.ui.classfiy;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.logIn;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.pickDateAndTime;
import static com.syderen.xmb.ui.Screens.pickFromSideList;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.recharge.PayInsuranceActivity;
import com.syderen.xmb.views.CustomTextEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J47: buy vehicle insurance, then pay for it (the cashier leaves it unpaid), and the form's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class InsuranceTest {

    @Test
    public void aBoughtPolicyIsPaidThroughTheCashier() {
        String phone = logIn(true);
        InsuranceBuyActivity buy = fillForm(phone, "11010519491231002X");
        buy.findViewById(R.id.tv_submit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), await(buy::isFinishing));
        JsonObject order = server().store().first("insuranceOrder", "ctsPhone", phone);
        assertEquals("蒙H12345", order.get("carNo").getAsString());

        InsuranceActivity orders = open(InsuranceActivity.class);
        assertEquals(1, rows(orders, R.id.super_recycle));
        row(orders, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        InsuranceDetailActivity detail = open(next(orders));
        Button pay = detail.findViewById(R.id.bt_submit);
        assertTrue(await(() -> pay.getVisibility() == android.view.View.VISIBLE));
        pay.performClick();
        PayInsuranceActivity payInsurance = open(next(detail));
        payInsurance.findViewById(R.id.tv_submit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), await(payInsurance::isFinishing));
        assertEquals("com.syderen.payment.ui.WebActivity", next(payInsurance).getComponent().getClassName());
        assertEquals(1, order.get("status").getAsInt());
    }

    @Test
    public void aWrongIdNumberIsRefused() {
        String phone = logIn(true);
        InsuranceBuyActivity buy = fillForm(phone, "1101051949123");
        buy.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
    }

    private static InsuranceBuyActivity fillForm(String phone, String idNumber) {
        InsuranceBuyActivity buy = open(InsuranceBuyActivity.class);
        // The city comes back from the area picker (province "p", city "c").
        buy.findViewById(R.id.text_1).performClick();
        ShadowActivity.IntentForResult area = shadowOf(buy).getNextStartedActivityForResult();
        shadowOf(buy).receiveResult(area.intent, 1120, new Intent().putExtra("p", "内蒙古").putExtra("c", "锡林郭勒盟"));
        buy.findViewById(R.id.text_2).performClick();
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

    private static void type(Activity a, int id, String text) {
        ((CustomTextEditView) a.findViewById(id)).getRightView().setText(text);
    }
}
