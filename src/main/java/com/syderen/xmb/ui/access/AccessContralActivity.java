/*
 * The list view's refresh resets the page to 1 and its load-more raises it; both then call
 * getList. The reply replaces the rows when the current page is 1 and appends them otherwise.
 * Tapping a row hands that record to the detail screen as the "info" extra.
 */
package com.syderen.xmb.ui.access;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.AccessListBean;
import com.syderen.xmb.databinding.ActivityAccessContralBinding;
import com.syderen.xmb.net.NetUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.yang.library.netutils.NetDataBack;

/**
 * 出入栏: the herdsman's pen in/out (loan corral) records, paged; a record opens AccessActivity.
 */
public class AccessContralActivity extends XActivity {

    private ActivityAccessContralBinding binding;
    private AccessControlAdapter adapter;
    /**
     * Counts from 1, and is read again when a reply arrives to choose between replacing and
     * appending rows.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_access_contral;
    }

    @Override
    protected void initViews() {
        binding = ActivityAccessContralBinding.bind(mRootView);
    }

    @Override
    protected void initListeners() {
        binding.titleBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        binding.titleBar.titleTv.setText("出入栏");
        binding.rv.init(new LinearLayoutManager(mActivity), new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                getList(mCurrentPage);
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2 have loaded, load-more asks for page 3.
                mCurrentPage++;
                getList(mCurrentPage);
            }
        });
        adapter = new AccessControlAdapter(mActivity);
        adapter.setOnItemClickListener(new AccessControlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AccessListBean.DataBean.CbLivestockLoanCorralListBean.ListBean bean) {
                Intent intent = new Intent(mActivity, AccessActivity.class);
                // Passing the bean as an extra only compiles if it is Serializable or Parcelable.
                intent.putExtra("info", bean);
                startActivity(intent);
            }
        });
        binding.rv.setAdapter(adapter);
        getList(mCurrentPage);
    }

    /**
     * "p" carries the page number and "r" is sent as 10; the list view is handed to the loader
     * along with the request.
     */
    private void getList(int page) {
        NetUtils.Load()
                .setUrl("cbLivestockLoanCorral/queryPage")
                .setRecycle(binding.rv)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setCallBack(new NetDataBack<AccessListBean.DataBean>() {
                    @Override
                    public void success(AccessListBean.DataBean bean) {
                        // Rows change only when both the wrapper and its list are present;
                        // otherwise the screen keeps what it already shows.
                        if (bean.getCbLivestockLoanCorralList() != null && bean.getCbLivestockLoanCorralList().getList() != null) {
                            // mCurrentPage is read when the reply arrives, not when the request
                            // was sent.
                            adapter.setDatas(bean.getCbLivestockLoanCorralList().getList(), mCurrentPage == 1);
                        }
                    }
                }).LoadNetData(mActivity);
    }
}
