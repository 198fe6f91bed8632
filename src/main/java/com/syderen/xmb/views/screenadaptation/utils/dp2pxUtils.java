/*
 * Rounds positive results to the nearest pixel: 3 dp at density 1.5 is 4.5, and adding 0.5 gives
 * 5.
 */
package com.syderen.xmb.views.screenadaptation.utils;

import android.content.Context;

/**
 * dp to pixels on the given context's screen.
 */
public class dp2pxUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
