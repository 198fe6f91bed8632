/*
 * Runs a Runnable on the main thread through one static main-looper Handler: inline when the
 * caller is already there, otherwise queued.
 */
package com.syderen.xmb.base.toast;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when already there, else posted to it.
 */
public class MainScheduler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void run(Runnable runnable) {
        // In the inline case the work has finished before run returns; posted work has not.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
