/*
 * Shows the details of one application fetched by id. It reads the id from the launching Intent,
 * requests that record with the stored access token, and fills nine two-text rows from the
 * response and from values held in SPConfig. The review status in the response decides which of
 * the last two rows are shown and what they hold. The title is fixed when the views are bound, and
 * the back image closes the screen.
 */
package com.syderen.xmb.ui.classfiy;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.HelppoorDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTwoTextView;
import com.yang.library.netutils.NetDataBack;

public class HelpPoorDetailActivity extends XActivity {


    /**
     * Id of the record to show; set once in initDatas and appended to the request path.
     */
    private int mId;

    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTwoTextView mText4;
    private CustomTwoTextView mText5;
    private CustomTwoTextView mText6;
    private CustomTwoTextView mText7;
    private CustomTwoTextView mText8;
    private CustomTwoTextView mText9;
    private Button mBtSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_poor_detail;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // Falls back to -1 when the launcher sent no "id" extra, and the request still goes out
        // with -1 in its path.
        mId = getIntent().getIntExtra("id", -1);
        excuteNet(mId);
    }

    /**
     * Requests one record by appending the id to the path. The success callback writes into the
     * rows bound in initViews, so those lookups must have run before a response arrives.
     */
    private void excuteNet(int id) {
        NetUtils.Load().setUrl("nxmFAccountQuotaApply/queryByID/" + id)

                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<HelppoorDetailBean>() {
                    @Override
                    public void success(HelppoorDetailBean t) {
                        // The name, phone and card rows come from values stored in SPConfig, not
                        // from the response.
                        mText1.setRigntText(SPConfig.USER_SAFE_NAME);
                        mText2.setRigntText(SPConfig.USER_SAFE_PHONE);
                        mText3.setRigntText(SPConfig.USER_SAFE_CARD);
                        // Multiplying by 1.0 makes the division floating point, so an amount of
                        // 12345 shows as 123.45元 rather than being cut to a whole number.
                        mText4.setRigntText(t.getNxmFAccountQuotaApplyVo().getApplyAmount() * 1.0 / 100 + "元");
                        mText5.setRigntText(t.getNxmFAccountQuotaApplyVo().getApplyDate() + "");
                        mText6.setRigntText(t.getNxmFAccountQuotaApplyVo().getApplyUse() + "");
                        // Status 1 shows only the status row. Status 2 adds the amount in row 8
                        // and the description in row 9 when its text is non-empty. Status 3 hides
                        // row 8 and shows the description. Any other value changes none of rows 7
                        // to 9.
                        if (t.getNxmFAccountQuotaApplyVo().getStatus() == 1) {
                            //未审核
                            mText7.setRigntText("未审核");
                            mText8.setVisibility(View.GONE);
                            mText9.setVisibility(View.GONE);
                        } else if (t.getNxmFAccountQuotaApplyVo().getStatus() == 2) {
                            //审核通过
                            mText7.setRigntText("审核通过");
                            mText8.setVisibility(View.VISIBLE);
                            // The approved quota is converted from hundredths the same way as the
                            // applied amount, so 50000 shows as 500.0元.
                            mText8.setRigntText(t.getNxmFAccountQuotaApplyVo().getPoorQuotaAmount() * 1.0 / 100 + "元");
                            if (TextUtils.isEmpty(t.getNxmFAccountQuotaApplyVo().getApproveDesc() + "")) {
                                mText9.setVisibility(View.GONE);
                            } else {
                                mText9.setRigntText(t.getNxmFAccountQuotaApplyVo().getApproveDesc() + "");
                            }

                        } else if (t.getNxmFAccountQuotaApplyVo().getStatus() == 3) {
                            //审核拒绝
                            mText7.setRigntText("审核拒绝");
                            mText8.setVisibility(View.GONE);
                            mText9.setVisibility(View.VISIBLE);
                            mText9.setRigntText(t.getNxmFAccountQuotaApplyVo().getApproveDesc() + "");
                        }
                    }
                }).GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mText1 = findViewById(R.id.text_1);
        mText2 = findViewById(R.id.text_2);
        mText3 = findViewById(R.id.text_3);
        mText4 = findViewById(R.id.text_4);
        mText5 = findViewById(R.id.text_5);
        mText6 = findViewById(R.id.text_6);
        mText7 = findViewById(R.id.text_7);
        mText8 = findViewById(R.id.text_8);
        mText9 = findViewById(R.id.text_9);
        mBtSubmit = findViewById(R.id.bt_submit);

        mTvTitle.setText("申请详情");

        // The back image closes this screen through XActivity's finishSelf.
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }
}
