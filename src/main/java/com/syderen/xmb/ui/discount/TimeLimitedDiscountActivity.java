/*
 * Shows discounted products in a pull-to-refresh, load-more list fetched ten at a time from
 * nxmProduct/nlg/queryDiscountPage. initDatas wires both listeners, installs the adapter and
 * fetches page 1. Every fetch goes through excuteNet, whose success callback hands the rows to the
 * adapter together with a flag marking page 1. mCurrentPage is the only paging state, shared by
 * both listeners.
 */
package com.syderen.xmb.ui.discount;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.ShopDisountListNewBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.discount.adapter.TimelimitedDiscountNewAdapter;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * Time-limited discounts from the home page: the discounted products, ten a page, each with its
 * discounted price and a countdown to the discount's end (TimelimitedDiscountNewAdapter); a row
 * opens the product page.
 */
public class TimeLimitedDiscountActivity extends XActivity {

    private SuperRefreshRecyclerView mSuperRecycle;
    private TimelimitedDiscountNewAdapter mAdapter;
    /**
     * Page number last sent; it starts at 1 to match the first load.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_limited_discount;
    }

    @Override
    protected void initViews() {
        mSuperRecycle = findViewById(R.id.super_recycle);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initDatas() {
        // Refresh resets the counter, so the next load-more asks for page 2.
        OnRefreshListener refresh = () -> {
            mCurrentPage = 1;
            excuteNet(mCurrentPage);
        };
        OnLoadMoreListener more = () -> {
            // Incremented before the request is sent, so the counter holds the page being fetched
            // rather than the last one received.
            mCurrentPage = mCurrentPage + 1;
            excuteNet(mCurrentPage);
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), refresh, more);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
        mAdapter = new TimelimitedDiscountNewAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // Fetches page 1 directly instead of through the refresh listener; mCurrentPage is already
        // 1 at this point.
        excuteNet(1);
    }

    @Override
    protected void onDestroy() {
        // Taking the adapter off the list cancels the rows' countdown timers.
        mSuperRecycle.setAdapter(null);
        super.onDestroy();
    }

    private void excuteNet(int p) {
        // p is sent as the page number and r as the page size of ten.
        NetUtils.Load().setUrl("nxmProduct/nlg/queryDiscountPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", p)
                .setNetData("r", 10)
                .setCallBack(new NetDataBack<ShopDisountListNewBean>() {
                    @Override
                    public void success(ShopDisountListNewBean bean) {
                        // When the list is null the adapter is not touched and the current rows
                        // stay.
                        if (bean.getNxmProductListPage().getList() != null) {
                            // The flag is true only when page 1 was asked for, whether by the
                            // first load or by a refresh.
                            mAdapter.setDatas(bean.getNxmProductListPage().getList(), p == 1);
                        }
                    }
                }).LoadNetData(mContext);
    }
}
