/*
 * Shows the records as a paged list with pull-to-refresh, fetched from the server ten rows per
 * request. initDatas sets up the list and its listeners, attaches the adapter, shows the progress
 * view and asks for page 1. A refresh asks for page 1 again, and load-more asks for the page after
 * mCurrentPage; both go through excuteNet. On success, page 1 replaces the adapter's rows and any
 * later page is appended, and the indicator for that gesture is stopped.
 */
package com.syderen.xmb.ui.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.ButcherRecordListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

//宰牛记录列表
public class ButcherRecordActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;

    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;
    private ButcherRecordCenterSuperRecycleAdapter mAdapter;
    /**
     * Page number of the last loaded page. It is reset to 1 on refresh and advanced when each
     * load-more request succeeds, so each call fetches the next page of 10.
     */
    private int mCurrentPage=1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mTvTitle.setText(ResUtils.getResString(mContext, R.string.record_butcher_title_list));

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // mAdapter is assigned before the first request below, so the success callback has an
        // adapter to fill.
        mAdapter = new ButcherRecordCenterSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();

        // mCurrentPage already starts at 1, so this first load matches the counter without setting
        // it.
        excuteNet(1);
    }

    /**
     * Sends the page number as p and a fixed page size of 10 as r, with type 3. Results are sorted
     * by creator_time in descending order, and the stored user token is sent as access_token.
     */
    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmHerdsmanReservation/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("type", 3)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "creator_time")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<ButcherRecordListBean>() {
                    @Override
                    public void success(ButcherRecordListBean bean) {
                        // The page is recorded only here. For example, with mCurrentPage at 2,
                        // load-more requests page 3; if that fails, the counter stays at 2 and the
                        // next load-more asks for page 3 again.
                        mCurrentPage = page;
                        // Page 1 comes from the first load or from a refresh, so it replaces the
                        // list. Other pages are added to the end.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmCPurchaseList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmCPurchaseList().getList(), false);
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The counter is reset before the request. If the refresh then fails, the next
                // load-more still asks for page 2.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested here. The counter is only advanced once the request
                // succeeds.
                excuteNet(mCurrentPage + 1);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        // Both gestures are switched on after init has registered the two listeners above.
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);

    }
}
