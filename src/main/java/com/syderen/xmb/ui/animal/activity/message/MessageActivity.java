/*
 * Message category screen. Each onResume posts the user id and app id to
 * xmbapp-service/message/queryListById and hands the returned list to MallMessageTypeAdapter in a
 * plain RecyclerView with a vertical layout. initData does nothing, so the list loads only on
 * resume, and returning from another screen fetches it again.
 */
package com.syderen.xmb.ui.animal.activity.message;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.MallMessageTypeAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;

import org.json.JSONException;

public class MessageActivity extends BaseActivity {

    private MallMessageTypeAdapter adapter;
    private TitleView tvTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_mall;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, so read states changed on the detail and list screens show up
        // here.
        requestMessageData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tvTitleView=(TitleView ) findViewById(R.id.tv_titleView);
        RecyclerView rvMessage = findViewById(R.id.rv_message);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MallMessageTypeAdapter(this);
        rvMessage.setAdapter(adapter);
    }



    private void requestMessageData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserManager.getUserId(this));
        jsonObject.put("appId", "2078");
        NetUtils.Load().setUrl("xmbapp-service/message/queryListById").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject responseObject = new org.json.JSONObject(response.getJson());
                // Here result holds the array itself, unlike message/list whose items sit under
                // result.list.
                String result = responseObject.optString("result");
                ArrayList<SysMessageBean> datas = GsonUtils.parseJson2List(result, SysMessageBean.class);
                // An empty reply keeps the data already shown instead of clearing it.
                if (datas.size() > 0) {
                    adapter.setDatas(datas, true);
                }
                Log.d("LIVE_GOOD_AGENT", datas.toString());
            } catch (JSONException e) {
                // A body that is not valid JSON is only logged; the adapter keeps its last data.
                e.printStackTrace();
            }
        }).postJson(this, jsonObject.toJSONString());
    }

}
