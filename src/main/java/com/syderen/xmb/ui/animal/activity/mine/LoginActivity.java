/*
 * Signs a user in, either with account and password or with phone and SMS code, and stores the
 * returned profile and token in shared preferences. The submit button reads the text of the mode
 * toggle to choose between passwordLogin and loginByCode. Both parse the same "result" object,
 * save session fields under fixed keys, pass the token to NetUtils as request headers and then
 * call getUserRole. getUserRole starts a file token request, picks the next screen and closes this
 * one. The loading dialog opened at the start of each login is hidden by getUserRole or by an
 * error branch.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.bean.NewLoginBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.utils.WxLogin;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen logic plugs into BaseActivity through initViews, initListeners, initData and getLayoutId.
 * The views are bound in initViews, so initListeners and initData depend on those fields already
 * being set.
 */
public class LoginActivity extends BaseActivity {
    private EditText mEditLoginName;
    private EditText mEditLoginPassword;
    private EditText mEditLoginCode;
    private Button mTvCode;
    private CheckBox mCheckPassword;
    private TextView mTvLoginOther;
    private TextView mBtLoginSubmit;
    /**
     * Clear icons are shown only while their matching field has text, and tapping one empties that
     * field.
     */
    private ImageView mPhoneClear, mPswClear;
    private TextView mTvFindpwLogin;
    private TextView mTvRegister;
    /**
     * Rows for the code input and the password input; the mode toggle shows exactly one of them at
     * a time.
     */
    private LinearLayout mCodeRe, mPasswordRe;
    /**
     * Holds the outcome of the last SMS code request: true after a rejected request, false after
     * an accepted one.
     */
    private boolean isGetCode = false;

    @Override
    protected void initViews() {
        mEditLoginName = findViewById(R.id.et_account);
        mEditLoginPassword = findViewById(R.id.edit_login_password);
        mEditLoginCode = findViewById(R.id.edit_login_code);
        mTvCode = findViewById(R.id.tv_code);
        mCheckPassword = findViewById(R.id.check_password);
        mTvLoginOther = findViewById(R.id.tv_login_other);
        mBtLoginSubmit = findViewById(R.id.bt_login_submit);
        mPhoneClear = findViewById(R.id.phoneClear);
        mPswClear = findViewById(R.id.pswClear);
        mTvFindpwLogin = findViewById(R.id.tv_findpw_login);
        mTvRegister = findViewById(R.id.tv_register);
        mCodeRe = findViewById(R.id.code_loginRe);
        mPasswordRe = findViewById(R.id.password_loginRe);
        // The tv_wxLogin image is not kept as a field. Its click hands off to WxLogin.wxLogin
        // without reading any form field.
        ImageView wxLogin = findViewById(R.id.tv_wxLogin);
        wxLogin.setOnClickListener(v -> {
            WxLogin.wxLogin();
        });
    }

    @Override
    protected void initListeners() {
        mEditLoginName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // The clear icon follows the field content on every change: it is visible for one
                // or more characters and gone when the field is empty.
                if (s.toString().length() > 0) {
                    mPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    mPhoneClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEditLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() > 0) {
                    mPswClear.setVisibility(View.VISIBLE);
                } else {
                    mPswClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPhoneClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditLoginName.getText().toString().length() > 0) {
                    // Emptying the field triggers the watcher above, which then hides this clear
                    // icon.
                    mEditLoginName.setText("");
                }
            }
        });
        mPswClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditLoginPassword.getText().toString().length() > 0) {
                    mEditLoginPassword.setText("");
                }
            }
        });
        mBtLoginSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle label names the mode the user can switch to, not the current one.
                // While the label still mentions the verification code (验证码), the password form is
                // showing, so the password path runs. For example, the label "短信验证码登录" means
                // password mode and "账号密码登录" means code mode.
                if (mTvLoginOther.getText().toString().contains("验证码")) {
                    String userName = mEditLoginName.getText().toString().trim();
                    String password = mEditLoginPassword.getText().toString().trim();
                    // Both fields are trimmed first, so input made only of spaces counts as empty
                    // and stops here with a toast.
                    if ("".equals(userName)) {
                        Toast.makeText(mContext, "请输入用户名/手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("".equals(password)) {
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    passwordLogin(userName, password);
                } else {
                    // Code mode reads the same account field, now taken as the phone number,
                    // together with the SMS code field.
                    String userName = mEditLoginName.getText().toString().trim();
                    String code = mEditLoginCode.getText().toString().trim();
                    if ("".equals(userName)) {
                        Toast.makeText(mContext, "请输入用户名/手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("".equals(code)) {
                        Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    loginByCode(userName, code);
                }

            }
        });
        // Pressing Enter in the password field submits without tapping the button, but always by
        // password, whatever mode the toggle shows.
        mEditLoginPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one key press makes one login request rather
                // than one for down and one for up. Returning true consumes the key, including
                // when validation fails.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String userName = mEditLoginName.getText().toString().trim();
                    String password = mEditLoginPassword.getText().toString().trim();
                    if ("".equals(userName)) {
                        Toast.makeText(mContext, "请输入用户名/手机号码", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if ("".equals(password)) {
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    passwordLogin(userName, password);
                    return true;
                }
                // Other keys return false so the EditText still handles normal typing.
                return false;
            }
        });
        // The "Activity" extra tells ForgotPasswordActivity which screen opened it.
        mTvFindpwLogin.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class).putExtra("Activity", "LoginActivity")));
        mTvRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        // Checked shows the password as plain text; unchecked restores the masked text-password
        // input type.
        mCheckPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                mEditLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                mEditLoginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }

        });
        // Swaps the form between the two modes and rewrites the label so it names the other mode,
        // which the submit handler reads. The forgot-password link is shown only in password mode.
        mTvLoginOther.setOnClickListener(v -> {
            if (mTvLoginOther.getText().toString().contains("验证码")) {
                mTvLoginOther.setText("账号密码登录");
                mTvFindpwLogin.setVisibility(View.GONE);
                mCodeRe.setVisibility(View.VISIBLE);
                mPasswordRe.setVisibility(View.GONE);
            } else {
                mTvLoginOther.setText("短信验证码登录");
                mCodeRe.setVisibility(View.GONE);
                mTvFindpwLogin.setVisibility(View.VISIBLE);
                mPasswordRe.setVisibility(View.VISIBLE);
            }
        });
        // The request goes through MultiClickUtil.clickButton. The untrimmed account text is sent
        // as the phone number; an empty field gives a toast instead of a request.
        mTvCode.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            if ("".equals(mEditLoginName.getText().toString())) {
                ToastUtil("请输入手机号码");
            } else {
                getPhoneCode(mEditLoginName.getText().toString());
            }
        }));
    }

    @Override
    protected void initData() {
        // The privacy check runs on every start of this screen; showPrivacy decides whether the
        // dialog appears.
        showPrivacy();
        mTvFindpwLogin.setVisibility(View.VISIBLE);
    }

    // 密码登录
    private void passwordLogin(String userName, String password) {
        // This loading dialog is hidden in the error branch below or later in getUserRole, once
        // the next screen is chosen.
        LoadDialog.Load(this, "数据加载中...");
        JSONObject json = new JSONObject();
        try {
            json.put("username", userName);
            json.put("password", password);
            // The request body is {"username":..., "password":...} sent with postJson, and the
            // callback receives the parsed BaseResponse.
            NetUtils.Load().setUrl(NetConfig.NEW_LOGIN).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    // Only ConstantConfig.INT_200 counts as success; any other code hides the
                    // dialog and shows the server message.
                    if (response.getCode() == ConstantConfig.INT_200) {
                        JSONObject msg = null;
                        try {
                            msg = new JSONObject(response.getJson());
                            JSONObject jsonObject = msg.optJSONObject("result");
                            // The profile arrives as the "sysUser" member of "result". It is
                            // parsed with Gson into NewLoginBean and also saved as raw JSON text
                            // under "userBean".
                            NewLoginBean userBean = new Gson().fromJson(jsonObject.optString("sysUser"), NewLoginBean.class);
                            if (userBean == null) {
                                return;
                            }
                            // Concatenating with "" stores the expiry as a string, whatever its
                            // field type.
                            SpUtils.put(mContext, "userPaidExpire", "" + userBean.userPaidExpire);
                            SpUtils.put(mContext, "userBean", jsonObject.optString("sysUser"));
                            //登录token
                            String token = jsonObject.optString("token");
                            //登录手机号码
                            SpUtils.put(mContext, "phone", userName);

                            if (StringUtils.isEmpty(userBean)) {
                                return;
                            }
                            // The enterprise status keys are written only when an enterprise model
                            // came back; otherwise values stored earlier stay as they were.
                            if (userBean.enterpriseModel != null) {
                                SpUtils.put(mContext, "approveStatus", userBean.enterpriseModel.approveStatus);
                                SpUtils.put(mContext, "companyAuthStatus", userBean.enterpriseModel.companyAuthStatus);
                                SpUtils.put(mContext, "guarantee", userBean.enterpriseModel.guarantee);
                            }
                            // havePlatform is written on every path here and is true only when
                            // platformModel exists and has a non-empty platformId. platformId
                            // itself is stored only in that case.
                            if (userBean.platformModel != null) {
                                if (!StringUtils.isEmpty(userBean.platformModel.platformId)) {
                                    SpUtils.put(mContext, "havePlatform", true);
                                    SpUtils.put(mContext, "platformId", userBean.platformModel.platformId);

                                } else {
                                    SpUtils.put(mContext, "havePlatform", false);
                                }
                            } else {
                                SpUtils.put(mContext, "havePlatform", false);
                            }
                            // loginRole arrives as a string and is stored as an int, or as 0 when
                            // it is missing or empty. For example, "2" is stored as 2.
                            if (!StringUtils.isEmpty(jsonObject.optString("loginRole"))) {
                                int role = Integer.parseInt(jsonObject.optString("loginRole"));
                                SpUtils.put(mContext, "ROLE_TYPE", role);
                            } else {
                                SpUtils.put(mContext, "ROLE_TYPE", 0);
                            }
                            SpUtils.put(mContext, "VENDOR_TYPE", userBean.vendorType);
                            SpUtils.put(mContext, "M_USERID", userBean.userId);
                            // Avatar, ID number and real name are written only when non-empty, so
                            // a missing value keeps any earlier stored one. The other profile
                            // fields are written as returned.
                            if (!StringUtils.isEmpty(userBean.avatar)) {
                                SpUtils.put(mContext, "M_USERAVATAR", userBean.avatar);
                            }
                            SpUtils.put(mContext, "M_USERNAME", userBean.userName);
                            SpUtils.put(mContext, "M_NICKNAME", userBean.nickName);
                            SpUtils.put(mContext, "M_USERPHONE", userBean.phonenumber);
                            SpUtils.put(mContext, "M_USERVIP", userBean.userPaid);
                            if (!StringUtils.isEmpty(userBean.corprateIdNo)) {
                                SpUtils.put(mContext, "M_USERIDCARD", userBean.corprateIdNo);
                            }
                            if (!StringUtils.isEmpty(userBean.corprateName)) {
                                SpUtils.put(mContext, "M_REALNAME", userBean.corprateName);
                            }
                            SpUtils.put(mContext, "X-Access-Token", token);
                            SpUtils.put(mContext, "M_REALNAMEAUTH", userBean.realnameAuthStatus);
                            SpUtils.put(mContext, "M_PLATFORMAUTH", userBean.platformAuthStatus);
                            // tenantAdmin falls back to 0 when it is empty.
                            if (!StringUtils.isEmpty(userBean.tenantAdmin)) {
                                SpUtils.put(mContext, "tenantAdmin", userBean.tenantAdmin);
                            } else {
                                SpUtils.put(mContext, "tenantAdmin", 0);
                            }
                            SpUtils.put(mContext, "isOpenBank", userBean.isOpenBank);
                            // The token is passed to NetUtils.addHeaders under both the
                            // X-Access-Token and jwt-access-token names, before getUserRole sends
                            // its request. The map is sized for exactly these two entries.
                            if (!TextUtils.isEmpty(token)) {
                                HashMap<String, String> headers;
                                headers = new HashMap<>(2);
                                headers.put("X-Access-Token", token);
                                headers.put("jwt-access-token", token);
                                NetUtils.addHeaders(headers);
                            }
                            // Role ids are joined as "id," text and matched as substrings, with
                            // "133" checked before "118". For example, roles 5 and 133 give
                            // "5,133,", which yields USER_TYPE 7 and the agent role type. Roles
                            // 118 and 5 give USER_TYPE 8 and leave the application role type
                            // unchanged. Any other mix, or no roles at all, gives 1 with the
                            // buyers role type.
                            if (userBean.roles != null && userBean.roles.size() > 0) {
                                StringBuilder simpleBuffer = new StringBuilder();
                                for (NewLoginBean.RolesObj value : userBean.roles) {
                                    simpleBuffer.append(value.roleId).append(",");
                                }
                                if (simpleBuffer.toString().contains("133")) {
                                    SpUtils.put(mContext, "USER_TYPE", 7);
                                    BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_AGENT);
                                } else if (simpleBuffer.toString().contains("118")) {
                                    SpUtils.put(mContext, "USER_TYPE", 8);
                                } else {
                                    SpUtils.put(mContext, "USER_TYPE", 1);
                                    BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                                }
                            } else {
                                SpUtils.put(mContext, "USER_TYPE", 1);
                                BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                            }
                            // Navigation waits for the getUserRole reply, so this screen and its
                            // dialog stay up until that reply arrives.
                            getUserRole();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoadDialog.hide();
                        ToastUtil(response.getMessage());
                    }
                }
            }).postJson(this, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取token
     */
    private void getFileToken() {
        // Posts an empty JSON object and stores the "result" member of the reply as "fileToken". A
        // reply that is not valid JSON is rethrown from the callback as a RuntimeException.
        NetUtils.Load().setUrl(NetConfig.GET_FILETOKEN).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    JSONObject content = new JSONObject(response.getJson());
                    SpUtils.put(mContext, "fileToken", content.optString("result"));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }


        }).postJson(this, "{}");
    }

    /**
     * Chooses where to go once a login has stored its session. It first starts the file token
     * request without waiting for it, then reads ncsLoginRole from the reply. Each handled branch
     * hides the loading dialog, opens one screen and finishes this activity.
     */
    private void getUserRole() {
        try {
            NetUtils.Load().setUrl(NetConfig.GET_USERROLE).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    try {
                        getFileToken();
                        // A code other than 200 still goes on to MallMainActivity; in that case
                        // ncsLoginRole is not stored.
                        if (response.getCode() != 200) {
                            LoadDialog.hide();
                            startActivity(new Intent(LoginActivity.this, MallMainActivity.class));
                            finishSelf();
                            return;
                        }
                        JSONObject object1 = new JSONObject(response.getJson());
                        JSONObject object = object1.optJSONObject("result");
                        NewLoginBean.UserRole userBean = new Gson().fromJson(object.toString(), NewLoginBean.UserRole.class);
                        // ncsLoginRole is stored before the branch, so whichever screen opens next
                        // can read it.
                        SpUtils.put(mContext, "ncsLoginRole", userBean.ncsLoginRole);
                        // Roles 2, 201, 3 and 301 open WebViewH5Activity with the fixed value
                        // "xmkjs" as its URL extra. Every other value, such as 0 or 1, opens
                        // MallMainActivity.
                        if (userBean.ncsLoginRole == 2 || userBean.ncsLoginRole == 201 || userBean.ncsLoginRole == 3 || userBean.ncsLoginRole == 301) {
                            LoadDialog.hide();
                            Intent webIntent = new Intent(LoginActivity.this, WebViewH5Activity.class);
                            webIntent.putExtra(IntentConfig.INTENT_WEB_URL, "xmkjs");
                            startActivity(webIntent);
                            finishSelf();
                        } else {
                            LoadDialog.hide();
                            startActivity(new Intent(LoginActivity.this, MallMainActivity.class));
                            finishSelf();
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON falls back to the main screen.
                        LoadDialog.hide();
                        startActivity(new Intent(LoginActivity.this, MallMainActivity.class));
                        finishSelf();
                    }
                }
            }).postJson(this, "{}");
        } catch (JsonIOException e) {
            // If a JsonIOException escapes while the request is set up, the same fallback to the
            // main screen is used.
            LoadDialog.hide();
            startActivity(new Intent(LoginActivity.this, MallMainActivity.class));
            finishSelf();
        }
    }

    // 验证码登录
    private void loginByCode(String phone, String pwd) {
        // Follows the same flow as passwordLogin, but the body is {"phone":..., "smsCode":...}.
        // The dialog is hidden by the Net2016Back handler or later in getUserRole.
        LoadDialog.Load(this, "数据加载中...");
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            json.put("smsCode", pwd);
            // The Net2016Back handler deals with the replies it receives. Code 2018 opens
            // RegisterActivity with the phone and entered code as extras, and this screen stays
            // open beneath it. Any other code shows the server message.
            NetUtils.Load().setUrl(NetConfig.NEW_LOGIN_PHONE_CODE).setNet2016Back(new NetUtils.Net2016Back() {
                @Override
                public void success(BaseResponse response) {
                    LoadDialog.hide();
                    if (response.getCode() == 2018) {
                        Intent intent = new Intent(mContext, RegisterActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("code", pwd);
                        startActivity(intent);
                    } else {
                        ToastUtil(response.getMessage());
                    }
                }
            }).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    // This callback does not test the response code itself; it parses the reply
                    // the same way the password login does.
                    JSONObject msg = null;
                    try {
                        msg = new JSONObject(response.getJson());
                        JSONObject jsonObject = msg.optJSONObject("result");
                        NewLoginBean userBean = new Gson().fromJson(jsonObject.optString("sysUser"), NewLoginBean.class);
                        if (userBean == null) {
                            return;
                        }
                        // Unlike passwordLogin, this path also saves the entered code under
                        // "password". It does not write VENDOR_TYPE, M_NICKNAME or tenantAdmin, so
                        // those keys keep whatever an earlier login wrote.
                        SpUtils.put(mContext, "userBean", jsonObject.optString("sysUser"));
                        SpUtils.put(mContext, "userPaidExpire", "" + userBean.userPaidExpire);
                        //登录token
                        String token = jsonObject.optString("token");
                        //登录手机号码
                        SpUtils.put(mContext, "phone", phone);
                        SpUtils.put(mContext, "password", pwd);
                        if (StringUtils.isEmpty(userBean)) {
                            return;
                        }
                        if (userBean.enterpriseModel != null) {
                            SpUtils.put(mContext, "approveStatus", userBean.enterpriseModel.approveStatus);
                            SpUtils.put(mContext, "companyAuthStatus", userBean.enterpriseModel.companyAuthStatus);
                            SpUtils.put(mContext, "guarantee", userBean.enterpriseModel.guarantee);
                        }
                        if (userBean.platformModel != null) {
                            if (!StringUtils.isEmpty(userBean.platformModel.platformId)) {
                                SpUtils.put(mContext, "havePlatform", true);
                                SpUtils.put(mContext, "platformId", userBean.platformModel.platformId);
                            } else {
                                SpUtils.put(mContext, "havePlatform", false);
                            }
                        } else {
                            SpUtils.put(mContext, "havePlatform", false);
                        }
                        if (!StringUtils.isEmpty(jsonObject.optString("loginRole"))) {
                            int role = Integer.parseInt(jsonObject.optString("loginRole"));
                            SpUtils.put(mContext, "ROLE_TYPE", role);
                        } else {
                            SpUtils.put(mContext, "ROLE_TYPE", 0);
                        }
                        SpUtils.put(mContext, "M_USERID", userBean.userId);
                        if (!StringUtils.isEmpty(userBean.avatar)) {
                            SpUtils.put(mContext, "M_USERAVATAR", userBean.avatar);
                        }
                        SpUtils.put(mContext, "M_USERNAME", userBean.userName);
                        SpUtils.put(mContext, "M_USERPHONE", userBean.phonenumber);
                        SpUtils.put(mContext, "M_USERVIP", userBean.userPaid);
                        if (!StringUtils.isEmpty(userBean.corprateIdNo)) {
                            SpUtils.put(mContext, "M_USERIDCARD", userBean.corprateIdNo);
                        }
                        if (!StringUtils.isEmpty(userBean.corprateName)) {
                            SpUtils.put(mContext, "M_REALNAME", userBean.corprateName);
                        }
                        SpUtils.put(mContext, "X-Access-Token", token);
                        SpUtils.put(mContext, "M_REALNAMEAUTH", userBean.realnameAuthStatus);
                        SpUtils.put(mContext, "M_PLATFORMAUTH", userBean.platformAuthStatus);
                        SpUtils.put(mContext, "isOpenBank", userBean.isOpenBank);
                        if (!TextUtils.isEmpty(token)) {
                            HashMap<String, String> headers;
                            headers = new HashMap<>();
                            headers.put("X-Access-Token", token);
                            headers.put("jwt-access-token", token);
                            NetUtils.addHeaders(headers);
                        }
                        // Uses the same role matching as passwordLogin: "133" is checked first,
                        // then "118", otherwise the user is treated as a buyer.
                        if (userBean.roles != null && userBean.roles.size() > 0) {
                            StringBuilder simpleBuffer = new StringBuilder();
                            for (NewLoginBean.RolesObj value : userBean.roles) {
                                simpleBuffer.append(value.roleId).append(",");
                            }
                            if (simpleBuffer.toString().contains("133")) {
                                SpUtils.put(mContext, "USER_TYPE", 7);
                                BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_AGENT);
                            } else if (simpleBuffer.toString().contains("118")) {
                                SpUtils.put(mContext, "USER_TYPE", 8);
                            } else {
                                SpUtils.put(mContext, "USER_TYPE", 1);
                                BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                            }
                        } else {
                            SpUtils.put(mContext, "USER_TYPE", 1);
                            BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                        }
                        getUserRole();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(this, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to send an SMS code for the login action. The body {"phone":...,
     * "actionType":"login"} is built with fastjson.
     */
    private void getPhoneCode(String phone) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("phone", phone);
            jsonObject.put("actionType", "login");
            NetUtils.Load().setUrl(NetConfig.NEW_GET_PHONE_CODE).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    // On code 200 the button text turns #666666 and CDUtils.start runs its
                    // countdown on it. On failure the countdown is cancelled, and the button gets
                    // color #08BA7E, the "获取验证码" label and clickability back so the user can try
                    // again.
                    if (response.getCode() == 200) {
                        mTvCode.setTextColor(Color.parseColor("#666666"));
                        CDUtils.start(mTvCode);
                        isGetCode = false;
                    } else {
                        ToastUtil(response.getMessage());
                        CDUtils.cancel();
                        mTvCode.setTextColor(Color.parseColor("#08BA7E"));
                        mTvCode.setText("获取验证码");
                        mTvCode.setClickable(true);
                        isGetCode = true;
                    }
                }
            }).postJson(mContext, jsonObject.toJSONString());
        } catch (Exception e) {
            // An exception while building or sending the request is only printed, and the button
            // is left as it was.
            e.printStackTrace();
        }
    }

    /**
     * Shows the privacy dialog unless the "privacy" preferences file holds a non-empty "IMEI"
     * value. This method only reads that value, so whatever code writes it decides when the dialog
     * stops appearing.
     */
    private void showPrivacy() {
        SharedPreferences sharedPreferences = getSharedPreferences("privacy", MODE_PRIVATE);
        // 使用getString方法获得value，注意第2个参数是value的默认值
        String Cache = sharedPreferences.getString("IMEI", "");
        if (!StringUtils.isEmpty(Cache)) return;
        new CommonDialogOperation(LoginActivity.this).showPrivacyDialog();
    }

    /**
     * BaseActivity uses this layout for the screen, and its ids must match the ones looked up in
     * initViews.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_mall;
    }
}
