/*
 * Links a WeChat login to a phone number: the user enters a phone, requests an SMS code, types the
 * code and submits it together with the WeChat open id and auth code taken from the launching
 * Intent. Text watchers on both fields keep the clear icon and the selected state of the next
 * button in step with the input. A 601 reply opens RegisterActivity. A successful reply is written
 * to SpUtils as profile fields, token and role and platform flags. The token is also registered as
 * NetUtils headers, and then MallMainActivity opens.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.NewLoginBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.PhoneNumberUtils;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;

public class BindPhoneActivity extends BaseActivity {


    private TextView tv_registeredNext; // 下一页
    private Button mBtPhoneCode; // 获取验证码
    private ImageView image_back;
    private EditText et_registeredPhone;
    private EditText et_registeredCode;
    private ImageView mPhoneClear;

    /**
     * Both values are read from Intent extras in initData and passed unchanged into the wxLogin
     * request body; they are null when the extra is absent.
     */
    private String authCode;
    private String wxOpenId;

    @Override
    protected void initListeners() {

        image_back.setOnClickListener(v -> finishSelf());

        et_registeredPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown for any non-empty phone text and hidden once the field
                // is empty.
                if (s.toString().length() > 0) {
                    mPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    mPhoneClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers call the same method, so the next button's selected state is
                // recomputed after every edit to either field.
                initConfirmReleaseViewStatus();
            }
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
                initConfirmReleaseViewStatus();
            }
        });

        // The validation runs inside MultiClickUtil.clickButton, and a code request is sent only
        // after the phone is non-empty and passes PhoneNumberUtils.isMobile.
        mBtPhoneCode.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            if ("".equals(et_registeredPhone.getText().toString())) {
                ToastUtil("请输入您注册使用的手机号码");
            } else {
                String phone = et_registeredPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil("注册手机号码不能为空");
                } else if (!PhoneNumberUtils.isMobile(phone)) {
                    ToastUtil("手机号码格式不正确");
                } else {
                    getPhoneCode(phone);
                }
            }
        }));

        // Setting empty text fires the phone watcher, which hides this icon and deselects the next
        // button.
        mPhoneClear.setOnClickListener(v -> {
            if (et_registeredPhone.getText().toString().length() > 0) {
                et_registeredPhone.setText("");
            }
        });

        // Selected state only changes the look and does not block clicks, so every rule is checked
        // again here in order; the first failing rule shows a toast and stops.
        tv_registeredNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = et_registeredCode.getText().toString();

                if (StringUtils.isEmpty(et_registeredPhone.getText().toString())) {
                    ToastUtil("手机号码不能为空");
                    return;
                }
                if (!PhoneNumberUtils.isMobile(et_registeredPhone.getText().toString())) {
                    ToastUtil("手机号码格式不正确");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtil("验证码不能为空");
                }else if(code.length() != ConstantConfig.INT_6){
                    ToastUtil("验证码格式错误");
                }else{
                    wxLogin(et_registeredPhone.getText().toString(),code);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // These must be set before wxLogin runs, because the request body reads the fields
        // directly.
        authCode = getIntent().getStringExtra("authCode");
        wxOpenId = getIntent().getStringExtra("wxOpenId");
    }

    @Override
    protected void initViews() {
        tv_registeredNext = findViewById(R.id.tv_registeredNext);
        mBtPhoneCode = findViewById(R.id.btn_getCode);
        image_back = findViewById(R.id.image_back);
        et_registeredPhone = findViewById(R.id.et_registeredPhone);
        et_registeredCode = findViewById(R.id.et_registeredCode);
        mPhoneClear = findViewById(R.id.registerPhoneClear);
    }

    /**
     * Selected only when both fields hold text; for example, a filled phone with an empty code
     * leaves the button unselected.
     */
    private void initConfirmReleaseViewStatus() {
        String phone = et_registeredPhone.getText().toString();
        String code = et_registeredCode.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            tv_registeredNext.setSelected(false);
        } else {
            tv_registeredNext.setSelected(true);
        }
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode(String phone) {
        try {
            // This is a fastjson object, whose put throws no checked exception; the request is
            // tagged with actionType wxLogin.
            JSONObject object = new JSONObject();
            object.put("phone", phone);
            object.put("actionType", "wxLogin");
            NetUtils.Load()
                    .setUrl(NetConfig.NEW_GET_PHONE_CODE)
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            // On 200 the button text turns grey, a CDUtils countdown starts on the
                            // button and clicks are disabled; nothing in this method makes it
                            // clickable again.
                            if (response.getCode() == 200) {
                                mBtPhoneCode.setTextColor(Color.parseColor("#666666"));
                                initConfirmReleaseViewStatus();
                                CDUtils.start(mBtPhoneCode);
                                mBtPhoneCode.setClickable(false);
                            } else {
                                // On any other code the server message is shown only when it is
                                // non-empty, and the countdown is cancelled so the button returns
                                // to its first label, colour and clickable state.
                                if (!StringUtils.isEmpty(response.getMessage())) {
                                    ToastUtil(""+response.getMessage());
                                }
                                CDUtils.cancel();
                                mBtPhoneCode.setTextColor(Color.parseColor("#08BA7E"));
                                mBtPhoneCode.setText("获取验证码");
                                mBtPhoneCode.setClickable(true);
                            }
                        }
                    })
                    .postJson(mContext, object.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信登录
     */
    private void  wxLogin(String phone,String smsCode){
        // This uses org.json, whose put throws JSONException, which is caught at the end of the
        // method.
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put("phone",phone);
            object.put("smsCode",smsCode);
            // With org.json, putting a null value removes the key, so a missing extra leaves that
            // field out of the body.
            object.put("wxOpenId",wxOpenId);
            object.put("wxLoginTerminal","1");
            object.put("wxAuthCode",authCode);
            NetUtils.Load()
                    .setUrl(NetConfig.WX_LOGIN_BIND)
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            try {
                                // The raw response JSON is parsed again here to read message and
                                // result; this local shadows the request object.
                                org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                                // Code 500 shows the server message; 601 means no account is bound
                                // yet, so the user goes to RegisterActivity and this screen
                                // closes. Code 200 is a successful login; any other code shows
                                // the server message.
                                if(response.getCode() == 500){
                                    ToastUtils.showToast((String) object.get("message"));
                                }else if(response.getCode() == 601){
                                    Intent intent = new Intent(BindPhoneActivity.this,RegisterActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else if(response.getCode() != 200){
                                    ToastUtils.showToast(object.optString("message"));
                                }else{
                                    //登录成功
                                    org.json.JSONObject obj = object.optJSONObject("result");
                                    // A reply without a result object returns quietly and stays on
                                    // this screen.
                                    if (obj == null) {
                                        return;
                                    }
                                    // sysUser is a JSON string decoded with Gson; optString yields
                                    // an empty string when it is missing, and the
                                    // StringUtils.isEmpty check below decides whether to continue.
                                    NewLoginBean resposeData = new Gson().fromJson(obj.optString("sysUser"), NewLoginBean.class);
                                    String token = obj.optString("token");
                                    if (StringUtils.isEmpty(resposeData)) {
                                        return;
                                    }
                                    // Enterprise flags are written only when the model is present,
                                    // so older stored values remain otherwise.
                                    if(resposeData.enterpriseModel != null){
                                        SpUtils.put(BindPhoneActivity.this, "approveStatus", resposeData.enterpriseModel.approveStatus);
                                        SpUtils.put(BindPhoneActivity.this, "companyAuthStatus", resposeData.enterpriseModel.companyAuthStatus);//企业是否认证
                                        SpUtils.put(BindPhoneActivity.this, "guarantee", resposeData.enterpriseModel.guarantee);//是否保证金
                                    }

                                    // havePlatform is always written: true with the platformId
                                    // when the id is non-empty, and false when the id is empty or
                                    // the model is absent.
                                    if(resposeData.platformModel != null){
                                        if (!StringUtils.isEmpty(resposeData.platformModel.platformId)) {
                                            SpUtils.put(BindPhoneActivity.this, "havePlatform",true);//有平台
                                            SpUtils.put(BindPhoneActivity.this, "platformId", resposeData.platformModel.platformId);
                                        }else{
                                            SpUtils.put(BindPhoneActivity.this, "havePlatform",false);//无平台
                                        }
                                    }else{
                                        SpUtils.put(BindPhoneActivity.this, "havePlatform",false);//无平台
                                    }


                                    // A non-empty loginRole is parsed as an int, for example "2"
                                    // becomes 2; an empty value stores 0.
                                    if (!StringUtils.isEmpty(obj.optString("loginRole"))) {
                                        int roleType = Integer.parseInt(obj.optString("loginRole"));
                                        SpUtils.put(BindPhoneActivity.this, "ROLE_TYPE", roleType);//身份标识
                                    } else {
                                        SpUtils.put(BindPhoneActivity.this, "ROLE_TYPE", 0);
                                    }

                                    SpUtils.put(BindPhoneActivity.this, "M_USERID", resposeData.userId);//用户Id
                                    // Avatar, id card and real name are written only when
                                    // non-empty, so earlier stored values survive a blank reply.
                                    if (!StringUtils.isEmpty(resposeData.avatar)) {
                                        SpUtils.put(BindPhoneActivity.this, "M_USERAVATAR", resposeData.avatar);
                                    }
                                    SpUtils.put(BindPhoneActivity.this, "M_USERNAME", resposeData.userName);//用户名称
                                    SpUtils.put(BindPhoneActivity.this, "M_USERPHONE", resposeData.phonenumber);//手机号
                                    SpUtils.put(BindPhoneActivity.this, "M_USERVIP", resposeData.userPaid);
                                    if (!StringUtils.isEmpty(resposeData.corprateIdNo)) {
                                        SpUtils.put(BindPhoneActivity.this, "M_USERIDCARD", resposeData.corprateIdNo);//身份证
                                    }
                                    if (!StringUtils.isEmpty(resposeData.corprateName)) {
                                        SpUtils.put(BindPhoneActivity.this, "M_REALNAME", resposeData.corprateName);//实名
                                    }
                                    SpUtils.put(BindPhoneActivity.this, "X-Access-Token", token);//token
                                    SpUtils.put(BindPhoneActivity.this, "M_REALNAMEAUTH", resposeData.realnameAuthStatus);//是否身份证认证
                                    SpUtils.put(BindPhoneActivity.this, "M_PLATFORMAUTH", resposeData.platformAuthStatus);//是否平台认证
                                    SpUtils.put(BindPhoneActivity.this, "isOpenBank", resposeData.isOpenBank);

                                    // The token is stored above in every case, but it is added as
                                    // request headers only when non-empty, and then only for later
                                    // NetUtils calls.
                                    if (!TextUtils.isEmpty(token)) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("X-Access-Token", token);
                                        map.put("jwt-access-token", token);//token
                                        NetUtils.addHeaders(map);
                                    }

                                    // Role ids are joined with trailing commas and searched as
                                    // text. For example, roles 5 and 118 give "5,118,", which
                                    // matches "118" and stores USER_TYPE 8 without setting an
                                    // application role type. A role list with neither id, or no
                                    // roles at all, gives USER_TYPE 1 and the buyer role.
                                    if (resposeData.roles != null && resposeData.roles.size() > 0) {
                                        StringBuilder roleSb = new StringBuilder();
                                        for (NewLoginBean.RolesObj role : resposeData.roles) {
                                            roleSb.append(role.roleId).append(",");
                                        }
                                        if (roleSb.toString().contains("133")) {
                                            SpUtils.put(BindPhoneActivity.this, "USER_TYPE", 7);
                                            BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_AGENT);
                                        } else if (roleSb.toString().contains("118")) {
                                            SpUtils.put(BindPhoneActivity.this, "USER_TYPE", 8);
                                        } else {
                                            SpUtils.put(BindPhoneActivity.this, "USER_TYPE", 1);
                                            BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                                        }
                                    } else {
                                        SpUtils.put(BindPhoneActivity.this, "USER_TYPE", 1);
                                        BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                                    }
                                    // The main screen opens and this screen is finished so that
                                    // back navigation does not return to it.
                                    startActivity(new Intent(BindPhoneActivity.this, MallMainActivity.class));
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    })
                    .postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
