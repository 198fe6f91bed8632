/*
 * Shows the result screen after an application is sent. The title bar's return and the tv_return
 * button both go through onBackPressed, which sets RESULT_OK before closing, so the applying
 * screen finishes once the user leaves.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.views.TitleView;

public class ApplyAsBrokerStatusActivity extends BaseActivity {
    private TitleView tv_titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_as_broker_status;
    }

    @Override
    protected void initViews() {
        tv_titleView = findViewById(R.id.tv_titleView);
        findViewById(R.id.tv_return).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::onBackPressed);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
