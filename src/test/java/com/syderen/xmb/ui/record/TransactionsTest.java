package com.syderen.xmb.ui.record;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.newPhone;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.openAccountWithCard;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.signInVerified;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Mine > balance, filtered by 提现 (the type names the launcher caches), lists the withdrawal only; its detail in yuan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class TransactionsTest {

    @Test
    public void theWithdrawalFilterShowsOnlyWithdrawals() {
        String phone = newPhone();
        openAccountWithCard(signInVerified(phone, "巴特尔", "11010519491231002X"), phone, "6228480012345678901");
        String userId = Screens.account(phone).get("userId").getAsString();
        server().bankCompletes(userId, 1, "1200.00");
        // Two records of distinct types, 1 and 6, so the filter has one to keep and one to drop.
        server().bankCompletes(userId, 6, "500.00");

        MainActivity main = Screens.restartApp();
        tap(main, R.id.linear_limit_rest);
        TranscationRecordActivity records = open(next(main, TranscationRecordActivity.class));
        // Both records show before any filter is chosen.
        assertEquals(2, rows(records, R.id.super_recycle));
        tap(records, R.id.tv_right);
        tap("提现");
        // The list reloads after the filter choice, so the count is awaited until it drops to one.
        awaitOrFail(() -> rows(records, R.id.super_recycle) == 1);
        row(records, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        TranscationDetailActivity detail = open(next(records));
        TextView amount = detail.findViewById(R.id.tv_amount);
        // Type 1 is money going out.
        assertTrue(await(() -> "-500.00元".equals(amount.getText().toString())));
    }
}
