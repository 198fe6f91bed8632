/*
 * Shows a ranking of companies by purchase count in a pull-to-refresh, load-more list, fetching
 * pages of 10 from nxmCPurChasePlan/nlg/queryPageByNum. initViews finds the views and wires the
 * back button. initDatas then sets up the list, attaches PurchaseListSuperRecycleAdapter and
 * requests page 1. Both list listeners go through excuteNet. mCurrentPage holds the page last
 * asked for: a refresh resets it to 1, and a load-more adds one.
 */
package com.syderen.xmb.ui.herdsman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.PurchaseListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class PurchaseListActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private PurchaseListSuperRecycleAdapter mAdapter;
    /**
     * This is the page last requested, counted from 1 to match the p parameter.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvTitle.setText("企业收购排名");

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseListActivity.this.finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // Relies on mSuperRecycle already having been found by initViews. The layout manager and
        // listeners are set before the adapter is attached.
        initSuperRecycle();
        mAdapter = new PurchaseListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    /**
     * The callback captures page, so each response knows whether it answers the first page,
     * whatever mCurrentPage has become since.
     */
    private void excuteNet(final int page) {
        // Sends the page as p, a page size of 10 as r, and the current USER_TOKEN as access_token.
        NetUtils.Load()
                .setUrl("nxmCPurChasePlan/nlg/queryPageByNum")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<PurchaseListBean>() {
                    @Override
                    public void success(PurchaseListBean purchaseListBean) {
                        // Page 1 ends the refresh state and replaces all rows. Any later page ends
                        // the load-more state and appends; for example, page 3 adds rows 21 to 30.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(purchaseListBean.getNxmCPurChasePlanList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(purchaseListBean.getNxmCPurChasePlanList().getList(), false);
                        }

                    }
                }).GetNetData(mContext);
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, so the adapter's list is replaced rather
                // than extended.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter advances before the request; after page 2, the next load asks for
                // page 3.
                mCurrentPage += 1;
                excuteNet(mCurrentPage);
            }
        };
        // Sets up a linear list; both refresh and load-more are switched on right after.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
