/*
 * Lists the user's message contacts in a pull-to-refresh list; PersonMessageSuperRecycleAdapter
 * handles taps on the rows. initDatas creates both listeners, wires them into the list view,
 * attaches the adapter, shows the progress state and loads once. Every load posts only the user
 * token to the contacts endpoint. It then replaces all rows with the returned contacts list.
 */
package com.syderen.xmb.ui.message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.PersonMessageBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.base.BaseFragment;
import com.yang.library.netutils.NetDataBack;

public class PersonMessageFragment extends BaseFragment {


    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Set to 1 on refresh and incremented on load-more. It is not sent to the server; it only
     * decides which loading indicator is ended.
     */
    private int mCurrentPage = 1;
    private PersonMessageSuperRecycleAdapter mAdapter;

    @Override
    protected void initViews() {
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        // init takes the listeners, so initSuperRecycle must run first. mSuperRecycle must already
        // have been found in initViews.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
        mAdapter = new PersonMessageSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // The progress state is shown before the first load starts, and the list view is handed to
        // the request builder with isShow(false).
        mSuperRecycle.showProgress();
        excuteNet(1);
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
                // Load-more repeats the same unpaged request. mCurrentPage rises, for example from
                // 1 to 2, only so that the callback ends the load-more indicator.
                excuteNet(mCurrentPage);
            }
        };
    }

    /**
     * No p or r is sent here, so the response is always the full list and replaces the rows. page
     * only selects which loading indicator is ended.
     */
    private void excuteNet(final int page) {
        NetUtils.Load().setUrl("nxmMessage/contacters")
                .setRecycle(mSuperRecycle).isShow(false)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<PersonMessageBean>() {
                    @Override
                    public void success(PersonMessageBean bean) {
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                        }
                        // clear is true on both paths, so refresh and load-more alike replace
                        // every row with the returned list.
                        mAdapter.setDatas(bean.getContactersList(), true);
                    }
                })
                .LoadNetData(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }
}
