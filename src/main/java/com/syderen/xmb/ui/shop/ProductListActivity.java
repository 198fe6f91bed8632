/*
 * Lists the products of one category in a two-column grid with pull-to-refresh and load-more, and
 * fills a side popup with the product names for that category. initDatas reads the category id and
 * title from the launch extras and builds the recycler and listeners. It then starts the product
 * load (excuteNet) and the name load (excuteType), both keyed by mTypeId. mCurrentPage moves
 * forward only after a later page succeeds, so a failed load-more retries the same page. The
 * povertyRelief filter comes from the static SPConfig.SHOP_LIST_TYPE, shared with the other shop
 * screens.
 */
package com.syderen.xmb.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.ProductNameBean;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class ProductListActivity extends XActivity{
    private ImageView mImageBack;
    private TextView mTvTitle;
    private ImageView mImageSearch;
    private RelativeLayout mRelativeSearch;
    private ImageView mBackSearch;
    private SuperRefreshRecyclerView mSuperRecycle;
    private ShopListSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mCurrentPage = 1;
    private SidePopWindow mSidePopWindow;
    private int mTypeId;
    /**
     * Public, so code outside this class can set a product-name filter. excuteNet sends it only
     * when it is nonzero, so 0 means no name filter.
     */
    public int mNameId;

    @Override
    protected void initListeners() {
        mImageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The freshly inflated layout is used only as the view passed to the side popup.
                View layout = LayoutInflater.from(mContext).inflate(R.layout.activity_product_list, null, false);
                mSidePopWindow.showPopupWindowSide(layout);
            }
        });
        mRelativeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SearchActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        // The grid and listeners must exist before the adapter is attached and the progress view
        // is shown.
        initSuperRecycle();
        mAdapter = new ShopListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // mTypeId has to be set before either request below, since both send it.
        mTypeId = getExtraInt();
        mTvTitle.setText(getExtraString());
        mSidePopWindow = new SidePopWindow(mActivity);
        mSidePopWindow.setTitle(getExtraString());
        excuteNet(1);
        excuteType();
    }

    /**
     * Public, so a reload can be started from outside after the name filter changes. Sorting is
     * fixed to sale_nums descending. povertyRelief is attached only when SHOP_LIST_TYPE is above
     * 0, so the default of 0 leaves the list unfiltered.
     */
    public void excuteNet(int page) {
        NetUtils.Load()
                .setUrl("nxmProduct/nlg/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("typeId", mTypeId)
                .setNetData("nameId", mNameId, mNameId != 0)
                .setNetData("sortStatus", "DESC")
                .setNetData("sortName", "sale_nums")
                .setNetData("povertyRelief", SPConfig.SHOP_LIST_TYPE, SPConfig.SHOP_LIST_TYPE > 0)
                .setCallBack(new NetDataBack<ShopListBean>() {
                    @Override
                    public void success(ShopListBean bean) {
                        // Page 1 stops the refresh spinner and passes true to setDatas. Later
                        // pages stop the load-more spinner, pass false, and record the page as the
                        // new mCurrentPage. Example: while on page 2, load-more requests 3, and
                        // mCurrentPage becomes 3 only when page 3 arrives.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmProductList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mCurrentPage = page;
                            mAdapter.setDatas(bean.getNxmProductList().getList(), false);
                        }

                    }
                })
                .GetNetData(mContext);
    }

    private void excuteType() {
        // Fetches up to 30 product names for this category in one request (page 1, with no further
        // paging) and hands the list to the side popup.
        NetUtils.Load()
                .setUrl("nxmProductName/nlg/queryPage")
                .setNetData("p", 1)
                .setNetData("r", 30)
                .setNetData("protectTypeId", mTypeId)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<ProductNameBean>() {
                    @Override
                    public void success(ProductNameBean bean) {
                        mSidePopWindow.setDates(bean.getNxmProductNameList().getList());
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mImageSearch = findViewById(R.id.image_search);
        mRelativeSearch = findViewById(R.id.relative_search);
        mBackSearch = findViewById(R.id.back_search);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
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
                // Advanced only once the next page has loaded successfully.
                excuteNet(mCurrentPage + 1);
            }
        };
        // Two-column grid; the listener objects stored in the fields are handed to the view here.
        mSuperRecycle.init(new GridLayoutManager(mContext, 2), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
