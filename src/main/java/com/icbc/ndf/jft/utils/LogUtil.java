/*
 * Single-tag debug logger gated by a static flag.
 */
package com.icbc.ndf.jft.utils;

import android.util.Log;

/**
 * 聚富通调试日志，跟随 JFTConsoleLog.IsTest 开关
 */
public class LogUtil {

    private static final String TAG = "JFT";

    public static void d(String msg) {
        if (JFTConsoleLog.IsTest) {
            // Appending "" turns a null message into the text "null".
            Log.d(TAG, msg + "");
        }
    }
}
