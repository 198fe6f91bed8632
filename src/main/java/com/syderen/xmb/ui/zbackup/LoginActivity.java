/*
 * Signs a user in with a name or phone and a password, choosing a personal or a company endpoint
 * by SPConfig.LOGIN_TYPE, where 1 means company. initViews binds the widgets, initListeners wires
 * submit, the Enter key, navigation and a language toggle, and initDatas adapts the form and the
 * locked login-kind radio buttons to that type. A personal login stores the profile and tokens in
 * SPConfig statics and, for authenticated users, starts a follow-up safety query; a company login
 * stores only the token and opens the enterprise home. Both paths report result code 118 before
 * closing, and back navigation is refused while SPConfig.TO_LOGIN is positive.
 */
package com.syderen.xmb.ui.zbackup;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.LoginBean;
import com.syderen.xmb.bean.SafeInfoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.enterprise.EnterpriseMainActivity;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.login.ContactUsActivity;
import com.syderen.xmb.ui.login.ForgotPasswordActivity;
import com.syderen.xmb.utils.ResUtils;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.AppManager;
import com.yang.library.utils.SPUtils;

public class LoginActivity extends XActivity {


    private RelativeLayout mRelativeRoot;
    private LinearLayout mLinearName;
    private EditText mEditLoginName;
    private TextView mDivideLine;
    private LinearLayout mLinearPassword;
    private EditText mEditLoginPassword;
    private Button mBtLoginSubmit;
    private TextView mTvFindpwLogin;
    /**
     * Display-only indicators of the login kind; initDatas makes both unclickable, so only
     * LOGIN_TYPE decides which one is checked.
     */
    private RadioButton mRbNormal,mRbSpecial;
    private TextView mTvRegister;
    private TextView mTvLanguage;
    private RadioGroup mRg;
    private TextView mTvContact;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        // Views are looked up once here; every listener and initDatas use these fields without
        // null checks.
        mLinearName = (LinearLayout) findViewById(R.id.linear_name);
        mEditLoginName = (EditText) findViewById(R.id.edit_login_name);
        mDivideLine = (TextView) findViewById(R.id.divide_line);
        mLinearPassword = (LinearLayout) findViewById(R.id.linear_password);
        mEditLoginPassword = (EditText) findViewById(R.id.edit_login_password);
        mBtLoginSubmit = (Button) findViewById(R.id.bt_login_submit);
        mTvFindpwLogin = (TextView) findViewById(R.id.tv_findpw_login);
        mRbNormal = (RadioButton) findViewById(R.id.rb_normal);
        mRbSpecial = (RadioButton) findViewById(R.id.rb_special);
        mTvRegister = (TextView) findViewById(R.id.tv_register);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mTvLanguage = (TextView) findViewById(R.id.tv_language);
        mRg = (RadioGroup) findViewById(R.id.rg);
        mTvContact = (TextView) findViewById(R.id.tv_contact);
    }

    @Override
    protected void initListeners() {
        mBtLoginSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so input of only spaces counts as empty and is rejected
                // below before any request is sent.
                String phone = mEditLoginName.getText().toString().trim();
                String pwd = mEditLoginPassword.getText().toString().trim();
                if ("".equals(phone)) { Toast.makeText(mContext, "请输入用户名/手机号码", Toast.LENGTH_SHORT).show(); return; }
                if ("".equals(pwd)) { Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show(); return; }
                // LOGIN_TYPE 1 routes to the company endpoint, which sends the name as username;
                // every other value uses the personal login, which sends it as phone.
                if (SPConfig.LOGIN_TYPE == 1) {
                    excuteLoginC(phone, pwd);
                } else {
                    excuteLogin(phone, pwd);
                }
            }
        });
        mEditLoginPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter submits, so one press sends one login rather
                // than two; the checks repeat those of the submit button.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String phone = mEditLoginName.getText().toString().trim();
                    String pwd = mEditLoginPassword.getText().toString().trim();
                    if ("".equals(phone)) { Toast.makeText(mContext, "请输入用户名/手机号码", Toast.LENGTH_SHORT).show(); return true; }
                    if ("".equals(pwd)) { Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show(); return true; }
                    if (SPConfig.LOGIN_TYPE == 1) {
                        excuteLoginC(phone, pwd);
                    } else {
                        excuteLogin(phone, pwd);
                    }
                    // Returning true consumes Enter so the field does not also handle it.
                    return true;
                }
                // Other keys return false so normal typing still reaches the EditText.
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
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each kind swaps the page background and the submit button drawable together; any
                // other id changes nothing.
                switch (checkedId) {
                    case R.id.rb_normal:
                        mRelativeRoot.setBackgroundResource(R.drawable.login_normal);
                        mBtLoginSubmit.setBackgroundResource(R.drawable.login_normal_submit);
                        break;
                    case R.id.rb_special:
                        mRelativeRoot.setBackgroundResource(R.drawable.login_special);
                        mBtLoginSubmit.setBackgroundResource(R.drawable.login_special_submit);
                        break;
                }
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
                // The label shows 中文 only when the stored language is "mn" (see initDatas), so
                // tapping it stores "zh"; any other label stores "mn".
                if ("中文".equals(mTvLanguage.getText().toString())){
                    SPUtils.put(mContext, "language","zh");
                    //切换语言重启
                    Intent intent=new Intent(mContext, MainActivity.class);
                    // CLEAR_TASK with NEW_TASK starts MainActivity as the root of a fresh task,
                    // and finishAllActivity closes the screens AppManager tracks, so every page is
                    // built again after the stored language changes.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    AppManager.getAppManager().finishAllActivity();
                }else {
                    SPUtils.put(mContext, "language","mn");
                    //切换语言重启
                    Intent intent=new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    AppManager.getAppManager().finishAllActivity();
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Clicks on the radio buttons are disabled; the checked state below is driven by
        // LOGIN_TYPE alone.
        mRbSpecial.setClickable(false);
        mRbNormal.setClickable(false);
        // Company login hides register and password recovery and asks for a user name, matching
        // the username field that excuteLoginC sends.
        if (SPConfig.LOGIN_TYPE == 1) {
            mRbSpecial.setChecked(true);
            mTvRegister.setVisibility(View.GONE);
            mTvFindpwLogin.setVisibility(View.GONE);
            mEditLoginName.setHint("请输入用户名");
        } else {
            mRbNormal.setChecked(true);
            mTvFindpwLogin.setVisibility(View.VISIBLE);
        }
        // A missing language yields "", which takes the default branch like "zh", so the toggle
        // offers the other language; e.g. stored "mn" shows 中文, stored "zh" or nothing shows the
        // language_monologue string.
        switch ((String) SPUtils.get(mContext, "language","")){
            case "zh":
                mTvLanguage.setText(ResUtils.getResString(mContext, R.string.language_monologue));
                break;
            case "mn":
                mTvLanguage.setText("中文");
                break;
            default:
                mTvLanguage.setText(ResUtils.getResString(mContext, R.string.language_monologue));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A positive TO_LOGIN means login is required, so back is swallowed with a toast; a
        // successful personal login sets it to -1.
        if (SPConfig.TO_LOGIN > 0) {
            ToastUtil("请先登录");
            return;
        }
        // Leaving without logging in resets the main tab position to 0 and still reports 118 to
        // the caller.
        SPConfig.FRAGMENT_POS_MAIN = 0;
        setResult(118);
        super.onBackPressed();
    }

    private void excuteLogin(String phone, String pwd) {
        NetUtils.Load()
                .setUrl("nxmFUser/nlg/login")
                .setNetData("phone",phone)
                .setNetData("password",pwd)
                .setCallBack(new NetDataBack<LoginBean>() {
                    @Override
                    public void success(LoginBean bean) {
                        // Only the phone and the login type go to preferences here; the profile
                        // and tokens live in SPConfig statics for this process.
                        SPUtils.put(mContext, "phone", phone);
                        SPUtils.put(mContext, "login_type", SPConfig.LOGIN_TYPE);
                        //获取token等信息
                        SPConfig.USER_NAME = bean.getUser().getName();
                        SPConfig.USER_PHONE = bean.getUser().getPhone();
                        // The token must be set before excuteSafe, which reads SPConfig.USER_TOKEN
                        // as its access_token parameter.
                        SPConfig.USER_TOKEN = bean.getAccess_token();
                        SPConfig.USER_HEAD_TOKEN = bean.getJwt_access_token();
                        SPConfig.USER_TYPE = bean.getUser().getType();
                        SPConfig.USER_IS_AUTH = bean.getUser().getIsAuth();
                        //已认证用户才查询安全信息
                        if (SPConfig.USER_IS_AUTH == 1) {
                            excuteSafe();
                        }
                        //回传数据
                        setResult(118);
                        // Setting -1 lifts the back-press block in onBackPressed for later visits.
                        SPConfig.TO_LOGIN = -1;
                        finishSelf();
                    }
                }).LoadNetData(this);
    }

    private void excuteLoginC(String phone, String pwd) {
        NetUtils.Load()
                .setUrl("nxmFUser/nlg/loginForCompany")
                .setNetData("username", phone)
                .setNetData("password", pwd)
                .setCallBack(new NetDataBack<LoginBean>() {
                    @Override
                    public void success(LoginBean bean) {
                        SPUtils.put(mContext, "phone", phone);
                        SPUtils.put(mContext, "password", pwd);
                        SPUtils.put(mContext, "login_type", SPConfig.LOGIN_TYPE);
                        //获取token
                        SPConfig.USER_TOKEN = bean.getAccess_token();
                        //回传数据
                        setResult(118);
                        // The enterprise home is started before this screen finishes, so the user
                        // lands there instead of returning to the caller.
                        goActivity(EnterpriseMainActivity.class);
                        finishSelf();
                    }
                }).LoadNetData(this);
    }

    /**
     * Queries identity details for an authenticated user with the token from the login and copies
     * the document name, document code and phone from its center data into SPConfig; it is called
     * only from the personal login when USER_IS_AUTH is 1, and it passes mContext rather than this
     * to LoadNetData.
     */
    private void excuteSafe() {
        NetUtils.Load()
                .setUrl("nxmFUser/querySafe")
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
                }).LoadNetData(mContext);
    }

}
