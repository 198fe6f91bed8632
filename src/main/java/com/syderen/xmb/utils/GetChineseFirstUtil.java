/*
 * Walks the text one char at a time and swaps each Chinese character that falls in a range of the
 * table for that range's first letter. Characters below 128, and any that match no range, are
 * copied unchanged.
 */
package com.syderen.xmb.utils;

import java.io.UnsupportedEncodingException;

/**
 * First pinyin letters of Chinese text, from the GB2312 code ranges of the first-level
 * characters (sorted by pinyin); other characters pass through.
 */
public class GetChineseFirstUtil {

    private static final int[] LI_SECTION_POSITION = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p',
            'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    public static String getSpells(String characters) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < characters.length(); i++) {
            char ch = characters.charAt(i);
            // A shift by 7 that leaves 0 means the char is below 128, plain ASCII.
            if ((ch >> 7) == 0) {
                buffer.append(ch);
            } else {
                char spell = getFirstLetter(ch);
                buffer.append(spell == 0 ? ch : spell);
            }
        }
        return buffer.toString();
    }

    private static char getFirstLetter(char ch) {
        byte[] bytes;
        try {
            bytes = String.valueOf(ch).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
        // A character GB2312 can't encode becomes a one-byte replacement, and returning 0 leaves
        // it unchanged.
        if (bytes.length < 2) {
            return 0;
        }
        // Turns the two bytes into a row-and-cell number: bytes 0xB0 0xA1 give (176 - 160) * 100 +
        // (161 - 160) = 1601, the first bound, so the letter is a.
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length; i++) {
            // Range i runs from bound i up to bound i + 1, so 24 bounds make 23 ranges. The letter
            // table has no i, u or v.
            if (code >= LI_SECTION_POSITION[i] && code < LI_SECTION_POSITION[i + 1]) {
                return LETTERS[i];
            }
        }
        return 0;
    }
}
