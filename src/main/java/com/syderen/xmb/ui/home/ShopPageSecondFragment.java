/*
 * Shows a staggered two-column product list from nxmProduct/nlg/queryPage with pull-to-refresh and
 * load-more, a sort and filter popup, and a side popup that opens a category product list. Filter,
 * sort and page live in fields that excuteNet reads on every call, and the sort popup, refresh and
 * load-more update them before calling it. The success handler also reacts to empty pages. An
 * empty first page shows a dialog that switches MainActivity to its main page. An empty later page
 * shows the tv_no_data view and turns load-more off until a later successful request takes the
 * other branch. initSuperRecycle must run before initDatas registers its listeners.
 */
package com.syderen.xmb.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XFragment;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.shop.ProductListActivity;
import com.syderen.xmb.ui.shop.SearchActivity;
import com.syderen.xmb.ui.shop.ShopListSuperRecycleAdapter;
import com.syderen.xmb.ui.shop.SortPopWindow;
import com.syderen.xmb.views.MyNestedScrollView;
import com.syderen.xmb.views.ShopSidePopWindow;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.RefreshHeaderView;
import com.wang.swipelayout.SwipeLoadMoreFooterLayout;
import com.wang.swipelayout.SwipeToLoadLayout;
import com.yang.library.netutils.NetDataBack;

public class ShopPageSecondFragment extends XFragment {

    private LinearLayout mRelativeSearch;
    private LinearLayout mLinearSearch;
    private RecyclerView mSuperRecycle;
    private TextView mTvSort;
    private TextView mTvSelect;
    private RefreshHeaderView mSwipeRefreshHeader;
    private MyNestedScrollView mSwipeTarget;
    private SwipeLoadMoreFooterLayout mSwipeLoadMoreFooter;
    private ShopListSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private SwipeToLoadLayout mSwipeToLoad;
    private int mCurrentPage = 1;
    /**
     * -1 leaves povertyRelief out of the request, and 0 or 1 is sent as is.
     */
    private int mType = -1;
    private SortPopWindow mSortPopWindow;
    private String mSortStatus = "DESC";
    /**
     * The default sort is sale_nums descending, but no popup choice sets sale_nums again, so after
     * any choice only create_time or single_price is used.
     */
    private String mSortName = "sale_nums";
    private ShopSidePopWindow mShopSidePopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_second;
    }

    @Override
    protected void initViews() {
        mSwipeToLoad = (SwipeToLoadLayout) findViewById(R.id.swipe_to_load);
        mSwipeRefreshHeader = (RefreshHeaderView) findViewById(R.id.swipe_refresh_header);
        mSwipeTarget = (MyNestedScrollView) findViewById(R.id.swipe_target);
        mRelativeSearch = (LinearLayout) findViewById(R.id.relative_search);
        mLinearSearch = (LinearLayout) findViewById(R.id.linear_search);
        mTvSort = (TextView) findViewById(R.id.tv_sort);
        mTvSelect = (TextView) findViewById(R.id.tv_select);
        mSuperRecycle = (RecyclerView) findViewById(R.id.super_recycle);
        mSwipeLoadMoreFooter = (SwipeLoadMoreFooterLayout) findViewById(R.id.swipe_load_more_footer);
    }

    @Override
    protected void initListeners() {
        mLinearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SearchActivity.class);
            }
        });
        mTvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSortPopWindow = new SortPopWindow(mActivity);
                mSortPopWindow.setClick(new SortPopWindow.Click() {
                    @Override
                    public void onClick(int type, int sort, String name) {
                        // Filter options reset the sort to newest-first. Any other name is treated
                        // as a price sort that keeps mType, and it sorts ascending only when the
                        // name contains 价格最低.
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
                        } else {
                            if (name.contains("价格最低")) {
                                mSortStatus = "ASC";
                            } else {
                                mSortStatus = "DESC";
                            }
                            mSortName = "single_price";
                        }
                        mTvSort.setText(name);
                        // Restarting at page 1 routes the reply through the first-page branch,
                        // including the empty-result dialog.
                        mCurrentPage = 1;
                        excuteNet(1);
                    }
                });
                mSortPopWindow.showAsDropDownSDK78(mTvSort);
            }
        });
        mTvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The side popup reports the tapped item by its drawable resource, and each known
                // drawable maps to a category id and label for ProductListActivity.
                mShopSidePopWindow = new ShopSidePopWindow(mActivity);
                mShopSidePopWindow.setOnItemClick(new ShopSidePopWindow.OnItemClick() {
                    @Override
                    public void onClick(int drawableRes, String name) {
                        Intent intent = new Intent(mContext,ProductListActivity.class);
                        // A drawable not listed here still starts ProductListActivity, but without
                        // type or string extras.
                        switch (drawableRes){
                            case R.drawable.shop_sort_1:
                                intent.putExtra("type",185);
                                intent.putExtra("string","兽药");
                                break;
                            case R.drawable.shop_sort_2:
                                intent.putExtra("type",184);
                                intent.putExtra("string","饲草饲料");
                                break;
                            case R.drawable.shop_sort_3:
                                intent.putExtra("type",183);
                                intent.putExtra("string","农机类");
                                break;
                            case R.drawable.shop_sort_4:
                                intent.putExtra("type",182);
                                intent.putExtra("string","肉制品");
                                break;
                            case R.drawable.shop_sort_5:
                                intent.putExtra("type",186);
                                intent.putExtra("string","其他");
                                break;
                        }
                        startActivity(intent);
                    }
                });
                mShopSidePopWindow.showPopupWindow(mRootView);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Must run before the listener fields are registered on mSwipeToLoad below; otherwise they
        // would still be null.
        initSuperRecycle();
        // A staggered grid lets items of different heights fill each of the two columns
        // independently.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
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
        excuteNet(1);
    }

    /**
     * Requests 10 items per page. sortStatus is sent only when non-empty, and povertyRelief only
     * when mType >= 0.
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
                        // Only later pages roll back: a failed page 2 resets mCurrentPage to 1, so
                        // the next load-more asks for page 2 again.
                        if (page > 1) {
                            mCurrentPage = page - 1;
                        }
                        mSwipeToLoad.setRefreshing(false);
                        mSwipeToLoad.setLoadingMore(false);
                    }
                })
                .setCallBack(new NetDataBack<ShopListBean>() {
                    @Override
                    public void success(ShopListBean shopListBean) {
                        if (page == 1) {
                            // An empty first page does not stop the refresh spinner here; the
                            // dialog's button does that.
                            if (shopListBean.getNxmProductList().getList().size() > 0) {
                                mSwipeToLoad.setRefreshing(false);
                                mAdapter.setDatas(shopListBean.getNxmProductList().getList(), true);
                            } else {
                                alertDialog();
                            }
                        } else {
                            mSwipeToLoad.setLoadingMore(false);
                            mAdapter.setDatas(shopListBean.getNxmProductList().getList(), false);
                        }
                        // Runs after either branch above. An empty later page, such as page 4 with
                        // no items, shows tv_no_data and disables load-more. Any first page or
                        // non-empty later page hides that view and enables load-more again, so a
                        // successful refresh restores paging.
                        if(page>1&&shopListBean.getNxmProductList().getList().size()==0){
                            findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                            mSwipeToLoad.setLoadMoreEnabled(false);
                        }else{
                            findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                            mSwipeToLoad.setLoadMoreEnabled(true);
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * On confirm, stops both spinners and switches to the main page. The cast requires the
     * fragment's context to be a MainActivity.
     */
    private void alertDialog() {
        new AlertDialog.Builder(mContext).setTitle("温馨提示")
                .setMessage("您所在的区域未上传任何商品，请联系区域管理员。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSwipeToLoad.setRefreshing(false);
                        mSwipeToLoad.setLoadingMore(false);
                        MainActivity activity = (MainActivity) mContext;
                        activity.goMainPage();
                    }
                }).show();
    }

    private void initSuperRecycle() {
        //刷新
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Always asks for page 1, so a successful reply re-enables load-more in the
                // handler above.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        //加载更多
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increments before the request, and the error callback undoes this if the request
                // fails.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }
}
