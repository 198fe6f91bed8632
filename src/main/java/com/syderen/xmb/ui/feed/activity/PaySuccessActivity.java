/*
 * Payment success screen whose From extra picks the buttons shown: true shows back-home and
 * view-order, while false shows only the go-to-order button. The title's back action and the
 * go-to-order button both open the feed order H5 page and call AppManager's finishActivity with 3.
 * View-order opens the same page but closes only this screen. Back-home has AppManager finish
 * WebViewH5Activity, then closes this screen.
 */
package com.syderen.xmb.ui.feed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.TitleView;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_successful;
    }

    @Override
    protected void initViews() {

        TitleView mTvTitleView = findViewById(R.id.tv_titleView);
        TextView mVBackHome = findViewById(R.id.vBackHome);
        TextView mVSelOrder = findViewById(R.id.vSelOrder);
        TextView mTvToOrder = findViewById(R.id.tv_toOrder);
        // Defaults to false, so without the extra only the single go-to-order button is visible.
        boolean isFrom3 = getIntent().getBooleanExtra("From", false);

        if (isFrom3) {
            mVBackHome.setVisibility(View.VISIBLE);
            mVSelOrder.setVisibility(View.VISIBLE);
            mTvToOrder.setVisibility(View.GONE);
        } else {
            mVBackHome.setVisibility(View.GONE);
            mVSelOrder.setVisibility(View.GONE);
            mTvToOrder.setVisibility(View.VISIBLE);
        }

        // Back from the title goes to the order page instead of returning to the previous screen.
        mTvTitleView.setOnReturnCallback(() -> {
            Intent intent = new Intent(PaySuccessActivity.this, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=feed/order/order?");
            startActivity(intent);
            AppManager.getAppManager().finishActivity(3);
        });

        findViewById(R.id.tv_toOrder).setOnClickListener(v -> {
            Intent intent = new Intent(PaySuccessActivity.this, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=feed/order/order?");
            startActivity(intent);
            AppManager.getAppManager().finishActivity(3);
        });
        findViewById(R.id.vSelOrder).setOnClickListener(v -> {// 查看订单
            Intent intent = new Intent(PaySuccessActivity.this, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=feed/order/order?");
            startActivity(intent);
            finish();
        });
        findViewById(R.id.vBackHome).setOnClickListener(v -> {// 返回首页
            AppManager.getAppManager().finishActivity(WebViewH5Activity.class);
            finish();
        });
    }

    /**
     * Nothing is loaded here, because all setup, listeners included, happens in initViews, so this
     * method and initListeners stay empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
