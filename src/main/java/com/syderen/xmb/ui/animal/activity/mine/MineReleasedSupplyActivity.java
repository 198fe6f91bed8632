/*
 * Shows the user's supply listings across swipeable pages of fragments, one tab per entry of a
 * string array resource. initViews finds the views and then builds the tabs. The pager and tab bar
 * are linked both ways, so swiping moves the selected tab and tapping a tab scrolls the pager. The
 * inner adapter takes its page count and titles from that same array and maps each page position
 * to a fragment type.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.ui.animal.fragment.mine.MySupplyAuditFragment;
import com.syderen.xmb.ui.animal.fragment.mine.MySupplyOffShelfFragment;
import com.syderen.xmb.ui.animal.fragment.mine.MySupplyOnShelfFragment;
import com.syderen.xmb.ui.animal.fragment.mine.MySupplyRejectFragment;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的供应
 */
public class MineReleasedSupplyActivity extends BaseActivity {
    private TitleView tv_titleView;
    private TabLayout tl_myReleased;
    private ViewPager vp_myReleased;
    private MySupplyAuditFragment auditFragment;
    private MySupplyOnShelfFragment onShelfFragment;
    private MySupplyOffShelfFragment offShelfFragment;
    private MySupplyRejectFragment rejectFragment;

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initViews() {
        tv_titleView = findViewById(R.id.tv_titleView);
        tl_myReleased = findViewById(R.id.tl_mySupply);
        vp_myReleased = findViewById(R.id.vp_myReleased);
        // initTab uses tl_myReleased and vp_myReleased, so it must come after these lookups.
        initTab();
    }

    private void initTab() {
        final String[] typeArray = getResources().getStringArray(R.array.string_mine_supply_tabs);
        final ReleasedPageAdapter pageAdapter = new ReleasedPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, typeArray);
        // The tabs are built from the adapter's page titles, so their count and order match the
        // string array.
        tl_myReleased.setTabsFromPagerAdapter(pageAdapter);
        // Keeps the selected tab in step when the user swipes the pager.
        vp_myReleased.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_myReleased));
        tl_myReleased.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Smooth-scrolls the pager to the tapped tab, which together with the listener
                // above links the two in both directions.
                vp_myReleased.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // getTabAt(0) returns a tab only if the string array has at least one entry, so the array
        // must not be empty.
        vp_myReleased.setCurrentItem(tl_myReleased.getTabAt(0).getPosition());
        vp_myReleased.setAdapter(pageAdapter);
    }


    /**
     * Page titles and getCount both read the same tabs array, so titles and pages always line up.
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
     * resumed state.
     */
    private class ReleasedPageAdapter extends FragmentPagerAdapter {
        private final String[] tabs;

        public ReleasedPageAdapter(@NonNull FragmentManager fm, int behavior, String[] types) {
            super(fm, behavior);
            tabs = types;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0, 1 and 2 each get their own fragment type, and every other position, 3
            // included, gets a reject fragment, so a longer array would repeat that type. Each
            // call creates a new instance and overwrites the matching field, which therefore holds
            // the latest one.
            if (position == 0) {
                auditFragment = new MySupplyAuditFragment();
                return auditFragment;
            } else if (position == 1) {
                onShelfFragment = new MySupplyOnShelfFragment();
                return onShelfFragment;
            } else if (position == 2) {
                offShelfFragment = new MySupplyOffShelfFragment();
                return offShelfFragment;
            } else {
                rejectFragment = new MySupplyRejectFragment();
                return rejectFragment;
            }
        }

        @Override
        public int getCount() {
            return tabs.length;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_relesed_supply;
    }

    @Override
    protected void initData() {
    }


}
