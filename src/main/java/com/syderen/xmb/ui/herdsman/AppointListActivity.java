/*
 * Shows a paged list that refreshes on pull-down and loads more on scroll. initViews binds the
 * views, and initDatas then sets up the list, attaches the adapter and requests page 1. Each later
 * request goes through excuteNet, which sends the page number and token and hands the result to
 * the adapter.
 */
package com.syderen.xmb.ui.herdsman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.EnterFactoryListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class AppointListActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page of the most recent request; refresh resets it to 1 and load-more increments it before
     * requesting.
     */
    private int mCurrentPage = 1;
    private AppointListSuperRecycleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

    @Override
    protected void initDatas() {
        // Uses mSuperRecycle, so initViews must already have run.
        initSuperRecycle();
        mAdapter = new AppointListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // Page 1 matches mCurrentPage's starting value.
        excuteNet(1);
    }

    /**
     * Asks for 10 rows per page. The callback checks the page this call captured, not
     * mCurrentPage, so each response is handled by the page it asked for.
     */
    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmCPurchaseCheckIn/nlg/queryCheckIn")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<EnterFactoryListBean>() {
                    @Override
                    public void success(EnterFactoryListBean type) {
                        // Page 1 replaces the list and ends the refresh spinner; any other page
                        // appends and ends the load-more indicator.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(type.getNxmCPurchaseCheckInList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(type.getNxmCPurchaseCheckInList().getList(), false);
                        }
                    }
                })
                .GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvTitle.setText("最新入厂");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increments before requesting, e.g. after two load-mores the third request asks
                // for page 3.
                mCurrentPage += 1;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        //下拉刷新设置
        mSuperRecycle.setRefreshEnabled(true);
        //上来加载更多设置
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
