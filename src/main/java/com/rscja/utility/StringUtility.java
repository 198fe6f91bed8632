/*
 * Static helpers turn bytes, chars and byte lists into upper-case hex text, and parse hex and
 * binary text back. On null or malformed input they return empty text or null instead of throwing,
 * except where noted below.
 */
package com.rscja.utility;

import java.util.List;

/**
 * Hex and number conversions for the device API's frames.
 */
public class StringUtility {
    public static final String TAG = "DeviceAPI_";
    public static final boolean DEBUG = false;

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Hex digits with a space after each byte, e.g. "A5 5A ". */
    public static String bytes2HexString(byte[] b) {
        if (b == null) return "";
        return bytes2HexString(b, 0, b.length);
    }

    /** The first size bytes as hex digits with a space after each byte. */
    public static String bytes2HexString(byte[] b, int size) {
        return bytes2HexString(b, 0, size);
    }

    /** size bytes from start as hex digits with a space after each byte. */
    public static String bytes2HexString(byte[] b, int start, int size) {
        if (b == null) return "";
        StringBuilder sb = new StringBuilder();
        // Stops at the array end, so a size past it is clamped rather than throwing.
        for (int i = start; i < start + size && i < b.length; i++) {
            // The shift sign-extends, so the mask is needed: byte 0xA5 is -91, -91 >> 4 is -6, and
            // -6 & 0x0F is 10, giving 'A'; the low digit is 5, so the output is "A5 ".
            sb.append(HEX[(b[i] >> 4) & 0x0F]).append(HEX[b[i] & 0x0F]).append(' ');
        }
        return sb.toString();
    }

    /** The first size bytes as plain hex digits, e.g. "A55A". */
    public static String bytes2HexString2(byte[] b, int size) {
        if (b == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size && i < b.length; i++) {
            sb.append(HEX[(b[i] >> 4) & 0x0F]).append(HEX[b[i] & 0x0F]);
        }
        return sb.toString();
    }

    public static String bytes2HexString2(List<Byte> b) {
        if (b == null) return "";
        StringBuilder sb = new StringBuilder();
        for (Byte v : b) {
            sb.append(HEX[(v >> 4) & 0x0F]).append(HEX[v & 0x0F]);
        }
        return sb.toString();
    }

    /** The low bytes of the first size chars as plain hex digits. */
    public static String chars2HexString(char[] c, int size) {
        if (c == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size && i < c.length; i++) {
            // Only the low byte of each char is printed: 0x1234 gives "34".
            sb.append(HEX[(c[i] >> 4) & 0x0F]).append(HEX[c[i] & 0x0F]);
        }
        return sb.toString();
    }

    /** Hex digits (spaces ignored) to bytes; an odd count or a non-hex digit gives null. */
    public static byte[] hexString2Bytes(String s) {
        if (s == null) return null;
        s = s.replace(" ", "");
        // Spaces are stripped before the checks. "A5 5A" parses, while "A5 5" leaves three digits
        // and gives null; an empty string gives an empty array.
        if (s.length() % 2 != 0 || !(s.isEmpty() || isHexNumberRex(s))) return null;
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            // Values above 127 wrap on the cast: "FF" parses to 255 and becomes -1.
            b[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return b;
    }

    public static byte[] hexStringToBytes(String s) {
        return hexString2Bytes(s);
    }

    /** Hex digits to one char per byte; null when they are not hex. */
    public static char[] hexString2Chars(String s) {
        byte[] b = hexString2Bytes(s);
        if (b == null) return null;
        return bytesTochars(b, b.length);
    }

    /**
     * No null or range check here: size must not exceed b.length.
     */
    public static char[] bytesTochars(byte[] b, int size) {
        char[] c = new char[size];
        for (int i = 0; i < size; i++) {
            // The mask keeps bytes positive, so -1 becomes char 255 rather than 0xFFFF.
            c[i] = (char) (b[i] & 0xFF);
        }
        return c;
    }

    /** Eight '0'/'1' characters, most significant bit first, to one byte. */
    public static byte BitToByte(String bits) {
        // Any other length returns 0, the same as "00000000". A character other than 0 or 1 makes
        // parseInt throw, and "11111111" is 255, cast to -1.
        if (bits == null || bits.length() != 8) return 0;
        return (byte) Integer.parseInt(bits, 2);
    }

    public static boolean isHexNumberRex(String s) {
        return s != null && s.matches("[0-9A-Fa-f]+");
    }

    /**
     * Accepts unsigned digit runs only: "12" passes, while "-1", "1.5" and "" fail.
     */
    public static boolean isDecimal(String s) {
        return s != null && s.matches("[0-9]+");
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
