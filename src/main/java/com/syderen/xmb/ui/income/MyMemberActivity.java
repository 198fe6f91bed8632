/*
 * Lists the user's members in a pull-to-refresh list, ten per page, with search on the Enter key,
 * a time-filter popup and a link to income statistics. Every load goes through excuteNet, which
 * builds the query from mSearchName and mSortName. A first page replaces the adapter's rows and
 * any later page appends to them. mCurrentPage is shared by refresh, load-more, search and filter:
 * each of them except load-more resets it to 1 to start a fresh list, while load-more asks for
 * mCurrentPage + 1. initDatas needs initViews to have found the list views first.
 */
package com.syderen.xmb.ui.income;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.eastbasemodule.customViews.popup.DialogUtils;
import com.syderen.eastbasemodule.customViews.popup.OnItemClick;
import com.syderen.eastbasemodule.customViews.popup.factory.RootviewFactory;
import com.syderen.eastbasemodule.customViews.popup.views.SortSingleDayView;
import com.syderen.eastbasemodule.customViews.popup.views.SortTitleView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyMemberListBean;
import com.syderen.xmb.net.NetUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class MyMemberActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private LinearLayout mLinearSearch;
    private EditText mEditSearch;
    private RelativeLayout mRelativeSort;
    private LinearLayout mLinearSort;
    private SuperRefreshRecyclerView mSuperRecycle;
    private TextView mTvRight;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Highest page shown so far. It is reset to 1 before each fresh load and raised in excuteNet's
     * success handler only for pages above 1.
     */
    private int mCurrentPage = 1;
    private MyMemberSuperRecycleAdapter mAdapter;
    /**
     * mSortName holds the time filter picked in the popup and stays null until one is chosen;
     * mSortStatus stays "desc" and is sent only together with a filter.
     */
    private String mSortName, mSortStatus = "desc";//时间排序
    /**
     * Search term sent as keys. It is null until the first non-empty search, and an empty search
     * leaves the previous term in place.
     */
    private String mSearchName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_member;
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mLinearSearch = findViewById(R.id.linear_search);
        mEditSearch = findViewById(R.id.edit_search);
        mRelativeSort = findViewById(R.id.relative_sort);
        mLinearSort = findViewById(R.id.linear_sort);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mTvRight = findViewById(R.id.tv_right);
        mTvTitle.setText("我的成员");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
        mEditSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // An Enter key event on the search box hides the keyboard and, when the text is
                // not empty, restarts the list from page 1 with the new term. The listener returns
                // false in every case, so the key event still reaches the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(MyMemberActivity.this.getCurrentFocus()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchText = mEditSearch.getText().toString().trim();
                    // Empty or whitespace-only text only shows a toast; mSearchName keeps its
                    // earlier value and no request is made.
                    if (TextUtils.isEmpty(searchText)) {
                        showToast("请输入搜索内容");
                        return false;
                    }
                    mSearchName = searchText;
                    // Assigning mCurrentPage inline keeps the page counter in step with the
                    // request, so the next load-more asks for page 2.
                    excuteNet(mCurrentPage = 1);
                }
                return false;
            }
        });
        mLinearSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //条件筛选
                DialogUtils.Builder builder = new DialogUtils.Builder();
                // The popup is built in order: a vertical root, then the title row, then the
                // single-day selector. It is then shown at the bottom of mRootView.
                builder.setContext(mContext)
                        .setRootView(RootviewFactory.getVerticalLinearlayout(mContext))
                        .setPopupWindow(new PopupWindow(mContext))
                        .addView(new SortTitleView().createTitleView(builder, "条件筛选"))
                        .addView(new SortSingleDayView().createSingleDayView(new OnItemClick() {
                            @Override
                            public void onClick(int position, String value) {
                                // The chosen value becomes the dates filter, and because it is now
                                // non-empty, sortStatus is sent too. The list restarts at page 1
                                // and keeps the current search term.
                                mSortName = value;
                                excuteNet(mCurrentPage = 1);
                            }
                        }, builder, "时间筛选:"));
                new DialogUtils().setBuilder(builder).showPopBottom(mRootView);
            }
        });
        mTvRight.setText("收益统计");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(IncomeStatisticsActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        // initSuperRecycle runs first so the list has its layout manager and listeners before the
        // adapter is attached and the first page is requested.
        initSuperRecycle();
        mAdapter = new MyMemberSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // The progress view stays up until the first response reaches the list.
        mSuperRecycle.showProgress();
        excuteNet(mCurrentPage);
    }

    /**
     * Requests one page of ten members. keys is added only when a search term is set, and
     * sortStatus and dates only when a time filter is set. For example, after a search for Li with
     * no filter, page 1 sends p=1, r=10 and keys=Li.
     */
    private void excuteNet(final int page) {
        NetUtils.Load()
                .setUrl("nxmFUser/queryCustomers")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("keys", mSearchName, !TextUtils.isEmpty(mSearchName))
                .setNetData("sortStatus", mSortStatus, !TextUtils.isEmpty(mSortName))
                .setNetData("dates", mSortName, !TextUtils.isEmpty(mSortName))
                .setCallBack(new NetDataBack<MyMemberListBean>() {
                    @Override
                    public void success(MyMemberListBean myMemberListBean) {
                        // Page 1 ends the refresh and replaces the rows. Any other page ends
                        // load-more, records itself as current and appends. For example, a
                        // successful page 3 sets mCurrentPage to 3 and adds its rows after the
                        // first twenty.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(myMemberListBean.getHerdsmanList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mCurrentPage = page;
                            mAdapter.setDatas(myMemberListBean.getHerdsmanList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }


    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops back to page 1 and keeps both the search term and the time
                // filter.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised only once the next page has arrived, so a failed
                // request asks for the same page again.
                excuteNet(mCurrentPage + 1);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
