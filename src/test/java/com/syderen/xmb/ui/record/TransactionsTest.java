package com.syderen.xmb.ui.record;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.logIn;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J46: my withdrawal records (business type 6 only) and one's detail, fen shown as yuan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class TransactionsTest {

    @Test
    public void theWithdrawalRecordsShowOnlyWithdrawals() {
        String phone = logIn(true);
        String userId = server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        record(userId, 6, 1, 50000);
        record(userId, 1, 2, 120000);

        SPConfig.TO_TRANSCATION = 2;
        TranscationRecordActivity records = open(TranscationRecordActivity.class);
        assertEquals(1, rows(records, R.id.super_recycle));
        row(records, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        TranscationDetailActivity detail = open(next(records));
        TextView amount = detail.findViewById(R.id.tv_amount);
        // Type 1 is money going out.
        assertTrue(await(() -> "-500.00元".equals(amount.getText().toString())));
    }

    private static void record(String userId, int businessType, int type, long fen) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("businessType", businessType);
        o.addProperty("type", type);
        o.addProperty("amount", fen);
        o.addProperty("transactionTime", "2026-12-01 10:00:00");
        server().store().insert("transaction", o, "id");
    }
}
