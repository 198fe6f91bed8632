/*
 * Lets a signed-in user change the phone number bound to the account. The confirm button checks
 * that a login password was typed and that the new number passes StringUtils.isPhoneNumber, then
 * executeUpdatePhone posts both with SPConfig.USER_TOKEN through the NetUtils builder. The
 * listeners use view fields that initViews assigns, so initViews has to run before initListeners
 * and initDatas. The file also builds two requests for a change by text code: one asks the server
 * to message the new number, the other submits number, code and password.
 */
package com.syderen.xmb.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.utils.StringUtils;

public class UpdatePhoneActivity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private EditText mEditLoginPassword;
    private TextView mTvUpdateArea;
    private EditText mEditUpdatePhone;
    private EditText mEditUpdateCode;
    private Button mBtPhoneCode;
    private Button mBtUpdateSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEditLoginPassword = (EditText) findViewById(R.id.edit_login_password);
        mTvUpdateArea = (TextView) findViewById(R.id.tv_update_area);
        mEditUpdatePhone = (EditText) findViewById(R.id.edit_update_phone);
        mEditUpdateCode = (EditText) findViewById(R.id.edit_update_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mBtUpdateSure = (Button) findViewById(R.id.bt_update_sure);
    }

    /**
     * Holds the last number that passed validation; it is set just before executeUpdatePhone is
     * called, so a number that failed the check never reaches it.
     */
    private String mPhone;

    @Override
    protected void initListeners() {
        mBtUpdateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is trimmed, so a password made only of spaces counts as empty and
                // leading or trailing spaces never reach the request.
                String phone = mEditUpdatePhone.getText().toString().trim();
                String code = mEditUpdateCode.getText().toString().trim();
                String loginPassword = mEditLoginPassword.getText().toString().trim();
                // The password is checked before the phone number, so with both wrong only the
                // password prompt appears; each failed check shows a toast and returns without
                // sending anything.
                if (StringUtils.isEmpty(loginPassword)) {
                    Toast.makeText(mContext, "请输入登录密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!StringUtils.isPhoneNumber(phone)) {
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPhone = phone;
                executeUpdatePhone(phone, loginPassword);
            }
        });
        mBtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("修改绑定手机");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    private void executeUpdatePhone(String newPhone, String password) {
        // Sends newMobileNo, password and access_token to updateMoblieNYB; the callback receives
        // the parsed BaseResponse.
        NetUtils.Load()
                .setUrl("nxmFUserBsbBankCard/updateMoblieNYB")
                .setNetData("newMobileNo", newPhone)
                .setNetData("password", password)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        UpdatePhoneActivity.this.ToastUtil(baseResponse.getMsg());
                        // The server message is shown whatever the status; only 200 closes the
                        // screen, while any other code leaves the form filled so the user can try
                        // again.
                        if (baseResponse.getStautscode() == 200) {
                            finishSelf();
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Posts newPhone, smsCheckCode and password; on 200 it sets SPConfig.TO_LOGIN to 1 before
     * opening LoginActivity, so the flag is already set when that screen is started, then closes
     * this one.
     */
    private void excuteNet(String newPhone, String smsCheckCode, String password) {
        NetUtils.Load()
                .setUrl("nxmFUser/updatePhone")
                .setNetData("newPhone", newPhone)
                .setNetData("smsCheckCode", smsCheckCode)
                .setNetData("password", password)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            Toast.makeText(mContext, "修改成功,请重新登录", Toast.LENGTH_SHORT).show();
                            SPConfig.TO_LOGIN = 1;
                            goActivity(LoginActivity.class);
                            finishSelf();
                        } else {
                            // Any non-200 answer only shows the server message and keeps the user
                            // on this screen.
                            Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).LoadNetData(UpdatePhoneActivity.this);
    }

    /**
     * On 200 only the server message is shown; on any other status CDUtils.cancel() runs and the
     * code button gets back its label and clickability, so it can be pressed again.
     */
    private void excuteCode(String newPhone) {
        NetUtils.Load()
                .setUrl("nxmFUser/sendMsgForUpdatePhone")
                .setNetData("newPhone", newPhone)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            CDUtils.cancel();
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }
                    }
                }).LoadNetData(UpdatePhoneActivity.this);
    }
}
