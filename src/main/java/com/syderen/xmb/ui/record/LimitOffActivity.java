/*
 * Lists pending limit repayment records in a pull-to-refresh, load-more list. Refresh resets the
 * page counter to 1, and load more increments it. Both call excuteNet, whose callback either
 * replaces the adapter contents (page 1) or appends to them (later pages). Tapping a row is
 * handled by the adapter, which opens LimitOffDetailActivity.
 */
package com.syderen.xmb.ui.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.LimitOffRecordListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class LimitOffActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * The last page number requested. Refresh sets it to 1, and each load more raises it by one
     * before the request.
     */
    private int mCurrentPage = 1;
    private LimitOffRecordBalanceSuperRecycleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvTitle.setText("待还额度");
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
        mAdapter = new LimitOffRecordBalanceSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // Shows the list's progress state before the first request. The literal 1 passed next
        // matches the initial mCurrentPage.
        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    /**
     * Requests one page of nxmFAccountPayment/queryPageWait. p carries the page, r is fixed at 10,
     * and type is fixed at 3. The result is sorted by transaction_time descending and sent with
     * the user token.
     */
    private void excuteNet(int page){
        NetUtils.Load()
                .setUrl("nxmFAccountPayment/queryPageWait")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("type", 3)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "transaction_time")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<LimitOffRecordListBean>() {
                    @Override
                    public void success(LimitOffRecordListBean response) {
                        // Uses the page parameter captured for this request, not mCurrentPage, so
                        // each reply is handled as the page it asked for. Page 1 stops the refresh
                        // indicator and replaces the list; any other page stops the load-more
                        // indicator and appends.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(response.getNxmFAccountPaymentList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(response.getNxmFAccountPaymentList().getList(), false);
                        }
                    }
                })
                .LoadNetData(mContext);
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
                // Increments before requesting, so the first load more asks for page 2.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        // Wires both listeners to the list with a vertical linear layout, then enables refresh and
        // load more.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
