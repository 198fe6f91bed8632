/*
 * Lists users page by page, filtered by a phone search text and excluding the logged-in user, and
 * returns the one picked to the calling screen as an activity result. Unlike the broker list, it
 * supports pull-to-refresh, and mCurrentPage holds the page to request next rather than the last
 * one loaded. initData and the refresh and load-more listeners set that page before calling
 * requestData. requestData reads the page and the search text when it builds the GET request. Its
 * callback fills the adapter, replacing the data on page 1, or shows the empty view when page 1
 * has no records.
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

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.CustomerInfoObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.square.CustomerSelectionAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：客户选择界面
 */

public class CustomerSelectionActivity extends BaseActivity {
    public static final String KEY_BUNDLE_SELECTED_DATA = "KEY_BUNDLE_SELECTED_DATA"; //已经选择的申请，可以为null，从外部传入用于显示是否选择
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA"; //新选择的申请结果，只有在点击完成时才不为null
    private TitleView tv_titleView;
    private EditText et_searchCentent;
    private RelativeLayout rl_clearContent;
    private TextView tv_search;
    private SuperRefreshRecyclerView srrv_customerList;
    private CustomerSelectionAdapter customerSelectionAdapter;
    /**
     * One-based page to request next; initData and refresh set it to 1, and load-more increments
     * it before requesting, e.g. after page 1 the first load-more asks for page 2.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_selection;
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
        mCurrentPage = 1;
        requestData();
    }

    /**
     * 查询客戶列表
     */
    private void requestData() {
        // Sorted descending by the isOpenBank column at 10 per page; the phone parameter carries
        // the search text, and filterUserId keeps the current user out of the list.
        NetUtils.Load().setUrl("sys/user/list")
                .setRecycle(srrv_customerList) // 需要刷新赋值
                .setNetData("order", "desc")
                .setNetData("column", "isOpenBank")
                .setNetData("pageNo", mCurrentPage)
                .setNetData("pageSize", 10)
                .setNetData("phone", et_searchCentent.getText().toString())//搜索关键字
                .setNetData("filterUserId", UserManager.getUserId(CustomerSelectionActivity.this))// 过滤当前登录用户
                .setCallBack((NetDataBack<String>) response -> runOnUiThread(() -> {
                    //进行列表刷新
                    try {
                        // This body is posted to the UI thread with runOnUiThread before it
                        // touches the adapter; the entries are read from result.records.
                        org.json.JSONObject data = new org.json.JSONObject(response);
                        org.json.JSONObject result = data.optJSONObject("result");
                        ArrayList<CustomerInfoObj> customerInfoObjs = GsonUtils.parseJson2List(result.optString("records"), CustomerInfoObj.class);
                        int listSize = customerInfoObjs.size();
                        // A non-empty page is passed with true only when it is page 1; an empty
                        // page after the first changes nothing on screen.
                        if (listSize > 0) {
                            customerSelectionAdapter.setCustomerInfoObjs(customerInfoObjs, mCurrentPage == 1);
                        } else if (mCurrentPage == 1) {
                            // Only an empty first page shows the empty view, e.g. a search that
                            // matches no phone.
                            srrv_customerList.showEmpty(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }))
                .setCallBack(() -> srrv_customerList.setLoadingMore(false))
                .GetNetData(CustomerSelectionActivity.this);
    }

    @Override
    protected void initViews() {
        //拿到需要显示状态的对象，没有则为null，选择的有则选中申请，没有则都不选中
        Intent intent = getIntent();
        CustomerInfoObj customerInfoObj = intent != null ? intent.getParcelableExtra(KEY_BUNDLE_SELECTED_DATA) : null;
        tv_titleView = findViewById(R.id.tv_titleView);
        et_searchCentent = findViewById(R.id.et_searchCentent);
        rl_clearContent = findViewById(R.id.rl_clearContent);
        tv_search = findViewById(R.id.tv_search);
        srrv_customerList = findViewById(R.id.srrv_customerList);
        // The refresh indicator is cleared at once rather than when the reply arrives, and the
        // list restarts at page 1.
        OnRefreshListener refreshListener = () -> {
            mCurrentPage = 1;
            srrv_customerList.setRefreshing(false);
            requestData();
        };
        // Load-more bumps the page before requesting and clears its own indicator immediately.
        OnLoadMoreListener loadMoreListener = () -> {
            mCurrentPage++;
            srrv_customerList.setLoadingMore(false);
            requestData();
        };
        srrv_customerList.init(new LinearLayoutManager(mContext), refreshListener, loadMoreListener);
        // The preselected customer, possibly null, goes to the adapter; picking one returns it
        // under KEY_BUNDLE_SELECTED_RESULT_DATA with RESULT_OK and closes this screen.
        customerSelectionAdapter = new CustomerSelectionAdapter(this, customerInfoObj, selectedDataBean -> {
            //这边做数据选择返回响应位置
            Intent resultIntent = new Intent();
            //放入当前选择的数据
            resultIntent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, selectedDataBean);
            setResult(RESULT_OK, resultIntent);
            finish();
        });
        // Both pull-to-refresh and loading more are enabled, matching the two listeners given to
        // init above.
        srrv_customerList.setRefreshEnabled(true);
        srrv_customerList.setLoadingMoreEnable(true);
        srrv_customerList.setAdapter(customerSelectionAdapter);
    }
}
