package com.wang.screenadaptation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Converts sizes given for a design screen (designWidth pixels wide at designDpi) to this screen:
 * a value in "px" scales by screen width / design width; in "dp" it is first turned into design
 * pixels. Text sizes are further multiplied by fontSize.
 */
public class LoadViewHelper {
    private final float mScale;
    private final float mFontSize;

    public LoadViewHelper(Context context, int designWidth, int designDpi, float fontSize, String unit) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        float scale = screenWidth / (float) designWidth;
        if ("dp".equalsIgnoreCase(unit)) {
            scale = scale * designDpi / DisplayMetrics.DENSITY_DEFAULT;
        }
        mScale = scale;
        mFontSize = fontSize;
    }

    /**
     * A design size in this screen's pixels; a non-zero value never becomes 0.
     */
    public int setValue(int value) {
        if (value == 0) {
            return 0;
        }
        int px = Math.round(value * mScale);
        if (px == 0) {
            return value > 0 ? 1 : -1;
        }
        return px;
    }

    /** Width and height that are real sizes (not match_parent/wrap_content), and text size. */
    public void loadWidthHeightFont(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp.width > 0) {
            lp.width = setValue(lp.width);
        }
        if (lp.height > 0) {
            lp.height = setValue(lp.height);
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * mScale * mFontSize);
        }
    }

    public void loadPadding(View view) {
        view.setPadding(setValue(view.getPaddingLeft()), setValue(view.getPaddingTop()),
                setValue(view.getPaddingRight()), setValue(view.getPaddingBottom()));
    }

    public void loadLayoutMargin(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.leftMargin = setValue(lp.leftMargin);
            lp.topMargin = setValue(lp.topMargin);
            lp.rightMargin = setValue(lp.rightMargin);
            lp.bottomMargin = setValue(lp.bottomMargin);
        }
    }
}
