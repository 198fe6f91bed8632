/*
 * Lists the user's relief-quota applications, newest `apply_date` first, 10 per page, with
 * pull-to-refresh and load-more. The right-hand "申请" button opens `HelpPoorApplyActivity` only
 * when `isApply` is true. Otherwise it shows a three-line notice dialog. `excuteNet` is the only
 * loader: page 1 replaces the list, and any later page appends and becomes `mCurrentPage`.
 */
package com.syderen.xmb.ui.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.HelppoorListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class HelpPoorActivity extends XActivity {


    /**
     * 返回的图标
     */
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    /**
     * Chooses what the "申请" button does. It starts false, so the button shows the notice unless it
     * is changed.
     */
    private boolean isApply = false;
    private HelpPoorSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Last page loaded successfully. It is reset to 1 by refresh and otherwise advances only in
     * `excuteNet`'s success callback.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initListeners() {

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isApply){
                    goActivity(HelpPoorApplyActivity.class);
                }else {
                    DialogUtils.load(mContext).setType(DialogUtils.TYPE_THREE).setTitleString("提示")
                            .setFirstText("尊敬的用户您好,目前")
                            .setSecondText("政府扶贫基金未到账,暂时不能申请扶贫额度")
                            .setThirdText("请谅解，感谢您的使用").show();
                }
            }
        });

    }

    @Override
    protected void initDatas() {
        // The adapter is created before the first request so that the success callback can call
        // `mAdapter.setDatas`.
        initSuperRecycle();
        mAdapter = new HelpPoorSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    /**
     * `page` is final so the callback knows which page it received and can decide between
     * replacing and appending.
     */
    private void excuteNet(final int page){
        // Requests rows 10 at a time, sorted by `apply_date` descending, using the stored user
        // token.
        NetUtils.Load().setUrl("nxmFAccountQuotaApply/queryPage")
                .setRecycle(mSuperRecycle).isShow(false)
                .setNetData("p",page)
                .setNetData("r",10)
                .setNetData("sortStatus","desc")
                .setNetData("sortName","apply_date")
                .setNetData("access_token",SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<HelppoorListBean>(){

                    @Override
                    public void success(HelppoorListBean netData) {
                        // A page-1 response stops the refresh spinner and replaces the list, so a
                        // refresh after three loaded pages leaves only the first 10 rows.
                        if (page == 1){
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(netData.getNxmFAccountQuotaApplyList().getList(),true);
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            // For example, with pages 1 and 2 loaded, load-more asks for page 3,
                            // and only this success sets `mCurrentPage` to 3.
                            mCurrentPage = page;
                            mAdapter.setDatas(netData.getNxmFAccountQuotaApplyList().getList(),false);
                        }
                    }
                }).GetNetData(mContext);

    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mTvTitle.setText(ResUtils.getResString(mContext,R.string.mine_menu_7));
        mTvRight.setText("申请");

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance;
    }

    private void initSuperRecycle(){
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                 // The spinner is not cleared here; the page-1 branch of `excuteNet`'s success
                 // callback clears it.
                 mCurrentPage = 1;
                 excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                 // The next page is requested and mCurrentPage only advances once that page
                 // arrives, so a failed page is requested again on the next load-more.
                 excuteNet(mCurrentPage + 1);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext),mOnRefreshListener,mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

}
