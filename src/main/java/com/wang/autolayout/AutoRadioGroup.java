/*
 * Converts every direct child with AutoUtils.auto at the start of each measure pass, then measures
 * as a RadioGroup. The buttons are laid out with their converted sizes.
 */
package com.wang.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.wang.autolayout.utils.AutoUtils;

/**
 * RadioGroup whose children, laid out for the design screen, are scaled to this screen before their
 * first measure (see AutoUtils).
 */
public class AutoRadioGroup extends RadioGroup {

    public AutoRadioGroup(Context context) {
        super(context);
    }

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout editor preview skips the conversion.
        if (!isInEditMode()) {
            for (int i = 0; i < getChildCount(); i++) {
                AutoUtils.auto(getChildAt(i));
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
