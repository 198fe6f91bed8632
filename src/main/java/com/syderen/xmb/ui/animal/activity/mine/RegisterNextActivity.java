/*
 * Second step of registration. It takes the phone number, SMS code and invitation code passed in
 * the launching Intent, has the user enter a password twice, and posts all four values to the
 * register endpoint. initViews binds the widgets and initData reads the extras. initListeners
 * wires the clear icons, show-password toggles and submit button, and it dereferences the bound
 * fields, so initViews must have run first. A 200 response brings the login screen forward and
 * closes this one.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.PhoneNumberUtils;
import com.syderen.xmb.utils.StringUtils;

public class RegisterNextActivity extends BaseActivity {
    private ImageView image_back;
    private CheckBox check_password, check_password_confirm;
    private TextView tv_registered;
    private EditText et_password, et_passwordConfirm;
    /**
     * Set from the "phone" and "phone_code" extras in initData. It is null if the launching Intent
     * lacks that extra, and it is sent unchecked.
     */
    private String mPhone;
    private String phoneCode;
    private ImageView pswClear, pswClear2;
    /**
     * Set from the "recommend_code" extra. httpRegister reads this field at request time rather
     * than taking it as a parameter.
     */
    private String recommendCode;

    @Override
    protected void initListeners() {
        // Keeps the clear icon in step with the field's content. Deleting the last character gives
        // a length of 0, which hides the icon. Clearing the field from the icon also fires this
        // watcher, so the icon hides itself.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    pswClear.setVisibility(View.VISIBLE);
                } else {
                    pswClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_passwordConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    pswClear2.setVisibility(View.VISIBLE);
                } else {
                    pswClear2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The length check skips a redundant setText on an already empty field. When the text is
        // cleared, the watcher above hides the icon.
        pswClear.setOnClickListener(v -> {
            if (et_password.getText().toString().length() > 0) {
                et_password.setText("");
            }
        });
        pswClear2.setOnClickListener(v -> {
            if (et_passwordConfirm.getText().toString().length() > 0) {
                et_passwordConfirm.setText("");
            }
        });

        image_back.setOnClickListener(v -> {
            finishSelf();
        });

        // Unchecked restores masked input (text class plus password variation). Checked switches
        // to the visible-password variation so the characters show. Each checkbox changes only its
        // own field.
        check_password.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) {
                this.et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                this.et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        });

        check_password_confirm.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) {
                this.et_passwordConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                this.et_passwordConfirm.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        });

        // Checks run in a fixed order: both fields non-empty, then each field against
        // PhoneNumberUtils.isPassword, then equality. The first failing check toasts and returns,
        // so one tap shows at most one message. For example, two values that each pass isPassword
        // but differ by one character reach the mismatch toast.
        tv_registered.setOnClickListener(v -> {
            String password = et_password.getText().toString();
            String passwordConfirm = et_passwordConfirm.getText().toString();

            if (StringUtils.isEmpty(password)) {
                ToastUtil("密码不能为空");
                return;
            }
            if (StringUtils.isEmpty(passwordConfirm)) {
                ToastUtil("确认密码不能为空");
                return;
            }

            if (!PhoneNumberUtils.isPassword(password)) {
                //                密码：
                //                数字+字母组合，不小于6 且不超过18个字符
                ToastUtil("请输入6~18位数字字母组合密码");
                return;
            }

            if (!PhoneNumberUtils.isPassword(passwordConfirm)) {
                //                密码：
                //                数字+字母组合，不小于6 且不超过18个字符
                ToastUtil("请输入6~18位数字字母组合密码");
                return;
            }

            if (!password.equals(passwordConfirm)) {
                ToastUtil("密码不一致");
                return;
            }
            // Only the password comes from the screen. The phone number and SMS code are the
            // Intent values stored in initData.
            httpRegister(mPhone, password, phoneCode);
        });

    }

    @Override
    protected void initData() {
        mPhone = getIntent().getStringExtra("phone");
        phoneCode = getIntent().getStringExtra("phone_code");
        recommendCode = getIntent().getStringExtra("recommend_code");
        // Registers this screen with AppManager while its extras are being read.
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initViews() {
        tv_registered = (TextView) findViewById(R.id.tv_registered);
        image_back = (ImageView) findViewById(R.id.image_back);
        et_password = (EditText) findViewById(R.id.et_password);
        et_passwordConfirm = (EditText) findViewById(R.id.et_passwordConfirm);
        check_password = (CheckBox) findViewById(R.id.check_password);
        check_password_confirm = (CheckBox) findViewById(R.id.check_password_confirm);
        pswClear = (ImageView) findViewById(R.id.pswClear);
        pswClear2 = (ImageView) findViewById(R.id.pswClear2);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_next;
    }

    //注册
    private void httpRegister(String phoneNumber, String onePsw, String code) {
        //mPhone, password, phoneCode
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        // The body carries phone, smsCode, password and invitationCode. invitationCode comes from
        // the recommendCode field and may be null, and by default fastjson's toJSONString leaves
        // null-valued keys out.
        jsonObject.put("phone", phoneNumber);
        jsonObject.put("smsCode", code);
        jsonObject.put("password", onePsw);
        jsonObject.put("invitationCode", recommendCode);

        NetUtils.Load()
                .setUrl(NetConfig.NEW_REGISTER)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // Only code 200 counts as success. For any other code the server message
                        // is concatenated with "", so a null message is shown as the text "null"
                        // instead of throwing.
                        if (200 == baseResponse.getCode()) {
                            ToastUtil("注册成功");
                            Intent intent = new Intent(RegisterNextActivity.this, LoginActivity.class);
                            // With CLEAR_TOP, if a LoginActivity is already in the task, the
                            // activities above it are removed and it is brought forward. finish()
                            // then closes this screen as well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil(baseResponse.getMessage() + "");
                        }
                    }
                })
                .postJson(mContext, jsonObject.toJSONString());
    }


}
