/*
 * Collects a phone number, a password and its confirmation, an SMS code, an identity type and an
 * optional invitation code. It checks them locally and posts them to nxmFUser/nlg/add. The code
 * button requests an SMS from nxmFUser/nlg/sendMsgForRegist, starts a CDUtils countdown on itself
 * and stays disabled unless the server answers with a non-200 status. The agreement checkbox
 * toggles whether the submit button can be clicked. The language link works like the login
 * screen's and restarts the task at MainActivity.
 */
package com.syderen.xmb.ui.zbackup;

import android.content.Intent;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.login.AgreementActivity;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.utils.AppManager;
import com.yang.library.utils.SPUtils;
import com.yang.library.utils.StringUtils;

public class RegisterActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private RadioGroup mRbPayMethod;
    private RadioButton mRbNormal,mRbSpecial;
    /**
     * Emptiness is tested with getRightText(), while the value actually sent comes from
     * getRightText(false).
     */
    private CustomTextEditView mEditPhone,mEditPassword,mEditPasswordConfirm;
    private EditText mEditUpdateCode;
    private Button mBtPhoneCode, mBtSubmit;
    private CheckBox mCbAgreement;
    private TextView mTvAgreement,mTvLogin;
    private TextView mTvRight;
    private CustomTextEditView mEditInvitationCode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRbPayMethod = (RadioGroup) findViewById(R.id.rb_pay_method);
        mRbNormal = (RadioButton) findViewById(R.id.rb_normal);
        mRbSpecial = (RadioButton) findViewById(R.id.rb_special);
        mEditPhone = (CustomTextEditView) findViewById(R.id.edit_phone);
        mEditPassword = (CustomTextEditView) findViewById(R.id.edit_password);
        mEditPasswordConfirm = (CustomTextEditView) findViewById(R.id.edit_password_confirm);
        mEditUpdateCode = (EditText) findViewById(R.id.edit_update_code);
        mBtPhoneCode = (Button) findViewById(R.id.bt_phone_code);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mCbAgreement = (CheckBox) findViewById(R.id.cb_agreement);
        mTvAgreement = (TextView) findViewById(R.id.tv_agreement);
        mTvLogin = (TextView) findViewById(R.id.tv_login);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mEditInvitationCode = (CustomTextEditView) findViewById(R.id.edit_invitation_code);
        // The back arrow is wired here rather than in initListeners and just finishes the screen.
        mTvTitle.setText("注册");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
        // An empty phone returns silently. Otherwise the request is sent, the countdown starts and
        // the button is disabled. Only a non-200 answer in excuteCode re-enables it in this class.
        mBtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(mEditPhone.getRightText())) return;
                String phone = mEditPhone.getRightText(false);
                excuteCode(phone);
                CDUtils.start(mBtPhoneCode);
                mBtPhoneCode.setClickable(false);
            }
        });
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(mEditPhone.getRightText())) return;
                String phone = mEditPhone.getRightText(false);
                if ("".equals(mEditPassword.getRightText())) return;
                String pwd = mEditPassword.getRightText(false);
                // Only the length is checked. For example, 8 or 16 characters pass, while 7 or 17
                // show the toast.
                if (pwd.length() < 8 || pwd.length() > 16) {
                    ToastUtil("密码只能由8-16位数字和字母组成");
                    return;
                }
                if ("".equals(mEditPasswordConfirm.getRightText())) return;
                String pwdConfirm = mEditPasswordConfirm.getRightText(false);
                // The confirmation must match exactly, case included.
                if (!pwd.equals(pwdConfirm)) {
                    ToastUtil("两次输入的密码不一致");
                    return;
                }
                String code = mEditUpdateCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    ToastUtil("请输入验证码");
                    return;
                }
                // Normal maps to type 2 and special to type 3. A type of 0 means neither button is
                // checked, and the user is asked to choose.
                int type = 0;
                if (mRbNormal.isChecked()) { type = 2; }
                if (mRbSpecial.isChecked()) { type = 3; }
                if (type == 0) {
                    ToastUtil("请选择注册身份类型");
                    return;
                }
                // The agreement is checked again at submit time, independently of whether the
                // button is clickable.
                if (!mCbAgreement.isChecked()) { ToastUtil("注册前请阅读并接受以上条款"); return; }
                //注册
                excuteRegister(phone, pwd, type, code);
            }
        });
        mTvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        // Unchecking the agreement makes the submit button unclickable, and checking it makes the
        // button clickable again.
        mCbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBtSubmit.setClickable(true);
                } else {
                    mBtSubmit.setClickable(false);
                }
            }
        });
        mTvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AgreementActivity.class).putExtra("name", "用户注册协议"));
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("中文".equals(mTvRight.getText().toString())){
                    SPUtils.put(mContext, "language","zh");
                    //切换语言重启
                    Intent intent=new Intent(mContext, MainActivity.class);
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
        // The box starts checked, and submit is made clickable explicitly, so the form can be sent
        // without touching the box.
        mCbAgreement.setChecked(true);
        mBtSubmit.setClickable(true);
        mEditPassword.setRightPassword();
        mEditPasswordConfirm.setRightPassword();
        // The invitation code accepts only the digits 0 to 9 and at most 16 characters.
        mEditInvitationCode.getRightView().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mEditInvitationCode.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        // Same label rule as the login screen: only a stored "mn" shows "中文".
        switch ((String) SPUtils.get(mContext, "language","")){
            case "zh":
                mTvRight.setText(ResUtils.getResString(mContext, R.string.language_monologue));
                break;
            case "mn":
                mTvRight.setText("中文");
                break;
            default:
                mTvRight.setText(ResUtils.getResString(mContext, R.string.language_monologue));
                break;
        }
    }

    private void excuteCode(String phone) {
        NetUtils.Load()
                .setUrl("nxmFUser/nlg/sendMsgForRegist")
                .setNetData("phone", phone)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // On status 200 the server message is shown and the countdown keeps
                        // running. Any other status cancels the shared CDUtils countdown, restores
                        // the button label and makes the button clickable so the user can retry.
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                        } else {
                            CDUtils.cancel();
                            mBtPhoneCode.setText("获取验证码");
                            mBtPhoneCode.setClickable(true);
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * The parameter is receives the type, 2 or 3. The invitation code is read straight from the
     * view and sent even when it is empty.
     */
    private void excuteRegister(String phone, String pwd, int is, String code) {
        NetUtils.Load()
                .setUrl("nxmFUser/nlg/add")
                .setNetData("phone", phone)
                .setNetData("password", pwd)
                .setNetData("type", is)
                .setNetData("phoneCode", code)
                .setNetData("invitationCode", mEditInvitationCode.getRightText(false))
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // On status 200 the screen closes and returns to whichever screen opened
                        // it. Otherwise the server message is shown and everything typed is kept.
                        if (response.getStautscode() == 200) {
                            ToastUtil("注册成功");
                            finishSelf();
                        } else {
                            ToastUtil(response.getMsg());
                        }
                    }
                }).LoadNetData(mContext);
    }
}
