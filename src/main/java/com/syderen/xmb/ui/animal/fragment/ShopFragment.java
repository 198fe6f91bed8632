/*
 * Shows a paged two-column goods grid whose header holds a search entry, a horizontal category
 * strip, a row of brand chips, "all" and guarantee tabs and a sales-volume sort toggle. Each
 * control writes filter fields (mBrandId, brandZoneId, guaranteeParam, mSortName, mSortStatus,
 * mType) and usually resets mCurrentPage. getGoodsList then reads all of these fields to build the
 * next request. initListener uses views that initView creates through initHeader, so initView has
 * to run first. The cart badge is reloaded on resume and whenever the fragment is shown again. A
 * local CHANGE_LOCATION broadcast updates the city label, and the cart icon sends a local
 * CHANGE_USER broadcast.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.home.BrandBean;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.feed.activity.BrandGoodsSearchActivity;
import com.syderen.xmb.ui.feed.adapter.FeedGoodsAdapter;
import com.syderen.xmb.ui.feed.adapter.NewBrandAdapter;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class ShopFragment extends BaseFragment {
    private TextView tvCity;
    private ImageView ivCart;

    private TextView tvCartNum;

    private LinearLayout xl_btn;
    private LinearLayout subLiner;
    private TextView brandTitle;
    private SuperRefreshRecyclerView svrLiveSupply;
    private NewBrandAdapter brandAdapter;
    /**
     * Set in onAttach and cleared in onDetach; it is the Context for inflating views, reading
     * colours and posting requests, so those calls only work while the fragment is attached.
     */
    private MallMainActivity activity;
    /**
     * Sent as sortType. replaceSortIcon flips it between "DESC" and "ASC", and the lowercase start
     * value is neither, so the first tap yields "DESC".
     */
    private String mSortStatus = "asc";
    private String mSortName = "sort";
    /**
     * mBrandId and brandZoneId start null; only guaranteeParam is given the empty string. Null or
     * empty ids leave brandId and categoryFirst out of the goods request.
     */
    private String mBrandId, brandZoneId, guaranteeParam = "";
    private ImageView sort1;
    /**
     * The adapter is built on this same list instance: a first page replaces its contents and
     * later pages append to them.
     */
    private List<FeedGoodsBean> goodsList = new ArrayList<>();
    /**
     * Inflated once and added as a footer only when the first page comes back empty; every goods
     * response removes it again before deciding.
     */
    private View headerEmpty;

    public List<BrandBean> shopCars = new ArrayList<>();
    public List<String> shopIds = new ArrayList<>();
    private TextView tv_feedAll;
    private LinearLayout llBrandHeader;
    private TextView tv_guarantee;
    private View v_allLine, v_guaranteeLine;

    private FeedGoodsAdapter goodsAdapter;

    /**
     * mCurrentPage is 1-based and pages is the total reported by the last goods response.
     * isRefresh is false while a load-more request is waiting and becomes true again when a
     * response with a result is handled.
     */
    private int mCurrentPage = 1;
    private int pages = 0;
    private boolean isRefresh = true;
    /**
     * When it is 1, the goods request carries vipStatus "1"; its value is also passed to the
     * adapter on every response.
     */
    private int mType = 0;
    /**
     * Index i of this list matches child i of subLiner, because getBrandType builds the chips in
     * list order and tags each with its index.
     */
    private List<BrandBean> mSubList;
    private ChangeBroadcast mChangeBroadcast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MallMainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) activity = null;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_shop_mall;
    }

    @Override
    public void initView(View rootView) {
        tvCity = rootView.findViewById(R.id.tv_city);
        ivCart = rootView.findViewById(R.id.iv_cart);
        tvCartNum = rootView.findViewById(R.id.tv_cartNum);

        // Inflated without a parent because it is attached later as a footer of the goods adapter.
        headerEmpty = LayoutInflater.from(activity).inflate(R.layout.item_header_empty, null);
        svrLiveSupply = rootView.findViewById(R.id.goods_recycle);
        // Pull to refresh stops the spinner at once and reloads from page 1; the response then
        // clears goodsList because the page is 1.
        OnRefreshListener refreshListener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            getGoodsList();
        };
        // Loads the next page only when no load-more is pending and the page stays within range.
        // With pages = 3 and page 3 showing, ++mCurrentPage gives 4, which is more than 3, so no
        // request is sent.
        OnLoadMoreListener loadMoreListener = () -> {
            svrLiveSupply.setLoadingMore(false);
            if (isRefresh && ++mCurrentPage <= pages) {
                isRefresh = false;
                getGoodsList();
            }
        };
        svrLiveSupply.init(new GridLayoutManager(activity,2), refreshListener, loadMoreListener);

        goodsAdapter = new FeedGoodsAdapter(R.layout.item_goods_brand, goodsList);
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(goodsAdapter);
        // Must come after goodsAdapter is created, because the header is added to that adapter.
        initHeader();
        initBroadcast();
    }

    private void initHeader() {
        // Clears any earlier header so a second call does not stack two headers above the grid.
        goodsAdapter.removeAllHeaderView();

        View view = LayoutInflater.from(activity).inflate(R.layout.item_header_feed_index, null);
        view.findViewById(R.id.linear_search).setOnClickListener(v -> startActivity(new Intent(activity, BrandGoodsSearchActivity.class)));
        tv_feedAll = view.findViewById(R.id.tv_feedAll);
        llBrandHeader = view.findViewById(R.id.ll_brandHeader);
        tv_guarantee = view.findViewById(R.id.tv_guarantee);
        v_allLine = view.findViewById(R.id.v_allLine);
        v_guaranteeLine = view.findViewById(R.id.v_guaranteeLine);

        xl_btn = view.findViewById(R.id.xl_btn);
        sort1 = view.findViewById(R.id.sort_1);

        subLiner = view.findViewById(R.id.sub_liner);
        RecyclerView rvBrand = view.findViewById(R.id.rv_brand);
        rvBrand.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        brandAdapter = new NewBrandAdapter(activity);
        rvBrand.setAdapter(brandAdapter);

        goodsAdapter.addHeaderView(view);
    }

    @Override
    public void initListener() {
        // The "all" tab clears the guarantee filter, restyles both tabs, sets mType to 0 so
        // vipStatus is left out, and reloads from page 1.
        tv_feedAll.setOnClickListener(view -> {
            guaranteeParam = "";
            tv_feedAll.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            tv_feedAll.getPaint().setFakeBoldText(true);
            v_allLine.setVisibility(View.VISIBLE);
            tv_guarantee.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            tv_guarantee.getPaint().setFakeBoldText(false);
            v_guaranteeLine.setVisibility(View.INVISIBLE);
            mCurrentPage = 1;
            mType = 0;
            getGoodsList();
        });
        // The guarantee tab sends guaranteeStatus "2"; apart from that string it does the same
        // restyle and reload as the "all" tab.
        tv_guarantee.setOnClickListener(view -> {
            guaranteeParam = "2";
            tv_feedAll.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            tv_feedAll.getPaint().setFakeBoldText(false);
            v_allLine.setVisibility(View.INVISIBLE);
            tv_guarantee.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            tv_guarantee.getPaint().setFakeBoldText(true);
            v_guaranteeLine.setVisibility(View.VISIBLE);
            mCurrentPage = 1;
            mType = 0;
            getGoodsList();
        });
        // Each tap selects sales-volume sorting and flips the direction; replaceSortIcon then
        // sends the request.
        xl_btn.setOnClickListener(view -> {
            mSortName = "sales_volumes";
            replaceSortIcon();
        });

        // A selected category becomes brandZoneId (sent as categoryFirst), and a deselected one
        // clears it. The brand is cleared and the brand chips are reloaded for that category; an
        // empty id loads the full brand list. The goods list then reloads from page 1.
        brandAdapter.setOnClickListener(bean -> {
            if (bean.isSelect) brandZoneId = bean.goodsCategoryId;
            else brandZoneId = "";
            mBrandId = "";
            getFeedBrand(brandZoneId);
            mCurrentPage = 1;
            getGoodsList();
        });

        // The cart icon only broadcasts CHANGE_USER with position "2"; any screen switch is left
        // to whoever receives it.
        ivCart.setOnClickListener(v -> sendBroadcast("2"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the badge reflects cart changes made on other screens.
        getCartCount();
    }

    @Override
    public void initData() {
        // Three separate requests: all brands, the categories, and page 1 of goods. Each callback
        // fills its own views when its response arrives.
        getFeedBrand("");
        getGoodsCategory();
        getGoodsList();

        // Reads the last city saved under SP_LOCATION, with the given default when none is stored;
        // later changes come from ChangeBroadcast.
        String cityName = (String) SpUtils.get(activity, "SP_LOCATION", "定位");
        tvCity.setText(cityName);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, it reapplies any TYPE_ID argument,
        // reloads the goods with the current filters and refreshes the cart badge.
        if (!hidden) {
            initBrandData();
            getGoodsList();
            getCartCount();
        }
    }

    private void replaceSortIcon() {
        // Trace: "asc" is not "DESC", so it becomes "DESC" and the icon is sort1; the next tap
        // gives "ASC" and sort2. The page number is left as it is.
        mSortStatus = "DESC".equals(mSortStatus) ? "ASC" : "DESC";
        if ("sales_volumes".equals(mSortName))
            sort1.setImageResource("DESC".equals(mSortStatus) ? R.mipmap.sort1 : R.mipmap.sort2);
        else sort1.setImageResource(R.mipmap.sort3);
        getGoodsList();
    }

    /**
     * With a name, selectBrand highlights the chip whose name matches, takes its brandId and greys
     * all other chips. With an empty name, it highlights the chip at position. It then reloads
     * from page 1, except that a name given while no brands are loaded returns without any reload.
     */
    private void selectBrand(int position, String brandName) {
        if (!TextUtils.isEmpty(brandName)) {
            if (mSubList == null || mSubList.size() == 0) return;
            for (int i = 0; i < mSubList.size(); i++) {
                if (brandName.equals(mSubList.get(i).name)) {
                    // Each child of subLiner must be a RelativeLayout, as the root of
                    // brand_new_sub_item is assumed to be; any other root type fails this cast.
                    brandTitle = ((RelativeLayout) subLiner.getChildAt(i)).findViewById(R.id.tv_brandTitle);
                    brandTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorText_white));
                    brandTitle.setBackgroundResource(R.drawable.shape_conner_13_solid_15bb5b);
                    // Appending "" turns brandId into a string whatever its declared type.
                    mBrandId = mSubList.get(i).brandId + "";
                } else {
                    brandTitle = ((RelativeLayout) subLiner.getChildAt(i)).findViewById(R.id.tv_brandTitle);
                    brandTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    brandTitle.setBackgroundResource(R.drawable.shape_conner_13_solid_f4f4f4);
                }
            }
        } else {
            brandTitle = ((RelativeLayout) subLiner.getChildAt(position)).findViewById(R.id.tv_brandTitle);
            brandTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorText_white));
            brandTitle.setBackgroundResource(R.drawable.shape_conner_13_solid_15bb5b);
            mBrandId = mSubList.get(position).brandId + "";
        }
        mCurrentPage = 1;
        getGoodsList();
    }

    /**
     * Rebuilds the brand chips from scratch. The header row is hidden when the list is empty, old
     * chips are removed, and each new chip is tagged with its index so one shared listener can
     * find its bean.
     */
    private void getBrandType(List<BrandBean> list) {
        mSubList = list;
        if (mSubList.size() > 0) {
            llBrandHeader.setVisibility(View.VISIBLE);
        } else {
            llBrandHeader.setVisibility(View.GONE);
        }
        subLiner.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);

        // First greys every chip, then toggles the tapped one. If no brand is set, the tapped
        // brand is selected. If mBrandId equals the tapped bean's brandId, it is deselected and
        // mBrandId is cleared. Otherwise the tapped brand replaces the current one.
        View.OnClickListener onClick = v -> {
            for (int k = 0; k < mSubList.size(); k++) {
                TextView tv = ((RelativeLayout) subLiner.getChildAt(k)).findViewById(R.id.tv_brandTitle);
                tv.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                tv.setBackgroundResource(R.drawable.shape_conner_13_solid_f4f4f4);
            }
            TextView subText = ((RelativeLayout) subLiner.getChildAt((Integer) v.getTag())).findViewById(R.id.tv_brandTitle);
            if (StringUtils.isEmpty(mBrandId)) {
                subText.setTextColor(ContextCompat.getColor(activity, R.color.colorText_white));
                subText.setBackgroundResource(R.drawable.shape_conner_13_solid_15bb5b);
                mBrandId = mSubList.get((Integer) v.getTag()).brandId + "";
            } else {
                if (mBrandId.equals(mSubList.get((Integer) v.getTag()).brandId)) {
                    subText.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    subText.setBackgroundResource(R.drawable.shape_conner_13_solid_f4f4f4);
                    mBrandId = "";
                } else {
                    subText.setTextColor(ContextCompat.getColor(activity, R.color.colorText_white));
                    subText.setBackgroundResource(R.drawable.shape_conner_13_solid_15bb5b);
                    mBrandId = mSubList.get((Integer) v.getTag()).brandId + "";
                }
            }
            // After a manual tap, the TYPE_ID argument is removed, so a later onHiddenChanged call
            // does not run initBrandData and overwrite the user's choice with the preset brand.
            Bundle bundle = getArguments();
            if (bundle != null && !StringUtils.isEmpty(bundle.getString("TYPE_ID"))) {
                getArguments().remove("TYPE_ID");
            }
            mCurrentPage = 1;
            getGoodsList();
        };
        for (int i = 0; i < mSubList.size(); i++) {
            View moduleView = inflater.inflate(R.layout.brand_new_sub_item, subLiner, false);
            TextView tv = moduleView.findViewById(R.id.tv_brandTitle);
            tv.setText(mSubList.get(i).name);
            moduleView.setTag(i);
            moduleView.setOnClickListener(onClick);

            subLiner.addView(moduleView);
        }
    }

    /**
     * Applies a brand name passed in the TYPE_ID argument by matching it against the loaded chips
     * through selectBrand.
     */
    private void initBrandData() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        String typeIds = bundle.getString("TYPE_ID");
        if (!StringUtils.isEmpty(typeIds)) {
            selectBrand(0, typeIds);
        }
    }

    /**
     * With an empty id, the full brand list is read from result.list. With a category id, the
     * by-category endpoint returns the array directly as result, and an empty result hides the
     * brand row. Non-200 responses are ignored and JSON errors are only printed.
     */
    private void getFeedBrand(String categoryId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appId", "2078");

        if (StringUtils.isEmpty(categoryId)) {
            NetUtils.Load().setUrl("nlbapp-service/goodsBrand/selectGoodsBrandList")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            if (response.getCode() == ConstantConfig.INT_200) {
                                org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                                org.json.JSONObject result = object.optJSONObject("result");
                                if (result != null) {
                                    List<BrandBean> list = GsonUtils.parseJson2List(result.optString("list"), BrandBean.class);
                                    getBrandType(list);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    })
                    .postJson(activity, jsonObject.toJSONString());
        } else {
            jsonObject.put("goodsCategoryId", categoryId);
            NetUtils.Load().setUrl("nlbapp-service/goodsBrand/selectGoodsBrandByGoodsCateId")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            if (response.getCode() == ConstantConfig.INT_200) {
                                org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                                String json = object.optString("result");
                                if (!StringUtils.isEmpty(json)) {
                                    List<BrandBean> list = GsonUtils.parseJson2List(json, BrandBean.class);
                                    getBrandType(list);
                                } else {
                                    llBrandHeader.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    })
                    .postJson(activity, jsonObject.toJSONString());
        }
    }

    /**
     * Fills the category strip, then applies any TYPE_ID preset. If the brand chips have not
     * arrived yet, mSubList is still null and selectBrand returns without a change.
     */
    private void getGoodsCategory() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/gootsCategory/selectGootsCategoryList")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                            ArrayList<BrandBean> list = GsonUtils.parseJson2List(object.optString("result"), BrandBean.class);
                            brandAdapter.setData(list, true);
                            Bundle bundle = getArguments();
                            if (bundle != null) {
                                String typeIds = bundle.getString("TYPE_ID");
                                if (!StringUtils.isEmpty(typeIds)) {
                                    selectBrand(0, typeIds);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(activity, jsonObject.toJSONString());
    }

    /**
     * Builds one goods request from the current filter fields with a page size of 10; the callback
     * either replaces or extends goodsList depending on mCurrentPage.
     */
    private void getGoodsList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", mCurrentPage);
        jsonObject.put("pageSize", 10);
        jsonObject.put("appId", "2078");
        jsonObject.put("entryWayType", "app");
        jsonObject.put("marketEnable", "2");
        jsonObject.put("authFlag", "1");
        if (!StringUtils.isEmpty(mBrandId)) jsonObject.put("brandId", mBrandId);
        jsonObject.put("guaranteeStatus", guaranteeParam);
        if (!StringUtils.isEmpty(brandZoneId)) {
            jsonObject.put("categoryFirst", brandZoneId);
        }
        jsonObject.put("sortBy", mSortName);
        jsonObject.put("sortType", mSortStatus);

        if (mType == 1) jsonObject.put("vipStatus", "1");
        else jsonObject.remove("vipStatus");

        Log.e("HHHH", jsonObject.toJSONString());

        // An empty location id or "0" sends no location filter. An id of exactly 7 characters
        // still goes as code, and 8 or more go as areaDataRange.
        String provinceId = (String) SpUtils.get(getActivity(), "SP_LOCATION_ID", "");
        if (!TextUtils.isEmpty(provinceId) && !provinceId.equals("0")) {
            // long ids are sent as an area range, short ones as a region code
            if (provinceId.length() > 7) {
                jsonObject.put("areaDataRange", provinceId);
            } else {
                jsonObject.put("code", provinceId);
            }
        }
        NetUtils.Load().setUrl("nlbapp-service/goods/selectGoodsList").setRecycle(svrLiveSupply)
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = object.optJSONObject("result");
                            if (result != null) {
                                // pages comes from Integer.parseInt, so a missing or non-numeric
                                // value throws NumberFormatException, which the JSONException
                                // handler does not catch.
                                pages = Integer.parseInt(result.optString("pages"));
                                List<FeedGoodsBean> list = GsonUtils.parseJson2List(result.optString("list"), FeedGoodsBean.class);

                                // The footer is removed first so the empty view appears only after
                                // an empty first page.
                                goodsAdapter.removeAllFooterView();
                                // A non-empty page 1 replaces the list and later pages append to
                                // it. An empty later page leaves the list unchanged, and an empty
                                // page 1 clears it and shows the empty footer.
                                if (list.size() > 0) {
                                    if (mCurrentPage == 1) {
                                        goodsList.clear();
                                    }
                                    goodsList.addAll(list);
                                } else {
                                    if (mCurrentPage == 1) {
                                        goodsAdapter.addFooterView(headerEmpty);
                                        goodsList.clear();
                                    }
                                }
                                goodsAdapter.setType(mType);
                                goodsAdapter.setNewData(goodsList);
                                // Load-more is allowed again only after a response with a result.
                                // A non-200 reply or a missing result leaves isRefresh false, and
                                // it stays false until a later goods request succeeds.
                                isRefresh = true;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(activity, jsonObject.toJSONString());
    }

    /**
     * The badge shows the count when it is positive and is hidden for zero or less. Like pages,
     * the count is read with Integer.parseInt, so non-numeric text is not handled by the
     * JSONException catch.
     */
    private void getCartCount() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appId", "2078");
        jsonObject.put("userId", UserManager.getUserId(getActivity()));
        NetUtils.Load().setUrl("nlbapp-service/order/selectCountOrderCart")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                            int count = Integer.parseInt(object.optString("result"));
                            if (count > 0) {
                                tvCartNum.setVisibility(View.VISIBLE);
                                tvCartNum.setText(String.format(Locale.CHINA, "%d", count));
                            } else {
                                tvCartNum.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(getActivity(), jsonObject.toJSONString());
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent inside this app process.
     */
    private void initBroadcast() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("CHANGE_LOCATION");
        // The receiver instance is kept so that it is unregistered when the fragment is destroyed.
        mChangeBroadcast = new ChangeBroadcast();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mChangeBroadcast, mFilter);
    }

    @Override
    public void onDestroy() {
        // Fragment onDestroy runs before onDetach, so getActivity still returns the host activity
        // here.
        if (mChangeBroadcast != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mChangeBroadcast);
            mChangeBroadcast = null;
        }
        super.onDestroy();
    }

    /**
     * Updates only the label, and only when location_city is non-empty; this receiver does not
     * save the new city to SpUtils.
     */
    class ChangeBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (!StringUtils.isEmpty(intent.getStringExtra("location_city"))) {
                String cityName = intent.getStringExtra("location_city");
                tvCity.setText(cityName);
            }

        }
    }

    /**
     * Public so other code can ask for a screen change; the position travels as the live_position
     * extra of a CHANGE_USER intent.
     */
    public void sendBroadcast(String position) {
        Intent it = new Intent("CHANGE_USER");
        it.putExtra("live_position", position);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(it);
    }
}
