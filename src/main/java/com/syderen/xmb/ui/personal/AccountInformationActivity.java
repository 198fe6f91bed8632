/*
 * Hosts the account-information tabs and builds a different set of pages from SPConfig.USER_TYPE.
 * Type 2 gets basic info, pasture info, photos and addresses, and type 3 gets basic info, photos
 * and addresses. initViews picks the title array mTypes and builds the MagicIndicator tab strip
 * from it, while initDatas fills mFragments in the same order, so tab index and page index must
 * stay aligned. A text button in the header toggles edit mode on the info fragments and is hidden
 * on the photo and address tabs. The fragments are created once as fields and reused for as long
 * as the activity lives.
 */
package com.syderen.xmb.ui.personal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragmentActivity;
import com.syderen.xmb.net.SPConfig;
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

public class AccountInformationActivity extends XFragmentActivity {

    private RelativeLayout           mHeadBar;
    private ImageView                mImageBack;
    private TextView                 mTvTitle;
    private MagicIndicator           mIndicator;
    private ViewPager                mViewpager;
    private TextView mTvRight;
    /**
     * Titles for type 3 users. Each entry lines up by index with a fragment added in initDatas:
     * commercial info, commercial photo, address.
     */
    private String[] mTypes1 = {"基本信息","照片信息","我的地址"};
    /**
     * Titles for type 2 users, matching herdsman info, herdsman field, herdsman photo and address
     * in that order.
     */
    private String[] mTypes2 = {"基本信息","牧场信息","照片信息","我的地址"};

    /**
     * Set in initViews to mTypes1 or mTypes2. The navigator adapter reads it for the tab count and
     * titles, so it has to be assigned before initMagicIndicator runs.
     */
    private String[] mTypes;

    CommercialInfoFragment  mCommercialInfoFragment=new CommercialInfoFragment();
    CommercialPhotoFragment mCommercialPhotoFragment=new CommercialPhotoFragment();
    HerdsmanInfoFragment    mHerdsmanInfoFragment=new HerdsmanInfoFragment();
    HerdsmanFieldFragment   mHerdsmanFieldFragment=new HerdsmanFieldFragment();
    HerdsmanPhotoFragment   mHerdsmanPhotoFragment=new HerdsmanPhotoFragment();
    AccountAdressFragment   mAccountAdressFragment=new AccountAdressFragment();

    /**
     * Pages in tab order, filled in initDatas and served by the pager adapter by position.
     */
    List<Fragment> mFragments=new ArrayList<>();


    @Override
    protected void initListeners() {

        //页签监听
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if(SPConfig.USER_TYPE == 2){
                    if(position == 2 || position == 3)
                        mTvRight.setVisibility(View.GONE);
                    else
                        mTvRight.setVisibility(View.VISIBLE);
                }else{
                    if(position == 1 || position == 2)
                        mTvRight.setVisibility(View.GONE);
                    else
                        mTvRight.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //右上角按钮
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button's text carries the mode. While it reads the edit label, a tap
                // switches it to the done label and turns editing on; any other text switches it
                // back and turns editing off. setTypeId on the herdsman info fragment is called
                // with 1 or 0 for every user type.
                boolean isEdit = false;
                if(mTvRight.getText().toString().trim().contains("编辑")){
                    mTvRight.setText("完成");
                    isEdit = true;
                    mHerdsmanInfoFragment.setTypeId(1);
                }else {
                    mTvRight.setText("编辑");
                    isEdit = false;
                    mHerdsmanInfoFragment.setTypeId(0);
                }
                // Type 2 toggles the edit controls on both the herdsman info and pasture
                // fragments; any other type toggles only the commercial info fragment.
                if(SPConfig.USER_TYPE == 2){
                    mHerdsmanInfoFragment.setButtonVisiable(isEdit);
                    mHerdsmanFieldFragment.setButtonVisiable(isEdit);
                }
                else
                    mCommercialInfoFragment.setButtonVisiable(isEdit);

            }
        });
    }

    @Override
    protected void initDatas() {

        // Only types 2 and 3 add pages. For any other value mFragments stays empty and the pager's
        // getCount returns 0.
        if(SPConfig.USER_TYPE == 2){
            mFragments.add(mHerdsmanInfoFragment);
            mFragments.add(mHerdsmanFieldFragment);
            mFragments.add(mHerdsmanPhotoFragment);
            mFragments.add(mAccountAdressFragment);

            // A limit equal to the page count keeps every page alive, so none is torn down when
            // the user swipes away from it.
            mViewpager.setOffscreenPageLimit(4);
        }


        if(SPConfig.USER_TYPE == 3){
            mFragments.add(mCommercialInfoFragment);
            mFragments.add(mCommercialPhotoFragment);
            mFragments.add(mAccountAdressFragment);

            mViewpager.setOffscreenPageLimit(3);
        }

        // Starts visible because the first tab, basic info, supports editing.
        mTvRight.setVisibility(View.VISIBLE);
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            // Left empty so FragmentPagerAdapter does not detach pages that leave the offscreen
            // range. Each fragment keeps its view and any edit state it is holding.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

        if(SPConfig.USER_TYPE == 2)
            mTypes = mTypes2;

        if(SPConfig.USER_TYPE == 3)
            mTypes = mTypes1;

        // Provisional limit. initDatas sets it again to the page count for types 2 and 3.
        mViewpager.setOffscreenPageLimit(3);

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
                // Each tab is a colour-transition title wrapped in a badge container. The title
                // shifts from black to the green #009023 as it becomes selected.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#009023"));
                simplePagerTitleView.setText(mTypes[index]);
                // The dimension is already resolved to pixels, so the unit must be COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x45));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to the same index, which is why titles
                        // and mFragments must share one order.
                        mViewpager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#009023"));
                return indicator;
            }
        });

        mIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A blank drawable used only for its intrinsic width, which puts 10dp of space between
        // neighbouring tab titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 10);
            }
        });

        // Links the strip to the pager so swipes move the indicator line and the selected title
        // together.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_information;
    }
}
