/*
 * Shows seller search results for a keyword in a paged pull-to-refresh list, with a list of
 * recommended stores behind it. initData registers a local broadcast receiver, reads the keyword
 * from the arguments, and starts two POST requests: getStoreList for matching stores and
 * getRecommendStoreList for recommendations. The search results on page 1 decide which view is
 * shown. A non-empty page shows the result list and hides the recommendation scroll view, and an
 * empty first page does the reverse. Refresh, load-more and a CHANGE_SEARCH broadcast all go
 * through getStoreList, and they share mCurrentPage and searchKey.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.home.FeedStoreBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.feed.adapter.ShopSearchAdapter;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 卖家
 */
public class ShopSearchFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in onDetach. Both request methods return early while it is null,
     * so a refresh or broadcast that runs after detach sends no request.
     */
    private LiveMarketSearchActivity activity;
    private NestedScrollView nvHotView;
    private TextView tvRecommendTitle;
    private ShopSearchAdapter hotAdapter;

    private SuperRefreshRecyclerView rvShop;
    /**
     * 1-based page for the store search. Refresh and a new keyword reset it to 1, and load-more
     * increments it.
     */
    private int mCurrentPage = 1;
    private ShopSearchAdapter shopAdapter;

    /**
     * Keyword sent as storeName. It is first read from the "key" argument, and each CHANGE_SEARCH
     * broadcast replaces it.
     */
    private String searchKey;
    private ChangeSearchBroadcast changeSearchReceiver;

    @Override
    public int getContentView() {
        return R.layout.fragment_search_feed_shop;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a LiveMarketSearchActivity; any other host makes this cast throw
        // ClassCastException when the fragment attaches.
        activity = (LiveMarketSearchActivity) context;
    }

    @Override
    public void onDestroy() {
        // Unregistering here works because onDestroy runs before onDetach, so activity is still
        // set. Nulling the field stops a second call from unregistering again.
        if (changeSearchReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(changeSearchReceiver);
            changeSearchReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null){
            activity = null;
        }
    }

    @Override
    public void initView(View rootView) {
        nvHotView = rootView.findViewById(R.id.nv_hotView);
        tvRecommendTitle = rootView.findViewById(R.id.tv_recommendTitle);

        RecyclerView rvHot = rootView.findViewById(R.id.rv_hotShop);
        rvHot.setLayoutManager(new LinearLayoutManager(getActivity()));

        hotAdapter = new ShopSearchAdapter(getActivity());
        rvHot.setAdapter(hotAdapter);

        rvShop = rootView.findViewById(R.id.svr_shop);

        // The spinner is stopped at once rather than when the response arrives. The page resets to
        // 1, so the adapter receives true for the new results.
        OnRefreshListener refreshListener = () -> {
            rvShop.setRefreshing(false);
            mCurrentPage = 1;
            getStoreList();
        };
        // Load-more advances the page before the request. For example, page 2 becomes 3, and the
        // result is passed to the adapter with false.
        OnLoadMoreListener loadMoreListener = () -> {
            rvShop.setLoadingMore(false);
            mCurrentPage++;
            getStoreList();
        };

        rvShop.init(new LinearLayoutManager(activity), refreshListener, loadMoreListener);
        shopAdapter = new ShopSearchAdapter(activity);
        rvShop.setRefreshEnabled(true);
        rvShop.setLoadingMoreEnable(true);
        rvShop.setAdapter(shopAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initBroadcast();
        // Expects an arguments bundle carrying a "key" string. The receiver is already registered
        // by this point, so later keyword changes reach this fragment.
        searchKey = getArguments().getString("key");
        getStoreList();
        getRecommendStoreList();
    }

    private void getStoreList(){
        if (activity == null){
            return;
        }
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("pageNum", mCurrentPage);
        jsonParam.put("pageSize", 10);
        jsonParam.put("appId", "2078");
        jsonParam.put("storeType", "5");
        jsonParam.put("storeName", searchKey);
        Log.e("param=", jsonParam.toJSONString());
        NetUtils.Load().setUrl("nlbapp-service/goodsStore/selectStoreAppList")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject jsObjResult = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject jsObjListSource = jsObjResult.optJSONObject("result");
                            ArrayList<FeedStoreBean> listData = GsonUtils.parseJson2List(jsObjListSource.optString("list"), FeedStoreBean.class);
                            // Visibility follows the page just fetched. Any result shows the list,
                            // and an empty page 1 swaps to the recommendations. An empty later
                            // page, such as page 3 after the last store, leaves both views as they
                            // are.
                            if (listData.size()>0){
                                rvShop.setVisibility(View.VISIBLE);
                                nvHotView.setVisibility(View.GONE);
                            }else {
                                if (mCurrentPage==1){
                                    rvShop.setVisibility(View.GONE);
                                    nvHotView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Called even for an empty list; the flag is true only for page 1.
                            shopAdapter.setData(listData, mCurrentPage == 1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(activity, jsonParam.toJSONString());
    }

    private void getRecommendStoreList(){
        if (activity == null){
            return;
        }
        JSONObject jsonParam = new JSONObject();
        // Unlike the search request, this sends no paging or keyword, only the same appId and
        // storeType values.
        jsonParam.put("appId", "2078");
        jsonParam.put("storeType", "5");
        Log.e("param=", jsonParam.toJSONString());
        NetUtils.Load().setUrl("nlbapp-service/goodsStore/reCommendStoreList")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject jsObjResult = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject jsObjListSource = jsObjResult.optJSONObject("result");
                            ArrayList<FeedStoreBean> listData = GsonUtils.parseJson2List(jsObjListSource.optString("list"), FeedStoreBean.class);
                            // The recommendation title is shown only when at least one recommended
                            // store came back. On each successful response the list is passed to
                            // hotAdapter with true.
                            if (listData.size()>0){
                                tvRecommendTitle.setVisibility(View.VISIBLE);
                            }else {
                                tvRecommendTitle.setVisibility(View.GONE);
                            }
                            hotAdapter.setData(listData, true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(activity, jsonParam.toJSONString());
    }

    /**
     * The receiver is registered with the local broadcast manager when initData runs, and it is
     * unregistered in onDestroy.
     */
    private void initBroadcast(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CHANGE_SEARCH");
        changeSearchReceiver = new ChangeSearchBroadcast();
        LocalBroadcastManager.getInstance(activity).registerReceiver(changeSearchReceiver, intentFilter);
    }

    /**
     * Receiver for the CHANGE_SEARCH action, registered in initBroadcast.
     */
    class ChangeSearchBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the new keyword from the "search_key" extra and reloads page 1 of the search.
            // The recommendation list is not fetched again.
            searchKey = intent.getStringExtra("search_key");
            mCurrentPage = 1;
            getStoreList();
        }
    }
}
