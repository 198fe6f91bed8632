/*
 * Searches livestock demand entries by keyword and pages the results into a refreshable list. It
 * also loads a separate recommendation list once through initData. Pull-to-refresh, load-more and
 * the keyboard search action all call getLiveSupply, which reads the shared mCurrentPage and mKey
 * fields. The search action and refresh reset the page to 1, while load-more moves it up before
 * the request. The response callback then shows the result list or the empty-state container,
 * depending on the page number and whether the page is empty.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.market.LiveWantBuyAdapter;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

public class LiveBuySearchActivity extends BaseActivity {
    private LinearLayout llSearch;
    private ImageView ivSearchDelete;
    /**
     * List that shows the keyword search results, with pull-to-refresh and load-more.
     */
    private SuperRefreshRecyclerView svrLiveSupply;

    private LiveWantBuyAdapter liveBuyAdapter;
    /**
     * Empty-state container that both the search response and the recommendation response make
     * visible.
     */
    private NestedScrollView svEmpty;
    private TextView tvRecommendTitle;
    /**
     * Separate adapter for the recommendation list, so search results never replace its data.
     */
    private LiveWantBuyAdapter recommendAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_live_buy;
    }

    @Override
    protected void initData() {
        // Recommendations are requested once, with a fixed appId and no keyword.
        recommendLiveList();
    }

    @Override
    protected void initViews() {
        llSearch = findViewById(R.id.ll_search);
        ivSearchDelete = findViewById(R.id.iv_searchDelete);
        svrLiveSupply = findViewById(R.id.svr_liveSupply);
        svEmpty = findViewById(R.id.sv_empty_data);
        tvRecommendTitle = findViewById(R.id.tv_recommendTitle);
        //推荐列表
        RecyclerView rvLive = findViewById(R.id.rv_hotLive);
        rvLive.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new LiveWantBuyAdapter(this);
        rvLive.setAdapter(recommendAdapter);

        //初始化刷新
        OnRefreshListener listener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            getLiveSupply(mKey);
        };
        OnLoadMoreListener onLoadMoreListener = () -> {
            // The page moves up before the request, so the call asks for the next page, for
            // example from 1 to 2.
            mCurrentPage += 1;
            svrLiveSupply.setLoadingMore(false);
            getLiveSupply(mKey);
        };
        svrLiveSupply.init(new LinearLayoutManager(this), listener, onLoadMoreListener);
        liveBuyAdapter = new LiveWantBuyAdapter(this);
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(liveBuyAdapter);

        // back
        findViewById(R.id.iv_back).setOnClickListener(v -> finishSelf());

        //输入框变化
        EditText textEt = findViewById(R.id.view_search);
        textEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only when the trimmed text is non-empty, so input of "  "
                // keeps it hidden.
                if (!StringUtils.isEmpty(s.toString().trim()))
                    ivSearchDelete.setVisibility(View.VISIBLE);
                else
                    ivSearchDelete.setVisibility(View.GONE);
            }

        });
        // enter search
        textEt.setOnEditorActionListener((textView, action, e) -> {
            // The trimmed text becomes mKey and the page resets to 1 before the request. Returning
            // true consumes the search action, and other actions return false.
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                mKey = textEt.getText().toString().trim();
                mCurrentPage = 1;
                getLiveSupply(mKey);
                hideInput();
                return true;
            }
            return false;
        });
        // empty
        ivSearchDelete.setOnClickListener(v -> {
            // Clearing the text hides the icon through afterTextChanged. It does not change mKey
            // or the shown results.
            textEt.setText("");
        });
    }

    /**
     * Page number shared by search, refresh and load-more; starts at 1.
     */
    private int mCurrentPage = 1;
    /**
     * Last keyword submitted through the search action; null until the first search.
     */
    private String mKey;

    private void getLiveSupply(String key) {
        // Stops before any request when StringUtils.isEmpty reports no keyword, and shows a toast
        // instead.
        if (StringUtils.isEmpty(key)) {
            ToastUtil("搜索关键词不能为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // Sends a page size of 10 with the keyword in remark, plus fixed type, status and
        // entryWayType values.
        jsonObject.put("pageNum", mCurrentPage);
        jsonObject.put("pageSize", 10);
        jsonObject.put("remark", key);
        jsonObject.put("type", 2);
        jsonObject.put("status", 1);
        jsonObject.put("entryWayType", "app");
        NetUtils.Load().setUrl("xmbapp-service/livestockDemand/list")
                .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                    try {
                        // Any code other than 200 leaves all views as they were.
                        if (baseResponse.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                            org.json.JSONObject object = json.optJSONObject("result");
                            if (object != null) {
                                llSearch.setVisibility(View.VISIBLE);
                                svrLiveSupply.setVisibility(View.VISIBLE);
                                String result = object.optString("list");
                                ArrayList<AnimalDemandInfo> list = GsonUtils.parseJson2List(result,
                                        AnimalDemandInfo.class);
                                // The second argument is true only on page 1.
                                liveBuyAdapter.setData(list, mCurrentPage == 1);
                                // An empty first page swaps the list for the empty state. An empty
                                // later page keeps the list already shown.
                                if (list.size() == 0) {
                                    if (mCurrentPage == 1) {
                                        svrLiveSupply.setVisibility(View.GONE);
                                        svEmpty.setVisibility(View.VISIBLE);
                                    } else {
                                        svEmpty.setVisibility(View.GONE);
                                    }
                                } else {
                                    svEmpty.setVisibility(View.GONE);
                                }
                            } else {
                                svrLiveSupply.setVisibility(View.GONE);
                                svEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed JSON body is only printed, and the views stay as they were.
                        e.printStackTrace();
                    }

                }).postJson(this, jsonObject.toJSONString());
    }

    /***
     * 推荐列表
     */
    private void recommendLiveList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appId", "2078");
        NetUtils.Load().setUrl("xmbapp-service/livestockDemand/reCommendList")
                .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                    try {
                        //成功
                        if (baseResponse.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                            org.json.JSONObject object = json.optJSONObject("result");
                            if (object != null) {
                                String result = object.optString("list");
                                ArrayList<AnimalDemandInfo> list = GsonUtils.parseJson2List(result,
                                        AnimalDemandInfo.class);
                                // A non-empty list shows the title and the empty-state container.
                                // An empty list hides only the title.
                                if (list.size() > 0) {
                                    tvRecommendTitle.setVisibility(View.VISIBLE);
                                    svEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    tvRecommendTitle.setVisibility(View.GONE);
                                }
                                // The adapter always gets true here, since recommendations are
                                // loaded only once.
                                recommendAdapter.setData(list, true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, jsonObject.toJSONString());
    }

    @Override
    protected void initListeners() {

    }

    // 隐藏键盘
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's window token and skips hiding when no input manager is returned.
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /***
     * 显示键盘
     * param editText
     */
    public void showSoftInputFromWindow(EditText editText) {
        // Makes the field focusable and focused, then asks the window to keep the soft keyboard
        // visible.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }
}
