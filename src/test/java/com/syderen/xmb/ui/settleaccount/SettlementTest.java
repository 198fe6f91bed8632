/*
 * Checks the settlement statement a herdsman sees under Mine's 结算记录 on the legacy home. The
 * company's check-ins and settlements are made on the server side through Screens helpers.
 * statement signs the user in, asserts his list has one row holding the given texts and opens that
 * row's statement. The first test registers two users and checks in both, so a single row proves
 * the list is filtered to the signed-in user; it then follows the statement to the meat list and a
 * weighed carcass. The second settles a check-in and checks the subsidy and the skin prices.
 */
package com.syderen.xmb.ui.settleaccount;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.checkInAtTheCompany;
import static com.syderen.xmb.ui.Screens.newPhone;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.openMineEntry;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.signInToTheLegacyHome;
import static com.syderen.xmb.ui.Screens.signInVerified;
import static com.syderen.xmb.ui.Screens.tap;
import static com.syderen.xmb.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The company checks in a herdsman's sheep; Mine > 结算记录 lists his own check-ins only, with the counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class SettlementTest {

    /** Mine > 结算记录 of the herdsman signed in on the legacy home: one check-in, its row showing these texts; its statement opened. */
    private static SettleDetail2Activity statement(String phone, String... rowShows) {
        // Exactly one row is expected, so callers must use a user with a single check-in.
        SettleListActivity list = open(openMineEntry(signInToTheLegacyHome(phone), "结算记录"));
        assertEquals(1, rows(list, R.id.super_recycle));
        View mine = row(list, R.id.super_recycle, 0);
        for (String shown : rowShows) {
            // The row's whole text is searched, and it is printed as the failure message.
            assertTrue(text(mine), text(mine).contains(shown));
        }
        mine.findViewById(R.id.relative).performClick();
        return open(next(list));
    }

    @Test
    public void aHerdsmanSeesHisOwnCheckInWithItsCounts() {
        String phone = newPhone();
        // Two herdsmen on this phone, one after the other (Mine's 退出 between).
        tap(signInVerified(phone, "巴特尔", "152501199001011236"), R.id.bt_exit);
        String other = newPhone();
        tap(signInVerified(other, "其其格", "152501199001011252"), R.id.bt_exit);
        // 12 heads and 8 skins for this user, 5 and 5 for the other; only the first must show in
        // his list.
        checkInAtTheCompany(phone, 12, 8);
        checkInAtTheCompany(other, 5, 5);

        // His row: his name, the day, and the heads to slaughter and the skins, each by its own material.
        SettleDetail2Activity detail = statement(phone, "巴特尔", DateUtils.getDateDay(com.syderen.server.Store.now()), "12只/8张");
        View content = detail.findViewById(R.id.linear_content);
        // Each row shows its value before its label.
        assertTrue(text(content), await(() -> text(content).contains("20只入厂数量:")));
        assertTrue(text(content), text(content).contains("12只屠宰数量:"));
        // Nothing subsidised before the company settles it.
        assertTrue(text(content), text(content).contains(":0只补贴数量:"));
        // A check-in made without a booking has its own code, which 结算记录 asks by.
        tap(detail, R.id.tv_right);
        // The code is taken from the Intent that starts the record screen, then looked for in the
        // statement.
        String code = next(detail, SettleRecordActivity.class).getStringExtra("code");
        assertTrue(text(content), code != null && text(content).contains(code + "入厂编号:"));

        // 肉类明细: the day's carcasses, the check-in as their batch, and one of them weighed.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_left).getVisibility());
        tap(detail, R.id.bt_left);
        SettleMeetActivity meat = open(next(detail, SettleMeetActivity.class));
        assertEquals(1, rows(meat, R.id.super_recycle));
        View batch = row(meat, R.id.super_recycle, 0);
        assertEquals(code, text(batch, R.id.tv_name));
        assertEquals("羊只", text(batch, R.id.tv_top_left));
        assertEquals("3号圈号圈舍", text(batch, R.id.tv_top_right));
        // The slaughter count of the check-in.
        assertEquals("12只", text(batch, R.id.tv_bottom_right));
        batch.findViewById(R.id.relative).performClick();
        SettleDetailActivity weighed = open(next(meat, SettleDetailActivity.class));
        assertTrue(await(() -> text(weighed.findViewById(R.id.text_5)).contains("羊只")));
        assertTrue(text(weighed.findViewById(R.id.text_3)).contains("巴特尔"));
        // contains, because the weighed row carries more text than the bare count.
        assertTrue(text(weighed.findViewById(R.id.text_6)).contains("12"));
    }

    /** The company settles the check-in on its card (12 heads subsidised, the 8 skins for 600 yuan): the statement shows the heads subsidised and the skins' grade and prices. */
    @Test
    public void theSettledStatementShowsTheSubsidyAndTheSkinPrices() {
        // checkedIn signs up the user and checks in 12 heads and 8 skins in one call, returning
        // the phone used below.
        String phone = Screens.checkedIn(newPhone(), "孟和", "152501199001011279", 12, 8);
        // The company settles all 12 heads, finding the herdsman by his name.
        Screens.settleAtTheCompany("孟和", 12);

        // No row texts are checked here, only that there is exactly one row.
        SettleDetail2Activity detail = statement(phone);
        View content = detail.findViewById(R.id.linear_content);
        assertTrue(text(content), await(() -> text(content).contains(":12只补贴数量:")));
        // 皮类明细: the skins by their grade, at the price a piece they were settled at.
        tap(detail, R.id.bt_right);
        SettleFurActivity skins = open(next(detail, SettleFurActivity.class));
        assertEquals(1, rows(skins, R.id.super_recycle));
        View row = row(skins, R.id.super_recycle, 0);
        assertEquals("羊皮", text(row, R.id.tv_top_left));
        // 8 skins at 75.00 a piece give 600.00, which is both the row's amount and the total
        // below.
        assertEquals("75.00元/张", text(row, R.id.tv_top_right));
        assertEquals("600.00元", text(row, R.id.tv_bottom_right));
        assertEquals("总计:600.00元", text(skins.findViewById(R.id.tv_right_1)));
    }
}
