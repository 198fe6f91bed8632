/*
 * Lets the user type a query and send it either to a product search or to a company search,
 * depending on which of two tabs is selected. initDatas reads the optional content and areaid
 * extras, builds the tab strip, fills the pager with the two fragments and, if content was given,
 * runs the search at once. doSearch is the single path for a search. It validates the text, stores
 * it in the local history through DBUtils, then starts SearchListActivity or
 * SearchCompanyListActivity depending on the current page.
 */
package com.syderen.xmb.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.SProductHistoryBean;
import com.syderen.xmb.utils.DBUtils;
import com.wang.magicindicator.MagicIndicator;
import com.wang.magicindicator.ViewPagerHelper;
import com.wang.magicindicator.buildins.UIUtil;
import com.wang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.wang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.wang.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import com.yang.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends XActivity implements View.OnClickListener {
    private ImageView mImageBack;
    private ImageView mImage;
    private EditText mEditSearch;
    private TextView mLine;
    private TextView mSearch;
    private MagicIndicator mIndicator;
    private ViewPager mViewpager;
    /**
     * Tab titles are indexed in step with mFragments: index 0 is the product page and 1 the
     * company page. Both lists must keep the same length and order.
     */
    private String[] mTypes = new String[]{"产品搜索","企业搜索"};
    /**
     * The fragment instances are created once with the activity and reused by the pager adapter.
     */
    private SearchProductFragment mSearchProductFragment = new SearchProductFragment();
    private SearchCompanyFragment mSearchCompanyFragment=new SearchCompanyFragment();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Text to search for on open; null or empty means no automatic search.
     */
    private String defineContent=null;
    /**
     * Only forwarded to the product results screen.
     */
    private String areaid="";
    @Override
    protected void initListeners() {
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initDatas() {
        if (getIntent()!=null){
           // getStringExtra returns null when an extra is absent, so areaid can end up null here,
           // replacing its empty default.
           defineContent= getIntent().getStringExtra("content");
           areaid=getIntent().getStringExtra("areaid");
        }
        // The indicator is built before the pager has an adapter. ViewPagerHelper.bind inside it
        // links the two, so tab taps and swipes stay in sync.
        initMagicIndicator();
        mFragments.add(mSearchProductFragment);
        mFragments.add(mSearchCompanyFragment);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // This runs right after the adapter is set, while the pager is still on page 0, so preset
        // text always goes to the product search.
        if (!TextUtils.isEmpty(defineContent)){
            mEditSearch.setText(defineContent);
            doSearch();
        }
    }

    private void doSearch() {
        // Surrounding spaces are trimmed first, so a query of only spaces counts as empty and
        // shows the prompt instead of searching.
        String name = mEditSearch.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtil("请输入搜索内容");
            return;
        }
        // The query is saved to history before navigating, whichever tab is selected.
        SProductHistoryBean historyBean = new SProductHistoryBean();
        historyBean.setKey(name);
        DBUtils.add(historyBean);
        // Page 0 passes both the name and areaid; the company search receives only the name.
        if (mViewpager.getCurrentItem()==0){
            Intent intent = new Intent(mContext, SearchListActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("areaid",areaid);
            startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, SearchCompanyListActivity.class);
            intent.putExtra("name", name);
            startActivity(intent);
        }
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mImage = findViewById(R.id.image);
        mEditSearch = findViewById(R.id.edit_search);
        mLine = findViewById(R.id.line);
        mSearch = findViewById(R.id.search);
        mIndicator = findViewById(R.id.indicator);
        mViewpager = findViewById(R.id.viewpager);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTypes.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a color-changing text view wrapped in a badge container, and a tap
                // on it moves the pager to that index.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(0xFF009023);
                simplePagerTitleView.setText(mTypes[index]);
                // The text size comes from a dimension resource already in pixels, so
                // COMPLEX_UNIT_PX keeps it from being scaled again.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x45));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Uses the same color as the selected title.
                indicator.setColors(0xFF009023);
                return indicator;
            }
        });

        mIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set draws nothing, so its 20dp intrinsic width only adds
        // space between the titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 20);
            }
        });
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

}
