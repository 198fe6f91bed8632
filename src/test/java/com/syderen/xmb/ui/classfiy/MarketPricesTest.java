/*
 * Walks the legacy home's price and data screens under Robolectric against data the server already
 * holds. One test starts from the legacy home, opens today's prices and the first company's
 * detail, then goes back to the same home for its data-block more link and the platform totals. It
 * ends by opening the trend chart screen directly. Values that arrive over the network are
 * awaited, and only their form or count is checked, not exact sums.
 */
package com.syderen.xmb.ui.classfiy;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the legacy home's menu, today's prices and one company's price detail; its data block's more, the platform totals; the price trend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class MarketPricesTest {

    @Test
    public void todaysPriceOpensTheCompanysWeightRanks() {
        // The home stays open and is reused for the data-block link further down.
        com.syderen.xmb.ui.home.MainActivity main = Screens.openTheLegacyHome();
        Screens.tap("今日价格");
        TodayPriceActivity prices = open(next(main, TodayPriceActivity.class));
        // Only a non-empty list is required; row 0 is whichever company comes first.
        assertTrue(rows(prices, R.id.super_recycle) > 0);
        row(prices, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();

        TodayPriceDetailActivity detail = open(next(prices));
        // The detail holds one row, for 羊只, in the 锡林浩特市 area.
        assertEquals(1, rows(detail, R.id.super_recycle));
        TextView society = detail.findViewById(R.id.tv_society);
        assertEquals("地区:锡林浩特市", society.getText().toString());
        TextView type = row(detail, R.id.super_recycle, 0).findViewById(R.id.tv_type);
        assertEquals("羊只", type.getText().toString());

        // next(main, PlatformDataActivity.class) picks the Intent of that class among what the
        // home started.
        Screens.tap(main, R.id.tv_data_more);
        PlatformDataActivity totals = open(next(main, PlatformDataActivity.class));
        TextView herdsmen = totals.findViewById(R.id.tv_5);
        // The herdsman count is awaited because the totals arrive after the screen opens; any
        // whole number followed by 人 passes.
        assertTrue(await(() -> herdsmen.getText().toString().matches("\\d+人")));
        // The sums in 万元, from the store (a number, never "null").
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_8}) {
            String sum = ((TextView) totals.findViewById(id)).getText().toString();
            // Each sum must read as digits with exactly two decimals followed by 万元, which fails
            // on "null" or a missing value.
            assertTrue(sum, sum.matches("\\d+\\.\\d\\d万元"));
        }
        // 收购羊只 counts the sheep checked in: SlaughterPlansTest.theRankingCountsTheSheepCheckedIn.

        // The price trend (nothing opens its screen): one line per kind, a price per date.
        com.github.mikephil.charting.charts.LineChart chart = open(LineChartActivity.class).findViewById(R.id.chart);
        // The chart's data is set after loading, so the test waits for it to hold exactly one data
        // set.
        assertTrue(await(() -> chart.getData() != null && chart.getData().getDataSetCount() == 1));
        assertEquals("羊只", chart.getData().getDataSetByIndex(0).getLabel());
        // Two entries: one price for each of two dates.
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());
        // x is the index into the dates the axis labels with.
        assertEquals(1f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getX(), 0f);
    }
}
