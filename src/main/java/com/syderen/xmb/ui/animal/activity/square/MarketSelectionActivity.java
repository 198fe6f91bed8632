/*
 * Lets the user pick markets within one area from a paged list and returns the picks to the caller
 * as an activity result. initViews reads the caller's options (maximum count, preselected markets,
 * agent id, and whether a choice is required), then builds the list and its adapter. initData then
 * loads page 1 for the area id through requestData, which uses views and agentId set in initViews,
 * so initViews has to run first. MarketSelectionAdapter holds the selection, and the confirm
 * button reads it and finishes with RESULT_OK under KEY_BUNDLE_SELECTED_RESULT_DATA.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.square.MarketSelectionAdapter;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

public class MarketSelectionActivity extends BaseActivity {

    /**
     * Extra that caps how many markets may be chosen; initViews falls back to 1 when it is absent.
     */
    public static final String KEY_BUNDLE_MAX_NUMBER = "KEY_BUNDLE_MAX_NUMBER";
    /**
     * Parcelable list of markets already chosen, handed to the adapter as its starting selection.
     */
    public static final String KEY_BUNDLE_SELECTED_DATA = "KEY_BUNDLE_SELECTED_DATA";
    /**
     * Result extra carrying the adapter's selected markets back to the caller.
     */
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA";


    /**
     * currentPageNo holds the last page that loaded successfully; 0 means none yet, so the next
     * load asks for currentPageNo + 1.
     */
    private SuperRefreshRecyclerView srrv_marketList;
    private MarketSelectionAdapter marketSelectionAdapter;
    private TitleView tv_titleView;
    private TextView tv_confirm;
    //最新数据页, 从0开始
    private int currentPageNo = 0;
    //地域id
    private String countyId;
    /**
     * "no" lets confirm return even an empty or null selection; any other value, including this
     * default, requires at least one market. Overridden from INTENT_DES when that extra is
     * present.
     */
    private String isSelect = "yes";
    /**
     * When non-empty, sent as loginUserId to narrow the market list.
     */
    private String agentId;

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::finish);
        tv_confirm.setOnClickListener(v -> {
            if ("no".equals(isSelect)) {
                Intent intent = new Intent();
                intent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, marketSelectionAdapter.getSelectedMarket());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // In required mode the screen closes only with a non-null, non-empty selection;
                // otherwise a toast is shown and the screen stays open.
                if (marketSelectionAdapter.getSelectedMarket() != null && marketSelectionAdapter.getSelectedMarket().size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, marketSelectionAdapter.getSelectedMarket());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil("请选择市场");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The area id comes in INTENT_ID; the broker's user id (agentId) in INTENT_USER_ID.
        countyId = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        // Resets the counter so that load-more after this first load asks for page 2.
        currentPageNo = 0;
        requestData(0 + 1, true);
    }

    /**
     * 加载页面数据
     */
    private void requestData(int pageNo, boolean refresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNo);
        jsonObject.put("pageSize", 10);//缺省用10
        // countyId comes from the intent and is sent as-is, even if the extra was absent.
        jsonObject.put("areaId", countyId);
        if (!StringUtils.isEmpty(agentId)) {
            jsonObject.put("loginUserId", agentId);
        }
        String content = jsonObject.toJSONString();
        NetUtils.Load()
                .setUrl("xmbapp-service/market/market/list")
                .setRecycle(srrv_marketList)
                .setCallBack(response -> {
                    org.json.JSONObject resJson;
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            resJson = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject jb = resJson.optJSONObject("result");
                            if (jb != null) {
                                // The counter advances only when the reply has a result object, so
                                // after a failed load the next load-more asks for the same page
                                // again.
                                currentPageNo = pageNo;
                                ArrayList<MarketInfoObj> goods = GsonUtils.parseJson2List(jb.optString("list"), MarketInfoObj.class);
                                srrv_marketList.setLoadingMore(false);
                                // refresh is true for the first load and retries, and false for
                                // load-more, so the adapter can tell a new list from an added
                                // page.
                                marketSelectionAdapter.setMarketInfoObjs(goods, refresh);
                                if (goods.size() == 0) {
                                    if (pageNo == 1) {
                                        // Only an empty first page hides the confirm button; an
                                        // empty later page keeps it for the rows already shown.
                                        tv_confirm.setVisibility(View.GONE);
                                        // 重试时重新加载第一页
                                        srrv_marketList.showEmpty(v -> requestData(1, true));
                                    }
                                } else {
                                    tv_confirm.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (pageNo == 1) {
                                    tv_confirm.setVisibility(View.GONE);
                                    // With no page loaded yet, currentPageNo is still 0, so this
                                    // retry asks for page 1.
                                    srrv_marketList.showEmpty(v -> requestData(currentPageNo + 1, true));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, content);
    }

    @Override
    protected void initViews() {
        int maxNumber = 1;
        ArrayList<MarketInfoObj> selectedParcelableData = null;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra(IntentConfig.INTENT_DES) != null) {
                isSelect = intent.getStringExtra(IntentConfig.INTENT_DES);
            }
            // If the intent is null these defaults stay, and the adapter receives maxNumber 1 and
            // a null selection list.
            maxNumber = intent.getIntExtra(KEY_BUNDLE_MAX_NUMBER, 1);
            selectedParcelableData = intent.getParcelableArrayListExtra(KEY_BUNDLE_SELECTED_DATA);
            agentId = intent.getStringExtra(IntentConfig.INTENT_USER_ID);
            if (selectedParcelableData == null) {
                selectedParcelableData = new ArrayList<>();
            }
        }

        tv_titleView = findViewById(R.id.tv_titleView);
        srrv_marketList = findViewById(R.id.srrv_marketList);
        tv_confirm = findViewById(R.id.tv_confirm);
        // No refresh listener is given and refresh is disabled below; load-more asks for the next
        // page with refresh false.
        srrv_marketList.init(new LinearLayoutManager(mContext), null, () -> requestData(currentPageNo + 1, false));
        // Any selection change marks the confirm button as selected; nothing in this class sets it
        // back to unselected.
        marketSelectionAdapter = new MarketSelectionAdapter(this, maxNumber, selectedParcelableData, marketInfoObjs -> tv_confirm.setSelected(true));
        srrv_marketList.setRefreshEnabled(false);
        srrv_marketList.setLoadingMoreEnable(true);
        srrv_marketList.setAdapter(marketSelectionAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_selection;
    }

}
