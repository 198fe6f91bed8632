/*
 * Checkout screen that shows the amount passed in and, on submit, asks the server for payment data
 * and hands it to PayRouteUtils.startPayment. The type extra picks the request: "2" uses the cow
 * purchase endpoint, "3" the service fee endpoint, and anything else (null included) the order pay
 * endpoint. Each request sets isFinished once payment is launched. onResume runs when this screen
 * returns to the front, and it then uses the same type to pick the next screen and what to close.
 */
package com.syderen.xmb.ui.feed.activity;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.PayResultObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.animal.activity.order.OrderListActivity;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算中心
 */
public class PayOffActivity extends BaseActivity {

    private TitleView tvTitleView;

    private TextView mTvAmount;
    private LinearLayout mLinearBottom;
    private TextView mTvNums;
    private TextView mTvSubmit;

    private String mOrderId;

    private String mAmount;
    /**
     * Set only after a payment call has been launched. Until then onResume does nothing, so the
     * resume that follows creation never navigates.
     */
    private boolean isFinished = false;
    /**
     * Replaced in initData by the type extra, which may be null. Every check is written
     * "x".equals(mType), so a null type never throws.
     */
    private String mType = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_off;
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        mTvAmount = findViewById(R.id.tv_amount);
        mLinearBottom = findViewById(R.id.linear_bottom);
        mTvNums = findViewById(R.id.tv_nums);
        mTvSubmit = findViewById(R.id.tv_submit);
    }

    @Override
    protected void initListeners() {

        tvTitleView.setOnReturnCallback(() -> finish());

        // Example: types "0", "1" and "5" match neither early branch and all go to requestPay.
        mTvSubmit.setOnClickListener(v -> {
            if ("2".equals(mType)) {
                requestCowPurchasePay();
                return;
            }
            if("3".equals(mType)){
                requestToPay();
                return;
            }else {
                requestPay();
            }

        });

    }
    @Override
    protected void initData() {
        // These extras are kept as raw strings and sent unchanged in the request bodies.
        mOrderId = getIntent().getStringExtra("orderId");
        mAmount = getIntent().getStringExtra("amount");
        mType = getIntent().getStringExtra("type");
        payAmountType = getIntent().getIntExtra("payAmountType",0);
        mTvAmount.setText(mAmount + "元");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinished) {
            // Null or "0" opens the feed order H5 page and then calls AppManager's finishActivity
            // with 2.
            if ("0".equals(mType) || mType == null) {
                Intent intent = new Intent(PayOffActivity.this, WebViewH5Activity.class);
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=feed/order/order?");
                startActivity(intent);
                AppManager.getAppManager().finishActivity(2);
            } else {
                // Types "1" and "3" only close this screen.
                if ("1".equals(mType)) {
                    finishSelf();
                    return;
                }
                if ("3".equals(mType)) {
                    finishSelf();
                    return;
                }
                // Type "5" first has AppManager finish WebViewH5Activity. It then opens a new one
                // on path=serviceOrder and closes this screen.
                if ("5".equals(mType)){
                    AppManager.getAppManager().finishActivity(WebViewH5Activity.class);
                    Intent intent = new Intent(PayOffActivity.this, WebViewH5Activity.class);
                    intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=serviceOrder");
                    startActivity(intent);
                    finishSelf();
                    return;
                }
                // Every other type, "2" included, opens the order list with type 2.
                Intent intent = new Intent(PayOffActivity.this, OrderListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                AppManager.getAppManager().finishActivity(2);
            }
        }
    }

    /**
     * Read in initData, defaulting to 0 when the extra is missing. Only requestPay and
     * requestCowPurchasePay send it.
     */
    private int payAmountType;

    /**
     * Order payment: the result is parsed into PayResultObj and its data goes to the payment
     * router. A non-200 code shows the server message if there is one.
     */
    private void requestPay() {
        JSONObject json = new JSONObject();
        try {
            json.put("appId", 2078);
            json.put("amount", mAmount);
            json.put("orderId", mOrderId);
            json.put("reqChannel", "1");
            json.put("payAmountType", payAmountType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load().setUrl("nlbapp-service/order/pay").setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getCode() == 200) {
                            try {
                                JSONObject jsonObj = new JSONObject(response.getJson());
                                PayResultObj obj = new Gson().fromJson(jsonObj.optString("result"), PayResultObj.class);
                                // A null result object skips payment and leaves isFinished false,
                                // so onResume does not navigate.
                                if (obj != null) {
                                    // 支付
                                    PayRouteUtils.startPayment(PayOffActivity.this, "EM_PAY", obj.data);
                                    // Set right after launching payment, so the next onResume runs
                                    // the exit routing.
                                    isFinished = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!StringUtils.isEmpty(response.getMessage())) {
                                Toast.makeText(PayOffActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                ).postJson(this, json.toString());
    }

    /**
     * Service fee payment. payAmountType is fixed at 4 and a return path is sent. The result
     * string is used directly as the payment data, and payment is started only when that string is
     * not empty.
     */
    private void requestToPay(){
        JSONObject json = new JSONObject();
        try {
            json.put("appId", 2078);
            json.put("amount", mAmount);
            json.put("orderId", mOrderId);
            json.put("payAmountType",4);
            json.put("payReturnUrl","feed/order/order");
            json.put("reqChannel", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load().setUrl("xmbapp-service/order/service/fee").setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getCode() == 200) {
                            try {
                                JSONObject jsonObj = new JSONObject(response.getJson());
                                String url  = jsonObj.optString("result");
                                if (!StringUtils.isEmpty(url)) {
                                    // 支付
                                    PayRouteUtils.startPayment(PayOffActivity.this, "EM_PAY", url);
                                    isFinished = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!StringUtils.isEmpty(response.getMessage())) {
                                Toast.makeText(PayOffActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                ).postJson(this, json.toString());
    }

    /**
     * Cow purchase payment. The amount is sent as payTotalAmount, and the result string goes to
     * the payment router with no emptiness check before isFinished is set.
     */
    private void requestCowPurchasePay() {
        JSONObject json = new JSONObject();
        try {
            json.put("appId", 2078);
            json.put("payTotalAmount", mAmount);
            json.put("orderId", mOrderId);
            json.put("reqChannel", "1");
            json.put("payAmountType", payAmountType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load().setUrl("xmbapp-service/order/pay").setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getCode() == 200) {
                            try {
                                JSONObject jsonObj = new JSONObject(response.getJson());
                                String pay_string = jsonObj.optString("result");

                                // 支付
                                PayRouteUtils.startPayment(PayOffActivity.this, "EM_PAY", pay_string);
                                isFinished = true;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!StringUtils.isEmpty(response.getMessage())) {
                                Toast.makeText(PayOffActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                ).postJson(this, json.toString());
    }

}
