/*
 * Shows the details of one account transaction fetched by the id the caller passed. initViews
 * binds the widgets, and initDatas starts the request and hides the submit button. The success
 * callback fills every row from the returned record. The type, payment type, trace account type
 * and business type codes decide the sign of the amount, which balance is shown as remaining, and
 * the labels of the payment method and counterpart rows.
 */
package com.syderen.xmb.ui.record;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.TranscationDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.CommonString;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.views.CustomTwoTextView;
import com.yang.library.netutils.NetDataBack;

public class TranscationDetailActivity extends XActivity {

    private ImageView mImageBack;

    private TextView mTvTitle;

    private TextView mTvAmount;

    private CustomTwoTextView mText0;

    private CustomTwoTextView mText01;

    private CustomTwoTextView mText1;

    private CustomTwoTextView mText2;

    private CustomTwoTextView mTextBank;

    private CustomTwoTextView mTextBankcard;

    private CustomTwoTextView mText3;

    private CustomTwoTextView mText4;

    private CustomTwoTextView mText41;

    private CustomTwoTextView mText411;

    private CustomTwoTextView mText5;

    private CustomTwoTextView mText6;

    private Button mBtSubmit;

    private int mId;

    @Override

    protected int getLayoutId() {
        return R.layout.activity_limit_off_detail;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // The id is -1 when the caller passed none, and the request still goes out with it.
        mId = getIntent().getIntExtra("id", -1);
        excuteNet(mId);
        // The submit button is hidden for every transaction; mBtSubmit is read here, so initViews
        // must have run before initDatas.
        mBtSubmit.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mText0 = (CustomTwoTextView) findViewById(R.id.text_0);
        mText01 = (CustomTwoTextView) findViewById(R.id.text_01);

        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mTextBank = (CustomTwoTextView) findViewById(R.id.text_bank);
        mTextBankcard = (CustomTwoTextView) findViewById(R.id.text_bankcard);
        mText3 = (CustomTwoTextView) findViewById(R.id.text_3);
        mText4 = (CustomTwoTextView) findViewById(R.id.text_4);
        mText41 = (CustomTwoTextView) findViewById(R.id.text_41);
        mText411 = (CustomTwoTextView) findViewById(R.id.text_411);
        mText5 = (CustomTwoTextView) findViewById(R.id.text_5);
        mText6 = (CustomTwoTextView) findViewById(R.id.text_6);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        mTvTitle.setText("详情");
    }


    /**
     * Same request shape as the settlement detail, against nxmFAccountTransaction/findById/{id},
     * with the saved token as access_token.
     */
    private void excuteNet(int id) {
        NetUtils.Load().setUrl("nxmFAccountTransaction/findById/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<TranscationDetailBean>() {
                    @Override
                    public void success(TranscationDetailBean mBean) {
                        // Type 1 is shown as money out with a minus sign, and any other type as
                        // money in with a plus. Amounts are in cents, so 1999 shows as 19.99.
                        if (mBean.getType() == 1) {
                            mTvAmount.setText("-" + DoubleUtils.getDoubleString(mBean.getAmount() * 1.0 / 100) + "元");
                            // For outgoing money the remaining balance comes from the bill balance
                            // when payment type is 2, otherwise from the cash balance.
                            if (mBean.getPaymentType() == 2) {
                                mText6.setLeftText("剩余金额");
                                mText6.setRigntText(DoubleUtils.getDoubleString(mBean.getBillBalance() * 1.0 / 100) + "元");
                            } else {
                                mText6.setLeftText("剩余金额");
                                mText6.setRigntText(DoubleUtils.getDoubleString(mBean.getCashBalance() * 1.0 / 100) + "元");

                            }
                        } else {
                            mTvAmount.setText("+" + DoubleUtils.getDoubleString(mBean.getAmount() * 1.0 / 100) + "元");
                            // For incoming money the choice follows the receiving account instead:
                            // trace account type 2 shows the bill balance, and any other the cash
                            // balance.
                            if (mBean.getTraceAccountType() == 2) {
                                mText6.setLeftText("剩余金额");
                                mText6.setRigntText(DoubleUtils.getDoubleString(mBean.getBillBalance() * 1.0 / 100) + "元");
                            } else {
                                mText6.setLeftText("剩余金额");
                                mText6.setRigntText(DoubleUtils.getDoubleString(mBean.getCashBalance() * 1.0 / 100) + "元");
                            }
                        }
                        mText1.setRigntText(mBean.getTransactionCode()+"");
                        // Concatenating with an empty string turns the order code into text before
                        // the check; an empty code hides the order row, and any other value is
                        // shown.
                        if (CommonString.isEmpty(mBean.getOrderCode() + "")) {
                            mText2.setVisibility(View.GONE);
                        } else {
                            mText2.setRigntText(mBean.getOrderCode() + "");
                        }
                        // Payment types 1, 2 and 6 have their own label; every other value, 0
                        // included, is shown as bank card.
                        if (mBean.getPaymentType() == 1) {
                            mText3.setRigntText("账户余额");
                        } else if (mBean.getPaymentType() == 2) {
                            mText3.setRigntText("快贷余额");
                        } else if (mBean.getPaymentType() == 6) {
                            mText3.setRigntText("授信额度");
                        } else {
                            mText3.setRigntText("银行卡");
                        }
                        mText5.setRigntText(mBean.getTransactionTime());
                        // Trace account types 1 to 4 have their own label, and any other value
                        // falls back to the type 1 label. This runs before the business-type block
                        // so that block can overwrite both label and text.
                        if (mBean.getTraceAccountType() == 1) {
                            mText41.setRigntText("余额账户");
                        } else if (mBean.getTraceAccountType() == 2) {
                            mText41.setRigntText("快贷账户");
                        } else if (mBean.getTraceAccountType() == 3) {
                            mText41.setRigntText("银行卡");
                        } else if (mBean.getTraceAccountType() == 4) {
                            mText41.setRigntText("佣金费专户");
                        } else {
                            mText41.setRigntText("余额账户");
                        }

                        mText411.setRigntText(mBean.getTraceAccountName() + "");
                        mText4.setRigntText(SPConfig.getTranscationTypeByType(mBean.getBusinessType()));
                        // Business types 0 to 4, and any type not listed below, leave the labels
                        // set above unchanged.
                        if (mBean.getBusinessType() == 0 ||
                                mBean.getBusinessType() == 1 ||
                                mBean.getBusinessType() == 2 ||
                                mBean.getBusinessType() == 3 ||
                                mBean.getBusinessType() == 4
                        ) {
                            // these business types keep the default labels
                        } else if (mBean.getBusinessType() == 5) {
                            // Types 5 and 11 relabel the two counterpart rows as the paying side.
                            mText41.setLeftText("付款方账户");
                            mText411.setLeftText("付款方");

                        } else if (mBean.getBusinessType() == 6) {
                            // Type 6 replaces the account text just set from the trace account
                            // type with the trace account number passed through
                            // HideUtils.getSentiveCard.
                            mText41.setLeftText("银行卡号");
                            mText41.setRigntText(HideUtils.getSentiveCard(mBean.getTraceAccount() + ""));

                        } else if (mBean.getBusinessType() == 7) {
                            // Type 7 shows two extra rows. mText0 holds getPoorBillBalance, and
                            // mText01 holds that value minus the amount, in red with a leading
                            // minus. For 50000 and 30000 they read 500 and -200 after formatting,
                            // and when both are equal the difference row is hidden.
                            mText0.setVisibility(View.VISIBLE);
                            mText01.setVisibility(View.VISIBLE);
                            mText0.setRigntText(DoubleUtils.getDoubleString(mBean.getPoorBillBalance() * 1.0 / 100) + "元");
                            mText01.setRigntText("-" + DoubleUtils.getDoubleString((mBean.getPoorBillBalance() - mBean.getAmount()) * 1.0 / 100) + "元");

                            mText01.getRightView().setTextColor(getResources().getColor(R.color.colorText_red));
                            if (mBean.getPoorBillBalance() == mBean.getAmount()) {
                                mText01.setVisibility(View.GONE);
                            }
                        } else if (mBean.getBusinessType() == 11) {
                            mText41.setLeftText("付款方账户");
                            mText411.setLeftText("付款方");
                        }
                    }
                }).GetNetData(mContext);
    }
}
