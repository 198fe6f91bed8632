/*
 * Lists a company's herdsman reservations and check-ins in a paged, pull-to-refresh list that can
 * be filtered by status or date through a popup and searched by name or phone. The fields
 * mSortStatus, mSortDate, mSortDateEndTime and mSearchContent are shared state that excuteNet
 * reads on every request, so each filter or search change sets them first and then reloads page 1.
 * Refresh and load-more both go through mCurrentPage: refresh resets it to 1 and load-more
 * increments it. The response handler hands page 1 to the adapter with true and later pages with
 * false. The title bar's right button opens CheckInAddActivity.
 */
package com.syderen.xmb.ui.enterprise;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SettleAccountsListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

import java.util.Calendar;

public class CheckInActivity extends XActivity {

    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private CheckInSuperRecycleAdapter mAdapter;
    /**
     * The page last requested. It starts at 1 to match the first load made in initDatas.
     */
    private int mCurrentPage = 1;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private RelativeLayout mRelativeSearch;
    private ImageView mBackSearch;
    private LinearLayout mLinearSort;
    private EditText mEditSearch;
    private TextView mSearch;
    private TextView mTvSort;
    private SortPopWindow mSortPopWindow;
    /**
     * Zero means no status is sent. The popup's entered and not-entered options set 3 and 2, and
     * only values above 1 go out with the request.
     */
    private int mSortStatus;
    /**
     * Start date as year-month-day without zero padding, or empty for no date filter. While it is
     * empty, neither startTime nor endTime is sent.
     */
    private String mSortDate;
    private String mSearchContent;
    /**
     * End date paired with mSortDate. The non-date options leave it unchanged, but it is sent only
     * while mSortDate is non-empty.
     */
    private String mSortDateEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    protected void initListeners() {
        // Uses mTvSort, mLinearSort and the other views found in initViews, so those must be set
        // before listeners are attached. A new popup is built on each tap.
        mTvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvSort.setTextColor(0xff009023);
                mSortPopWindow = new SortPopWindow(mActivity);
                mSortPopWindow.setInt(1);
                mSortPopWindow.setClick(new SortPopWindow.Click() {
                    @Override
                    public void onClick(int i, int type, String s) {

                        if (s.contains("全部")) {
                            mSortStatus = 0;
                            mSortDate = "";
                        } else if (s.contains("已入厂")) {
                            mSortStatus = 3;
                            mSortDate = "";
                        } else if (s.contains("未入厂")) {
                            mSortStatus = 2;
                            mSortDate = "";
                        } else if (s.contains("今天")) {
                            mSortStatus = 0;
                            Calendar calendar = Calendar.getInstance();
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            int day = calendar.get(Calendar.DATE);
                            // Calendar.MONTH counts from 0, hence the +1. A day in the third month
                            // is written with 3 as the month, with no zero padding.
                            mSortDate = year + "-" + (month + 1) + "-" + day;
                            // The end date is the following day, rolling over into the next month
                            // or year where needed.
                            Calendar next = (Calendar) calendar.clone();
                            next.add(Calendar.DATE, 1);
                            mSortDateEndTime = next.get(Calendar.YEAR) + "-" + (next.get(Calendar.MONTH) + 1) + "-" + next.get(Calendar.DATE);

                        } else if (s.contains("昨天")) {
                            mSortStatus = 0;
                            Calendar calendar = Calendar.getInstance();
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            int day = calendar.get(Calendar.DATE);
                            // The previous day is found by calendar arithmetic, rolling back into
                            // the previous month or year where needed.
                            Calendar prev = (Calendar) calendar.clone();
                            prev.add(Calendar.DATE, -1);
                            mSortDate = prev.get(Calendar.YEAR) + "-" + (prev.get(Calendar.MONTH) + 1) + "-" + prev.get(Calendar.DATE);
                            // day - 1 + 1 equals day, so the yesterday filter runs from
                            // yesterday's date to today's date.
                            mSortDateEndTime = year + "-" + (month + 1) + "-" + (day - 1 + 1);

                        } else {
                            mSortStatus = 0;
                            mSortDate = "";
                        }


                        // The sort button now shows the text of the chosen option.
                        mTvSort.setText(s);
                        // Any new filter restarts from page 1, which replaces the list, and resets
                        // mCurrentPage so the next load-more continues from page 2.
                        mCurrentPage = 1;
                        excuteNet(1);
                    }
                });
                mSortPopWindow.showPopupWindowDown(mLinearSort);
            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CheckInAddActivity.class);
            }
        });

        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text becomes the shared search term. An empty box means neither
                // herdsmanName nor phone is sent on the next request.
                mSearchContent = mEditSearch.getText().toString().trim();
                mCurrentPage = 1;
                excuteNet(1);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the soft keyboard that the search box opened.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }
        });
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new CheckInSuperRecycleAdapter(mContext);
        // The adapter must be attached before excuteNet runs, since the success callback writes
        // into mAdapter.
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteNet(1);

    }

    /**
     * Builds a request for one page of 10 rows. Filters are read from the fields at call time, so
     * callers set them first. The callback captures page and uses it, not mCurrentPage, to choose
     * between ending a refresh and ending a load-more.
     */
    private void excuteNet(int page) {
        // Search text containing the digit 1 is sent as phone and any other non-empty text as
        // herdsmanName, so at most one of the two goes out. For example, 138 goes as phone and a
        // plain name goes as herdsmanName.
        NetUtils.Load().setUrl("nxmHerdsmanReservation/qForCompany")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("status", mSortStatus, mSortStatus > 1)
                .setNetData("startTime", mSortDate, !TextUtils.isEmpty(mSortDate))
                .setNetData("endTime", mSortDateEndTime, !TextUtils.isEmpty(mSortDate))
                .setNetData("herdsmanName", mSearchContent, !TextUtils.isEmpty(mSearchContent) && !mSearchContent.contains("1"))
                .setNetData("phone", mSearchContent, !TextUtils.isEmpty(mSearchContent) && mSearchContent.contains("1"))
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SettleAccountsListBean>() {
                    @Override
                    public void success(SettleAccountsListBean data) {
                        // Page 1 stops the refresh spinner and passes its rows with true; later
                        // pages stop the load-more indicator and pass false.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(data.getNxmHerdmanReservationAndChenkInVoList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(data.getNxmHerdmanReservationAndChenkInVoList().getList(), false);
                        }
                    }
                }).GetNetData(mContext);


    }

    @Override
    protected void initViews() {

        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mRelativeSearch = (RelativeLayout) findViewById(R.id.relative_search);
        mBackSearch = (ImageView) findViewById(R.id.back_search);
        mLinearSort = (LinearLayout) findViewById(R.id.linear_sort);
        mEditSearch = (EditText) findViewById(R.id.edit_search);
        mSearch = (TextView) findViewById(R.id.search);
        mTvSort = (TextView) findViewById(R.id.tv_sort);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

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
                // Pull-to-refresh restarts at page 1 with whatever filters and search term are
                // currently set.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so each load-more asks for the page after the
                // last one requested.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };

        // Hooks both listeners into the list with a vertical layout manager, then enables refresh
        // and load-more.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }


}
