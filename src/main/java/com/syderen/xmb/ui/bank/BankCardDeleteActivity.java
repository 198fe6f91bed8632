/*
 * Removes a bound bank card after SMS code verification. initDatas takes the card id and phone
 * number from the launching intent and fills two read-only rows with a name and a masked ID card
 * number from SPConfig. The code button starts a countdown, disables itself and asks for an SMS to
 * be sent to that phone. The submit button sends the typed code with the card id and closes the
 * screen on status 200. Both network callbacks share one reset path on any other status: cancel
 * the countdown, restore the label and make the button clickable again.
 */
package com.syderen.xmb.ui.bank;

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
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;

/**
 * 银行卡删除界面
 */
public class BankCardDeleteActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTextEditView mEditPaycode;
    private EditText mEditCode;
    private Button mBtPhoneCode;
    private Button mBtSubmit;
    private String mPhone;
    /**
     * Defaults to -1 when the intent has no "id" extra, and that -1 then becomes the last path
     * segment of the removal request.
     */
    private int mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_delete;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mEditPaycode = (CustomTextEditView) findViewById(R.id.edit_paycode);
        mEditCode = (EditText) findViewById(R.id.edit_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mTvTitle.setText("解绑银行卡");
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
                // Blank or whitespace-only input stops here with a toast, so no request is sent;
                // the trimmed text is read again below and passed on.
                if ("".equals(mEditCode.getText().toString().trim())) {
                    ToastUtil("请输入验证码");
                    return;
                }
                String code = mEditCode.getText().toString().trim();
                excuteNet(code);
            }
        });
        mBtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts and the button is disabled before the request goes out, so
                // repeated taps cannot fire more SMS requests; the button comes back only through
                // a non-200 reply or the countdown itself.
                CDUtils.start(mBtPhoneCode);
                mBtPhoneCode.setClickable(false);
                excuteCode(mPhone);
            }
        });
    }

    @Override
    protected void initDatas() {
        mId = getIntent().getIntExtra("id", -1);
        mPhone = getIntent().getStringExtra("phone");
        // LOGIN_TYPE 1 selects the TEMP_SAFE_* values and any other value selects USER_SAFE_*; the
        // card number is masked by HideUtils before display in either case.
        if (SPConfig.LOGIN_TYPE == 1) {
            mText1.setRigntText(SPConfig.TEMP_SAFE_NAME);
            mText2.setRigntText(HideUtils.getSentiveIdentityCard(SPConfig.TEMP_SAFE_CARD));
        } else {
            mText1.setRigntText(SPConfig.USER_SAFE_NAME);
            mText2.setRigntText(HideUtils.getSentiveIdentityCard(SPConfig.USER_SAFE_CARD));
        }
        // Both rows only display data and cannot be edited.
        mText1.setRightEditable(false);
        mText2.setRightEditable(false);
    }

    private void excuteNet(String code) {
        // The card id is appended to the path, so id 12 gives "nxmFUserBankCard/remove/12"; the
        // code and token travel as request parameters.
        NetUtils.Load().setUrl("nxmFUserBankCard/remove/" + mId)
                .setNetData("checkCode", code)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        // Status 200 shows the server message and closes the screen; any other
                        // status shows the message and resets the code button so the user can
                        // request a fresh code.
                        if (bean.getStautscode() == 200) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            finishSelf();
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            CDUtils.cancel();
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }
                    }
                }).GetNetData(this);
    }

    private void excuteCode(String phone) {
        // The SMS request carries the intent's phone number, the fixed type 8 and the user token.
        NetUtils.Load().setUrl("nxmFUser/sendSMSByType")
                .setNetData("telephone", phone)
                .setNetData("type", 8)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        // On success only a toast is shown; the countdown keeps running and the
                        // button stays disabled.
                        if (bean.getStautscode() == 200) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            CDUtils.cancel();
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }
                    }
                }).LoadNetData(this);
    }
}
