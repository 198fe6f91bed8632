/*
 * Plain JUnit checks, with no Android runtime, of the DoubleUtils formatting and deposit
 * arithmetic, DateTools' relative times and work age, and StringUtils.isEmpty. The date cases are
 * built from the current clock and kept a second or more away from each label's boundary, so the
 * check does not fail when it runs near that boundary.
 */
package com.syderen.xmb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * How amounts, deposits and dates are worked out and shown on the order and market screens.
 */
public class MoneyAndDateRulesTest {

    @Test
    public void amountsShowTwoDecimalsRoundedHalfUp() {
        // 1.01 is expected even though the double nearest to 1.005 lies just below it.
        assertEquals("1.01", DoubleUtils.getDoubleString(1.005));
        assertEquals("15000.00", DoubleUtils.getDoubleString(15000));
        assertEquals("2.5", DoubleUtils.getDoubleStringOnePoint(2.45));
        assertEquals("12.5", DoubleUtils.getDataW(12.5f));
        // 15000 is shown in 万 (ten thousand): 15000 / 10000 = 1.5.
        assertEquals("1.5万", DoubleUtils.getDataW(15000f));
        // Text that is not a number reads as 0 and does not throw.
        assertEquals(0, DoubleUtils.getDouble("abc"), 0);
        assertEquals(30, DoubleUtils.getInt("30"));
    }

    @Test
    public void depositIsCutNotRounded() {
        // Deposit orders take 20% first; the rest is the end fee.
        assertEquals(200.11, DoubleUtils.getStrDepost("1000.56"), 0);
        // The end fee 800.45 is 1000.56 minus the deposit 200.11 (20% is 200.112, cut down);
        // cutting 80% on its own would give 800.44.
        assertEquals(800.45, DoubleUtils.getStrEndFee("1000.56"), 0);
        // 30% of 14999.99 is 4499.997, cut down to 4499.99, where rounding would give 4500.00.
        assertEquals(4499.99, DoubleUtils.getDepostData(14999.99, 30), 0);
        assertEquals(300.0, DoubleUtils.getDepost(1000, "30"), 0);
        // True when the first amount exceeds the second by one cent, false when the two are equal.
        assertTrue(DoubleUtils.subtract(100.01, 100));
        assertFalse(DoubleUtils.subtract(100, 100));
    }

    @Test
    public void yearsInTradeAndTimeAgo() {
        Calendar begin = Calendar.getInstance();
        begin.add(Calendar.YEAR, -3);
        begin.add(Calendar.DAY_OF_YEAR, -1);
        // Three years and one day back, so the age is three full years on any run date.
        assertEquals(3, DateTools.getWorkAge(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(begin.getTime())));
        // A null start date gives 0 and does not throw.
        assertEquals(0, DateTools.getWorkAge(null));

        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateTools.convertTimeToFormat(full.format(new Date(now - 10 * 1000))));
        // One second past five minutes, so the label is five minutes on any run.
        assertEquals("5分钟前", DateTools.convertTimeToFormat(full.format(new Date(now - 5 * 60 * 1000 - 1000))));
        assertEquals("3天前", DateTools.convertTimeToFormat(full.format(new Date(now - 3 * 24 * 3600 * 1000L - 1000))));
        // A date long past is shown as its day alone.
        assertEquals("2020-01-02", DateTools.convertTimeToFormat("2020-01-02 08:00:00"));
    }

    @Test
    public void emptyCoversBlankAndTheServersNull() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty("  "));
        // The literal text "null" counts as empty, but "0" does not.
        assertTrue(StringUtils.isEmpty("null"));
        assertFalse(StringUtils.isEmpty("0"));
    }
}
