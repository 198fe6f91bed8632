/*
 * Lists settlement check-in records page by page, ten per request, with pull-to-refresh and
 * load-more both enabled. initViews finds the views and wires the back button. initDatas
 * configures the list, attaches a SettleListSuperRecycleAdapter and requests page 1. excuteNet
 * posts each request and feeds the nested list from the response to the adapter, which opens the
 * detail screen when a row is tapped.
 */
package com.syderen.xmb.ui.settleaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SettleListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class SettleListActivity extends XActivity {


    private SuperRefreshRecyclerView mSuperRecycle;
    private ImageView mImageBack;
    private TextView mTvTitle;
    /**
     * Page counter shared by both listeners: refresh resets it to 1, and load-more increments it
     * before each request, whatever that request's outcome.
     */
    private int mCurrentPage = 1;
    private SettleListSuperRecycleAdapter mAdapter;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new SettleListSuperRecycleAdapter(mContext);
        // mAdapter must be set before the first request because the success callback uses it.
        // mSuperRecycle is assigned only in initViews, so initViews has to run first.
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmCPurchaseCheckIn/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SettleListBean>() {
                    @Override
                    public void success(SettleListBean bean) {
                        // Page 1 stops the refresh indicator and replaces the rows. Later pages
                        // stop the load-more indicator and append, so pages 1, 2 and 3 of 10 rows
                        // each leave 30 rows.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            // The rows sit two levels deep in the response, under
                            // getNxmCPurchaseCheckInList and then getList.
                            mAdapter.setDatas(bean.getNxmCPurchaseCheckInList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmCPurchaseCheckInList().getList(), false);
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);

        mTvTitle.setText("结算管理");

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
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        // Load-more is enabled here, unlike the sheepskin screen, so onLoadMore can fire and fetch
        // the next page.
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

    @Override
    protected void initListeners() {

    }
}
