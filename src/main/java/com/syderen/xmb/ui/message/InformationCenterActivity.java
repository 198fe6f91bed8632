/*
 * Hosts four fragments (PolicyInfoFragment, TradeInfoFragment, PlatformFragment and
 * NoticeFragment) in a ViewPager, with a tab strip whose labels come from mTypes. initViews finds
 * the views, sets the title and builds the indicator. initDatas then fills mFragments and attaches
 * the pager adapter. The indicator and the pager are linked both ways: tapping a title calls
 * setCurrentItem, and ViewPagerHelper.bind makes the indicator follow the pager. mTypes and
 * mFragments must keep the same length and order, because tab index i selects pager page i.
 */
package com.syderen.xmb.ui.message;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragmentActivity;
import com.syderen.xmb.utils.ResUtils;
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

import java.util.ArrayList;
import java.util.List;

public class InformationCenterActivity extends XFragmentActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;

    private MagicIndicator mIndicator;
    private ViewPager mViewpager;
    /**
     * Tab labels. Index i labels pager page i, so this order must match the order in which
     * initDatas adds the fragments.
     */
    private String[] mTypes = {"政策法规", "行业资讯", "平台动态", "平台公告"};
    /**
     * Created together with the activity. These instances are what getItem hands to the pager.
     */
    PolicyInfoFragment mPolicyInfoFragment = new PolicyInfoFragment();
    TradeInfoFragment mTradeInfoFragment = new TradeInfoFragment();
    PlatformFragment mPlatformFragment = new PlatformFragment();
    NoticeFragment mNoticeFragment = new NoticeFragment();
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initDatas() {
        // Clears the right-hand toolbar text, which this screen does not use.
        mTvRight.setText("");
        mFragments.add(mPolicyInfoFragment);
        mFragments.add(mTradeInfoFragment);
        mFragments.add(mPlatformFragment);
        mFragments.add(mNoticeFragment);

        // With a limit of 4 and four pages, every page stays alive, so switching tabs neither
        // rebuilds a fragment nor reloads its data.
        mViewpager.setOffscreenPageLimit(mFragments.size());
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position yet; mFragments supplies the instance in that case.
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
    }

    @Override
    protected void initViews() {
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);

        mTvTitle.setText(ResUtils.getResString(mContext, R.string.home_Information_center));

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        initMagicIndicator();
    }

    /**
     * Builds one title view per entry in mTypes plus a line indicator. mViewpager must already be
     * found, because the title clicks and ViewPagerHelper.bind use it.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTypes.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // The coloured title is wrapped in a BadgePagerTitleView, and the wrapper is what
                // the navigator receives.
                BadgePagerTitleView mBadgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The colour moves from opaque black when idle to green when selected, and
                // ColorTransitionPagerTitleView blends between the two during a swipe.
                simplePagerTitleView.setNormalColor(0xFF000000);
                simplePagerTitleView.setSelectedColor(0xFF009023);
                simplePagerTitleView.setText(mTypes[index]);
                // getDimensionPixelSize already returns pixels, so the size is passed with the
                // pixel unit to keep it from being scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x45));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps its own tab position.
                        mViewpager.setCurrentItem(index);
                    }
                });
                mBadgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return mBadgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Uses the same green as the selected title.
                indicator.setColors(0xFF009023);
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A plain ColorDrawable is transparent and has no intrinsic width. Overriding
        // getIntrinsicWidth turns it into an empty 15dp gap between neighbouring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 15);
            }
        });
        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // title colours follow swipes.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_center;
    }

    @Override
    protected void initListeners() {

    }
}
