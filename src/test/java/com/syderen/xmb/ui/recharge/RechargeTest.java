package com.syderen.xmb.ui.recharge;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.logIn;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.bank.BSWebActivity;
import com.syderen.xmb.ui.bank.BankcardListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J43 (with J45's card picker): recharge the balance from a card picked in the card list; an amount is required. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class RechargeTest {

    @Test
    public void aRechargeFromThePickedCardGoesToTheBankPage() {
        String phone = logIn(true);
        String userId = server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        JsonObject account = new JsonObject();
        account.addProperty("userId", userId);
        account.addProperty("SubAcctNo", "6200000000000002");
        account.addProperty("Balance", "0.00");
        server().store().insert("bsbAccount", account, "id");
        JsonObject card = new JsonObject();
        card.addProperty("userId", userId);
        card.addProperty("accountType", 1);
        card.addProperty("bindBankName", "中国工商银行");
        card.addProperty("bankCode", "icbc");
        card.addProperty("bindAcctNo", "6222020012345678901");
        card.addProperty("flag", 0);
        card.addProperty("signing", 0);
        server().store().insert("bsbCard", card, "id");

        RechargeActivity recharge = open(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("target_id", 1));
        recharge.findViewById(R.id.tv_recharge_bank).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(recharge).getNextStartedActivityForResult();
        BankcardListActivity cards = open(pick.intent);
        assertEquals(1, rows(cards, R.id.super_recycle));
        row(cards, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        assertEquals(117, shadowOf(cards).getResultCode());
        shadowOf(recharge).receiveResult(pick.intent, 117, null);
        TextView bank = recharge.findViewById(R.id.tv_recharge_bank);
        assertTrue(bank.getText().toString().startsWith("中国工商银行"));

        recharge.findViewById(R.id.bt_recharge_sure).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.tv_recharge_amount)).setText("200");
        recharge.findViewById(R.id.bt_recharge_sure).performClick();
        assertTrue(await(recharge::isFinishing));
        Intent page = next(recharge);
        assertEquals(BSWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(4, page.getIntExtra("type", 0));
    }
}
