/*
 * Signs a fresh user into the legacy home, has the server grant him two credit-point awards, and
 * checks that Mine > 信用积分 lists both grants with their total. It then checks that the screen's
 * right-hand title action opens the rules list with two entries.
 */
package com.syderen.xmb.ui.herdsman;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My credit points (total and history) and the rules behind them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class CreditPointsTest {

    @Test
    public void pointsAddUpAndTheRulesAreListed() {
        String phone = com.syderen.xmb.ui.Screens.newPhone();
        com.syderen.xmb.ui.home.MainActivity main = com.syderen.xmb.ui.Screens.signInToTheLegacyHome(phone);
        // The grant is keyed by userId, so the account the sign-in just created is looked up by
        // its phone in the server's store.
        String userId = server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        server().grantPoints(userId, "按时还款");
        server().grantPoints(userId, "入厂交售");

        CreditIntegrationActivity points = open(com.syderen.xmb.ui.Screens.openMineEntry(main, "信用积分"));
        assertEquals("信用积分", ((TextView) points.findViewById(R.id.tv_title)).getText().toString());
        // One row per grant, so two grants give two rows.
        assertEquals(2, rows(points, R.id.super_recycle));
        TextView total = points.findViewById(R.id.tv_amount);
        // The total fills in after the screen is shown, so it is awaited; the two grants together
        // must come to 15.
        assertTrue(await(() -> "15".equals(total.getText().toString())));

        // tv_right is the title bar's right-hand action; it must start the rules screen, which
        // next() then picks up.
        points.findViewById(R.id.tv_right).performClick();
        CreditRuleActivity rules = open(next(points));
        assertEquals(2, rows(rules, R.id.super_recycle));
    }
}
