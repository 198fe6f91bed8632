/*
 * Read-only withdrawal progress page. It shows the bank and amount strings passed as "bank" and
 * "amount" extras, plus two times read from DateUtils when the page opens. The back arrow and the
 * submit button both just close it, so it sends nothing back.
 */
package com.syderen.xmb.ui.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.utils.DateUtils;

public class WithdrawScheduleActivity extends XActivity {


    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mDate1;
    private TextView mDate2;
    private TextView mTvWithdrawBank;
    private TextView mTvWithdrawAmount;
    private Button mBtSubmit;


    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mDate1 = (TextView) findViewById(R.id.date1);
        mDate2 = (TextView) findViewById(R.id.date2);
        mTvWithdrawBank = (TextView) findViewById(R.id.tv_withdraw_bank);
        mTvWithdrawAmount = (TextView) findViewById(R.id.tv_withdraw_amount);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);


        mTvTitle.setText("提现进度");

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit only closes the page; it sends nothing.
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // Both extras are shown as given, with no formatting or check.
        String bank = getIntent().getStringExtra("bank");
        String amount = getIntent().getStringExtra("amount");

        mTvWithdrawBank.setText(bank);
        mTvWithdrawAmount.setText(amount);
        // Both dates come from the clock when the page is shown, not from the withdrawal's own
        // record.
        mDate1.setText(DateUtils.getCurrentTime());
        mDate2.setText(DateUtils.getCurrentTime2());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_schedule;
    }


}
