/*
 * Shows the signed-in user's delivery addresses as a paged list that can be pulled to refresh and
 * scrolled to load more, and opens AddressAddActivity to add one. Refresh and resume both go back
 * to page 1 and replace the adapter's contents, while load-more advances mCurrentPage and appends
 * to the list. Every fetch goes through excuteNet, which asks the address query endpoint for ten
 * rows of the given page using the stored token. The list widget is wired in initSuperRecycle and
 * gets its adapter in initDatas, and the success callback writes straight into mAdapter.
 */
package com.syderen.xmb.ui.personal;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.AddressListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.base.BaseFragment;
import com.yang.library.netutils.NetDataBack;

public class AccountAdressFragment extends BaseFragment {

    private SuperRefreshRecyclerView mSuperRecycle;
    private Button                   mBtNew;
    private AddressAllSuperRecycleAdapter mAdapter;
    /**
     * Last page requested. Refresh and resume reset it to 1, and load-more increments it.
     */
    private int mCurrentPage = 1;

    //下拉刷新
    private OnRefreshListener mOnRefreshListener;
    //上拉加载
    private OnLoadMoreListener mOnLoadMoreListener;

    @Override
    protected void initListeners() {
        mBtNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivity(mActivity, AddressAddActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {


        initSuperRecycle();
        mAdapter = new AddressAllSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();

    }

    @Override
    public void onResume() {
        // Reloads page 1 on every resume, so an address added or edited in AddressAddActivity
        // shows up on return; mCurrentPage is reset to match.
        mCurrentPage = 1;
        excuteNet(1);
        super.onResume();
    }

    @Override
    protected void initViews() {
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mBtNew = (Button) findViewById(R.id.bt_new);
    }

    /**
     * Fetches one page, p, of at most r = 10 addresses and hands the list to the adapter.
     */
    private void excuteNet(int page){

        NetUtils.Load()
                .setUrl("nxmFUserAddress/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<AddressListBean>() {
                    @Override
                    public void success(AddressListBean data) {
                        // Uses the page this request asked for rather than mCurrentPage, so each
                        // response is merged by its own page. Page 1 replaces the shown list
                        // (true), and page 3, say, is appended to it (false).
                        if(page == 1)
                            mAdapter.setDatas(data.getNxmFUserAddressListPage().getList(),true);
                        else
                            mAdapter.setDatas(data.getNxmFUserAddressListPage().getList(),false);
                    }
                }).LoadNetData(mContext);

    }

    private void initSuperRecycle() {
        //下拉刷新
        mOnRefreshListener=new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage=1;
                excuteNet(mCurrentPage);
            }
        };

        //上拉加载
        mOnLoadMoreListener=new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request, so after two load-mores from a fresh list the next
                // request asks for page 3.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        //初始化Recyclerview
        mSuperRecycle.init(new LinearLayoutManager(mContext),mOnRefreshListener,mOnLoadMoreListener);
        // Turns on both gestures; without these the listeners passed to init would not be
        // triggered.
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_address;
    }

}
