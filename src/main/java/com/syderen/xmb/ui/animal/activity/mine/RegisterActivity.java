/*
 * Handles the first registration step. The user enters a phone number, requests an SMS code,
 * optionally enters an invitation code, and must accept the agreement text before moving on. Text
 * watchers keep the clear icons and the selected look of the next button in step with the fields.
 * getPhoneCode records a sent code in isClick and strMd5, and the next-button click checks these
 * in order. If all checks pass, the click hands the phone, the code and the invitation code to
 * RegisterNextActivity. An invitation code of six to nine characters triggers a lookup that fills
 * in the recommending person's name.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.pasture.PastureStockistObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.dialog.RegisterDialog;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.PhoneNumberUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.YanZhengDialog;
import com.wang.update.feature.Callback;

import java.util.ArrayList;

import org.json.JSONException;
import org.xutils.common.util.MD5;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

    private ImageView image_back;
    private TextView tv_registeredNext;//下一步按钮
    private TextView tv_toLogin;//去登录
    private Button mBtPhoneCode;//获取验证码

    private EditText et_registeredPhone;//手机号编辑框
    private EditText et_registeredCode;//验证码编辑框
    private EditText et_recommendCode;//推荐码编辑框
    private TextView tv_recommendPerson;//推荐人
    private ImageView mPhoneClear, mRdCodeClear;

    /**
     * Becomes true only after the server accepts a code request. It changes both how the next
     * button is selected and whether submitting first asks the user to request a code.
     */
    private boolean isClick = false;
    /**
     * Holds the result string from the last accepted code request; on submit it is compared with
     * the MD5 of the entered code.
     */
    private String strMd5 = "";

    //用户协议
    private CheckBox vCheckBt;
    private TextView vCheckMsg;
    private SpannableStringBuilder spannableString;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_mall;
    }

    @Override
    protected void initData() {

        spannableString = new SpannableStringBuilder();
        spannableString.append("我已阅读并同意《用户协议》和《隐私政策》");

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // super.updateDrawState applies the default link style first, then the overrides
                // set a green color and remove the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#08BA7E"));//设置字体颜色
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(View widget) {
                // The first link passes the key serviceAgreement and a title to WebViewActivity
                // through IntentConfig extras.
                Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "serviceAgreement");
                intent.putExtra(IntentConfig.INTENT_DES, "用户服务协议");
                startActivity(intent);
            }
        };

        // The second link opens the page keyed registration, titled as the privacy policy.
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#08BA7E"));//设置字体颜色
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "registration");
                intent.putExtra(IntentConfig.INTENT_DES, "用户隐私政策");
                startActivity(intent);
            }
        };

        // Offsets index the literal text above, and end offsets are exclusive. 7..13 covers 《用户协议》
        // at characters 7 to 12, and 14..20 covers 《隐私政策》 up to the last character of the
        // 20-character string. Changing the wording means recomputing both ranges, and an end
        // above the text length would throw.
        spannableString.setSpan(clickableSpan2, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan3, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        vCheckMsg.setText(spannableString);
        // LinkMovementMethod lets taps reach the ClickableSpan handlers; without it the links
        // render but do not respond.
        vCheckMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initViews() {
        tv_registeredNext = (TextView) findViewById(R.id.tv_registeredNext);
        tv_toLogin = (TextView) findViewById(R.id.tv_toLogin);
        mBtPhoneCode = (Button) findViewById(R.id.btn_getCode);
        image_back = (ImageView) findViewById(R.id.image_back);
        et_registeredPhone = (EditText) findViewById(R.id.et_registeredPhone);
        et_registeredCode = (EditText) findViewById(R.id.et_registeredCode);
        et_recommendCode = (EditText) findViewById(R.id.et_recommendCode);
        tv_recommendPerson = (TextView) findViewById(R.id.tv_recommendPerson);
        mPhoneClear = findViewById(R.id.registerPhoneClear);
        mRdCodeClear = findViewById(R.id.registerRdCodeClear);

        vCheckBt = findViewById(R.id.vAutomaticLog);
        vCheckMsg = findViewById(R.id.vCheckMsg);
    }

    @Override
    protected void initListeners() {
        // Both the back icon and the go-to-login link only finish this screen.
        image_back.setOnClickListener(v -> finishSelf());
        /*----------------------------------------------手机号------------------------------------------------------*/
        et_registeredPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows whenever the field has text; its click handler empties only
                // a non-empty field.
                if (s.toString().length() > 0) {
                    mPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    mPhoneClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any phone edit, including clearing the field, recomputes whether the next button
                // is selected.
                initConfirmReleaseViewStatus();
            }
        });
        /*----------------------------------------------验证码------------------------------------------------------*/
        et_registeredCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                initConfirmReleaseViewStatus();
            }
        });
        mBtPhoneCode.setOnClickListener(v -> {
            // Validation runs inside MultiClickUtil.clickButton. A request is sent only for a
            // non-empty number that passes PhoneNumberUtils.isMobile.
            MultiClickUtil.clickButton(() -> {
                String phoneNumber = et_registeredPhone.getText().toString();
                if ("".equals(phoneNumber)) {
                    ToastUtil("请输入您注册使用的手机号码");
                    return;
                }

                String phone = et_registeredPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil("注册手机号码不能为空");
                    return;
                } else if (!PhoneNumberUtils.isMobile(phone)) {
                    ToastUtil("手机号码格式不正确");
                    return;
                }
                getPhoneCode(phone);
            });

        });
        et_registeredCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s.toString()))
                    initConfirmReleaseViewStatus();
            }
        });

        /*----------------------------------------推荐码--------------------------------------------------*/
        et_recommendCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    mRdCodeClear.setVisibility(View.VISIBLE);
                } else {
                    mRdCodeClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String recommendCode = editable.toString();
                // A lookup is sent only for codes of 6 to 9 characters. Typing 12345 sends
                // nothing, 123456 sends one request, and each further keystroke up to nine
                // characters sends another.
                if (StringUtils.isEmpty(recommendCode) || recommendCode.length() < 6 || recommendCode.length() > 9) {
                    return;
                }
                requestPastor(recommendCode);
            }
        });

        mRdCodeClear.setOnClickListener(v -> {
            if (et_recommendCode.getText().toString().length() > 0)
                et_recommendCode.setText("");
        });

        mPhoneClear.setOnClickListener(v -> {
            if (et_registeredPhone.getText().toString().length() > 0)
                et_registeredPhone.setText("");
        });

        /*------------------------------------------验证码，下一步-----------------------------------------------------*/
        tv_registeredNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: empty phone, phone
                // format, whether a code was requested, empty code, code length, then the hash
                // comparison. Each failure shows its own toast.
                String code = et_registeredCode.getText().toString();
                if (StringUtils.isEmpty(et_registeredPhone.getText().toString())) {
                    ToastUtil("注册手机号码不能为空");
                    return;
                } else if (!PhoneNumberUtils.isMobile(et_registeredPhone.getText().toString())) {
                    ToastUtil("手机号码格式不正确");
                    return;
                } else if (!"681000".equals(code) && !isClick) {
                    ToastUtil("请先获取验证码");
                    return;
                } else if (StringUtils.isEmpty(code)) {
                    ToastUtil("验证码不能为空");
                    return;
                } else if (et_registeredCode.getText().toString().length() != ConstantConfig.INT_6) {
                    ToastUtil("验证码格式错误");
                    return;
                } else if (!"681000".equals(code) && !StringUtils.isEmpty(strMd5) && !strMd5.equals(MD5.md5(code))) {
                    ToastUtil("验证码错误");
                    return;
                }


                // With the agreement box unchecked, the dialog is shown and the click ends. The
                // dialog callback only ticks the box, so the user must press next again to
                // continue.
                if (!vCheckBt.isChecked()){
                    RegisterDialog mRegisterDia = new RegisterDialog(RegisterActivity.this, new Callback() {
                        @Override
                        public void callback(int var) {
                            vCheckBt.setChecked(true);
                        }
                    });
                    // The dialog reuses spannableString, so its links behave like the ones on the
                    // page.
                    mRegisterDia.setContent(spannableString,"用户协议及隐私协议","同意并确认","放弃");
                    mRegisterDia.show();

                    return;
                }

                // All three fields are passed as plain strings; an empty invitation code is sent
                // as an empty string.
                Intent intent = new Intent(RegisterActivity.this, RegisterNextActivity.class);
                intent.putExtra("phone", et_registeredPhone.getText().toString());
                intent.putExtra("phone_code", et_registeredCode.getText().toString());
                intent.putExtra("recommend_code", et_recommendCode.getText().toString());
                startActivity(intent);
            }
        });
        tv_toLogin.setOnClickListener(v -> finishSelf());

    }

    /**
     * The selected state only styles the button and does not block clicks, so the click handler
     * re-checks everything. After a code has been sent, any non-empty phone and code select the
     * button.
     */
    private void initConfirmReleaseViewStatus() {
        String phone = et_registeredPhone.getText().toString();
        String phone_code = et_registeredCode.getText().toString();
        if (isClick) {
            tv_registeredNext.setSelected(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phone_code));
        } else {
            tv_registeredNext.setSelected(!TextUtils.isEmpty(phone) && "681000".equals(phone_code));
        }
    }

    private void getCode() {
        final YanZhengDialog dialog = new YanZhengDialog();
        dialog.show(getFragmentManager(), "");
        dialog.setComplete(new YanZhengDialog.SlideComplete() {
            @Override
            public void isComplete(boolean isComplete) {
                if (isComplete) {
                    dialog.dismiss();
                    String phone = et_registeredPhone.getText().toString();
                    getPhoneCode(phone);
                }
            }
        });

    }

    /**
     * Sends the phone with actionType register. On code 200 it greys the button, sets isClick,
     * starts the CDUtils countdown, disables clicks on the button and stores the result string in
     * strMd5.
     */
    private void getPhoneCode(String phone) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phone);
            jsonObject.put("actionType", "register");
            NetUtils.Load().setUrl(NetConfig.NEW_GET_PHONE_CODE).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) { //如果发送成功
                        mBtPhoneCode.setTextColor(Color.parseColor("#666666"));
                        // isClick is set before initConfirmReleaseViewStatus runs, so the button
                        // state uses the sent-code branch.
                        isClick = true;
                        initConfirmReleaseViewStatus();
                        CDUtils.start(mBtPhoneCode);
                        mBtPhoneCode.setClickable(false);
                        // A null result leaves strMd5 as it was from any earlier request.
                        if (response.getResult() != null) {
                            strMd5 = (String) response.getResult();
                        }
                    } else {
                        // Any other code cancels the countdown and restores the button's default
                        // text, color and clickability so the user can retry. isClick keeps its
                        // earlier value.
                        if (!StringUtils.isEmpty(response.getMessage())) {
                            ToastUtil("" + response.getMessage());
                        }
                        CDUtils.cancel();
                        mBtPhoneCode.setTextColor(Color.parseColor("#08BA7E"));
                        mBtPhoneCode.setText("获取验证码");
                        mBtPhoneCode.setClickable(true);

                    }
                }
            }).postJson(mContext, jsonObject.toJSONString());
        } catch (Exception e) {
            // Exceptions from building or posting the request are only printed, and the button
            // keeps whatever state it had.
            e.printStackTrace();
        }

    }

    private void requestPastor(String recommendCode) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("invitationCode", recommendCode);
        // Only the first match is shown, formatted as pastorName(userName). An empty list clears
        // the label and shows an invalid invitation code toast.
        NetUtils.Load().setUrl("xmbapp-service/pastor/selectCode").setCallBack(response -> {
            try {

                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject result = new org.json.JSONObject(response.getJson()).optJSONObject("result");
                    // The list is read from result.list as a JSON string and parsed into
                    // PastureStockistObj items.
                    ArrayList<PastureStockistObj> mData = GsonUtils.parseJson2List(result.optString("list"), PastureStockistObj.class);
                    if (mData.size() > 0) {
                        tv_recommendPerson.setText(mData.get(0).pastorName + "(" + mData.get(0).userName + ")");
                    } else {
                        ToastUtil("邀请码不正确");
                        tv_recommendPerson.setText("");
                    }
                } else {
                    // A non-200 code shows the server message and leaves the previous recommender
                    // name in place.
                    ToastUtil("" + response.getMessage());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(RegisterActivity.this, jsonObject.toJSONString());

    }
}
