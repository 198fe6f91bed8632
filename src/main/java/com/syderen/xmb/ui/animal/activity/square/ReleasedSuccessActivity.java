/*
 * Confirmation screen shown after a purchase request is posted: the title bar's return action and
 * the go-home button both simply close it through finishSelf, and its listener and data hooks do
 * nothing.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.view.View;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.views.TitleView;

/**
 *  Describe: 发布成功
 */
public class ReleasedSuccessActivity extends BaseActivity {

    @Override
    protected void initViews() {
        TitleView tvTitleView = findViewById(R.id.tv_titleView);
        tvTitleView.setOnReturnCallback(this::finishSelf);
        View tvToHome = findViewById(R.id.tv_goHome);
        tvToHome.setOnClickListener((view) -> {
            finishSelf();
        });
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_released_success;
    }

}
