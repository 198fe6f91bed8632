/*
 * Account security screen with two rows: one opens ForgotPasswordActivity, the other opens
 * CancellationActivity. The title bar's return button closes the screen.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.widget.LinearLayout;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.views.TitleView;

/**
 * 账户安全
 */
public class AccountSafeActivity extends BaseActivity {

    private TitleView tvTitleView;
    private LinearLayout ll_changePassword;
    private LinearLayout ll_cancellation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        ll_changePassword = findViewById(R.id.ll_changePassword);
        ll_cancellation = findViewById(R.id.ll_cancellation);
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> {
            finish();
        });
        // One intent instance is built once when the listeners are set and reused for every tap.
        // Each launch carries the boolean extra "from" set to true.
        Intent changeIntent = new Intent(this, ForgotPasswordActivity.class);
        changeIntent.putExtra("from",true);
        ll_changePassword.setOnClickListener(v -> {
            startActivity(changeIntent);
        });

        ll_cancellation.setOnClickListener(v -> {
            // The cancellation intent, by contrast, is built anew on each tap and carries no
            // extras.
            Intent cancellationIntent = new Intent(this, CancellationActivity.class);
            startActivity(cancellationIntent);
        });
    }
}
