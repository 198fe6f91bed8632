/*
 * Lists insurance orders in a pull-to-refresh, load-more recycler, with a button that opens the
 * purchase screen. Pages are requested by number, newest first by creation time. Page 1 replaces
 * the adapter's list and later pages are appended. The refresh and load-more listeners share
 * mCurrentPage: refresh resets it to 1, and load-more advances it before each request. The first
 * page is fetched once the adapter is attached, with the progress view shown.
 */
package com.syderen.xmb.ui.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.InsuranceListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class InsuranceActivity extends XActivity {

    /**
     * Last page number requested; it starts at 1 to match the initial load in initDatas.
     */
    private int mCurrentPage = 1;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private InsuranceListSuperRecycleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance;
    }

    @Override
    protected void initListeners() {
        // The right-hand text opens InsuranceBuyActivity through goActivity.
        mTvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            goActivity(InsuranceBuyActivity.class);
                                        }
                                    }
        );
    }

    @Override
    protected void initDatas() {
        // The recycler is set up with its layout manager and listeners before the adapter is set
        // and the first request is sent.
        initSuperRecycle();
        mAdapter = new InsuranceListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    /**
     * Sends page as p and a fixed 10 as r, sorted by create_time descending. The page parameter,
     * not mCurrentPage, decides the branch in the callback, so each response is handled according
     * to the request that produced it.
     */
    private void excuteNet(int page) {
        NetUtils.Load().setUrl("nxmInsuranceOrder/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "create_time")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<InsuranceListBean>() {
                    @Override
                    public void success(InsuranceListBean insuranceListBean) {
                        // Page 1 stops the refresh indicator and replaces the list. Any other page
                        // stops the load-more indicator and appends, so after two load-more
                        // gestures page 3's rows go below those of pages 1 and 2.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(insuranceListBean.getNxmInsuranceOrderList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(insuranceListBean.getNxmInsuranceOrderList().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvRight = findViewById(R.id.tv_right);
        mSuperRecycle = findViewById(R.id.super_recycle);

        // The title comes from a string resource, and the right-hand text is fixed here.
        mTvTitle.setText(ResUtils.getResString(mContext, R.string.mine_menu_4));
        mTvRight.setText("购买");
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
                // Resetting to 1 makes the next load-more continue from page 2.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is incremented before the request, so with mCurrentPage at 1 the
                // first load-more asks for page 2.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };

        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        // Both gestures are enabled, so refresh and load-more both drive excuteNet through the
        // listeners above.
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);


    }
}
