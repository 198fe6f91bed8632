/*
 * Shows the user's own purchase requests as a paged, refreshable list from the livestock demand
 * endpoint. Refresh sets mCurrentPage to 1 and load-more adds one. Both stop their indicator at
 * once and call requestLivesData, whose callback passes the rows to the adapter with a replace
 * flag that is true only on page one. An empty first page, or a first-page reply with no result
 * object, shows an empty view whose tap runs the request again.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.market.LiveBuyAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Description:我的求购
 */
public class MyLiveBuyActivity extends BaseActivity {
    private SuperRefreshRecyclerView svrLiveBuy;
    private TitleView tv_titleView;
    private LiveBuyAdapter liveBuyAdapter;
    private int mCurrentPage=1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_live_buy;
    }

    @Override
    protected void initListeners() {
        // The title view is looked up here, in the listener step, so attaching its return callback
        // does not depend on initViews having bound it.
        tv_titleView = (TitleView) findViewById(R.id.tv_titleView);
        tv_titleView.setOnReturnCallback(this::onBackPressed);
    }

    @Override
    protected void initViews() {
        svrLiveBuy=(SuperRefreshRecyclerView) findViewById(R.id.svr_liveBuy);
        OnRefreshListener  onRefreshListener=()->{
            mCurrentPage=1;
            svrLiveBuy.setRefreshing(false);
            requestLivesData();
        };
        OnLoadMoreListener onLoadMoreListener=()->{
            mCurrentPage=mCurrentPage+1;
            svrLiveBuy.setLoadingMore(false);
            requestLivesData();
        };
        svrLiveBuy.init(new LinearLayoutManager(MyLiveBuyActivity.this),onRefreshListener,onLoadMoreListener);
        liveBuyAdapter = new LiveBuyAdapter(this);
        svrLiveBuy.setRefreshEnabled(true);
        svrLiveBuy.setLoadingMoreEnable(true);
        svrLiveBuy.setAdapter(liveBuyAdapter);
    }

    @Override
    public void initData() {
        // Resetting here makes every initData call start from page one, even after load-more has
        // moved the page on.
        mCurrentPage=1;
        requestLivesData();
    }

    private void requestLivesData(){
        JSONObject body = new JSONObject();
        // entryWayType and status are sent as fixed values on every page, so only pageNum changes
        // between requests.
        body.put("entryWayType","app");
        body.put("pageNum",mCurrentPage);
        body.put("pageSize",10);
        body.put("status",1);
        body.put("userId",UserManager.getUserId(this));
        NetUtils.Load().setUrl("xmbapp-service/livestockDemand/list")
                .setRecycle(svrLiveBuy)
                .setCallBack((NetUtils.NetCallBack) response -> {
            try {
                int code=response.getCode();
                if (code== ConstantConfig.INT_200){
                    org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                    org.json.JSONObject result = json.optJSONObject("result");
                    if (result!=null){
                        ArrayList<AnimalDemandInfo> demandSquareTopListBeans = GsonUtils.parseJson2List(result.optString("list"), AnimalDemandInfo.class);
                        // Every page is passed on here, including an empty later page, and the
                        // flag is true only for page 1.
                        liveBuyAdapter.setData(demandSquareTopListBeans,mCurrentPage==1,"1");
                        if (demandSquareTopListBeans.size()==0&& mCurrentPage==1){
                            // The retry reads mCurrentPage when tapped, which is still 1 unless a
                            // load-more has run since.
                            svrLiveBuy.showEmpty(v -> requestLivesData());
                        }
                    }else{
                        // A later page with no result object changes nothing, so earlier rows stay
                        // on screen.
                        if (mCurrentPage==1)
                            svrLiveBuy.showEmpty(v -> requestLivesData());
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(MyLiveBuyActivity.this, body.toJSONString());
    }
}
