/*
 * Lays out a scrolling row of tab titles over an indicator layer and keeps both in step with a
 * pager. The views are built only by init, which runs when the navigator is attached to a
 * MagicIndicator, or on setAdapter once that has happened. Each layout pass records every title's
 * left and right edges into a shared PositionData list and gives it to the indicator. Pager scroll
 * and select events then reach the titles (leave, enter, selected) and the indicator, with
 * mCurrentIndex holding the selection between rebuilds.
 */
package com.wang.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.wang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerNavigator;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of titles with an indicator layer under them, both built from a
 * CommonNavigatorAdapter when the navigator is attached to a MagicIndicator.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    /**
     * One list is reused: each layout clears and refills it in place, so an indicator that keeps
     * the list it was given sees new edges.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * Survives init, so a rebuild keeps the selected tab, clamped to the new count.
     */
    private int mCurrentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        // The title container exists only after init has run, so an adapter set before attachment
        // is just stored and built on attach.
        if (mTitleContainer != null) {
            init();
        }
    }

    /**
     * The row holding the titles; null until the navigator is set on a MagicIndicator.
     */
    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    private void init() {
        // Clears the previous scroll view so a rebuild replaces it rather than stacking a second
        // row.
        removeAllViews();
        Context context = getContext();
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        // Lets the content stretch to the navigator's width when the titles together are narrower.
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setGravity(Gravity.CENTER_VERTICAL);
        // Added before the titles, so the FrameLayout draws the indicator underneath them.
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            // A title that is not a View is not added, so later titles take lower child indices.
            if (title instanceof View) {
                mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        // The adapter may give null; every later call checks mIndicator, so pager events then
        // reach only the titles.
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Clamps the kept index: with mCurrentIndex 5 and 3 titles it selects 2; with no titles it
        // selects 0.
        selectTitles(Math.min(mCurrentIndex, Math.max(0, count - 1)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        // Measured after super.onLayout, so each title's left and right are final; titles 120 px
        // and 80 px wide give edges 0–120 and 120–200.
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mRight = v.getRight();
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            // Resends the selection so the indicator repositions on the fresh edges.
            mIndicator.onPageSelected(mCurrentIndex);
        }
    }

    private int titleCount() {
        return mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
    }

    /**
     * Callers must first check that the container exists, which titleCount does; a child that is
     * not a title gives null.
     */
    private IPagerTitleView titleAt(int i) {
        View v = mTitleContainer.getChildAt(i);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    /**
     * Each title gets exactly one of onSelected or onDeselected.
     */
    private void selectTitles(int index) {
        mCurrentIndex = index;
        int count = titleCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == index) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleCount();
        // For position 2, offset 0.4 and 4 titles, title 2 gets onLeave(0.4) and title 3 gets
        // onEnter(0.4); leftToRight is always passed as true.
        if (count > 0 && position >= 0 && position < count) {
            IPagerTitleView leaving = titleAt(position);
            if (leaving != null) {
                leaving.onLeave(position, count, positionOffset, true);
            }
            // The last title has no neighbour, so only its leave event fires.
            if (position + 1 < count) {
                IPagerTitleView entering = titleAt(position + 1);
                if (entering != null) {
                    entering.onEnter(position + 1, count, positionOffset, true);
                }
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Math.max(1, …) lets position 0 through with no titles; the loop then does nothing and
        // getChildAt(0) is null, so no scroll happens.
        if (mTitleContainer == null || position < 0 || position >= Math.max(1, titleCount())) {
            return;
        }
        selectTitles(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // Keeps the selected title in view, centred where the row allows.
        View v = mTitleContainer.getChildAt(position);
        if (v != null && mScrollView != null) {
            // A title at left 300 and 100 wide in a 400-wide view scrolls to 350 − 200 = 150;
            // HorizontalScrollView clamps the target to its range near either end.
            mScrollView.smoothScrollTo(v.getLeft() + v.getWidth() / 2 - mScrollView.getWidth() / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attachment is what first creates the views.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
