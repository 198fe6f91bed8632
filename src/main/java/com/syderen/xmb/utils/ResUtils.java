/*
 * Returns the string for a resource id from the context's resources, in the context's current
 * locale.
 */
package com.syderen.xmb.utils;

import android.content.Context;

/**
 * Resource lookups.
 */
public class ResUtils {

    public static String getResString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
