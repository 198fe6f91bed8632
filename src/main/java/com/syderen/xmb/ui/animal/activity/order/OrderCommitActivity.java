/*
 * Screen shown after an order is submitted, with one button back to the mall home and a second
 * that either pays or opens the order list. initData reads orderId, priceType and payType from the
 * launching intent and sets the second button's label. The click handler then branches on that
 * label, not on priceType directly. A pay click posts the order id to the full or deposit payment
 * endpoint, passes the returned result string to the payment router and sets isFinished, so the
 * next onResume opens the order list and closes this screen.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCommitActivity extends BaseActivity {
    /**
     * Set only after a payment request returns a non-empty result, and read in onResume to move on
     * to the order list.
     */
    private boolean isFinished = false;
    private String mAmount;
    /**
     * Sent as orderId in both payment requests; stays null if the launching intent has no such
     * extra.
     */
    private String mOrderId;
    //为1时按钮显示"查看订单"，否则显示"订单支付"
    private int mPriceType = 0;
    //支付的方式 0：订单支付，其他：定金支付
    private int mPayType = 0;
    private TitleView tvTitleView;
    private TextView tv_goHome;
    private TextView tv_goToPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordercommit_complete;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> {
            this.finish();
        });
        tv_goHome.setOnClickListener(view -> {
            startActivity(new Intent(OrderCommitActivity.this, MallMainActivity.class));
        });
        tv_goToPay.setOnClickListener(view -> {
            MultiClickUtil.clickButton(() -> {
                // The label set in initData picks the action: the pay label sends a payment
                // request, and any other label opens the order list.
                if ("订单支付".equals(tv_goToPay.getText().toString())) {
                    if (mPayType == 0) {
                        requestOrderPayTotal();
                    } else {
                        requestOrderPay();
                    }
                } else {
                    UserManager.getRoleType(OrderCommitActivity.this);
                    Intent intent = new Intent(OrderCommitActivity.this, OrderListActivity.class);
                    // Type 2 is the same order list target that onResume opens after payment.
                    intent.putExtra("type", 2);
                    OrderCommitActivity.this.startActivity(intent);
                    finishSelf();
                }
            });
        });
    }

    @Override
    protected void initData() {
        // initViews must already have run, because this method writes to tv_goToPay; missing
        // extras fall back to 0, which gives full order payment and the pay label.
        mOrderId = getIntent().getStringExtra("orderId");
        mPriceType = getIntent().getIntExtra("priceType", 0);
        mPayType = getIntent().getIntExtra("payType", 0);
        if (mPriceType == 1) {
            tv_goToPay.setText("查看订单");
        } else {
            tv_goToPay.setText("订单支付");
        }
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) this.findViewById(R.id.tv_titleView);
        tv_goHome = (TextView) this.findViewById(R.id.tv_goHome);
        tv_goToPay = (TextView) this.findViewById(R.id.tv_goToPay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen returns to the foreground after a payment was started, it goes on to the
        // order list instead of offering payment again.
        if (isFinished) {
            Intent intent = new Intent(OrderCommitActivity.this, OrderListActivity.class);
            intent.putExtra("type", 2);
            OrderCommitActivity.this.startActivity(intent);
            finishSelf();

        }
    }

    /**
     * 定金支付
     */
    private void requestOrderPay() {
        // Posts orderId with reqChannel "1" to the deposit endpoint; if building the body throws,
        // the error is only logged and no request is sent.
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", mOrderId);
            json.put("reqChannel", "1");
            NetUtils.Load()
                    .setUrl("xmbapp-service/order/deposit/pay")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            // Only code 200 counts as success, and any other code shows the pay
                            // error toast.
                            if (response.getCode() == 200) {
                                try {
                                    JSONObject json = new JSONObject(response.getJson());
                                    String data = json.optString("result");
                                    // An absent or empty result leaves isFinished false, so
                                    // nothing changes and the user can tap again.
                                    if (!StringUtils.isEmpty(data)) {
                                        PayRouteUtils.startPayment(OrderCommitActivity.this, "EM_PAY", data);
                                        // Set after payment starts so that onResume leaves this
                                        // screen once it is shown again.
                                        isFinished = true;
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(OrderCommitActivity.this, mContext.getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }).postJson(this, json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //订单支付

    private void requestOrderPayTotal() {
        // Same flow as requestOrderPay, differing only in that it posts to the full payment
        // endpoint.
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", mOrderId);
            json.put("reqChannel", "1");
            NetUtils.Load()
                    .setUrl("xmbapp-service/order/pay")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            if (response.getCode() == 200) {
                                try {
                                    JSONObject json = new JSONObject(response.getJson());
                                    String data = json.optString("result");
                                    if (!StringUtils.isEmpty(data)) {
                                        PayRouteUtils.startPayment(OrderCommitActivity.this, "EM_PAY", data);
                                        isFinished = true;
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(OrderCommitActivity.this, mContext.getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }).postJson(this, json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
