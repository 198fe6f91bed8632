/*
 * Wraps a ViewPager and a row of dots in a RelativeLayout and turns pages on a main-thread
 * Handler. setAdapter installs the pages, rebuilds the dots and schedules the first turn. The
 * mTurn runnable then reposts itself every DELAY ms while there are at least two real pages.
 * Touch, attach and detach cancel or restart that single pending runnable, and a page listener
 * recolours the dots on every selection.
 */
package com.wang.rollviewpager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wang.rollviewpager.adapter.LoopPagerAdapter;

/**
 * A pager that turns to the next page by itself every few seconds (not while touched) with a row
 * of dots at the bottom showing the current page. With a LoopPagerAdapter the pages wrap around.
 */
public class RollPagerView extends RelativeLayout {
    /**
     * Milliseconds between turns, and also the wait after a touch ends or the view is attached.
     */
    private static final long DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mDots;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Advances one item and wraps to 0 past the adapter's last item; for example, 3 plain pages go
     * 0, 1, 2, 0. It reposts itself only while an adapter with two or more real pages is set, so
     * taking the pages away stops the cycle.
     */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter != null && realCount() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= adapter.getCount()) {
                    next = 0;
                }
                mViewPager.setCurrentItem(next, true);
                mHandler.postDelayed(this, DELAY);
            }
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        mDots.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(ALIGN_PARENT_BOTTOM);
        dotsParams.bottomMargin = dp(8);
        addView(mDots, dotsParams);
        // Keeps the dots in step with both swipes and automatic turns.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, plus 0.5 gives 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int realCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        // A looping adapter reports its distinct pages through getRealCount. That count is used
        // here instead of getCount for the dots and the two-page rule.
        if (adapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * Shows the adapter's pages from the first one, builds one dot per page and starts turning
     * when there is more than one page.
     */
    public void setAdapter(PagerAdapter adapter) {
        // Cancels any pending turn first, so the old schedule never runs alongside the new one.
        mHandler.removeCallbacks(mTurn);
        mViewPager.setAdapter(adapter);
        int count = realCount();
        mDots.removeAllViews();
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = lp.rightMargin = dp(3);
                mDots.addView(dot, lp);
            }
        }
        // A looping adapter starts in the middle of its range so it can be swiped both ways.
        int start = adapter instanceof LoopPagerAdapter && count > 1 ? adapter.getCount() / 2 / count * count : 0;
        mViewPager.setCurrentItem(start, false);
        // Called directly so the dots are coloured even if setCurrentItem fires no page-selected
        // callback.
        selectDot(start);
        if (count > 1) {
            mHandler.postDelayed(mTurn, DELAY);
        }
    }

    private void selectDot(int position) {
        int count = mDots.getChildCount();
        if (count == 0) {
            return;
        }
        // Looping positions map back to a dot by the remainder. With 0 or 1 page there are no
        // dots, and the method returned above.
        int current = position % count;
        for (int i = 0; i < count; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(shape);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mTurn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && realCount() > 1) {
            // Removing first keeps a single pending turn and restarts the full delay after the
            // finger lifts.
            mHandler.removeCallbacks(mTurn);
            mHandler.postDelayed(mTurn, DELAY);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (realCount() > 1) {
            mHandler.removeCallbacks(mTurn);
            mHandler.postDelayed(mTurn, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops turning so the handler holds no pending work for a detached view.
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
