/*
 * Shows the herdsman settlement list with a header value from SPConfig.USER_SHEEP. It uses the
 * same refresh and load-more paging as the limit list. Refresh resets mCurrentPage to 1, and load
 * more increments it. excuteNet's callback replaces the adapter data for page 1 and appends it for
 * later pages. mTvLeft is made visible and filled once in initDatas.
 */
package com.syderen.xmb.ui.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SheepLimitListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class SheepLimitActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvLeft;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * The last page requested. Refresh sets it to 1, and load more raises it before each request.
     */
    private int mCurrentPage = 1;
    private SheepLimitBalanceSuperRecycleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transcation_record;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvTitle.setText("结算羊款");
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
        mAdapter = new SheepLimitBalanceSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // Progress is shown before the first page request.
        mSuperRecycle.showProgress();
        mTvLeft.setVisibility(View.VISIBLE);
        // The balance is formatted from SPConfig.USER_SHEEP without dividing by 100, unlike the
        // list amounts. It is read only here, so a list refresh does not update it.
        mTvLeft.setText(DoubleUtils.getDoubleString(SPConfig.USER_SHEEP) + "元");
        excuteNet(1);
    }

    /**
     * Requests one page of nxmHerdsmanSettlementDate/queryPage. p carries the page and r is fixed
     * at 10, sorted by id descending, with the user token.
     */
    private void excuteNet(int page){
        NetUtils.Load()
                .setUrl("nxmHerdsmanSettlementDate/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "id")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SheepLimitListBean>() {
                    @Override
                    public void success(SheepLimitListBean response) {
                        // Decides by the page captured for this request: page 1 stops the refresh
                        // indicator and replaces the data, any other page stops load more and
                        // appends.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(response.getNxmHerdsmanSettlementDateList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(response.getNxmHerdsmanSettlementDateList().getList(), false);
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
        // Wires both listeners with a vertical linear layout and enables refresh and load more.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
