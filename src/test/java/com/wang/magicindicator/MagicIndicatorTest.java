/*
 * Builds a ViewPager with three blank pages and a MagicIndicator. Its CommonNavigator makes
 * badge-wrapped, color-changing titles and a line indicator, and ViewPagerHelper binds the
 * indicator to the pager. The test then pages both ways and checks the title colors. The titles
 * array keeps each inner title as the navigator asks the adapter for it, so the test can read its
 * color and click it. Both views sit in a real activity layout with fixed heights, so paging and
 * indicator updates run as on a screen.
 */
package com.wang.magicindicator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.wang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.wang.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tab strip built as the tab screens build it (OrderCenterActivity and the others) follows the
 * pager, and a tapped title turns the pager.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicIndicatorTest {
    /**
     * Opaque ARGB values, so getCurrentTextColor matches them exactly once a change has settled.
     */
    private static final int NORMAL = 0xFF000000;
    private static final int SELECTED = 0xFF009023;
    /**
     * One title and one page per entry; both adapters take their count from here.
     */
    private final String[] types = {"全部", "待付款", "待收货"};

    @Test
    public void titlesFollowThePagerAndTitleTapsTurnIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return types.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is an empty TextView; the tests need only the page count.
                View v = new TextView(container.getContext());
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key, so a view matches the object instantiateItem returned.
                return view == object;
            }
        });
        MagicIndicator indicator = new MagicIndicator(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT; the fixed heights give both views a real size when the activity lays
        // them out.
        root.addView(indicator, new LinearLayout.LayoutParams(-1, 120));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 600));
        activity.setContentView(root);

        final SimplePagerTitleView[] titles = new SimplePagerTitleView[types.length];
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return types.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The adapter returns the badge wrapper, so the inner title is kept in titles for
                // the color checks.
                BadgePagerTitleView badge = new BadgePagerTitleView(context);
                SimplePagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(NORMAL);
                title.setSelectedColor(SELECTED);
                title.setText(types[index]);
                // A tap turns the pager to this index; the color change then comes through the
                // pager binding, not through this listener.
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                badge.setInnerPagerTitleView(title);
                titles[index] = title;
                return badge;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                // The line is drawn in the selected color.
                line.setColors(SELECTED);
                return line;
            }
        });
        indicator.setNavigator(navigator);
        // Binding registers the indicator with the pager, so page changes drive the title colors.
        ViewPagerHelper.bind(indicator, pager);

        // One title per page in the container.
        assertEquals(types.length, navigator.getTitleContainer().getChildCount());
        // Page 0 is current at the start, so its title shows the selected color.
        assertEquals(SELECTED, titles[0].getCurrentTextColor());
        assertEquals(NORMAL, titles[1].getCurrentTextColor());

        // false turns off smooth scrolling, so the colors settle at once with no animation between
        // pages.
        pager.setCurrentItem(2, false);
        assertEquals(NORMAL, titles[0].getCurrentTextColor());
        assertEquals(SELECTED, titles[2].getCurrentTextColor());

        // The click goes through the listener set in getTitleView, and the selection moves from
        // title 2 to title 1.
        titles[1].performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(SELECTED, titles[1].getCurrentTextColor());
        assertEquals(NORMAL, titles[2].getCurrentTextColor());
    }
}
