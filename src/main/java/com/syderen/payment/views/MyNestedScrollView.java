/*
 * Adds nothing of its own: it passes each of the three standard view constructors to
 * com.syderen.xmb.views.MyNestedScrollView. The two-argument constructor is the one layout
 * inflation uses.
 */
package com.syderen.payment.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the feed home and points pages use for the app's scrolling body view.
 */
public class MyNestedScrollView extends com.syderen.xmb.views.MyNestedScrollView {

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
