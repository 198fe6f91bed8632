/*
 * Shows a QR code bitmap built by QrCodeUtil from fixed text with the app icon at size 200, and
 * closes through finishSelf when the back arrow is tapped.
 */
package com.syderen.xmb.ui.animal.activity.home;

import android.widget.ImageView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.utils.QrCodeUtil;
import com.syderen.xmb.views.TitleView;

public class ShowEmptyActivity extends BaseActivity {

    private TitleView tvTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_empty;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finishSelf);
    }

    @Override
    protected void initData() {
        ImageView ivEmpty = findViewById(R.id.iv_empty);
        // The bitmap is generated synchronously each time initData runs.
        ivEmpty.setImageBitmap(QrCodeUtil.getQrCode(this, "畜牧帮", R.drawable.app_icon, 200.0F));

    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
    }
}
