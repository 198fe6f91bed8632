/*
 * Holds one inner title as a child view and passes every title event through to it, so the
 * navigator treats the wrapper as the title. Other children added later, such as a badge, draw
 * over the inner one. With no inner title set, the events are ignored.
 */
package com.wang.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Wraps another title so a badge can sit over it; title events pass through to the inner one.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    /**
     * Not required to be a View; if it is not, it gets events but is never added to the layout.
     */
    private IPagerTitleView mInnerPagerTitleView;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        // Setting the same instance again returns early, so it is not removed and re-added.
        if (mInnerPagerTitleView == innerPagerTitleView) {
            return;
        }
        // The old inner view is removed first, so two titles never sit in the frame together.
        if (mInnerPagerTitleView instanceof View) {
            removeView((View) mInnerPagerTitleView);
        }
        mInnerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            // Index 0 puts the title below any existing children, so a badge drawn later stays on
            // top.
            addView((View) innerPagerTitleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Without an inner title the event is dropped.
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
