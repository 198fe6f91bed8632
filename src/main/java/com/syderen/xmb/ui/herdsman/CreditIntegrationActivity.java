/*
 * Shows the user's point balance and a paged list of point records. initDatas sets up the
 * refreshable list and its adapter, shows progress, and then starts two independent requests:
 * nxmHerdsmanIntegral/info for the total and infoQueryPage page 1 for the records. Pull-to-refresh
 * reloads page 1 and replaces the rows. Load-more asks for the page after mCurrentPage and appends
 * it. The right-hand title button opens CreditRuleActivity.
 */
package com.syderen.xmb.ui.herdsman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CreditIntegrationListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分总额及积分明细列表
 */
public class CreditIntegrationActivity extends XActivity {


    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvAmount;
    private SuperRefreshRecyclerView mSuperRecycle;

    /**
     * Page index for infoQueryPage. It is reset to 1 on refresh and advanced when a load-more page arrives.
     */
    private int mCurrentPage = 1;
    private CreditIntegrationSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_integration;
    }

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CreditRuleActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        // The refresh and load-more listeners must be attached before the first page is requested.
        initSuperRecycle();
        mAdapter = new CreditIntegrationSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteIntegrated();
        excuteNet(1);
    }

    /**
     * The page number decides both the adapter mode and which loading indicator is stopped. The
     * list view is handed to NetUtils through setRecycle.
     */
    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmHerdsmanIntegral/infoQueryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CreditIntegrationListBean>() {
                    @Override
                    public void success(CreditIntegrationListBean data) {
                        // Page 1 stops the refresh spinner and replaces all rows. Any other page
                        // stops the load-more indicator, appends, and records the page. After page
                        // 2 loads, mCurrentPage is 2 and the next load-more asks for page 3.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(data.getNxmHerdsmanIntegralInfoList().getList(),true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mCurrentPage = page;
                            mAdapter.setDatas(data.getNxmHerdsmanIntegralInfoList().getList(),false);
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Reads data.integral from the raw response JSON as a string. A missing key throws
     * JSONException, which is logged and leaves the amount text unchanged.
     */
    private void excuteIntegrated() {
        NetUtils.Load()
                .setUrl("nxmHerdsmanIntegral/info")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            JSONObject object = new JSONObject(response.getJson());
                            JSONObject data = object.getJSONObject("data");
                            String integral = data.getString("integral");
                            mTvAmount.setText(integral);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).GetNetData(mContext);
    }


    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mTvTitle.setText(ResUtils.getResString(mContext,R.string.mine_menu_9));
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }


    /**
     * Refresh and load-more are both enabled. The listeners share mCurrentPage through excuteNet.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request means the next load-more after a refresh asks for
                // page 2.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested; the page index advances only once it has loaded, so a
                // failed page is requested again on the next load-more.
                excuteNet(mCurrentPage + 1);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

}
