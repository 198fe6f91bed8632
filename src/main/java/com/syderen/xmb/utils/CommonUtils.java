/*
 * Reads screen size and density from the system resources, and shows or hides the soft keyboard.
 */
package com.syderen.xmb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen size and keyboard helpers.
 */
public class CommonUtils {

    public static int getScreenWidth() {
        // System resources describe the whole display in pixels, apart from this app's own
        // configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void closeKeyBoard(Activity activity) {
        Tools.closeInPut(activity);
    }

    public static void openKeyBoard(View view) {
        // The view takes focus first, since the input method opens for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
