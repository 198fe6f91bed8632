/*
 * Lists check-in summaries per herdsman, ten per page, with refresh and load-more. initViews finds
 * the views and wires the back button. initDatas configures the list, attaches a
 * SettleMainSuperRecycleAdapter and requests page 1. excuteNet sends each page request and hands
 * the result list to the adapter, which opens the per-day type screen when a row is tapped.
 */
package com.syderen.xmb.ui.settleaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SettleMainListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class SettleMainActivity extends XActivity {


    private SuperRefreshRecyclerView mSuperRecycle;
    private ImageView mImageBack;
    private TextView mTvTitle;
    /**
     * Highest page loaded for load-more; refresh sets it to 1, and a successful later page sets it
     * to the page that was requested.
     */
    private int mCurrentPage = 1;
    private SettleMainSuperRecycleAdapter mAdapter;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new SettleMainSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // The first request is page 1, which also replaces any rows; mAdapter is already attached,
        // so the callback can fill it.
        excuteNet(1);
    }

    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmHerdsman/queryPageForCheckIn")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SettleMainListBean>() {
                    @Override
                    public void success(SettleMainListBean bean) {
                        // The final page parameter tells this callback which request it answers.
                        // Page 1 replaces the rows and stops refreshing, and any other page
                        // appends and stops loading more.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getResultList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            // With mCurrentPage at 3, load-more asks for page 4, and only a
                            // successful reply for page 4 sets it to 4.
                            mCurrentPage = page;
                            mAdapter.setDatas(bean.getResultList(), false);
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
                // Refresh sets the counter to 1 before the reply arrives, so a later load-more
                // asks for page 2.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number advances only when the request succeeds, so a failed page is
                // requested again on the next load-more.
                excuteNet(mCurrentPage + 1);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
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
