/*
 * Scales view sizes, padding, margins and text from the design screen to this one through a single
 * LoadViewHelper. loadView walks a view tree depth first and converts each view at most once,
 * recording done views in a weak map. The helper is built on first use from the app's meta-data
 * and then reused for every later call.
 */
package com.wang.screenadaptation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapts views laid out for the design screen to this one. The design comes from the app's
 * meta-data design_width (default 1080), design_dpi (480), fontsize (1.0) and unit ("px").
 * Each view is converted once, however often loadView meets it.
 */
public class ScreenAdapterTools {
    private static ScreenAdapterTools sInstance;

    /**
     * Built on the first loadView; meta-data is never read again after that.
     */
    private LoadViewHelper mHelper;
    /**
     * Weak keys let converted views be collected; the synchronized wrapper guards the map across
     * threads.
     */
    private final Map<View, Boolean> mDone = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    public static synchronized ScreenAdapterTools getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenAdapterTools();
        }
        return sInstance;
    }

    private LoadViewHelper helper(Context context) {
        if (mHelper == null) {
            Bundle meta = null;
            try {
                // If the package is not found or has no meta-data, the empty bundle below makes
                // every value its default.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                meta = info.metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (meta == null) {
                meta = new Bundle();
            }
            // The application context is preferred, so the shared helper holds no activity.
            mHelper = new LoadViewHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                    meta.getInt("design_width", 1080), meta.getInt("design_dpi", 480),
                    meta.getFloat("fontsize", 1.0f), meta.getString("unit", "px"));
        }
        return mHelper;
    }

    /**
     * Converts the view and every view under it.
     */
    public void loadView(View view) {
        if (view == null) {
            return;
        }
        LoadViewHelper helper = helper(view.getContext());
        convert(view, helper);
    }

    private void convert(View view, LoadViewHelper helper) {
        // put returns null only the first time for a view, so repeat calls skip it; a view with no
        // LayoutParams is skipped without being recorded and can be converted later.
        if (view.getLayoutParams() != null && mDone.put(view, Boolean.TRUE) == null) {
            helper.loadWidthHeightFont(view);
            helper.loadPadding(view);
            helper.loadLayoutMargin(view);
        }
        // Children are visited even when the parent was already done, so views added since the
        // last call still get converted.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                convert(group.getChildAt(i), helper);
            }
        }
    }
}
