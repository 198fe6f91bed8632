/*
 * Confirms payment for one order or a group of orders. initDatas reads the order id or ids and an
 * amount in cents from the launching Intent, shows that amount in yuan, and picks the cash or
 * limit option according to SPConfig.SHOP_PAY_TYPE. Submit turns the amount back into cents and
 * posts it to nxmFPay/pay2; on status 200 it passes the returned url to PayRouteUtils and closes.
 * The password-pay, SMS-verification, balance and channel helpers share mPayMethod, mCardId and
 * mPhoneCodeId: the channel lookup sets mPayMethod, the bank picker sets mCardId through
 * onActivityResult, and an HF pay response stores the id that the verification URL needs.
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
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.BSBalanceBean;
import com.syderen.xmb.bean.BalanceInfoBean;
import com.syderen.xmb.bean.PayChannelBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.HideUtils;
import com.wang.rxbus.RxBusCallBack;
import com.wang.rxbus.RxBusObserver;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOffActivity extends XActivity {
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
    private RelativeLayout mRelativeCode;
    private EditText mEditUpdateCode;
    private Button mBtPhoneCode;
    private TextView mTvRechargeLimit;
    /**
     * An "id" extra of -1 (the default when it is missing) means a multi-order payment, so every
     * request sends the mOrderIds string as orderIds in its place.
     */
    private int mOrderId;
    private String mOrderIds;
    /**
     * Held in yuan; requests convert it back to cents with Math.round.
     */
    private double mAmount;
    /**
     * initDatas resets this to 1, so the initial 2 is replaced before any request can use it;
     * excutPayCode changes it only when the limit option is checked.
     */
    private int mType = 2;
    /**
     * Stays 0 until a bank card is picked and is set to -1 when the picked card is rejected, so
     * "mCardId > 0" is false in both cases.
     */
    private int mCardId;
    private int mPayMethod = 0;//0 HF channel, 1 ABC channel
    /**
     * Filled from the "hf" field of an HF pay response and used as the last path segment of the
     * verification URL; it stays 0 until that response arrives.
     */
    private int mPhoneCodeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_off;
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
        mRelativeCode = (RelativeLayout) findViewById(R.id.relative_code);
        mEditUpdateCode = (EditText) findViewById(R.id.edit_update_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mTvRechargeLimit = (TextView) findViewById(R.id.tv_recharge_limit);
        mRbCash.setChecked(true);
    }

    @Override
    protected void initListeners() {
        mRbPayMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        // Uses rounding rather than a cast because the yuan value is a double: 12.34 * 100
        // evaluates to 1233.9999999999998, which Math.round turns into 1234, while a cast would
        // truncate it to 1233.
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // amount is sent in cents
                executePay(Math.round(mAmount * 100));
            }
        });
        mTvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared static flag and then opens the card list with request code 1200;
                // the chosen card comes back through onActivityResult as result code 117.
                SPConfig.FORM_RECHARGE = 1;
                startActivityForResult(new Intent(mContext, BankcardListActivity.class), 1200);
            }
        });
        mTvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RechargeActivity.class);
                // The cash row's top-up link opens RechargeActivity with target_id 1, and the
                // limit row below opens it with target_id 2.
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
        mBtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("确认支付");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mOrderId = getIntent().getIntExtra("id", -1);
        mOrderIds = getIntent().getStringExtra("ids");
        // The extra is in cents, so 1234 becomes 12.34 here; if the extra is missing, the default
        // -1 becomes -0.01.
        mAmount = getIntent().getDoubleExtra("amount", -1)/100;
        mTvAmount.setText(DoubleUtils.getDoubleString(mAmount) + "元");

        mTvCashRest.setText("" + SPConfig.USER_CASH_BALANCE);
        // Cash is selected by default, so the type is set to match that option.
        mType = 1;
        mRbCash.setChecked(true);

        // For SHOP_PAY_TYPE 1 the limit option shows the poverty-relief quota instead of the
        // quick-loan balance; the cash row and its divider are removed and the cash radio is
        // hidden but keeps its space, so the limit option becomes the selected one.
        if (SPConfig.SHOP_PAY_TYPE == 1){
            mRbLimit.setText("扶贫额度");
            mTvLimitRest.setText("" + SPConfig.USER_POOR);
            mTv1.setText("扶贫额度余额");
            mRelativeCash.setVisibility(View.GONE);
            mLineCash.setVisibility(View.GONE);
            mRbCash.setVisibility(View.INVISIBLE);
            mRbLimit.setChecked(true);
        }else {
            mRbLimit.setText("快贷余额");
            mTvLimitRest.setText("" + SPConfig.USER_LIMIT);
            mTv1.setText("快贷余额");
        }

    }

    /**
     * The amount arrives already in cents, rounded to the nearest cent before this call.
     */
    private void executePay(long amount){
        // Always sends type 7; cardId carries 1 when the cash radio is checked and 2 otherwise,
        // not the picked card stored in mCardId.
        NetUtils.Load().setUrl("nxmFPay/pay2")
                .setNetData("orderIds", mOrderId == -1 ? mOrderIds : mOrderId)
                .setNetData("type", 7)
                .setNetData("amount", amount)
                .setNetData("cardId", mRbCash.isChecked() ? 1 : 2)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        // The message is shown as a toast for any status; only status 200 leads to
                        // parsing data.url from the raw JSON.
                        if (response.getStautscode() == 200){
                            try {
                                JSONObject object = new JSONObject(response.getJson());
                                JSONObject data = object.getJSONObject("data");
                                String url = data.getString("url");
                                PayRouteUtils.startPayment(mContext,"EM_PAY", url, new RxBusObserver(new RxBusCallBack<String>() {
                                    @Override
                                    public void callBack(String s) {

                                    }
                                }));
                                // The activity closes right after the payment flow starts, and the
                                // callback given to PayRouteUtils does nothing with its result. A
                                // missing "data" or "url" key throws JSONException, which is only
                                // printed, so the screen stays open.
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Requests without a loading indicator or error toast and writes the returned usable balance
     * straight into the cash label. The method below does the same for the limit label using the
     * balanceE endpoint.
     */
    private void excuteCashBalance(){
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceY")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<BSBalanceBean>() {
                    @Override
                    public void success(BSBalanceBean bsBalanceBean) {
                        mTvCashRest.setText(bsBalanceBean.getBodyjson().getUseBalance());
                    }
                }).LoadNetData(mContext);
    }

    private void excuteLimitBalance(){
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceE")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<BSBalanceBean>() {
                    @Override
                    public void success(BSBalanceBean bsBalanceBean) {
                        mTvLimitRest.setText(bsBalanceBean.getBodyjson().getUseBalance());
                    }
                }).LoadNetData(mContext);
    }

    private void excutPayCode(String code){
        // With the limit option checked the type is 4 for SHOP_PAY_TYPE 1 and 1 otherwise; with
        // cash checked it keeps its current value, which is 1 after initDatas.
        if (mRbLimit.isChecked()){
            if (SPConfig.SHOP_PAY_TYPE == 1){
                mType = 4;
            }else {
                mType = 1;
            }
        }
        // Sends the transaction password as transPwd and the amount in cents. cardId is sent with
        // mCardId > 0 as its third argument, which is false before a card is picked or after one
        // is rejected.
        NetUtils.Load().setUrl("nxmFPay/pay")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("type", mType)
                .setNetData("transPwd",code)
                .setNetData("orderIds", mOrderId == -1 ? mOrderIds : mOrderId)
                .setNetData("cardId", mCardId, mCardId > 0)
                .setNetData("amount", Math.round(mAmount * 100))
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200){
                            // A message containing this word closes the screen, but the code still
                            // goes on to parse the response data below.
                            if (response.getMsg().contains("操作")){
                                finishSelf();
                            }
                            try {
                                JSONObject object = new JSONObject(response.getJson());
                                JSONObject data = object.getJSONObject("data");
                                // On the HF channel the response only supplies the id for the
                                // later SMS check, so the screen stays open. On the ABC channel it
                                // opens the returned url in WebViewActivity along with the method
                                // value and then closes.
                                if (mPayMethod == 0){
                                    int id = data.getInt("hf");
                                    mPhoneCodeId = id;
                                }
                                if (mPayMethod == 1){
                                    String url = data.getString("abc");
                                    Intent intent = new Intent(mContext, WebViewActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("method", mPayMethod);
                                    startActivity(intent);
                                    finishSelf();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            // A failed status cancels the CDUtils countdown and makes the code
                            // button clickable again with its label reset, so the user can request
                            // a new code.
                            CDUtils.cancel();
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }
                    }
                }).LoadNetData(this);
    }

    private void excutVerificateCode(String code){
        // The path ends with mPhoneCodeId, so this call is only meaningful after an HF
        // excutPayCode response has stored that id; until then the path ends in 0. The request
        // sends the SMS code with requestType "01".
        NetUtils.Load().setUrl("nxmFPay/hfPay/" + mPhoneCodeId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("smsCode", code)
                .setNetData("requestType", "01")
                .setNetData("cardId", mCardId, mCardId > 0)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // On status 200 the returned hf id is passed to WebViewActivity under "id"
                        // and the screen closes. Other statuses only show the server message as a
                        // toast, so the user can retry.
                        if (response.getStautscode() == 200){
                            try {
                                JSONObject object = new JSONObject(response.getJson());
                                JSONObject data = object.getJSONObject("data");
                                int id = data.getInt("hf");
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            ToastUtil(response.getMsg());
                        }
                    }
                }).LoadNetData(this);
    }

    /**
     * Shows the password-error dialog with the given id as its third text line; both the confirm
     * and cancel callbacks are empty, so the dialog only informs.
     */
    private void showErrorDialog(int id){
        DialogUtils.load(mContext).setType(DialogUtils.TYPE_PASSWORD_ERROR)
                .setFirstText("支付失败").setThirdText(id + "").setCallBack(new DialogUtils.Sure() {
            @Override
            public void sure() {

            }
        }).setCallBack(new DialogUtils.Cancel() {
            @Override
            public void cancel() {

            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 117 is handled, whatever the request code. SPConfig.TEMP_BANK is read
        // by position: index 0 is the card id, index 1 the bank name, and index 2 the card number,
        // which is shown masked by HideUtils.
        if (resultCode == 117){
            // Integer.parseInt throws NumberFormatException if the stored id is not numeric, and
            // get throws if the list holds fewer than three entries.
            mCardId = Integer.parseInt(SPConfig.TEMP_BANK.get(0));
            mTvBank.setText(SPConfig.TEMP_BANK.get(1) + "\n\n" + HideUtils.getSentiveBankCard(SPConfig.TEMP_BANK.get(2)));
            // the ABC channel only accepts Agricultural Bank cards
            if (mPayMethod == 1 && !SPConfig.TEMP_BANK.get(1).contains("农业")){
                // Setting -1 rather than 0 still makes the cardId condition in later requests
                // false, and the label goes back to the prompt for choosing a card.
                mCardId = -1;
                mTvBank.setText("点击选择支付的银行卡");
                ToastUtil("暂不支持该类型的银行卡");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The server returns amounts in cents, and each one is divided by 100 before it is shown and
     * cached in SPConfig; for example, a billBalance of 50000 becomes 500.0.
     */
    private void excuteBalance() {
        NetUtils.Load().setUrl("nxmFAccount/getUserAccount").setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<BalanceInfoBean>() {
                    @Override
                    public void success(BalanceInfoBean balanceInfoBean) {
                        // The cash label is filled from loanBill here. The limit label set here is
                        // overwritten further down by the raw "" + double text, so 500 shows as
                        // "500.0" instead of the DoubleUtils format.
                        mTvLimitRest.setText(DoubleUtils.getDoubleString(balanceInfoBean.getBillBalance() * 1.0 / 100));
                        mTvCashRest.setText(DoubleUtils.getDoubleString(balanceInfoBean.getLoanBill() * 1.0 / 100));
                        SPConfig.USER_LIMIT = balanceInfoBean.getBillBalance() * 1.0 / 100;
                        SPConfig.USER_LOAN = balanceInfoBean.getLoanBill() * 1.0 / 100;
                        try {
                            // The poor-account object may be absent; the broad catch covers a
                            // NullPointerException from that and falls back to a quota of 0.
                            SPConfig.USER_POOR = balanceInfoBean.getNxmFAccountPoorVo().getPoorBillBalance() * 1.0 / 100;
                        }catch (Exception e){
                            e.printStackTrace();
                            SPConfig.USER_POOR = 0;
                        }
                        // The limit label shows the same quota that initDatas chose, based on
                        // SHOP_PAY_TYPE.
                        if (SPConfig.SHOP_PAY_TYPE == 1){
                            mTvLimitRest.setText("" + SPConfig.USER_POOR);
                        }else {
                            mTvLimitRest.setText("" + SPConfig.USER_LIMIT);
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Asks which channel handles the "APP_JY_buyToPt" business type, without a loading indicator
     * or error toast.
     */
    private void excuteChannel() {
        NetUtils.Load().setUrl("nxmFPay/channel")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("businessType", "APP_JY_buyToPt")
                .isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<PayChannelBean>() {
                    @Override
                    public void success(PayChannelBean payChannelBean) {
                        // HF shows the SMS-code row and ABC hides it; any other channel type
                        // leaves mPayMethod and the row as they were, so mPayMethod stays at its
                        // default of 0.
                        if ("HF".equals(payChannelBean.getChannelVo().getChannelType())){
                            mPayMethod = 0;
                            mRelativeCode.setVisibility(View.VISIBLE);
                        }
                        if ("ABC".equals(payChannelBean.getChannelVo().getChannelType())){
                            mPayMethod = 1;
                            mRelativeCode.setVisibility(View.GONE);
                        }
                    }
                }).LoadNetData(mContext);
    }
}
