/*
 * Provides static text and exception helpers for the logger package: null-safe emptiness and
 * equality checks on character sequences, plus rendering of a throwable's full stack trace as a
 * string.
 */
package com.syderen.xmb.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

final class Helper {

    private Helper() {

    }

    static boolean isEmpty(final CharSequence text) {
        return text == null || text.length() == 0;
    }

    static boolean equals(final CharSequence a, final CharSequence b) {
        if (a == b) return true;
        if (a != null && b != null) {
            int length;
            // Lengths are compared first, so sequences of different lengths are unequal without
            // any per-character work.
            if ((length = a.length()) == b.length()) {
                if (a instanceof String && b instanceof String) {
                    return a.equals(b);
                } else {
                    // A String and a non-String sequence are compared character by character, so a
                    // String and a StringBuilder with the same text count as equal.
                    for (int i = 0; i < length; i++) {
                        if (a.charAt(i) != b.charAt(i)) return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    static String getStackTraceString(Throwable tr) {
        if (tr == null) return "";
        // Traces caused by an unknown host are left out
        Throwable t = tr;
        // The whole cause chain is walked, so an UnknownHostException nested at any depth still
        // yields "".
        while (t != null) {
            if (t instanceof UnknownHostException) return "";
            else t = t.getCause();
        }
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
