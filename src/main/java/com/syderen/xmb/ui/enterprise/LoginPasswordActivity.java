/*
 * Lets a signed-in user change the login password. Submitting reads the three password fields,
 * trimmed, checks that the old one is present and that the new one matches its confirmation, and
 * only then posts all three with the stored token to nxmFUser/eForC. The screen closes on a 200
 * reply; otherwise it stays open and shows the server message.
 */
package com.syderen.xmb.ui.enterprise;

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
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.utils.StringUtils;

public class LoginPasswordActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private EditText mEditUpdateOldpwd;
    private EditText mEditUpdateNewpwd;
    private EditText mEditUpdateNewpwdConfirm;
    private EditText mEditUpdateCode;
    private Button mBtPhoneCode;
    private Button mBtUpdateSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password;
    }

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
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
        mBtUpdateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes surrounding spaces, so a field holding only spaces counts as empty,
                // and a password with leading or trailing spaces is sent without them.
                String oldPwd = mEditUpdateOldpwd.getText().toString().trim();
                String newPwd = mEditUpdateNewpwd.getText().toString().trim();
                String confirmPwd = mEditUpdateNewpwdConfirm.getText().toString().trim();
                // The old password is checked first; when that check fails, the match check is
                // never reached.
                if (StringUtils.isEmpty(oldPwd)){
                    Toast.makeText(mContext, "请输入旧密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only equality is checked here, not length or content, so two blank new fields
                // count as equal and go on to the request.
                if (newPwd==null||!newPwd.equals(confirmPwd)){
                    Toast.makeText(mContext, "两次密码输入的不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                excuteNet(oldPwd,newPwd,confirmPwd);
            }
        });
    }

    /**
     * Sends the new password and its confirmation as newPwd and rePwd, together with sourcePwd and
     * the token from SPConfig.USER_TOKEN.
     */
    private void excuteNet(String oldPwd, String newPwd, String confirmPwd) {
        NetUtils.Load()
                .setUrl("nxmFUser/eForC")
                .setNetData("sourcePwd", oldPwd)
                .setNetData("newPwd", newPwd)
                .setNetData("rePwd", confirmPwd)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // The server's msg is shown in both cases. Only status 200 also closes the
                        // screen, so after a failure the entered values stay for a retry.
                        if (baseResponse.getStautscode() == 200) {
                            Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            finishSelf();
                        } else {
                            Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .LoadNetData(this);
    }

    @Override
    protected void initDatas() {

    }
}
