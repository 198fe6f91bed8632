/*
 * Runs a keyword search over live supply listings with paged results, and shows a separate
 * recommendation list next to an empty-results area. The keyboard's search action trims the text
 * into mKey, resets mCurrentPage to 1 and calls getLiveSupply. The refresh and load-more listeners
 * reuse that same mKey and change only the page number. getLiveSupply posts the key and page,
 * hands the rows to liveAdapter, and switches between the result list and svEmpty.
 * recommendLiveList runs from initData, fills its own adapter, and does not depend on any search
 * state.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Context;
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
import com.syderen.xmb.bean.home.LiveSupplyBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.market.LiveSupplyAdapter;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 活体供应搜索页面
 */
public class LiveSupplySearchActivity extends BaseActivity {


    /**
     * Made visible only after a search reply carries a result object; nothing in this class hides
     * it again.
     */
    private LinearLayout llSearch;              //搜索框布局
    /**
     * The TextWatcher shows this while the trimmed input is non-empty and hides it otherwise;
     * tapping it clears the text, which then hides it.
     */
    private ImageView ivSearchDelete;           //清空输入框按钮
    /**
     * Shared by both requests: the search shows or hides it depending on page and row count, and
     * the recommendation request shows it whenever recommendations exist.
     */
    private NestedScrollView svEmpty;           //空布局
    private TextView tvRecommendTitle;          //推荐标题

    /**
     * Two instances of the same adapter type: this one feeds rv_hotLive, and liveAdapter feeds the
     * search results in svrLiveSupply.
     */
    private LiveSupplyAdapter recommendAdapter; //推荐适配器
    private LiveSupplyAdapter liveAdapter;      //活体供应适配器

    /**
     * Set only when the keyboard's search action fires, so text typed but not submitted is not
     * used by refresh or load-more.
     */
    private String mKey;          //搜索关键词
    /**
     * 1-based page sent as pageNum; getLiveSupply also compares it with 1 to tell a fresh search
     * from a further page.
     */
    private int mCurrentPage = 1; //页数

    private SuperRefreshRecyclerView svrLiveSupply;

    @Override
    protected void initData() {
        recommendLiveList();//推荐活体供应
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
        llSearch = findViewById(R.id.ll_search);
        ivSearchDelete = findViewById(R.id.iv_searchDelete);
        svrLiveSupply = findViewById(R.id.svr_liveSupply);
        svEmpty = findViewById(R.id.sv_empty_data);
        tvRecommendTitle = findViewById(R.id.tv_recommendTitle);

        //初始化推荐适配器
        RecyclerView hot = findViewById(R.id.rv_hotLive);
        hot.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new LiveSupplyAdapter(this);
        hot.setAdapter(recommendAdapter);

        // Refresh goes back to page 1 with the last submitted key; the refresh indicator is
        // cleared at once, before the request is sent.
        OnRefreshListener onRefreshListener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            getLiveSupply(mKey);
        };
        // The page number is bumped before the request, so after page 1 the next call asks for
        // page 2 and passes false as the first-page flag to setData.
        OnLoadMoreListener onLoadMoreListener = () -> {
            mCurrentPage += 1;
            svrLiveSupply.setLoadingMore(false);
            getLiveSupply(mKey);
        };
        svrLiveSupply.init(new LinearLayoutManager(this), onRefreshListener, onLoadMoreListener);
        liveAdapter = new LiveSupplyAdapter(this);
        //刷新控件
        svrLiveSupply.setRefreshEnabled(true);
        //加载控件
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(liveAdapter);

        findViewById(R.id.iv_back).setOnClickListener(v -> finishSelf());//返回

        EditText etSearch = findViewById(R.id.view_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means input made only of spaces counts as empty, so the clear button
                // stays hidden.
                if (!StringUtils.isEmpty(editable.toString().trim())) {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    ivSearchDelete.setVisibility(View.GONE);
                }
            }
        });
        //搜索
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false leaves any other editor action
            // to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank key is not checked here; getLiveSupply rejects it with a toast and sends
                // nothing.
                mKey = etSearch.getText().toString().trim();
                mCurrentPage = 1;
                getLiveSupply(mKey);//活体供应搜索
                hideInput();//隐藏键盘
                return true;
            }
            return false;
        });
        //清空输入框
        ivSearchDelete.setOnClickListener(v -> etSearch.setText(""));
    }

    /**
     * 活体供应数据加载
     */
    private void getLiveSupply(String key) {
        // An empty key stops here with a toast, so no request goes out and the views keep their
        // state.
        if (StringUtils.isEmpty(key)) {
            ToastUtil("搜索关键词不能为空");
            return;
        }
        JSONObject param = new JSONObject();
        // Body: the current page, a fixed page size of 10, the key, and the fixed filters
        // approveStatus 1 and entryWayType "app".
        param.put("pageNum", mCurrentPage);
        param.put("pageSize", 10);
        param.put("searchKey", key);
        param.put("approveStatus", 1);
        param.put("entryWayType", "app");
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/list")
                .setCallBack(response -> {
                    try {
                        // A reply other than 200 is dropped without any visible change; a
                        // JSONException is only printed.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject resultObj = jsonObject.optJSONObject("result");
                            if (resultObj != null) {
                                llSearch.setVisibility(View.VISIBLE);
                                svrLiveSupply.setVisibility(View.VISIBLE);
                                ArrayList<LiveSupplyBean> list = GsonUtils.parseJson2List(resultObj.optString("list"), LiveSupplyBean.class);
                                // The second argument is true only on page 1, marking a new search
                                // rather than a further page.
                                liveAdapter.setData(list, mCurrentPage == 1, "0");
                                // Example: an empty page 1 hides the list and shows svEmpty; an
                                // empty page 3 keeps the earlier rows on screen and only hides
                                // svEmpty.
                                if (list.size() == 0) { //没有数据显示空数据布局  有数据显示当前页面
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
                                // A reply without a result object is shown as no results, whatever
                                // page was asked for.
                                svrLiveSupply.setVisibility(View.GONE);
                                svEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, param.toJSONString());
    }

    /**
     * 推荐活体供应数据加载
     */
    private void recommendLiveList() {
        // Posts a fixed appId and fills recommendAdapter; it takes no key and no page.
        JSONObject param = new JSONObject();
        param.put("appId", "2078");
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/reCommendList")
                .setCallBack(response -> {
                    org.json.JSONObject jsonObject = null;
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            jsonObject = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject resultObj = jsonObject.optJSONObject("result");
                            if (resultObj != null) {
                                ArrayList<LiveSupplyBean> list = GsonUtils.parseJson2List(resultObj.optString("list"), LiveSupplyBean.class);
                                // With rows, both the title and svEmpty are shown; with none, only
                                // the title is hidden and svEmpty keeps its current state.
                                if (list.size() > 0) {
                                    tvRecommendTitle.setVisibility(View.VISIBLE);
                                    svEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    tvRecommendTitle.setVisibility(View.GONE);
                                }
                                // Always called with true as the first-page flag, since this list
                                // is loaded as one page.
                                recommendAdapter.setData(list, true, "0");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, param.toJSONString());
    }

    /**
     * 输完结束时隐藏输入法
     */
    private void hideInput() {
        // Uses the decor view's window token, so the keyboard is hidden no matter which view holds
        // focus; the null check skips the call if the service is unavailable.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 弹出键盘
     **/
    public void showSoftInputFromWindow(EditText editText) {
        // Makes the field focusable both ways and takes focus, then asks the window to keep the
        // soft keyboard visible.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_live_supply;
    }
}
