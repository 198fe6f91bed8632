/*
 * Screen for adding a bank card. It titles itself, closes on the back icon, and offers a submit
 * button and a button that requests a phone verification message. initListeners uses the button
 * fields, so it needs initViews to have bound them first. Tapping the code button starts CDUtils
 * on it, disables it and sends the request with the stored token. A failed reply puts the button
 * back into its clickable state.
 */
package com.syderen.xmb.ui.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;

public class EPBankCardAddActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private TextView mTvBank;
    private ImageView mImage;
    private CustomTextEditView mEditBank;
    private TextView mTvType;
    private ImageView mImage1;
    private EditText mEditCode;
    private Button mBtPhoneCode;
    private Button mBtSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_add_eb;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mTvBank = (TextView) findViewById(R.id.tv_bank);
        mImage = (ImageView) findViewById(R.id.image);
        mEditBank = (CustomTextEditView) findViewById(R.id.edit_bank);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mImage1 = (ImageView) findViewById(R.id.image1);
        mEditCode = (EditText) findViewById(R.id.edit_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mTvTitle.setText("添加银行卡");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty bank number ends the click with no message; getRightText(false) is read
                // only after this check passes.
                if ("".equals(mEditBank.getRightText())) {
                    return;
                }
                String bankNum = mEditBank.getRightText(false);
            }
        });
        mBtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is made unclickable before the request goes out, so further taps are
                // ignored while the reply is pending.
                CDUtils.start(mBtPhoneCode);
                mBtPhoneCode.setClickable(false);
                excuteCode();
            }
        });
    }

    /**
     * Posts the stored access token to nxmFUser/sendMsgForUpdatePwd. The token must already be in
     * SPConfig.USER_TOKEN, which the login in EnterpriseMainActivity sets.
     */
    private void excuteCode() {
        NetUtils.Load()
                .setUrl("nxmFUser/sendMsgForUpdatePwd")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // Status 200 only shows the server message and leaves CDUtils running with
                        // the button disabled. Any other code shows the message, cancels CDUtils,
                        // restores the button text and makes the button clickable again so the
                        // user can retry.
                        if (baseResponse.getStautscode() == 200) {
                            Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            CDUtils.cancel();
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }
                    }
                })
                .LoadNetData(this);
    }

    @Override
    protected void initDatas() {

    }

    private void excuteNet(String bankNum) {
    }
}
