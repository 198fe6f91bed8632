/*
 * Runs a paged product search and shows the results in a two-column grid with pull-to-refresh and
 * load-more. The keyword and area id come from intent extras. The search button, refresh and
 * load-more all call excuteNet, which sends the page, a page size of 10, the keyword, an optional
 * area filter and SPConfig.SHOP_LIST_TYPE to the product query endpoint. Page 1 replaces the
 * ShopListSuperRecycleAdapter rows and later pages are appended. mCurrentPage, mSearchContent and
 * areaid are shared by all triggers.
 */
package com.syderen.xmb.ui.shop;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

public class SearchListActivity extends XActivity {

    private ImageView mImageBack;
    private ImageView mImage;
    private EditText mEditSearch;
    private TextView mLine;
    private TextView mSearch;
    private SuperRefreshRecyclerView mSuperRecycle;
    private int mCurrentPage = 1;
    private String mSearchContent;
    /**
     * It is never null once initDatas has run, because a missing extra is stored as the text
     * "null"; excuteNet depends on this because it calls equals on it.
     */
    private String areaid;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private ShopListSuperRecycleAdapter mAdapter;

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
        mAdapter = new ShopListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        mSearchContent = getIntent().getStringExtra("name");
        // Concatenating with "" turns a null extra into "null", so a missing area id reads as
        // "null" rather than null.
        areaid = getIntent().getStringExtra("areaid") + "";
        Log.i("areaidss",areaid );
        mEditSearch.setText(mSearchContent);
        // Runs after areaid is assigned; an earlier call would fail on areaid.equals.
        excuteNet(1);
    }

    @Override
    protected void initListeners() {
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the first load: the new keyword is kept for later pages and the page
                // counter starts again from the first page.
                mSearchContent = mEditSearch.getText().toString().trim();
                if (StringUtils.isEmpty(mSearchContent)) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                mCurrentPage = 1;
                // A new keyword starts again from page 1, and the area filter from the intent is
                // kept.
                excuteNet(mCurrentPage);
            }
        });
    }

    /**
     * Blank and "null" area ids are both sent as an empty areaId, while any other value is sent
     * unchanged: "null" becomes "" and "35" stays "35". The page number is captured by the
     * callback, so a reply for page 3 appends its rows even if the counter has moved on.
     */
    public void excuteNet(int page) {
        NetUtils.Load().setUrl("nxmProduct/nlg/queryPage").setRecycle(mSuperRecycle)
                .isShow(false).setNetData("p", page).setNetData("r", 10)
                .setNetData("name", mSearchContent)
                .setNetData("areaId", !areaid.equals("") && !areaid.equals("null") ? areaid : "")
                .setNetData("povertyRelief", SPConfig.SHOP_LIST_TYPE)
                .setCallBack(new NetDataBack<ShopListBean>() {
                    @Override
                    public void success(ShopListBean value) {
                        // Page 1 comes from the first load, refresh or button search; it stops the
                        // refresh indicator and replaces all rows.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(value.getNxmProductList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(value.getNxmProductList().getList(), false);
                        }
                    }
                }).GetNetData(mContext);
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the counter makes the next load-more request page 2.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request: the first load-more after a refresh asks for
                // page 2.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        // The grid has two columns per row.
        mSuperRecycle.init(new GridLayoutManager(mContext, 2), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
