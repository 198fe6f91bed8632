/*
 * Confirms payment for a car order: the order id arrives with the launching intent, the user types
 * an amount in yuan, and submit sends it in cents to the car order pay endpoint. On status 200 the
 * returned URL goes to the payment router and the screen closes. The cash radio button, checked in
 * both initViews and initDatas, decides the cardId sent with the payment. Balances show the stored
 * SPConfig cash value first, then are replaced by the account request, which also writes them back
 * into SPConfig. Bank cards are picked in BankcardListActivity and come back through
 * SPConfig.TEMP_BANK when the result code is 117.
 */
package com.syderen.xmb.ui.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.BSBalanceBean;
import com.syderen.xmb.bean.BalanceInfoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import org.json.JSONException;
import org.json.JSONObject;

public class PayCarActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvAmount;
    private RadioGroup mRbPayMethod;
    private RadioButton mRbCash;
    private RadioButton mRbLimit;
    private RadioButton mRbBank;
    private RelativeLayout mRelativeCash;
    private TextView mTv;
    private TextView mTvRecharge;
    private TextView mTvCashRest;
    private TextView mLineCash;
    private RelativeLayout mRelativeLimit;
    private TextView mTv1;
    private TextView mTvLimitRest;
    private TextView mTvRechargeLimit;
    private TextView mLineLimit;
    private RelativeLayout mRelativeBank;
    private TextView mTvBank;
    private TextView mLineBank;
    private EditText mTvPayReal;
    private LinearLayout mLinearBottom;
    private TextView mTvNums;
    private TextView mTvSubmit;
    private double mAmount;
    private int mType = 2;
    /**
     * Read from the launching intent in initDatas and sent as carOrderId.
     */
    private int mOrderId;
    private EditText mEditAmount;
    private RelativeLayout mRelativeCode;
    private EditText mEditUpdateCode;
    private Button mBtPhoneCode;
    /**
     * Set in onActivityResult from the first TEMP_BANK entry; the payment request takes its cardId
     * from the cash radio button instead.
     */
    private int mCardId;
    private int mPhoneCodeId;
    private int mPayMethod = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_car;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mRbPayMethod = (RadioGroup) findViewById(R.id.rb_pay_method);
        mRbCash = (RadioButton) findViewById(R.id.rb_cash);
        mRbLimit = (RadioButton) findViewById(R.id.rb_limit);
        mRbBank = (RadioButton) findViewById(R.id.rb_bank);
        mRelativeCash = (RelativeLayout) findViewById(R.id.relative_cash);
        mTv = (TextView) findViewById(R.id.tv);
        mTvRecharge = (TextView) findViewById(R.id.tv_recharge);
        mTvCashRest = (TextView) findViewById(R.id.tv_cash_rest);
        mLineCash = (TextView) findViewById(R.id.line_cash);
        mRelativeLimit = (RelativeLayout) findViewById(R.id.relative_limit);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTvLimitRest = (TextView) findViewById(R.id.tv_limit_rest);
        mLineLimit = (TextView) findViewById(R.id.line_limit);
        mRelativeBank = (RelativeLayout) findViewById(R.id.relative_bank);
        mTvBank = (TextView) findViewById(R.id.tv_bank);
        mLineBank = (TextView) findViewById(R.id.line_bank);
        mTvPayReal = (EditText) findViewById(R.id.tv_pay_real);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvNums = (TextView) findViewById(R.id.tv_nums);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mEditAmount = (EditText) findViewById(R.id.edit_amount);
        mRelativeCode = (RelativeLayout) findViewById(R.id.relative_code);
        mEditUpdateCode = (EditText) findViewById(R.id.edit_update_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mTvRechargeLimit = (TextView) findViewById(R.id.tv_recharge_limit);
        // Cash is the default, so a submit with no user choice sends cardId 1.
        mRbCash.setChecked(true);
    }

    @Override
    protected void initListeners() {
        // Nothing happens on change; the checked state is only read when submit builds the
        // request.
        mRbPayMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount comes from mEditAmount, not mTvPayReal; blank input stops here with a
                // prompt.
                String s = mEditAmount.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil("请输入用车金额");
                } else {
                    // yuan to cents
                    try {
                        // Rounding rather than casting matters: 0.29 * 100 is 28.999999999999996
                        // as a double, which Math.round turns into 29 where a cast would give 28;
                        // "12.5" becomes 1250.
                        long amount = Math.round(Double.parseDouble(s) * 100);
                        executePay(amount);
                    } catch (NumberFormatException e) {
                        ToastUtil("请输入用车金额");
                    }
                }
            }
        });
        mTvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared SPConfig flag to 1 before opening the card list with request
                // code 1200; the chosen card returns through onActivityResult.
                SPConfig.FORM_RECHARGE = 1;
                startActivityForResult(new Intent(mContext, BankcardListActivity.class), 1200);
            }
        });
        mTvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RechargeActivity.class);
                // RechargeActivity receives target_id 1 from this button and 2 from the limit
                // recharge button below.
                intent.putExtra("target_id", 1);
                startActivity(intent);
            }
        });
        mTvRechargeLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("target_id", 2);
                startActivity(intent);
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
        // getExtraInt comes from XActivity; the id must be set before submit because executePay
        // sends it.
        mOrderId = getExtraInt();
        // The cash option is checked again after the order id is read. The stored cash balance
        // is shown first and then refreshed, with the limit balance, from the server.
        mRbCash.setChecked(true);
        // Appending an empty string turns the stored balance into text for setText.
        mTvCashRest.setText(SPConfig.USER_CASH_BALANCE + "");
        excuteBalance();
    }

    private void executePay(long amount) {
        // Posts carOrderId, a fixed type of 7, the amount in cents and the token; cardId is 1 when
        // cash is checked and 2 otherwise, so 12.50 yuan paid by cash sends amount 1250 and cardId
        // 1.
        NetUtils.Load().setUrl("nxmFPay/carOrderPayNYB")
                .setNetData("carOrderId", mOrderId)
                .setNetData("type", 7)
                .setNetData("amount", amount)
                .setNetData("cardId", mRbCash.isChecked() ? 1 : 2)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // The server message is shown whatever the status code.
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            try {
                                // The payment URL is read from data.url in the raw JSON and
                                // started under the "EM_PAY" route; the screen closes only after
                                // that, so a response without data.url prints the stack trace and
                                // leaves the screen open.
                                JSONObject object = new JSONObject(response.getJson());
                                String url = object.getJSONObject("data").getString("url");
                                PayRouteUtils.startPayment(mContext, "EM_PAY", url);
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Fetches the balanceY figure with no progress display or error toast and shows its useBalance
     * string as the cash balance.
     */
    private void excuteCashBalance() {
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceY")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<BSBalanceBean>() {
                    @Override
                    public void success(BSBalanceBean bean) {
                        mTvCashRest.setText(bean.getBodyjson().getUseBalance());
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Same silent request against balanceE, writing useBalance into the limit balance text.
     */
    private void excuteLimitBalance() {
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceE")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<BSBalanceBean>() {
                    @Override
                    public void success(BSBalanceBean bean) {
                        mTvLimitRest.setText(bean.getBodyjson().getUseBalance());
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not request code 1200. TEMP_BANK index 0 is parsed as
        // the card id, so a non-numeric entry throws NumberFormatException; index 1 is shown above
        // a masked index 2.
        if (resultCode == 117) {
            mCardId = Integer.parseInt(SPConfig.TEMP_BANK.get(0));
            mTvBank.setText(SPConfig.TEMP_BANK.get(1) + "\n\n" + HideUtils.getSentiveBankCard(SPConfig.TEMP_BANK.get(2)));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs once from initDatas, silently, and overwrites the stored cash value shown there with
     * fresh figures for both balances.
     */
    private void excuteBalance() {
        NetUtils.Load().setUrl("nxmFAccount/getUserAccount")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<BalanceInfoBean>() {
                    @Override
                    public void success(BalanceInfoBean bean) {
                        // Each balance is divided by 100 before DoubleUtils formats it for
                        // display.
                        mTvLimitRest.setText(DoubleUtils.getDoubleString(bean.getBillBalance() / 100));
                        mTvCashRest.setText(DoubleUtils.getDoubleString(bean.getCashBalance() / 100L));
                        // The same divided values are kept in SPConfig, cash as USER_POOR and bill
                        // balance as USER_LIMIT, for other screens to read.
                        SPConfig.USER_POOR = bean.getCashBalance() / 100L;
                        SPConfig.USER_LIMIT = bean.getBillBalance() / 100;
                    }
                }).GetNetData(mContext);
    }

}
