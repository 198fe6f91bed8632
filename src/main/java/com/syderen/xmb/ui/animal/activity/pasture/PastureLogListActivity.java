/*
 * Builds a tabbed log list whose tabs come from the product_log_type dictionary fetched at start.
 * Each dictionary label becomes a tab title with its own PastureLogTabFragment, and initTab then
 * links the TabLayout and ViewPager in both directions. tabs and fragmentList are filled in the
 * same loop, so their indices line up, and the pager adapter reads both. A fragment learns its tab
 * only through the type argument that the adapter sets when the pager asks for that page.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.fragment.pasture.PastureLogTabFragment;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 牧场日志列表
 */
public class PastureLogListActivity extends BaseActivity {
    private TitleView tvTitleView;
    private TabLayout tl_pastureLog;
    private ViewPager vp_pastureLog;
    /**
     * Tab titles in dictionary order; null until the dictionary response arrives.
     */
    private String[] tabs;
    /**
     * One fragment per tab, at the same index as its title in tabs.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initData() {
        JSONObject object = new JSONObject();
        object.put("dictType", "product_log_type");
        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType")
                .setCallBack(response -> {
                    try {
                        String result = new org.json.JSONObject(response.getJson()).optString("result");
                        ArrayList<NewDictionaryObj> newDictionaryObjS = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                        // An empty dictionary leaves the screen with no tabs and no pager adapter.
                        if (newDictionaryObjS.size() > 0) {
                            tabs = new String[newDictionaryObjS.size()];
                            for (int i = 0; i < newDictionaryObjS.size(); i++) {
                                tabs[i] = newDictionaryObjS.get(i).dictLabel;
                                PastureLogTabFragment fragment = new PastureLogTabFragment();
                                fragmentList.add(fragment);
                            }
                            initTab();
                        }
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(this, object.toJSONString());
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        tl_pastureLog = findViewById(R.id.tl_pastureLog);
        vp_pastureLog = findViewById(R.id.vp_pastureLog);
    }

    private void initTab() {
        LogPageAdapter mTabPageAdapter = new LogPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabs);
        // Tabs are created from the adapter's page titles, so their count and order match tabs.
        tl_pastureLog.setTabsFromPagerAdapter(mTabPageAdapter);
        // Swiping the pager moves the tab indicator, and the tab listener below scrolls the pager
        // when a tab is tapped, so the two stay in step.
        vp_pastureLog.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_pastureLog));
        tl_pastureLog.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_pastureLog.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vp_pastureLog.setCurrentItem(tl_pastureLog.getTabAt(0).getPosition());
        vp_pastureLog.setAdapter(mTabPageAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_log_list;
    }

    private class LogPageAdapter extends FragmentPagerAdapter {

        private final String[] tabs;

        public LogPageAdapter(FragmentManager fm, int behavior, String[] tabs) {
            super(fm, behavior);
            this.tabs = tabs;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            // The tab label is attached as the type argument each time the pager asks for a page;
            // for example, position 1 receives the second dictionary label.
            Bundle bundle = new Bundle();
            bundle.putString("type", tabs[position]);
            fragmentList.get(position).setArguments(bundle);
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabs.length;
        }
    }
}
