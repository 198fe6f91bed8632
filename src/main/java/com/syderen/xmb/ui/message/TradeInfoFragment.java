/*
 * Shows consultation entries requested with type 2 in a pull-to-refresh, load-more list, asking
 * for sorting by id descending. It uses the same endpoint, layout and adapter as
 * PolicyInfoFragment, which differs only in sending type 1. initDatas wires the listeners,
 * attaches the adapter and requests page 1. Refresh resets mCurrentPage to 1 and load-more
 * increments it, both through excuteNet, whose replies replace the rows for page 1 and append them
 * otherwise.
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

/***
 *贸易信息
 */
public class TradeInfoFragment extends XFragment {
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page last requested. It starts at 1, and only the two listeners change it.
     */
    private int mCurrentPage = 1;
    private InformationCenterSuperRecycleAdapter mAdapter;

    @Override
    protected void initDatas() {
        // Relies on initViews having already assigned mSuperRecycle, because initSuperRecycle
        // calls init on it.
        initSuperRecycle();

        mAdapter = new InformationCenterSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        mSuperRecycle.showProgress();
        // The first page takes the replace branch, as a refresh does.
        excuteNet(1);
    }


    /**
     * 获取列表数据
     * @param page
     */
    private void excuteNet(int page) {
        NetUtils.Load()
                .setUrl("nxmConsultation/nlg/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("type", 2)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "id")
                .setCallBack(new NetDataBack<InformationBean>() {
                    @Override
                    public void success(InformationBean data) {
                        // Tests the captured page argument, not mCurrentPage. For example, a
                        // page-3 reply appends after pages 1 and 2, while any page-1 reply clears
                        // the list first.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(data.getNxmConsultationListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(data.getNxmConsultationListPage().getList(), false);
                        }

                    }
                }).GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * 创建下拉刷新   上拉加载监听
     */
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
                // Advances before the request, so from page 1 the next call asks for page 2 and
                // its rows are appended.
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
        return R.layout.fragment_information_center;
    }
}
