/*
 * Changes the login password using a verification code sent by the server. The code button calls
 * CDUtils.start on itself, disables itself and requests the code through excuteCode; a non-200
 * reply undoes this so the user can try again. The submit button validates the inputs, and
 * excuteNet posts the code and both new passwords with the stored token. It closes the screen only
 * on status 200.
 */
package com.syderen.xmb.ui.account;

import android.text.method.PasswordTransformationMethod;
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
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.utils.StringUtils;

public class UpdateLoginPasswordActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private EditText mEditUpdateOldpwd;
    private EditText mEditUpdateNewpwd;
    private EditText mEditUpdateNewpwdConfirm;
    private EditText mEditUpdateCode;
    private Button mBtPhoneCode;
    private Button mBtUpdateSure;

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEditUpdateOldpwd = (EditText) findViewById(R.id.edit_update_oldpwd);
        mEditUpdateNewpwd = (EditText) findViewById(R.id.edit_update_newpwd);
        mEditUpdateNewpwdConfirm = (EditText) findViewById(R.id.edit_update_newpwd_confirm);
        mEditUpdateCode = (EditText) findViewById(R.id.edit_update_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mBtUpdateSure = (Button) findViewById(R.id.bt_update_sure);

        mTvTitle.setText("修改登录密码");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_login_password;
    }

    @Override
    protected void initListeners() {
        mBtUpdateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String oldPwd = mEditUpdateOldpwd.getText().toString().trim();
                String newPwd = mEditUpdateNewpwd.getText().toString().trim();
                String confirmPwd = mEditUpdateNewpwdConfirm.getText().toString().trim();
                String code = mEditUpdateCode.getText().toString().trim();
                // Checks run in this order and stop at the first failure, each with its own toast:
                // code, old password, then the two new passwords.
                if (StringUtils.isEmpty(code)) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(oldPwd)) {
                    Toast.makeText(mContext, "请输入旧密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both values are trimmed first, so "abc " and "abc" count as a match.
                if (newPwd == null || !newPwd.equals(confirmPwd)) {
                    Toast.makeText(mContext, "两次密码输入的不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the code, the new password and its confirmation as
                // checkCode, newPassword and rePassword.
                excuteNet(code, newPwd, confirmPwd);
            }
        });
        mBtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CDUtils.start(mBtPhoneCode);
                // The button is disabled before the request is sent, so repeated taps cannot queue
                // more code requests while one is pending.
                mBtPhoneCode.setClickable(false);
                excuteCode();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Masks the old, new and confirmation password fields; the code field stays readable.
        mEditUpdateOldpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEditUpdateNewpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEditUpdateNewpwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Either outcome shows the server's message, but only status 200 closes the screen; any other
     * status keeps the inputs for another try.
     */
    private void excuteNet(String code, String newPwd, String rePwd) {
        NetUtils.Load()
                .setUrl("nxmFUser/updatePassword")
                .setNetData("checkCode", code)
                .setNetData("newPassword", newPwd)
                .setNetData("rePassword", rePwd)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            finishSelf();
                        } else {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).LoadNetData(this);
    }

    private void excuteCode() {
        NetUtils.Load()
                .setUrl("nxmFUser/sendMsgForUpdatePwd")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // On failure, cancelling CDUtils, restoring the label and making the
                            // button clickable again return it to its idle state. On 200 it stays
                            // unclickable as far as this callback is concerned.
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            CDUtils.cancel();
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }
                    }
                }).LoadNetData(this);
    }
}
