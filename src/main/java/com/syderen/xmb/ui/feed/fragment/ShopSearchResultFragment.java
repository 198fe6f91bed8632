/*
 * Searches stores by name and shows them in a paged vertical list, with a recommended-store list
 * as a fallback when the first page is empty. initData registers a receiver for new search terms,
 * reads the starting key and loads both lists. Refresh, a new search and load-more all go through
 * getStoreList with the shared page number. The receiver is kept from initData until onDestroy.
 */
package com.syderen.xmb.ui.feed.fragment;

import android.app.Activity;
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
import com.syderen.xmb.ui.feed.activity.FeedSearchResultActivity;
import com.syderen.xmb.ui.feed.adapter.ShopSearchAdapter;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.List;

import org.json.JSONException;

public class ShopSearchResultFragment extends BaseFragment {
    private SuperRefreshRecyclerView rvShop;
    private ShopSearchAdapter shopAdapter;
    private int mCurrentPage = 1;

    private Activity activity;
    private String searchKey;
    private NestedScrollView nvHotView;
    private TextView tvRecommendTitle;
    private ShopSearchAdapter hotAdapter;
    private ChangeSearchBroadcast changeSearchBroadcast;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be FeedSearchResultActivity, or this cast throws; activity is cleared in
        // onDetach and checked before each request.
        this.activity = (FeedSearchResultActivity) context;
    }

    @Override
    public void onDestroy() {
        if (changeSearchBroadcast != null) {
            // onDestroy runs before onDetach, so activity is still set here for the unregister.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(changeSearchBroadcast);
            changeSearchBroadcast = null;
        }
        super.onDestroy();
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
        nvHotView = view.findViewById(R.id.nv_hotView);
        tvRecommendTitle = view.findViewById(R.id.tv_recommendTitle);

        RecyclerView rvHotShop = view.findViewById(R.id.rv_hotShop);
        rvHotShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotAdapter = new ShopSearchAdapter(getActivity());
        rvHotShop.setAdapter(hotAdapter);

        rvShop = view.findViewById(R.id.svr_shop);

        // The spinner stops at once; a refresh restarts at page 1, and load-more asks for the next
        // page.
        OnRefreshListener refreshListener = () -> {
            rvShop.setRefreshing(false);
            mCurrentPage = 1;
            getStoreList();
        };
        OnLoadMoreListener loadMoreListener = () -> {
            rvShop.setLoadingMore(false);
            mCurrentPage += 1;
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
    public int getContentView() {
        return R.layout.fragment_search_feed_shop;
    }

    @Override
    public void initData() {
        initBroadcast();
        // Arguments must be present; the "key" value becomes the first store-name search.
        searchKey = getArguments().getString("key");
        getStoreList();
        getRecommendStoreList();
    }


    private void getStoreList() {
        // No request is made once the fragment is detached.
        if (activity == null) return;

        JSONObject params = new JSONObject();
        params.put("pageNum", mCurrentPage);
        params.put("pageSize", 10);
        params.put("appId", "2078");
        // Each request asks for storeType "5" in pages of 10, with the current search key as
        // storeName.
        params.put("storeType", "5");
        params.put("storeName", searchKey);
        // Logs the request body at error level.
        Log.e("param=", params.toJSONString());

        NetUtils.Load().setUrl("nlbapp-service/goodsStore/selectStoreAppList").setCallBack(response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonResult = new org.json.JSONObject(response.getJson());
                    jsonResult = jsonResult.optJSONObject("result");
                    List<FeedStoreBean> shopBeanList = GsonUtils.parseJson2List(
                            jsonResult.optString("list"), FeedStoreBean.class);
                    // A non-empty page shows the list and hides the recommendations. An empty
                    // first page swaps to the recommendation view, while an empty later page keeps
                    // the current view.
                    if (shopBeanList.size() > 0) {
                        rvShop.setVisibility(View.VISIBLE);
                        nvHotView.setVisibility(View.GONE);
                    } else {
                        if (mCurrentPage == 1) {
                            rvShop.setVisibility(View.GONE);
                            nvHotView.setVisibility(View.VISIBLE);
                        }
                    }
                    // mCurrentPage is read when the response arrives; on page 1 the results
                    // replace the list, and on later pages they are appended.
                    shopAdapter.setData(shopBeanList, mCurrentPage == 1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(activity, params.toJSONString());
    }

    /**
     * 推荐店铺
     */
    private void getRecommendStoreList() {
        // Skipped once the fragment is detached; asks for recommended stores of the same storeType
        // "5".
        if (activity == null) return;

        JSONObject params = new JSONObject();
        params.put("appId", "2078");
        params.put("storeType", "5");
        Log.e("param=", params.toJSONString());

        NetUtils.Load().setUrl("nlbapp-service/goodsStore/reCommendStoreList").setCallBack(response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonResult = new org.json.JSONObject(response.getJson());
                    jsonResult = jsonResult.optJSONObject("result");
                    List<FeedStoreBean> shopBeanList = GsonUtils.parseJson2List(
                            jsonResult.optString("list"), FeedStoreBean.class);
                    // The title is shown only when recommendations came back, and each response
                    // replaces the recommendation list.
                    if (shopBeanList.size() > 0) {
                        tvRecommendTitle.setVisibility(View.VISIBLE);
                    } else {
                        tvRecommendTitle.setVisibility(View.GONE);
                    }
                    hotAdapter.setData(shopBeanList, true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(activity, params.toJSONString());
    }

    private void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CHANGE_SEARCH");
        // The receiver is kept and unregistered when the fragment is destroyed.
        changeSearchBroadcast = new ChangeSearchBroadcast();
        LocalBroadcastManager.getInstance(activity).registerReceiver(changeSearchBroadcast, intentFilter);
    }

    /**
     * On a "CHANGE_SEARCH" broadcast, the new search_key replaces the current one and the list
     * reloads from page 1.
     */
    class ChangeSearchBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            searchKey = intent.getStringExtra("search_key");
            mCurrentPage = 1;
            getStoreList();
        }
    }
}
