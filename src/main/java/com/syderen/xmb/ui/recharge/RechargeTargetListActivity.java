/*
 * Lets the user pick the account to recharge. Each of the two rows returns RESULT_OK with way_id 1
 * or 2 and that row's text as way_name, then closes. RechargeActivity reads both values in
 * onActivityResult. Leaving with the back icon sets no result, so the caller keeps its current
 * target.
 */
package com.syderen.xmb.ui.recharge;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;

public class RechargeTargetListActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView account1, account2;

    @Override
    protected void initViews() {
        account1 = findViewById(R.id.account_1);
        account2 = findViewById(R.id.account_2);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        // The title and back listener are set here, since initDatas has nothing to load.
        mTvTitle.setText("选择充值到");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
        account1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("way_id", 1);
                // The row's displayed text is passed back as the label, so the caller shows
                // whatever the layout shows.
                intent.putExtra("way_name", account1.getText());
                setResult(RESULT_OK, intent);
                finishSelf();
            }
        });

        account2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("way_id", 2);
                intent.putExtra("way_name", account2.getText());
                setResult(RESULT_OK, intent);
                finishSelf();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_target;
    }
}
