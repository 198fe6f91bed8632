/*
 * Robolectric test, run under StandInApp on SDK 35, of booking a transport vehicle from the home
 * screen and then paying for it. The form is filled through its CustomTextEditView fields, a date
 * and time dialog, and two map pickers whose results are fed back by hand. After the submit, the
 * carOrder is read back from the server by phone number and dispatched there. It is then reached
 * again through the Mine tab's records and detail screens, where paying starts the web cashier.
 * await returns a boolean rather than failing, so each use sits inside assertTrue.
 */
package com.syderen.xmb.ui.herdsman;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.classfiy.BDMapControlActivity;
import com.syderen.xmb.ui.record.CardRecordActivity;
import com.syderen.xmb.ui.record.CardRecordDetailActivity;
import com.syderen.xmb.ui.recharge.PayCarActivity;
import com.syderen.xmb.views.CustomTextEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Book a transport vehicle, and once dispatched pay for it (the cashier leaves it unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class CarBookingTest {

    @Test
    public void aBookedVehicleIsPaidThroughTheCashier() {
        // A new phone number gives a fresh account, so the single carOrder and single record row
        // below belong to this test.
        String phone = Screens.newPhone();
        com.syderen.xmb.ui.home.MainActivity main = Screens.signInVerified(phone, "巴特尔", "11010519491231002X");
        // The coarse location permission is granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Screens.tap(main, R.id.rb_main);
        Screens.settle();
        Screens.tap("牧场派车");
        CarAppointActivity form = open(next(main, CarAppointActivity.class));
        LinearLayout types = form.findViewById(R.id.car_type);
        // The vehicle types are loaded into the form, so the count of two is awaited before the
        // first type's field is filled.
        assertTrue(await(() -> types.getChildCount() == 2));
        ((CustomTextEditView) types.getChildAt(0)).getRightView().setText("2");
        type(form, R.id.edit_type, "羊");
        type(form, R.id.edit_num, "40");
        pickTime(form);
        pickPlace(form, R.id.edit_sposition, "锡林浩特市");
        pickPlace(form, R.id.edit_eposition, "苏尼特左旗");
        form.findViewById(R.id.tv_submit).performClick();
        // The latest toast is the failure message, so a form refused by validation shows why.
        assertTrue(ShadowToast.getTextOfLatestToast(), await(form::isFinishing));

        JsonObject order = server().store().first("carOrder", "tel", phone);
        assertEquals("锡林浩特市", order.get("fromAddress").getAsString());
        // The month passed to the picker is one below the month stored here, and the hour is
        // stored without a leading zero.
        assertEquals("2026-12-20 9:30:00", order.get("useDate").getAsString());
        // The platform dispatches the vehicle; only then is there something to pay.
        server().dispatchCar(order.get("id").getAsString());

        CardRecordActivity records = open(Screens.openMineEntry(main, "派车记录"));
        assertEquals(1, rows(records, R.id.super_recycle));
        row(records, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        CardRecordDetailActivity detail = open(next(records));
        Button pay = detail.findViewById(R.id.bt_submit);
        // The pay button's text is set once the detail screen has loaded the dispatched order, so
        // it is awaited.
        assertTrue(await(() -> "立即支付".equals(pay.getText().toString())));
        pay.performClick();
        PayCarActivity payCar = open(next(detail));
        // The limit balance is fetched and shown (0 for a new account), not left blank.
        assertTrue(await(() -> !Screens.text(payCar.getWindow().getDecorView(), R.id.tv_limit_rest).isEmpty()));
        ((EditText) payCar.findViewById(R.id.edit_amount)).setText("300");
        payCar.findViewById(R.id.tv_submit).performClick();
        assertTrue(await(payCar::isFinishing));
        Intent cashier = next(payCar);
        assertEquals("com.syderen.payment.ui.WebActivity", cashier.getComponent().getClassName());
        // The page of this booking, at the amount typed (fen).
        assertTrue(cashier.getStringExtra("url"), cashier.getStringExtra("url").endsWith("carOrder=" + order.get("id").getAsString() + "&amount=30000"));
        assertEquals(1, order.get("payment").getAsInt());
    }

    /**
     * Fills the right-hand text of a CustomTextEditView field, where these forms keep the typed
     * value.
     */
    private static void type(Activity a, int id, String text) {
        ((CustomTextEditView) a.findViewById(id)).getRightView().setText(text);
    }

    /** The date dialog shows over the time dialog; each is set and confirmed. */
    private static void pickTime(Activity form) {
        form.findViewById(R.id.text_time).performClick();
        Screens.pickDateAndTime(2026, 11, 20, 9, 30);
    }

    /** Opens the map picker from the field, types the address there and hands its answer back. */
    private static void pickPlace(Activity form, int id, String address) {
        form.findViewById(id).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        // The map picker is built from the same intent the form started for a result.
        BDMapControlActivity map = open(request.intent);
        ((EditText) map.findViewById(R.id.edit_content)).setText(address);
        map.findViewById(R.id.bt_send).performClick();
        // The map screen's own result code on finishing is checked as 118.
        assertEquals(118, shadowOf(map).getResultCode());
        // The map's result intent is delivered to the form with BDMapControlActivity.RESULT_PICKED
        // as the code.
        shadowOf(form).receiveResult(request.intent, BDMapControlActivity.RESULT_PICKED, shadowOf(map).getResultIntent());
        // The form then shows the typed address in the field.
        assertEquals(address, ((CustomTextEditView) form.findViewById(id)).getRightText(false));
    }
}
