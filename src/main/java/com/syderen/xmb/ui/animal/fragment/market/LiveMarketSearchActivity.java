/*
 * Provides a search screen whose ViewPager pages, kept in step with a TabLayout, each receive the
 * search type and key as "type" and "key" arguments. The intent extras MENU_INDEX, SEARCH_KER and
 * "search" give the starting page, the initial key and the type. An IME search action trims the
 * text into mKey and sends a local "CHANGE_SEARCH" broadcast carrying it under "search_key". The
 * selected tab's title is drawn bold, and the others normal. initData separately loads a province
 * list from the area.json asset.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LiveMarketSearchActivity extends BaseActivity {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * The page to open first, read from MENU_INDEX with a default of 0.
     */
    private int index = 0;
    private EditText etMarketSearch;
    private ImageView iv_deleteSearch;
    /**
     * initViews replaces this with the SEARCH_KER extra. It is then overwritten on each IME
     * search, and getItem copies it into each new page's arguments.
     */
    private String mKey="";
    private String searchType="";


    private FeedGoodsFragment feedGoodsFragment;
    private ShopSearchFragment shopSearchFragment;
    private CowSearchFragment cowSearchFragment;
    private LiveSupplyTabFragment liveSupplyTabFragment;
    private LiveBuyTabFragment liveBuyTabFragment;
    private String[] tabTitles;
    /**
     * Filled from area.json by getProvinceObj, and left as an empty list if reading or parsing
     * fails.
     */
    public List<AreaSelectorDialogOperation.ProvinceObj> provinceObjList = new ArrayList<>();
    @Override
    protected void initData() {
        provinceObjList = getProvinceObj();
    }

    @Override
    protected void initViews() {
        index = getIntent().getIntExtra("MENU_INDEX", 0);
        mKey = getIntent().getStringExtra("SEARCH_KER");
        searchType = getIntent().getStringExtra("search");
        ImageView activityReturn = findViewById(R.id.returnBack);
        etMarketSearch = findViewById(R.id.et_marketSearch);
        iv_deleteSearch = findViewById(R.id.iv_deleteSearch);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        initSquareTabAndPager(index);

        activityReturn.setOnClickListener(v -> {
            finishSelf();
        });
        // Prefills the box so the user sees the key the pages were given.
        if (!StringUtils.isEmpty(mKey)){
            etMarketSearch.setText(mKey);
        }
        etMarketSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other actions fall through with false so default handling still applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Updating mKey means pages created after this point get the new key in their
                // arguments. Pages that already exist learn it only through the broadcast.
                mKey = etMarketSearch.getText().toString().trim();
                sendBroadcast(mKey);
                hideInput();
                return true;
            }
            return false;
        });

        etMarketSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable.toString().trim();
                // This watcher only reveals the clear icon. It is hidden again only by the icon's
                // own click handler, even if the text is deleted by hand.
                if (!TextUtils.isEmpty(keyword)) {
                    iv_deleteSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_deleteSearch.setOnClickListener(v -> {
            etMarketSearch.setText("");
            iv_deleteSearch.setVisibility(View.GONE);
            hideInput();
            // Clearing the box also closes the screen rather than showing empty results.
            finishSelf();
        });
    }
    /**
     * 隐藏软键盘
     */
    private void hideInput() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Using the decor view's token hides the keyboard whichever view has focus. Flags 0
            // means no special hide conditions.
            imm.hideSoftInputFromWindow(getWindow()
                    .getDecorView().getWindowToken(), 0);
        }
    }
        @Override
    protected void initListeners() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_market_tab;
    }

    /**
     * With five titles and a limit of 3, moving from page 0 to page 4 keeps pages 1–4 alive.
     */
    private void initSquareTabAndPager(int position) {
        tabTitles = getResources().getStringArray(R.array.string_live_search_tabs);
        SquareTabPagerAdapter squareTabAdapter = new SquareTabPagerAdapter(getSupportFragmentManager());
        mTabLayout.setTabsFromPagerAdapter(squareTabAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mViewPager.setOffscreenPageLimit(3);
        // The listener is added after the tabs exist, so the default-selected first tab is bolded
        // here by hand.
        if (mTabLayout.getTabAt(0)!=null){
            String text = mTabLayout.getTabAt(0).getText().toString().trim();
            SpannableString spanString = new SpannableString(text);
            StyleSpan boldSpan = new StyleSpan (Typeface.BOLD);
            spanString.setSpan(boldSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTabLayout.getTabAt(0).setText(spanString);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection first resets tab 0 to normal weight and then bolds the chosen
                // tab. When tab 0 itself is chosen it ends up bold, because the bold step runs
                // last.
                String text1 = mTabLayout.getTabAt(0).getText().toString().trim();
                SpannableString spanString = new SpannableString(text1);
                StyleSpan boldSpan = new StyleSpan (Typeface.NORMAL);
                spanString.setSpan(boldSpan, 0, text1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTabLayout.getTabAt(0).setText(spanString);

                mViewPager.setCurrentItem(tab.getPosition(),true);

                // 获取选中的标签
                String text = tab.getText().toString().trim();
                SpannableString spanString1 = new SpannableString(text);
                StyleSpan boldSpan1 = new StyleSpan (Typeface.BOLD);
                spanString1.setSpan(boldSpan1, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spanString1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 获取未选中的标签
                String text = tab.getText().toString().trim();
                SpannableString spanString = new SpannableString(text);
                StyleSpan boldSpan = new StyleSpan (Typeface.NORMAL);
                spanString.setSpan(boldSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spanString);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setAdapter on the following line runs before this delayed call, so the starting page is
        // applied once the adapter is set. For example, MENU_INDEX 2 opens the cow search page
        // after about 50 ms.
        new Handler().postDelayed(() -> {
                mViewPager.setCurrentItem(position);
        },50);

        mViewPager.setAdapter(squareTabAdapter);
    }

    /**
     * FragmentPagerAdapter keeps created fragments attached. The fields below also cache each
     * instance across getItem calls.
     */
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
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            // Each page receives the current type and key through its arguments.
            bundle.putString("type", searchType);
            bundle.putString("key", mKey);
            // Positions 0 to 3 map to feed goods, shop, cow and supply. Any other position, such
            // as 4, gives the buy fragment.
            if (position == ConstantConfig.INT_0) {
                if (feedGoodsFragment == null)
                    feedGoodsFragment = new FeedGoodsFragment();
                feedGoodsFragment.setArguments(bundle);
                fragment = feedGoodsFragment;
            }else if (position == ConstantConfig.INT_1) {
                if (shopSearchFragment == null)
                    shopSearchFragment = new  ShopSearchFragment();
                shopSearchFragment.setArguments(bundle);
                fragment = shopSearchFragment;
            }else if (position == ConstantConfig.INT_2) {
                if (cowSearchFragment == null)
                    cowSearchFragment = new CowSearchFragment();
                cowSearchFragment.setArguments(bundle);
                fragment = cowSearchFragment;
            }else if (position == ConstantConfig.INT_3) {
                if (liveSupplyTabFragment == null)
                    liveSupplyTabFragment = new LiveSupplyTabFragment();
                liveSupplyTabFragment.setArguments(bundle);
                fragment = liveSupplyTabFragment;
            }else{
                if (liveBuyTabFragment == null)
                    liveBuyTabFragment = new LiveBuyTabFragment();
                liveBuyTabFragment.setArguments(bundle);
                fragment = liveBuyTabFragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

    }
    /**
     * Reads the whole asset in 4096-byte chunks, decodes it as UTF-8, and parses it with fastjson
     * into ProvinceObj items. An IOException or a fastjson JSONException is logged, and an empty
     * list is returned.
     */
    public List<AreaSelectorDialogOperation.ProvinceObj> getProvinceObj() {
        try (InputStream is = getAssets().open("area.json");
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at end of stream; each pass appends only the bytes actually read.
            while ((length = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            String json = new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
            return JSON.parseArray(json, AreaSelectorDialogOperation.ProvinceObj.class);
        } catch (IOException | JSONException e) {
            Log.e("AAA", e.getMessage());
        }
        return new ArrayList<>();
    }
    // 发送广播
    public void sendBroadcast(String key) {
        // The intent reaches only receivers registered with LocalBroadcastManager in this app for
        // the action "CHANGE_SEARCH". The key travels under "search_key".
        Intent intent = new Intent("CHANGE_SEARCH");
        intent.putExtra("search_key", key);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
