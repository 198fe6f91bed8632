/*
 * Shows a paged list of rules fetched from the server in a pull-to-refresh recycler view.
 * initDatas uses mSuperRecycle, so it depends on initViews having bound the views first. It then
 * wires the refresh and load-more listeners, attaches the adapter, shows progress and requests
 * page 1. Each request carries its page number into the callback, which either replaces the
 * adapter's rows (page 1) or appends them, and stops the matching indicator. mCurrentPage is the
 * shared counter: refresh resets it to 1 and load-more advances it by one.
 */
package com.syderen.xmb.ui.herdsman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CreditRuleListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class CreditRuleActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private CreditRuleSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page last requested; it starts at 1 to match the first load in initDatas and is changed only
     * by the refresh and load-more listeners.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initDatas() {
        // Listeners are installed before the first request, so later pull and scroll gestures
        // already lead to excuteNet.
        initSuperRecycle();
        mAdapter = new CreditRuleSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // Loads the first page with a literal 1 rather than mCurrentPage; both are 1 at this
        // point.
        excuteNet(1);
    }

    /**
     * Requests one page with p set to the given page, r fixed at 10 and the user token; page is
     * final so the callback can still read it when the response arrives.
     */
    private void excuteNet(final int page) {
        NetUtils.Load().setUrl("nxmHerdsmanIntegralRule/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CreditRuleListBean>() {
                    @Override
                    public void success(CreditRuleListBean bean) {
                        // Page 1 replaces all rows, so a refresh after scrolling to page 3 shows
                        // only the new first page; any other page appends after the rows already
                        // held.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmHerdsmanIntegralRuleList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmHerdsmanIntegralRuleList().getList(), false);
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
        mTvTitle.setText("积分规则");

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
                // Resetting to 1 makes later load-more calls count on from the refreshed first
                // page.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the call, so the page sent is one past the last requested,
                // e.g. 2 becomes 3.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }
}
