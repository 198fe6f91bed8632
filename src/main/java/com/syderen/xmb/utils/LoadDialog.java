/*
 * Passes show and hide on to com.wang.views.LoadDialog so that screens call one local class. Both
 * Load overloads open the same dialog, and hide closes whichever one is showing.
 */
package com.syderen.xmb.utils;

import android.content.Context;

/**
 * The loading dialog of the app's screens: the one in com.wang.views (at most one shown at a
 * time). Its layout has no text, so the message is not shown.
 */
public class LoadDialog {

    public static void Load(Context context) {
        com.wang.views.LoadDialog.Load(context);
    }

    public static void Load(Context context, String message) {
        com.wang.views.LoadDialog.Load(context);
    }

    public static void hide() {
        com.wang.views.LoadDialog.hide();
    }
}
