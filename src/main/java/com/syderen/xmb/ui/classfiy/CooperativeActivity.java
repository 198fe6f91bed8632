/*
 * Shows a paged list of cooperative outlets fetched with the device's current longitude and
 * latitude, and reloads it as location fixes arrive. `initViews` builds the list and its adapter.
 * `initDatas` sets the title, starts location and asks for the fine-location permission. Each
 * accepted fix is written to the static `SPConfig.LAT`, `LON` and `SELFADDRESS` fields and reloads
 * page 1. `onResume`, pull-to-refresh and load-more also reload, sharing `mCurrentPage`.
 * `getCoopList` hands the `SPConfig` location to the adapter before each request, so its
 * navigation dialog starts from the coordinates that request used.
 */
package com.syderen.xmb.ui.classfiy;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.bdlocationlibrary.location.LocationApplication;
import com.syderen.bdlocationlibrary.location.LocationLLResult;
import com.syderen.bdlocationlibrary.location.LocationUtils;
import com.syderen.eastbasemodule.utils.GsonUtil;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.access.CooperativeListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;

/**
 * Describe:供销社页面
 */
public class CooperativeActivity extends XActivity {

    private ImageView mBackGreen;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mRv;
    private LocationUtils mLocationUtils;
    /**
     * One-based page number: it is reset to 1 on resume, on an accepted location fix and on
     * pull-to-refresh, and only load-more increases it.
     */
    private int mCurrentPage = 1;
    private CooperativeAdapter cooperativeAdapter;
    /**
     * Time in milliseconds of the last location fix that was acted on. It starts at 0, so the
     * first fix always passes the 10-second check.
     */
    private long firstTime;

    @Override
    protected void initListeners() {
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("供销社");
        initLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground, including coming back from a dialer or map app, restarts
        // the list from page 1 with whatever location `SPConfig` currently holds.
        mCurrentPage = 1;
        getCoopList(1);
    }

    private void initLocation() {
        // The cast requires the app's `Application` to be a `LocationApplication`; any other type
        // throws `ClassCastException` here.
        mLocationUtils = new LocationUtils(((LocationApplication) getApplication()).locationService);
        mLocationUtils.startLocation();
        if (mLocationUtils != null) {
            mLocationUtils.init(new LocationLLResult() {
                @Override
                public void location(String lon, String lat, String address) {
                    // Updates are stopped on the first fix, so each `startLocation` call leads to
                    // one handled fix, and even a fix that is then ignored still stops them.
                    mLocationUtils.stopLocation();
                    // For example, a fix 4000 ms after `firstTime` is dropped, while one 12000 ms
                    // after it passes and becomes the new `firstTime`.
                    if (System.currentTimeMillis() - firstTime < 1000 * 10) {
                        return;//10s的刷新
                    }
                    firstTime = System.currentTimeMillis();
                    // `Double.parseDouble` throws `NumberFormatException` if the reported text is
                    // not numeric. These static fields are what `getCoopList` sends and passes to
                    // the adapter.
                    SPConfig.LAT = Double.parseDouble(lat);
                    SPConfig.LON = Double.parseDouble(lon);
                    SPConfig.SELFADDRESS = address;
                    mCurrentPage = 1;
                    getCoopList(1);
                }

                @Override
                public void locError(String error) {

                }
            });
        }
        // Asks for `ACCESS_FINE_LOCATION` under request code 119. A grant starts location again. A
        // denial only shows a toast, and the list still loads using the coordinates already stored
        // in `SPConfig`.
        Permissions4M.get(mActivity).requestUnderM(true).requestPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION)
                .requestCodes(119).requestPageType(1).requestPageType(0)
                .requestListener(new ListenerWrapper.PermissionRequestListener() {
                    @Override
                    public void permissionGranted(int i) {
                        mLocationUtils.startLocation();
                    }

                    @Override
                    public void permissionDenied(int i) {
                        ToastUtil("权限被拒绝");
                    }

                    @Override
                    public void permissionRationale(int i) {

                    }
                })
                .request();
    }

    @Override
    protected void initViews() {
        initView();
        // The adapter is created in `initSuperRecycle`, and `getCoopList` uses it right away, so
        // this must run before any list load.
        initSuperRecycle();
    }

    private void initView() {
        mBackGreen = (ImageView) findViewById(R.id.back_green);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRv = (SuperRefreshRecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperative;
    }


    private void initSuperRecycle() {
        OnRefreshListener mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the success callback replace the list (`p == 1`)
                // instead of appending to it.
                mCurrentPage = 1;
                getCoopList(mCurrentPage);
                // The refresh spinner is cleared as soon as the request is issued, not when its
                // response arrives.
                mRv.setRefreshing(false);
            }
        };
        OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number moves forward before the request. If that page fails, the next
                // load-more asks for the page after it.
                mCurrentPage += 1;
                getCoopList(mCurrentPage);
                mRv.setLoadingMore(false);
            }
        };
        mRv.init(new LinearLayoutManager(mContext), mOnRefreshListener,
                mOnLoadMoreListener);
        mRv.setRefreshEnabled(true);
        mRv.setLoadingMoreEnable(true);
        cooperativeAdapter = new CooperativeAdapter(this);
        mRv.setAdapter(cooperativeAdapter);
    }

    private void getCoopList(int p) {
        // The adapter's navigation origin is updated from the same `SPConfig` values that this
        // request sends.
        cooperativeAdapter.setmLongitude(SPConfig.LON);
        cooperativeAdapter.setmLatitude(SPConfig.LAT);
        cooperativeAdapter.setAddrStr(SPConfig.SELFADDRESS);
        // Sends `p` as the page number, `r` as 10 rows per page, and the current coordinates as
        // `nowLongitude` and `nowLatitude`.
        NetUtils.Load().setUrl("back/nxmSamc/nlg/queryPage")
                .isShow(false)
                .setRecycle(mRv)
                .setNetData("p", p)
                .setNetData("r", 10)
                .setNetData("nowLongitude", SPConfig.LON)
                .setNetData("nowLatitude", SPConfig.LAT)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse netData) {
                        final CooperativeListBean cooperativeListBean = GsonUtil.GsonToObject(netData.getJson(), CooperativeListBean.class);
                        // Page 1 clears the list before adding, and later pages append. For
                        // example, page 1 with 10 rows leaves 10 items, then page 2 brings the
                        // total to 20.
                        cooperativeAdapter.setDatas(cooperativeListBean.getData().getNxmSamc().getList(), p == 1);
                    }
                }).LoadNetData(mActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping updates here keeps the fix callback from reloading the list after the activity
        // is destroyed.
        if (mLocationUtils != null) {
            mLocationUtils.stopLocation();
        }
    }
}
