/*
 * Signs a user in, either with a password or with a texted check code, then stores the returned
 * user data and tokens in the static fields of SPConfig and in SPUtils before closing itself with
 * result 118. The text of mTvLoginOther is the only record of which mode is showing, so the submit
 * button and the mode toggle both read that label to choose their branch. The password and code
 * requests share one success path: copy the user data, set the jwt header on NetUtils and, for
 * authenticated users, fetch identity details through excuteSafe. Back presses are refused while
 * SPConfig.TO_LOGIN is positive.
 */
package com.syderen.xmb.ui.login;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XAppActivity;
import com.syderen.xmb.bean.LoginBean;
import com.syderen.xmb.bean.SafeInfoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.zbackup.RegisterActivity;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.utils.ResUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.AppManager;
import com.yang.library.utils.SPUtils;

import java.util.HashMap;

/**
 * Builds its screen from getLayoutId and the initViews, initListeners and initDatas hooks of
 * XAppActivity. The listeners set in initListeners rely on every field having been looked up in
 * initViews first.
 */
public class LoginActivity extends XAppActivity {

    private RelativeLayout mRelativeRoot;
    private TextView mTvContact;
    private TextView mTvLanguage;
    private LinearLayout mLinearName;
    private EditText mEditLoginName;
    private LinearLayout mLinearPassword;
    private EditText mEditLoginPassword;
    /**
     * Its label reads 验证码登录 while the password row is shown and 密码登录 while the code row is shown.
     * Both the submit button and the mode toggle treat "contains 验证码" as meaning password mode.
     */
    private TextView mTvLoginOther;
    private Button mBtLoginSubmit;
    private TextView mTvRegister;
    private TextView mTvFindpwLogin;
    private CheckBox mCheckPassword;
    private LinearLayout mLinearCode;
    private EditText mEditLoginCode;
    private Button mTvCode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_with_password;
    }


    @Override
    protected void initViews() {

        // The view with id top_view is passed to ImmersionBar as the status bar view, and
        // fullScreen(true) is set, so that view's spacing is what keeps the layout clear of the
        // system bars.
        ImmersionBar.with(this).statusBarView(R.id.top_view).fullScreen(true).init();

        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mTvContact = (TextView) findViewById(R.id.tv_contact);
        mTvLanguage = (TextView) findViewById(R.id.tv_language);
        mLinearName = (LinearLayout) findViewById(R.id.linear_name);
        mEditLoginName = (EditText) findViewById(R.id.edit_login_name);
        mLinearPassword = (LinearLayout) findViewById(R.id.linear_password);
        mEditLoginPassword = (EditText) findViewById(R.id.edit_login_password);
        mTvLoginOther = (TextView) findViewById(R.id.tv_login_other);
        mBtLoginSubmit = (Button) findViewById(R.id.bt_login_submit);
        mTvRegister = (TextView) findViewById(R.id.tv_register);
        mTvFindpwLogin = (TextView) findViewById(R.id.tv_findpw_login);
        mCheckPassword = (CheckBox) findViewById(R.id.check_password);
        mLinearCode = findViewById(R.id.linear_code);
        mEditLoginCode = findViewById(R.id.edit_login_code);
        mTvCode = findViewById(R.id.tv_code);


    }


    @Override
    protected void initListeners() {
        mBtLoginSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A label offering code login means the password row is visible, so this branch
                // checks name and password. The else branch reads the code field instead. Both
                // branches trim the input and stop at the first empty field with a toast.
                if (mTvLoginOther.getText().toString().contains("验证码")) {
                    String name = mEditLoginName.getText().toString().trim();
                    String password = mEditLoginPassword.getText().toString().trim();
                    if ("".equals(name)) {
                        Toast.makeText(mContext, "请输入用户名/手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("".equals(password)) {
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    excuteLogin(name, password);
                } else {
                    String name = mEditLoginName.getText().toString().trim();
                    String code = mEditLoginCode.getText().toString().trim();
                    if ("".equals(name)) {
                        Toast.makeText(mContext, "请输入用户名/手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("".equals(code)) {
                        Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    excuteLoginByCode(name, code);
                }

            }
        });

        // Enter on the password field always takes the password path, even when the code row is
        // shown. Returning true on ACTION_DOWN consumes the key. The matching ACTION_UP falls
        // through to false.
        mEditLoginPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
                    String name = mEditLoginName.getText().toString().trim();
                    String password = mEditLoginPassword.getText().toString().trim();
                    if ("".equals(name)) {
                        Toast.makeText(mContext, "请输入用户名/手机号码", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if ("".equals(password)) {
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    excuteLogin(name, password);
                    return true;
                }
                return false;
            }
        });

        mTvFindpwLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(ForgotPasswordActivity.class);
            }
        });

        mTvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(RegisterActivity.class);
            }
        });
        mTvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(ContactUsActivity.class);
            }
        });

        mTvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label names the language to switch to, as set by initDatas: "中文" is shown
                // while "mn" is stored. Pressing it stores the other code and relaunches
                // MainActivity with NEW_TASK and CLEAR_TASK. finishAllActivity below then closes
                // any screen still held by AppManager.
                if ("中文".equals(mTvLanguage.getText().toString())) {
                    SPUtils.put(mContext, "language", "zh");
                    Intent intentMain = new Intent(mContext, MainActivity.class);
                    intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentMain);

                } else {
                    SPUtils.put(mContext, "language", "mn");
                    Intent intentMain = new Intent(mContext, MainActivity.class);
                    intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentMain);

                }
                AppManager.getAppManager().finishAllActivity();


            }
        });

        mCheckPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked restores the masked class and variation pair. Checked sets only the
                // visible-password variation, so the password text is shown.
                if (isChecked == false) {
                    mEditLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mEditLoginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });

        mTvLoginOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps which input row is visible and relabels the toggle with the opposite mode.
                // The label is the state that the submit handler reads.
                if (mTvLoginOther.getText().toString().contains("验证码")) {
                    mTvLoginOther.setText("密码登录");
                    mLinearPassword.setVisibility(View.GONE);
                    mLinearCode.setVisibility(View.VISIBLE);
                } else {
                    mTvLoginOther.setText("验证码登录");
                    mLinearPassword.setVisibility(View.VISIBLE);
                    mLinearCode.setVisibility(View.GONE);
                }
            }
        });

        mTvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the submit path, this check and the phone sent are untrimmed, so a name
                // made only of spaces passes and is sent as it is.
                if ("".equals(mEditLoginName.getText().toString())) {
                    ToastUtil("请输入手机号码");
                    return;
                }
                String phone = mEditLoginName.getText().toString();
                // The request goes out first. Then CDUtils is started on the button and clicks are
                // blocked. The button is only made clickable again by the failure branch in
                // excuteCode.
                excuteCode(phone);
                CDUtils.start(mTvCode);
                mTvCode.setClickable(false);
            }
        });


    }

    @Override
    protected void initDatas() {
        mTvFindpwLogin.setVisibility(View.VISIBLE);

        // The stored language defaults to an empty string, which falls to the default case. So
        // only a stored "mn" shows "中文". Every other value shows the language_monologue string.
        String language = (String) SPUtils.get(mContext, "language", "");
        switch (language) {
            case "mn":
                mTvLanguage.setText("中文");

                break;
            case "zh":
                mTvLanguage.setText(ResUtils.getResString(mContext, R.string.language_monologue));
                break;
            default:
                mTvLanguage.setText(ResUtils.getResString(mContext, R.string.language_monologue));
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // A positive TO_LOGIN blocks leaving the screen until a login succeeds. Each success
        // handler sets TO_LOGIN to -1 before finishing.
        if (SPConfig.TO_LOGIN > 0) {
            ToastUtil("请先登录");
            return;
        }
        // Resets the main screen's fragment position to 0 and reports 118, the same result code
        // that a successful login sets.
        SPConfig.FRAGMENT_POS_MAIN = 0;
        setResult(118);
        super.onBackPressed();
    }

    /**
     * 密码登录
     */
    private void excuteLogin(String phone, String pwd) {
        NetUtils.Load().setUrl("nxmFUser/nlg/login")
                .setNetData("phone", phone)
                .setNetData("password", pwd)
                .setCallBack(new NetDataBack<LoginBean>() {
                    @Override
                    public void success(LoginBean bean) {
                        // The phone is stored on every password login. The login type is stored
                        // next to it, so a later start can tell which kind of login saved these
                        // values.
                        SPUtils.put(mContext, "phone", phone);
                        // 企业登录时保存密码，供企业版启动时自动登录
                        if (SPConfig.LOGIN_TYPE == 1) {
                            SPUtils.put(mContext, "password", pwd);
                        }
                        SPUtils.put(mContext, "login_type", SPConfig.LOGIN_TYPE);
                        SPConfig.USER_NAME = bean.getUser().getName();
                        SPConfig.USER_PHONE = bean.getUser().getPhone();
                        // USER_TOKEN must be set before excuteSafe runs, because that request
                        // sends it as access_token.
                        SPConfig.USER_TOKEN = bean.getAccess_token();
                        SPConfig.USER_TOKEN = bean.getAccess_token();
                        // Only a non-empty jwt token replaces the header. It is registered on
                        // NetUtils for later requests and persisted, and the stored X-Access-Token
                        // entry is removed. With an empty jwt token, earlier header state is left
                        // unchanged.
                        if (!TextUtils.isEmpty(bean.getJwt_access_token())) {
                            SPConfig.USER_HEAD_TOKEN = bean.getJwt_access_token();

                            HashMap<String, String> map = new HashMap<>();
                            map.put("jwt-access-token", SPConfig.USER_HEAD_TOKEN);
                            NetUtils.addHeaders(map);
                            SPUtils.put(mContext, "jwt_access_token", SPConfig.USER_HEAD_TOKEN);
                            SPUtils.remove(mContext, "X-Access-Token");
                        }
                        SPConfig.USER_TYPE = bean.getUser().getType();
                        SPConfig.USER_IS_AUTH = bean.getUser().getIsAuth();
                        // Only users whose isAuth is 1 trigger the identity lookup. The screen
                        // finishes right after starting it, without waiting for its result.
                        if (SPConfig.USER_IS_AUTH == 1) {
                            excuteSafe();
                        }
                        setResult(118);
                        SPConfig.TO_LOGIN = -1;
                        finishSelf();
                    }
                })
                .LoadNetData(LoginActivity.this);

    }

    /**
     * 验证码登录
     */
    private void excuteLoginByCode(String phone, String code) {
        NetUtils.Load().setUrl("nxmFUser/nlg/loginForCheckcode")
                .setNetData("phone", phone)
                .setNetData("checkcode", code)
                .setNet2016Back(new NetUtils.Net2016Back() {
                    @Override
                    public void success(BaseResponse response) {
                        // This handler receives responses routed through setNet2016Back. Status
                        // 2018 opens RegisterActivity with the phone and code, so that
                        // registration can continue. Any other status only shows the server
                        // message.
                        if (response.getStautscode() == 2018) {
                            Intent intent = new Intent(mContext, RegisterActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("code", code);
                            startActivity(intent);
                        } else {
                            ToastUtil(response.getMsg());
                        }

                    }
                })
                .setCallBack(new NetDataBack<LoginBean>() {
                    @Override
                    public void success(LoginBean bean) {
                        // Same state setup as the password login, except that phone, password and
                        // login_type are not written to SPUtils here.
                        SPConfig.USER_NAME = bean.getUser().getName();
                        SPConfig.USER_PHONE = bean.getUser().getPhone();
                        SPConfig.USER_TOKEN = bean.getAccess_token();
                        if (!TextUtils.isEmpty(bean.getJwt_access_token())) {
                            SPConfig.USER_HEAD_TOKEN = bean.getJwt_access_token();

                            HashMap<String, String> map = new HashMap<>();
                            map.put("jwt-access-token", SPConfig.USER_HEAD_TOKEN);
                            NetUtils.addHeaders(map);
                            SPUtils.put(mContext, "jwt_access_token", SPConfig.USER_HEAD_TOKEN);
                            SPUtils.remove(mContext, "X-Access-Token");
                        }
                        SPConfig.USER_TYPE = bean.getUser().getType();
                        SPConfig.USER_IS_AUTH = bean.getUser().getIsAuth();
                        if (SPConfig.USER_IS_AUTH == 1) {
                            excuteSafe();
                        }
                        setResult(118);
                        SPConfig.TO_LOGIN = -1;
                        finishSelf();
                    }
                })
                .LoadNetData(LoginActivity.this);
    }

    /**
     * 获取实名认证的信息
     */
    private void excuteSafe() {
        // Runs silently, with no loading indicator and no toast, so a failed lookup leaves the
        // USER_SAFE fields as they were. On success it copies the document name, document code and
        // phone from centerDataVo into SPConfig.
        NetUtils.Load().setUrl("nxmFUser/querySafe")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<SafeInfoBean>() {
                    @Override
                    public void success(SafeInfoBean bean) {
                        SPConfig.USER_SAFE_NAME = bean.getCenterDataVo().getDocumentName();
                        SPConfig.USER_SAFE_CARD = bean.getCenterDataVo().getDocumentCode();
                        SPConfig.USER_SAFE_PHONE = bean.getCenterDataVo().getPhone();
                    }

                })
                .LoadNetData(mContext);
    }


    private void excuteCode(String phone) {

        NetUtils.Load()
                .setUrl("nxmFUser/nlg/sendMsgForLoginAndReg")
                .setNetData("phone", phone)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Status 200 only shows the server message, and the button stays
                        // unclickable. Any other status cancels CDUtils, resets the label to 获取验证码
                        // and makes the button clickable, so a new code can be requested.
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                        } else {
                            CDUtils.cancel();
                            mTvCode.setText("获取验证码");
                            mTvCode.setClickable(true);
                        }

                    }
                })
                .LoadNetData(mContext);

    }


}
