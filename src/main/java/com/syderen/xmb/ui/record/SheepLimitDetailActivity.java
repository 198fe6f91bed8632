/*
 * Shows one settlement record fetched by the id the caller passed, and lets an unpaid one be taken
 * to payment. initViews binds the widgets, and initDatas reads the id and starts the request. The
 * success callback fills the rows, stores the amount and interest in yuan, and uses the cash
 * status to decide which rows and whether the submit button appear. The submit listener then hands
 * the stored id, amount and interest to PayCashActivity.
 */
package com.syderen.xmb.ui.record;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SheepLimitDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.recharge.PayCashActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.views.CustomTwoTextView;
import com.yang.library.netutils.NetDataBack;

public class SheepLimitDetailActivity extends XActivity {

    private ImageView mImageBack;

    private TextView mTvTitle;

    private TextView mTvAmount;

    private CustomTwoTextView mText1;

    private CustomTwoTextView mText2;

    private CustomTwoTextView mTextBank;

    private CustomTwoTextView mTextBankcard;

    private CustomTwoTextView mText3;

    private CustomTwoTextView mText4;

    private CustomTwoTextView mText5;

    private CustomTwoTextView mText6;

    private CustomTwoTextView mText7;

    private CustomTwoTextView mText8;

    private CustomTwoTextView mText9;

    private CustomTwoTextView mText10;

    private CustomTwoTextView mText11;

    private CustomTwoTextView mText12;

    private Button mBtSubmit;

    /**
     * Settlement amount in yuan, set only in the success callback; until then it stays 0.0, and
     * that is what a click would pass on.
     */
    private double mAmount;

    /**
     * Interest in yuan, set together with mAmount from a cents value.
     */
    private double mInterest;

    private int mId;
    /**
     * Chooses what the submit button does: true opens payment, false shows a notice dialog
     * instead.
     */
    private boolean isPayLimit = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sheep_limit_detail;
    }

    @Override
    protected void initListeners() {
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id is passed under the key type, with amount and interest as doubles,
                // and this detail screen is closed once the payment screen has been launched.
                if (isPayLimit) {
                    Intent intent = new Intent(mContext, PayCashActivity.class);
                    intent.putExtra("type", mId);
                    intent.putExtra("amount", mAmount);
                    intent.putExtra("interest",  mInterest);
                    startActivity(intent);
                    finishSelf();
                } else {
                    DialogUtils.load(mContext).setType(DialogUtils.TYPE_THREE).setTitleString("提示")
                            .setFirstText("温馨提示：为保障您的财产安全")
                            .setSecondText("交易未完成，不能进行额度还款")
                            .setThirdText("请先确认收货后再还款").show();
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // A missing extra gives -1, and the request is still sent with that id.
        mId = getIntent().getIntExtra("id", -1);
        excuteNet(mId);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView)findViewById(R.id.text_2);
        mTextBank = (CustomTwoTextView) findViewById(R.id.text_bank);
        mTextBankcard = (CustomTwoTextView)findViewById(R.id.text_bankcard);
        mText3 = (CustomTwoTextView)findViewById(R.id.text_3);
        mText4 = (CustomTwoTextView)findViewById(R.id.text_4);
        mText5 = (CustomTwoTextView)findViewById(R.id.text_5);
        mText6 = (CustomTwoTextView)findViewById(R.id.text_6);
        mText7 = (CustomTwoTextView)findViewById(R.id.text_7);
        mText8 = (CustomTwoTextView)findViewById(R.id.text_8);
        mText9 = (CustomTwoTextView)findViewById(R.id.text_9);
        mText10 = (CustomTwoTextView)findViewById(R.id.text_10);
        mText11 = (CustomTwoTextView)findViewById(R.id.text_11);
        mText12 = (CustomTwoTextView)findViewById(R.id.text_12);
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
     * Requests the record at nxmHerdsmanSettlementDate/findById/{id} with the saved user token as
     * access_token. All widget updates happen in the success callback, so the views must already
     * be bound by initViews.
     */
    private void excuteNet(int id) {
        NetUtils.Load().setUrl("nxmHerdsmanSettlementDate/findById/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SheepLimitDetailBean>() {
                    @Override
                    public void success(SheepLimitDetailBean mBean) {
                        // Cents are divided by 100, so 250000 becomes 2500.0 for mAmount; the
                        // interest uses the same scale.
                        mAmount = mBean.getSettlementAmount() * 1.0 / 100;
                        mInterest = mBean.getCashInterest() / 100.00;
                        mTvAmount.setText(DoubleUtils.getDoubleString(mBean.getSettlementAmount() * 1.0 / 100) + "元");
                        // The first and fourth rows are hidden for every record, and rows 5 and 6
                        // are never filled here.
                        mText1.setVisibility(View.GONE);
                        mText2.setRigntText(mBean.getHerdsmanName());
                        mTextBank.setRigntText(mBean.getHerdsmanPhone());
                        mTextBankcard.setRigntText(mBean.getCompanyName());
                        // Keeps only the first 10 characters of the settlement date, so the string
                        // must be at least that long.
                        mText3.setRigntText(mBean.getSettlementDate().substring(0, 10));
                        mText4.setVisibility(View.GONE);
                        mText7.setRigntText(DoubleUtils.getDoubleString(mBean.getCashInterest() / 100.0));

                        // Status 1 is the only case that shows the submit button. Status 3 hides
                        // the button along with the cash rows. Any other value, 2 included, counts
                        // as cashed and shows the cash date, price, bank name and card.
                        if (mBean.getHerdsmanCashStatus() == 1) {//未兑现
                            mText8.setRigntText("未兑现");
                            mText9.setVisibility(View.GONE);
                            mText10.setVisibility(View.GONE);
                            mText11.setVisibility(View.GONE);
                            mText12.setVisibility(View.GONE);
                            mBtSubmit.setVisibility(View.VISIBLE);


                        } else if (mBean.getHerdsmanCashStatus() == 3) {//兑现中
                            mText8.setRigntText("兑现中");
                            mText9.setVisibility(View.GONE);
                            mText10.setVisibility(View.GONE);
                            mText11.setVisibility(View.GONE);
                            mText12.setVisibility(View.GONE);
                            mBtSubmit.setVisibility(View.GONE);

                        } else {
                            mText8.setRigntText("已兑现");

                            mText9.setVisibility(View.VISIBLE);
                            mText10.setVisibility(View.VISIBLE);
                            mText11.setVisibility(View.VISIBLE);
                            mText12.setVisibility(View.VISIBLE);
                            mBtSubmit.setVisibility(View.GONE);
                            // The cash date also needs at least 10 characters, and the price is in
                            // cents like the other amounts.
                            mText9.setRigntText(mBean.getHerdsmanCashDate().substring(0, 10));
                            mText10.setRigntText(DoubleUtils.getDoubleString(mBean.getHerdsmanCashPrice() * 1.0 / 100) + "元");
                            mText11.setRigntText(mBean.getBankName());
                            mText12.setRigntText(mBean.getBankCard());

                        }
                    }
                }).LoadNetData(mContext);
    }
}
