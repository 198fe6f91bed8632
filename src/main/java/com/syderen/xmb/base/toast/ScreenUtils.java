/*
 * Converts between dp, sp and pixels using a Context's display metrics, and shows, hides and
 * detects the soft keyboard. When the Context is null, check falls back to the Application stored
 * by LibUtils. The one-argument converters pass null, so LibUtils.install must have run before
 * they, statusBarHeight, showKeyboard or hideKeyboard are called.
 */
package com.syderen.xmb.base.toast;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * description: Android 各种单位转换工具类 并提供针对 Context 的各种操作
 */
public class ScreenUtils {
    // DP转PX
    public static int dip2px(float dpValue) {
        return dip2px(null, dpValue);
    }

    // DP转PX
    public static int dip2px(Context context, float dpValue) {
        final float scale = check(context).getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    // PX转DP
    public static int px2dip(int pxValue) {
        return px2dip(null, pxValue);
    }

    // PX转DP
    public static int px2dip(Context context, int pxValue) {
        final float scale = check(context).getResources().getDisplayMetrics().density;
        // Divides by density, with the same rounding: 100px at density 3.0 gives 33.33 + 0.5,
        // which truncates to 33dp.
        return (int) (pxValue / scale + 0.5f);
    }

    // SP转PX
    public static int sp2px(float spValue) {
        return sp2px(null, spValue);
    }

    // SP转PX
    public static int sp2px(Context context, float spValue) {
        final float fontScale = check(context).getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    //获取状态栏高度
    public static int statusBarHeight() {
        Resources resources = LibUtils.sContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * ensure the context not null
     *
     * @param context source
     * @return target
     */
    private static Context check(Context context) {
        return context == null ? LibUtils.sContext() : context;
    }


    /*
     * 弹出软键盘
     * */
    public static void showKeyboard(View et) {
        et.requestFocus();
        // Focus is requested first because showSoftInput works on the focused view; SHOW_IMPLICIT
        // marks the request as not explicitly made by the user.
        InputMethodManager inputManager = (InputMethodManager) LibUtils.sContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * hideKeyboard
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) LibUtils.sContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }


    /**
     * 判断是否有软键盘弹出
     */
    public static boolean isSoftShowing(Activity activity) {
        //获取当前屏幕的大小
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();

        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Treats the keyboard as shown when the visible frame ends above two thirds of the decor
        // height: for an 1800px decor view the limit is 1200, so a visible bottom of 1000 returns
        // true.
        return screenHeight * 2 / 3 > rect.bottom;
    }


    public static void inputClose(View view, Context mContext) {
        if (view instanceof EditText) {//过滤非EditText
            view.clearFocus();//消除焦点
        }
        // Uses the passed Context rather than LibUtils. A NullPointerException from a null
        // Context, service or view inside this block is printed and swallowed.
        try {
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
