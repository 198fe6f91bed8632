/*
 * Shows a two-column staggered grid of goods matching a search key, and shows a recommended-goods
 * grid instead when the first page is empty. The key comes from the fragment arguments in initData
 * and later from the "CHANGE_SEARCH" local broadcast, which resets to page 1 and reloads.
 * getGoodsList reads the key, the page and a stored location id on each call, and its callback
 * switches between the goods grid and the recommendation view. The goods grid and its adapter are
 * created in initListener, while initView only sets up the recommendation grid.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.feed.adapter.RecommendGoodsAdapter;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

public class FeedGoodsFragment extends BaseFragment {
    /**
     * Set in onAttach and cleared in onDetach; getGoodsList returns early while it is null.
     */
    private LiveMarketSearchActivity activity;
    private SuperRefreshRecyclerView svr_goods;
    private RecommendGoodsAdapter goodsAdapter, hotGoodsAdapter;
    private String searchKey = "";

    private NestedScrollView nvHotView;
    private TextView tvRecommendTitle;

    /**
     * 1-based page requested next; refresh and broadcasts reset it to 1, and load-more increments
     * it.
     */
    private int mCurrentPage = 1;

    private ChangeSearchBroadcast changeSearchBroadcast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a LiveMarketSearchActivity, or this cast throws ClassCastException.
        activity = (LiveMarketSearchActivity) context;
    }

    @Override
    public void onDestroy() {
        // Runs before onDetach clears activity, so the unregister call still has a context.
        if (changeSearchBroadcast != null) {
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
    public void initView(View rootView) {
        svr_goods = rootView.findViewById(R.id.svr_goods);
        nvHotView = rootView.findViewById(R.id.nv_hotView);
        tvRecommendTitle = rootView.findViewById(R.id.tv_recommendTitle);
        RecyclerView rvHotGoods = rootView.findViewById(R.id.rv_hotGoods);

        rvHotGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        hotGoodsAdapter = new RecommendGoodsAdapter(getActivity());
        rvHotGoods.setAdapter(hotGoodsAdapter);

    }

    @Override
    public void initListener() {
        // Refresh stops the spinner at once and reloads page 1.
        com.syderen.xmb.views.swipelayout.OnRefreshListener onRefreshListener = () -> {
            svr_goods.setRefreshing(false);
            mCurrentPage = 1;
            getGoodsList();
        };
        // Load-more advances the page before fetching, and an empty result on that page leaves the
        // grid unchanged.
        com.syderen.xmb.views.swipelayout.OnLoadMoreListener onLoadMoreListener = () -> {
            svr_goods.setLoadingMore(false);
            mCurrentPage++;
            getGoodsList();
        };
        svr_goods.init(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), onRefreshListener, onLoadMoreListener);
        goodsAdapter = new RecommendGoodsAdapter(activity);
        svr_goods.setRefreshEnabled(true);
        svr_goods.setLoadingMoreEnable(true);
        svr_goods.setAdapter(goodsAdapter);
    }

    @Override
    public void initData() {
        // Needs an arguments Bundle, because a null one makes this line throw; the key is read
        // before the first request, so that request carries it.
        searchKey = getArguments().getString("key");
        initBroadcast();
        getGoodsList();
        getHotGoodsList();
    }

    private void getGoodsList() {
        if (activity == null) {
            return;
        }
        JSONObject param = new JSONObject();
        param.put("pageNum", mCurrentPage);
        param.put("pageSize", 10);
        param.put("goodsName", searchKey);
        param.put("marketEnable", "2");
        param.put("appId", "2078");
        param.put("entryWayType", "app");
        // Location id kept in preferences, defaulting to empty; an empty id or "0" sends no
        // location field.
        String locationId = (String) SpUtils.get(getActivity(), "SP_LOCATION_ID", "");
        if (!TextUtils.isEmpty(locationId) && !locationId.equals("0")) {
            // Ids longer than seven characters are sent as areaDataRange and shorter ones as code,
            // so a nine-character id goes as areaDataRange and a six-character one as code.
            if (locationId.length() > 7) {
                param.put("areaDataRange", locationId);
            } else {
                param.put("code", locationId);
            }
        }
        NetUtils.Load().setUrl("nlbapp-service/goods/selectGoodsList").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                        // Goods sit under result.list here, and a missing result object leaves the
                        // views as they were.
                        org.json.JSONObject result = jsonObject.optJSONObject("result");
                        if (result != null) {
                            ArrayList<FeedGoodsBean> list = GsonUtils.parseJson2List(result.optString("list"), FeedGoodsBean.class);
                            // A non-empty page shows the grid and passes a flag that is true only
                            // for page 1. Only an empty first page swaps to the recommendation
                            // view.
                            if (list.size() > 0) {
                                svr_goods.setVisibility(View.VISIBLE);
                                nvHotView.setVisibility(View.GONE);
                                goodsAdapter.setData(list, mCurrentPage == 1);
                            } else if (mCurrentPage == 1) {
                                svr_goods.setVisibility(View.GONE);
                                nvHotView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).postJson(activity, param.toJSONString());
    }

    /**
     * Fetches recommended goods once, sending only appId, and posts with getContext() rather than
     * the activity field.
     */
    private void getHotGoodsList() {
        JSONObject param = new JSONObject();
        param.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/goods/reCommendGoodsList").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                    org.json.JSONObject result = jsonObject.optJSONObject("result");
                    if (result != null) {
                        ArrayList<FeedGoodsBean> list = GsonUtils.parseJson2List(result.optString("list"), FeedGoodsBean.class);
                        // The title is visible only when at least one item came back.
                        if (list.size() > 0) {
                            tvRecommendTitle.setVisibility(View.VISIBLE);
                        } else {
                            tvRecommendTitle.setVisibility(View.GONE);
                        }
                        hotGoodsAdapter.setData(list, true);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(getContext(), param.toJSONString());
    }

    private void initBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("CHANGE_SEARCH");
        // The receiver is kept and unregistered when the fragment is destroyed.
        changeSearchBroadcast = new FeedGoodsFragment.ChangeSearchBroadcast();
        LocalBroadcastManager.getInstance(activity).registerReceiver(changeSearchBroadcast, filter);
    }

    class ChangeSearchBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Replaces the key and reloads from page 1, and the recommendation grid is not fetched
            // again.
            searchKey = intent.getStringExtra("search_key");

            mCurrentPage = 1;
            getGoodsList();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_tab_feed_shop;
    }
}
