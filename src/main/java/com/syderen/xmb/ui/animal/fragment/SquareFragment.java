/*
 * Shows the square screen: a title bar, three action buttons and a tab strip bound to a pager of
 * child list fragments, with the tab titles picked by the user's role. The pager adapter creates
 * the child fragments and stores them in fields, so this fragment can reload them later. Reloads
 * happen when the fragment is shown again after being hidden, and when a launched activity returns
 * RESULT_OK. The host must be a MallMainActivity, because onAttach casts the context and the pager
 * is built on that activity's fragment manager.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedToBuyActivity;
import com.syderen.xmb.ui.animal.activity.square.SquareQuickOrderActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 众市场-广场模块(客户、经纪人共用)
 */
public class SquareFragment extends BaseFragment {
    private static final int REQUEST_CODE_RELEASED_LIVE_ANIMALS = 101;
    private static final int REQUEST_CODE_RELEASED_TO_BUY = 102;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while attached;
     * initSquareTabAndPager dereferences it and must run in that window.
     */
    private MallMainActivity activity;
    //当前用户角色
    private String roleType;
    private LinearLayout mReleaseBuyRe,mReleaseAnimalRe,mQuickBuyRe;
    private TabLayout mTabLayout;
    /**
     * Null until the adapter builds a non-zero page; every use is null-checked because the pages
     * are built lazily.
     */
    private SquareTabMarketFragment mSquareMacketFragment;
    private ViewPager mViewPager;
    private String[] tabTitles;
    /**
     * Null until the adapter builds page 0.
     */
    private CustomerSquareFragment mCustomerSquareFragment;
    @Override
    public int getContentView() {
        return R.layout.fragment_square_mall;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MallMainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            activity = null;
        }
    }

    @Override
    public void initView(View view) {
        roleType = BaseApplication.getApplication().getRoleType();
        view.findViewById(R.id.back_write).setVisibility(View.GONE);
        view.findViewById(R.id.icon_right).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.tv_title)).setText(getString(R.string.square_name));
        /*点击释放活体*/
        mReleaseAnimalRe=view.findViewById(R.id.releaseAnimalRe);
        /*点击求购*/
        mReleaseBuyRe=view.findViewById(R.id.releaseBuyRe);
        /*点击快速下单*/
        mQuickBuyRe=view.findViewById(R.id.quickBuyRe);

        /*广场头部tab栏*/
        mTabLayout = view.findViewById(R.id.tab_layout);
        /*广场ViewPager*/
        mViewPager=view.findViewById(R.id.view_pager);

        initSquareTabAndPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        /*点击释放活体*/
        mReleaseAnimalRe.setOnClickListener( view-> {
        });
        /*点击求购*/
        mReleaseBuyRe.setOnClickListener( view-> {
            startActivityForResult(new Intent(getContext(), ReleasedToBuyActivity.class), REQUEST_CODE_RELEASED_TO_BUY);});
        /*点击快速下单*/
        mQuickBuyRe.setOnClickListener( view-> {
            Intent intent=new Intent(getContext(), SquareQuickOrderActivity.class);
            // TextUtils.equals tolerates a null roleType, so only the buyer role gets the customer
            // flag and every other role opens the screen without it.
            if(TextUtils.equals(roleType,SPConfig.SP_ROLE_BUYERS))
                intent.putExtra("KEY_BUNDLE_IS_CUSTOMER",true);
            startActivity(intent);
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown transition reloads; each child is skipped if the pager has not
        // built it yet.
        if(!hidden){
            if(mCustomerSquareFragment != null){
                mCustomerSquareFragment.refreshFragment();
            }
            if(mSquareMacketFragment != null) {
                mSquareMacketFragment.refreshFragment();
            }
        }
    }

    private void initSquareTabAndPager() {
        //是否是经纪人
        boolean isBroker=TextUtils.equals(roleType, SPConfig.SP_ROLE_AGENT);
        // Only the agent role gets the broker title array; any other value, null included, falls
        // back to the customer titles, and that array's length fixes the page count.
        tabTitles=isBroker?
                getResources().getStringArray(R.array.string_square_broker_tabs)
                :getResources().getStringArray(R.array.string_square_customer_tabs);
        SquareTabPagerAdapter adapter = new SquareTabPagerAdapter(activity.getSupportFragmentManager());
        mTabLayout.setTabsFromPagerAdapter(adapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // Keeps up to three pages on each side alive, so with four tabs or fewer a page stays
        // built once created and the stored child fields keep pointing at live fragments.
        mViewPager.setOffscreenPageLimit(3);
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
        mViewPager.setCurrentItem(mTabLayout.getTabAt(0).getPosition());
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, so the lists reload only after a successful
        // release.
        if(resultCode!= Activity.RESULT_OK){
            return;
        }
        // The live-animal code reloads the customer list at page 0; the to-buy code reloads the
        // market list.
        if(requestCode== REQUEST_CODE_RELEASED_LIVE_ANIMALS){
            if(mCustomerSquareFragment!=null)
                mCustomerSquareFragment.initData();
        }
        else if(requestCode== REQUEST_CODE_RELEASED_TO_BUY){
            if(mSquareMacketFragment!=null)
                mSquareMacketFragment.initData();
        }
    }

    /**
     * Maps pager positions to child fragments and takes its titles and count from tabTitles.
     */
    private class SquareTabPagerAdapter extends FragmentPagerAdapter {

        public SquareTabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            // Position 0 is the customer list and any other position is a market list; with three
            // titles, positions 1 and 2 each get their own market fragment, and the field keeps
            // only the one created last.
            if(position == 0){

                mCustomerSquareFragment = new CustomerSquareFragment();
                return mCustomerSquareFragment;
            }else{

                mSquareMacketFragment = new SquareTabMarketFragment();
                return mSquareMacketFragment;
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }

}
