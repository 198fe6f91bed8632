/*
 * Turns integer codes stored in livestock fields into display labels for month age, weight band
 * and generation. Each method is a static switch with a fixed fallback for unknown codes.
 */
package com.syderen.xmb.bean.home;

public class MonthAgeToValue {
    /**
     * Accepts codes 1 to 5. For example, getMonthAge(3) returns "24-36月". Any other code,
     * including 0, falls through to a single space instead of null.
     */
    public static String getMonthAge(int month) {
        switch (month) {
            case 1:
                return "1-12月";
            case 2:
                return "12-24月";
            case 3:
                return "24-36月";
            case 4:
                return "36-48月";
            case 5:
                return "48月以上";
        }
        return " ";
    }

    /**
     * Accepts codes 1 to 7. For example, 4 gives "300-450kg". An unmatched code such as 0 returns
     * "不限" rather than a blank.
     */
    public static String getWeight(int weight) {
        switch (weight) {
            case 1:
                return "不足50kg";
            case 2:
                return "50-150kg";
            case 3:
                return "150-300kg";
            case 4:
                return "300-450kg";
            case 5:
                return "450-500kg";
            case 6:
                return "500-600kg";
            case 7:
                return "600-750kg";
        }
        return "不限";
    }

    /**
     * Codes 1 to 5 map to generation labels, such as 2 to "二代". Other codes give a single space.
     */
    public static String getGeneration(int generation) {
        switch (generation) {
            case 1:
                return "一代";
            case 2:
                return "二代";
            case 3:
                return "三代";
            case 4:
                return "四代";
            case 5:
                return "五代";

        }
        return " ";
    }
}
