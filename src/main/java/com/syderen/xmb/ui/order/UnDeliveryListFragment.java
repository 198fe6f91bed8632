/*
 * Lists orders page by page from "nxmOrder/queryPage" with status 2 in a pull-to-refresh list that
 * can load more. Resume, refresh and load-more all call excuteNet, and mCurrentPage holds the page
 * between calls. The request is the same as in UnAllOrderListFragment except for the status
 * filter.
 */
package com.syderen.xmb.ui.order;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.OrderListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 待配送界面
 */
public class UnDeliveryListFragment extends XFragment {
    private SuperRefreshRecyclerView mSuperRecycle;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private UnOrderListSuperRecycleAdapter mAdapter;
    /**
     * The page for the next request. It returns to 1 on refresh and on resume, and grows by one
     * before each load-more call.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_control;
    }

    @Override
    protected void initViews() {
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
    }

    @Override
    protected void initDatas() {
        // The listener objects must exist before init is called, and mSuperRecycle comes from
        // initViews.
        initSuperRecycle();
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
        mAdapter = new UnOrderListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
    }


    @Override
    protected void initListeners() {

    }


    @Override
    public void onResume() {
        mCurrentPage = 1;
        // Resuming always reloads page 1 and resets the page counter to match.
        excuteNet(1);
        super.onResume();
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
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }

    /**
     * Requests 10 orders per page for the given page with the user token and status 2, the only
     * parameter this list adds to the all-orders query.
     */
    private void excuteNet(final int page) {
        NetUtils.Load().setUrl("nxmOrder/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("status", 2)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<OrderListBean>() {
                    @Override
                    public void success(OrderListBean bean) {
                        // A first page stops the refresh indicator and passes true to setDatas,
                        // while any later page stops the load-more indicator and passes false.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmOrderListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmOrderListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }
}
