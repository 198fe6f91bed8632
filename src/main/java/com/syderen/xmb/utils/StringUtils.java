/*
 * Tests whether a value's toString text is null, blank or the word "null"; e.g. "  NULL " counts
 * as empty.
 */
package com.syderen.xmb.utils;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * True for null, "", only blanks, and the text "null" that the server sends for a missing value.
     */
    public static boolean isEmpty(Object str) {
        if (str == null) {
            return true;
        }
        String s = str.toString().trim();
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }
}
