/*
 * Shows a paged list of consultation entries fetched from "nxmConsultation/nlg/queryPage" with
 * type 4 and ten entries per page. The list sits in a pull-to-refresh recycler backed by
 * InformationCenterSuperRecycleAdapter. initViews finds the views and wires the back button.
 * initDatas installs the refresh and load-more listeners, attaches the adapter and requests page
 * 1. Both listeners go through excuteNet, whose callback replaces the list for page 1 and appends
 * to it for any later page. mCurrentPage is the shared state: refresh resets it to 1, and it
 * advances only when a later page arrives.
 */
package com.syderen.xmb.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.InformationBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class AssistanceActivity extends XActivity {


    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private InformationCenterSuperRecycleAdapter mAdapter;

    /**
     * Last page whose data is on screen; load-more always asks for the page after it.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    @Override
    protected void initDatas() {
        // Relies on initViews having run first, because mSuperRecycle is assigned there and is
        // used straight away.
        initSuperRecycle();
        mAdapter = new InformationCenterSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteNet(1);

    }

    /**
     * The page argument is captured by the callback, so each response knows which request it
     * answers even if mCurrentPage changes before it arrives.
     */
    private void excuteNet(int page) {
        NetUtils.Load().setUrl("nxmConsultation/nlg/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("type", 4)
                .setCallBack(new NetDataBack<InformationBean>() {
                    @Override
                    public void success(InformationBean informationBean) {
                        // Page 1 is the first load or a refresh and replaces the list. Any other
                        // page is appended and recorded. For example, with mCurrentPage at 2 a
                        // load-more asks for page 3, and on success mCurrentPage becomes 3.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(informationBean.getNxmConsultationListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mCurrentPage = page;
                            mAdapter.setDatas(informationBean.getNxmConsultationListPage().getList(), false);
                        }
                    }


                }).GetNetData(mContext);
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so that the next load-more asks for page 2, not the
                // page after wherever earlier scrolling had reached.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised only once the requested page has arrived, so a failed
                // request is retried on the same page.
                excuteNet(mCurrentPage + 1);
            }
        };
        //初始化
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        //设置可刷新
        mSuperRecycle.setRefreshEnabled(true);
        //设置可加载更多
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mTvTitle.setText(ResUtils.getResString(mContext, R.string.mine_menu_12));

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistance;
    }

    @Override
    protected void initListeners() {

    }
}
