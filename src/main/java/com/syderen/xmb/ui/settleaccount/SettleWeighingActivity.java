/*
 * Shows a paged list of weighing records for one task and material, whose ids arrive as the "id"
 * and "material" intent extras. initDatas sets up the refreshable list, attaches the adapter,
 * reads both extras and requests page 1. excuteNet posts the page number, a page size of 10, both
 * ids and the stored user token. Its callback replaces the adapter's rows when page 1 comes back
 * and appends them for any later page. Pull-to-refresh and the right-hand "刷新" label both ask for
 * page 1, and load-more is turned off at setup, so the page counter advances only if that setting
 * is changed.
 */
package com.syderen.xmb.ui.settleaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SettleWeighingBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class SettleWeighingActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private TextView mTvRight;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private SettleWeighingSuperRecycleAdapter mAdapter;

    /**
     * Page last requested by the list listeners: refresh resets it to 1, and load-more increments
     * it before requesting. The title-bar button passes 1 straight to excuteNet and leaves this
     * field unchanged.
     */
    private int mCurrentPage =1;
    /**
     * Task id sent as "butcherTaskId"; it is 0 when the intent has no "id" extra.
     */
    private int mId;
    private int mMaterialId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_record;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvRight = (TextView) findViewById(R.id.tv_right);

        mTvTitle.setText("检斤记录");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

    }

    @Override
    protected void initListeners() {
        mTvRight.setText("刷新");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asking for page 1 makes the callback clear the adapter, so the list is rebuilt
                // rather than appended to.
                excuteNet(1);
            }
        });

    }

    @Override
    protected void initDatas() {
        // The list is given its layout manager and listeners first, then the adapter is attached
        // and the progress state shown.
        initSuperRecycle();
        mAdapter = new SettleWeighingSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();

        // Both ids are read before the first request because excuteNet reads these fields when it
        // builds the query; missing extras default to 0.
        mId = getIntent().getIntExtra("id", 0);
        mMaterialId = getIntent().getIntExtra("material", 0);
        excuteNet(1);
    }
    private void excuteNet(int page){
        NetUtils.Load()
                .setUrl("nxmHerdsman/queryPageForTaskWeighing")
        .setRecycle(mSuperRecycle)
        .isShow(true)
        .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("butcherTaskId", mId)
                .setNetData("materialsId", mMaterialId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
        .setCallBack(new NetDataBack<SettleWeighingBean>() {
            @Override
            public void success(SettleWeighingBean bean) {
                // The page number decides both which indicator is stopped and whether existing
                // rows are kept: page 1 ends the refresh spinner and replaces the rows, any other
                // page ends load-more and appends.
                if (page==1){
                    mSuperRecycle.setRefreshing(false);
                    mAdapter.setDatas(bean.getResultList(),true);
                }else {
                    mSuperRecycle.setLoadingMore(false);
                    mAdapter.setDatas(bean.getResultList(),false);
                }
            }
        })
        .LoadNetData(mContext);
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
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        // With load-more disabled, onLoadMore is not expected to fire, so only page 1 is fetched.
        mSuperRecycle.setLoadingMoreEnable(false);
    }
}
