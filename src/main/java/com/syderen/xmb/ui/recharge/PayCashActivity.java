/*
 * Settles a settlement-date record: the record id, amount and interest come from the launching
 * intent, the screen shows their sum, and submit posts the typed transaction password to the sheep
 * settlement endpoint. A bank card may be picked in BankcardListActivity first; its id, read from
 * SPConfig.TEMP_BANK when the result code is 117, goes with the request only once it is positive.
 * Every response shows the server message, and status 200 closes the screen.
 */
package com.syderen.xmb.ui.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.netutils.BaseResponse;

import java.math.BigDecimal;

public class PayCashActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvAmount;
    private TextView mTvMethod;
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
     * Sent as settlementDateId.
     */
    private int mOrderId;
    /**
     * Stays 0 until a card is picked, which keeps the cardId condition in excutPayOff false.
     */
    private int mCardId;
    private double mInterest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_cash;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mTvMethod = (TextView) findViewById(R.id.tv_method);
        mRelativeBank = (RelativeLayout) findViewById(R.id.relative_bank);
        mTvBank = (TextView) findViewById(R.id.tv_bank);
        mLineBank = (TextView) findViewById(R.id.line_bank);
        mTvPayReal = (EditText) findViewById(R.id.tv_pay_real);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvNums = (TextView) findViewById(R.id.tv_nums);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
    }

    @Override
    protected void initListeners() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTvPayReal holds the transaction password here; blank input only shows a prompt.
                String s = mTvPayReal.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil("请输入支付密码");
                } else {
                    excutPayOff(s);
                }
            }
        });
        mTvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same card picker flow as the car payment screen: flag set to 1, request code
                // 1200.
                SPConfig.FORM_RECHARGE = 1;
                startActivityForResult(new Intent(mContext, BankcardListActivity.class), 1200);
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("兑现");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        mOrderId = getExtraInt();
        // Missing amount or interest extras default to 0, which shows as "0.0元".
        mAmount = getIntent().getDoubleExtra("amount", 0);
        mInterest = getIntent().getDoubleExtra("interest", 0);
        // Going through Double.toString keeps the decimal digits as shown: 0.1 and 0.2 sum to 0.3
        // here, where adding the doubles would give 0.30000000000000004.
        BigDecimal a = new BigDecimal(Double.toString(mAmount));
        BigDecimal b = new BigDecimal(Double.toString(mInterest));
        a = a.add(b);
        mTvAmount.setText(a.toString() + "元");
        // Shows the formula with the raw doubles, so amount 100.0 and interest 2.5 give
        // "100.0+2.5=102.5".
        mTvMethod.setText(mAmount + "+" + mInterest + "=" + a.toString());
    }

    private void excutPayOff(String payPwd) {
        NetUtils.Load().setUrl("nxmHerdsmanSettlementDate/settlementSheep")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("transPwd", payPwd)
                .setNetData("settlementDateId", mOrderId)
                .setNetData("cardId", mCardId, mCardId > 0)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            finishSelf();
                        }
                    }
                }).LoadNetData(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks only the result code; TEMP_BANK index 0 is the card id and must parse as an int.
        if (resultCode == 117) {
            mCardId = Integer.parseInt(SPConfig.TEMP_BANK.get(0));
            mTvBank.setText(SPConfig.TEMP_BANK.get(1) + "\n\n" + HideUtils.getSentiveBankCard(SPConfig.TEMP_BANK.get(2)));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
