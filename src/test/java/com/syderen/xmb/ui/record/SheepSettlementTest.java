package com.syderen.xmb.ui.record;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.recharge.PayCashActivity;
import com.syderen.xmb.views.CustomTwoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J50: an uncashed sheep settlement, cashed out as amount plus interest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class SheepSettlementTest {

    @Test
    public void cashingOutAddsTheInterestToTheAmount() {
        String phone = Screens.newPhone();
        Screens.signInVerified(phone, "巴特尔", "11010519491231002X");
        server().settle(server().store().first("user", "phonenumber", phone).get("userId").getAsString(), "83", 250000, 1250);

        SheepLimitActivity list = open(SheepLimitActivity.class);
        assertEquals(1, rows(list, R.id.super_recycle));
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        SheepLimitDetailActivity detail = open(next(list));
        CustomTwoTextView state = detail.findViewById(R.id.text_8);
        assertTrue(await(() -> "未兑现".equals(state.getRightText(false))));
        detail.findViewById(R.id.bt_submit).performClick();

        PayCashActivity cash = open(next(detail));
        // Fen to yuan, then amount plus interest in decimal.
        assertEquals("2500.0+12.5=2512.5", ((TextView) cash.findViewById(R.id.tv_method)).getText().toString());
        assertEquals("2512.5元", ((TextView) cash.findViewById(R.id.tv_amount)).getText().toString());
    }
}
