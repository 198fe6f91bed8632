/*
 * Shows the user's income summary: each time the activity resumes, it requests the profit
 * statistics and fills nine text views with the totals, the completed and pending amounts for
 * products and slaughter, the member count and the two reward ratios. Views are bound and the back
 * button is wired in initViews; nothing is loaded in initDatas, so the figures are refreshed
 * whenever the screen returns to the foreground.
 */
package com.syderen.xmb.ui.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.IncomeStatisticBean;
import com.syderen.xmb.net.NetUtils;
import com.yang.library.netutils.NetDataBack;

public class IncomeStatisticsActivity extends XActivity {


    private RelativeLayout mRelativeRoot;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mTv6;
    private TextView mTv7;
    private TextView mTv8;
    private TextView mTv9;
    private TextView mTvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_statistics;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initDatas reloads the figures every time the activity
        // resumes, including the first time it is shown.
        excuteNet(1);
    }

    private void excuteNet(int pos) {

        // The success callback writes into views found in initViews, so those views must be bound
        // before any response arrives.
        NetUtils.Load().setUrl("nxmFUser/queryProfitStatistics").
                setCallBack(new NetDataBack<IncomeStatisticBean>() {
                    @Override
                    public void success(IncomeStatisticBean sBean) {
                        // The right-hand header text is cleared on each successful load.
                        mTvRight.setText("");
                        // Amounts are shown as returned, with 元 appended and no division by 100;
                        // for example, 12.5 becomes 12.5元.
                        mTv1.setText(sBean.getTradeDataReturnVo().getTotalValue() + "元");
                        mTv2.setText(sBean.getTradeDataReturnVo().getTotalCompleteValue() + "元");
                        mTv3.setText(sBean.getTradeDataReturnVo().getTotalNoCompleteValue() + "元");
                        // mTv9 is the completed slaughter value, mTv7 (below) the reward ratios.
                        mTv9.setText(sBean.getTradeDataReturnVo().getTzCompleteValue() + "元");
                        mTv8.setText(sBean.getTradeDataReturnVo().getTzNoCompleteValue() + "元");
                        mTv4.setText(sBean.getTradeDataReturnVo().getProductCompleteValue() + "元");
                        mTv5.setText(sBean.getTradeDataReturnVo().getProductNoCompleteValue() + "元");
                        // The member count is suffixed with 人 (people).
                        mTv6.setText(sBean.getTradeDataReturnVo().getNums() + "人");
                        // Both ratios share one view: for example, a product ratio of 5 and a
                        // slaughter ratio of 3 give 交易5%  送宰3%, with two spaces between them.
                        mTv7.setText("交易" + sBean.getTradeDataReturnVo().getProductPer() +
                                "%" + "  " + "送宰" + sBean.getTradeDataReturnVo().getTzPer() + "%");


                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mTv3 = (TextView) findViewById(R.id.tv_3);
        mTv4 = (TextView) findViewById(R.id.tv_4);
        mTv5 = (TextView) findViewById(R.id.tv_5);
        mTv6 = (TextView) findViewById(R.id.tv_6);
        mTv7 = (TextView) findViewById(R.id.tv_7);
        mTv8 = (TextView) findViewById(R.id.tv_8);
        mTv9 = (TextView) findViewById(R.id.tv_9);
        mTvRight = (TextView) findViewById(R.id.tv_right);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        mTvTitle.setText("收益统计");
    }
}
