/*
 * Adds no behavior of its own. The three constructors pass straight to
 * com.wang.swipelayout.SuperRefreshRecyclerView, so layouts can name the list in this package
 * while refreshing and loading more stay in that class.
 */
package com.syderen.xmb.views.swipelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh list of the app's screens: com.wang.swipelayout's list, whose panels and
 * calls these screens use (this package's listeners are that package's).
 */
public class SuperRefreshRecyclerView extends com.wang.swipelayout.SuperRefreshRecyclerView {

    public SuperRefreshRecyclerView(Context context) {
        super(context);
    }

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
