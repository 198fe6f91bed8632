/*
 * Small text helpers: blank detection, phone and ID number shape checks, null-to-zero text, and
 * image sources collected from HTML.
 */
package com.yang.library.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * True for null and for a value whose text is blank.
     */
    public static boolean isEmpty(Object obj) {
        // Any object is judged by its toString, so "  " or a StringBuilder holding only spaces
        // counts as empty.
        return obj == null || obj.toString().trim().length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(CharSequence phone) {
        // matches needs the whole text to fit, so 13812345678 passes while +8613812345678 or
        // twelve digits fail.
        return phone != null && phone.toString().matches("1\\d{10}");
    }

    /**
     * A resident ID number: 15 digits, or 17 digits and a final digit or X.
     */
    public static boolean isIDCard(CharSequence card) {
        // Only the shape is checked: an 18-character number ending in x passes without its check
        // digit being verified.
        return card != null && card.toString().matches("\\d{15}|\\d{17}[\\dXx]");
    }

    /**
     * The number as text; null gives "0".
     */
    public static String numIsZero(Object num) {
        return num == null ? "0" : String.valueOf(num);
    }

    /**
     * The src of every img tag in the html, in order.
     */
    public static List<String> getImgStr(String html) {
        List<String> pics = new ArrayList<>();
        if (html == null) {
            return pics;
        }
        // Group 1 takes a quoted or bare src up to a quote, space or '>', so <IMG SRC=a.png alt=b>
        // gives a.png, with case ignored.
        Matcher img = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]?([^'\"\\s>]+)", Pattern.CASE_INSENSITIVE).matcher(html);
        while (img.find()) {
            pics.add(img.group(1));
        }
        return pics;
    }
}
