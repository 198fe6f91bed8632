/*
 * Loads the livestock whose id is SPConfig.NID once during setup and shows its five ear tag
 * values, one per row, as the right-hand text of each custom row. The back button closes the
 * screen.
 */
package com.syderen.xmb.ui.my_ranch.activity;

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

public class MyRanch11Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private CustomTextView mText5;

    @Override
    protected void initListeners() {
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("多编号");
        // Runs once per setup; the rows are filled only when the response arrives.
        excuteQuer();
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mBackGreen = (ImageView) findViewById(R.id.back_green);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mText1 = (CustomTextView) findViewById(R.id.text1);
        mText2 = (CustomTextView) findViewById(R.id.text2);
        mText3 = (CustomTextView) findViewById(R.id.text3);
        mText4 = (CustomTextView) findViewById(R.id.text4);
        mText5 = (CustomTextView) findViewById(R.id.text5);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch11;
    }


    private void excuteQuer() {
        NetUtils.Load().setUrl("cbLivestock/queryByID/" + SPConfig.NID)
                .isShow(false).setCallBack(new NetDataBack<MyRanchAddQuerBean>() {
            @Override
            public void success(MyRanchAddQuerBean object) {
                // eartag goes to the first row and eartag2 to eartag5 fill rows two to five in
                // order. The response's livestock object is dereferenced for every row with no
                // null check, so it must be present.
                mText1.setRightText(object.getCbLivestockVo().getEartag());
                mText2.setRightText(object.getCbLivestockVo().getEartag2());
                mText3.setRightText(object.getCbLivestockVo().getEartag3());
                mText4.setRightText(object.getCbLivestockVo().getEartag4());
                mText5.setRightText(object.getCbLivestockVo().getEartag5());
            }

        }).LoadNetData(mContext);
    }

}
