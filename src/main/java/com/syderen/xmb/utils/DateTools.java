/*
 * Formats and parses dates with the DateStyles patterns in the Chinese locale, and derives ages,
 * relative times and comparisons from them. The private parse accepts either pattern. It returns
 * null for empty or unreadable text, and each caller turns that into its own fallback.
 */
package com.syderen.xmb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for pickers and lists.
 */
public class DateTools {

    public static Calendar getCurrentTime() {
        return Calendar.getInstance();
    }

    public static String toFormatTime(Date date, DateStyles style) {
        // A new SimpleDateFormat is made per call, because the class keeps state while it formats
        // and must not be shared between threads.
        return new SimpleDateFormat(style.getValue(), Locale.CHINA).format(date);
    }

    /**
     * Whole years from beginDate ("yyyy-MM-dd") to today; 0 for a missing or later date.
     */
    public static int getWorkAge(String beginDate) {
        Date begin = parse(beginDate);
        if (begin == null) {
            return 0;
        }
        Calendar start = Calendar.getInstance();
        start.setTime(begin);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        // A year only counts once its day of the year is reached: begun in March and now February
        // three years on gives 3 - 1 = 2.
        if (now.get(Calendar.DAY_OF_YEAR) < start.get(Calendar.DAY_OF_YEAR)) {
            years--;
        }
        return Math.max(years, 0);
    }

    /**
     * How long ago a time ("yyyy-MM-dd HH:mm:ss") was: 刚刚, N分钟前, N小时前, N天前, and the
     * date itself from 30 days on.
     */
    public static String convertTimeToFormat(String time) {
        Date date = parse(time);
        if (date == null) {
            // Text that can't be parsed is shown as it is.
            return time == null ? "" : time;
        }
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        // A time in the future gives negative seconds, so it also shows 刚刚.
        if (seconds < 60) {
            return "刚刚";
        } else if (seconds < 60 * 60) {
            return seconds / 60 + "分钟前";
        } else if (seconds < 24 * 60 * 60) {
            // 5400 seconds (90 minutes) gives 1小时前, because the division drops the remainder.
            return seconds / (60 * 60) + "小时前";
        } else if (seconds < 30L * 24 * 60 * 60) {
            return seconds / (24 * 60 * 60) + "天前";
        }
        return toFormatTime(date, DateStyles.YYYY_MM_DD_DH);
    }

    /**
     * Compares two yyyy-MM-dd dates: 1 when the end is before the start, 2 when they are equal,
     * 3 when the end is later; 0 when either can't be read.
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat(DateStyles.YYYY_MM_DD_DH.getValue(), Locale.CHINA);
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            if (end.before(start)) {
                return 1;
            }
            return end.equals(start) ? 2 : 3;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static Date parse(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        String value = text.trim();
        // Text longer than 10 characters is read with the time pattern; anything else is read as a
        // plain date.
        DateStyles style = value.length() > 10 ? DateStyles.YYYY_MM_DD_HH_MM_SS : DateStyles.YYYY_MM_DD_DH;
        try {
            return new SimpleDateFormat(style.getValue(), Locale.CHINA).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
