/*
 * Lists the user's orders page by page from "nxmOrder/queryPage" with no status filter, in a
 * pull-to-refresh list that can load more. Returning to the screen, pulling to refresh, and
 * scrolling to the end all go through excuteNet with the page number tracked in mCurrentPage.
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

public class UnAllOrderListFragment extends XFragment {
    private SuperRefreshRecyclerView mSuperRecycle;




    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private UnOrderListSuperRecycleAdapter mAdapter;
    /**
     * The next page to request. It is reset to 1 on refresh and on resume, and incremented before
     * each load-more request.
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
        // The listeners must be built before init receives them, and init relies on initViews
        // having set mSuperRecycle.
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
        // Every resume reloads from the first page, so the list reflects orders changed on other
        // screens.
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
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }

    /**
     * Sends the page number, a page size of 10 and the user token. The page is declared final so
     * the callback can tell a first-page load from a later one.
     */
    private void excuteNet(final int page) {
        NetUtils.Load().setUrl("nxmOrder/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<OrderListBean>() {
                    @Override
                    public void success(OrderListBean bean) {
                        // Page 1 stops the refresh indicator and passes true to setDatas, while
                        // later pages stop the load-more indicator and pass false.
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
