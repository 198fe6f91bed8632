/*
 * Hosts two child pages in a tabbed pager: position 0 is a CartFragment and every other position a
 * CowFragment, with titles from a string array. The index field records the page in use; it is set
 * by tab taps and, whenever the fragment becomes visible, from the host activity's liveIndex. The
 * title's edit button toggles between the editing and done labels and passes the new mode to the
 * current page's refreshBottomView. The pager adapter keeps the fields for both child fragments
 * pointed at the instances actually attached, so the toggle reaches the visible page.
 * getWebViewUrl posts the user id with page code 8 and starts the payment screen with the returned
 * url.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.UserManager;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONException;

public class NewCartFragment extends BaseFragment {


    public TextView mTvEdit;
    private RelativeLayout rl_return;
    private TextView mTvTitle;
    private TabLayout mTabLayout;
    public ViewPager mViewPager;
    /**
     * Set in onAttach by casting the context, so hosting this fragment in any other activity
     * throws ClassCastException; cleared again in onDetach.
     */
    private MallMainActivity activity;

    /**
     * Filled by the adapter's getItem or instantiateItem and used by the edit toggle to reach the
     * page in view.
     */
    private CartFragment cartFragment;
    private CowFragment cowFragment;

    private String[] tabTitles;
    private TextView tvRecommendTitle;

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
    public void initView(View rootView) {

        rl_return = (RelativeLayout) rootView.findViewById(R.id.rl_return);
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mTvEdit = (TextView) rootView.findViewById(R.id.tv_edit);
        mTabLayout = rootView.findViewById(R.id.tab_layout);
        mViewPager = rootView.findViewById(R.id.view_pager);
        initSquareTabAndPager();
    }

    @Override
    public void initListener() {
        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label itself holds the mode: while it reads the editing text, a tap switches
                // to done and passes true; otherwise it switches back and passes false. Index 0
                // targets the cart page, and any other value targets the cow page.
                if (activity.getString(R.string.cart_editting).equals(mTvEdit.getText().toString())) {
                    mTvEdit.setText(activity.getString(R.string.cart_done));
                    if (index == ConstantConfig.INT_0) {
                        cartFragment.refreshBottomView(true);
                    } else {
                        cowFragment.refreshBottomView(true);

                    }

                } else {
                    mTvEdit.setText(activity.getString(R.string.cart_editting));
                    if (index == ConstantConfig.INT_0) {
                        cartFragment.refreshBottomView(false);
                    } else {
                        cowFragment.refreshBottomView(false);

                    }

                }
            }
        });

    }


    /**
     * Starts at -1, meaning no page chosen yet; initSquareTabAndPager changes that to 0.
     */
    private int index = -1;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume puts the label back to the editing text.
        mTvEdit.setText(activity.getString(R.string.cart_editting));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // index is overwritten with liveIndex each time the fragment is shown, but the pager
            // moves only for 0 or 1; any other value leaves the pager where it is.
            index = ((MallMainActivity) getActivity()).liveIndex;
            if (null != mViewPager) {
                if (index == 0) {
                    mViewPager.setCurrentItem(0);
                } else if (index == 1) {
                    mViewPager.setCurrentItem(1);
                }
            }
        }
    }

    private void getWebViewUrl() {

        JSONObject json = new JSONObject();
        json.put("userId", UserManager.getUserId(getActivity()));
        json.put("pageCode", 8);
        NetUtils.Load().setUrl("xmbapp-service/order/pay/keyGoLogin").setCallBack((NetUtils.NetCallBack) response ->
        {


            try {
                // The request body is built with fastjson, but the response is read with org.json.
                // A code of 200 opens the payment route "EM_HOME" when result carries a non-empty
                // url and otherwise toasts result's msg; any other code toasts the top-level
                // message.
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                org.json.JSONObject result = jsonObject.optJSONObject("result");
                if (Integer.parseInt(jsonObject.optString("code")) == 200) {
                    if (!StringUtils.isEmpty(result.optString("url"))) {
                        String url = result.optString("url");
                        PayRouteUtils.startPayment(getActivity(), "EM_HOME", url);

                    } else {

                        Toast.makeText(getActivity(), result.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }).postJson(getActivity(), json.toJSONString());


    }

    private void initSquareTabAndPager() {

        tabTitles = getResources().getStringArray(R.array.string_cart_tabs);
        SquareTabPagerAdapter tabPagerAdapter = new SquareTabPagerAdapter(getChildFragmentManager());
        // Tabs take their titles and count from the adapter; the page-change listener moves the
        // tab indicator on swipes, and the tab listener below moves the pager on taps.
        mTabLayout.setTabsFromPagerAdapter(tabPagerAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // Pages within two positions of the current one stay created, so switching tabs does not
        // rebuild the other page.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The soft keyboard is closed before switching pages.
                Tools.closeInPut(getActivity());
                index = tab.getPosition();
                mViewPager.setCurrentItem(tab.getPosition(), true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (index == -1) {
            index = 0;
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(index);
        }

        mViewPager.setAdapter(tabPagerAdapter);
    }

    private class SquareTabPagerAdapter extends FragmentStatePagerAdapter {

        public SquareTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {

            Bundle mBundle = new Bundle();
            // Both pages receive the same "type" argument of "0".
            mBundle.putString("type", "0");
            if (position == ConstantConfig.INT_0) {
                if (null == cartFragment) {
                    cartFragment = new CartFragment();
                }
                cartFragment.setArguments(mBundle);
                return cartFragment;
            } else {
                if (null == cowFragment) {
                    cowFragment = new CowFragment();
                }
                cowFragment.setArguments(mBundle);
                return cowFragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After state restore the adapter can return fragments it recreated itself without
            // calling getItem; reassigning the fields here keeps them pointing at the instances on
            // screen.
            Object item = super.instantiateItem(container, position);
            if (item instanceof CartFragment) {
                cartFragment = (CartFragment) item;
            } else if (item instanceof CowFragment) {
                cowFragment = (CowFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            // The page count equals the number of tab titles, and any position other than 0 yields
            // the cow page.
            return tabTitles.length;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_newcart;
    }

    @Override
    public void initData() {
    }

}
