/*
 * Confirms and submits a payment for a scanned code. initDatas keeps the scan result from the
 * launching intent and starts a discount query. Once that query answers, mDiscount is set and
 * every edit of the amount shows the discounted price. Submit checks the typed amount and posts it
 * with the scan result and a pay type to the order endpoint. A 200 reply passes the returned url
 * to PayRouteUtils and closes the screen, while status 2016 is shown in a dialog instead.
 */
package com.syderen.xmb.ui.recharge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.SimpleDialogUtils;
import com.wang.autolayout.AutoRadioGroup;
import com.syderen.xmb.netutils.BaseResponse;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class PayScanActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private EditText mEditAmount;
    private AutoRadioGroup mRbPayMethod;
    private RadioButton mRbCash;
    private RadioButton mRbLimit;
    private RadioButton mRbBank;
    private RelativeLayout mRelativeCash;
    private TextView mTv;
    private TextView mTvRecharge;
    private TextView mTvAccount;
    private TextView mLineCash;
    private RelativeLayout mRelativeLimit;
    private TextView mTv1;
    private TextView mTvAccountNo;
    private TextView mLineLimit;
    private LinearLayout mLinearBottom;
    private TextView mTvNums;
    private TextView mTvSubmit;

    //获取到的二维码参数
    private String mScanResult;
    //折扣
    private String mDiscount;

    /**
     * Binds the views and preselects the cash option, so a submit without any change sends payType
     * 1.
     */
    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEditAmount = (EditText) findViewById(R.id.edit_amount);
        mRbPayMethod = (AutoRadioGroup) findViewById(R.id.rb_pay_method);
        mRbCash = (RadioButton) findViewById(R.id.rb_cash);
        mRbLimit = (RadioButton) findViewById(R.id.rb_limit);
        mRbBank = (RadioButton) findViewById(R.id.rb_bank);
        mRelativeCash = (RelativeLayout) findViewById(R.id.relative_cash);
        mTv = (TextView) findViewById(R.id.tv);
        mTvRecharge = (TextView) findViewById(R.id.tv_recharge);
        mTvAccount = (TextView) findViewById(R.id.tv_account);
        mLineCash = (TextView) findViewById(R.id.line_cash);
        mRelativeLimit = (RelativeLayout) findViewById(R.id.relative_limit);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTvAccountNo = (TextView) findViewById(R.id.tv_account_no);
        mLineLimit = (TextView) findViewById(R.id.line_limit);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvNums = (TextView) findViewById(R.id.tv_nums);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        // Submit sends 1 only while this button is checked, so the limit and bank buttons both
        // send payType 2.
        mRbCash.setChecked(true);

    }

    @Override
    protected void initListeners() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = mEditAmount.getText().toString().trim();
                // Only empty text and a lone "." are turned away here; any other text goes
                // straight to new BigDecimal in executeScanPay.
                if (TextUtils.isEmpty(amount) || ".".equals(amount)){
                    ToastUtil("请输入支付金额");
                    return;
                }
                // mScanResult is whatever initDatas read from the intent; it is sent unchanged as
                // idCode.
                executeScanPay(mScanResult, amount, mRbCash.isChecked() ? 1 : 2);
            }
        });
        mEditAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The discounted row is hidden only when the discount string is exactly "100",
                // meaning a multiplier of 1; any other value, including null before the query
                // answers, leaves it visible.
                if ("100".equals(mDiscount)) {
                    mRelativeLimit.setVisibility(View.GONE);
                } else {
                    mRelativeLimit.setVisibility(View.VISIBLE);
                }
                if (mDiscount == null) {
                    return;
                }
                // Going through Double.toString keeps the decimal form the user typed, so 12.3
                // stays 12.3 instead of the long binary expansion new BigDecimal(double) would
                // give.
                BigDecimal bigDecimal = new BigDecimal(Double.toString(DoubleUtils.getDouble(s.toString())));
                // mDiscount is a percentage, so 12.30 with discount "95" gives 12.30 x 0.95 =
                // 11.685, shown as 11.68 with HALF_DOWN. This runs on every keystroke once
                // mDiscount is loaded; before that it returns above, as new BigDecimal(null) throws.
                bigDecimal = bigDecimal.multiply(new BigDecimal(mDiscount).divide(new BigDecimal("100"))).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                mTvAccountNo.setText(bigDecimal.toString());
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("确认支付");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        // Kept for submit, where it becomes the idCode field of the order request.
        mScanResult = getExtraString();
        // The "other" extra is shown as the payee account text and is not used anywhere else here.
        mTvAccount.setText(getIntent().getStringExtra("other"));
        executeData();
    }

    /**
     * Reads data.discountPrice into mDiscount. If the reply cannot be parsed, mDiscount stays null
     * and the watcher keeps skipping the calculation. Text typed before the reply is not
     * recalculated until the next edit.
     */
    private void executeData() {
        NetUtils.Load().setUrl("cbBaseDict/nlg/queryDiscount")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            JSONObject json = new JSONObject(response.getJson());
                            JSONObject data = json.getJSONObject("data");
                            mDiscount = data.getString("discountPrice");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).LoadNetData(PayScanActivity.this);
    }

    /**
     * The amount is rounded HALF_UP to two places, so "10.005" is sent as 10.01. A string that is
     * not a number makes new BigDecimal throw before the request is sent; the submit handler
     * turns away a lone ".".
     */
    private void executeScanPay(String scanResult, String s, int payType) {
        NetUtils.Load().setUrl("nxmOrder/QRPay2")
                .setNetData("idCode", scanResult)
                .setNetData("amount",new BigDecimal(s).setScale(2,BigDecimal.ROUND_HALF_UP))
                .setNetData("payType", payType)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNet2016Back(new NetUtils.Net2016Back() {
                    @Override
                    public void success(BaseResponse response) {
                        // Status 2016 replies arrive through this separate callback; the dialog's
                        // confirm action is empty, so it only shows the server message.
                        if (response.getStautscode() == 2016) {
                            SimpleDialogUtils.load(mContext).setType(1)
                                    .setLeftString("取消")
                                    .setRightString("我知道了")
                                    .setTitleString("提示")
                                    .setContentString(response.getMsg()+"")
                                    .setCallBack(new SimpleDialogUtils.Sure() {
                                        @Override
                                        public void sure() {

                                        }
                                    }).show();
                        }
                    }
                })
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Every reply reaching this callback is toasted, and only status 200 goes
                        // on to the payment step.
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            try {
                                JSONObject json = new JSONObject(response.getJson());
                                JSONObject data = json.getJSONObject("data");
                                String url = data.getString("url");
                                // The reply's data object must hold a url; a missing key throws
                                // JSONException, which is only logged, so the screen stays open.
                                PayRouteUtils.startPayment(mContext, "EM_PAY", url);
                                // Closed right after the payment is handed off, so leaving the
                                // payment flow does not come back to this form.
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_scan;
    }
}
