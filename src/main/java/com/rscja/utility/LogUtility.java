/*
 * Thin wrappers over android.util.Log, with one switch for all non-error levels.
 */
package com.rscja.utility;

import android.util.Log;

/**
 * Log output of the device API: debug, info and verbose lines are off (isDebug is false),
 * errors are always written.
 */
public class LogUtility {
    /**
     * Turning this on enables the debug, info and verbose wrappers at once; isDebug() lets callers
     * test it before building a message.
     */
    private static final boolean isDebug = false;

    public static boolean isDebug() {
        return isDebug;
    }

    public static void myLogDebug(String tag, String msg) {
        if (isDebug) Log.d(tag, msg);
    }

    public static void myLogInfo(String tag, String msg) {
        if (isDebug) Log.i(tag, msg);
    }

    public static void myLogV(String tag, String msg) {
        if (isDebug) Log.v(tag, msg);
    }

    public static void myLogErr(String tag, String msg) {
        Log.e(tag, msg);
    }
}
