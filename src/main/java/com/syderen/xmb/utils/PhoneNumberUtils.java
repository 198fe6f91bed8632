/*
 * Validates form input against two precompiled patterns; both checks return false for null.
 */
package com.syderen.xmb.utils;

import java.util.regex.Pattern;

/**
 * Phone number and password rules of the sign-up and login forms.
 */
public class PhoneNumberUtils {

    /**
     * A mainland mobile number: 11 digits, 1 then 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 6 to 18 characters, letters and digits only, with at least one of each.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,18}$");

    public static boolean isMobile(String number) {
        // Surrounding blanks are trimmed first, so " 13800138000 " passes.
        return number != null && MOBILE.matcher(number.trim()).matches();
    }

    public static boolean isPassword(String password) {
        // Not trimmed: a space anywhere fails, since only letters and digits are allowed.
        return password != null && PASSWORD.matcher(password).matches();
    }
}
