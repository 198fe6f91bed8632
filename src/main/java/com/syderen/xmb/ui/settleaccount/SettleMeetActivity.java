/*
 * Shows a paged list of meat settlement records for one date, fetched from
 * nxmHerdsman/queryPageForCheckIn2 into a SuperRefreshRecyclerView backed by
 * SettleMeetSuperRecycleAdapter. initViews binds the views and back button, then initDatas wires
 * the listeners, installs the adapter, reads the date and requests page 1. Every request goes
 * through excuteNet, whose callback replaces the rows for page 1 and appends them for later pages.
 * mCurrentPage is shared by both listeners and decides which page the next request asks for.
 */
package com.syderen.xmb.ui.settleaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SettleMeetListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 肉类明细
 */

public class SettleMeetActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mCurrentPage = 1;
    private SettleMeetSuperRecycleAdapter mAdapter;
    private String mDate;

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initDatas() {
        // Uses mSuperRecycle, so initViews must already have bound it; otherwise this throws a
        // NullPointerException.
        initSuperRecycle();
        mAdapter = new SettleMeetSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // The date is read before excuteNet(1) because the request sends it as the date parameter.
        mDate = getExtraString();
        excuteNet(1);
    }

    /**
     * Sends page as p and 10 as r, plus the date and the stored user token. The callback keeps
     * this call's page, so a page-1 response resets the list even if mCurrentPage has moved on.
     */
    private void excuteNet(int page) {
        NetUtils.Load()
                .setUrl("nxmHerdsman/queryPageForCheckIn2")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("date", mDate)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SettleMeetListBean>() {
                    @Override
                    public void success(SettleMeetListBean bean) {
                        // Page 1 stops the refresh indicator and replaces the rows; any other page
                        // stops the load-more indicator and appends, so two responses of 10 rows
                        // each leave 20 rows.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getResultList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getResultList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvTitle.setText("肉类明细");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, which makes the callback clear the adapter.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage += 1;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        // Load-more is switched off here, so after the first page only refresh triggers a request,
        // even though the load-more listener is registered.
        mSuperRecycle.setLoadingMoreEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_record;
    }

}
