/*
 * Lists pickup stores near the user's position, ten per page. On initialisation the adapter is
 * attached and a location client starts with one-second scans. The first fix of GPS, network or
 * offline type stores the coordinates, requests page 1 and stops the client. Pull-to-refresh
 * resets the page and load-more advances it, both reusing excuteNet. Choosing a store writes its
 * fields into SPConfig.TEMP_STOER, sets result 118 and closes the screen.
 */
package com.syderen.xmb.ui.personal;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.models.Models;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.Tools;
import com.google.gson.reflect.TypeToken;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;


public class StoreListActivity extends XActivity {
    private StoreListAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private SuperRefreshRecyclerView mSuperRecycle;
    /**
     * Coordinates as decimal strings. They stay null until the first usable fix, so a refresh
     * before that sends no real position.
     */
    private String mLatitude;
    private String mLongitude;
    private ImageView mImageBack;
    private TextView mTvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list;
    }

    /**
     * Set by refresh and load-more and sent as "p", ten stores a page.
     */
    private int page = 1;

    @Override
    protected void initListeners() {
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        // The caller reads the chosen store from SPConfig.TEMP_STOER by index rather than from an
        // Intent, so the six values are added in a fixed order after the list is cleared.
        mAdapter.setItemClickListener(new StoreListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int i, Models.StoerModel model) {

                Log.i("setItemClickListener", Tools.ObjectToString(model));
                setResult(118);
                SPConfig.TEMP_STOER.clear();
                SPConfig.TEMP_STOER.add(model.getId()+"");//0
                SPConfig.TEMP_STOER.add(model.getSamcName()+"");//1
                SPConfig.TEMP_STOER.add(model.getAddress()+"");//2
                SPConfig.TEMP_STOER.add(model.getContactName()+"");//3
                SPConfig.TEMP_STOER.add(model.getContactPhone()+"");//4
                SPConfig.TEMP_STOER.add(model.getDistance()+"");//5
                finish();
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("自提门店");
        initSuperRecycle();
        mAdapter = new StoreListAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        initLocation();
    }
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    private void initLocation() {

        // The listener must be registered before start so the first fix is delivered to it.
        mLocClient = new LocationClient(this);
        // 注册监听函数
        mLocClient.registerLocationListener(myListener);
        //百度地图定位选项设置
        LocationClientOption option = new LocationClientOption();
        //打开GPS
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        //设置定位的时间间隔
        option.setScanSpan(1000);

        //将定位的属性给定位服务
        mLocClient.setLocOption(option);
        // 开启定位
        mLocClient.start();
    }

    @Override
    protected void onDestroy() {
        // Unregistering and stopping on destroy stops further fixes from reaching this activity.
        // The null check covers destruction before initLocation ran.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }

    /*
  定位监听
   */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix whose type is an error code is ignored; the client keeps running.
            if (location == null) {
                return;
            }
            int locType = location.getLocType();
            // Only these three fix types carry usable coordinates. Any other type returns early
            // while the client keeps scanning each second until a usable fix arrives.
            if (locType != BDLocation.TypeGpsLocation
                    && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }
            mLatitude = location.getLatitude() + "";
            mLongitude = location.getLongitude() + "";
            // The request goes out before the client is stopped. Later refreshes reuse the stored
            // coordinates instead of locating again.
            excuteNet();
            //当定位到之后停止当前的百度定位的服务
            mLocClient.stop();
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Sends the current coordinates with page "p" and page size "r" of 10. setRecycle hands the
     * list view to NetUtils along with the request.
     */
    void excuteNet() {
        NetUtils.Load()
                .setUrl("nxmOrder/findSamcByAddress")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("nowLatitude",mLatitude)
                .setNetData("nowLongitude",mLongitude)
                .setNetData("p",page)
                .setNetData("r",10)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // The response data is parsed into a list model whose store list feeds the
                        // adapter.
                        Models.StoerListModel model= Tools.JsonDataToDataList(baseResponse.getData(),new TypeToken<Models.StoerListModel>(){}.getType());
                            // Page 1 replaces the list; a later page is appended to it.
                            mAdapter.setDatas(model.getNxmSamcList(), page == 1);
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                excuteNet();
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so load-more after page 1 asks for page 2.
                // Refresh resets it to 1 and the list is replaced.
                page++;
                excuteNet();
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

}
