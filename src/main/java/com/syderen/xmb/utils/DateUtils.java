/*
 * Formats, slices and compares dates held as "yyyy-MM-dd"-style text or as Date values. Each
 * method builds its own SimpleDateFormat in the default time zone. The substring helpers rely on
 * fixed character positions and do no parsing. The day-difference methods divide a millisecond
 * span by the length of one day.
 */
package com.syderen.xmb.utils;

import com.yang.library.utils.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    public static String getDateDay(String str) {
        if (StringUtils.isEmpty(str)) {
            return "";
        } else {
            // Text shorter than a full date comes back unchanged. Otherwise the first ten
            // characters are kept, which is the "yyyy-MM-dd" part of "yyyy-MM-dd HH:mm:ss".
            if (str.length() < 10) {
                return str;
            } else {
                String date = str.substring(0, 10);
                return date;
            }
        }
    }

    public static String getDateMonthDay(String str) {
        if (StringUtils.isEmpty(str)) {
            return "";
        } else {
            if (str.length() < 10) {
                return str;
            } else {
                // Takes characters 5-6 and 8-9, so "yyyy-MM-dd..." yields "MMdd" with no
                // separator; this assumes dashes at positions 4 and 7.
                String date = str.substring(5, 7) + str.substring(8, 10);
                return date;
            }
        }
    }

    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        // Characters 5 to 15 of "yyyy-MM-dd HH:mm:ss" give "MM-dd HH:mm"; getCurrentTime2 returns
        // the same thing.
        String dd = sdf.format(date).substring(5, 16);
        return dd;
    }

    public static Date getPointTime(String data) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that cannot be parsed yields the current moment, not null.
            return new Date();
        }
        return date;
    }

    public static String getCurrentTime2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String dd = sdf.format(date).substring(5, 16);
        return dd;
    }


    public static String getCurrentTime3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String dd = sdf.format(date);
        return dd;
    }

    public static String getCurrentDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String dd = sdf.format(date);
        return dd;
    }

    /**
     * Returns the absolute number of whole days between today and date; an unparsable date returns
     * 30.
     */
    public static int guaranteeDays(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String currentDay = getCurrentDay();
        try {
            Calendar d1 = new GregorianCalendar();
            // Today is formatted and then parsed back, so both values sit at midnight and the span
            // is a whole number of days.
            d1.setTime(formatter.parse(currentDay));//定义时间

            Calendar d2 = new GregorianCalendar();
            long time1 = d1.getTimeInMillis();
            d2.setTime(formatter.parse(date));
            long time2 = d2.getTimeInMillis();
            long between_days = (time2 - time1) / (1000 * 3600 * 24);

            // The long is converted through its text, so a count outside int range throws
            // NumberFormatException instead of wrapping.
            return Math.abs(Integer.parseInt(String.valueOf(between_days)));
        } catch (ParseException e) {
            e.printStackTrace();
            return 30;
        }
    }

    //获取时间差 不含时分秒
    public static int daysBetween(Date early, Date late) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting and reparsing drops the time of day, so 23:00 on one day to 01:00 the next
        // counts as 1, not 0. The result is negative when late comes before early.
        early = sdf.parse(sdf.format(early));
        late = sdf.parse(sdf.format(late));

        Calendar d1 = new GregorianCalendar();
        d1.setTime(early);
        long time1 = d1.getTimeInMillis();
        Calendar d2 = new GregorianCalendar();
        d2.setTime(late);
        long time2 = d2.getTimeInMillis();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        return Integer.parseInt(String.valueOf(between_days));
    }

    //获取时间差 不含时分秒
    public static int daysBetween(String early, String late) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar d1 = new GregorianCalendar();
        // Parsing reads only the leading "yyyy-MM-dd" and ignores any time text after it;
        // unparsable input throws ParseException.
        d1.setTime(sdf.parse(early));
        long time1 = d1.getTimeInMillis();
        Calendar d2 = new GregorianCalendar();
        d2.setTime(sdf.parse(late));
        long time2 = d2.getTimeInMillis();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        return Integer.parseInt(String.valueOf(between_days));
    }

    public static int compareDate(Date date, String s) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dt2;
        try {
            // Returns 1, -1 or 0 when date is after, before or equal to s, with s read at minute
            // precision. An s without the "HH:mm" part fails to parse.
            dt2 = format.parse(s);
            if (date.getTime() > dt2.getTime()) {
                return 1;
            } else if (date.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure falls through to 0, the same result as equal times.
        return 0;
    }

}
