/*
 * Shows the user's points balance above two swipeable tabs, one of tasks and one of point details.
 * The balance is fetched again on every onResume, so it refreshes whenever the screen comes back
 * into view, while the tabs are built once in initData. The TabLayout and ViewPager are kept in
 * step in both directions: page swipes select tabs and tab taps move the pager. The inner pager
 * adapter names its pages from a string array resource and creates the fragments.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.mine.MineIntegralObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.fragment.pasture.IntegralDetailedTabFragment;
import com.syderen.xmb.ui.animal.fragment.pasture.IntegralTaskTabFragment;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONException;

public class MineIntegralActivity extends BaseActivity {
    private TextView tv_integral;
    private TabLayout tl_integral;
    private IntegralTaskTabFragment taskTabFragment;
    private ViewPager vp_integral;
    private IntegralDetailedTabFragment detailedTabFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_integral;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in initData picks up score changes made while another screen
        // was on top.
        getHttpData();
    }

    @Override
    protected void initData() {
        initTab();
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_return).setOnClickListener((v) -> finishSelf());
        findViewById(R.id.tv_rule).setOnClickListener((v) ->
        {
            new CommonDialogOperation(this).showIntegralRuleDialog("12133");
        });
        tv_integral = findViewById(R.id.tv_integral);
        tl_integral = findViewById(R.id.tl_integral);
        vp_integral = findViewById(R.id.vp_integral);
    }

    @Override
    protected void initListeners() {

    }

    private void initTab() {
        // The number of titles in this array sets the tab and page count; it must hold at least
        // one entry because getTabAt(0) below is dereferenced.
        String titles[] = getResources().getStringArray(R.array.string_mine_integral);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches the
        // resumed state; the others stay started.
        ReleasedPageAdapter adapter = new ReleasedPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles);
        tl_integral.setTabsFromPagerAdapter(adapter);

        vp_integral.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_integral));
        tl_integral.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing true animates the pager to the tapped page instead of jumping.
                vp_integral.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vp_integral.setCurrentItem(tl_integral.getTabAt(0).getPosition());
        vp_integral.setAdapter(adapter);
    }

    /**
     * Requests the first page of ten point records and shows the currentScore of the first record
     * as the balance. An empty list or a missing result leaves the displayed value unchanged, and
     * parse errors are only logged.
     */
    private void getHttpData() {
        JSONObject object = new JSONObject();
        object.put("pageNum", 1);
        object.put("pageSize", 10);
        NetUtils.Load().setUrl("xmbapp-service/integral/record/page").setCallBack(response -> {
            try {
                org.json.JSONObject result = new org.json.JSONObject(response.getJson()).optJSONObject("result");
                if (result != null) {
                    ArrayList<MineIntegralObj> results = GsonUtils.parseJson2List(result.optString("list"), MineIntegralObj.class);
                    if (results.size() > 0)
                        tv_integral.setText(results.get(0).currentScore);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, object.toJSONString());
    }

    private class ReleasedPageAdapter extends FragmentPagerAdapter {
        private final String[] tabs;

        public ReleasedPageAdapter(FragmentManager fragmentManager, int behavior, String[] tabs) {
            super(fragmentManager, behavior);
            this.tabs = tabs;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        /**
         * Position 0 yields the task fragment and every other position a detail fragment, each
         * stored in its field so the latest created instance is reachable.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                taskTabFragment = new IntegralTaskTabFragment();
                return taskTabFragment;
            } else {
                detailedTabFragment = new IntegralDetailedTabFragment();
                return detailedTabFragment;
            }
        }
    }
}
