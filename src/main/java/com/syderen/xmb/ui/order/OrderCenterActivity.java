/*
 * Shows an order centre with four order lists as swipeable pages in a ViewPager, and a
 * MagicIndicator tab strip bound to that pager. initViews finds the views, wires the back button
 * and builds the tab strip. initDatas then fills the fragment list, attaches the pager adapter and
 * picks the starting page from the launching intent. initDatas uses mViewpager, which initViews
 * assigns, so views must be set up first. Tab titles and pages are matched by index, so mTypes and
 * mFragments must stay in the same order.
 */
package com.syderen.xmb.ui.order;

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

public class OrderCenterActivity extends XFragmentActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private MagicIndicator mIndicator;
    private ViewPager mViewpager;

    /**
     * Tab titles shown by the indicator, one per page. getCount returns the length of this array,
     * so it must match the number of fragments in mFragments.
     */
    private String[] mTypes = {"全部订单", "待付款", "待发货", "待收货"};
    UnAllOrderListFragment mUnAllOrderListFragment = new UnAllOrderListFragment();
    UnPayListFragment mUnPayListFragment = new UnPayListFragment();
    UnReceivedListFragment mUnReceivedListFragment = new UnReceivedListFragment();
    UnDeliveryListFragment mUnDeliveryListFragment = new UnDeliveryListFragment();

    /**
     * Backing list for the pager adapter. It is filled only in initDatas, so each call to
     * initDatas appends all four fragments again.
     */
    List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_center;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // The insertion order decides page indices 0 to 3: all, unpaid, awaiting delivery,
        // awaiting receipt. This must line up with the titles in mTypes.
        mFragments.add(mUnAllOrderListFragment);
        mFragments.add(mUnPayListFragment);
        mFragments.add(mUnDeliveryListFragment);
        mFragments.add(mUnReceivedListFragment);
        // With four pages, a limit of 3 keeps every other page alive from any position, so
        // fragments are not destroyed while the user switches tabs.
        mViewpager.setOffscreenPageLimit(3);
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

        // The intent's "type" is shifted by one page, because page 0 is the all-orders list. For
        // example, type 1 opens page 2, the delivery list. A missing extra (-1) or any unknown
        // value opens page 0.
        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 0:
                mViewpager.setCurrentItem(1);
                break;
            case 1:
                mViewpager.setCurrentItem(2);
                break;
            case 2:
                mViewpager.setCurrentItem(3);
                break;
            case -1:
            default:
                mViewpager.setCurrentItem(0);
        }
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);
        // The header title comes from a string resource, not from the tab titles.
        mTvTitle.setText(ResUtils.getResString(mContext, R.string.order_title_list));
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        initMagicIndicator();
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
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(0xFF000000);
                colorTransitionPagerTitleView.setSelectedColor(0xFF009023);
                colorTransitionPagerTitleView.setText(mTypes[index]);
                // getDimensionPixelSize already returns pixels, so the PX unit stops the size from
                // being scaled a second time as sp.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x45));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index captured for this title is the page index, which relies on
                        // titles and fragments sharing the same order.
                        mViewpager.setCurrentItem(index);
                    }
                });
                // The colour-changing title is wrapped in a badge container, so the tab can later
                // carry a badge without changing how it looks.
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(0xFF009023);
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // The title container is only available after setNavigator has attached the navigator. The
        // divider uses a ColorDrawable with no colour set, which is transparent. Only its 15dp
        // intrinsic width matters, and it acts as a gap between tabs.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 15.0);
            }
        });
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // pages moves the line and the title colours.
        ViewPagerHelper.bind(mIndicator, mViewpager);

    }
}
