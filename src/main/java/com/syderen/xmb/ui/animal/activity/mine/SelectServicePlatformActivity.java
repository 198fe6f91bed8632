/*
 * Loads a list of service platforms from the server and lets the user choose one. After a
 * confirmation dialog, it asks the server for a URL for that platform and hands the URL to
 * PayRouteUtils. getPlatform fills the shared adapter and checks the first entry. Row taps rewrite
 * every check flag so that a single row stays checked, and the commit button acts on whichever row
 * is flagged. A tip line is also built whose trailing phone number is coloured, and tapping the
 * tip opens a call dialog.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.mine.SelectServicePlatformBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.mine.SelectServicePlatformAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SelectServicePlatformActivity extends BaseActivity {
    private RecyclerView vSelectRc;
    /**
     * Created in initViews. It is shared by the row-click handler, the commit handler and the
     * getPlatform callback, and initListeners dereferences it, so initViews has to run before
     * initListeners.
     */
    private SelectServicePlatformAdapter adapter;
    private TextView vCommitBt;
    private TextView vTitMsg;
    private TitleView tvTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_service_platform;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> finish());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice selection: every flag is rewritten on each tap. Tapping position 2
                // of 4 rows gives [false, false, true, false]. notifyDataSetChanged redraws all
                // rows because two rows change state, the old choice and the new one.
                List<SelectServicePlatformBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setCheck(true);
                    } else {
                        data.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        vCommitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SelectServicePlatformBean> data = adapter.getData();
                // Opens one confirmation dialog for each checked row. The first row is preselected
                // and taps keep a single row checked, so normally there is one dialog. platformId
                // is captured per iteration for the dialog callback.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCheck()) {
                        String platformId = data.get(i).getPlatformId();
                        //确认二次确认弹窗
                        new CommonDialogOperation(v.getContext()).showRemindDialog("提交后不可更改，确定提交吗？",
                                "取消",
                                "确认",
                                new CommonDialogOperation.OnRemindCallback() {
                                    @Override
                                    public void onLeftEvent() {

                                    }

                                    @Override
                                    public void onRightEvent() {
                                        // Only the confirm button acts. Passing 2 makes
                                        // getWebViewUrl send pageCode 9.
                                        getWebViewUrl(2, platformId);
                                    }
                                });
                    }
                }
            }
        });
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String tip = "特别提示：请严格确认后再提交，一旦提交不可更改！若无法确定请联系客平台客服400-0000000";
        // The span starts two characters past the index where "客服" begins, which is right after
        // that word, and runs to the end of the tip. Only the trailing number is styled.
        spannableString.append(tip);
        // highlight the phone number after "客服"
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the number like a link but drops the default ClickableSpan underline.
                ds.setColor(Color.parseColor("#FF2C55D3"));
                ds.setUnderlineText(false);
            }

            // The span's own click does nothing. The call dialog is opened by the listener on the
            // whole TextView below, so a tap anywhere on the tip opens it.
            @Override
            public void onClick(@NonNull View widget) {
            }
        }, tip.indexOf("客服") + 2, tip.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        vTitMsg.setText(spannableString);
        vTitMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonDialogOperation(v.getContext()).showCallDialog("400-0000000");
            }
        });
    }

    @Override
    protected void initData() {
        getPlatform();
    }

    @Override
    protected void initViews() {
        vSelectRc = findViewById(R.id.selectRc);
        vSelectRc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectServicePlatformAdapter();
        vSelectRc.setAdapter(adapter);
        vCommitBt = findViewById(R.id.vCommitBt);
        vTitMsg = findViewById(R.id.vTitMsg);
        tvTitleView = findViewById(R.id.tv_titleView);

    }

    private void getPlatform() {
        JSONObject json = new JSONObject();
        NetUtils.Load()
                .setUrl("xmbapp-service/sysPlatform/list")
                .setCallBack(response -> {
                    try {
                        // Parses only when the code is 200 and "result" is non-empty. optString
                        // returns "" for a missing key, which the isEmpty check then skips. The
                        // result string is a JSON array that Gson turns into beans.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            String resultString = new org.json.JSONObject(response.getJson()).
                                    optString("result");
                            if (!StringUtils.isEmpty(resultString)) {
                                ArrayList<SelectServicePlatformBean> result =
                                        GsonUtils.parseJson2List(resultString, SelectServicePlatformBean.class);
                                // An empty list leaves the adapter as it was, so no row is
                                // preselected.
                                if (result.size() > 0) {
                                    //默认选中第一项
                                    result.get(0).setCheck(true);
                                    adapter.setNewData(result);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged, and the list stays unchanged.
                        e.printStackTrace();
                    }
                }).postJson(this, json.toJSONString());
    }

    private void getWebViewUrl(int platType, String platformId) {
        JSONObject json = new JSONObject();
        // platType 1 maps to pageCode 8 and any other value to 9. The only caller passes 2, giving
        // pageCode 9.
        if (platType == 1) {
            json.put("pageCode", 8);
        } else {
            json.put("pageCode", 9);
        }
        json.put("platformId", platformId);
        NetUtils.Load()
                .setUrl("xmbapp-service/order/pay/keyGoLogin")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject result = object.optJSONObject("result");

                        // The code is read as a string from the raw body and parsed to an int,
                        // unlike getPlatform, which uses response.getCode().
                        if (Integer.parseInt(object.optString("code")) == 200) {
                            // A response without a "result" object shows the top-level message;
                            // an empty url shows result's msg instead of starting payment.
                            if (result != null && !StringUtils.isEmpty(result.optString("url"))) {
                                // The non-empty url is handed to PayRouteUtils with this activity
                                // as context and "EM_HOME" as the route key.
                                PayRouteUtils.startPayment(this, "EM_HOME",
                                        result.optString("url"));
                            } else {
                                Toast.makeText(this, result != null ? result.optString("msg")
                                        : object.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // For a non-200 code the top-level "message" is shown, and "result" is
                            // ignored.
                            Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON is only logged, with no toast.
                        e.printStackTrace();
                    }

                }).postJson(this, json.toJSONString());
    }
}
