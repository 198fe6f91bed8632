/*
 * Last screen of account cancellation: the login link clears cached data and the stored user,
 * finishes the activities tracked by AppManager, and then starts LoginActivity.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.DataCleanManager;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;

public class CancelSuccessActivity extends BaseActivity {
    private TitleView titleView;
    private TextView tv_toLogin;

    @Override
    protected void initListeners() {
        titleView.setOnReturnCallback(this::finishSelf);

        tv_toLogin.setOnClickListener(v->{
            // A failure while clearing the cache is only logged, so the logout steps after it
            // still run.
            try {
                DataCleanManager.clearAllCache(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserManager.clearUser(mContext);
            // Tracked activities are finished before LoginActivity is started from mContext.
            AppManager.getAppManager().finishAllActivity();
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        });
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.tv_titleView);
        tv_toLogin = (TextView) findViewById(R.id.tv_toLogin);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_success;
    }

    @Override
    protected void initData() {

    }

}
