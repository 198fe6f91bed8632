/*
 * Pays an insurance order: the launching intent supplies the order id, the amount in cents and
 * three display strings, which are shown along with a cash balance read from SPConfig. Tapping
 * submit posts the order id, the amount back in cents, type 7 and a cardId taken from the radio
 * state, and a 200 reply opens the returned payment URL through PayRouteUtils and closes this
 * screen. Bank-card choice goes through BankcardListActivity and comes back through the shared
 * SPConfig.TEMP_BANK list rather than the result intent. The view fields assigned in initViews are
 * read by initListeners, initDatas and the network callbacks, so they must be bound first.
 */
package com.syderen.xmb.ui.recharge;

import android.content.Intent;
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

/**
 * 保险支付
 */
public class PayInsuranceActivity extends XActivity {

    private ImageView mImageBack;
    private RelativeLayout mRelativeBank;
    private RadioGroup mRbPayMethod;
    private TextView mTvTitle;
    private RadioButton mRbCash;
    private RadioButton mRbLimit;
    private RadioButton mRbBank;
    private TextView mTvAmount;
    private RelativeLayout mRelativeCash;
    private TextView mTv;
    private TextView mTvRecharge;
    private TextView mTvCashRest;
    private TextView mLineCash;
    private RelativeLayout mRelativeLimit;
    private TextView mTv1;
    private TextView mTvLimitRest;
    private TextView mLineLimit;
    private TextView mTvBank;
    private TextView mLineBank;
    private EditText mTvPayReal;
    private LinearLayout mLinearBottom;
    private TextView mTvNums;
    private TextView mTvSubmit;
    private TextView mTvPaccount;
    private TextView mTvTaccount;
    private TextView mTvRate;
    private RelativeLayout mRelativeCode;
    private EditText mEditUpdateCode;
    private Button mBtPhoneCode;
    private TextView mTvRechargeLimit;

    /**
     * Holds an id for the phone-code flow; no code here sets or reads it.
     */
    private int mPhoneCodeId;
    private int mType = 2;
    /**
     * Id of the bank card picked in onActivityResult, or -1 when that card was rejected.
     */
    private int mCardId;
    /**
     * Compared with 1 in onActivityResult to decide whether non-农业 cards are refused; it stays 0
     * unless set elsewhere.
     */
    private int mPayMethod = 0;

    private int mOrderId;
    private double mAmount;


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
        mTvPaccount = (TextView) findViewById(R.id.tv_paccount);
        mTvTaccount = (TextView) findViewById(R.id.tv_taccount);
        mTvRate = (TextView) findViewById(R.id.tv_rate);
        mRelativeCode = (RelativeLayout) findViewById(R.id.relative_code);
        mEditUpdateCode = (EditText) findViewById(R.id.edit_update_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mTvRechargeLimit = (TextView) findViewById(R.id.tv_recharge_limit);

        // Cash is the default choice, so a submit without touching the radios sends cardId 1.
        mRbCash.setChecked(true);
    }

    @Override
    protected void initListeners() {
        mRbPayMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // amount is sent in cents, so an mAmount of 123.45 is sent as 12345
                executePay(Math.round(mAmount * 100));
            }
        });
        mTvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared flag before the card list opens; request code 1200 is never
                // compared in onActivityResult, which looks only at the result code.
                SPConfig.FORM_RECHARGE = 1;
                startActivityForResult(new Intent(mContext,
                        BankcardListActivity.class), 1200);
            }
        });
        mTvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent recharge = new Intent(mContext, RechargeActivity.class);
                // target_id 1 is sent from the cash-recharge link and 2 from the limit-recharge
                // link below, so RechargeActivity can tell which balance to top up.
                recharge.putExtra("target_id", 1);
                startActivity(recharge);
            }
        });
        mTvRechargeLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent recharge = new Intent(mContext, RechargeActivity.class);
                recharge.putExtra("target_id", 2);
                startActivity(recharge);
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("购买保险");
        mTvSubmit.setText("立即付款");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mOrderId = getIntent().getIntExtra("id", -1);
        // The extra is in cents and becomes yuan here, for example 12345 gives 123.45; a missing
        // extra falls back to -1, which becomes -0.01.
        mAmount = getIntent().getDoubleExtra("amount", -1) / 100;
        mTvAmount.setText(DoubleUtils.getDoubleString(mAmount) + "元");
        // The r, p and t extras fill the two account labels and the rate label as given, and may
        // be null if the caller leaves them out.
        mTvTaccount.setText(getIntent().getStringExtra("r"));
        mTvPaccount.setText(getIntent().getStringExtra("p"));
        mTvRate.setText(getIntent().getStringExtra("t"));
    // Shows the cached cash balance exactly as stored, without the DoubleUtils formatting used for
    // the amount.
    mTvCashRest.setText(SPConfig.USER_CASH_BALANCE + "");

        // Cash is checked again after the data loads, so the default choice does not depend on the
        // order of the setup hooks.
        mRbCash.setChecked(true);
    }


    /**交保险费
     * @param amount
     */
    private void executePay(long amount) {
        NetUtils.Load().setUrl("nxmFPay/insuranceOrderPayNYB")
                .setNetData("insuranceOrderId", mOrderId)
                .setNetData("type", 7)
                .setNetData("amount", amount * 1)
                .setNetData("cardId", mRbCash.isChecked() ? 1 : 2)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // The server message is shown whatever the status code, so failures are
                        // reported only through this toast.
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            try {
                                // Expects a body shaped like {"data":{"url":...}}; a missing key
                                // throws JSONException, which is only printed, and the screen
                                // stays open.
                                String url = new JSONObject(response.getJson()).getJSONObject("data").getString("url");
                                PayRouteUtils.startPayment(mContext, "EM_PAY", url);
                                // The payment screen is started before this activity closes, so
                                // the user lands in the payment flow rather than on the previous
                                // screen.
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .LoadNetData(mContext);

    }


    //账户余额
    private void excuteCashBalance() {
        // Fetches the usable cash balance and writes the server's string into the cash label
        // unformatted; progress and toasts are off, so a failed request changes nothing on screen.
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceY")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<BSBalanceBean>() {
                    @Override
                    public void success(BSBalanceBean bean) {
                        mTvCashRest.setText(bean.getBodyjson().getUseBalance());
                    }
                })
                .LoadNetData(mContext);
    }

    //授信额度
    private void excuteLimitBalance() {
        // Same request shape as the cash lookup but against balanceE, filling the limit label
        // instead.
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceE")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<BSBalanceBean>() {
                    @Override
                    public void success(BSBalanceBean bean) {
                        mTvLimitRest.setText(bean.getBodyjson().getUseBalance());
                    }
                })
                .LoadNetData(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 117 is the result code that means a card was picked; the card's id, bank name and number
        // are read from SPConfig.TEMP_BANK at indexes 0, 1 and 2.
        if (resultCode == 117) {
            mCardId = Integer.parseInt(SPConfig.TEMP_BANK.get(0));
            // The bank name and the masked card number are split by a blank line in the label.
            mTvBank.setText(SPConfig.TEMP_BANK.get(1) + "\n\n" + HideUtils.getSentiveBankCard(SPConfig.TEMP_BANK.get(2)));
            // When mPayMethod is 1, only cards whose bank name contains 农业 are kept; any other
            // card resets mCardId to -1 and restores the prompt text.
            if (mPayMethod == 1 && !SPConfig.TEMP_BANK.get(1).contains("农业")) {
                mCardId = -1;
                mTvBank.setText("点击选择支付的银行卡");
                ToastUtil("暂不支持该类型的银行卡");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void excuteBalance() {
        // Loads both balances in one call and divides each by 100 before display, so the server
        // sends cents; the same converted values are also stored in SPConfig.USER_POOR and
        // USER_LIMIT for other screens to read.
        NetUtils.Load().setUrl("nxmFAccount/getUserAccount")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<BalanceInfoBean>() {
                    @Override
                    public void success(BalanceInfoBean bean) {
                        mTvLimitRest.setText(DoubleUtils.getDoubleString(bean.getBillBalance() / 100));
                        mTvCashRest.setText(DoubleUtils.getDoubleString(bean.getCashBalance() / 100));
                        SPConfig.USER_POOR = bean.getCashBalance() / 100;
                        SPConfig.USER_LIMIT = bean.getBillBalance() / 100;
                    }
                })
                .GetNetData(mContext);
    }

    private void excutPre() {
    }


    private void excuteChannel() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_insurance;
    }

}
