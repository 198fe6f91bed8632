/*
 * Hosts two record lists in a swipeable pager under a tab strip, both tied to the same id.
 * initViews wires the header and back button. initDatas builds the two tab titles and the two
 * MemberRecordFragment instances in matching order, sets the pager adapter, then calls
 * initMagicIndicator. That method builds tab titles from the title list and binds them to the
 * pager, so tapping a tab and swiping stay in step. Index i in mTypes must match index i in
 * mFragments, because the title strip and the pager are sized and indexed separately.
 */
package com.syderen.xmb.ui.income;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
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

/**
 * 明细
 */
public class MemberRecordCenterActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private MagicIndicator mIndicator;
    private ViewPager mViewpager;
    /**
     * Tab titles, read by the indicator adapter; each position must line up with the same position
     * in mFragments.
     */
    private List<String> mTypes = new ArrayList<>();
    /**
     * Fragment instances created once in initDatas and handed back unchanged by the pager adapter.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private int mCurrentPage;
    private RelativeLayout mHeadBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_record_center;
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);
        mTvTitle.setText("明细");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        // The same id goes to both fragments, which place it in their request paths; type 1 and
        // type 2 select which list each one loads.
        String id = getExtraString();
        mTypes.add("送宰记录");
        mTypes.add("交易记录");
        mFragments.add(MemberRecordFragment.newInstance(1,id));
        mFragments.add(MemberRecordFragment.newInstance(2,id));

        // A limit equal to the page count (two here) keeps every fragment alive off-screen, so
        // switching tabs does not tear down and reload a list.
        mViewpager.setOffscreenPageLimit(mFragments.size());

        // getItem returns the prebuilt fragments instead of creating new ones, so mFragments must
        // be filled before the adapter is set.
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
        // Runs after the pager adapter is set, because the indicator is bound to this pager at the
        // end of initMagicIndicator.
        initMagicIndicator(mTypes);
    }

    @Override
    protected void initListeners() {

    }


    /**
     * Builds a CommonNavigator whose count and titles come from the given list and attaches it to
     * mIndicator. It then spaces the titles apart and binds the indicator and pager together.
     */
    private void initMagicIndicator(final List<String> types) {

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // The visible text view is wrapped in a BadgePagerTitleView. Normal and selected
                // colours are the same, so only the line indicator marks the active tab.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.colorGreen));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorGreen));
                simplePagerTitleView.setText(types.get(index));
                simplePagerTitleView.setTag(index);
                // Text size is taken in raw pixels from a dimension resource, hence
                // COMPLEX_UNIT_PX rather than sp.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x50));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; index is captured as a final per title,
                        // so each title jumps to its own page.
                        mViewpager.setCurrentItem(index);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorGreen));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers appear only between titles. The ColorDrawable draws nothing visible by default
        // and just reserves its intrinsic width of 15dp, converted to pixels, as a gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 15);
            }
        });
        // Links pager scroll and selection events to the indicator so the line follows swipes.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }
}
