/*
 * Shows the signed-in user's vehicle orders as a paged list with pull-to-refresh and load-more,
 * fetched from "nxmCarOrder/queryPage". initViews binds the header and recycler, initDatas wires
 * the refresh and load-more listeners and installs the adapter, and onResume reloads the first
 * page. Each request asks for 10 rows sorted by create_time descending. The success callback
 * either replaces the adapter's rows (page 1) or appends to them (later pages), and stops the
 * matching spinner. mCurrentPage is shared by onResume and both listeners.
 */
package com.syderen.xmb.ui.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CardRecordListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 车辆预约
 */
public class CardRecordActivity extends XActivity{

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private CardRecordCenterSuperRecycleAdapter mAdapter;
    /**
     * Page number last requested; refresh and onResume reset it to 1, load-more increments it.
     */
    private int mCurrentPage=1;


    @Override
    protected void initDatas() {
        // Needs mSuperRecycle from initViews, and init must run before the adapter is attached.
        initSuperRecycle();
        mAdapter=new CardRecordCenterSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
    }

    @Override
    protected void onResume() {
        // Resetting here keeps the next load-more at page 2, and reloading on every resume shows
        // changes made on the detail screen, such as a deleted order.
        mCurrentPage = 1;
        excuteNet(1);
        super.onResume();

    }

    /**
     * A page of 1 replaces the list and any other value appends; for example, load-more after a
     * refresh sends p=2 and adds rows 11 to 20.
     */
    private void excuteNet(final int page){

        NetUtils.Load().setUrl("nxmCarOrder/queryPage")
                .setRecycle(mSuperRecycle).isShow(false).setNetData("p", page).setNetData("r", 10).setNetData("sortStatus", "desc").setNetData("sortName", "create_time").setNetData("access_token", SPConfig.USER_TOKEN).setCallBack(new NetDataBack<CardRecordListBean>() {

            @Override
            public void success(CardRecordListBean mCardRecordListBean) {
                // The page captured by this call, not mCurrentPage, decides which spinner to stop
                // and whether to clear old rows.
                if(page==1){
                    mSuperRecycle.setRefreshing(false);
                    mAdapter.setDatas(mCardRecordListBean.getNxmCarOrderList().getList(),true);
                }else{
                    mSuperRecycle.setLoadingMore(false);
                    mAdapter.setDatas(mCardRecordListBean.getNxmCarOrderList().getList(), false);
                }
            }
        }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mTvTitle.setText(ResUtils.getResString(mContext,R.string.record_car_title_list));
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
                // Incremented before the request so the page after the current one is fetched.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        // A vertical LinearLayoutManager lays out one order per row, and both gestures are enabled
        // below.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected int getLayoutId() {
        // This layout is shared with the contract list and must contain image_back, tv_title and
        // super_recycle.
        return R.layout.activity_butcher_record;
    }
}
