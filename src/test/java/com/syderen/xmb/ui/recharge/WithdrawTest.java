package com.syderen.xmb.ui.recharge;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.logIn;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BSWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J44: withdraw the cash balance to the first bound card, rounded to fen; more than the balance is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class WithdrawTest {

    @Test
    public void aWithdrawalGoesToTheBankPageAndAnOverdraftIsRefused() {
        String phone = logIn(true);
        String userId = server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        JsonObject account = new JsonObject();
        account.addProperty("userId", userId);
        account.addProperty("SubAcctNo", "6200000000000001");
        account.addProperty("Balance", "800.00");
        server().store().insert("bsbAccount", account, "id");
        JsonObject card = new JsonObject();
        card.addProperty("userId", userId);
        card.addProperty("accountType", 1);
        card.addProperty("bindBankName", "中国农业银行");
        card.addProperty("bankCode", "abc");
        card.addProperty("bindAcctNo", "6228480012345678901");
        server().store().insert("bsbCard", card, "id");
        SPConfig.USER_CASH_BALANCE = "800.00";

        WithDrawActivity withdraw = open(WithDrawActivity.class);
        TextView bank = withdraw.findViewById(R.id.tv_withdraw_bank);
        assertTrue(await(() -> bank.getText().toString().startsWith("中国农业银行")));
        EditText amount = withdraw.findViewById(R.id.tv_withdraw_amount);
        amount.setText("900");
        withdraw.findViewById(R.id.bt_withdraw_sure).performClick();
        assertTrue(await(() -> "可用余额不足".equals(ShadowToast.getTextOfLatestToast())));

        amount.setText("0.125");
        withdraw.findViewById(R.id.bt_withdraw_sure).performClick();
        assertTrue(await(withdraw::isFinishing));
        Intent page = next(withdraw);
        assertEquals(BSWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("amount=0.13"));
    }
}
