/*
 * Maps each level of LogAdapter one-to-one onto the matching android.util.Log call, passing tag
 * and message unchanged. Settings falls back to it whenever no other adapter is set.
 */
package com.syderen.xmb.logger;

import android.util.Log;

/**
 * Writes to android.util.Log.
 */
public class AndroidLogAdapter implements LogAdapter {
    @Override
    public void v(String tag, String message) {
        Log.v(tag, message);
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * LoggerPrinter routes ASSERT priority here, so those entries go to Log.wtf.
     */
    @Override
    public void wtf(String tag, String message) {
        Log.wtf(tag, message);
    }
}
