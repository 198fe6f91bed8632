/*
 * Settings menu opened from the enterprise home screen. initListeners sets one onClick on four
 * rows, and it dispatches by view id. The rows open the login-password or pay-password screens,
 * check for an app update, or sign out. Signing out wipes the stored preferences and the in-memory
 * token before returning to LauncherActivity.
 */
package com.syderen.xmb.ui.enterprise;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CheckVersinBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.home.LauncherActivity;
import com.wang.update.util.UpdateAppUtils;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.AppManager;
import com.yang.library.utils.SPUtils;

/**
 * 密码设置
 */
public class PasswordSettingActivity extends XActivity implements View.OnClickListener {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private RelativeLayout mRelativeRoot;
    private RelativeLayout mRlPassword;
    private RelativeLayout mRlPaycode;
    private TextView mTvPaycode;
    private RelativeLayout mRlUpdate;
    private TextView mTv2;
    private Button mRlExit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mRlPassword = (RelativeLayout) findViewById(R.id.rl_password);
        mRlPaycode = (RelativeLayout) findViewById(R.id.rl_paycode);
        mTvPaycode = (TextView) findViewById(R.id.tv_paycode);
        mRlUpdate = (RelativeLayout) findViewById(R.id.rl_update);
        mTv2 = (TextView) findViewById(R.id.tv2);
        mRlExit = (Button) findViewById(R.id.rl_exit);
        mTvTitle.setText("密码设置");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
        // The activity is the listener for all four rows, so each id also needs a case in onClick;
        // a row without one does nothing when tapped.
        mRlPassword.setOnClickListener(this);
        mRlPaycode.setOnClickListener(this);
        mRlExit.setOnClickListener(this);
        mRlUpdate.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_password:
                goActivity(LoginPasswordActivity.class);
                break;
            case R.id.rl_paycode:
                goActivity(PayPasswordActivity.class);
                break;
            case R.id.rl_update:
                excute();
                break;
            case R.id.rl_exit:
                // Clearing all SPUtils values also drops the saved phone and password that
                // EnterpriseMainActivity uses to log in again on start.
                SPUtils.clear(mContext);
                SPConfig.USER_TOKEN = "";
                // The other activities are finished before LauncherActivity is opened, and this
                // screen finishes itself last.
                AppManager.getAppManager().finishAllActivity();
                goActivity(LauncherActivity.class);
                finishSelf();
                break;
        }
    }

    /**
     * Sends a GET request to nxmAppVersion/nlg/download with no token, spinner or toast. On
     * success the server's version name, description and file path go to UpdateAppUtils as an
     * optional update.
     */
    private void excute() {

        NetUtils.Load()
                .setUrl("nxmAppVersion/nlg/download")
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<CheckVersinBean>() {
                    @Override
                    public void success(CheckVersinBean bean) {
                        // mContext is cast to Activity here, so this call needs it to be one.
                        UpdateAppUtils
                                .from((Activity) mContext)
                                .checkBy(1001)
                                .serverVersionName(bean.getAppVersion())
                                .updateInfo(bean.getContent())
                                .apkPath(bean.getFilePath())
                                .isForce(false)
                                .update();
                    }
                })
                .GetNetData(mContext);
    }
}
