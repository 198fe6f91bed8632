package com.syderen.eastbasemodule.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTools {

    public static Calendar getCurrentTime() {
        return Calendar.getInstance();
    }

    public static String toFormatTime(Date date, DateStyles style) {
        return new SimpleDateFormat(style.getValue(), Locale.CHINA).format(date);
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
}
