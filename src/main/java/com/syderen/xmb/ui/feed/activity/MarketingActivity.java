/*
 * Shows a paged list of stores fetched from the server for the position saved in
 * SharedPreferences, and lets the user either pick one or start navigation to it. excuteNet drives
 * every load. It first starts the dictionary requests (getKey, which chains getKey2) that give the
 * adapter its label data, then posts the page request whose callback fills the adapter. The
 * refresh and load-more listeners share mCurrentPage with that callback, so the callback judges a
 * response by the page last requested. Item taps either return the store to the caller or open a
 * web page, depending on the isFromMain extra.
 */
package com.syderen.xmb.ui.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.feed.StoreBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.feed.adapter.MarketingListAdapter;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MarketingActivity extends BaseActivity {

    private TitleView tvTitleView;

    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MarketingListAdapter mAdapter;
    /**
     * Page of the last list request. Refresh resets it to 1 and load more adds one. The response
     * callback reads it to decide the adapter's first-page flag and whether an empty result shows
     * the empty view.
     */
    private int mCurrentPage = 1;
    private TextView mTvTitle;
    /**
     * Stays false unless the launching intent carries isFromMain=true. It chooses between
     * returning a result and opening the web page on item tap, and it switches the title text.
     */
    private boolean isFromMain = false;
    /**
     * Saved coordinates kept as strings, with "0" when nothing was stored. They are sent with each
     * page request and used as the route start in the two route-planning intents.
     */
    private String mLatitude;
    private String mLongitude;
    private String address;
    /**
     * Labels of the installed map apps, rebuilt on every navigation tap. Index 0 is the choice
     * preselected in the dialog.
     */
    private List<String> pickList = new ArrayList<>();
    /**
     * Filled from the INTENT_ID extra in initData, so it is null when that extra is absent. It is
     * sent as storeId in every page request.
     */
    private String storeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_list;
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        mTvTitle = findViewById(R.id.tv_title);

        mSuperRecycle = findViewById(R.id.super_recycle);
        initSuperRecycle();
        // onGoMap handles the adapter's navigate button. It checks three map packages and stops
        // with a toast if none is installed or if the store lacks coordinates. Otherwise it lets
        // the user pick one of the installed apps from a radio dialog.
        mAdapter = new MarketingListAdapter(this, new MarketingListAdapter.OnBtnCallback() {
            @Override
            public void onGoMap(StoreBean obj) {
                Boolean isBaidu = isAvilible(MarketingActivity.this, "com.baidu.BaiduMap");
                Boolean isGaode = isAvilible(MarketingActivity.this, "com.autonavi.minimap");
                Boolean isTencent = isAvilible(MarketingActivity.this, "com.tencent.map");
                if(isBaidu == false && isGaode == false && isTencent == false){
                    Toast.makeText(MarketingActivity.this, "请安装地图软件", Toast.LENGTH_SHORT).show();
                }else {
                    // Checked only after at least one app is found, so a store without coordinates
                    // shows this toast rather than the install prompt.
                    if (TextUtils.isEmpty(obj.longitude) || TextUtils.isEmpty(obj.latitude)){
                        Toast.makeText(MarketingActivity.this, "暂无详细地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Cleared first so repeated taps don't stack duplicate labels. The list order
                    // follows the order in which the packages are checked.
                    pickList.clear();
                    if (isBaidu){
                        pickList.add("百度地图");
                    }
                    if (isGaode){
                        pickList.add("高德地图");
                    }
                    if (isTencent){
                        pickList.add("腾讯地图");
                    }
                    // pickList.get(0) cannot fail here, because reaching this branch means at
                    // least one app was found. The choice is matched by its label text, and any
                    // label other than the first two goes to the third handler.
                    new SquareDialogOperation<String>(MarketingActivity.this).showRadioListDialog("请选择", pickList, pickList.get(0), choice -> {
                        if (choice.equals("百度地图")){
                            toBaidu(MarketingActivity.this,obj.longitude,obj.latitude);;
                        }else if (choice.equals("高德地图")){
                            toGaodeNavi(MarketingActivity.this,obj.longitude,obj.latitude);
                        }else {
                            toTencent(MarketingActivity.this,obj.longitude,obj.latitude);;
                        }

                    });
                }
            }
        });
        mSuperRecycle.setAdapter(mAdapter);
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> finish());
        mAdapter.setItemClickListener(new MarketingListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos, StoreBean obj) {
                // When not launched from main, the screen acts as a picker. The tapped StoreBean
                // goes back under "obj" with result code 118, and the activity closes.
                if (!isFromMain) {
                    Intent intent = new Intent();
                    intent.putExtra("obj", obj);
                    setResult(118, intent);
                    finish();
                }else {
                    // When launched from main, nothing is returned. Instead the web page opens
                    // with the store's placeId and distance.
                    Intent intent = new Intent(MarketingActivity.this, WebViewH5Activity.class);
                    intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=cooperative");
                    intent.putExtra("placeId", obj.placeId);
                    intent.putExtra("distance", obj.distance);
                    startActivity(intent);
                }

            }

        });
    }

    @Override
    protected void initData() {
        storeId = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        // SpUtils.get returns Object, so these casts assume the keys were stored as strings.
        mLatitude = (String) SpUtils.get(this, "SP_LATITUDE", "0");
        mLongitude = (String) SpUtils.get(this, "SP_LONGITUDE", "0");
        address = (String) SpUtils.get(this, "SP_ADDRESS", "");
        // Without this extra, isFromMain keeps its false default and the title is left unchanged.
        if(getIntent().hasExtra("isFromMain")){
            isFromMain = getIntent().getBooleanExtra("isFromMain",false);
        }
        if(isFromMain){
            mTvTitle.setText("供销社");
        }
        // The first load asks for page 1, which matches mCurrentPage's initial value, so the
        // callback treats it as a first page.
        excuteNet(1);
    }

    private void initSuperRecycle() {

        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so the callback sees page 1, passes true to setDatas
                // and may show the empty view.
                mCurrentPage = 1;
                // The refresh indicator is stopped at once rather than when the response arrives.
                mSuperRecycle.setRefreshing(false);
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after the first page, a load more sends pageNum 2. The callback then
                // passes false as setDatas' second argument, and an empty result leaves the
                // current list on screen.
                mCurrentPage++;
                mSuperRecycle.setLoadingMore(false);
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);

    }

    /**
     * Posts the place_character dictionary request. On success it gives the parsed list to the
     * adapter as type 2 data and only then calls getKey2, so the two dictionary calls run one
     * after the other. The return value is a constant false, set before the request completes.
     */
    private boolean getKey() {
        JSONObject object = new JSONObject();
        object.put("dictType", "place_character");
        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                    ArrayList<NewDictionaryObj> mData = GsonUtils.parseJson2List(json.optString("result"), NewDictionaryObj.class);
                    mAdapter.setDataType2(mData);
                    getKey2();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).postJson(this, object.toJSONString());
        return false;
    }

    /**
     * Same request with dictType place_level, whose list goes to the adapter as type 1 data. It is
     * started only from getKey's success callback, so a failed first request also skips this one.
     */
    private boolean getKey2() {
        JSONObject object = new JSONObject();
        object.put("dictType", "place_level");
        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                    ArrayList<NewDictionaryObj> mData = GsonUtils.parseJson2List(json.optString("result"), NewDictionaryObj.class);
                    mAdapter.setDataType1(mData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).postJson(this, object.toJSONString());
        return false;
    }


    /**
     * Runs for every page, first or later, so the dictionary requests are repeated with each load.
     * The body asks for 10 items per page and sends the saved coordinate strings and storeId. A
     * JSONException is only logged, and the request is still posted with the fields already put.
     */
    void excuteNet(int pageNum) {
        getKey();
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("appId", 2078);
            json.put("longitude", mLongitude);
            json.put("latitude", mLatitude);
            json.put("pageNum", pageNum);
            json.put("pageSize", 10);
            json.put("delFlag", "0");
            json.put("stationType", "1");
            json.put("storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // setRecycle hands the list view to NetUtils along with the callback.
        NetUtils.Load().setUrl("nlbapp-service/station/address/page").setRecycle(mSuperRecycle)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // A response with any other code leaves the list and the empty view
                        // untouched.
                        if (response.getCode() == 200) {
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                                org.json.JSONObject resultObj = jsonObject.optJSONObject("result");
                                if (resultObj != null) {
                                    ArrayList<StoreBean> bean = GsonUtils.parseJson2List(resultObj.optString("list"), StoreBean.class);
                                    // Only page 1 turns an empty or missing result into the empty
                                    // view. A later empty page keeps what is already shown.
                                    if (bean.size() > 0) {
                                        mSuperRecycle.showData();
                                    } else {
                                        if (mCurrentPage == 1) {
                                            mSuperRecycle.showEmpty(null);
                                        }
                                    }
                                    // Called even with an empty list, with the second argument
                                    // true only for page 1. The saved address string is passed
                                    // along with every page.
                                    mAdapter.setDatas(bean, mCurrentPage == 1, address);
                                } else {
                                    if (mCurrentPage == 1) {
                                        mSuperRecycle.showEmpty(null);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).postJson(this, json.toString());
    }
    /**
     * 判断手机中是否安装了指定app
     */
    public boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // Copies every installed package name, then contains() does a linear search. The full
        // package list is fetched again on each of the three calls per tap.
        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            packageNames.add(pn);
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
    /**
     * 调起百度地图，展示位置
     */
    private void toBaidu(Context context, String longitude, String latitude) {
        // The geocoder URI takes latitude first. Example: longitude "120" and latitude "30" give
        // location=30,120.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("baidumap://map/geocoder?location=" + latitude + "," + longitude));
        context.startActivity(intent);
    }
    /**
     * 调起高德地图导航功能
     */
    private void toGaodeNavi(Context context, String longitude, String latitude) {
        // Plans a route from the saved position (slat/slon from mLatitude/mLongitude) to the
        // store. When no position was saved, the start is sent as "0","0".
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://route?sourceApplication=畜牧帮&" +
                "slat=" + mLatitude  + "&slon=" + mLongitude  + "&sname=我的位置&" +
                "dlat=" + latitude + "&dlon=" + longitude + "&dname=目的地&" +
                "dev=" + 0 + "&t=" + 2));
        context.startActivity(intent);
    }
    /**
     * 调起腾讯地图，驾车导航  展示
     */
    private void toTencent(Context context, String longitude, String latitude) {
        // Driving route plan. Both fromcoord and tocoord are written latitude first, then
        // longitude.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&" +
                "fromcoord=" + mLatitude + "," + mLongitude + "&to=目的地&tocoord=" + latitude + "," + longitude + "&policy=0&referer=畜牧帮"));
        context.startActivity(intent);
    }
}
