/*
 * Shows the slaughter-plan list with pull-to-refresh and load-more paging, using the same flow as
 * the check-in list. initViews binds the views and title, and initDatas builds the list, attaches
 * ButcherListSuperRecycleAdapter and requests page 1. excuteNet sends the page, a row count of 10,
 * sort parameters and the token, and its callback replaces or appends rows depending on the
 * requested page.
 */
package com.syderen.xmb.ui.herdsman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.ButcherListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class ButcherListActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page of the latest request: reset to 1 on refresh, incremented before each load-more.
     */
    private int mCurrentPage = 1;
    private ButcherListSuperRecycleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

    @Override
    protected void initDatas() {
        // Requires mSuperRecycle, which is assigned in initViews, so that must run first.
        initSuperRecycle();
        mAdapter = new ButcherListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    /**
     * Sends sortName=purchase_date and sortStatus=desc with each page request. The page is
     * captured as a final parameter, so the callback treats a response by the page that was asked
     * for.
     */
    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmAssocPurchase/nlg/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "purchase_date")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<ButcherListBean>() {
                    @Override
                    public void success(ButcherListBean type) {
                        // Page 1 replaces the list and stops the refresh indicator; later pages
                        // append and stop the load-more indicator.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(type.getNxmAssocPurchaseList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(type.getNxmAssocPurchaseList().getList(), false);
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
        mTvTitle.setText("屠宰计划");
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
                // For example, starting at 1, two load-mores request pages 2 and then 3.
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
