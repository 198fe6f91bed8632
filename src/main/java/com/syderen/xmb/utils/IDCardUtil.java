/*
 * Runs the checks in a fixed order: length, digits, region code, birth date, then the check
 * character. It returns the message of the first check that fails. A 15-digit number is widened to
 * a 17-digit body by inserting 19 before its birth date. The later checks then work on one layout.
 */
package com.syderen.xmb.utils;

import android.content.Context;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a resident ID number (GB 11643): 18 characters (or the old 15 digits), a province code,
 * a real birth date not in the future, and for 18 the check character. A failed check is shown
 * to the user as a toast.
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    public static boolean isIdCardValidate(String idCard, Context context) {
        String error = check(idCard);
        if (error != null && context != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
        return error == null;
    }

    /**
     * The reason an ID number fails, or null when it is valid.
     */
    public static String check(String idCard) {
        if (idCard == null) {
            return "身份证号码长度应该为15位或18位";
        }
        // Trimmed and upper-cased, so a trailing lower-case x is accepted as X.
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        String body;
        if (id.length() == 18) {
            body = id.substring(0, 17);
        } else if (id.length() == 15) {
            body = id.substring(0, 6) + "19" + id.substring(6);
        } else {
            return "身份证号码长度应该为15位或18位";
        }
        if (!body.matches("\\d+") || (id.length() == 15 && !id.matches("\\d{15}"))) {
            return "身份证号码除最后一位外都应为数字";
        }
        // The commas around the two digits mean only a whole listed code matches, not a pair that
        // spans two codes.
        if (!PROVINCES.contains("," + body.substring(0, 2) + ",")) {
            return "身份证地区编码错误";
        }
        String birth = body.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects days that don't exist, such as a 31st in a 30-day month, instead
        // of rolling them over.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            Calendar earliest = Calendar.getInstance();
            earliest.set(1900, Calendar.JANUARY, 1);
            // Birth dates before the start of 1900 or after now are refused.
            if (date.after(new Date()) || date.before(earliest.getTime())) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // The 17 digits are weighted and summed, and the remainder mod 11 picks the expected
            // last character; for example, a remainder of 2 requires X.
            if (CHECK_CODES[sum % 11] != id.charAt(17)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return null;
    }
}
