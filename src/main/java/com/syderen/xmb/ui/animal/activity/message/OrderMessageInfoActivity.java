/*
 * Shows the content of one message passed as a serializable SysMessageBean extra and, when the
 * extra is present, marks it read by posting it with status "2" to xmbapp-service/message/edit.
 * Without the extra the text stays as laid out and no request is sent.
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

public class OrderMessageInfoActivity extends BaseActivity {


    private TitleView tvTitleView;
    private TextView tvPlatformContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_message_info;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initData() {
        SysMessageBean messageBean = (SysMessageBean) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);
        if (messageBean != null) {
            tvPlatformContent.setText(messageBean.content);
        }
        // Called even when messageBean is null; the null check is inside requestHaveRead.
        requestHaveRead(messageBean);

    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        tvPlatformContent = (TextView) findViewById(R.id.tv_platformContent);
    }

    private void requestHaveRead(SysMessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        // Changes the bean itself before Gson serializes it, so the whole object, with the new
        // status, forms the request body.
        messageBean.status = "2";
        NetUtils.Load().setUrl("xmbapp-service/message/edit").setCallBack((NetDataBack<String>) result -> runOnUiThread(() -> {
        })).postJson(this, new Gson().toJson(messageBean));
    }

}
