/*
 * Shows a detail screen whose content depends on an int extra: 1 loads a member's profit summary
 * and adds a contact action plus a button to that member's record center, 2 loads a slaughter
 * check-in record, and 3 loads a product order. Each mode fetches its record with the stored user
 * token and, on success, appends one label-and-value row per field to mLinearContent through
 * addLinearData. The contact action asks Permissions4M for CALL_PHONE under code 114; results come
 * back through onRequestPermissionsResult and the permissions proxy into granted, denied,
 * rationale or nonRationale, and granted dials the phone number kept from the member response.
 */
package com.syderen.xmb.ui.income;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyMemberDetailBean;
import com.syderen.xmb.bean.RecordJYDetailBean;
import com.syderen.xmb.bean.RecordSZDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.joker.api.Permissions4M;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

public class IncomeDetailActivity extends XActivity {


    private LinearLayout mLinearContent;
    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private Button mBtSubmit;
    private int mId;
    private String mIdString;
    /**
     * Set only by the member detail response and empty until then, so the contact action shows a
     * toast instead of requesting the permission.
     */
    private String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // The mode values are compared one by one; any value other than 1, 2 or 3 leaves the
        // screen with only the generic title and no rows. This method uses views such as mTvRight
        // and mBtSubmit, so it depends on initViews having run first.
        int extraInt = getExtraInt();

        //member detail
        if (extraInt == 1) {
            mIdString = getExtraString();
            executeMemberDetail(mIdString);
            mTvRight.setText("联系成员");
            mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The call permission is requested only when a phone number is known; the
                    // actual dialing happens later in granted, once the permission result arrives.
                    if (TextUtils.isEmpty(mPhone)) ToastUtil("该成员没有手机号码");
                    else Permissions4M.get(mActivity).requestUnderM(true)
                            .requestPermissions("android.permission.CALL_PHONE").requestCodes(114).requestPageType(1)
                            .requestPageType(0).request();
                }
            });
            // The submit button is shown only in member mode, and it opens the record center with
            // the same member id string.
            mBtSubmit.setVisibility(View.VISIBLE);
            mBtSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //to member record center
                    goActivity(MemberRecordCenterActivity.class, mIdString);
                }
            });
        }

        //check detail
        if (extraInt == 2) {
            mTvTitle.setText("送宰详情");
            executeCheckDetail(getExtraString());
        }

        if (extraInt == 3) {
            mTvTitle.setText("交易详情");
            executeOrderDetail(getExtraString());
        }


    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mLinearContent = (LinearLayout) findViewById(R.id.linear_content);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        // Generic title; modes 2 and 3 replace it in initDatas, while mode 1 keeps it.
        mTvTitle.setText("详情");
    }


    private void executeMemberDetail(String id) {

        NetUtils.Load().setUrl("nxmFUser/querySingleProfitStatistics/" + id).
                setNetData("access_token", SPConfig.USER_TOKEN).
                setCallBack(new NetDataBack<MyMemberDetailBean>() {
                    @Override
                    public void success(MyMemberDetailBean detailBean) {
                        // The phone is stored before any row is added so that the contact action
                        // can use it.
                        mPhone = detailBean.getHerdsmanTradeDataReturnVo().getTelephone();
                        // A member with no name is shown as the word for user followed by the
                        // phone number, e.g. a blank name with phone 123 becomes 用户123.
                        if (StringUtils.isEmpty(detailBean.getHerdsmanTradeDataReturnVo().getName())) {
                            addLinearData("姓名:", "用户" + detailBean.getHerdsmanTradeDataReturnVo().getTelephone());
                        } else addLinearData("姓名:", detailBean.getHerdsmanTradeDataReturnVo().getName());

                        addLinearData("手机号码:", detailBean.getHerdsmanTradeDataReturnVo().getTelephone());
                        addLinearData("注册时间:", detailBean.getHerdsmanTradeDataReturnVo().getCreatorTime() + "");
                        addLinearData("累计商品交易额:", detailBean.getHerdsmanTradeDataReturnVo().getProductValue());
                        addLinearData("累计送宰交易额:", detailBean.getHerdsmanTradeDataReturnVo().getTzValue());
                        addLinearData("商品奖励比例:", detailBean.getHerdsmanTradeDataReturnVo().getProductPer() + "%");
                        addLinearData("送宰奖励比例:", detailBean.getHerdsmanTradeDataReturnVo().getTzPer() + "%");
                        addLinearData("累计获取奖励:", detailBean.getHerdsmanTradeDataReturnVo().getTotalCompleteValue());

                    }
                }).LoadNetData(mContext);
    }

    private void executeCheckDetail(String id) {
        NetUtils.Load().setUrl("nxmFUser/queryTzDetails/" + id).
                setNetData("access_token", SPConfig.USER_TOKEN).

                setCallBack(new NetDataBack<RecordSZDetailBean>() {
                    @Override
                    public void success(RecordSZDetailBean detailBean) {
                        addLinearData("姓名:", detailBean.getNxmCPurchaseCheckInVo().getHerdsmanName());
                        addLinearData("手机号码:", detailBean.getNxmCPurchaseCheckInVo().getCtsPhone());
                        addLinearData("送宰时间:", detailBean.getNxmCPurchaseCheckInVo().getCreatorTime() + "");
                        addLinearData("收购企业:", detailBean.getNxmCPurchaseCheckInVo().getCompanyName() + "");
                        addLinearData("送宰数量:", detailBean.getNxmCPurchaseCheckInVo().getCheckInNums() + "只");
                        // Money fields are multiplied by 1.0 before dividing by 100 so the
                        // division happens in floating point: a total price of 12345 shows as
                        // 123.45元, where whole-number division would give 123.
                        addLinearData("送宰金额:", new Double(detailBean.getNxmCPurchaseCheckInVo().getTotalPrice() * 1.0 / 100).doubleValue() + "元");
                        addLinearData("羊皮金额:", new Double(detailBean.getNxmCPurchaseCheckInVo().getSheepFinalPrice() * 1.0 / 100).doubleValue() + "元");
                        addLinearData("补肉金额:", new Double(detailBean.getNxmCPurchaseCheckInVo().getAdditionTotalPrice() * 1.0 / 100).doubleValue() + "元");
                        addLinearData("结算总金额:", new Double(detailBean.getNxmCPurchaseCheckInVo().getFinalPrice() * 1.0 / 100).doubleValue() + "元");
                        addLinearData("商品奖励比例:", detailBean.getNxmCPurchaseCheckInVo().getProductPer() + "%");
                        addLinearData("送宰奖励比例:", detailBean.getNxmCPurchaseCheckInVo().getTzPer() + "%");
                        // The reward amount, unlike the prices above, is shown as returned,
                        // without dividing by 100.
                        addLinearData("奖励金额:", detailBean.getNxmCPurchaseCheckInVo().getTotalValue() + "元");
                        // Only status 1 reads as rewarded; every other value, including 0, reads
                        // as not rewarded.
                        addLinearData("奖励状态:", detailBean.getNxmCPurchaseCheckInVo().getServiceSettlementStatus() == 1 ? "已奖励" : "未奖励");


                    }
                }).LoadNetData(mContext);
    }

    private void executeOrderDetail(String id) {

        NetUtils.Load().setUrl("nxmFUser/queryProductOrderDetails/" + id).
                setNetData("access_token", SPConfig.USER_TOKEN).

                setCallBack(new NetDataBack<RecordJYDetailBean>() {
                    @Override
                    public void success(RecordJYDetailBean detailBean) {
                        addLinearData("姓名:", detailBean.getNxmOrderVo().getBuyerName() + "");
                        addLinearData("手机号码:", detailBean.getNxmOrderVo().getBuyerTelephone() + "");
                        addLinearData("交易时间:", detailBean.getNxmOrderVo().getCreateTime() + "");
                        // This uses the same conversion as the check-in prices: the value is
                        // divided by 100 in floating point, so 500 shows as 5.0元.
                        addLinearData("支付总金额:", new Double(detailBean.getNxmOrderVo().getFinalPrice() * 1.0 / 100).doubleValue() + "元");
                        addLinearData("商品奖励比例:", detailBean.getNxmOrderVo().getProductPer() + "%");
                        addLinearData("奖励金额:", detailBean.getNxmOrderVo().getTotalValue() + "元");
                        addLinearData("奖励状态:", detailBean.getNxmOrderVo().getServiceSettlementStatus() == 1 ? "已奖励" : "未奖励");


                    }
                }).LoadNetData(mContext);
    }

    public void addLinearData(String title, String self) {
        CustomTextView textView = (CustomTextView) LayoutInflater.from(mContext).
                inflate(R.layout.temp_customer_text, mLinearContent, false);
        // The empty-string prefix turns a null argument into the text null.
        textView.setLeftText("" + title);
        textView.setRightText("" + self);
        // Rows are only appended, never cleared, so they appear in the order in which the success
        // callbacks call this method.
        mLinearContent.addView(textView);

    }

    public void granted() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // mPhone comes from the member detail response; the tel: URI with ACTION_CALL places the
        // call directly instead of only opening the dialer.
        intent.setData(Uri.parse("tel:" + mPhone));
        startActivity(intent);
    }

    public void rationale() {
        Toast.makeText(mContext, "请同意该权限", Toast.LENGTH_SHORT).show();
    }

    public void nonRationale(Intent intent) {
        startActivity(intent);
    }

    public void denied() {
        ToastUtil("权限被拒绝");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to Permissions4M is what lets it dispatch the outcome to the
        // proxy, and from there to granted or denied.
        Permissions4M.onRequestPermissionsResult(mActivity, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
