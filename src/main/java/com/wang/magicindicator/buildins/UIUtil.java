/*
 * Turns dp into pixels for the indicator widgets.
 */
package com.wang.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    /**
     * dp to whole pixels, rounded to nearest.
     */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds, e.g. 3 dp at density 2.625 gives 7.875 + 0.5, cast to
        // 8.
        return (int) (dpValue * density + 0.5);
    }
}
