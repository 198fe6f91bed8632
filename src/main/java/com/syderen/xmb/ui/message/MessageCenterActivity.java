/*
 * Hosts SystemMessageFragment and PersonMessageFragment in a ViewPager with a tab strip, using the
 * same layout as InformationCenterActivity. initViews finds the views and builds the indicator.
 * initDatas attaches the pager adapter, and initListeners wires the page listener and the clear
 * button; both use mViewpager, so initViews must run first. The right-hand toolbar text serves as
 * a clear button: it is visible only on page 0 and calls clearMessage on the system fragment. The
 * pager adapter keeps mSystemMessageFragment pointing at the instance the pager actually shows, so
 * the button clears the page the user sees.
 */
package com.syderen.xmb.ui.message;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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

public class MessageCenterActivity extends XFragmentActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;

    private MagicIndicator mIndicator;
    private ViewPager mViewpager;
    /**
     * Tab labels. Index 0 must stay the system page, because the clear button and its visibility
     * logic assume position 0.
     */
    private String[] mTypes = {"系统消息", "对话消息"};
    /**
     * Replaced in instantiateItem by whichever instance the pager really uses.
     */
    SystemMessageFragment mSystemMessageFragment = new SystemMessageFragment();
    PersonMessageFragment mPersonMessageFragment = new PersonMessageFragment();
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void initListeners() {
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The clear button shows only on page 0. onPageSelected is not called for the page
                // shown at start, which is why initViews makes the button visible itself.
                if (position == 0){
                    mTvRight.setVisibility(View.VISIBLE);
                }else {
                    mTvRight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the field, which instantiateItem keeps current.
                mSystemMessageFragment.clearMessage();
            }
        });

    }

    @Override
    protected void initDatas() {
        mFragments.add(mSystemMessageFragment);
        mFragments.add(mPersonMessageFragment);
        // With two pages, both stay alive, so the system fragment that clearMessage targets is not
        // torn down while the other tab is shown.
        mViewpager.setOffscreenPageLimit(mFragments.size());
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            // When the FragmentManager already holds a fragment for this position, for example
            // after the activity is recreated, super.instantiateItem returns that fragment instead
            // of calling getItem. Capturing it here points the field at the attached fragment
            // rather than the unattached one created with the activity.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object fragment = super.instantiateItem(container, position);
                if (fragment instanceof SystemMessageFragment) {
                    mSystemMessageFragment = (SystemMessageFragment) fragment;
                }
                return fragment;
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

        mTvTitle.setText(ResUtils.getResString(mContext, R.string.mine_menu_11));

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        initMagicIndicator();
        // Initial state for page 0, which is the page shown first.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("清空");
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

                BadgePagerTitleView mBadgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(0xFF000000);
                simplePagerTitleView.setSelectedColor(0xFF009023);
                simplePagerTitleView.setText(mTypes[index]);
                // getDimensionPixelSize already returns pixels, so the size is passed with the
                // pixel unit to keep it from being scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x45));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                mBadgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return mBadgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(0xFF009023);
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A transparent spacer as in InformationCenterActivity, here 20dp wide between the two
        // titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 20);
            }
        });
        // Makes the indicator follow the pager's swipes, while title taps move the pager through
        // setCurrentItem.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    @Override
    protected int getLayoutId() {
        // Shares InformationCenterActivity's layout, so initViews finds the same view ids.
        return R.layout.activity_information_center;
    }
}
