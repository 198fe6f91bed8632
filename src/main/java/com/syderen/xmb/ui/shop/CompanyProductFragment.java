/*
 * Shows the company's products in a two-column staggered grid with pull-to-refresh and paging, ten
 * items per request. The company id is read from the hosting CompanyMainActivity, so this fragment
 * must be shown inside that activity. Refresh reloads page 1 and load-more asks for the next page,
 * both through excuteNet.
 */
package com.syderen.xmb.ui.shop;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.net.NetUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 描述：公司商品列表
 */
public class CompanyProductFragment extends XFragment {
    private SuperRefreshRecyclerView mSuperRecycle;
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private ShopListSuperRecycleAdapter mAdapter;
    private int mCustomerId;
    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        StaggeredGridLayoutManager manager  = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        // initSuperRecycle must run first, otherwise both listeners passed here would still be
        // null.
        mSuperRecycle.init(manager, mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
        mAdapter = new ShopListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // Read before the first request because the id is part of the request URL.
        mCustomerId = ((CompanyMainActivity)mActivity).getCustomerId();
        excuteNet(1);
    }

    @Override
    protected void initViews() {
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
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
                // The next page is requested; the counter advances only once it has loaded.
                excuteNet(mCurrentPage + 1);
            }
        };
    }

    /**
     * Requests one page ("p") of ten items ("r"), with the list handed to the loader through
     * setRecycle. For page 1 it stops the refresh spinner and passes true to setDatas. Any other
     * page stops the load-more spinner, passes false and only then stores the page number. For
     * example, with mCurrentPage at 2 a load-more asks for 3; if that request fails the counter
     * stays 2, so the next attempt asks for 3 again.
     */
    public void excuteNet(final int page) {
        /**
         * 目的：获取公司商品列表
         */
        NetUtils.Load().setUrl("nxmProduct/nlg/productById/"+mCustomerId)
                .isShow(false)
                .setRecycle(mSuperRecycle)
                .setNetData("p",page)
                .setNetData("r", 10)
                .setCallBack(new NetDataBack<ShopListBean>() {
                    @Override
                    public void success(ShopListBean bean) {
                        if (page == 1){
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmProductList().getList(),true);
                        }else {
                            mCurrentPage = page;
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmProductList().getList(),false);
                        }
                    }
                }).GetNetData(mContext);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_list;
    }
}
