/*
 * Lists the user's system messages in a pull-to-refresh, load-more view and can clear them all on
 * request. initDatas builds the listeners, hands them to the list view, attaches a
 * SystemMessageSuperRecycleAdapter and fetches page 1. Refresh and load-more move mCurrentPage and
 * call excuteNet; page 1 replaces the adapter rows and later pages append. clearMessage sends a
 * delete-all request, and when the reply status is 200 it shows the reply message and reloads page
 * 1. Every request carries SPConfig.USER_TOKEN as access_token.
 */
package com.syderen.xmb.ui.message;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.SystemMessageBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.base.BaseFragment;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

public class SystemMessageFragment extends BaseFragment {
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mCurrentPage = 1;
    private SystemMessageSuperRecycleAdapter mAdapter;

    @Override
    protected void initViews() {
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        // The listeners must exist before init receives them, so initSuperRecycle runs first;
        // otherwise init would be handed null fields.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);

        mAdapter = new SystemMessageSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        // Page 1 goes through the replace branch, so the adapter starts from exactly the first
        // page's rows.
        mSuperRecycle.showProgress();
        excuteNet(1);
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
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }


    /**
     * 获取列表数据
     *
     * @param page
     */
    private void excuteNet(int page) {
        NetUtils.Load()
                .setUrl("nxmUserSysMessage/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("sortStatus", "DESC")
                .setNetData("sortName", "id")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SystemMessageBean>() {
                    @Override
                    public void success(SystemMessageBean data) {
                        // Tests the captured page argument: a page-1 reply clears the list first
                        // and any other page appends. For example, after one load-more the page-2
                        // rows are added after the page-1 rows.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(data.getNxmUserSysMessageListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(data.getNxmUserSysMessageListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * 清空消息
     */
    private void excuteDeleteAll() {
        NetUtils.Load()
                .setUrl("nxmUserSysMessage/deleteAllMessage/" + SPConfig.USER_TOKEN)
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Only a 200 status shows the message and reloads; any other status has no
                        // visible effect here.
                        if (response.getStautscode() == 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            // Reloading page 1 takes the replace branch, so the list is rebuilt
                            // from what the server still returns.
                            excuteNet(1);
                        }

                    }
                }).LoadNetData(mContext);
    }

    /**
     * 对外接口  清空全部消息
     */
    public void clearMessage() {
        excuteDeleteAll();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }
}
