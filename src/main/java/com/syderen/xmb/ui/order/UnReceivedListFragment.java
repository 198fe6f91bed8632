/*
 * Shows a paged list of orders queried with status 3, sharing the order adapter and the list
 * layout used for the other order tabs. onResume and pull-to-refresh reset mCurrentPage to 1, and
 * load-more increments it. Each path calls excuteNet for ten rows of that page. A page-1 response
 * replaces the adapter's rows and stops the refresh indicator. Any later page is appended and
 * stops the load-more indicator.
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

public class UnReceivedListFragment extends XFragment {


    private SuperRefreshRecyclerView mSuperRecycle;
    private UnOrderListSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Written by onResume, refresh and load-more; it always holds the page that was last
     * requested.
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
        // This builds the listeners that init needs, so it must come before the init call.
        initSuperRecycle();
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
        mAdapter = new UnOrderListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
    }

    /**
     * Each resume reloads and replaces page 1. It depends on mAdapter already being created in
     * initDatas.
     */
    @Override
    public void onResume() {
        mCurrentPage = 1;
        excuteNet(mCurrentPage);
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
                // Incremented first, so the request asks for the next page: after page 1 this asks
                // for page 2.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }

    /**
     * Asks nxmOrder/queryPage for ten rows ("r") of page "p", limited to status 3, with the user's
     * token.
     */
    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmOrder/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("status", 3)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<OrderListBean>() {

                    @Override
                    public void success(OrderListBean bean) {
                        // Branches on the page captured for this request rather than the current
                        // field. Page 1 replaces the rows; later pages are appended.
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

    @Override
    protected void initListeners() {

    }
}
