/*
 * Shows a result page filled from the "data" string-list extra. Entry 0 becomes the title and
 * entries 1 to 3 fill the three text lines in order. The button and the back icon both just close
 * the page.
 */
package com.syderen.xmb.ui.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;

import java.util.ArrayList;

public class SuccessActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTv;
    private TextView mTv1;
    private TextView mTv2;
    private Button mBtSubmit;

    @Override
    protected void initDatas() {
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        // With fewer than four entries nothing is set, and the layout's own texts stay in place.
        if (data.size()<4){
            return;
        }
        mTvTitle.setText(data.get(0));
        mTv.setText(data.get(1));
        mTv1.setText(data.get(2));
        mTv2.setText(data.get(3));
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTv = (TextView) findViewById(R.id.tv);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv2 = (TextView) findViewById(R.id.tv2);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    protected void initListeners() {

    }
}
