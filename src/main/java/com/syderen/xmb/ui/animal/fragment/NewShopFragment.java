/*
 * Shows a shop screen as a two-column goods grid whose scrolling header holds a search entry, a
 * service banner, a horizontal category strip, a horizontal brand strip, a guarantee toggle and a
 * sales sort button. Each filter change resets mCurrentPage to 1 and calls getGoodsList, which
 * builds its request from shared fields (brandZoneId, mBrandId, guaranteeParam, hitTime,
 * mSortName, mSortStatus) plus the stored location id, then replaces or appends the list depending
 * on the page. The location comes from the permission path in onHiddenChanged, the city picker
 * result or a local "CHANGE_LOCATION" broadcast, and each one reloads the first page. initListener
 * uses header views created by initHeader inside initView, so it needs initView to have run first.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.CityHistoryBean;
import com.syderen.xmb.bean.home.BrandBean;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.SelectCityActivity;
import com.syderen.xmb.ui.feed.activity.BrandGoodsSearchActivity;
import com.syderen.xmb.ui.feed.adapter.FeedGoodsAdapter;
import com.syderen.xmb.ui.feed.adapter.NewShopBrandAdapter;
import com.syderen.xmb.ui.feed.adapter.NewShopClassAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.utils.LocationGDUtils;
import com.syderen.xmb.utils.MyLocationListener;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class NewShopFragment extends BaseFragment{
    /**
     * Request code shared by the location permission request and the city picker launch, so both
     * onRequestPermissionsResult and onActivityResult match on this one value.
     */
    private final int PERMISSION_REQUEST_COARSE_LOCATION = 10086;
    private RecyclerView rvBrand;
    private LinearLayout xl_btn;
    private ImageView sort1;
    /**
     * Cycles 0, 1, 2 and back to 0. At 0 no sort fields are sent, at 1 the sort is DESC and at 2
     * it is ASC.
     */
    private long hitTime = 0;//排序按钮点击次数
    /**
     * The initial value is never sent, because replaceSortIcon overwrites it on every sort click
     * and getGoodsList only sends it when hitTime is nonzero.
     */
    private String mSortStatus = "asc";//asc（从小到大）,desc（从大到小）
    private String mSortName = "sort";
    private TextView tv_guarantee;
    /**
     * Sent as guaranteeStatus on every goods request. It starts empty and becomes "2" while the
     * toggle is on.
     */
    private String guaranteeParam = "";
    private boolean isZone = false;
    private NewShopClassAdapter classAdapter;
    private NewShopBrandAdapter brandAdapter;
    private SuperRefreshRecyclerView svrLiveSupply;
    private List<FeedGoodsBean> goodsList = new ArrayList<>();
    private FeedGoodsAdapter goodsAdapter;
    /**
     * One-based page that the next goods request asks for. Page 1 replaces goodsList and any
     * higher page appends to it.
     */
    private int mCurrentPage = 1;
    /**
     * Total page count taken from the last goods response. Load-more compares mCurrentPage against
     * it.
     */
    private int pages = 0;
    /**
     * Load-more gate: false while a load-more request is outstanding, and set back to true only
     * when a goods response carrying a result object arrives.
     */
    private boolean isRefresh = true;
    private MallMainActivity activity;
    /**
     * Passed to the adapter's setType on every load and not reassigned in this class.
     */
    private int mType = 0;
    private View headerEmpty;
    private TextView tvCity;
    private ImageView ivCart;
    private TextView tvCartNum;
    /**
     * Selected brand filter. Empty means no brand, and it is sent only when non-empty.
     */
    private String mBrandId;
    private boolean isLocation = true;
    /**
     * Selected category id, sent as categoryFirst only when non-empty. It also chooses which brand
     * endpoint getFeedBrand calls.
     */
    private String brandZoneId;
    private ChangeBroadcast userBroadcast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MallMainActivity, or this cast throws ClassCastException.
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
    public int getContentView() {
        return R.layout.fragment_new_shop_mall;
    }

    @Override
    public void initView(View view) {
        tvCity = view.findViewById(R.id.tv_city);
        ivCart = view.findViewById(R.id.iv_cart);
        tvCartNum = view.findViewById(R.id.tv_cartNum);
        // Inflated once and reused as the grid footer whenever the first page comes back empty.
        headerEmpty = LayoutInflater.from(activity).inflate(R.layout.item_header_empty, null);
        svrLiveSupply = view.findViewById(R.id.goods_recycle);
        // Pull-to-refresh hides the spinner at once and reloads page 1, so the response replaces
        // goodsList instead of appending to it.
        OnRefreshListener onRefreshListener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            getGoodsList();
        };
        // Advances only when no earlier load-more is pending. With pages 3 and mCurrentPage 2, a
        // pull makes it 3 and fetches page 3; the next pull makes it 4, which exceeds pages, so no
        // request is sent.
        OnLoadMoreListener onLoadMoreListener = () -> {
            svrLiveSupply.setLoadingMore(false);
            if (isRefresh) {
                mCurrentPage++;
                if (mCurrentPage <= pages){
                    isRefresh = false;
                    getGoodsList();
                }
            }
        };
        svrLiveSupply.init(new GridLayoutManager(activity, 2),onRefreshListener,onLoadMoreListener);
        goodsAdapter = new FeedGoodsAdapter(R.layout.item_recommend_goods,goodsList);
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(goodsAdapter);
        initHeader();
        initBroadcast();
    }

    private void initHeader() {
        // Clears existing headers first, so calling initHeader again does not stack a second
        // header above the grid.
        goodsAdapter.removeAllHeaderView();
        View header = LayoutInflater.from(activity).inflate(R.layout.item_header_new_shop, null);
        header.findViewById(R.id.linear_search).setOnClickListener(view -> startActivity(new Intent(activity, BrandGoodsSearchActivity.class)));
        header.findViewById(R.id.vServiceBanner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
                // The web screen receives a path-style value rather than a full URL;
                // WebViewH5Activity decides how to resolve it.
                intent.putExtra(IntentConfig.INTENT_WEB_URL,"path=marketService");
                startActivity(intent);
            }
        });
        tv_guarantee = header.findViewById(R.id.tv_guarantee);
        xl_btn = (LinearLayout) header.findViewById(R.id.xl_btn);
        sort1 = (ImageView) header.findViewById(R.id.sort_1);
        RecyclerView rvClassify = header.findViewById(R.id.rv_class);
        rvClassify.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        classAdapter = new NewShopClassAdapter(activity);
        rvClassify.setAdapter(classAdapter);
        rvBrand = header.findViewById(R.id.rv_brand);
        rvBrand.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        brandAdapter = new NewShopBrandAdapter(activity);
        rvBrand.setAdapter(brandAdapter);
        goodsAdapter.addHeaderView(header);
        // A selected category becomes brandZoneId and deselecting clears it. The brand choice is
        // dropped and the brand strip is reloaded for that category before page 1 of goods is
        // fetched.
        classAdapter.setOnClickListener(bean -> {
            if (bean.isSelect) {
                brandZoneId = bean.goodsCategoryId;
            }else brandZoneId = "";
            mBrandId = "";
            getFeedBrand(brandZoneId);
            mCurrentPage = 1;
            getGoodsList();
        });
        // Whether or not a category is active, a selected brand sets mBrandId, deselecting clears
        // it, and page 1 is reloaded with the current category still applied.
        brandAdapter.setOnClickListener(bean -> {
            if (StringUtils.isEmpty(brandZoneId)) {
                if (bean.isSelect) {
                    mBrandId = bean.brandId;
                }else mBrandId = "";
                mCurrentPage = 1;
                getGoodsList();
            }else {
                if (bean.isSelect) {
                    mBrandId = bean.brandId;
                }else mBrandId = "";
                mCurrentPage = 1;
                getGoodsList();
            }
        });
    }

    @Override
    public void initListener() {
        // Each tap flips isZone. On sends "2" and styles the label bold green; off sends a single
        // space, not the empty initial value, and restores normal styling. Both paths reload page
        // 1.
        tv_guarantee.setOnClickListener(view -> {
            isZone = !isZone;
            if (isZone) {
                guaranteeParam = "2";
                tv_guarantee.setTextColor(ContextCompat.getColor(activity, R.color.color_15BB5B));
                tv_guarantee.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                guaranteeParam = " ";
                tv_guarantee.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
                tv_guarantee.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            mCurrentPage = 1;
            getGoodsList();
        });
        // Fixes the sort field to sales volume and advances hitTime: the first click sorts DESC,
        // the second ASC, and the third wraps to 0 so no sort is sent.
        xl_btn.setOnClickListener(view -> {
            mSortName = "sales_volumes";
            hitTime++;
            if (hitTime==3) {//每第三次单击时取消选中
                hitTime = 0;
            }
            replaceSortIcon();
        });
        ivCart.setOnClickListener(view -> {
            // Only signals through the "CHANGE_USER" local broadcast with value "2". The cart
            // itself is handled by whichever receiver listens for that action.
            this.sendBroadcast("2");
        });
        tvCity.setOnClickListener(view -> {
            // Hands the host activity's province list to the city picker. The runtime list must be
            // Serializable for the cast, and the chosen city comes back in onActivityResult under
            // the shared request code.
            List<AreaSelectorDialogOperation.ProvinceObj> list = ((MallMainActivity)getActivity()).provinceObjList;
            Intent intent = new Intent(getActivity(), SelectCityActivity.class);
            intent.putExtra(IntentConfig.INTENT_LIST, (Serializable) list);
            startActivityForResult(intent, PERMISSION_REQUEST_COARSE_LOCATION);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart badge on every resume, so counts changed on other screens show up.
        getCartCount();

    }

    @Override
    public void initData() {
        // First load: the unfiltered brand list, the categories, page 1 of goods, and the stored
        // city label, with a default label when none is stored.
        getFeedBrand("");
        getGoodsCategory();
        getGoodsList();
        String sp_location = (String) SpUtils.get(activity, "SP_LOCATION", "定位");
        tvCity.setText(sp_location);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible on API level ConstantConfig.INT_23 or higher without
        // either location permission, it asks through a dialog; otherwise it locates directly.
        // Page 1 and the cart reload at once with the stored location, and a successful fix
        // reloads again.
        if (!hidden) {
            if (Build.VERSION.SDK_INT >= ConstantConfig.INT_23) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Cancelling does nothing, so the list keeps using whatever location id is
                    // already stored.
                    new CommonDialogOperation(getContext()).showRemindDialog("因商城内容根据当前定位展示，需要获取定位权限，是否开启定位权限？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onRightEvent() {
                            String[] permissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
                            requestPermissions(permissions, PERMISSION_REQUEST_COARSE_LOCATION);
                        }

                        @Override
                        public void onLeftEvent() {

                        }
                    });
                } else {
                    getPosition();
                }
            }else {
                getPosition();
            }
            mCurrentPage = 1;
            getGoodsList();
            getCartCount();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("====", "requestCode" + requestCode);
        // Any result for this request code calls getPosition, whether or not the permission was
        // granted.
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION) {
            getPosition();
        } else if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result stores code, key and province. The label shows the key unless the
        // province is the nationwide value, in which case it shows the province. Page 1 reloads
        // even when the result carries no extras.
        int result = PERMISSION_REQUEST_COARSE_LOCATION;
        if (requestCode == result && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                if (getContext() == null) {
                    return;
                }
                CityHistoryBean bean = (CityHistoryBean) data.getExtras().getSerializable("locationCity");
                SpUtils.put(getActivity(), "SP_LOCATION_ID", "" + bean.getCode());
                SpUtils.put(getActivity(), "SP_LOCATION", "" + bean.getKey());
                SpUtils.put(getActivity(), "SP_PROVINCE", "" + bean.getProvince());
                isLocation = false;
                if (!"全国".equals(bean.getProvince())) {
                    tvCity.setText(bean.getKey());
                } else {
                    tvCity.setText(bean.getProvince());
                }
            }
            mCurrentPage = 1;
            getGoodsList();
        }
    }

    /**
     * Uses the same "CHANGE_LOCATION" action that this fragment's own ChangeBroadcast listens for,
     * so sending it also relabels and reloads this fragment.
     */
    public void sendLocationBroadcast(String message) {
        Intent intent = new Intent("CHANGE_LOCATION");
        intent.putExtra("location_city", message);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    public void sendProvinceBroadcast(String message) {
        Intent intent = new Intent("CHANGE_SEARCH");
        intent.putExtra("localProvince", message);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    private void replaceSortIcon() {
        // Maps hitTime to direction and icon: 1 gives DESC with sort1, 2 gives ASC with sort2, and
        // 0 gives an empty direction with sort3.
        mSortStatus = hitTime == 1 ? "DESC" : hitTime == 2 ? "ASC" : "";
        sort1.setImageResource(hitTime == 1 ? R.mipmap.sort1 : hitTime == 2 ? R.mipmap.sort2 : R.mipmap.sort3);
        mCurrentPage = 1;
        getGoodsList();
    }

    /**
     * Two endpoints: an empty category loads the full brand list from result.list, while a
     * category id loads its brands from result directly and hides the strip when that is empty.
     */
    private void getFeedBrand(String goodsCategoryId) {
        JSONObject params = new JSONObject();
        params.put("appId", "2078");
        if (StringUtils.isEmpty(goodsCategoryId)) {
            NetUtils.Load().setUrl("nlbapp-service/goodsBrand/selectGoodsBrandList").setCallBack((NetUtils.NetCallBack) (result) -> {
                try {
                    if (result.getCode() == ConstantConfig.INT_200) {
                        org.json.JSONObject object = new org.json.JSONObject(result.getJson());
                        org.json.JSONObject object1 = object.optJSONObject("result");
                        if (object1 != null) {
                            ArrayList<BrandBean> res = GsonUtils.parseJson2List(object1.optString("list"), BrandBean.class);

                            // The strip is shown again here because a category with no brands may
                            // have hidden it.
                            rvBrand.setVisibility(View.VISIBLE);
                            brandAdapter.setData(res, true, true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(activity, params.toJSONString());
        }else{
            params.put("goodsCategoryId",goodsCategoryId);
            NetUtils.Load().setUrl("nlbapp-service/goodsBrand/selectGoodsBrandByGoodsCateId").setCallBack((NetUtils.NetCallBack) (result) -> {
                try {
                    if (result.getCode() == ConstantConfig.INT_200) {
                        org.json.JSONObject object = new org.json.JSONObject(result.getJson());
                        String object1 = object.optString("result");
                        // Made visible first, then hidden again in the else branch if the category
                        // has no brands.
                        rvBrand.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(object1)){
                            ArrayList<BrandBean> list = GsonUtils.parseJson2List(object1, BrandBean.class);
                            brandAdapter.setData(list, true, false);
                        }else rvBrand.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(activity, params.toJSONString());
        }
    }

    /**
     * Loads the category strip and puts a synthetic, preselected "推荐" entry with an empty id
     * first. Selecting that entry takes the empty-id path in the category click, which clears the
     * filter and reloads the full brand list.
     */
    private void getGoodsCategory() {
        JSONObject params = new JSONObject();
        params.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/gootsCategory/selectGootsCategoryList").setCallBack((NetUtils.NetCallBack) (result) -> {
            try {
                if (result.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject object = new org.json.JSONObject(result.getJson());
                    String res = object.optString("result");
                    ArrayList<BrandBean> list = GsonUtils.parseJson2List(res, BrandBean.class);
                    BrandBean bean = new BrandBean();
                    bean.name = "推荐";
                    bean.goodsCategoryId = "";
                    bean.isSelect = true;
                    list.add(0,bean);
                    classAdapter.setData(list, true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(activity, params.toJSONString());
    }

    /**
     * Builds one goods request from the current filter fields at a fixed page size of 10, then
     * parses the response into goodsList.
     */
    private void getGoodsList() {
        JSONObject params = new JSONObject();
        params.put("pageNum", mCurrentPage);
        params.put("pageSize", 10);
        params.put("appId","2078");
        params.put("entryWayType","app");
        params.put("marketEnable","2");
        params.put("authFlag","1");
        if(!StringUtils.isEmpty(mBrandId))
            params.put("brandId",mBrandId);
        params.put("guaranteeStatus", guaranteeParam);
        if (!StringUtils.isEmpty(brandZoneId))
            params.put("categoryFirst", brandZoneId);
        // Sort fields go out only while hitTime is nonzero. The removes change nothing on this
        // freshly built object but state the no-sort case.
        if (hitTime != 0) {
            params.put("sortBy", mSortName);
            params.put("sortType", mSortStatus);
        }else {
            params.remove("sortBy");
            params.remove("sortType");
        }
        Log.e("HHHH",params.toJSONString());
        // An empty or "0" location id sends no area. An id longer than 7 characters goes as
        // areaDataRange, and a shorter one, such as 6 characters, goes as code.
        String location = (String) SpUtils.get(getActivity(), "SP_LOCATION_ID", "");
        if (!TextUtils.isEmpty(location) && !location.equals("0")) {
            if (location.length() > 7) {
                params.put("areaDataRange",location);
            }else{
                params.put("code", location);
            }
        }
        NetUtils.Load().setUrl("nlbapp-service/goods/selectGoodsList").setCallBack((NetUtils.NetCallBack) (result) -> {
            try {
                if (result.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject object = new org.json.JSONObject(result.getJson());
                    org.json.JSONObject object1 = object.optJSONObject("result");
                    if (object1 != null) {
                        pages = Integer.parseInt(object1.optString("pages"));
                        ArrayList<FeedGoodsBean> res = GsonUtils.parseJson2List(object1.optString("list"), FeedGoodsBean.class);
                        // Clears the footer on every response. An empty first page shows
                        // headerEmpty and clears the list, while an empty later page leaves the
                        // list as it was.
                        goodsAdapter.removeAllFooterView();
                        if (res.size() > 0) {
                            if (mCurrentPage == 1) {
                                goodsList.clear();
                            }
                            goodsList.addAll(res);
                        }else if (mCurrentPage == 1){
                            goodsAdapter.addFooterView(headerEmpty);
                            goodsList.clear();
                        }
                        goodsAdapter.setType(mType);
                        goodsAdapter.setNewData(goodsList);
                        // Reopens load-more only after a response with a result object, so a
                        // failed or malformed response keeps further pages blocked.
                        isRefresh = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(activity, params.toJSONString());
    }

    /**
     * Shows the badge with the server's cart count when it is positive and hides it otherwise.
     */
    private void getCartCount() {
        JSONObject json = new JSONObject();
        json.put("appId", "2078");
        json.put("userId", UserManager.getUserId(getActivity()));
        NetUtils.Load().setUrl("nlbapp-service/order/selectCountOrderCart").setCallBack((NetUtils.NetCallBack) (result) -> {
            try {
                if (result.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject object = new org.json.JSONObject(result.getJson());
                    String res = object.optString("result");
                    int count = Integer.parseInt(res);
                    if (count > 0){
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(String.format(Locale.CHINA,"%d",count));
                    }else tvCartNum.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(getActivity(), json.toJSONString());
    }

    /**
     * Acts only on a non-empty location_city extra: it relabels the city and reloads page 1. It
     * writes nothing to storage, so the request keeps using the stored location id.
     */
    class ChangeBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!StringUtils.isEmpty(intent.getStringExtra("location_city"))) {
                String stringExtra = intent.getStringExtra("location_city");
                tvCity.setText(stringExtra);
                mCurrentPage = 1;
                getGoodsList();
            }
        }

    }

    //注册相关广播
    private void initBroadcast() {
        // Registered through the app-local broadcast manager in initView and unregistered in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        //与定位相关的广播
        intentFilter.addAction("CHANGE_LOCATION");
        userBroadcast = new ChangeBroadcast();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(userBroadcast, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userBroadcast != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(userBroadcast);
            userBroadcast = null;
        }
    }

    /**
     * Posts a "CHANGE_USER" local broadcast with a live_position extra. Here it carries "2" for
     * the cart icon and the city name after a location fix.
     */
    public void sendBroadcast(String message) {
        Intent intent = new Intent("CHANGE_USER");
        intent.putExtra("live_position", message);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * On a non-null fix it broadcasts the city, saves the adcode, city, province and district
     * under both SP_ and NO_UP_ keys along with the coordinates and address, then relabels and
     * reloads page 1. That reload reads the new adcode as its location id. Errors are ignored.
     */
    private void getPosition() {
        LocationGDUtils.getInstance(getActivity(), new MyLocationListener() {
            @Override
            public void GetLocationSuccess(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    sendBroadcast(aMapLocation.getCity() + "");
                    SpUtils.put(getActivity(), "SP_LOCATION_ID", aMapLocation.getAdCode() + "");
                    SpUtils.put(getActivity(), "NO_UP_SP_LOCATION_ID", aMapLocation.getAdCode() + "");
                    //定位
                    SpUtils.put(getActivity(), "SP_LOCATION", aMapLocation.getCity() + "");
                    SpUtils.put(getActivity(), "NO_UP_SP_LOCATION", aMapLocation.getCity() + "");

                    SpUtils.put(getActivity(), "SP_PROVINCE", aMapLocation.getProvince() + "");
                    SpUtils.put(getActivity(), "NO_UP_SP_PROVINCE", aMapLocation.getProvince() + "");
                    SpUtils.put(getActivity(), "SP_CITY", aMapLocation.getCity() + "");

                    SpUtils.put(getActivity(), "SP_DISTRICT", aMapLocation.getDistrict() + "");
                    SpUtils.put(getActivity(), "NO_UP_SP_DISTRICT", aMapLocation.getDistrict() + "");

                    SpUtils.put(getActivity(), "SP_LATITUDE", String.valueOf(aMapLocation.getLatitude()));
                    SpUtils.put(getActivity(), "SP_LONGITUDE", String.valueOf(aMapLocation.getLongitude()));
                    SpUtils.put(getActivity(), "SP_ADDRESS", aMapLocation.getAddress());
                    String sp_location = aMapLocation.getCity();
                    tvCity.setText(sp_location);
                    mCurrentPage = 1;
                    getGoodsList();
                }

            }

            @Override
            public void GetLocationError() {
            }
        });

    }
}
