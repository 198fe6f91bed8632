/*
 * Both methods make the same call on ScreenAdapterTools' shared instance, so a view gets identical
 * treatment whichever one is used. Only the method name tells them apart.
 */
package com.wang.autolayout.utils;

import android.view.View;

import com.wang.screenadaptation.ScreenAdapterTools;

/**
 * Scales a view tree laid out for the design screen to this screen. It shares ScreenAdapterTools'
 * conversion, so a view met by both is converted only once.
 */
public class AutoUtils {

    public static void auto(View view) {
        ScreenAdapterTools.getInstance().loadView(view);
    }

    /**
     * Used on list rows; the row's sizes, paddings, margins and text are converted as by auto.
     */
    public static void autoSize(View view) {
        ScreenAdapterTools.getInstance().loadView(view);
    }
}
