/*
 * Shows a refreshable, pageable list of purchase records. The list is filled once at start with
 * eight empty AgentListBean entries. The refresh and load-more listeners only reset or advance
 * mCurrentPage and stop their indicators, without loading anything.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.AgentListBean;
import com.syderen.xmb.ui.animal.adapter.pasture.PurchaseRecordAdapter;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录
 */
public class PurchaseRecordsActivity extends BaseActivity {
    private TitleView tvTitleView;
    private SuperRefreshRecyclerView rv_record;
    private PurchaseRecordAdapter adapter;
    /**
     * Page counter starting at 1; refresh resets it to 1 and each load-more adds one.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initData() {
        List<AgentListBean> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add(new AgentListBean());
        }
        // The eight entries are all new AgentListBean objects with no fields set, so every row is
        // built from default values.
        adapter.setData(list, true);
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        rv_record = findViewById(R.id.rv_record);
        OnRefreshListener refreshListener = () -> {
            mCurrentPage = 1;
            rv_record.setRefreshing(false);
        };

        OnLoadMoreListener loadMoreListener = () -> {
            mCurrentPage++;
            rv_record.setLoadingMore(false);
        };
        rv_record.init(new LinearLayoutManager(this), refreshListener, loadMoreListener);
        adapter = new PurchaseRecordAdapter(this);
        rv_record.setRefreshEnabled(true);
        rv_record.setLoadingMoreEnable(true);
        rv_record.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_record;
    }
}
