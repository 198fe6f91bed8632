/*
 * Shows a platform verification screen with two selector rows. One row opens
 * RealNameAuthenticationActivity. The other opens UploadImageActivity for business license images.
 * Each launch goes through startActivityForResult with a private request code. onActivityResult
 * routes the business license result back into its selector, and that stored list is sent again on
 * the next launch so the upload screen can show earlier picks. The click listeners use the view
 * fields that initViews assigns.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;

public class PlatformAuthenticationActivity extends BaseActivity {
    /**
     * These request codes are only compared with each other in onActivityResult, so the two values
     * must stay distinct for the result branch to tell the launches apart.
     */
    private static final int REQUEST_CODE_REALNAME_AUTHENTICATION = 0X65;
    private static final int REQUEST_CODE_UPLOAD_BUSINESS_LICENSE = 0X66;

    private TitleView tv_titleView;
    private SelectorInputView<String> siv_realNameAuthentication;
    private SelectorInputView<ArrayList<String>> siv_uploadBusinessLicense;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tv_titleView = (TitleView) findViewById(R.id.tv_titleView);
        siv_realNameAuthentication = (SelectorInputView) findViewById(R.id.siv_realNameAuthentication);
        siv_uploadBusinessLicense = (SelectorInputView) findViewById(R.id.siv_uploadBusinessLicense);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are dropped, so getStringArrayListExtra
        // never runs on null data.
        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == REQUEST_CODE_UPLOAD_BUSINESS_LICENSE) {//营业执照设置。
                ArrayList<String> imageData = data.getStringArrayListExtra("KEY_BUNDLE_UPLOAD_RESULT_DATA");
                // A non-empty list shows the uploaded label. A null or empty list is still stored,
                // but the label is cleared to an empty string, so returning zero images resets the
                // row.
                siv_uploadBusinessLicense.setSelectorValue(imageData, (null != imageData && !imageData.isEmpty()) ? getResourcesString(R.string.string_uploaded) : "");
            }
        }
    }

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::onBackPressed);
        siv_realNameAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//实名认证。
                Intent realNameAuthenticationActivity = new Intent(PlatformAuthenticationActivity.this, RealNameAuthenticationActivity.class);
                startActivityForResult(realNameAuthenticationActivity, REQUEST_CODE_REALNAME_AUTHENTICATION);
            }
        });
        siv_uploadBusinessLicense.setOnClickListener(v -> {//营业执照上传。
            Intent uploadImageActivityIntent = new Intent(PlatformAuthenticationActivity.this, UploadImageActivity.class);
            uploadImageActivityIntent.putExtra("KEY_BUNDLE_TITLE", getResourcesString(R.string.string_business_license));//设置头部标题。
            // The earlier list is passed back only when it is non-empty, so the upload screen
            // starts blank after a cleared selection. 0x0A caps the number of images at ten.
            ArrayList<String> result = siv_uploadBusinessLicense.getSelectorValue();//获取已经上传的图片数据。
            //设置业务配置属性。
            uploadImageActivityIntent.putExtra("KEY_BUNDLE_MAX_NUMBER", 0x0A);
            if (null != result && !result.isEmpty()) {
                uploadImageActivityIntent.putExtra("KEY_BUNDLE_UPLOADED_DATA", result);
            }
            startActivityForResult(uploadImageActivityIntent, REQUEST_CODE_UPLOAD_BUSINESS_LICENSE);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_authentication;
    }
}
