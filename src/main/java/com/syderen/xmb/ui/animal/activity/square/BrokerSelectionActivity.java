/*
 * Lists brokers page by page, filtered by a search text, and returns the one the user picks to the
 * calling screen as an activity result. initViews reads an optional preselected broker from the
 * intent and hands it to the adapter. The adapter's selection callback sets RESULT_OK with the
 * chosen broker and finishes. initData and the search button restart at page 1, while reaching the
 * list's end loads the next page. Both paths go through requestData, which advances currentPageNo
 * only after a page has loaded.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.BrokerInfoObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.square.BrokerSelectionAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 类描述：经纪人选择界面
 */

public class BrokerSelectionActivity extends BaseActivity {
    public static final String KEY_BUNDLE_SELECTED_DATA = "KEY_BUNDLE_SELECTED_DATA"; //已经选择的申请，可以为null，从外部传入用于显示是否选择
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA"; //新选择的申请结果，只有在点击完成时才不为null
    private TitleView tv_titleView;
    private EditText et_searchCentent;
    private RelativeLayout rl_clearContent;
    private TextView tv_search;
    private SuperRefreshRecyclerView srrv_brokerList;
    private BrokerSelectionAdapter brokerSelectionAdapter;
    /**
     * Last page that loaded, zero before any; requests always ask for currentPageNo + 1, e.g.
     * after pages 1 and 2 have loaded the next load-more asks for page 3.
     */
    private int currentPageNo = 0;//默认第0页

    @Override
    protected int getLayoutId() {
        return R.layout.activity_broker_selection;
    }

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::finish);
        et_searchCentent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds text.
                rl_clearContent.setVisibility(s != null && !TextUtils.isEmpty(s.toString()) ? View.VISIBLE : View.INVISIBLE);
            }
        });
        //清空搜索内容
        rl_clearContent.setOnClickListener(v -> et_searchCentent.setText(""));
        //点击搜索
        tv_search.setOnClickListener(v -> initData());
    }

    @Override
    protected void initData() {
        // Resetting to 0 makes the request ask for page 1, and it is sent as a refresh.
        currentPageNo = 0;
        requestData(currentPageNo + 1, true);
    }

    /**
     * 查询经纪人列表
     */
    private void requestData(final int nextPageNo, final boolean isRefresh) {
        // Body: 10 items per page, status 1, the search text and the logged-in user's id. The text
        // is read when each request is built, so edits made after pressing search also shape later
        // load-more pages.
        JSONObject object = new JSONObject();
        object.put("pageNum", nextPageNo);
        object.put("pageSize", 10);
        object.put("status", 1);
        object.put("searchValue", et_searchCentent.getText().toString());
        object.put("loginUserId", UserManager.getUserId(BrokerSelectionActivity.this));
        NetUtils.Load().setUrl("xmbapp-service/agent/agent/queryAgentPageListProvideMarketsInfo").
                setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject data = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = data.optJSONObject("result");
                            // The counter moves only on code 200, so after a failed or non-200
                            // load the next load-more asks for the same page again.
                            currentPageNo = nextPageNo;
                            // Entries come from result.list and are passed to the adapter with the
                            // caller's isRefresh flag.
                            ArrayList<BrokerInfoObj> brokerInfoObjs = GsonUtils.parseJson2List(result.optString("list"), BrokerInfoObj.class);
                            srrv_brokerList.setLoadingMore(false);
                            brokerSelectionAdapter.setBrokerInfoObjs(brokerInfoObjs, isRefresh);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(BrokerSelectionActivity.this, object.toJSONString());
    }

    @Override
    protected void initViews() {
        //拿到需要显示状态的对象，没有则为null，选择的有则选中经纪人，没有则都不选中
        Intent intent = getIntent();
        BrokerInfoObj brokerInfoObj = intent != null ? intent.getParcelableExtra(KEY_BUNDLE_SELECTED_DATA) : null;
        tv_titleView = findViewById(R.id.tv_titleView);
        et_searchCentent = findViewById(R.id.et_searchCentent);
        rl_clearContent = findViewById(R.id.rl_clearContent);
        tv_search = findViewById(R.id.tv_search);
        srrv_brokerList = findViewById(R.id.srrv_brokerList);
        // No refresh listener is passed; load-more asks for the page after the last loaded one,
        // not as a refresh.
        srrv_brokerList.init(new LinearLayoutManager(mContext), null, () -> requestData(currentPageNo + 1, false));
        // The preselected broker, possibly null, goes to the adapter; picking a broker returns it
        // under KEY_BUNDLE_SELECTED_RESULT_DATA with RESULT_OK and closes this screen.
        brokerSelectionAdapter = new BrokerSelectionAdapter(this, brokerInfoObj, selectedDataBean -> {
            //这边做数据选择返回响应位置
            Intent resultIntent = new Intent();
            //放入当前选择的数据
            resultIntent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, selectedDataBean);
            setResult(RESULT_OK, resultIntent);
            finish();
        });
        srrv_brokerList.setRefreshEnabled(false);//不允许下拉刷新
        srrv_brokerList.setLoadingMoreEnable(true);
        srrv_brokerList.setAdapter(brokerSelectionAdapter);
    }
}
