/*
 * Password-reset screen: the user enters a phone number, asks the server for an SMS code, then
 * submits phone, code, new password and confirmation. Both actions go through NetUtils to
 * endpoints under nxmFUser/nlg, and replies come back in callbacks that toast the server message.
 * The code button is locked and handed to CDUtils as soon as the request is sent, and only a
 * non-200 reply restores it. initViews must run before initDatas, because initDatas configures
 * fields that initViews looks up and would otherwise hit null.
 */
package com.syderen.xmb.ui.login;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.utils.StringUtils;

public class ForgotPasswordActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private EditText mEditPhone;
    private EditText mEditPassword;
    private CustomTextEditView mEditPasswordConfirm;
    private EditText mEditUpdateCode;
    private Button mBtPhoneCode;
    private Button mBtSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initDatas() {

        // Masks the new-password field; the confirmation field is masked through its own
        // setRightPassword call instead.
        mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEditPasswordConfirm.setRightPassword();

    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);

        mEditPhone = (EditText) findViewById(R.id.edit_phone);
        mEditPassword = (EditText) findViewById(R.id.edit_password);
        mEditPasswordConfirm = (CustomTextEditView) findViewById(R.id.edit_password_confirm);
        mEditUpdateCode = (EditText) findViewById(R.id.edit_update_code);

        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);

        mTvTitle.setText("忘记密码");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });


    }

    @Override
    protected void initListeners() {


        mBtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A blank or whitespace-only phone shows the field's hint as the error toast
                // rather than a fixed message, and nothing is sent.
                if ("".equals(mEditPhone.getText().toString().trim())) {
                    ToastUtil(mEditPhone.getHint().toString().trim());
                    return;

                }
                String phone = mEditPhone.getText().toString().trim();

                excuteCode(phone);
                // The button is locked right after the request is queued, not after a reply, so
                // further taps do nothing until the non-200 branch of excuteCode re-enables it.
                CDUtils.start(mBtPhoneCode);
                mBtPhoneCode.setClickable(false);

            }
        });

        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in the order phone, password, confirmation, code, and the first empty
                // one stops the submit. Phone, password and code each show a toast, while an empty
                // confirmation returns with no message from this handler.
                if ("".equals(mEditPhone.getText().toString().trim())) {
                    ToastUtil(mEditPhone.getHint().toString().trim());
                    return;
                }

                String phone = mEditPhone.getText().toString().trim();

                if ("".equals(mEditPassword.getText().toString().trim())) {
                    ToastUtil(mEditPassword.getHint().toString().trim());
                    return;

                }
                String password = mEditPassword.getText().toString().trim();

                if ("".equals(mEditPasswordConfirm.getRightText())) {
                    return;

                }
                // The confirmation is read a second time with getRightText(false) to get the value
                // actually sent as rePassword.
                String passwordConfirm = mEditPasswordConfirm.getRightText(false);
                String checkCode = mEditUpdateCode.getText().toString().trim();
                // The code was already trimmed, so a field holding only spaces counts as empty
                // here.
                if (StringUtils.isEmpty(checkCode)) {
                    ToastUtil("请输入验证码");
                    return;
                }

                excutePassWord(phone, checkCode, password, passwordConfirm);

            }
        });

    }

    /**
     * Asks the server to text a reset code to phone. A 200 status just toasts the server message.
     * Any other status cancels CDUtils and puts back the button label and clickability, so the
     * user can ask again.
     */
    private void excuteCode(String phone) {

        NetUtils.Load()
                .setUrl("nxmFUser/nlg/sendSMSForgotPassword")
                .setNetData("phone", phone)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                        } else {
                            CDUtils.cancel();
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }

                    }
                })
                .LoadNetData(ForgotPasswordActivity.this);

    }

    /**
     * Sends the four values under the server's field names newPassword and rePassword. The server
     * message is toasted in every case. The screen closes only on status 200, so on any other
     * status the form stays filled for correction.
     */
    private void excutePassWord(String phone, String checkCode, String password, String passwordConfirm) {
        NetUtils.Load().setUrl("nxmFUser/nlg/forgotPassword")
                .setNetData("phone", phone)
                .setNetData("checkCode", checkCode)
                .setNetData("newPassword", password)
                .setNetData("rePassword", passwordConfirm)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            finishSelf();
                        }
                    }
                })
                .LoadNetData(ForgotPasswordActivity.this);

    }

}
