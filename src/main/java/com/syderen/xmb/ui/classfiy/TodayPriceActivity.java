/*
 * Shows a paged, pull-to-refresh list of price entries. initDatas wires the refresh and load-more
 * listeners, installs the adapter and requests page 1. Both listeners go through excuteNet, which
 * sends the page number; its callback replaces the list for page 1 or appends for any later page.
 * mCurrentPage is the shared cursor: refresh resets it to 1, and load-more increments it before
 * requesting.
 */
package com.syderen.xmb.ui.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.TodayPriceBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 功能： 今日羊价
 */

public class TodayPriceActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;

    private TodayPriceSuperRecycleAdapter mAdapter;

    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;
    private int mCurrentPage = 1;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // This relies on initViews having already set mSuperRecycle; the listeners are installed
        // before the adapter and before the first request.
        initSuperRecycle();
        mAdapter = new TodayPriceSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    /**
     * The request carries the page as p and a fixed 10 as r, and the recycler view is also handed
     * to the request builder.
     */
    private void excuteNet(int page) {
        NetUtils.Load().setUrl("nxmCMaterialsPrice/nlg/chart")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setCallBack(new NetDataBack<TodayPriceBean>() {
                    @Override
                    public void success(TodayPriceBean todayPriceBean) {
                        // The page value fixed when the request was built decides the branch. A
                        // refresh followed by two load-mores requests pages 1, 2 and 3, and only
                        // the first replaces the rows; each branch also stops its own spinner.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(todayPriceBean.getCompanyPriceDataVoList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(todayPriceBean.getCompanyPriceDataVoList().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mTvTitle.setText(ResUtils.getResString(mContext, R.string.home_today_price));

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });

    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据操作
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        //加载更多的监听
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多数据的操作
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_price;
    }
}
