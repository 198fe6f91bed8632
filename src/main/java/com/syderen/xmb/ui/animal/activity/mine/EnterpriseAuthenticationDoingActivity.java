/*
 * Shows a fixed notice while an enterprise certification is under review; its only action is
 * closing the screen when the title bar's return control is tapped.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.views.TitleView;

/**
 * 企业审核中
 */

public class EnterpriseAuthenticationDoingActivity extends BaseActivity {

    private TitleView tvTitleView;

    @Override
    protected void initData() {

    }


    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_enterprise_authentication_doing;
    }

}
