/*
 * Shows a market screen with two pages, a supply page at position 0 and a buy page at every other
 * position, in a ViewPager kept in step with a TabLayout, plus a message button and a publish
 * button. The publish button branches on the user's real-name status. When the status is 1, it
 * posts the user id to a status endpoint and opens a bottom dialog. Otherwise it shows a reminder
 * dialog whose right button fetches a payment URL and opens the payment page. The host must be
 * MallMainActivity: onAttach casts to it, and onHiddenChanged reads its liveIndex to pick the
 * page.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.activity.message.MessageActivity;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.UserManager;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONException;

public class LiveMarketFragment extends BaseFragment {
    private TabLayout mTabLayout;
    public ViewPager mViewPager;
    private MallMainActivity activity;

    private LiveSupplyTabFragment liveSupplyTabFragment;
    private LiveBuyTabFragment liveBuyTabFragment;
    private String[] tabTitles;
    /**
     * A value of -1 means no page has been requested yet. onHiddenChanged sets it from the host's
     * liveIndex, and initSquareTabAndPager reads it.
     */
    private int index=-1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type makes this cast throw ClassCastException. The stored reference
        // feeds UserManager and the dialogs below.
        activity = (MallMainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null)
            activity = null;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_live_market;
    }

    @Override
    public void initView(View view) {
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);

        view.findViewById(R.id.iv_message).setOnClickListener(view1 ->
                startActivity(new Intent(LiveMarketFragment.this.getActivity(), MessageActivity.class)));

        initSquareTabAndPager();
        view.findViewById(R.id.tv_pushBtn).setOnClickListener(view1 -> {
            // Only status 1 counts as verified; any other value, such as 0 or 2, leads to the
            // reminder dialog.
            if (UserManager.getRealNameAuthStatus(activity)== 1){
                requestCowData();
            }else {
                new CommonDialogOperation(activity).showRemindDialog("您还没有实名认证，请先去实名认证", "取消", "去认证", new CommonDialogOperation.OnRemindCallback() {
                    @Override
                    public void onLeftEvent() {

                    }

                    @Override
                    public void onRightEvent() {
                        // The right button starts the payment-URL request. The left button has no
                        // action here.
                        getWebViewUrl();
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Posts {"userId": ...} as JSON. Only a response with code 200 is parsed; any other code does
     * nothing. A JSONException is printed, and no dialog is shown.
     */
    private void requestCowData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserManager.getUserId(activity));
        NetUtils.Load()
                .setUrl("xmbapp-service/shop/ncsStore/selectNcsStatus")
                .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                    if (baseResponse.getCode() == ConstantConfig.INT_200) {
                        try {
                            org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                            org.json.JSONObject result = json.getJSONObject("result");
                            // optInt returns 0 when "data" is missing or not numeric. The ternary
                            // below then maps 1 to 1 and every other value to 0, so data 2 passes
                            // 0 to showBottomDialog.
                            int ncsStatus=result.optInt("data");
                            new CommonDialogOperation(activity).showBottomDialog(ncsStatus==1?1:0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(activity, jsonObject.toJSONString());

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The host's liveIndex is also stored in index, so a later pager build can start on
            // it. Only 0 and 1 move the pager; any other value leaves the current page.
            int liveIndex = ((MallMainActivity) getActivity()).liveIndex;
            index=liveIndex;
            // mViewPager is still null if the fragment is shown again before initView has run.
            if (mViewPager!=null){
                if (liveIndex == 0){
                    mViewPager.setCurrentItem(0);
                }else if (liveIndex == 1){
                    mViewPager.setCurrentItem(1);
                }
            }

        }
    }

    /**
     * 获取跳转地址并打开支付页面
     */
    final void getWebViewUrl(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserManager.getUserId(getActivity()));
        jsonObject.put("pageCode",8);
        NetUtils.Load()
                .setUrl("xmbapp-service/order/pay/keyGoLogin")
                .setCallBack((NetUtils.NetCallBack) response->{
                    try {
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject result = jsonObject1.optJSONObject("result");
                        if (Integer.parseInt(jsonObject1.optString("code"))== 200){
                            if (!StringUtils.isEmpty(result.optString("url"))){
                                String url=result.optString("url");
                                PayRouteUtils.startPayment(getActivity(),"EM_HOME",url);
                            }else {
                                Toast.makeText(getActivity(), result.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getActivity(), jsonObject1.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(getActivity(), jsonObject.toJSONString());
    }

    /**
     * The tab count equals the length of the string_live_market_tabs array. Page content comes
     * from the adapter below, so a third title would show a second copy of the buy fragment.
     */
    private void initSquareTabAndPager() {
        tabTitles = getResources().getStringArray(R.array.string_live_market_tabs);
        SquareTabPagerAdapter squareTabAdapter = new SquareTabPagerAdapter(getChildFragmentManager());
        mTabLayout.setTabsFromPagerAdapter(squareTabAdapter);
        // Swipes update the selected tab through this listener, and tab taps move the pager
        // through the listener added next, which keeps both in step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either list.
        mViewPager.setOffscreenPageLimit(2);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The soft keyboard is closed before the page changes.
                Tools.closeInPut(getActivity());
                mViewPager.setCurrentItem(tab.getPosition(),true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // -1 means no index came from the host yet, so page 0 is used.
        if (index==-1){
            mViewPager.setCurrentItem(0);
        }else {
            mViewPager.setCurrentItem(index);
        }
        mViewPager.setAdapter(squareTabAdapter);
    }

    /**
     * Each page fragment is cached in a field, so repeated getItem calls return the same instance.
     * Each call sets the arguments {"type": "0"}.
     */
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
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            // Position 0 gives the supply fragment; every other position gives the buy fragment.
            if (position == ConstantConfig.INT_0) {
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

}
