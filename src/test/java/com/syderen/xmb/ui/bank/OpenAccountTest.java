package com.syderen.xmb.ui.bank;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.logIn;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTextEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J45: open the bank e-account (phone and ID expiry typed, identity from the real-name record). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class OpenAccountTest {

    @Test
    public void anAccountIsOpenedOnTheBankPage() {
        String phone = logIn(true);
        SPConfig.USER_SAFE_CARD2 = "11010519491231002X";
        BankCardAddActivity add = open(BankCardAddActivity.class);
        CustomTextEditView mobile = add.findViewById(R.id.edit_phone);
        mobile.getRightView().setText("1370000");
        add.findViewById(R.id.bt_open).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        mobile.getRightView().setText(phone);
        add.findViewById(R.id.text_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2036, 4, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !date.isShowing());
        add.findViewById(R.id.bt_open).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), await(add::isFinishing));

        Intent page = next(add);
        assertEquals(BSWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(7, page.getIntExtra("type", 0));
        String userId = server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        JsonObject account = server().store().first("bsbAccount", "userId", userId);
        assertEquals("20360501", account.get("certValidDate").getAsString());
        assertEquals("11010519491231002X", account.get("CertNo").getAsString());
    }
}
