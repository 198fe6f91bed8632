/*
 * Gives com.wang.views.WarpLinearLayout a name in this app's views package. Each constructor
 * passes its arguments unchanged to the matching parent constructor, so all measuring and wrapping
 * is done by the parent.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children (search history chips) out left to right, wrapping rows: com.wang.views'
 * WarpLinearLayout under the app's name.
 */
public class WarpLinearLayout extends com.wang.views.WarpLinearLayout {

    public WarpLinearLayout(Context context) {
        super(context);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
