/*
 * Lets the user enter an amount to pay against a scanned payment code, previews that amount after
 * the merchant discount, and submits the payment. initData reads the scanned code and an account
 * label from the intent, shows the label and fetches the discount. Once the discount has arrived,
 * the amount field's watcher uses it to compute the preview. Submitting sends the code and a
 * rounded amount to the server. A code-200 reply hands the returned URL to the payment module and
 * closes this screen, while a code-2016 reply only shows a toast.
 */
package com.syderen.xmb.ui.animal.activity.scan;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;

import java.math.BigDecimal;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PayScanActivity extends BaseActivity {

    private TitleView tvTitleView;
    private EditText mEditAmount;
    private TextView mTvAccount;
    private RelativeLayout mRelativeLimit;
    private TextView mTvAccountNo;
    private TextView mTvSubmit;

    /**
     * Filled asynchronously by executeData and treated as a percentage; it is null until that
     * request succeeds, so no preview is computed before then.
     */
    private String mDiscount; // 商户折扣
    /**
     * Scanned code taken from the "string" extra and sent as idCode when paying.
     */
    private String mScanResult;

    @Override
    protected void initListeners() {
        // This method dereferences mTvSubmit and mEditAmount, so it relies on initViews having
        // already assigned them.
        tvTitleView = findViewById(R.id.tv_titleView);
        tvTitleView.setOnReturnCallback(this::onBackPressed);
        mTvSubmit.setOnClickListener(v -> {
            String money = mEditAmount.getText().toString().trim();
            // A lone "." is rejected here because new BigDecimal(".") in executeScanPay would
            // throw.
            if (TextUtils.isEmpty(money) || ".".equals(money)) {
                ToastUtil("请输入支付金额");
                return;
            }
            executeScanPay(mScanResult, money);
        });
        mEditAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit: it toggles the limit row first, then, when both an amount and
            // the discount are known, shows amount × discount / 100 at two decimals. Because the
            // toggle precedes the null check, the row is visible whenever the discount is null or
            // differs from ConstantConfig.STRING_100.
            @Override
            public void afterTextChanged(Editable s) {
                // 判断折扣
                if (ConstantConfig.STRING_100.equals(mDiscount)) {
                    mRelativeLimit.setVisibility(View.GONE);
                } else {
                    mRelativeLimit.setVisibility(View.VISIBLE);
                }
                // 金额为空或折扣尚未获取时不计算
                if (TextUtils.isEmpty(s.toString()) || mDiscount == null) {
                    return;
                }
                // 显示底部金额
                BigDecimal discount = new BigDecimal(mDiscount);
                // Dividing by 100 always gives a terminating decimal, so divide without a scale
                // cannot throw here; e.g. a discount of 85 becomes 0.85.
                BigDecimal divide = discount.divide(new BigDecimal("100"));
                // Text that is not a number, such as a lone ".", is skipped without calculating.
                BigDecimal money;
                try {
                    money = new BigDecimal(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                BigDecimal multiply = money.multiply(divide);
                // HALF_DOWN rounds exact halves down: 0.5 × 0.05 = 0.025 previews as 0.02, while
                // 0.85 × 12.35 = 10.4975 previews as 10.50.
                multiply = multiply.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                mTvAccountNo.setText(multiply.toString());
            }
        });
    }

    @Override
    protected void initData() {
        mScanResult = getIntent().getStringExtra("string");
        String other = getIntent().getStringExtra("other");

        // 显示扫描账户
        mTvAccount.setText(String.format(Locale.CHINA, "%s", other));

        // 获取折扣
        executeData();
    }

    @Override
    protected void initViews() {
        mEditAmount = (EditText) findViewById(R.id.edit_amount);
        mTvAccount = (TextView) findViewById(R.id.tv_account);
        mRelativeLimit = (RelativeLayout) findViewById(R.id.relative_limit);
        mTvAccountNo = (TextView) findViewById(R.id.tv_account_no);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_scan;
    }


    /**
     * 获取折扣额
     */
    private void executeData() {
        // 获取折扣额
        NetUtils
                .Load().setUrl(NetConfig.NLG_BASE_DISCOUNT)
                .setCallBack((NetDataBack<String>) result -> {
                    // Reads result.discountPrice; a reply lacking either key throws JSONException,
                    // which is only logged, so mDiscount stays null and the preview stays off.
                    try {
                        JSONObject object = new JSONObject(result);
                        JSONObject result2 = object.getJSONObject("result");
                        mDiscount = result2.getString("discountPrice");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .LoadNetData(this);
    }

    /**
     * 通知后台扫码支付
     * @param idCode    二维码结果
     * @param money     扫码金额
     */
    private void executeScanPay(final String idCode, String money) {
        // 执行支付
        NetUtils
                .Load().setUrl(NetConfig.BS_SCAN_PAY)
                .setNetData("idCode", idCode)
                .setNetData("amount", new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP))
                .setNetData("payType", "1")
                .setNet2016Back(response -> {
                    // The amount was sent rounded HALF_UP to two places, unlike the HALF_DOWN
                    // preview (e.g. 12.345 goes out as 12.35), with payType fixed to 1. Code
                    // INT_2016 is handled by this separate callback, which toasts the server's
                    // result text if there is any and keeps the screen open.
                    if (response.getCode() == ConstantConfig.INT_2016) {
                        try {
                            String success = new JSONObject(response.getJson()).getString("result");
                            if (!StringUtils.isEmpty(success)) {
                                ToastUtil(success);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setCallBack((NetUtils.NetCallBack) response -> {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        try {
                            // The payment URL is nested two levels deep, at result.result.url.
                            JSONObject result = new JSONObject(response.getJson()).optJSONObject("result");
                            JSONObject result1 = result.optJSONObject("result");
                            String url = result1.getString("url");
                            // The URL is handed to the payment module under the EM_PAY route, and
                            // then this screen is closed through finishSelf.
                            PayRouteUtils.startPayment(mContext, "EM_PAY", url);
                            finishSelf();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .LoadNetData(mContext);
    }

}
