/*
 * Runs the launch screen, which either counts down to the next screen or lets the user choose an
 * account type. initDatas reads the stored login type, which defaults to 2, and the stored
 * launcher URL and link. A stored type of -1 shows the two choice buttons; any other type shows a
 * 4-second countdown whose end, or a tap on it, calls finsh to route onward. mNavigated records
 * that finsh has already run, so the countdown is not started afterwards. Record types are fetched
 * into SPConfig.RECORD_TYPES in the background, and WebView storage is cleared on each launch.
 */
package com.syderen.xmb.ui.home;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XAppActivity;
import com.syderen.xmb.bean.RecordTypeListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BSWebActivity;
import com.syderen.xmb.ui.enterprise.EnterpriseMainActivity;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.ui.message.InformationDetailActivity;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.utils.JsonUtils;
import com.yang.library.utils.SPUtils;
import com.yang.library.utils.StringUtils;

public class LauncherActivity extends XAppActivity {
    /*工业*/
    private TextView mTvEnterprise;
    /*普通*/
    private TextView mTvNormal;
    /*时间*/
    private TextView mTv;
    private RelativeLayout mRelativeRoot;
    private ImageView mImage;
    /**
     * Created only in the countdown branch, so finsh checks it for null before cancelling.
     */
    private TVCountDown mDownTimer;
    /**
     * Set by finsh. If finsh runs early in initDatas, for example when no launcher URL is stored,
     * the timer is still created but never started.
     */
    private boolean mNavigated;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        mTvEnterprise = (TextView) findViewById(R.id.tv_enterprise);
        mTvNormal = (TextView) findViewById(R.id.tv_normal);
        mTv = (TextView) findViewById(R.id.tv);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mImage = (ImageView) findViewById(R.id.image);
    }

    @Override
    protected void initListeners() {
        // Clears the token and picks login type 1; unlike the normal button, it does not call
        // finishSelf after opening the login screen.
        mTvEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPConfig.USER_TOKEN = "";
                SPConfig.LOGIN_TYPE = 1;
                goActivity(LoginActivity.class);
            }
        });
        mTvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPConfig.USER_TOKEN = "";
                SPConfig.LOGIN_TYPE = 2;
                goActivity(MainActivity.class);
                finishSelf();
            }
        });
        // Tapping the countdown text skips the wait and routes at once.
        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finsh();
            }
        });
        // Fired from initListeners, so the request is sent regardless of which branch initDatas
        // takes.
        executeRecordTypes();
    }


    @Override
    protected void initDatas() {
        // Both values default to empty; the image only becomes clickable when a link is stored.
        final String link = (String) SPUtils.get(mContext, "launcher_link", "");
        final String name = (String) SPUtils.get(mContext, "launcher_name", "");
        if (!StringUtils.isEmpty(link)) {
            mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //啟動頁為網頁還是單一頁面
                    if (link.startsWith("http")) {
                        Intent intent = new Intent(mContext, BSWebActivity.class);
                        intent.putExtra("type", 500);
                        intent.putExtra("url", link);
                        intent.putExtra("title", name);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, InformationDetailActivity.class);
                        intent.putExtra("type", 500);
                        intent.putExtra("title", name);
                        intent.putExtra("content", link);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
        // A stored -1 is the only value that shows the type chooser; a missing value becomes 2,
        // the normal type.
        SPConfig.LOGIN_TYPE = (int) SPUtils.get(mContext, "login_type", 2);
        String url = (String) SPUtils.get(mContext, "launcher_url", "");
        // The stored URL only decides whether the splash stays; the image shown is always the
        // bundled drawable. An empty URL, or one equal to this cached path, skips straight to the
        // next screen unless the type chooser is shown.
        if (!StringUtils.isEmpty(url) && !url.equals("/data/user/0/com.syderen.xmb/cache/image_manager_disk_cache/b3b2d68ae1f4f843168ae8b618a94d1b277a95455de663b0abfd2be30163fd9f.0")) {
            Glide.with(mContext).load(R.drawable.launcherimage).into(mImage);
        } else if (SPConfig.LOGIN_TYPE != -1) {
            finsh();
        }
        // In this branch the chooser buttons stay hidden and the countdown text shows, for 4000 ms
        // with a tick every 1000 ms.
        if (SPConfig.LOGIN_TYPE != -1) {
            mTvEnterprise.setVisibility(View.INVISIBLE);
            mTvNormal.setVisibility(View.INVISIBLE);
            mTv.setVisibility(View.VISIBLE);
            mDownTimer = new TVCountDown(4000, 1000);
            mDownTimer.setButton(mTv);
            if (!mNavigated) {
                mDownTimer.start();
            }
        } else {
            // Shows both type buttons and the launcher background and hides the countdown text; no
            // timer is created, so the screen stays until a button is pressed.
            mTvEnterprise.setVisibility(View.VISIBLE);
            mTvNormal.setVisibility(View.VISIBLE);
            mTv.setVisibility(View.INVISIBLE);
            mRelativeRoot.setBackgroundResource(R.drawable.launcher_bg);
        }
        // Clears all WebView web storage every time the launch screen sets up.
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * 資金流水記錄 類型(全部)
     */
    private void executeRecordTypes() {
        // Requests the transaction record types with no progress or toast. On success it parses
        // the JSON into RecordTypeListBean and stores its data list globally.
        NetUtils.Load()
                .setUrl("nxmFAccountTransaction/nlg/queryType")
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        RecordTypeListBean bean = JsonUtils.gson(response.getJson(), RecordTypeListBean.class);
                        SPConfig.RECORD_TYPES = bean.getData();
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Marks navigation, stops the countdown and routes by login type. Type 1 goes to
     * EnterpriseMainActivity if a phone is stored, otherwise to LoginActivity, and leaves this
     * screen open. Any other type opens MainActivity and finishes this screen. Cancelling the
     * timer stops onFinish from calling this a second time after a tap.
     */
    private void finsh() {
        mNavigated = true;
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        if (SPConfig.LOGIN_TYPE == 1) {
            String phone = (String) SPUtils.get(mContext, "phone", "");
            if (TextUtils.isEmpty(phone)) {
                goActivity(LoginActivity.class);
            } else {
                goActivity(EnterpriseMainActivity.class);
            }
        } else {
            goActivity(MainActivity.class);
            finishSelf();
        }
    }


    /**
     * setButton must be called before start, because onTick writes to the stored TextView.
     */
    private class TVCountDown extends CountDownTimer {
        private TextView mTextView;

        public TVCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setButton(TextView button) {
            this.mTextView = button;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left are shown by integer division; for example, 2500 ms remaining
            // shows 2.
            mTextView.setText(millisUntilFinished / 1000 + "秒后跳过");
        }

        @Override
        public void onFinish() {
            // Routes onward when the 4 seconds end, unless finsh has already cancelled the timer.
            finsh();
        }
    }
}
