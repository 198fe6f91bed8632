/*
 * Shows a paged consultation list in a pull-to-refresh list, using the same adapter and layout as
 * NoticeFragment but a different endpoint. initViews finds the list view. initDatas wires the
 * listeners, attaches the adapter, shows the progress state and fetches page 1. Each request asks
 * for ten items of type 3, newest id first. Refresh resets the shared mCurrentPage to 1 and
 * replaces the rows, while load-more raises it by 1 and appends.
 */
package com.syderen.xmb.ui.message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.InformationBean;
import com.syderen.xmb.net.NetUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class PlatformFragment extends XFragment {

    private SuperRefreshRecyclerView mSuperRecycle;
    private InformationCenterSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page number sent as p. Refresh sets it to 1 and load-more adds 1 before each fetch.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initDatas() {
        // initSuperRecycle calls init on mSuperRecycle, so it relies on initViews having found
        // that view already.
        initSuperRecycle();
        mAdapter = new InformationCenterSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    /**
     * page is captured as final so the callback can choose between replacing and appending after
     * the response arrives.
     */
    private void excuteNet(final int page) {
        NetUtils.Load().setUrl("nxmConsultation/nlg/queryPage").setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("type", 3)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "id")
                .setCallBack(new NetDataBack<InformationBean>() {
                    @Override
                    public void success(InformationBean bean) {
                        // For example, after a refresh the ten rows of page 1 replace the list. A
                        // load-more then fetches page 2, ends the load-more indicator and appends
                        // its ten rows, giving 20.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmConsultationListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmConsultationListPage().getList(), false);
                        }
                    }
                })
                .GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
    }

    @Override
    protected void initListeners() {

    }
    private void initSuperRecycle() {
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
                mCurrentPage += 1;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_center;
    }


}
