/*
 * Converts text to numbers, giving 0 for empty or unreadable input. Amounts are formatted through
 * BigDecimal, so rounding follows the printed decimal value. The deposit methods share
 * getDepostData, so the deposit and the remaining fee always use the same cut.
 */
package com.syderen.xmb.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number parsing and money formatting. Amounts show two decimals, rounded half up; the deposit
 * of a deposit order is 20% of the livestock total, cut (not rounded) to two decimals.
 */
public class DoubleUtils {

    public static final double DEPOSIT_RATIO = 20;

    public static String getDoubleString(double d) {
        // valueOf uses the double's shortest decimal form, so 2.675 rounds to "2.68" rather than
        // to the slightly lower binary value.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getDoubleStringOnePoint(double d) {
        return BigDecimal.valueOf(d).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A price for display: up to two decimals without trailing zeros, in 万 (ten thousands) from
     * 10000 up; e.g. 12.5 gives "12.5", 15000 gives "1.5万".
     */
    public static String getDataW(float f) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        // Float.toString keeps the float's short decimal form, so 12.5 is not widened into a long
        // binary expansion before formatting.
        BigDecimal value = new BigDecimal(Float.toString(f));
        if (value.abs().compareTo(BigDecimal.valueOf(10000)) >= 0) {
            return format.format(value.divide(BigDecimal.valueOf(10000))) + "万";
        }
        return format.format(value);
    }

    public static double getDouble(String s) {
        if (StringUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getInt(String s) {
        if (StringUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // Text like "12.7" fails as an int, falls back to the double, and is cast toward zero
            // to 12.
            return (int) getDouble(s);
        }
    }

    public static float getFloat(String s) {
        return (float) getDouble(s);
    }

    /**
     * True when a is greater than b (an amount above its limit).
     */
    public static boolean subtract(double a, double b) {
        return BigDecimal.valueOf(a).compareTo(BigDecimal.valueOf(b)) > 0;
    }

    /**
     * The deposit: ratio percent of the total, cut to two decimals.
     */
    public static Double getDepostData(double total, double ratio) {
        // For example, a total of 1234.56 at ratio 20 gives 24691.2 / 100 = 246.912, which is cut
        // to 246.91.
        return BigDecimal.valueOf(total).multiply(BigDecimal.valueOf(ratio))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN).doubleValue();
    }

    public static double getDepost(double total, String ratio) {
        return getDepostData(total, getDouble(ratio));
    }

    /**
     * The 20% deposit of a livestock total given as text.
     */
    public static double getStrDepost(String total) {
        return getDepostData(getDouble(total), DEPOSIT_RATIO);
    }

    /**
     * What is left of a livestock total after the 20% deposit.
     */
    public static double getStrEndFee(String total) {
        // Continuing the example: 1234.56 - 246.91 = 987.65.
        return BigDecimal.valueOf(getDouble(total)).subtract(BigDecimal.valueOf(getStrDepost(total)))
                .setScale(2, RoundingMode.DOWN).doubleValue();
    }
}
