/*
 * Lists the user's columns page by page in a refreshable list and switches between an empty-state
 * layout and the list layout by adapter item count. Both add buttons open AddColumnActivity for a
 * result, and an OK result resets to page one and reloads. Refresh sets mCurrentPage to 1 and
 * load-more increments it. requestFieldData posts that page with a fixed size of ten, and its
 * callback replaces or extends the adapter rows. mCurrentPage is the shared state that picks both
 * the requested page and whether the adapter replaces its data.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.AgentFieldBean;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.mine.MyColumnAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

public class MyColumnActivity extends BaseActivity {
    private TitleView tv_titleView;
    private View ll_noData;
    private View ll_hasData;
    private TextView tv_noDataAddColumn;
    private TextView tv_hasDataAddColumn;
    private SuperRefreshRecyclerView srrv_myColumnSquareList;
    private MyColumnAdapter mMyColumnAdapter;
    /**
     * Compared only in onActivityResult, to recognise a return from the add screen.
     */
    private static final int REQUEST_CODE_ADD_COLUMN = 0x65;
    /**
     * Sent as pageNum. It is 1 after a refresh or a successful add, and n+1 after n load-mores.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_column;
    }

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::finish);
        tv_noDataAddColumn.setOnClickListener(v -> startActivityForResult(new Intent(this, AddColumnActivity.class), REQUEST_CODE_ADD_COLUMN));
        tv_hasDataAddColumn.setOnClickListener(v -> startActivityForResult(new Intent(this, AddColumnActivity.class), REQUEST_CODE_ADD_COLUMN));
    }

    @Override
    protected void initData() {
        requestFieldData();
    }

    /**
     * With zero rows the no-data layout shows and the list layout hides, and any row reverses
     * both.
     */
    private void initHasOrNoDataView() {
        ll_noData.setVisibility(mMyColumnAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        ll_hasData.setVisibility(mMyColumnAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void initViews() {
        tv_titleView = findViewById(R.id.tv_titleView);
        ll_noData = findViewById(R.id.ll_noData);
        ll_hasData = findViewById(R.id.ll_hasData);
        srrv_myColumnSquareList = findViewById(R.id.srrv_myColumnSquareList);
        tv_noDataAddColumn = findViewById(R.id.tv_noDataAddColumn);
        tv_hasDataAddColumn = findViewById(R.id.tv_hasDataAddColumn);
        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                // The spinner is stopped right away, not when the reply arrives.
                srrv_myColumnSquareList.setRefreshing(false);
                requestFieldData();
                // This check runs on the adapter's current rows, and the response callback calls
                // it again, so visibility also follows the new data.
                initHasOrNoDataView();
            }
        };
        OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request so that the body carries the next pageNum.
                // A failed or empty reply does not step it back.
                mCurrentPage++;
                Logger.e("onLoadMore");
                requestFieldData();
                srrv_myColumnSquareList.setLoadingMore(false);
                initHasOrNoDataView();
            }
        };
        srrv_myColumnSquareList.init(new LinearLayoutManager(this), refreshListener, loadMoreListener);
        // The adapter must exist before initData issues a request, because the response callback
        // writes into it.
        mMyColumnAdapter = new MyColumnAdapter(this);
        srrv_myColumnSquareList.setRefreshEnabled(true);
        srrv_myColumnSquareList.setLoadingMoreEnable(true);
        srrv_myColumnSquareList.setAdapter(mMyColumnAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only after an add screen returns success; the page number is reset so the
        // reload fetches the first page and replaces the list.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_COLUMN) {
            mCurrentPage = 1;
            initData();
        }
    }

    private void requestFieldData() {
        JSONObject body = new JSONObject();
        body.put("pageNum", mCurrentPage);
        body.put("pageSize", 10);
        body.put("userId", UserManager.getUserId(this));
        NetUtils.Load().setUrl("xmbapp-service/agentField/list").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                int code = response.getCode();
                if (code == ConstantConfig.INT_200) {
                    // The request body uses fastjson's JSONObject from the imports, so the reply
                    // is parsed with org.json's class by its full name to avoid the clash.
                    org.json.JSONObject optJSONObject = new org.json.JSONObject(response.getJson());
                    org.json.JSONObject result = optJSONObject.optJSONObject("result");
                    if (result != null) {
                        // The rows are read from the "list" string inside the result object.
                        final ArrayList<AgentFieldBean> datas = GsonUtils.parseJson2List(result.optString("list"), AgentFieldBean.class);
                        // An empty later page leaves the adapter untouched; an empty first page
                        // clears the old rows.
                        if (datas.size() > 0 || mCurrentPage == 1) {
                            mMyColumnAdapter.setDatas(datas, mCurrentPage == 1);
                        }
                        // This check runs after every reply that has a result object, so a first
                        // page that comes back empty shows the no-data layout.
                        initHasOrNoDataView();
                        Log.d("LIVE_GOOD_AGENT", datas.toString());
                    }
                }

            } catch (JSONException e) {
                // A non-200 code or a missing result object leaves both the list and mCurrentPage
                // as they were.
                e.printStackTrace();
            }
        }).postJson(this, body.toJSONString());
    }
}
