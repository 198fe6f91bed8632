/*
 * Paged list of one category of user messages, fetched ten at a time from
 * xmbapp-service/message/list with a type code from the intent, or 20 when absent. Pull-to-refresh
 * resets to page 1 and load-more advances the page, and each reply is handed to the adapter with a
 * replace flag that is true only for page 1. Tapping an item posts it back with status "2" through
 * message/edit and requests the demand record named by its demandId.
 */
package com.syderen.xmb.ui.animal.activity.message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.MallDynamicMessageAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONException;

public class DynamicMessageListActivity extends BaseActivity {


    private TitleView tvTitleView;
    private SuperRefreshRecyclerView rvDynamicMessage;
    private MallDynamicMessageAdapter adapter;
    /**
     * One-based page number sent as pageNum; written by the refresh and load-more listeners and
     * read by requestMessageData and its callback.
     */
    private int mCurrentPage = 1;
    /**
     * Message type code sent with each list request; replaced from the intent in initData.
     */
    private int type = 20;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_message_mall;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);

        // Tapping an item marks it read and asks for the demand it is about.
        adapter.setOnJumpDetailListener(bean ->{
            requestHaveRead(bean);
            requestMessageInfo(bean.demandId);
        });
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra(IntentConfig.INTENT_ID, 20);
        requestMessageData();
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        rvDynamicMessage = (SuperRefreshRecyclerView) findViewById(R.id.rv_dynamic_message);
        OnRefreshListener onRefreshListener = () -> {
            mCurrentPage = 1;
            // The spinner is stopped as soon as the request is sent, not when the reply arrives.
            rvDynamicMessage.setRefreshing(false);
            requestMessageData();
        };
        OnLoadMoreListener onLoadMoreListener = () -> {
            // Advanced before the request; if that page comes back empty the counter stays
            // advanced, so the next load-more asks for the page after it.
            mCurrentPage++;
            rvDynamicMessage.setLoadingMore(false);
            requestMessageData();
        };
        rvDynamicMessage.init(new LinearLayoutManager(mContext), onRefreshListener, onLoadMoreListener);
        adapter = new MallDynamicMessageAdapter(this);
        rvDynamicMessage.setRefreshEnabled(true);
        rvDynamicMessage.setLoadingMoreEnable(true);
        rvDynamicMessage.setAdapter(adapter);
    }


    private void requestMessageData() {
        JSONObject jsonObject = new JSONObject();
        // Example: after two load-mores the body carries pageNum 3 and pageSize 10.
        jsonObject.put("pageNum", mCurrentPage);
        jsonObject.put("pageSize", 10);
        jsonObject.put("type", type);
        jsonObject.put("appId", "2078");
        jsonObject.put("userId", UserManager.getUserId(this));
        NetUtils.Load().setUrl("xmbapp-service/message/list").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject responseObject = new org.json.JSONObject(response.getJson());
                org.json.JSONObject result = responseObject.optJSONObject("result");
                if (result != null) {
                    ArrayList<SysMessageBean> datas = GsonUtils.parseJson2List(result.optString("list"), SysMessageBean.class);
                    if (datas.size() > 0) {
                        // Replace flag is true only for page 1, so a refresh swaps the whole list
                        // while later pages go in with false.
                        adapter.setData(datas, true && mCurrentPage == 1);
                    } else {
                        // An empty later page leaves the shown list as it is; only an empty first
                        // page switches to the empty view.
                        if (mCurrentPage == 1) {
                            rvDynamicMessage.showEmpty(null);
                        }
                    }
                } else {
                    // A reply without a result object is handled like an empty page.
                    if (mCurrentPage == 1) {
                        rvDynamicMessage.showEmpty(null);
                    }
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only logged and the list keeps its previous
                // state.
                e.printStackTrace();
            }
        }).postJson(this, jsonObject.toJSONString());
    }

    private void requestMessageInfo(String id) {
        // Sends the demand id as request data; the reply is handled on the UI thread.
        NetUtils.Load().setUrl("market/demandInfo/queryById").setNetData("id", id).setCallBack((NetDataBack<String>) result -> runOnUiThread(() -> {
            String temp = "";
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                temp = jsonObject.optString("result");
                AnimalDemandInfo demandInfo = new GsonBuilder().create().fromJson(temp, AnimalDemandInfo.class);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        })).LoadNetData(this);
    }

    private void requestHaveRead(SysMessageBean messageBean) {
        // Changes the passed bean itself, not a copy, before it is serialized.
        messageBean.status = "2";
        // The whole bean goes to message/edit as Gson JSON, so every field it holds is part of the
        // body, with status now "2".
        NetUtils.Load().setUrl("xmbapp-service/message/edit").setCallBack((NetDataBack<String>) result -> runOnUiThread(() -> {
        })).postJson(DynamicMessageListActivity.this, new Gson().toJson(messageBean));
    }
}
