/*
 * Adds a listener that hands each pager callback to the indicator unchanged, then reports the
 * pager's current page as selected.
 */
package com.wang.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards a ViewPager's scroll, selection and state events to a MagicIndicator.
 */
public class ViewPagerHelper {
    /**
     * Every call adds another listener to the pager, and nothing here removes it. Binding the same
     * pair twice delivers each event twice.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The indicator starts on the pager's current page.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
