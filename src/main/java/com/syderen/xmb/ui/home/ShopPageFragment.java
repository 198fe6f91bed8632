/*
 * Shows a two-column product list with pull-to-refresh and load-more, fed by the
 * nxmProduct/nlg/queryPage endpoint, plus shortcuts that open category lists, search, the
 * help-poor shop page and an introduction screen. The filter, sort and page live in fields (mType,
 * mSortStatus, mSortName, mCurrentPage) that excuteNet reads on every call. The sort popup,
 * refresh and load-more each update these fields and then call excuteNet. initDatas must build the
 * listeners in initSuperRecycle before registering them on the SwipeToLoadLayout, and then loads
 * page 1. Each request's callbacks stop the spinners, and a failed request rolls mCurrentPage
 * back.
 */
package com.syderen.xmb.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.shop.HelpIntroduceActivity;
import com.syderen.xmb.ui.shop.HelpPoorShopPageActivity;
import com.syderen.xmb.ui.shop.ProductListActivity;
import com.syderen.xmb.ui.shop.SearchActivity;
import com.syderen.xmb.ui.shop.ShopListSuperRecycleAdapter;
import com.syderen.xmb.ui.shop.SortPopWindow;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SwipeToLoadLayout;
import com.wang.views.FullyGridLayoutManager;
import com.yang.library.netutils.NetDataBack;

public class ShopPageFragment extends XFragment {

    private AutoLinearLayout mLinearSearch;

    /**
     * Filter for the povertyRelief request parameter: -1 leaves the parameter out of the request,
     * and 0 or 1 is sent as is.
     */
    private int mType = -1;

    private TextView mTvMeet;
    private TextView mTvFarm;
    private TextView mTvFeed;
    private TextView mTvVeterinary;
    private TextView mTvOther;
    private RecyclerView mSuperRecycle;
    private ShopListSuperRecycleAdapter mAdapter;
    /**
     * Last page requested. Load-more increments it before the request, and a failed request for a
     * later page resets it to page - 1.
     */
    private int mCurrentPage = 1;
    private SortPopWindow mSortPopWindow;
    private TextView mTvSort;
    /**
     * Sent as sortStatus and sortName, so the defaults request newest items first by create_time.
     */
    private String mSortStatus = "DESC";
    private String mSortName = "create_time";
    private LinearLayout mLinearSort;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private TextView mTvHelpPoor;
    private SwipeToLoadLayout mSwipeToLoad;
    private ImageView mImageDescription;
    private TextView mTvRecommend;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initViews() {
        mSwipeToLoad = (SwipeToLoadLayout) findViewById(R.id.swipe_to_load);
        mLinearSearch = (AutoLinearLayout) findViewById(R.id.linear_search);
        mTvMeet = (TextView) findViewById(R.id.tv_meet);
        mTvFarm = (TextView) findViewById(R.id.tv_farm);
        mTvFeed = (TextView) findViewById(R.id.tv_feed);
        mTvVeterinary = (TextView) findViewById(R.id.tv_veterinary);
        mTvOther = (TextView) findViewById(R.id.tv_other);
        mTvRecommend = (TextView) findViewById(R.id.tv_recommend);
        mTvHelpPoor = (TextView) findViewById(R.id.tv_help_poor);
        mLinearSort = (LinearLayout) findViewById(R.id.linear_sort);
        mTvSort = (TextView) findViewById(R.id.tv_sort);
        mImageDescription = (ImageView) findViewById(R.id.image_description);
        mSuperRecycle = (RecyclerView) findViewById(R.id.super_recycle);
    }

    @Override
    protected void initListeners() {
        mTvMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each category shortcut passes a fixed numeric id together with its label. The
                // same id-label pairs appear in ShopPageSecondFragment, so they have to stay
                // matched in both places.
                goActivity(ProductListActivity.class, 182, "肉制品");
            }
        });
        mTvFarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ProductListActivity.class, 183, "农机类");
            }
        });
        mTvFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ProductListActivity.class, 184, "饲草饲料");
            }
        });
        mTvVeterinary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ProductListActivity.class, 185, "兽药");
            }
        });
        mTvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ProductListActivity.class, 186, "其他");
            }
        });
        mLinearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SearchActivity.class);
            }
        });
        mTvHelpPoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SPConfig.SHOP_LIST_TYPE is a static field, so this value stays set for the whole
                // process after the launch, not only for the opened screen.
                SPConfig.SHOP_LIST_TYPE = 1;
                goActivity(HelpPoorShopPageActivity.class);
            }
        });
        mLinearSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSortPopWindow = new SortPopWindow(mActivity);
                mSortPopWindow.setClick(new SortPopWindow.Click() {
                    @Override
                    public void onClick(int type, int sort, String name) {
                        // The choice is matched by substring of the displayed name. The three
                        // filter options also reset sorting to newest-first, while the price
                        // options leave mType alone. For example, picking 普通 (mType 0) and then
                        // 由低到高 requests mType 0 sorted by single_price ASC.
                        if (name.contains("全部")) {
                            mType = -1;
                            mSortStatus = "DESC";
                            mSortName = "create_time";
                        } else if (name.contains("普通")) {
                            mType = 0;
                            mSortStatus = "DESC";
                            mSortName = "create_time";
                        } else if (name.contains("扶贫")) {
                            mType = 1;
                            mSortStatus = "DESC";
                            mSortName = "create_time";
                        } else if(name.contains("由低到高")){
                            //价格升序
                            mSortStatus = "ASC";
                            mSortName = "single_price";
                        }else{
                            //价格降序
                            mSortStatus = "DESC";
                            // Any name not matched above lands here, so an unexpected label also
                            // sorts by price descending.
                            mSortName = "single_price";
                        }
                        mTvSort.setText(name);
                        // Restarting at page 1 makes the reply take the first-page branch of the
                        // success handler.
                        mCurrentPage = 1;
                        excuteNet(mCurrentPage);
                    }
                });
                mSortPopWindow.showAsDropDownSDK78(mLinearSort);
            }
        });
        mImageDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HelpIntroduceActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Must run before the listener fields are handed to mSwipeToLoad below; otherwise they
        // would still be null when registered.
        initSuperRecycle();
        // Lays out products two per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 2);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mSuperRecycle.setLayoutManager(manager);
        mSuperRecycle.setHasFixedSize(true);
        mSuperRecycle.setNestedScrollingEnabled(false);
        mAdapter = new ShopListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        mSwipeToLoad.setRefreshEnabled(true);
        mSwipeToLoad.setLoadMoreEnabled(true);
        mSwipeToLoad.setOnRefreshListener(mOnRefreshListener);
        mSwipeToLoad.setOnLoadMoreListener(mOnLoadMoreListener);
        // Initial load uses the default filter and sort.
        excuteNet(1);
    }

    /**
     * Requests one page of 10 products with the current filter and sort. page is final, so the
     * callbacks can tell which load they answer. sortStatus is sent only when non-empty, and
     * povertyRelief only when mType >= 0, so with mType -1 no filter reaches the server.
     */
    private void excuteNet(final int page) {
        NetUtils.Load().setUrl("nxmProduct/nlg/queryPage").isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("sortStatus", mSortStatus, !TextUtils.isEmpty(mSortStatus))
                .setNetData("sortName", mSortName)
                .setNetData("povertyRelief", mType, mType >= 0)
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        // Only a later page is rolled back: a failed page 3 leaves mCurrentPage at
                        // 2, while a failed page 1 leaves it unchanged.
                        if (page > 1) {
                            mCurrentPage = page - 1;
                        }
                        // Both spinners are stopped because this callback cannot tell whether a
                        // refresh or a load-more started the request.
                        mSwipeToLoad.setRefreshing(false);
                        mSwipeToLoad.setLoadingMore(false);
                    }
                })
                .setCallBack(new NetDataBack<ShopListBean>() {
                    @Override
                    public void success(ShopListBean shopListBean) {
                        // Page 1 answers the initial load, a refresh or a new sort, so only the
                        // refresh spinner is stopped and the list is set with flag true. Later
                        // pages stop the load-more spinner and pass false instead.
                        if (page == 1) {
                            mSwipeToLoad.setRefreshing(false);
                            mAdapter.setDatas(shopListBean.getNxmProductList().getList(), true);
                        } else {
                            mSwipeToLoad.setLoadingMore(false);
                            mAdapter.setDatas(shopListBean.getNxmProductList().getList(), false);
                        }
                    }
                }).GetNetData(mContext);
    }

    private void initSuperRecycle() {
        //刷新
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from page 1, keeping the current filter and sort.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        //加载更多
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A failed request rolls mCurrentPage back, so the next load-more asks for the
                // failed page again.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }
}
