/*
 * Shows search results in two tabs, one for goods and the rest for shops, in a ViewPager seeded
 * with the keyword and brand id from the launching Intent. Each fragment receives the key and
 * brandId as arguments when the pager creates it. Later searches do not recreate the fragments;
 * they are sent as a local "CHANGE_SEARCH" broadcast carrying search_key and search_brandId.
 * Clearing the box also clears brandId and broadcasts an empty key.
 */
package com.syderen.xmb.ui.feed.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.feed.fragment.GoodsSearchResultFragment;
import com.syderen.xmb.ui.feed.fragment.ShopSearchResultFragment;
import com.syderen.xmb.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * 搜索结果页
 */
public class FeedSearchResultActivity extends BaseActivity {
    private String[] tabTitles;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Replaced in initViews by the Intent extra, which is null when the extra is absent.
     */
    private String mKey = "";
    private GoodsSearchResultFragment goodsSearchResultFragment;
    private ShopSearchResultFragment shopSearchResultFragment;
    private EditText et_search;
    private ImageView iv_deleteSearch;
    /**
     * Sent with every broadcast, and reset to empty by the delete icon.
     */
    private String brandId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_search_tab;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        Intent i = getIntent();
        // The extras are read before initSquareTabAndPager so the first getItem calls bundle them.
        mKey = i.getStringExtra(IntentConfig.INTENT_DES);
        brandId = i.getStringExtra(IntentConfig.INTENT_ID);

        LinearLayout back = findViewById(R.id.search_back);
        et_search = findViewById(R.id.et_search);
        iv_deleteSearch = findViewById(R.id.iv_delete);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        initSquareTabAndPager();
        back.setOnClickListener((v) -> finishSelf());
        if (!StringUtils.isEmpty(mKey))
            et_search.setText(mKey);

        // Only the search key is handled. A blank query is still consumed, but nothing is sent and
        // the keyboard stays open.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKey = et_search.getText().toString().trim();
                if (!StringUtils.isEmpty(mKey)) {
                    sendBroadcast(mKey);
                    hideInput();
                }
                return true;
            }
            return false;
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text that is only spaces keeps the delete icon hidden.
                String content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    iv_deleteSearch.setVisibility(View.VISIBLE);
                } else {
                    iv_deleteSearch.setVisibility(View.GONE);
                }
            }
        });

        iv_deleteSearch.setOnClickListener((v) -> {
            et_search.setText("");
            // brandId is cleared before the broadcast, so the empty search also carries an empty
            // brand.
            brandId = "";
            iv_deleteSearch.setVisibility(View.GONE);
            sendBroadcast("");
            hideInput();
        });
    }

    //输入完成后收起键盘
    private void hideInput() {
        InputMethodManager manager = ((InputMethodManager) this
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        // getSystemService may return null, so the keyboard is hidden only when the manager
        // exists.
        if (manager != null)
            manager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);

    }

    private void initSquareTabAndPager() {
        // The tab count and titles come from this array, and getCount returns its length.
        tabTitles = getResources().getStringArray(R.array.string_feed_search_tabs);
        SquareTabPagerAdapter adapter = new SquareTabPagerAdapter(getSupportFragmentManager());
        // The tabs are built from the adapter's titles. The page listener and the tab listener
        // below keep swipes and tab taps in step both ways.
        mTabLayout.setTabsFromPagerAdapter(adapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // A limit of 2 keeps both result pages alive once created.
        mViewPager.setOffscreenPageLimit(2); //预加载
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs 50 ms later, after the adapter on the next line is attached, to land on the first
        // tab.
        new Handler().postDelayed(() -> mViewPager.setCurrentItem(0), 50);
        mViewPager.setAdapter(adapter);
    }

    private class SquareTabPagerAdapter extends FragmentPagerAdapter {

        public SquareTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Each call bundles the current mKey and brandId. The fragment is created once and
            // kept in a field, and FragmentPagerAdapter calls this only for a page it has not yet
            // added.
            Bundle bundle = new Bundle();
            bundle.putString("key", mKey);
            bundle.putString("brandId",brandId);
            // Position 0 is goods; every other position returns the shop fragment.
            if (position == ConstantConfig.INT_0) {
                if (goodsSearchResultFragment == null)
                    goodsSearchResultFragment = new GoodsSearchResultFragment();
                goodsSearchResultFragment.setArguments(bundle);
                return goodsSearchResultFragment;
            } else {
                if (shopSearchResultFragment == null)
                    shopSearchResultFragment = new ShopSearchResultFragment();
                shopSearchResultFragment.setArguments(bundle);
                return shopSearchResultFragment;
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }

    public void sendBroadcast(String value) {
        // The broadcast is local to this app. Both the typed key and the current brandId go in the
        // extras.
        Intent i = new Intent("CHANGE_SEARCH");
        i.putExtra("search_key", value);
        i.putExtra("search_brandId", brandId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(i);
    }

}
