/*
 * Every constructor hands its arguments unchanged to the parent. Refresh and load-more state,
 * triggers and callbacks all live in com.wang.swipelayout.SwipeToLoadLayout; this class adds only
 * the name.
 */
package com.syderen.xmb.views.swipelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh and load-more container under this package's name: com.wang.swipelayout's
 * (this package's triggers and listeners are that package's).
 */
public class SwipeToLoadLayout extends com.wang.swipelayout.SwipeToLoadLayout {

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
