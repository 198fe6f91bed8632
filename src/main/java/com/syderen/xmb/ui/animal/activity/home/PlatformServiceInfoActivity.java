/*
 * Detail screen for one platform service entry. initData reads a PlatformServiceBean passed as a
 * serializable extra under IntentConfig.INTENT_OBJ and shows its title and content, and the back
 * arrow finishes the activity.
 */
package com.syderen.xmb.ui.animal.activity.home;

import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.PlatformServiceBean;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.views.TitleView;

public class PlatformServiceInfoActivity extends BaseActivity {


    private TextView tvPlatformTitle;
    private TextView tvPlatformContent;
    private TitleView tvTitleView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_service_detail_mall;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initData() {
        PlatformServiceBean item = (PlatformServiceBean) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);
        // With no extra, or one of another type being rejected by the cast, the two text views
        // keep their layout text.
        if (item != null) {
            tvPlatformTitle.setText(item.title);
            tvPlatformContent.setText(item.content);
        }
    }

    @Override
    protected void initViews() {
        tvTitleView=(TitleView ) findViewById(R.id.tv_titleView);
        tvPlatformTitle=(TextView ) findViewById(R.id.tv_platformTitle);
        tvPlatformContent=(TextView ) findViewById(R.id.tv_platformContent);
    }
}
