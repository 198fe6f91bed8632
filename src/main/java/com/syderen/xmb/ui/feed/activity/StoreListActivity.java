/*
 * Shows a paged list of service stations near the user's saved location and lets the user either
 * pick one or open a map app to reach it. Pull-to-refresh resets mCurrentPage to 1 and load-more
 * raises it; both then call excuteNet, whose response callback reads mCurrentPage to decide
 * whether the adapter replaces or appends rows and whether the empty view is shown. When the
 * screen was not opened with isFromMain set, tapping a row returns that station to the caller and
 * closes. Each row's map button checks which of three map apps are installed, offers them in a
 * radio dialog and launches the chosen one through a URI built from the station's coordinates.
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

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.feed.StoreBean;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.feed.adapter.StoreListAdapter;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *服务站列表
 */
public class StoreListActivity extends BaseActivity {

    private SuperRefreshRecyclerView mSuperRecycle;
    private StoreListAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page most recently requested, starting at 1. The response callback compares it with 1, so a
     * response is treated as a first page or a later page by this value as it stands when the
     * response arrives.
     */
    private int mCurrentPage = 1;
    /**
     * The saved user coordinates are kept as strings and default to "0" when nothing was saved.
     * They are sent with every request and used as the route start by two of the map launchers.
     */
    private String mLatitude;
    private String mLongitude;
    /**
     * Saved address, handed to the adapter together with every page of results.
     */
    private String address;
    private boolean isFromMain = false;
    private TitleView tvTitleView;
    /**
     * Labels of the installed map apps. The list is rebuilt on each map tap, and its first entry
     * is the dialog's preselected choice.
     */
    private List<String> pickList = new ArrayList<>();
    private TextView mTvTitle;
    /**
     * Station id from the launching intent, sent as storeId in every request.
     */
    private String storeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list;
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 so that the callback clears the adapter instead of
                // appending.
                mCurrentPage = 1;
                // The indicator is stopped right away, before the request is sent, not when the
                // response arrives.
                mSuperRecycle.setRefreshing(false);
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, so the callback sees a value above 1 and
                // appends.
                mCurrentPage++;
                mSuperRecycle.setLoadingMore(false);
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);

        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }


    @Override
    protected void initListeners() {
        // Relies on tvTitleView and mAdapter, which initViews creates.
        tvTitleView.setOnReturnCallback(this::finish);
        mAdapter.setItemClickListener((position, entity) -> {
            // When opened from the main screen, a row tap does nothing. Otherwise the tapped
            // entity is handed back under "obj" with result code 118.
            if (!isFromMain) {
                Intent intent = new Intent();
                intent.putExtra("obj", entity);
                setResult(118, intent);
                finish();
            }

        });
    }

    @Override
    protected void initData() {
        storeId = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        // A missing saved value yields "0" or "", and the request is still sent with it.
        mLatitude = (String) SpUtils.get(this, "SP_LATITUDE", "0");
        mLongitude = (String) SpUtils.get(this, "SP_LONGITUDE", "0");
        address = (String) SpUtils.get(this, "SP_ADDRESS", "");
        // The flag stays false unless the intent carries the extra.
        if (getIntent().hasExtra("isFromMain")) {
            isFromMain = getIntent().getBooleanExtra("isFromMain", false);
        }
        if (isFromMain) {
            mTvTitle.setText("服务站");
        }
        // Loads the first page directly. mCurrentPage is already 1 at this point.
        excuteNet(1);
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);
        // Must run after mSuperRecycle is found, since it calls init on it.
        initSuperRecycle();
        mAdapter = new StoreListAdapter(this, new StoreListAdapter.OnBtnCallback() {

            @Override
            public void onGoMap(StoreBean storeBean) {

                Boolean isBaidu = isAvilible(StoreListActivity.this, "com.baidu.BaiduMap");
                Boolean isGaode = isAvilible(StoreListActivity.this, "com.autonavi.minimap");
                Boolean isTencent = isAvilible(StoreListActivity.this, "com.tencent.map");

                // With none of the three packages installed, a toast is shown and nothing else
                // happens. This also guarantees that pickList is not empty below.
                if (!isBaidu && !isGaode && !isTencent) {
                    Toast.makeText(StoreListActivity.this, "请安装地图软件", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A station missing either coordinate cannot be routed to, so it stops here.
                if (TextUtils.isEmpty(storeBean.longitude) || TextUtils.isEmpty(storeBean.latitude)) {
                    Toast.makeText(StoreListActivity.this, "暂无详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                pickList.clear();
                // The order of these checks fixes the dialog order and the default. For example,
                // if only the second and third apps are installed, the list holds those two labels
                // and the second app's label is preselected.
                if (isBaidu) {
                    pickList.add("百度地图");
                }
                if (isGaode) {
                    pickList.add("高德地图");
                }
                if (isTencent) {
                    pickList.add("腾讯地图");
                }
                // The selected label is matched back to a launcher. Any label other than the first
                // two falls through to the third launcher.
                new SquareDialogOperation<String>(StoreListActivity.this).showRadioListDialog("请选择", pickList, pickList.get(0), msg -> {
                    if (msg.equals("百度地图")) {
                        toBaidu(StoreListActivity.this, storeBean.longitude, storeBean.latitude);
                    } else if (msg.equals("高德地图")) {
                        toGaodeNavi(StoreListActivity.this, storeBean.longitude, storeBean.latitude);
                    } else {
                        toTencent(StoreListActivity.this, storeBean.longitude, storeBean.latitude);
                    }
                });
            }
        });
        mSuperRecycle.setAdapter(mAdapter);
    }


    /****************************************************
     * Loads one page of service stations near the saved location
     *****************************************************/
    void excuteNet(int pageNum) {
        JSONObject object = new JSONObject();
        try {
            // Fixed filters with a page size of 10. A failed put only prints the error, and the
            // request is still posted with the fields added so far.
            object.put("appId", 2078);
            object.put("longitude", mLongitude);
            object.put("latitude", mLatitude);
            object.put("pageNum", pageNum);
            object.put("pageSize", 10);
            object.put("delFlag", "0");
            object.put("stationType", "0");
            object.put("storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load()
                .setUrl("nlbapp-service/station/address/page")
                .setRecycle(mSuperRecycle)
                .setCallBack(response -> {

                    // Responses with a code other than 200, and JSON parse errors, leave the list
                    // unchanged.
                    if (response.getCode() == 200) {
                        try {
                            JSONObject object1 = new JSONObject(response.getJson());
                            JSONObject result = object1.optJSONObject("result");
                            if (result != null) {
                                List<StoreBean> list = GsonUtils.parseJson2List(result.optString("list"), StoreBean.class);
                                // An empty page after the first keeps the existing rows and does
                                // not switch to the empty view.
                                if (list.size() > 0) {
                                    mSuperRecycle.showData();
                                } else if (mCurrentPage == 1) {
                                    mSuperRecycle.showEmpty(null);
                                }
                                // The second argument is true only for page 1, which presumably
                                // makes the adapter replace instead of append. It is called even
                                // for an empty list.
                                mAdapter.setDatas(list, mCurrentPage == 1, address);
                            } else {
                                // A response without "result" shows the empty view only on page 1.
                                if (mCurrentPage == 1) {
                                    mSuperRecycle.showEmpty(null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).postJson(this, object.toString());
    }


    /**
     * Loads every installed package with flags 0 and checks whether the name is among them. Each
     * map tap calls this three times, and each call repeats the full scan.
     */
    public boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        for (PackageInfo info : pinfo) {
            pName.add(info.packageName);
        }
        return pName.contains(packageName);
    }


    /**
     * The geocoder URI puts latitude first, then longitude, in its location parameter.
     */
    private void toBaidu(Context mContext, String mLongitude, String mLatitude) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/geocoder?location=" + mLatitude + "," + mLongitude)));
    }

    /**
     * The parameters shadow the fields. The route starts at the saved user position, read through
     * this., and ends at the station coordinates passed in.
     */
    private void toGaodeNavi(Context mContext, String mLongitude, String mLatitude) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://route?sourceApplication=" + "畜牧帮" + "&slat=" + this.mLatitude + "&slon=" + this.mLongitude + "&sname=我的位置&dlat=" + mLatitude + "&dlon=" + mLongitude + "&dname=目的地&dev=0&t=2")));
    }

    /**
     * Builds a driving route from the saved user position to the station. Both coordinate pairs
     * are written as latitude,longitude.
     */
    private void toTencent(Context mContext, String mLongitude, String mLatitude) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("qqmap://map/routeplan?type=drive&from=" + "我的位置" + "&fromcoord=" + this.mLatitude + "," + this.mLongitude + "&to=" + "目的地" + "&tocoord=" + mLatitude + "," + mLongitude + "&policy=0" + "&referer=" + "畜牧帮")));
    }
}
