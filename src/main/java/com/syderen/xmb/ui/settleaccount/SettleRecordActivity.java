/*
 * Lists settlement transactions for one order code, newest first, in a pull-to-refresh list with
 * paging. initDatas reads the code extra, installs SettleRecordSuperRecycleAdapter and requests
 * page 1 from nxmFAccountTransaction/queryPage through excuteNet. The refresh and load-more
 * listeners both call excuteNet with mCurrentPage, and the response callback decides by page
 * number whether to replace or append rows. Unlike SettleMeetActivity, this screen extends the
 * XActivity in base.second and reads its extra straight from the intent.
 */
package com.syderen.xmb.ui.settleaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.TranscationListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 结算记录
 */

public class SettleRecordActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mCurrentPage = 1;
    private SettleRecordSuperRecycleAdapter mAdapter;
    private String mCheckInCode;
    private TextView mTvLeft;
    private TextView mTvRight;

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new SettleRecordSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // Null when the caller sent no code extra; it is passed as orderCode.
        mCheckInCode = getIntent().getStringExtra("code");
        excuteNet(1);
    }

    /**
     * Sorting by transaction_time descending means each appended page continues into older
     * transactions.
     */
    private void excuteNet(int page) {
        NetUtils.Load()
                .setUrl("nxmFAccountTransaction/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "transaction_time")
                .setNetData("orderCode", mCheckInCode)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<TranscationListBean>() {
                    @Override
                    public void success(TranscationListBean bean) {
                        // Page 1 clears the refresh state and replaces the rows; later pages clear
                        // the load-more state and append, so after pages 1 and 2 the adapter holds
                        // both in order.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            // The rows sit two levels deep, under
                            // getNxmFAccountTransactionList().getList().
                            mAdapter.setDatas(bean.getNxmFAccountTransactionList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmFAccountTransactionList().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        // The layout activity_butcher_record must provide image_back, tv_title, tv_left, tv_right
        // and super_recycle, or these lookups return null.
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvTitle.setText("结算记录");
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
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the page before the request, and the callback for that page
                // appends rather than replaces.
                mCurrentPage += 1;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        // Unlike the meat list, load-more is on here, so the load-more listener can request
        // further pages.
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

}
