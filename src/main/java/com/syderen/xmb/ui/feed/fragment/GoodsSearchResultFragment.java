/*
 * Searches goods for a keyword and shows them in a paged two-column grid, with a hot-goods grid as
 * a fallback when the first page is empty. initData loads the category chips, registers a receiver
 * for new search terms, reads the starting key from the arguments and fetches both lists. A change
 * to any filter (category chip, guarantee toggle, sales sort, pull-to-refresh or a new search
 * broadcast) resets the page to 1 and calls getGoodsList, which builds its request from the shared
 * filter fields. Load-more raises the page and appends the results.
 */
package com.syderen.xmb.ui.feed.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.home.BrandBean;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.feed.activity.FeedSearchResultActivity;
import com.syderen.xmb.ui.feed.adapter.RecommendGoodsAdapter;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.List;

import org.json.JSONException;

public class GoodsSearchResultFragment extends BaseFragment {

    private SuperRefreshRecyclerView rvGoodsList;
    private RecommendGoodsAdapter goodsAdapter;
    /**
     * Page number sent with each list request; on page 1 the response replaces the grid, and on
     * higher pages it is appended.
     */
    private int mCurrentPage = 1;
    private TextView tvGuarantee;
    private Activity activity;
    /**
     * Sort direction; it starts as lowercase "asc", and replaceSortIcon switches it between "DESC"
     * and "ASC".
     */
    private String mSortStatus = "asc";
    private String mSortName = "sort";
    /**
     * Sent as guaranteeStatus: "2" while the guarantee filter is on, empty otherwise.
     */
    private String guaranteeParam = "";
    private LinearLayout llBtn;
    private ImageView ivSort;
    private boolean isZone = false;
    private String searchKey;
    private String brandId = "";
    /**
     * Id of the selected category chip, sent as categoryFirst; null or empty means no category
     * filter.
     */
    private String classificationId;
    private LinearLayout subLiner;
    private NestedScrollView nvHotView;
    private TextView tvRecommendTitle;
    private RecommendGoodsAdapter hotGoodsAdapter;
    private LinearLayout llFeedHeader;
    private ChangeSearchBroadcast changeSearchBroadcast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be FeedSearchResultActivity, or this cast throws. The field is cleared
        // again in onDetach, and the network callbacks check it to see whether the fragment is
        // still attached.
        this.activity = (FeedSearchResultActivity) context;
    }

    @Override
    public void onDestroy() {
        // onDestroy runs before onDetach, so activity is still set here for the unregister.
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
    public void initView(View view) {
        tvGuarantee = (TextView) view.findViewById(R.id.tv_guarantee);
        llBtn = (LinearLayout) view.findViewById(R.id.ll_btn);
        ivSort = (ImageView) view.findViewById(R.id.iv_sort);
        subLiner = (LinearLayout) view.findViewById(R.id.sub_liner);
        rvGoodsList = (SuperRefreshRecyclerView) view.findViewById(R.id.svr_goods);
        llFeedHeader = view.findViewById(R.id.ll_feedHeader);
        nvHotView = view.findViewById(R.id.nv_hotView);
        tvRecommendTitle = view.findViewById(R.id.tv_recommendTitle);


        RecyclerView rvHotGoods = view.findViewById(R.id.rv_hotGoods);
        rvHotGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        hotGoodsAdapter = new RecommendGoodsAdapter(getActivity());
        rvHotGoods.setAdapter(hotGoodsAdapter);


        // The spinner is stopped right away rather than when the response arrives; a refresh
        // restarts at page 1.
        OnRefreshListener refreshListener = () -> {
            rvGoodsList.setRefreshing(false);
            mCurrentPage = 1;
            getGoodsList();
        };
        // Load-more asks for the next page, which getGoodsList then appends to the grid.
        OnLoadMoreListener loadMoreListener = () -> {
            rvGoodsList.setLoadingMore(false);
            mCurrentPage += 1;
            getGoodsList();
        };
        rvGoodsList.init(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), refreshListener, loadMoreListener);
        goodsAdapter = new RecommendGoodsAdapter(activity);
        rvGoodsList.setRefreshEnabled(true);
        rvGoodsList.setLoadingMoreEnable(true);
        rvGoodsList.setAdapter(goodsAdapter);
    }

    @Override
    public void initListener() {
        // Each tap selects sales-volume sorting, then flips the direction and reloads.
        llBtn.setOnClickListener(view -> {
            mSortName = "sales_volumes";
            replaceSortIcon();
        });

        tvGuarantee.setOnClickListener(view -> {
            // Each tap flips the filter; the label color shows the current state, and the list
            // reloads from page 1.
            isZone = !isZone;
            if (isZone) {
                guaranteeParam = "2";
                tvGuarantee.setTextColor(ContextCompat.getColor(activity, R.color.color_15BB5B));
            } else {
                guaranteeParam = "";
                tvGuarantee.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            }
            mCurrentPage = 1;
            getGoodsList();
        });

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_search_feed_goods;
    }


    @Override
    public void initData() {
        getGoodsCategory();
        initBroadcast();
        // Arguments must be present; a missing "key" leaves searchKey null, and that null is sent
        // as goodsName.
        Bundle arguments = getArguments();
        searchKey = arguments.getString("key");
        brandId = arguments.getString("brandId");
        getGoodsList();
        getHotGoodsList();
    }

    private void getGoodsCategory() {
        JSONObject params = new JSONObject();
        params.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/gootsCategory/selectGootsCategoryList").setCallBack(response -> {
            // Drops the result if the response arrives after the fragment has been detached.
            if (activity == null) return;
            try {
                // Only a 200 response builds the chips; a malformed body is printed and leaves the
                // chip row as it was.
                if (response.getCode() == ConstantConfig.INT_200) {
                    List<BrandBean> data = GsonUtils.parseJson2List(
                            new org.json.JSONObject(response.getJson()).optString("result"),
                            BrandBean.class);
                    getBrandType(data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(activity, params.toJSONString());
    }

    private void getBrandType(List<BrandBean> list) {
        // Clearing first keeps child i of subLiner matched to list item i, which the click handler
        // relies on through each view's tag.
        subLiner.removeAllViews();
        View.OnClickListener listener = view -> {
            // Resets every chip to the unselected look before the tapped one is styled.
            for (int i = 0; i < list.size(); i++) {
                RelativeLayout llItemBrand = (RelativeLayout) subLiner.getChildAt(i);
                TextView tvBrandTitle = llItemBrand.findViewById(R.id.tv_brandTitle);
                tvBrandTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                tvBrandTitle.setBackgroundResource(R.drawable.shape_conner_13_solid_f4f4f4);
            }
            RelativeLayout llItemBrand = (RelativeLayout) subLiner.getChildAt((int) view.getTag());
            TextView tvBrandTitle = llItemBrand.findViewById(R.id.tv_brandTitle);

            // With no category selected, the tapped chip becomes selected. Tapping the chip whose
            // id equals the current selection clears it, and tapping any other chip switches to
            // it. In every case the list reloads from page 1.
            if (StringUtils.isEmpty(classificationId)) {
                tvBrandTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorText_white));
                tvBrandTitle.setBackgroundResource(R.drawable.shape_conner_13_solid_15bb5b);
                classificationId = "" + list.get((int) view.getTag()).goodsCategoryId;
            } else {
                if (classificationId.equals(list.get((int) view.getTag()).goodsCategoryId)) {
                    tvBrandTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    tvBrandTitle.setBackgroundResource(R.drawable.shape_conner_13_solid_f4f4f4);
                    classificationId = "";
                } else {
                    tvBrandTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorText_white));
                    tvBrandTitle.setBackgroundResource(R.drawable.shape_conner_13_solid_15bb5b);
                    classificationId = "" + list.get((int) view.getTag()).goodsCategoryId;
                }
            }
            mCurrentPage = 1;
            getGoodsList();
        };
        for (int i = 0; i < list.size(); i++) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.brand_new_sub_item, subLiner, false);
            TextView tvBrandTitle = inflate.findViewById(R.id.tv_brandTitle);
            tvBrandTitle.setText(list.get(i).name);
            // The tag is the chip's index, both in list and in subLiner.
            inflate.setTag(i);
            inflate.setOnClickListener(listener);
            subLiner.addView(inflate);
        }
    }

    private void replaceSortIcon() {
        // The first call turns the initial "asc" into "DESC", because only an exact "DESC" flips
        // to "ASC". After that, taps alternate: DESC shows sort1 and ASC shows sort2.
        if ("DESC".equals(mSortStatus)) {
            mSortStatus = "ASC";
        } else {
            mSortStatus = "DESC";
        }

        if ("sales_volumes".equals(mSortName)) {
            if ("DESC".equals(mSortStatus)) {
                ivSort.setImageResource(R.mipmap.sort1);
            } else {
                ivSort.setImageResource(R.mipmap.sort2);
            }
        } else {
            ivSort.setImageResource(R.mipmap.sort3);
        }
        mCurrentPage = 1;
        getGoodsList();
    }


    private void getGoodsList() {
        // No request is made once the fragment is detached.
        if (activity == null) return;

        JSONObject params = new JSONObject();
        params.put("pageNum", mCurrentPage);
        // Fixed page size of 10.
        params.put("pageSize", 10);
        params.put("marketEnable", "2");
        params.put("goodsName", searchKey);
        params.put("appId", "2078");
        params.put("entryWayType", "app");

        // categoryFirst is sent only while a category chip is selected.
        if (!StringUtils.isEmpty(classificationId)) {
            params.put("categoryFirst", classificationId);
        } else {
            params.remove("categoryFirst");
        }
        params.put("guaranteeStatus", guaranteeParam);
        params.put("sortBy", mSortName);
        params.put("sortType", mSortStatus);

        // The stored location id is skipped when it is empty or "0". Ids longer than 7 characters
        // are sent as areaDataRange and shorter ones as code: for example, "3701" goes as code and
        // "37010212" as areaDataRange.
        String code = (String) SpUtils.get(getActivity(), "SP_LOCATION_ID", "");
        if (!TextUtils.isEmpty(code) && !code.equals("0")) {
            if (code.length() > 7) {
                params.put("areaDataRange", code);
            } else {
                params.put("code", code);
            }
        }


        NetUtils.Load().setUrl("nlbapp-service/goods/selectGoodsList").setCallBack(response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonResult = new org.json.JSONObject(response.getJson());
                    org.json.JSONObject jsonObject = jsonResult.optJSONObject("result");
                    if (jsonObject != null) {
                        List<FeedGoodsBean> recommendGoodsBean = GsonUtils.parseJson2List(
                                jsonObject.optString("list"), FeedGoodsBean.class);

                        // A non-empty page shows the grid and header and hides the hot view. An
                        // empty first page swaps to the hot view, while an empty later page leaves
                        // the current view as it is.
                        if (recommendGoodsBean.size() > 0) {
                            rvGoodsList.setVisibility(View.VISIBLE);
                            llFeedHeader.setVisibility(View.VISIBLE);
                            nvHotView.setVisibility(View.GONE);
                        } else {
                            if (mCurrentPage == 1) {
                                rvGoodsList.setVisibility(View.GONE);
                                nvHotView.setVisibility(View.VISIBLE);
                                llFeedHeader.setVisibility(View.GONE);
                            }
                        }

                        // mCurrentPage is read when the response arrives; on page 1 the results
                        // replace the grid, and on later pages they are appended.
                        if (mCurrentPage == 1) {
                            goodsAdapter.setData(recommendGoodsBean, true);
                        } else {
                            goodsAdapter.setData(recommendGoodsBean, false);
                        }
                    }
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
     * 获得热卖商品
     */
    private void getHotGoodsList() {
        // Fetched once, from initData; the request carries only appId.
        JSONObject params = new JSONObject();
        params.put("appId", "2078");

        NetUtils.Load().setUrl("nlbapp-service/goods/reCommendGoodsList").setCallBack(response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonResult = new org.json.JSONObject(response.getJson());
                    org.json.JSONObject jsonObject = jsonResult.optJSONObject("result");
                    if (jsonObject != null) {
                        List<FeedGoodsBean> recommendGoodsBean = GsonUtils.parseJson2List(
                                jsonObject.optString("list"), FeedGoodsBean.class);

                        // The recommendation title is hidden when the list is empty, and each
                        // response replaces the hot grid.
                        if (recommendGoodsBean.size() > 0) {
                            tvRecommendTitle.setVisibility(View.VISIBLE);
                        } else {
                            tvRecommendTitle.setVisibility(View.GONE);
                        }

                        hotGoodsAdapter.setData(recommendGoodsBean, true);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(getContext(), params.toJSONString());
    }

    /**
     * Handles "CHANGE_SEARCH" broadcasts: search_key and search_brandId replace the current
     * values, and the grid reloads from page 1 with the other filters kept.
     */
    class ChangeSearchBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            searchKey = intent.getStringExtra("search_key");
            brandId = intent.getStringExtra("search_brandId");
            mCurrentPage = 1;
            getGoodsList();
        }
    }

}
