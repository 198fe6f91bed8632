/*
 * Confirms account cancellation: a confirm dialog leads to an updateUser request, and a 200 reply
 * opens CancelSuccessActivity.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.DownCountUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;

public class CancellationActivity extends BaseActivity {
    private TitleView titleView;
    private TextView btnCancel;

    @Override
    protected void initListeners() {
        titleView.setOnReturnCallback(this::finishSelf);

        btnCancel.setOnClickListener(v->{
            CommonDialogOperation commonDialog = new CommonDialogOperation(this);
            // Only the right-hand "确认" button triggers cancellation; the left one just closes with
            // no action.
            commonDialog.showRemindDialog("账号注销后无法恢复，确认立即注销吗？","取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onLeftEvent() {
                }
                @Override
                public void onRightEvent() {
                    cancelUser();
                }
            });
        });
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.tv_titleView);

        btnCancel = (TextView) findViewById(R.id.tv_btnCancel);
        // The cancel button starts a DownCountUtils countdown and is made unclickable as soon as
        // the view is built.
        DownCountUtils.start(btnCancel);
        btnCancel.setClickable(false);
    }

    /**
     * Sends the stored userId with status "1". Only a 200 reply shows a toast and opens the
     * success screen; this activity is not finished here, and any other code gives no feedback.
     */
    private void cancelUser() {
        JSONObject object = new JSONObject();
        object.put("userId", UserManager.getUserId(this));
        object.put("status", "1");
        NetUtils.Load().setUrl("xmbapp-service/user/updateUser")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    if(response.getCode() == ConstantConfig.INT_200){
                        ToastUtil("注销成功");
                        mContext.startActivity(new Intent(mContext, CancelSuccessActivity.class));
                    }
                }).postJson(this,object.toJSONString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initData() {

    }

}
