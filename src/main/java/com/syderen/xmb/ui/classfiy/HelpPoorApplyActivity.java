/*
 * A form for applying for a relief quota. It shows the user's stored name, phone and card number
 * from `SPConfig` and reads an amount and a stated use. The amount is converted to a whole number
 * of hundredths and posted with the user token. The server message is shown as a toast, and the
 * screen closes only when the status code is 200.
 */
package com.syderen.xmb.ui.classfiy;

import java.math.BigDecimal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;

public class HelpPoorApplyActivity extends XActivity {

    /**
     * 返回的图标
     */
    private ImageView mImageBack;
    private TextView mTvTitle;

    private CustomTwoTextView mText1;

    private CustomTwoTextView mText2;

    private CustomTwoTextView mText3;

    private CustomTextEditView mEdit4;

    private CustomTextEditView mEdit5;
    private LinearLayout mLinearBottom;
    private TextView mTvNums;
    private TextView mTvSubmit;

    @Override
    protected void initListeners() {
            mTvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Either field left empty stops the submit; getRightText() shows its hint.
                    if ("".equals(mEdit4.getRightText())){
                        return;
                    }
                    // The amount text must be non-empty to reach this point.
                    String price = mEdit4.getRightText(false);
                    if ("".equals(mEdit5.getRightText())){
                        return;
                    }
                    String useAmount = mEdit5.getRightText(false);
                    // The decimal point moves two places right and the fraction is truncated:
                    // "12.345" becomes 1234. `BigDecimal.valueOf` goes through `Double.toString`,
                    // so "12.3" gives 1230, not 1229. Text that `parseDouble` cannot read throws
                    // `NumberFormatException`.
                    long mAmount = BigDecimal.valueOf(Double.parseDouble(price)).movePointRight(2).longValue();
                    excuteSubmit(mAmount,useAmount);
                }
            });
    }

    /**
     * `amount` is in hundredths, as computed by the submit listener, and `useAmount` is the
     * free-text use sent as `applyUse`.
     */
    public void excuteSubmit(long amount,String useAmount){
        NetUtils.Load().setUrl("nxmFAccountQuotaApply/add")
                .setNetData("access_token",SPConfig.USER_TOKEN)
                .setNetData("applyAmount",amount)
                .setNetData("applyUse",useAmount)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse netData) {
                        // The server message appears whatever the status. Any status other than
                        // 200 leaves the form open with its entries intact.
                        Toast.makeText(mContext, netData.getMsg(), Toast.LENGTH_SHORT).show();
                        if (netData.getStautscode() == 200){
                            finishSelf();
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initDatas() {
        mEdit4.setNumber();
        // Fills the three display rows from user details already held in `SPConfig`.
        mText1.setRigntText(SPConfig.USER_SAFE_NAME);
        mText2.setRigntText(SPConfig.USER_SAFE_PHONE);
        mText3.setRigntText(SPConfig.USER_SAFE_CARD);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mText3 = (CustomTwoTextView) findViewById(R.id.text_3);
        mEdit4 = (CustomTextEditView) findViewById(R.id.edit_4);
        mEdit5 = (CustomTextEditView) findViewById(R.id.edit_5);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvNums = (TextView) findViewById(R.id.tv_nums);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);

        mTvTitle.setText("申请扶贫额度");

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_apply;
    }
}
