/*
 * Shows a paged list of purchase records in a pull-to-refresh list, with three headers that change
 * the sort order. Every load goes through excuteNet, which records the requested page in
 * mCurrentPage and sends the shared sort fields mSortName and mSortStatus. A page-1 result
 * replaces the adapter's list and any later page is appended. Pull-to-refresh, onResume and each
 * header click load page 1, while load-more asks for the next page and falls back one page if the
 * request fails. onResume uses the header views, so initViews must have run before it.
 */
package com.syderen.xmb.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XFragment;
import com.syderen.xmb.bean.HerdsmanListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.herdsman.HerdsmanAppointSuperRecycleAdapter;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class HerdsmanPageFragment extends XFragment {
    private SuperRefreshRecyclerView mSuperRecycle;
    private TextView mTv_sort_zh;
    private TextView mTv_sort_hot;
    private TextView mTv_sort_price;
    private HerdsmanAppointSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Holds the last page requested; excuteNet keeps it in step with the page it loads.
     */
    private int mCurrentPage = 1;
    private ImageView mImageBack;
    private TextView mTvTitle;
    //purchase_nums 购买量       surplus_nums  余量      price 价格
    private String mSortName;
    //desc  asc
    private String mSortStatus = "desc";
    /**
     * Each header keeps its own direction flag, starting false, so a header's first click sends
     * desc and its second sends asc. onResume does not reset these flags, so after a resume a
     * header continues from the direction it last used.
     */
    private boolean isDesc1 = false;
    private boolean isDesc2 = false;
    private boolean isDesc3=false;

    @Override
    protected void initListeners() {
        mTv_sort_zh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, the first click turns false into true and sends "desc".
                isDesc1 = !isDesc1;
                if (isDesc1) {
                    mSortStatus = "desc";
                } else {
                    mSortStatus = "asc";
                }
                mSortName = "purchase_nums";
                // The chosen header turns green (0xFF009023) and the other two turn black.
                mTv_sort_zh.setTextColor(0xFF009023);
                mTv_sort_hot.setTextColor(0xFF000000);
                mTv_sort_price.setTextColor(0xFF000000);
                // Changing the sort always reloads from page 1, replacing the list. excuteNet
                // sets mCurrentPage to the page it loads, so a later load-more continues from 2.
                excuteNet(1);
            }
        });
        mTv_sort_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only this header's flag, so switching headers does not carry over
                // another header's direction.
                isDesc2 = !isDesc2;
                if (isDesc2) {
                    mSortStatus = "desc";
                }else{
                    mSortStatus="asc";
                }
                mSortName = "surplus_nums";
                mTv_sort_zh.setTextColor(0xFF000000);
                mTv_sort_hot.setTextColor(0xFF009023);
                mTv_sort_price.setTextColor(0xFF000000);
                excuteNet(1);
            }
        });
        mTv_sort_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorting by price keeps its own direction flag, like the other two headers.
                isDesc3 = !isDesc3;
                if (isDesc3) {
                    mSortStatus = "desc";
                }else{
                    mSortStatus="asc";
                }
                mSortName = "price";
                mTv_sort_zh.setTextColor(0xFF000000);
                mTv_sort_hot.setTextColor(0xFF000000);
                mTv_sort_price.setTextColor(0xFF009023);
                excuteNet(1);
            }
        });
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        // The list is initialised before the adapter is attached, so the refresh and load-more
        // listeners are already in place.
        mAdapter=new HerdsmanAppointSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        //拉取数据
        mSuperRecycle.showProgress();
    }

    @Override
    public void onResume() {
        // Every resume resets the sort to purchase_date descending, a field that none of the
        // headers offers. It also clears all header highlights and reloads page 1, replacing
        // whatever list was shown.
        mSortName = "purchase_date";
        mSortStatus = "desc";
        mTv_sort_zh.setTextColor(0xFF000000);
        mTv_sort_hot.setTextColor(0xFF000000);
        mTv_sort_price.setTextColor(0xFF000000);
        excuteNet(1);
        super.onResume();
    }

    /**
     * 获取数据
     */
    private void excuteNet(final int page) {
        // Set before the request so that callers passing 1 directly, such as the sort headers and
        // onResume, also reset the counter.
        mCurrentPage = page;
        // Asks for 10 rows per page ("r") of page "p". Both sort parameters depend on the same
        // condition, whether mSortName is non-empty; it is null until onResume or a header click
        // sets it.
        NetUtils.Load()
                .setUrl("nxmAssocPurchase/nlg/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r",10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("sortStatus", mSortStatus, !TextUtils.isEmpty(mSortName))
                .setNetData("sortName", mSortName, !TextUtils.isEmpty(mSortName))
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        // Rolls back a failed load-more so the next one retries the same page. For
                        // example, if a load-more from 2 to 3 fails, the counter returns to 2 and
                        // the next load-more asks for 3 again. A failed page 1 leaves the counter
                        // at 1.
                        if (page > 1) {
                            mCurrentPage = page - 1;
                        }
                    }
                })
                .setCallBack(new NetDataBack<HerdsmanListBean>() {
                    @Override
                    public void success(HerdsmanListBean response) {
                        // Page 1 ends the refresh spinner and replaces the list; any other page
                        // ends the load-more indicator and appends.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(response.getNxmAssocPurchaseList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(response.getNxmAssocPurchaseList().getList(), false);
                        }
                    }
                }).GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack=(ImageView) findViewById(R.id.image_back);
        mTvTitle=(TextView)findViewById(R.id.tv_title);
        mTv_sort_zh = (TextView) findViewById(R.id.tv_sort_purchase_num);
        mTv_sort_hot = (TextView) findViewById(R.id.tv_sort_rest_num);
        mTv_sort_price = (TextView) findViewById(R.id.tv_sort_purchase_price);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mImageBack.setVisibility(View.GONE);
        mTvTitle.setText(ResUtils.getResString(mContext,R.string.butcher_title_list));
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Redundant with excuteNet setting the counter itself, but keeps the value at 1
                // before the request goes out.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page counter advances before the request and is rolled back if the
                // request fails.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        // Uses a vertical linear layout and registers both listeners; refresh and load-more are
        // then each turned on.
        mSuperRecycle.init(new LinearLayoutManager(mContext),mOnRefreshListener,mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hersdman;
    }
}
