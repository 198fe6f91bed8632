/*
 * Shows a paged list of messages of one type in a pull-to-refresh list. The type comes from the
 * launching intent. Refresh resets the page counter to 1 and load-more advances it. Both then call
 * requestMessageData, which posts the counter, a fixed page size of 10, the type and the user id.
 * The response's result.list is parsed into SysMessageBean items and handed to the adapter; an
 * empty first page shows the empty view instead. mCurrentPage is the only paging state and is
 * shared by the two listeners and the response callback.
 */
package com.syderen.xmb.ui.animal.activity.message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.MallPlatformMessageAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 系统 商城 消息列表
 */
public class PlatformMessageActivity extends BaseActivity {

    private TitleView tvTitleView;
    private SuperRefreshRecyclerView rvPlatformMessage;

    /**
     * 1-based page number sent as pageNum. The response callback reads it again to tell a
     * first-page result from a later one.
     */
    private int mCurrentPage = 1;
    /**
     * Message type sent with every request. It is 10 unless the launching intent supplies
     * INTENT_ID.
     */
    private int type = 10;
    private MallPlatformMessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_message_mall;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra(IntentConfig.INTENT_ID,10);
        requestMessageData();
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        rvPlatformMessage = findViewById(R.id.rv_platform_message);

        OnRefreshListener onRefreshListener = () -> {
            mCurrentPage = 1;
            // The refresh spinner is cleared at once, before the request is sent, not when the
            // response arrives.
            rvPlatformMessage.setRefreshing(false);
            requestMessageData();
        };

        OnLoadMoreListener onLoadMoreListener = () -> {
            // The counter is advanced before the request, so the request asks for the next page;
            // for example, after the first load it asks for page 2.
            mCurrentPage++;
            rvPlatformMessage.setLoadingMore(false);
            requestMessageData();
        };

        rvPlatformMessage.init(new LinearLayoutManager(
                mContext), onRefreshListener, onLoadMoreListener);
        adapter = new MallPlatformMessageAdapter(this);
        rvPlatformMessage.setRefreshEnabled(true);
        rvPlatformMessage.setLoadingMoreEnable(true);
        rvPlatformMessage.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> {
            finish();
        });
    }

    /**
     * 获取消息数据
     */
    private void requestMessageData() {
        JSONObject queryBody = new JSONObject();
        // The request body is built with fastjson; only pageNum changes between refresh and
        // load-more calls.
        queryBody.put("pageNum", mCurrentPage);
        queryBody.put("pageSize", 10);
        queryBody.put("type", type);
        queryBody.put("appId", "2078");
        queryBody.put("userId", UserManager.getUserId(this));
        NetUtils.Load()
                .setUrl("xmbapp-service/message/list")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            // The response is read with org.json, written out in full because the
                            // fastjson JSONObject name is already imported for the request body.
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject jsonResult = jsonObject.optJSONObject("result");
                            if (jsonResult != null) {
                                String messageList = jsonResult.optString("list");
                                ArrayList<SysMessageBean> list = GsonUtils.parseJson2List(messageList,SysMessageBean.class);
                                if (list.size() > 0) {
                                    // The second argument is true only when page 1 was requested.
                                    adapter.setData(list, mCurrentPage ==1);
                                } else {
                                    // An empty page after page 1 leaves the shown list as it is.
                                    // Only an empty first page shows the empty view.
                                    if (mCurrentPage == 1 ) {
                                        rvPlatformMessage.showEmpty(null);
                                    }
                                }
                            } else {
                                // A response without a result object is handled like an empty
                                // list: only page 1 shows the empty view.
                                if (mCurrentPage == 1) {
                                    rvPlatformMessage.showEmpty(null);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed response is only logged; the list on screen is not
                            // changed.
                            e.printStackTrace();
                        }
                    }
                }).postJson(this, queryBody.toJSONString());
    }
}
