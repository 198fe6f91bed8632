/*
 * Paged list of order messages, built like the dynamic message list: it posts pageNum, pageSize
 * 10, a type code, the app id and the user id to xmbapp-service/message/list and feeds the items
 * under result.list into MallOrderMessageAdapter. Pull-to-refresh resets to page 1 and load-more
 * moves to the next page. Page 1 replaces the adapter data, later pages go in with the replace
 * flag false, and an empty or missing first page shows the empty view.
 */
package com.syderen.xmb.ui.animal.activity.message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.MallOrderMessageAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

public class OrderMessageListActivity extends BaseActivity {


    private TitleView tvTitleView;
    private SuperRefreshRecyclerView rvOrderMessage;
    private MallOrderMessageAdapter adapter;
    private int mCurrentPage = 1;
    /**
     * Replaced in initData, where a missing extra gives 20, not this 30.
     */
    private int type = 30;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_message_mall;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra(IntentConfig.INTENT_ID, 20);
        requestMessageData();
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        rvOrderMessage = (SuperRefreshRecyclerView) findViewById(R.id.rv_order_message);

        OnRefreshListener onRefreshListener = () -> {
            // Refresh resets to page 1 and stops the spinner at once; the data comes later in the
            // callback.
            mCurrentPage = 1;
            rvOrderMessage.setRefreshing(false);
            requestMessageData();
        };
        OnLoadMoreListener onLoadMoreListener = () -> {
            // The counter goes up before the request; an empty reply for that page leaves it
            // advanced.
            mCurrentPage++;
            rvOrderMessage.setLoadingMore(false);
            requestMessageData();
        };
        rvOrderMessage.init(new LinearLayoutManager(mContext), onRefreshListener, onLoadMoreListener);
        adapter = new MallOrderMessageAdapter(this);
        rvOrderMessage.setRefreshEnabled(true);
        rvOrderMessage.setLoadingMoreEnable(true);
        rvOrderMessage.setAdapter(adapter);
    }


    private void requestMessageData() {
        JSONObject jsonObject = new JSONObject();
        // Example: the first load sends pageNum 1 and pageSize 10; two load-mores later it sends
        // pageNum 3.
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
                        // Replace flag is true only for page 1, so a refresh swaps the list and
                        // later pages go in with false.
                        adapter.setData(datas, true && mCurrentPage == 1);
                    } else {
                        // Empty later pages leave the shown list alone; only an empty page 1
                        // switches to the empty view.
                        if (mCurrentPage == 1) {
                            rvOrderMessage.showEmpty(null);
                        }
                    }
                } else {
                    // A reply with no result object is handled like an empty page.
                    if (mCurrentPage == 1) {
                        rvOrderMessage.showEmpty(null);
                    }
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only logged and the list keeps its state.
                e.printStackTrace();
            }
        }).postJson(this, jsonObject.toJSONString());
    }


}
