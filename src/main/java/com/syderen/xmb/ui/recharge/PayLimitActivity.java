/*
 * Runs a payment screen for one order, titled "确认还款", where the user pays from a cash balance, a
 * limit balance or a bank card. On start it shows the intent's amount and the balances cached in
 * SPConfig, then fetches fresh balances, the order's pre-payment details and the payment channel.
 * The channel sets mPayMethod. With HF (0) the code button first posts the payment password to
 * paymentCash and keeps the returned id in mPhoneCodeId; submit then posts the SMS code to hfPay
 * under that id. With ABC (1), submit posts the password and opens the returned URL in
 * WebViewActivity. The radio choice sets mType, and a card picked in BankcardListActivity comes
 * back through SPConfig.TEMP_BANK into mCardId.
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

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.BalanceInfoBean;
import com.syderen.xmb.bean.PayChannelBean;
import com.syderen.xmb.bean.PayLimitPreBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import org.json.JSONException;
import org.json.JSONObject;

public class PayLimitActivity extends XActivity {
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
    private TextView mLineLimit;
    private RelativeLayout mRelativeBank;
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
    /**
     * Order id from the intent extra "id" (-1 if absent), appended to the paymentCash and
     * prePaymentCash URLs.
     */
    private int mOrderId;
    /**
     * Order amount in yuan: the intent gives it in hundredths and initDatas divides it by 100.
     */
    private double mAmount;
    /**
     * Sent as "type" to paymentCash: 1 for the cash or limit row, 3 for the bank card row (also
     * the default).
     */
    private int mType = 3;
    /**
     * Chosen card id: 0 until a card is picked, set to -1 when onActivityResult rejects a card for
     * the ABC channel.
     */
    private int mCardId;
    /**
     * Id returned as "hf" by paymentCash in HF mode; until that reply arrives it is 0 and hfPay is
     * called with 0.
     */
    private int mPhoneCodeId;
    /**
     * 0 for the HF channel, 1 for ABC; set only by excuteChannel's reply and 0 until then.
     */
    private int mPayMethod = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_limit;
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
        mTvPaccount = (TextView) findViewById(R.id.tv_paccount);
        mTvTaccount = (TextView) findViewById(R.id.tv_taccount);
        mTvRate = (TextView) findViewById(R.id.tv_rate);
        mRelativeCode = (RelativeLayout) findViewById(R.id.relative_code);
        mEditUpdateCode = (EditText) findViewById(R.id.edit_update_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);

        // Cash starts checked with only its row visible, but mType keeps its default 3 here;
        // initDatas sets it to 3 again.
        mRbCash.setChecked(true);
        mRelativeCash.setVisibility(View.VISIBLE);
        mLineCash.setVisibility(View.VISIBLE);
        mRelativeLimit.setVisibility(View.GONE);
        mLineLimit.setVisibility(View.GONE);
        mRelativeBank.setVisibility(View.GONE);
        mLineBank.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        mRbPayMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch shows exactly one detail row and its line. Cash and limit both send
                // type 1, so the server sees the same type for either.
                if (checkedId == R.id.rb_cash) {
                    mType = 1;
                    mRelativeCash.setVisibility(View.VISIBLE);
                    mLineCash.setVisibility(View.VISIBLE);
                    mRelativeLimit.setVisibility(View.GONE);
                    mLineLimit.setVisibility(View.GONE);
                    mRelativeBank.setVisibility(View.GONE);
                    mLineBank.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_limit) {
                    mType = 1;
                    mRelativeCash.setVisibility(View.GONE);
                    mLineCash.setVisibility(View.GONE);
                    mRelativeLimit.setVisibility(View.VISIBLE);
                    mLineLimit.setVisibility(View.VISIBLE);
                    mRelativeBank.setVisibility(View.GONE);
                    mLineBank.setVisibility(View.GONE);
                } else {
                    mType = 3;
                    mRelativeCash.setVisibility(View.GONE);
                    mLineCash.setVisibility(View.GONE);
                    mRelativeLimit.setVisibility(View.GONE);
                    mLineLimit.setVisibility(View.GONE);
                    mRelativeBank.setVisibility(View.VISIBLE);
                    mLineBank.setVisibility(View.VISIBLE);
                }
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks are picked by the channel: HF needs the SMS code, ABC needs the
                // payment password. Until excuteChannel replies, mPayMethod is 0 and the HF path
                // runs.
                if (mPayMethod == 0) {
                    String trim = mEditUpdateCode.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil("请输入手机验证码");
                        return;
                    }
                    // Relies on the code button having run first, so mPhoneCodeId holds the id
                    // from paymentCash.
                    excutVerificateCode(trim);
                }
                if (mPayMethod == 1) {
                    String trim1 = mTvPayReal.getText().toString().trim();
                    if (TextUtils.isEmpty(trim1)) {
                        ToastUtil("请输入支付密码");
                        return;
                    }
                    excutPayOff(trim1);
                }
            }
        });
        mTvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared flag before the card list opens. The result is matched in
                // onActivityResult by result code 117; request code 1200 is not checked there.
                SPConfig.FORM_RECHARGE = 1;
                startActivityForResult(new Intent(mContext, BankcardListActivity.class), 1200);
            }
        });
        mTvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(RechargeActivity.class);
            }
        });
        // This button sends no SMS request of its own. It posts the password through excutPayOff,
        // whose HF reply supplies mPhoneCodeId. The countdown starts and the button is disabled
        // before the reply arrives; a non-200 reply in excutPayOff cancels the countdown and
        // re-enables the button.
        mBtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim1 = mTvPayReal.getText().toString().trim();
                if (TextUtils.isEmpty(trim1)) {
                    ToastUtil("请输入支付密码");
                    return;
                }
                excutPayOff(trim1);
                CDUtils.start(mBtPhoneCode);
                mBtPhoneCode.setClickable(false);
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("确认还款");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mOrderId = getIntent().getIntExtra("id", -1);
        // A missing extra gives -1, which shows as -0.01 after the division.
        mAmount = getIntent().getDoubleExtra("amount", -1);
        // Converts hundredths to yuan, e.g. 12345 becomes 123.45 and is shown as "123.45元" if
        // DoubleUtils keeps two decimals.
        mAmount = mAmount / 100;
        mTvAmount.setText(DoubleUtils.getDoubleString(mAmount) + "元");

        // Cached values show at once; excuteBalance replaces them when its reply arrives.
        mTvCashRest.setText(SPConfig.USER_POOR + "");
        mTvLimitRest.setText(SPConfig.USER_LIMIT + "");

        // The three requests are independent and can finish in any order. excutPre's reply
        // overwrites the amount text set above with the server's payment amount.
        excuteBalance();
        excutPre();
        excuteChannel();
        // Bank card is the starting choice. The radio listener is set after initDatas, so checking
        // rb_bank here doesn't run it: mType is set by hand and the rows stay as initViews left them.
        mType = 3;
        mRbBank.setChecked(true);
    }

    /**
     * 执行支付
     */
    private void excutPayOff(String code) {
        // Posts the password, mType and a card flag to paymentCash for this order. The third
        // cardId argument is true only for a positive id, so both 0 (none picked) and -1
        // (rejected) make it false.
        NetUtils.Load()
                .setUrl("nxmFAccountPayment/paymentCash/" + mOrderId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("type", mType)
                .setNetData("transPwd", code)
                .setNetData("cardId", mCardId, mCardId > 0 ? true : false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse json) {
                        // The server message is shown whether or not the status is 200.
                        ToastUtil(json.getMsg());
                        if (json.getStautscode() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(json.getJson());
                                JSONObject data = jsonObject.getJSONObject("data");
                                // HF: the "hf" id is kept for the later hfPay call and the screen
                                // stays open for the SMS code. ABC: the "abc" string is opened as
                                // a URL and this screen closes.
                                if (mPayMethod == 0) {
                                    int id = data.getInt("hf");
                                    mPhoneCodeId = id;
                                }
                                if (mPayMethod == 1) {
                                    String channel = data.getString("abc");
                                    Intent intent = new Intent(mContext, WebViewActivity.class);
                                    intent.putExtra("url", channel);
                                    intent.putExtra("method", mPayMethod);
                                    startActivity(intent);
                                    finishSelf();
                                }
                            } catch (JSONException e) {
                                // On a parse error nothing else happens; in HF mode mPhoneCodeId
                                // keeps its previous value.
                                e.printStackTrace();
                            }
                        } else {
                            // Also runs when submit calls this in ABC mode; the countdown button
                            // is then reset even though it was not pressed.
                            CDUtils.cancel();
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }
                    }
                })
                .LoadNetData(this);
    }

    /**
     * 获取支付前相关金额
     */
    private void excutPre() {
        NetUtils.Load()
                .setUrl("nxmFAccountPayment/prePaymentCash/" + mOrderId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<PayLimitPreBean>() {
                    @Override
                    public void success(PayLimitPreBean json) {
                        // Multiplying by 1.0 makes the division floating-point, so a payment
                        // amount of 150 shows as 1.5 rather than 1.
                        mTvAmount.setText(DoubleUtils.getDoubleString((json.getNxmFAccountPaymentVo().getPaymentAmount() * 1.0) / 100) + "元");
                        mTvPaccount.setText(json.getNxmFAccountPaymentVo().getAccount());
                        mTvTaccount.setText(json.getNxmFAccountPaymentVo().getTraceAccount());
                        mTvRate.setText(json.getNxmFAccountPaymentVo().getRate() + "%");
                    }
                })
                .LoadNetData(this);
    }

    /**
     * 验证码和银行卡支付
     */
    private void excutVerificateCode(String smsCode) {
        // Completes the HF payment using the id saved by excutPayOff; requestType is always "01".
        // On 200 the "hf" value from the reply is passed to WebViewActivity as "id" instead of a
        // URL, together with the method so that screen can tell the two flows apart.
        NetUtils.Load()
                .setUrl("nxmFPay/hfPay/" + mPhoneCodeId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("smsCode", smsCode)
                .setNetData("requestType", "01")
                .setNetData("cardId", mCardId, mCardId > 0 ? true : false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse json) {
                        if (json.getStautscode() == 200) {
                            try {
                                JSONObject object = new JSONObject(json.getJson());
                                int channelId = object.getJSONObject("data").getInt("hf");
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("id", channelId);
                                intent.putExtra("method", mPayMethod);
                                startActivity(intent);
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Unlike excutPayOff, the message is shown only on failure.
                            ToastUtil(json.getMsg());
                        }
                    }
                })
                .LoadNetData(this);
    }

    /**
     * Shows a password-error dialog titled "支付失败" with the given code as its third text; both
     * callbacks are empty, so neither choice runs anything here.
     */
    private void showErrorDialog(int code) {
        DialogUtils
                .load(mContext)
                .setType(DialogUtils.TYPE_PASSWORD_ERROR)
                .setFirstText("支付失败")
                .setThirdText(code + "")
                .setCallBack(new DialogUtils.Sure() {
                    @Override
                    public void sure() {
                    }
                })
                .setCallBack(new DialogUtils.Cancel() {
                    @Override
                    public void cancel() {
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 117 means a card was picked. TEMP_BANK then holds the id at index 0, which must parse as
        // an int, the bank name at 1 and the card number at 2; the number is masked by HideUtils
        // before it is shown.
        if (resultCode == 117) {
            mCardId = Integer.parseInt(SPConfig.TEMP_BANK.get(0));
            mTvBank.setText(SPConfig.TEMP_BANK.get(1) + "\n\n" + HideUtils.getSentiveBankCard(SPConfig.TEMP_BANK.get(2)));
            // The ABC channel accepts only banks whose name contains "农业". The card was assigned
            // first, so a rejected card sets mCardId back to -1 and restores the prompt text.
            if (mPayMethod == 1 && !SPConfig.TEMP_BANK.get(1).contains("农业")) {
                mCardId = -1;
                mTvBank.setText("点击选择支付的银行卡");
                ToastUtil("暂不支持该类型的银行卡");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 查询余额
     */
    private void excuteBalance() {
        // Fetches balances as a GET, with no loading view or toast. Both values are divided by 100
        // for display and stored in SPConfig as USER_POOR (cash) and USER_LIMIT (limit), which
        // initDatas shows the next time the screen opens.
        NetUtils.Load()
                .setUrl("nxmFAccount/getUserAccount")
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

    /**
     * 查询通道类型
     */
    private void excuteChannel() {
        // Asks which channel handles the APP_DF_userToPt business type. The answer picks the
        // submit flow and whether the SMS code row is shown.
        NetUtils.Load().setUrl("nxmFPay/channel")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("businessType", "APP_DF_userToPt")
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<PayChannelBean>() {
                    @Override
                    public void success(PayChannelBean bean) {
                        // Any channel type other than HF or ABC leaves mPayMethod and the code row
                        // unchanged.
                        if ("HF".equals(bean.getChannelVo().getChannelType())) {
                            mPayMethod = 0;
                            mRelativeCode.setVisibility(View.VISIBLE);
                        }
                        if ("ABC".equals(bean.getChannelVo().getChannelType())) {
                            mPayMethod = 1;
                            mRelativeCode.setVisibility(View.GONE);
                        }
                    }
                })
                .LoadNetData(mContext);
    }

}
