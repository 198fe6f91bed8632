/*
 * Stores the Application passed to install in a static holder; sContext returns it, or null before
 * install runs.
 */
package com.syderen.xmb.base.toast;

import android.app.Application;

public class LibUtils {
    public static void install(Application context) {
        Holder.sContext = context;
    }

    public static Application sContext() {
        return Holder.sContext;
    }

    private static class Holder {
        static Application sContext;
    }
}
