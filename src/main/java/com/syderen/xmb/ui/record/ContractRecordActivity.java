/*
 * Shows the user's contract records as a paged list with pull-to-refresh and load-more, fetched
 * from "nxmAgreement/queryPage" with 10 rows per page. initViews binds the header and recycler,
 * and initDatas wires the listeners, installs the adapter and loads page 1 once. Unlike the
 * vehicle list, it does not reload on resume, so new data appears only after a refresh. The
 * success callback replaces the rows for page 1 or appends them for later pages, and stops the
 * matching spinner.
 */
package com.syderen.xmb.ui.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.ContractRecordListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 合同记录
 */
public class ContractRecordActivity extends XActivity{

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private ContractRecordCenterSuperRecycleAdapter mAdapter;
    /**
     * Page last requested; refresh resets it to 1 and load-more increments it.
     */
    private int mCurrentPage=1;


    @Override
    protected void initDatas() {
        // Needs mSuperRecycle from initViews; init runs before the adapter is attached.
        initSuperRecycle();
        mAdapter=new ContractRecordCenterSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // The only automatic load; returning from a contract's detail screen does not reload the
        // list.
        excuteNet(1);

    }

    /**
     * A page of 1 replaces the list and any other value appends; p=3 adds rows 21 to 30. No sort
     * parameters are sent.
     */
    private void excuteNet(final int page){

        NetUtils.Load().setUrl("nxmAgreement/queryPage")
                .setRecycle(mSuperRecycle).isShow(false).setNetData("p", page).setNetData("r", 10).setNetData("access_token", SPConfig.USER_TOKEN).setCallBack(new NetDataBack<ContractRecordListBean>() {

            @Override
            public void success(ContractRecordListBean mCardRecordListBean) {
                // The captured page, not mCurrentPage, decides which spinner stops and whether old
                // rows are cleared.
                if(page==1){
                    mSuperRecycle.setRefreshing(false);
                    mAdapter.setDatas(mCardRecordListBean.getNxmAgreementList().getList(),true);
                }else{
                    mSuperRecycle.setLoadingMore(false);
                    mAdapter.setDatas(mCardRecordListBean.getNxmAgreementList().getList(), false);
                }
            }
        }).GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mTvTitle.setText(ResUtils.getResString(mContext,R.string.record_contract_title_list));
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
                // Incremented before the request so the next page is fetched.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected int getLayoutId() {
        // The same layout as the vehicle list, so it must contain image_back, tv_title and
        // super_recycle.
        return R.layout.activity_butcher_record;
    }
}
