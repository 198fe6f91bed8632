/*
 * Screen for setting the payment password. The submit handler needs all three CustomTextEditView
 * fields to be non-empty, then posts them with the stored token to nxmFUser/epForC. A 200 reply
 * closes the screen; any other reply only shows the server message.
 */
package com.syderen.xmb.ui.enterprise;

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

/**
 * 支付密码设置
 */
public class PayPasswordActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTextEditView mEditCard;
    private CustomTextEditView mEditPayPwd;
    private CustomTextEditView mEditPayPwdConfirm;
    private Button mBtUpdateSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEditCard = (CustomTextEditView) findViewById(R.id.edit_card);
        mEditPayPwd = (CustomTextEditView) findViewById(R.id.edit_pay_pwd);
        mEditPayPwdConfirm = (CustomTextEditView) findViewById(R.id.edit_pay_pwd_confirm);
        mBtUpdateSure = (Button) findViewById(R.id.bt_update_sure);
        mTvTitle.setText("修改支付密码");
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
                // Each field is checked with getRightText() before its value is read with
                // getRightText(false). The first empty field ends the click with no message, and
                // the later fields are not read.
                if ("".equals(mEditCard.getRightText())){
                    return;
                }
                String card = mEditCard.getRightText(false);
                if ("".equals(mEditPayPwd.getRightText())){
                    return;
                }
                String payPwd = mEditPayPwd.getRightText(false);
                if ("".equals(mEditPayPwdConfirm.getRightText())){
                    return;
                }
                // The two new passwords are not compared on the device; both are sent as entered.
                String payPwdConfirm = mEditPayPwdConfirm.getRightText(false);
                excuteNet(card,payPwd,payPwdConfirm);
            }
        });
    }

    /**
     * The mEditCard value goes out under the key legalPerson and the passwords as newPwd and
     * rePwd, with SPConfig.USER_TOKEN as access_token.
     */
    private void excuteNet(String card, String payPwd, String payPwdConfirm) {
        NetUtils.Load()
                .setUrl("nxmFUser/epForC")
                .setNetData("legalPerson", card)
                .setNetData("newPwd", payPwd)
                .setNetData("rePwd", payPwdConfirm)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // The message is always shown, and the screen closes only on status 200,
                        // so the entered values stay for another try.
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
