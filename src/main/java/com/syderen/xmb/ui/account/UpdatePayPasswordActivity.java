/*
 * Changes the payment password. Four CustomTextEditView fields take the ID card number, the login
 * password and the new pay password twice. Submit stops at the first empty field; otherwise
 * excuteNet posts all four values with the stored token. The server's message is shown either way,
 * and the screen closes only on status 200. The two new pay passwords are not compared here; both
 * are sent, as newPwd and rePwd.
 */
package com.syderen.xmb.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.netutils.BaseResponse;

public class UpdatePayPasswordActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    /**
     * Each CustomTextEditView keeps its input on the right side, read through getRightText.
     */
    private CustomTextEditView mEditCard;
    private CustomTextEditView mEditLoginPwd;
    private CustomTextEditView mEditPayPwd;
    private CustomTextEditView mEditPayPwdConfirm;
    private Button mBtUpdateSure;

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEditCard = (CustomTextEditView) findViewById(R.id.edit_card);
        mEditLoginPwd = (CustomTextEditView) findViewById(R.id.edit_login_pwd);
        mEditPayPwd = (CustomTextEditView) findViewById(R.id.edit_pay_pwd);
        mEditPayPwdConfirm = (CustomTextEditView) findViewById(R.id.edit_pay_pwd_confirm);
        mBtUpdateSure = (Button) findViewById(R.id.bt_update_sure);

        mTvTitle.setText("修改支付密码");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pay_password;
    }

    @Override
    protected void initListeners() {
        mBtUpdateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field is checked through getRightText() but read through
                // getRightText(false). Any empty field cancels the submit, and getRightText()
                // shows its hint.
                if ("".equals(mEditCard.getRightText())) {
                    return;
                }
                String idCard = mEditCard.getRightText(false);
                if ("".equals(mEditLoginPwd.getRightText())) {
                    return;
                }
                String password = mEditLoginPwd.getRightText(false);
                if ("".equals(mEditPayPwd.getRightText())) {
                    return;
                }
                String newPwd = mEditPayPwd.getRightText(false);
                if ("".equals(mEditPayPwdConfirm.getRightText())) {
                    return;
                }
                String rePwd = mEditPayPwdConfirm.getRightText(false);
                // Arguments are passed in the order excuteNet maps them to idcard, password,
                // newPwd and rePwd.
                excuteNet(idCard, password, newPwd, rePwd);
            }
        });
    }

    /**
     * Sends the ID card, the login password and both copies of the new pay password, with the
     * token from SPConfig.
     */
    private void excuteNet(String idCard, String password, String newPwd, String rePwd) {
        NetUtils.Load()
                .setUrl("nxmFUser/epForU")
                .setNetData("idcard", idCard)
                .setNetData("password", password)
                .setNetData("newPwd", newPwd)
                .setNetData("rePwd", rePwd)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Any status other than 200 only shows the message, so the entered values
                        // stay for another try.
                        if (response.getStautscode() == 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            finishSelf();
                        } else {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).LoadNetData(this);
    }

    @Override
    protected void initDatas() {
        // The three password fields are masked through setRightPassword, while the ID card field
        // stays readable.
        mEditLoginPwd.setRightPassword();
        mEditPayPwd.setRightPassword();
        mEditPayPwdConfirm.setRightPassword();
    }
}
