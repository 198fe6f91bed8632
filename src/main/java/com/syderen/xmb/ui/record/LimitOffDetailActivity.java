/*
 * Shows the detail of one limit payment record and decides where the submit button leads. The
 * fetch by id stores the raw amount and the isPay flag in fields. The button handler then reads
 * those fields. When isPay is true, it opens PayLimitActivity with the id and amount and closes
 * itself. Otherwise it shows a three-line notice dialog.
 */
package com.syderen.xmb.ui.record;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.LimitOffDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.recharge.PayLimitActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.views.CustomTwoTextView;
import com.yang.library.netutils.NetDataBack;

public class LimitOffDetailActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private int mId;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTwoTextView mText4;
    private CustomTwoTextView mText5;
    private CustomTwoTextView mText6;
    private CustomTwoTextView mTextBank;
    private CustomTwoTextView mTextBankcard;
    private Button mBtSubmit;
    private TextView mTvAmount;
    /**
     * Defaults to false, so a press before the response arrives shows the notice dialog instead of
     * opening payment.
     */
    private boolean isPayLimit;
    /**
     * The amount exactly as returned by the server. It is forwarded to PayLimitActivity without
     * the division by 100 used for display.
     */
    private double mAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_off_detail;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mTextBank = (CustomTwoTextView) findViewById(R.id.text_bank);
        mTextBankcard = (CustomTwoTextView) findViewById(R.id.text_bankcard);
        mText3 = (CustomTwoTextView) findViewById(R.id.text_3);
        mText4 = (CustomTwoTextView) findViewById(R.id.text_4);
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

    @Override
    protected void initListeners() {
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a record whose response had isPay true opens the payment screen.
                if (isPayLimit) {
                    Intent intent = new Intent(mContext, PayLimitActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("amount", mAmount);
                    startActivity(intent);
                    // Finishing here means this detail screen is not left in the back stack under
                    // the payment screen.
                    finishSelf();
                } else {
                    // Shows a three-line notice dialog instead of starting payment.
                    DialogUtils.load(mContext)
                            .setType(DialogUtils.TYPE_THREE)
                            .setTitleString("提示")
                            .setFirstText("温馨提示：为保障您的财产安全")
                            .setSecondText("交易未完成，不能进行额度还款")
                            .setThirdText("请先确认收货后再还款")
                            .show();
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        mId = getIntent().getIntExtra("id", -1);
        excuteNet(mId);
    }

    /**
     * Loads nxmFAccountPayment/findById/{id} with the user token. An id of -1 from a missing extra
     * is sent as is.
     */
    private void excuteNet(int id){
        NetUtils.Load()
                .setUrl("nxmFAccountPayment/findById/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<LimitOffDetailBean>() {
                    @Override
                    public void success(LimitOffDetailBean response) {
                        mAmount = response.getAmount();
                        // Display value is the raw amount divided by 100.0. For example, 12345 is
                        // passed to getDoubleString as 123.45, then the currency suffix is
                        // appended.
                        mTvAmount.setText(DoubleUtils.getDoubleString(response.getAmount() / 100.0) + "元");
                        mText1.setRigntText(response.getTransactionCode());
                        mText2.setRigntText(response.getOrderCode());
                        // Rows 3 and 4 get fixed texts rather than response fields.
                        mText3.setRigntText("额度支付");
                        mText4.setRigntText("交易");
                        mText5.setRigntText(response.getTransactionTime());
                        // Row 6 is hidden and its text blanked, so it never shows data on this
                        // screen.
                        mText6.setVisibility(View.GONE);
                        mText6.setRigntText("");
                        // isPayLimit ends up equal to response.isPay().
                        if (!response.isPay()) {
                            isPayLimit = false;
                        } else {
                            isPayLimit = true;
                        }
                    }
                })
                .GetNetData(mContext);
    }
}
