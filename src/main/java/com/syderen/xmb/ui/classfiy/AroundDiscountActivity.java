/*
 * Shows discount shops near the device's current location, loaded page by page. initDatas sets up
 * the list and starts the Baidu location client. The first usable fix stores latitude and
 * longitude as strings, requests the first page and stops the client. Later refresh and load-more
 * calls reuse those stored coordinates through excuteNet, which also pushes the server's single
 * discount value into the adapter. onDestroy unregisters the listener and stops the client.
 */
package com.syderen.xmb.ui.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.AroundDiscountListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 功能描述：附近打折店
 */

public class AroundDiscountActivity extends XActivity {
    //头部
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;

    //内容
    private SuperRefreshRecyclerView mSuperRecycle;
    private AroundDiscountListSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Increased by load-more and reset to 1 by refresh; excuteNet itself never changes it.
     */
    private int mCurrentPage=1;
    /**
     * Set only by the location listener and sent to the server as text.
     */
    private String mLatitude;
    private String mLongitude;
    @Override

    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new AroundDiscountListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // No list request is made here; the first one waits for a location fix.
        mSuperRecycle.showProgress();

        initLocation();
    }

    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();

    private void initLocation(){

        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll asks the SDK for coordinates in Baidu's latitude/longitude system, and those are
        // the values sent to the server.
        option.setCoorType("bd09ll");
        // Requests a fix every 1000 ms; the listener stops the client after the first usable
        // location, so normally one request is made.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener and stops the client, so location updates end with the
        // activity.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }
    private void excuteNet(final int page){
        // Sends the page, r=10 and the stored coordinates. Page 1 replaces the rows and ends the
        // refresh; later pages append and end load-more.
        NetUtils.Load().setUrl("nxmCompany/nlg/queryNearCompany").setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p",page)
                .setNetData("r",10)
                .setNetData("nowLongitude",mLongitude)
                .setNetData("nowLatitude",mLatitude)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<AroundDiscountListBean>() {
                    @Override
                    public void success(AroundDiscountListBean bean) {
                        // The discount is set before setDatas, so the rows that call redraws show
                        // the new value.
                        mAdapter.setDiscountPrice(bean.getDiscountPrice()+"");
                        if (page == 1){
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmInsuranceCompanyList(),true);
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmInsuranceCompanyList(),false);
                        }
                    }
                }).LoadNetData(mContext);
    }



    @Override
    protected void initViews() {
        //头部
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);

        //内容
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mTvTitle.setText("附近打折店");
        mTvRight.setText("");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance;
    }


    private void initSuperRecycle(){


        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage=1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage ++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        // Load-more is on here, so pages build up in the adapter until a refresh resets to page 1.
        mSuperRecycle.setLoadingMoreEnable(true);

    }

    /**
     * 定位监听，取得位置后请求附近店铺并停止定位
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null fix, or one whose type is an error code, is ignored and the client keeps
            // running, so the next scan can still deliver a location.
            if (location == null)
                return;
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation
                    && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation)
                return;

            mLatitude=location.getLatitude()+"";
            mLongitude=location.getLongitude()+"";

            // The request is made before stop(). Stopping ends the 1000 ms scans, so the
            // coordinates stay fixed for the rest of the screen's life.
            excuteNet(1);

            mLocClient.stop();
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }
}
