/*
 * Shows a two-column product grid for the shop page, with pull-to-refresh, load-more paging,
 * category shortcuts that open ProductListActivity, a search entry and a sort popup. initDatas
 * builds the refresh and load-more listeners through initSuperRecycle, attaches them to the swipe
 * layout and loads page 1. Every load goes through excuteNet, which sends the sort fields and the
 * static SPConfig.SHOP_LIST_TYPE as request parameters. mCurrentPage is shared by the listeners
 * and by excuteNet's failure path. onDestroy resets SHOP_LIST_TYPE to 0 so later screens that read
 * it do not inherit this page's value.
 */
package com.syderen.xmb.ui.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SwipeToLoadLayout;
import com.wang.views.FullyGridLayoutManager;
import com.yang.library.netutils.NetDataBack;

public class HelpPoorShopPageActivity extends XActivity {
    private ShopListSuperRecycleAdapter mAdapter;
    private SwipeToLoadLayout mSwipeToLoad;
    private AutoLinearLayout mLinearSearch;
    private TextView mTvMeet;
    private TextView mTvFarm;
    private TextView mTvFeed;
    private TextView mTvVeterinary;
    private TextView mTvOther;
    private TextView mTvRecommend;
    private TextView mTvHelpPoor;
    private LinearLayout mLinearSort;
    private TextView mTvSort;
    private ImageView mImageDescription;
    private RecyclerView mSuperRecycle;
    private ImageView mBackSearch;
    /**
     * Sort direction sent as sortStatus; when it is empty, the parameter is left out of the
     * request entirely (see excuteNet).
     */
    private String mSortStatus = "DESC";
    private String mSortName = "create_time";
    private OnRefreshListener mOnRefreshListener;
    private int mCurrentPage = 1;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mType = -1;

    @Override
    protected void initListeners() {
        mTvMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each category shortcut opens the same list screen and differs only in the fixed
                // number and label handed to goActivity.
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
            }
        });
        mBackSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        mLinearSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap, so the popup object itself carries nothing
                // over between openings.
                mSortPopWindow = new SortPopWindow(mActivity);
                mSortPopWindow.setClick(new SortPopWindow.Click() {
                    @Override
                    public void onClick(int type, int position, String name) {
                        // Labels are matched by substring in this order, so a label containing
                        // both a type word and a price word takes the first matching branch. The
                        // three type choices clear mSortStatus, which drops sortStatus from the
                        // request and leaves mSortName as it was. The price choices use
                        // single_price, with ASC for the low-to-high label and DESC for anything
                        // else.
                        if (name.contains("全部")) {
                            mType = -1;
                            mSortStatus = "";
                        } else if (name.contains("普通")) {
                            mType = 0;
                            mSortStatus = "";
                        } else if (name.contains("扶贫")) {
                            mType = 1;
                            mSortStatus = "";
                        } else if (name.contains("由低到高")) {
                            mSortStatus = "ASC";
                            mSortName = "single_price";
                        } else {
                            mSortStatus = "DESC";
                            mSortName = "single_price";
                        }
                        // The chosen label replaces the button text, and the list is reloaded from
                        // page 1 so the new order starts from the top.
                        mTvSort.setText(name);
                        excuteNet(1);
                    }
                });
                mSortPopWindow.showPopupWindowDown(mLinearSort);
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
        // This must run before the listeners are registered below, because it is what creates
        // them; registering first would pass null listeners to the swipe layout.
        initSuperRecycle();
        mSuperRecycle.setLayoutManager(new FullyGridLayoutManager(mContext, 2));
        mAdapter = new ShopListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSwipeToLoad.setRefreshEnabled(true);
        mSwipeToLoad.setLoadMoreEnabled(true);
        mSwipeToLoad.setOnRefreshListener(mOnRefreshListener);
        mSwipeToLoad.setOnLoadMoreListener(mOnLoadMoreListener);
        excuteNet(1);
        // The sort control and the help-poor tab are hidden and the back button is shown at
        // runtime, overriding whatever the fragment_shop layout sets.
        mLinearSort.setVisibility(View.GONE);
        mTvHelpPoor.setVisibility(View.GONE);
        mBackSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // SHOP_LIST_TYPE is static, so without this reset the value would persist into the next
        // screen that sends it as povertyRelief.
        SPConfig.SHOP_LIST_TYPE = 0;
        super.onDestroy();
    }

    /**
     * Requests one page. Page 1 is the refresh path and any higher page is the load-more path, and
     * both callbacks branch on this to decide which spinner to stop.
     */
    private void excuteNet(int page) {
        // sortStatus is attached only when non-empty, because the third argument is the condition.
        // sortName and povertyRelief are always sent, so povertyRelief goes out even when
        // SHOP_LIST_TYPE is 0.
        NetUtils.Load()
                .setUrl("nxmProduct/nlg/queryPage")
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("sortStatus",mSortStatus,!TextUtils.isEmpty(mSortStatus))
                .setNetData("sortName",mSortName)
                .setNetData("povertyRelief",SPConfig.SHOP_LIST_TYPE)
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        // Both spinners are stopped because the failed request may have come from
                        // either gesture.
                        mSwipeToLoad.setRefreshing(false);
                        mSwipeToLoad.setLoadingMore(false);
                        // The rollback applies only while mCurrentPage still equals the failed
                        // page, so a refresh that reset it to 1 in the meantime is not undone, and
                        // page 1 never rolls back. Example: load-more raises 2 to 3, page 3 fails,
                        // mCurrentPage returns to 2, and the next load-more asks for 3 again.
                        if (page > 1 && mCurrentPage == page) {
                            mCurrentPage--;
                        }
                    }
                }).setCallBack(new NetDataBack<ShopListBean>() {
            @Override
            public void success(ShopListBean bean) {
                // The flag passed to setDatas separates a first-page load (true) from a later page
                // (false).
                if (page == 1) {
                    mSwipeToLoad.setRefreshing(false);
                    mAdapter.setDatas(bean.getNxmProductList().getList(), true);
                } else {
                    mSwipeToLoad.setLoadingMore(false);
                    mAdapter.setDatas(bean.getNxmProductList().getList(), false);
                }
            }
        })
                .GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        mSwipeToLoad = (SwipeToLoadLayout) findViewById(R.id.swipe_to_load);
        mLinearSearch = findViewById(R.id.linear_search);
        mTvMeet = findViewById(R.id.tv_meet);
        mTvFarm = findViewById(R.id.tv_farm);
        mTvFeed = findViewById(R.id.tv_feed);
        mTvVeterinary = findViewById(R.id.tv_veterinary);
        mTvOther = findViewById(R.id.tv_other);
        mTvRecommend = findViewById(R.id.tv_recommend);
        mTvHelpPoor = findViewById(R.id.tv_help_poor);
        mLinearSort = findViewById(R.id.linear_sort);
        mTvSort = findViewById(R.id.tv_sort);
        mImageDescription = findViewById(R.id.image_description);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mBackSearch=findViewById(R.id.back_search);
    }

    private SortPopWindow mSortPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    /**
     * Only builds the two listeners; initDatas attaches them to the swipe layout.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at 1, so the next load-more asks for page 2.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request and rolled back on failure, so a failed page
                // is asked for again on the next load-more.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }
}
