/*
 * Treats null, empty text and the literal string "null" as empty, so a null value that was turned
 * into text counts as missing.
 */
package com.syderen.xmb.utils;

import android.text.TextUtils;

public class CommonString {
    public static boolean isEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        } else if ("null".equals(str)) {
            return true;
        } else {
            return false;
        }
    }
}
