/*
 * Shows the user's favourited products as a paged list with pull-to-refresh and load-more both
 * enabled. initDatas first creates the two listeners, then initialises the list with them,
 * attaches the adapter, shows progress and requests page 1. excuteNet posts the page, a page size
 * of 10 and the user token. Its callback reads the rows from the nested collection page, replacing
 * the adapter contents for page 1 and appending them for later pages. The page counter is shared
 * by the refresh and load-more listeners.
 */
package com.syderen.xmb.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CollectionListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 产品收藏列表
 */
public class CollectionProductActivity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private CollectionProductSuperRecycleAdapter mAdapter;

    /**
     * Current page for the listeners: refresh sets it back to 1 and load-more increments it.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistance;
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mTvTitle.setText(ResUtils.getResString(mContext, R.string.mine_menu_10));
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        // This must come after initSuperRecycle, which creates the listener fields; called
        // earlier, the list would be given null listeners.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
        mAdapter = new CollectionProductSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();

        // The first load passes 1 directly; mCurrentPage already starts at 1, so a later load-more
        // asks for page 2.
        excuteNet(1);
    }
    private void initSuperRecycle(){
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
                // The counter is increased before the request, so after page 1 successive
                // load-more events ask for pages 2, 3 and so on.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }
    private void excuteNet(int page){
        NetUtils.Load()
                .setUrl("nxmUserCollection/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CollectionListBean>() {
                    @Override
                    public void success(CollectionListBean bean) {
                        // Page 1 stops the refresh spinner and replaces the rows. Any later page
                        // stops the load-more indicator and appends to the rows already shown.
                        if (page==1){
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCollectionListPage().getList(),true);
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getCollectionListPage().getList(),false);
                        }
                    }
                })
                .LoadNetData(mContext);
    }
}
