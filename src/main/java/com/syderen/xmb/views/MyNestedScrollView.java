/*
 * A NestedScrollView that adds no behaviour of its own; its three constructors only pass their
 * arguments to the matching parent constructor, so it can be built from code or inflated from
 * layout XML.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling body of the home, shop and mine pages (inside their pull-to-refresh layouts).
 */
public class MyNestedScrollView extends NestedScrollView {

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
