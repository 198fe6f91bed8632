package com.wang.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.wang.rollviewpager.RollPagerView;

/**
 * Pages that wrap around: the pager sees a very long run of positions, each mapped to
 * position % getRealCount() for getView. A single page does not loop.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
    /** Long enough that nobody swipes to either end. */
    private static final int LOOP_RANGE = 10000;

    /**
     * viewPager is the pager the pages are for; the adapter needs nothing from it.
     */
    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int real = getRealCount();
        return real <= 1 ? real : real * LOOP_RANGE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        if (view == null) {
            view = new View(container.getContext());
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
