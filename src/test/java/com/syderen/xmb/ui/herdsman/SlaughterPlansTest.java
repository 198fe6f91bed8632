/*
 * Drives the legacy home through the Screens helpers against the test server: booking a slaughter
 * plan, the purchase ranking and platform totals after a check-in, the herdsman tab's sort, and
 * the login gate on plans. The private helpers share one path. herdsmanTab and remaining read the
 * tab's first plan, and firstPlan opens 屠宰计划 and taps that same plan. ranked opens the ranking on
 * a fresh home each time, so it can be called before and after a change.
 */
package com.syderen.xmb.ui.herdsman;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.classfiy.PlatformDataActivity;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home's slaughter plans, booking one (login first), and the form's count check; the sheep checked in, counted in the platform totals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class SlaughterPlansTest {

    /** The legacy home's 屠宰计划: the plans, the first one tapped. */
    private static ButcherListActivity firstPlan(com.syderen.xmb.ui.home.MainActivity main) {
        // The main tab is selected first so the 屠宰计划 entry is on screen; settle lets the tab
        // switch finish before the entry is tapped by its text.
        Screens.tap(main, R.id.rb_main);
        Screens.settle();
        Screens.tap("屠宰计划");
        ButcherListActivity plans = open(next(main, ButcherListActivity.class));
        // Precondition: the server has at least one published plan, otherwise row 0 does not
        // exist.
        assertTrue(rows(plans, R.id.super_recycle) > 0);
        // What this tap starts depends on the login. Signed in, the booking form opens; logged
        // out, a toast shows. Callers check whichever follows.
        row(plans, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        return plans;
    }

    /** The first plan's 剩余数量 on the herdsman tab (which lists the plans in 屠宰计划's order). */
    private static String remaining(android.view.View tab) {
        // The label carries text around the number, so callers strip everything but digits and the
        // dot before parsing.
        return Screens.text(Screens.row(tab, 0), R.id.tv_rest_num);
    }

    /** The herdsman tab's view, the tab opened. */
    private static android.view.View herdsmanTab(com.syderen.xmb.ui.home.MainActivity main) {
        Screens.tap(main, R.id.rb_herdsman);
        Screens.settle();
        // The tab's fragment is found by type among the manager's fragments rather than by view
        // id; a missing one fails the test with an AssertionError.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.syderen.xmb.ui.home.HerdsmanPageFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no herdsman tab");
    }

    /** 收购排行's row of the company, or "" when it is not ranked. */
    private static String ranked(String company) {
        com.syderen.xmb.ui.home.MainActivity main = Screens.openTheLegacyHome();
        Screens.tap("收购排行");
        PurchaseListActivity ranking = open(next(main, PurchaseListActivity.class));
        // Rows are scanned in order and the first whose full text contains the company name is
        // returned, rank and count included.
        for (int i = 0, n = rows(ranking, R.id.super_recycle); i < n; i++) {
            String row = Screens.text(row(ranking, R.id.super_recycle, i));
            if (row.contains(company)) {
                return row;
            }
        }
        // theRankingCountsTheSheepCheckedIn reads this empty result as zero sheep.
        return "";
    }

    @Test
    public void aLoggedInHerdsmanBooksASlaughterPlan() {
        String phone = Screens.newPhone();
        com.syderen.xmb.ui.home.MainActivity main = Screens.signInVerified(phone, "巴特尔", "11010519491231002X");
        // Parsed as a double because the expected label at the end is built by concatenating a
        // double.
        double left = Double.parseDouble(remaining(herdsmanTab(main)).replaceAll("[^0-9.]", ""));
        HerdsmanAppointActivity form = open(next(firstPlan(main)));
        assertEquals(phone, ((CustomTwoTextView) form.findViewById(R.id.text_phone)).getRightText(false));
        // Submitting with no count must be refused before anything is sent.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入预约数量", ShadowToast.getTextOfLatestToast());
        ((CustomTextEditView) form.findViewById(R.id.edit_num)).getRightView().setText("30");
        form.findViewById(R.id.text_time).performClick();
        // The picker's month index is one less than the month the form shows, as the asserted text
        // proves.
        Screens.pickDate(2026, 11, 20);
        CustomTwoTextView time = form.findViewById(R.id.text_time);
        assertTrue(await(() -> "2026-12-20".equals(time.getRightText(false))));
        form.findViewById(R.id.tv_submit).performClick();

        // The latest toast is the failure message, so a refusal from the server shows up in the
        // report.
        assertTrue(ShadowToast.getTextOfLatestToast(), await(form::isFinishing));
        // newPhone gives each test its own number, so the first reservation with this phone is the
        // one just made.
        JsonObject booked = server().store().first("reservation", "herdsmanTelephone", phone);
        assertEquals("30", booked.get("reservationNums").getAsString());
        assertEquals("2026-12-20", booked.get("reservationTime").getAsString());
        assertEquals("锡林郭勒肉联厂", booked.get("companyName").getAsString());
        // The booking lowers the plan's 剩余数量.
        android.view.View tab = herdsmanTab(main);
        // Java prints a double with its decimal, so a left of 500.0 expects "剩余数量:470.0只". The tab
        // must therefore show heads with one decimal place.
        assertTrue(await(() -> ("剩余数量:" + (left - 30) + "只").equals(remaining(tab))));
    }

    /** 收购排行 ranks the companies by the sheep they checked in (skins not counted); so do the platform totals and the legacy home's 收购羊只. */
    @Test
    public void theRankingCountsTheSheepCheckedIn() {
        String before = ranked("锡林郭勒肉联厂");
        // The regex drops everything up to the company name and the unit 只. For example
        // "第1名<company>120只" leaves "120".
        int sheep = before.isEmpty() ? 0 : Integer.parseInt(before.replaceAll(".*锡林郭勒肉联厂|只", ""));
        TextView total = open(PlatformDataActivity.class).findViewById(R.id.tv_7);
        // Waits until the total reads digits plus 只, so the parse below never meets an unfilled
        // placeholder.
        Screens.awaitOrFail(() -> total.getText().toString().matches("\\d+只"));
        int bought = Integer.parseInt(total.getText().toString().replace("只", ""));
        // Checks in 14 sheep and 6 skins; only the 14 sheep may reach the counts below.
        Screens.checkedIn(Screens.newPhone(), "图雅", "11010519491231002X", 14, 6);
        // The company must rank first, with its earlier count plus the 14 new sheep.
        assertEquals("第1名锡林郭勒肉联厂" + (sheep + 14) + "只", ranked("锡林郭勒肉联厂"));
        // The platform totals' 收购羊只.
        TextView platform = open(PlatformDataActivity.class).findViewById(R.id.tv_7);
        // contentEquals compares against the CharSequence directly, without turning it into a
        // String.
        assertTrue(await(() -> ((bought + 14) + "只").contentEquals(platform.getText())));
        // So does the legacy home's 收购羊只.
        TextView atHome = Screens.openTheLegacyHome().findViewById(R.id.tv_sheep);
        // The home's figure has thousands separators, so commas are removed before comparing;
        // "1,234" becomes "1234".
        assertTrue(await(() -> String.valueOf(bought + 14).equals(atHome.getText().toString().replace(",", ""))));
    }

    /** The herdsman tab's 收购数量 toggle (first tap: largest first) orders the plans by their heads, as numbers. */
    @Test
    public void theHerdsmanTabSortsByTheHeadsPlanned() {
        // Two plans of 95 and 260 heads are published. The 200-head plan the check expects is not
        // published here, so it must already be in the server's data.
        server().publishPlan("83", 95, "28.00");
        server().publishPlan("83", 260, "28.00");
        android.view.View tab = herdsmanTab(Screens.openTheLegacyHome());
        // One tap sorts largest first; a second tap would reverse the order.
        Screens.tap(tab.findViewById(R.id.tv_sort_purchase_num));
        assertTrue(await(() -> {
            java.util.List<Double> heads = new java.util.ArrayList<>();
            for (int i = 0, n = Screens.rows(tab); i < n; i++) {
                // Heads are compared as numbers: as strings, "95" would sort above "260".
                heads.add(Double.parseDouble(Screens.text(Screens.row(tab, i), R.id.tv_purchase_num).replaceAll("[^0-9.]", "")));
            }
            java.util.List<Double> sorted = new java.util.ArrayList<>(heads);
            sorted.sort(java.util.Collections.reverseOrder());
            // The list must hold all three plans and already equal its own descending copy.
            return heads.containsAll(java.util.Arrays.asList(95.0, 200.0, 260.0)) && heads.equals(sorted);
        }));
    }

    @Test
    public void plansNeedALogin() {
        // openTheLegacyHome gives a home with no one signed in, so tapping the plan only shows the
        // login toast.
        ButcherListActivity plans = firstPlan(Screens.openTheLegacyHome());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // No screen may start after that tap.
        assertNull(shadowOf(plans).getNextStartedActivity());
    }
}
