/*
 * Shows a paged list of sheepskin settlement rows for one date, with a footer giving the total
 * count and total amount. initViews finds the views and wires the back button. initDatas sets up
 * the list, attaches a SettleFurSuperRecycleAdapter and sends the first request. excuteNet posts a
 * page request and, on success, either replaces or appends the adapter's rows. Pull-to-refresh
 * resets the page counter to 1, while load-more is switched off.
 */
package com.syderen.xmb.ui.settleaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SettleFurListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class SettleFurActivity extends XActivity {


    private SuperRefreshRecyclerView mSuperRecycle;
    private LinearLayout mLinearBottom;
    private TextView mTvLeft;
    private TextView mTvRight1;
    private ImageView mImageBack;
    private TextView mTvTitle;
    /**
     * Sent as the date parameter of every request; it is set once in initDatas, so each refresh
     * reuses the same value.
     */
    private String mDate;
    /**
     * Page last requested; onRefresh sets it to 1 and onLoadMore increments it before calling
     * excuteNet.
     */
    private int mCurrentPage = 1;
    private SettleFurSuperRecycleAdapter mAdapter;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;

    @Override
    protected void initDatas() {
        initSuperRecycle();
        // The adapter must exist before excuteNet runs, because its success callback writes
        // straight into mAdapter.
        mAdapter = new SettleFurSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        mDate=getExtraString();
        excuteNet(1);
    }

    /**
     * page is final, so each callback sees the page its own request asked for. Page 1 makes the
     * rows replace what is shown, and any other page appends them; each request asks for 10 rows.
     */
    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmHerdsman/queryPageForSheepskin")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("date", mDate)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SettleFurListBean>() {
                    @Override
                    public void success(SettleFurListBean bean) {
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getResultList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getResultList(), false);
                        }
                        // The footer stays hidden until the first successful response and is then
                        // updated on every success with the totals that response carries.
                        mLinearBottom.setVisibility(View.VISIBLE);
                        mTvLeft.setText("共"+bean.getNums()+"张");
                        // Multiplying by 1.0 makes the division floating-point, so an integer
                        // price of 12345 gives 123.45 rather than 123 before DoubleUtils formats
                        // it.
                        mTvRight1.setText("总计:"+ DoubleUtils.getDoubleString(bean.getPrice()*1.0/100)+"元");
                    }
                })
                .LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mLinearBottom = findViewById(R.id.linear_bottom);
        mTvLeft = findViewById(R.id.tv_left);
        mTvRight1 = findViewById(R.id.tv_right_1);

        mTvTitle.setText("皮类明细");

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
        // With load-more disabled, requests in practice come from initDatas and refresh, and both
        // ask for page 1.
        mSuperRecycle.setLoadingMoreEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_record;
    }

    @Override
    protected void initListeners() {

    }
}
