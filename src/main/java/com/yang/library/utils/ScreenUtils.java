/*
 * Reads the display's current pixel width and height and the platform status bar height from a
 * context's resources.
 */
package com.yang.library.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The status bar's height as the system declares it; 0 if it declares none.
     */
    public static int getStatusHeight(Context context) {
        // The dimen is looked up by name among the platform's own resources, where an id of 0
        // means it is not defined.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
