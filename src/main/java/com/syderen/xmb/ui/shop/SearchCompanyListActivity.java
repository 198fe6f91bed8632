/*
 * Runs a paged company-name search and shows the results in a list with pull-to-refresh and
 * load-more. The first keyword comes from the "name" extra. The search button, refresh and
 * load-more all call excuteNet, which sends the page number, a page size of 10, the keyword and
 * SPConfig.SHOP_LIST_TYPE to the name-like query endpoint. Page 1 replaces the adapter's rows and
 * later pages are appended. mCurrentPage and mSearchContent are shared by all three triggers, so
 * load-more continues from the page and keyword used last.
 */
package com.syderen.xmb.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.SearchCompanyListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

public class SearchCompanyListActivity extends XActivity {

    private ImageView mImageBack;
    private ImageView mImage;
    private EditText mEditSearch;
    private TextView mLine;
    private TextView mSearch;
    private SuperRefreshRecyclerView mSuperRecycle;
    /**
     * Page counter used by pull-to-refresh, load-more and the search button; the first load
     * requests page 1 without resetting it.
     */
    private int mCurrentPage = 1;
    /**
     * Keyword sent with every page; it is set from the intent, then replaced by each accepted or
     * rejected button search.
     */
    private String mSearchContent;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private SearchCompanyListSuperRecycleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mImage = (ImageView) findViewById(R.id.image);
        mEditSearch = (EditText) findViewById(R.id.edit_search);
        mLine = (TextView) findViewById(R.id.line);
        mSearch = (TextView) findViewById(R.id.search);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mEditSearch.setHint("点击输入公司名称");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new SearchCompanyListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // The progress state shows until the first response arrives.
        mSuperRecycle.showProgress();
        // A missing extra leaves the keyword null, and it is passed as is to the first request.
        mSearchContent = getIntent().getStringExtra("name");
        mEditSearch.setText(mSearchContent);
        // The literal 1 matches mCurrentPage, which is still at its initial value of 1 here.
        excuteNet(1);
    }

    @Override
    protected void initListeners() {
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is stored before the empty check, so later load-more pages use the
                // new keyword.
                mSearchContent = mEditSearch.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and sends no request, so the list
                // keeps its current rows.
                if (StringUtils.isEmpty(mSearchContent)) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new keyword starts from page 1, so the response replaces the old results
                // instead of being appended to them.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        });
    }

    /**
     * The page number is captured by the callback, so the reply is handled by the page it asked
     * for, not by mCurrentPage at reply time. For example, after load-more moves the counter from
     * 1 to 2, the request carries p=2, the reply stops the load-more indicator and its rows are
     * appended.
     */
    public void excuteNet(int page) {
        NetUtils.Load().setUrl("nxmCompany/nlg/nameLikeQuery").setRecycle(mSuperRecycle)
                .isShow(false).setNetData("p", page).setNetData("r", 10)
                .setNetData("name", mSearchContent).setNetData("povertyRelief", SPConfig.SHOP_LIST_TYPE)
                .setCallBack(new NetDataBack<SearchCompanyListBean>() {
                    @Override
                    public void success(SearchCompanyListBean value) {
                        // Page 1 covers the first load, refresh and button search; each stops the
                        // refresh indicator and replaces all rows.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(value.getCompanyVoList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(value.getCompanyVoList().getList(), false);
                        }
                    }
                }).GetNetData(mContext);
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the counter so that the next load-more asks for page 2.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter moves before the request, so successive load-mores ask for pages 2,
                // 3, 4 and so on.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        // A single-column list; the product search screen uses a two-column grid with the same
        // layout file.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
