/*
 * Shows a VIP membership purchase screen whose price and card id arrive as intent extras, and
 * turns a button tap into a payment order. initViews binds the button and initData then fills its
 * label, so initViews must run first or tvVipBtn is still null. A tap posts the order JSON, and if
 * the reply carries a non-empty result string, that string goes to the payment router and this
 * screen closes.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.widget.TextView;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberVipActivity extends BaseActivity {

    private TextView tvVipBtn;
    private String vipPrice;
    private String vipCardId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_vip;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        vipPrice = getIntent().getStringExtra("vip_price");
        vipCardId = getIntent().getStringExtra("vipCardId");
        // A missing extra comes back as null and is formatted as the text "null" in the label, but
        // the click guard below still blocks the request in that case.
        tvVipBtn.setText(String.format("立即开通￥%s/年",vipPrice));
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finishSelf());
        tvVipBtn = findViewById(R.id.tv_vipBtn);
        tvVipBtn.setOnClickListener(v -> {
            // An empty or absent price means no request is sent, so the button does nothing.
            if (!StringUtils.isEmpty(vipPrice)) {
                requestVipPay();
            }
        });
    }

    private void requestVipPay() {
        JSONObject reqJson = new JSONObject();
        try {
            reqJson.put("appId", 2078);
            reqJson.put("vipCardId", vipCardId);
            reqJson.put("amount", vipPrice);
            reqJson.put("reqChannel", "1");
            NetUtils.Load().setUrl("xmbapp-service/vip").setCallBack((NetUtils.NetCallBack) response -> {
                // A non-200 code, or a 200 reply with an empty result, leaves the screen open with
                // no message, and parse errors are only printed.
                if (response.getCode() == 200) {
                    try {
                        JSONObject optJSONObject = new JSONObject(response.getJson());
                        String result = optJSONObject.optString("result");
                        if (!StringUtils.isEmpty(result)) {
                            PayRouteUtils.startPayment(this,"EM_PAY", result);
                            finishSelf();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(this, reqJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
