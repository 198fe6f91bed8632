/*
 * Shows the bank names a user can choose from. Each time the screen resumes it requests page 1 of
 * the bank list with up to 1000 rows and replaces the adapter's contents. Pull-to-refresh resets
 * the page counter to 1 and requests again. A load-more listener that increments the page and
 * appends results is registered, but load-more is disabled. Tapping a bank is handled entirely by
 * BankListSuperRecycleAdapter.
 */
package com.syderen.xmb.ui.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.BSBankListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 银行名称列表
 */
public class BankListActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private BankListSuperRecycleAdapter mAdapter;
    /**
     * The page counter starts at 1; refresh resets it and load-more increments it, but the
     * onResume load always passes 1 directly.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvTitle.setText("银行选择");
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

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new BankListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
    }

    /**
     * Coming back to the foreground reloads and replaces the whole list. The callback writes into
     * mAdapter, so initDatas must already have created it.
     */
    @Override
    protected void onResume() {
        excuteNet(1);
        super.onResume();
    }

    //获取数据
    private void excuteNet(int page) {
        // "p" is the page number and "r" the row count, here 1000 per request; the list view is
        // handed to the loader together with the request.
        NetUtils.Load().setUrl("nxmBankHead/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 1000)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<BSBankListBean>() {
                    @Override
                    public void success(BSBankListBean bean) {
                        // Page 1 stops the refresh indicator and replaces the list; any later page
                        // stops the load-more indicator and appends.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmBankHeadList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmBankHeadList().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    //设置SuperRecyclerView上下拉刷新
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
                ++mCurrentPage;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        // Refresh is on and load-more off, so the requests made here and in onResume both use page
        // 1 with 1000 rows.
        mSuperRecycle.setLoadingMoreEnable(false);
    }
}
