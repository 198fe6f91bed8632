/*
 * Sets up an edit screen for a livestock record: it binds the header bar, ten custom text rows, a
 * photo view and a submit button, sets the title and wires the back button to finish the screen.
 */
package com.syderen.xmb.ui.my_ranch.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomPhotoView;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;

public class MyRanch12Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private CustomTextView mText5;
    private CustomTextView mText8;
    private CustomTextView mText9;
    private CustomTextView mText10;
    private CustomPhotoView mPhoto;
    private Button mSubmit;
    private CustomTextView mText6;
    private CustomTextView mText7;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("修改牛只");
    }

    /**
     * Each cast assumes activity_my_ranch12 holds views of exactly these types under these ids; a
     * mismatch throws ClassCastException when the screen is created. The back button listener is
     * registered here rather than in initListeners.
     */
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
        mText6 = (CustomTextView) findViewById(R.id.text6);
        mText7 = (CustomTextView) findViewById(R.id.text7);
        mText8 = (CustomTextView) findViewById(R.id.text8);
        mText9 = (CustomTextView) findViewById(R.id.text9);
        mText10 = (CustomTextView) findViewById(R.id.text10);
        mPhoto = (CustomPhotoView) findViewById(R.id.photo);
        mSubmit = (Button) findViewById(R.id.submit);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch12;
    }

}
