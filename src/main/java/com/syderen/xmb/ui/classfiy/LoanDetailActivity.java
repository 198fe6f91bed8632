/*
 * Shows one loan application fetched by id and lets the user confirm an approved offer. initDatas
 * reads the id from the launching intent and calls excuteNet, whose success callback fills the
 * rows; the audit status decides which extra rows appear and whether the submit button shows.
 * Clicking the submit button, wired in initListeners, runs excuteAgree, which posts a status
 * update and closes the screen when the server answers 200. excuteNet, excuteAgree and both click
 * listeners write to view fields that only initViews assigns, so those fields must be bound before
 * any of them runs.
 */
package com.syderen.xmb.ui.classfiy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.LoanDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

public class LoanDetailActivity extends XActivity {


    private ImageView mImageBack;
    private TextView mTvTitle;
    /**
     * Each CustomTwoTextView is one label and value row whose value is set with setRigntText; the
     * rows 61, 62 and 10 to 18 are only made visible inside particular audit-status branches.
     */
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTwoTextView mText4;
    private CustomTwoTextView mText5;
    private CustomTwoTextView mText6;
    private CustomTwoTextView mText61;
    private CustomTwoTextView mText62;
    private CustomTwoTextView mText7;
    private CustomTwoTextView mText8;
    private CustomTwoTextView mText9;
    private CustomTwoTextView mText10;
    private CustomTwoTextView mText11;
    private CustomTwoTextView mText12;
    private CustomTwoTextView mText13;
    private CustomTwoTextView mText14;
    private CustomTwoTextView mText15;
    private CustomTwoTextView mText16;
    private CustomTwoTextView mText17;
    private CustomTwoTextView mText18;
    private Button mBtSubmit;
    /**
     * Application id from the intent extra "id", or -1 when the extra is absent; that value is
     * still put into the lookup URL and sent as the id of the update request.
     */
    private int mId;

    @Override
    protected void initListeners() {
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                excuteAgree();
            }
        });
    }

    @Override
    protected void initDatas() {
        mId = getIntent().getIntExtra("id", -1);
        excuteNet(mId);
    }

    /**
     * Loads the application by appending the id to the URL path and sending the stored token; no
     * view is touched outside the success callback, so a request that never succeeds leaves the
     * layout's defaults on screen.
     */
    private void excuteNet(int id) {
        //申请详情
        NetUtils.Load().setUrl("nxmHerdsmanLoan/findById/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<LoanDetailBean>() {
                    @Override
                    public void success(LoanDetailBean response) {
                        // The first three rows come from the signed-in user's name, phone and card
                        // stored in SPConfig, not from the response.
                        mText1.setRigntText(SPConfig.USER_SAFE_NAME);
                        mText2.setRigntText(SPConfig.USER_SAFE_PHONE);
                        mText3.setRigntText(SPConfig.USER_SAFE_CARD);
                        // Amounts arrive in hundredths; multiplying by 1.0 makes the division
                        // floating point, so 150000 becomes 1500.0 before DoubleUtils formats it,
                        // where integer division would drop any fraction.
                        mText4.setRigntText(DoubleUtils.getDoubleString(response.getApplyPrice() * 1.0 / 100) + "元");
                        // Appending "" turns the value into text; if a getter returns null the row
                        // shows the word null.
                        mText5.setRigntText(response.getApplyTime() + "");
                        mText6.setRigntText(response.getApplyApplication() + "");
                        mText7.setRigntText(response.getAddress() + "");
                        mText8.setRigntText(response.getApplyDate() + "个月");
                        //0待审核  1 审核中 2 拒绝, 3 通过
                        if (response.getAuditStatus() == 0)
                            mText9.setRigntText("待审核");
                        else if (response.getAuditStatus() == 1) {
                            // Statuses 0 and 1 only set the status label; a status outside 0 to 6
                            // matches no branch and leaves the label as the layout defined it.
                            mText9.setRigntText("审核中");
                        } else if (response.getAuditStatus() == 2) {
                            mText9.setRigntText("已拒绝");
                            // Statuses 2 and 4 render alike, as rejected plus the audit opinion
                            // row, which no other branch reveals.
                            mText10.setVisibility(View.VISIBLE);
                            mText10.setRigntText(response.getAuditOpinion() + "");
                        } else if (response.getAuditStatus() == 3) {
                            mText9.setRigntText("已通过");
                            // Status 3 shows the approved offer: amount and term, bank and rate,
                            // plus the submit button that triggers excuteAgree. This amount skips
                            // DoubleUtils, so 150000 shows as plain Java double text, 1500.0元.
                            mText61.setVisibility(View.VISIBLE);
                            mText61.setRigntText(response.getAuditPrice() * 1.0 / 100 + "元");
                            mText62.setVisibility(View.VISIBLE);
                            mText62.setRigntText(response.getAuditDate() + "个月");
                            mText11.setVisibility(View.VISIBLE);
                            mText11.setRigntText(response.getBankName() + "");
                            mText12.setVisibility(View.VISIBLE);
                            mText12.setRigntText(response.getBankRate() + "%");
                            mBtSubmit.setVisibility(View.VISIBLE);
                        } else if (response.getAuditStatus() == 4) {
                            mText9.setRigntText("已拒绝");
                            mText10.setVisibility(View.VISIBLE);
                            mText10.setRigntText(response.getAuditOpinion() + "");
                        } else if (response.getAuditStatus() == 5) {
                            //申请审核通过
                            mText9.setRigntText("已通过");
                            // Status 5 hides the button explicitly and reveals the loan and
                            // repayment status rows, whose text is chosen by the two checks below.
                            mBtSubmit.setVisibility(View.GONE);//隐藏同意按钮
                            mText15.setVisibility(View.VISIBLE);
                            mText18.setVisibility(View.VISIBLE);
                            mText61.setVisibility(View.VISIBLE);
                            mText61.setRigntText(response.getAuditPrice() * 1.0 / 100 + "元");
                            mText62.setVisibility(View.VISIBLE);
                            mText62.setRigntText(response.getAuditDate() + "个月");
                            mText11.setVisibility(View.VISIBLE);
                            mText11.setRigntText(response.getBankName() + "");
                            mText12.setVisibility(View.VISIBLE);
                            mText12.setRigntText(response.getBankRate() + "%");
                            //贷款状态
                            if (response.getLoanStatus() == 1) {
                                // Only loanStatus 1 means not yet disbursed; any other value,
                                // including 0, counts as disbursed and reveals the disbursement
                                // time and amount rows.
                                mText15.setRigntText("未放款");
                            } else {
                                mText15.setRigntText("已放款");
                                mText13.setVisibility(View.VISIBLE);
                                mText14.setVisibility(View.VISIBLE);
                                mText13.setRigntText(response.getLoanTime() + "");
                                mText14.setRigntText(response.getLoanPrice() * 1.0 / 100 + "元");
                            }

                            //还款状态
                            if (response.getRepaymentStatus() == 1) {
                                // Likewise only repaymentStatus 1 means unpaid; any other value
                                // reveals the repaid amount and time rows and marks the loan
                                // repaid.
                                mText18.setRigntText("未还款");
                            } else {
                                mText16.setVisibility(View.VISIBLE);
                                mText17.setVisibility(View.VISIBLE);
                                mText16.setRigntText(response.getRepaymentPrice() * 1.0 / 100 + "元");
                                mText17.setRigntText(response.getRepaymentTime() + "");
                                mText18.setRigntText("已还款");
                            }
                        } else if (response.getAuditStatus() == 6) {
                            // Status 6 reads rejected like 2 and 4 but shows no opinion row.
                            mText9.setRigntText("已拒绝");
                            mBtSubmit.setVisibility(View.GONE);//隐藏同意按钮
                        }


                    }
                }).LoadNetData(mContext);
    }

    /**
     * Posts the update for mId with auditStatus 0 and an empty opinion. The server message is
     * toasted whatever the code, and only code 200 closes the screen, so on any other code the
     * user stays here with the button still visible.
     */
    private void excuteAgree() {
        NetUtils.Load().setUrl("nxmHerdsmanLoan/updateAuditStatus")
                .setNetData("id", mId)
                .setNetData("auditStatus", 0)
                .setNetData("auditOpinion", "")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            finishSelf();
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        // findViewById returns null for an id missing from the layout, so every id bound here must
        // exist in activity_loan_detail or the first use of that field fails.
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mText3 = (CustomTwoTextView) findViewById(R.id.text_3);
        mText4 = (CustomTwoTextView) findViewById(R.id.text_4);
        mText5 = (CustomTwoTextView) findViewById(R.id.text_5);
        mText6 = (CustomTwoTextView) findViewById(R.id.text_6);
        mText61 = (CustomTwoTextView) findViewById(R.id.text_61);
        mText62 = (CustomTwoTextView) findViewById(R.id.text_62);
        mText7 = (CustomTwoTextView) findViewById(R.id.text_7);
        mText8 = (CustomTwoTextView) findViewById(R.id.text_8);

        mText9 = (CustomTwoTextView) findViewById(R.id.text_9);
        mText10 = (CustomTwoTextView) findViewById(R.id.text_10);
        mText11 = (CustomTwoTextView) findViewById(R.id.text_11);
        mText12 = (CustomTwoTextView) findViewById(R.id.text_12);
        mText13 = (CustomTwoTextView) findViewById(R.id.text_13);
        mText14 = (CustomTwoTextView) findViewById(R.id.text_14);
        mText15 = (CustomTwoTextView) findViewById(R.id.text_15);
        mText16 = (CustomTwoTextView) findViewById(R.id.text_16);
        mText17 = (CustomTwoTextView) findViewById(R.id.text_17);
        mText18 = (CustomTwoTextView) findViewById(R.id.text_18);

        mBtSubmit = (Button) findViewById(R.id.bt_submit);

        mTvTitle.setText("申请详情");
        // The back arrow closes the screen through the same finishSelf call that a successful
        // excuteAgree uses.
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_detail;
    }
}
