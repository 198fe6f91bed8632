/*
 * Shows one message passed in the intent as a serialized SysMessageBean, with a title chosen by
 * its violation flag, and marks it read. Marking sets the bean's status to "2" and posts the whole
 * bean as JSON to the edit endpoint.
 */
package com.syderen.xmb.ui.animal.activity.message;

import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

/**
 * 平台消息详情
 */
public class PlatformMessageInfoActivity extends BaseActivity {

    private TextView tvMessageTitle;
    private TitleView tvTitleView;
    private TextView tvPlatformContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_message_info;
    }

    @Override
    protected void initData() {
        // With no message object in the intent, nothing is shown and no request is sent. The text
        // views must already be bound by initViews when this runs.
        SysMessageBean messageBean = (SysMessageBean) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);
        if (messageBean != null) {
            // A violation value of 1 picks the violation title; any other value, including 0, gets
            // the platform title.
            if (messageBean.violation == 1) {
                tvMessageTitle.setText("违规消息");
            } else {
                tvMessageTitle.setText("平台消息");
            }
            tvPlatformContent.setText(messageBean.content);
            requestHaveRead(messageBean);
        }
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        tvMessageTitle = findViewById(R.id.tv_messageTitle);
        tvPlatformContent = findViewById(R.id.tv_platformContent);
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> {
            finish();
        });
    }

    private void requestHaveRead(SysMessageBean messageBean) {
        // The status is changed on the passed bean itself before it is serialized, so the request
        // carries every other field as received.
        messageBean.status = "2";
        NetUtils.Load()
                .setUrl("xmbapp-service/message/edit")
                .setCallBack((NetDataBack<String>) s -> {
                    runOnUiThread(() -> {

                    });
                }).postJson(this, new Gson().toJson(messageBean));
    }
}
