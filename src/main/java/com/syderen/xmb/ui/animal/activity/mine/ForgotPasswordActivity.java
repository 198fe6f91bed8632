/*
 * Changes the account password using an SMS code. The user requests a code for a phone number,
 * then submits phone, code and new password, and these are checked locally before the post. When
 * the "Activity" extra is "LoginActivity" the phone field is editable; otherwise it is filled from
 * the stored user and locked. The "from" extra decides what a successful change does: when true,
 * it clears the cache and stored user, finishes every activity and opens login; when false, it
 * only closes this screen.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.utils.DataCleanManager;
import com.syderen.xmb.utils.PhoneNumberUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;

/**
 *  更改密码
 */
public class ForgotPasswordActivity extends BaseActivity {

    private TextView mTvTitle;
    private EditText mEditPhone, mEditPassword, mEditUpdateCode;
    private Button mBtPhoneCode, mBtSubmit;
    private TitleView tvTitleView;
    /**
     * Null when the extra is absent; initViews checks for null before comparing.
     */
    private String activityName = "";
    /**
     * Read in initData and defaults to false when the extra is missing.
     */
    private boolean from = false;
    private ImageView vPhoneClear;
    private ImageView vPswClear;

    private CheckBox check_password;

    @Override
    protected void initListeners() {
        //显示或隐藏密码
        check_password.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A text variation only takes effect combined with TYPE_CLASS_TEXT, so both branches
            // set the class along with the variation.
            if (!isChecked) {
                //否则隐藏密码
                mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                        .TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                //如果选中，显示密码
                mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                        .TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        });
        vPhoneClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is cleared only when it holds text.
                if (mEditPhone.getText().toString().length() > 0) {
                    mEditPhone.setText("");
                }
            }
        });
        vPswClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEditPassword.getText().toString().length() > 0) {
                    mEditPassword.setText("");
                }
            }
        });
        mBtPhoneCode.setOnClickListener(view -> {   //获取手机验证码
            // An empty phone is ignored without a toast, and the phone's format is not checked
            // before requesting a code.
            if ("".equals(mEditPhone.getText().toString())) {
                return;
            }
            requestCode(mEditPhone.getText().toString());
            // The countdown starts and the button is locked as soon as the request is sent, before
            // any reply. The failure branch in requestCode undoes both.
            CDUtils.start(mBtPhoneCode);
            mBtPhoneCode.setClickable(false);
        });
        mBtSubmit.setOnClickListener(view -> {
            // Checks run in this order and stop at the first failure: phone not empty, password
            // not empty, password accepted by PhoneNumberUtils.isPassword, and code not empty.
            // Only the code is trimmed.
            if ("".equals(mEditPhone.getText().toString())) {
                ToastUtil("手机号码不能为空");
                return;
            }
            String phone = mEditPhone.getText().toString();
            if ("".equals(mEditPassword.getText().toString())) {
                ToastUtil("密码不能为空");
                return;
            }
            String password = mEditPassword.getText().toString();

            if (!PhoneNumberUtils.isPassword(mEditPassword.getText().toString())) {
                ToastUtil("请输入6~18位数字字母组合密码");
                return;
            }
            String smsCode = mEditUpdateCode.getText().toString().trim();
            if (StringUtils.isEmpty(smsCode)) {
                ToastUtil("请输入验证码");
                return;
            }
            requestPassWord(phone, smsCode, password);
        });

    }

    @Override
    protected void initData() {
        from = getIntent().getBooleanExtra("from", false);
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEditPhone = (EditText) findViewById(R.id.edit_phone);
        mEditPassword = (EditText) findViewById(R.id.edit_password);
        mEditUpdateCode = (EditText) findViewById(R.id.edit_update_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mTvTitle.setText("修改密码");
        tvTitleView.setOnReturnCallback(this::onBackPressed);

        vPhoneClear = (ImageView) findViewById(R.id.phoneClear);
        vPswClear = (ImageView) findViewById(R.id.pswClear);
        check_password = (CheckBox) findViewById(R.id.check_password);

        activityName = getIntent().getStringExtra("Activity");
        if (activityName != null && activityName.equals("LoginActivity")) {
            // Plain text input is used here, not a phone input type.
            mEditPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            mEditPhone.setText(UserManager.getUserPhone(this));
            // TYPE_NULL stops keyboard input, so the stored user's phone is the number used.
            mEditPhone.setInputType(InputType.TYPE_NULL);
        }
    }

    private void requestCode(String phone) {
        try {
            // The try/catch prints any exception raised while building or sending the request, and
            // no code is requested in that case.
            JSONObject object = new JSONObject();
            object.put("phone", phone);
            object.put("actionType", "retrieve");
            NetUtils.Load()
                    .setUrl(NetConfig.NEW_GET_PHONE_CODE)
                    .setCallBack(response -> {
                        // On 200 the countdown keeps running with grey text. Any other code
                        // cancels the countdown and restores the green label and clickability, so
                        // the user can retry.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            mBtPhoneCode.setTextColor(Color.parseColor("#666666"));
                        } else {
                            //取消倒计时
                            CDUtils.cancel();
                            mBtPhoneCode.setTextColor(Color.parseColor("#08BA7E"));
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }
                        // The server message is shown for success and failure alike, whenever one
                        // is present.
                        if (!StringUtils.isEmpty(response.getMessage())) {
                            ToastUtil(response.getMessage());
                        }
                    })
                    .postJson(mContext, object.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPassWord(String phone, String code, String password) {
        JSONObject object = new JSONObject();
        object.put("phone", phone);
        object.put("smsCode", code);
        object.put("password", password);
        NetUtils.Load()
                .setUrl(NetConfig.NEW_CHANGE_PASSWORD)
                .setCallBack(response -> {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        if (from) {
                            // A failure while clearing the cache is caught, so the stored user is
                            // still cleared and login still opens.
                            try {
                                DataCleanManager.clearAllCache(this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // 清除用户并销毁所有Activity
                            UserManager.clearUser(mContext);
                            // All activities are finished before login starts, so the back button
                            // on login has no old screen to return to.
                            AppManager.getAppManager().finishAllActivity();
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        } else
                            finishSelf();
                    }
                    // Shown whenever a message is present, including after a failed change.
                    if (!StringUtils.isEmpty(response.getMessage())) {
                        ToastUtil(response.getMessage());
                    }
                })
                .postJson(mContext, object.toJSONString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }
}
