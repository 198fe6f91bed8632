/*
 * Shows platform-wide totals: every time the screen comes back to the foreground it requests one
 * summary record and writes eight of its figures, each followed by a unit, into fixed text views.
 * initViews binds those views and the back button, and it has to have run before any response
 * arrives, because the callback writes straight into the fields it sets. initListeners and
 * initDatas add nothing.
 */
package com.syderen.xmb.ui.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.PlatformDataBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.ResUtils;
import com.yang.library.netutils.NetDataBack;

/**
 * 功能：平台数据
 */

public class PlatformDataActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private RelativeLayout mRelativeRoot;
    /**
     * mTv1 to mTv8 each show one figure of the summary, in the order the success callback fills
     * them; the layout ids tv_1 to tv_8 fix which slot on screen each one is.
     */
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mTv6;
    private TextView mTv7;
    private TextView mTv8;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onResume() {
        // Loading in onResume rather than in initDatas means the figures are fetched again
        // whenever the user returns to this screen, not just once.
        super.onResume();
        excuteNet(1);
    }

    private void excuteNet(int page) {
        NetUtils.Load().setUrl("nxmCompany/nlg/frontTotalQuery")
                .setCallBack(new NetDataBack<PlatformDataBean>() {
                    @Override
                    public void success(PlatformDataBean platformDataBean) {
                        // The right-hand header text is cleared, so that slot stays blank on this
                        // screen.
                        mTvRight.setText("");
                        // Each figure is joined to its unit by string concatenation, so a total of
                        // 12.5 shows as 12.5万元 (ten-thousand yuan); 人, 家 and 只 below mark counts
                        // of people, enterprises and animals.
                        mTv1.setText(platformDataBean.getNxmFrontTotalDataVo().getTotalTrade()+"万元");
                        mTv2.setText(platformDataBean.getNxmFrontTotalDataVo().getMakeMoneyForH()+"万元");
                        mTv3.setText(platformDataBean.getNxmFrontTotalDataVo().getFinancialSupport()+"万元");
                        mTv4.setText(platformDataBean.getNxmFrontTotalDataVo().getGovernmentSubsidies()+"万元");
                        mTv5.setText(platformDataBean.getNxmFrontTotalDataVo().getRegisteredHerdsmen()+"人");
                        mTv6.setText(platformDataBean.getNxmFrontTotalDataVo().getCooperativeEnterprise()+"家");
                        mTv7.setText(platformDataBean.getNxmFrontTotalDataVo().getBuySheep()+"只");
                        mTv8.setText(platformDataBean.getNxmFrontTotalDataVo().getPovertyFunds()+"万元");

                    }
                }).GetNetData(mContext);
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
        mTvRight = (TextView) findViewById(R.id.tv_right);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
        mTvTitle.setText(ResUtils.getResString(mContext, R.string.home_platform_data));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_data;
    }
}
