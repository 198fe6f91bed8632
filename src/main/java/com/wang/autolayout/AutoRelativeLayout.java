/*
 * Runs AutoUtils.auto over each direct child at the start of every measure pass, then hands off to
 * RelativeLayout. Its rules are resolved against the converted sizes and margins.
 */
package com.wang.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.wang.autolayout.utils.AutoUtils;

/**
 * RelativeLayout whose children, laid out for the design screen, are scaled to this screen before their
 * first measure (see AutoUtils).
 */
public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Not done in the layout editor; there, children are measured with the sizes written in
        // the layout.
        if (!isInEditMode()) {
            for (int i = 0; i < getChildCount(); i++) {
                AutoUtils.auto(getChildAt(i));
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
