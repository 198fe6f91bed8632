/*
 * Shows an introduction page for the assistance program, with a back button and an apply button.
 */
package com.syderen.xmb.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.ui.classfiy.HelpPoorApplyActivity;
import com.syderen.xmb.utils.DialogUtils;

/**
 * 描述：帮扶介绍
 */
public class HelpIntroduceActivity extends XActivity {
    private ImageView mImageBack;
    private Button mBtHelp;
    /**
     * Set only at its declaration here; it decides what the apply button does.
     */
    private boolean isApply = false;
    @Override
    protected void initListeners() {
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
        mBtHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isApply is true the application screen opens. Otherwise a three-line notice
                // dialog says the government assistance fund has not arrived and applying is not
                // possible yet.
                if(isApply){
                    goActivity(HelpPoorApplyActivity.class);
                }else{
                    DialogUtils.load(mContext)
                            .setType(DialogUtils.TYPE_THREE)
                            .setTitleString("提示")
                            .setFirstText("尊敬的用户您好,目前")
                            .setSecondText("政府扶贫基金未到账,暂时不能申请扶贫额度")
                            .setThirdText("请谅解，感谢您的使用").show();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mBtHelp = (Button) findViewById(R.id.bt_help);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_introduce;
    }
}
