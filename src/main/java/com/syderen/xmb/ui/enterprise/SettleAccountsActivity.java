/*
 * Lists purchase check-in records for settlement in a pull-to-refresh, load-more list, and lets
 * the user filter them by settlement status or by today or yesterday. initViews binds the views,
 * initDatas wires up the list and fetches page 1, and initListeners opens the filter popup. Every
 * fetch goes through excuteNet, which reads the filter fields mSortStatus and mSortDate and sends
 * them with the page number. Page 1 replaces the adapter's rows and any later page appends to
 * them. mCurrentPage is shared by the refresh, load-more and filter paths, so load-more asks for
 * the page after the last one requested.
 */
package com.syderen.xmb.ui.enterprise;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CheckInListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

import java.util.Calendar;

/**
 * @ProjectName: XMB
 * @Package: com.syderen.xmb.ui.enterprise
 * @ClassName: SettleAccountsActivity
 * @Description: 预约结算
 */
public class SettleAccountsActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private RelativeLayout mRelativeSearch;
    private ImageView mBackSearch;
    private LinearLayout mLinearSort;
    private TextView mTvSort;
    private SuperRefreshRecyclerView mSuperRecycle;
    private SettleAccountsSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Last page requested; it starts at 1 to match the first fetch in initDatas.
     */
    private int mCurrentPage = 1;
    private SortPopWindow mSortPopWindow;
    /**
     * Settlement filter taken from the popup choice: 0 means no status filter, 1 unsettled, 2
     * settled.
     */
    private int mSortStatus;
    /**
     * Day filter as year-month-day text, or empty when no day is chosen.
     */
    private String mSortDate;

    @Override
    protected void initListeners() {
        mTvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Colours the sort label green when the popup is opened.
                mTvSort.setTextColor(0xff009023);
                // A fresh popup is built on every tap, so no popup state carries over between
                // taps.
                mSortPopWindow = new SortPopWindow(mActivity);
                mSortPopWindow.setInt(2);
                mSortPopWindow.setClick(new SortPopWindow.Click() {
                    @Override
                    public void onClick(int type, int postion, String date) {
                        // Choices are matched by a substring of their label, in this order; a
                        // label that matches none of them clears both filters.
                        if (date.contains("全部")){
                            mSortStatus = 0;
                            mSortDate = "";
                        }else if (date.contains("已结算")){
                            mSortStatus = 2;
                            mSortDate = "";
                        }else if (date.contains("未结算")){
                            mSortStatus = 1;
                            mSortDate = "";
                        }else if (date.contains("今天")){
                            // A day choice resets the status filter to 0, so a status filter and a
                            // day filter are never set together.
                            mSortStatus = 0;
                            Calendar c = Calendar.getInstance();
                            int year = c.get(Calendar.YEAR);
                            int month = c.get(Calendar.MONTH);
                            int day = c.get(Calendar.DAY_OF_MONTH);
                            // Calendar.MONTH counts from 0, hence the +1; the parts are not
                            // zero-padded, so the fifth of January is written as year-1-5.
                            mSortDate = year + "-" + (month+1) + "-" + day;
                        }else if (date.contains("昨天")){
                            mSortStatus = 0;
                            Calendar c = Calendar.getInstance();
                            // Calendar.add rolls the month and year back as needed, so on the
                            // first of a month this gives the last day of the previous month.
                            c.add(Calendar.DAY_OF_MONTH, -1);
                            int year = c.get(Calendar.YEAR);
                            int month = c.get(Calendar.MONTH);
                            int day = c.get(Calendar.DAY_OF_MONTH);
                            mSortDate = year + "-" + (month+1)+ "-" + day;
                        }else {
                            mSortStatus = 0;
                            mSortDate = "";
                        }

                        // The label shows the choice that was picked.
                        mTvSort.setText(date);
                        // A filter change restarts from page 1, which clears the list, and
                        // resets mCurrentPage so load-more continues from page 2.
                        mCurrentPage = 1;
                        excuteNet(1);
                    }
                });
                mSortPopWindow.showPopupWindowDown(mLinearSort);
            }
        });
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new SettleAccountsSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // Shows the loading state until the first response arrives; excuteNet also passes the list
        // to NetUtils through setRecycle.
        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    /**
     * Requests one page of 10 records. The third argument of setNetData is true only when a status
     * or day filter is set, and when a day is chosen, startTime and endTime carry the same day
     * string.
     */
    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmCPurchaseCheckIn/queryPagePay")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("settlement",mSortStatus,mSortStatus > 0)
                .setNetData("startTime",mSortDate,!TextUtils.isEmpty(mSortDate))
                .setNetData("endTime",mSortDate,!TextUtils.isEmpty(mSortDate))
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CheckInListBean>() {
                    @Override
                    public void success(CheckInListBean data) {
                        // Page 1 stops the refresh spinner and replaces the rows; any other page
                        // stops the load-more indicator and appends.
                        if (page == 1){
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(data.getNxmCPurchaseCheckInList().getList(),true);
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(data.getNxmCPurchaseCheckInList().getList(),false);
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mRelativeSearch = (RelativeLayout) findViewById(R.id.relative_search);
        mBackSearch = (ImageView) findViewById(R.id.back_search);
        mLinearSort = (LinearLayout) findViewById(R.id.linear_sort);
        mTvSort = (TextView) findViewById(R.id.tv_sort);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        // The title bar's right text and the search bar are hidden on this screen.
        mTvRight.setVisibility(View.GONE);
        mTvTitle.setText("预约结算");
        mRelativeSearch.setVisibility(View.GONE);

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
                // Pull-to-refresh restarts at page 1 so that the adapter clears its old rows.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter moves first, so the request is for the next page.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        // Both listeners must be built before init receives them.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);

    }

    @Override
    protected int getLayoutId() {
        // Uses the check-in list layout.
        return R.layout.activity_check_in;
    }
}
