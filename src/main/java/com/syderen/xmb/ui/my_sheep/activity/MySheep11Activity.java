/*
 * Displays the ear-tag numbers of the livestock in SPConfig.NID in five read-only rows. initDatas
 * sets the title and requests cbLivestock/queryByID with that id. The success callback copies
 * eartag through eartag5 into mText1 through mText5 in order. The back arrow closes the screen
 * through finishSelf.
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanchAddQuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.yang.library.netutils.NetDataBack;

public class MySheep11Activity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    /**
     * mText1 to mText5 receive eartag, eartag2, eartag3, eartag4 and eartag5 respectively.
     */
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private CustomTextView mText5;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("多编号");
        excuteQuer();
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout)findViewById(R.id.head_bar);
        mBackGreen = (ImageView)findViewById(R.id.back_green);
        mTvTitle = (TextView)findViewById(R.id.tv_title);
        mTvRight = (TextView)findViewById(R.id.tv_right);
        mText1 = (CustomTextView)findViewById(R.id.text1);
        mText2 = (CustomTextView)findViewById(R.id.text2);
        mText3 = (CustomTextView)findViewById(R.id.text3);
        mText4 = (CustomTextView)findViewById(R.id.text4);
        mText5 = (CustomTextView)findViewById(R.id.text5);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch11;
    }


    /**
     * The id is appended to the URL path rather than sent as a parameter. Each row reads from the
     * same getCbLivestockVo() object in the response.
     */
    private void excuteQuer(){
        NetUtils.Load()
                .setUrl("cbLivestock/queryByID/"+SPConfig.NID)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanchAddQuerBean>() {
                    @Override
                    public void success(MyRanchAddQuerBean bean) {
                        // Each tag is written straight into its row with no empty-value check, so
                        // whatever the response holds for a tag is what that row receives.
                        mText1.setRightText(bean.getCbLivestockVo().getEartag());
                        mText2.setRightText(bean.getCbLivestockVo().getEartag2());
                        mText3.setRightText(bean.getCbLivestockVo().getEartag3());
                        mText4.setRightText(bean.getCbLivestockVo().getEartag4());
                        mText5.setRightText(bean.getCbLivestockVo().getEartag5());
                    }
                })
                .LoadNetData(mContext);
    }
}
