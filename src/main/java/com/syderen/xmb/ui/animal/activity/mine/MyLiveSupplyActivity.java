/*
 * Shows the user's supply releases as a paged, refreshable list. Refresh sets mCurrentPage to 1
 * and load-more adds one before calling requestListData. The request body lives in the params
 * field, which initViews creates and every request rewrites, so initViews must run before
 * initData. Rows come from the reply's "records" string. Any result object switches back to the
 * data view, and only a missing result on page one shows the empty view.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.LiveSupplyBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.market.LiveSupplyAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Description:我的供应
 */
public class MyLiveSupplyActivity extends BaseActivity {
    private SuperRefreshRecyclerView svrLiveSupply;
    private TitleView tv_titleView;
    private LiveSupplyAdapter supplyAdapter;
    private int mCurrentPage = 1;
    /**
     * One body object is reused for all requests. Each call overwrites the same four keys, so the
     * body sent reflects the page at call time.
     */
    private JSONObject params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_live_supply;
    }

    @Override
    protected void initListeners() {
        // The title view is bound here rather than in initViews, so this step does not depend on
        // that order.
        tv_titleView = (TitleView) findViewById(R.id.tv_titleView);
        tv_titleView.setOnReturnCallback(this::onBackPressed);
    }

    @Override
    protected void initData() {
        requestListData();
    }

    @Override
    protected void initViews() {
        // params is created here, before any request, because requestListData writes into it
        // without a null check.
        params = new JSONObject();
        svrLiveSupply = (SuperRefreshRecyclerView) findViewById(R.id.svr_liveSupply);
        OnRefreshListener onRefreshListener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            requestListData();
        };
        OnLoadMoreListener onLoadMoreListener = () -> {
            mCurrentPage = mCurrentPage + 1;
            svrLiveSupply.setLoadingMore(false);
            requestListData();
        };
        svrLiveSupply.init(new LinearLayoutManager(MyLiveSupplyActivity.this), onRefreshListener, onLoadMoreListener);
        supplyAdapter = new LiveSupplyAdapter(this);
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(supplyAdapter);
    }

    private void requestListData() {
        // This screen sends pageNo, while the other list screens in this package send pageNum. The
        // value is 1 after a refresh and n+1 after n load-mores.
        params.put("pageNo", mCurrentPage);
        params.put("pageSize", 10);
        params.put("approveStatus", 1);
        params.put("userId", UserManager.getUserId(MyLiveSupplyActivity.this));
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/list")
                .isShow(true)
                .setRecycle(svrLiveSupply)
                .setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    int code = response.getCode();
                    if (code == ConstantConfig.INT_200) {
                        org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject result = json.optJSONObject("result");
                        if (result != null) {
                            // The list view is restored whenever a result object arrives, even one
                            // with no records, so an empty first page does not show the empty
                            // view.
                            svrLiveSupply.showData();
                            ArrayList<LiveSupplyBean> animalDemandList = GsonUtils.parseJson2List(result.optString("records"), LiveSupplyBean.class);
                            // The flag is true only for page 1, the same value that decides the
                            // empty view below.
                            supplyAdapter.setData(animalDemandList, mCurrentPage == 1, "1");
                        } else {
                            if (mCurrentPage == 1)
                                svrLiveSupply.showEmpty(v -> requestListData());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).postJson(MyLiveSupplyActivity.this, params.toJSONString());
    }
}
