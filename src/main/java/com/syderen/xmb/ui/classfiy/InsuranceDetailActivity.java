/*
 * Shows one insurance order, fetched by the id passed in the starting intent, and lets the user go
 * on to pay it while it is unpaid. The network callback fills the detail rows and keeps the
 * company name, owner name, type name and raw amount in fields. It also uses the order status to
 * choose which rows and whether the pay button are visible. The pay button hands the kept values
 * and the id to the payment screen and closes this one.
 */
package com.syderen.xmb.ui.classfiy;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.InsuranceDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.recharge.PayInsuranceActivity;
import com.syderen.xmb.views.CustomTwoTextView;
import com.yang.library.netutils.NetDataBack;

public class InsuranceDetailActivity extends XActivity {
    private Button mBtSubmit;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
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
    private CustomTwoTextView mText13;
    private CustomTwoTextView mText14;
    private CustomTwoTextView mText15;
    private CustomTwoTextView mText16;
    private CustomTwoTextView mText17;
    private CustomTwoTextView mText18;
    /**
     * Order id from the intent, or -1 when the extra is absent; it is also passed on to the
     * payment screen.
     */
    private int mId;
    /**
     * Values kept from the order response for the payment screen; they hold null or 0 until the
     * response arrives.
     */
    private String mReceivedSide;
    private String mPayerSide;
    private String mInsuranceType;
    /**
     * Raw amount as returned by the server, not divided by 100 like the displayed price.
     */
    private double mPrice;

    @Override
    protected void initListeners() {
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras sent: "id", "r" (company name), "p" (owner name), "t" (type name) and the
                // raw "amount".
                Intent intent = new Intent(mContext, PayInsuranceActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("r", mReceivedSide);
                intent.putExtra("p", mPayerSide);
                intent.putExtra("t", mInsuranceType);
                intent.putExtra("amount", mPrice);
                startActivity(intent);
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        // A missing extra still sends the request, with -1 as the path segment.
        mId = getIntent().getIntExtra("id", -1);
        excuteNet(mId);
    }

    private void excuteNet(int id) {
        NetUtils.Load()
                .setUrl("nxmInsuranceOrder/findById" + "/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<InsuranceDetailBean>() {
                    @Override
                    public void success(InsuranceDetailBean data) {
                        // Appending "" turns each value into text for display and for the extras.
                        mReceivedSide = data.getOrderVo().getNxmInsuranceCtaciVo().getInsuranceCompanyName() + "";
                        mPayerSide = data.getOrderVo().getNxmInsuranceCtaciVo().getOwnerName() + "";
                        mInsuranceType = data.getOrderVo().getNxmInsuranceCtaciVo().getInsuranceTypeName() + "";
                        // Kept undivided; only the displayed copy in the amount row is scaled.
                        mPrice = data.getOrderVo().getAmount();
                        mText1.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getInsuranceCompanyName() + "");
                        mText2.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getInsuranceTypeName() + "");
                        mText3.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getOwnerName() + "");
                        mText4.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getCtsPhone());
                        mText5.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getIdcard() + "");
                        mText6.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getCarNo() + "");
                        mText7.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getEngineNo() + "");
                        mText8.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getBrand() + "");
                        mText9.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getBuyDate() + "");
                        mText10.setRigntText(data.getOrderVo().getNxmInsuranceCtaciVo().getCarPrice() + "");
                        //状态0-审核中 1-未支付 2-已支付
                        mText11.setRigntText(data.getOrderVo().getAmount() * 1.0 / 100 + "元");
                        // The amount row above shows the amount divided by 100 with a 元 suffix, so
                        // 12345 shows as 123.45元. Status 0 hides that row and the pay button, and
                        // status 1 shows both.
                        if (data.getOrderVo().getStatus() == 0) {
                            mText12.setRigntText("审核中");
                            mText11.setVisibility(View.GONE);
                            mBtSubmit.setVisibility(View.GONE);
                        } else if (data.getOrderVo().getStatus() == 1) {
                            mText12.setRigntText("未支付");
                            mText11.setVisibility(View.VISIBLE);
                            mBtSubmit.setVisibility(View.VISIBLE);
                        } else if (data.getOrderVo().getStatus() == 2) {
                            // Status 2 hides the pay button and reveals rows 14 to 18 filled from
                            // the transaction data. A status outside 0 to 2 matches no branch, so
                            // visibility stays as the layout sets it.
                            mText11.setVisibility(View.VISIBLE);
                            mText12.setRigntText("已支付");
                            mBtSubmit.setVisibility(View.GONE);
                            mText14.setVisibility(View.VISIBLE);
                            mText15.setVisibility(View.VISIBLE);
                            mText16.setVisibility(View.VISIBLE);
                            mText17.setVisibility(View.VISIBLE);
                            mText18.setVisibility(View.VISIBLE);
                            mText15.setRigntText(data.getTradeTransactionVo().getOrderCode());
                            // The transaction amount is scaled by 100 the same way as the order
                            // amount.
                            mText16.setRigntText(data.getTradeTransactionVo().getTransactionAmount() * 1.0 / 100 + "元");
                            // Payment type 1 shows the balance label, and every other value shows
                            // the credit-line label.
                            if (data.getTradeTransactionVo().getPaymentType() == 1) {
                                mText17.setRigntText("余额支付");
                            } else {
                                mText17.setRigntText("额度支付");
                            }
                            mText18.setRigntText(data.getTradeTransactionVo().getTransactionTime() + "");
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        // Each cast must match the view class declared in the layout under that id, or
        // findViewById's result fails the cast at runtime.
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mText3 = (CustomTwoTextView) findViewById(R.id.text_3);
        mText4 = (CustomTwoTextView) findViewById(R.id.text_4);
        mText5 = (CustomTwoTextView) findViewById(R.id.text_5);
        mText6 = (CustomTwoTextView) findViewById(R.id.text_6);
        mText7 = (CustomTwoTextView) findViewById(R.id.text_7);
        mText8 = (CustomTwoTextView) findViewById(R.id.text_8);
        mText9 = (CustomTwoTextView) findViewById(R.id.text_9);
        mText10 = (CustomTwoTextView) findViewById(R.id.text_10);
        mText11 = (CustomTwoTextView) findViewById(R.id.text_11);
        mText12 = (CustomTwoTextView) findViewById(R.id.text_12);
        mText13 = (CustomTwoTextView) findViewById(R.id.text_13);
        mText14 = (CustomTwoTextView) findViewById(R.id.text_14);
        mText15 = (CustomTwoTextView) findViewById(R.id.text_15);
        mText16 = (CustomTwoTextView) findViewById(R.id.text_16);
        mText17 = (CustomTwoTextView) findViewById(R.id.text_17);
        mText18 = (CustomTwoTextView) findViewById(R.id.text_18);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mTvTitle.setText("保险详情");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_detail;
    }

}
