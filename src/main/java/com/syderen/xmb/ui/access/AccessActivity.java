/*
 * Shows the details of a single livestock out/in-pen record passed in as the Parcelable "info"
 * extra. initViews binds the labelled rows. initListeners and initDatas then use those fields, so
 * they depend on initViews having run. initDatas fills each row from the record and shows or hides
 * rows depending on corralType. judgeStatus maps the status code to its label. Two rows open
 * LiveListActivity for the same record id, with different status codes.
 */
package com.syderen.xmb.ui.access;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.AccessListBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.yang.library.utils.StringUtils;

/**
 * 出入栏详情
 */
public class AccessActivity extends XActivity {
    private CustomTextView mAccNum, mAccList, mAccOutWay, mAccOutNum, mAccOutStatus, mAccOutAmount, mAccOutKg, mAccOutDudate, mAccCustom;
    private CustomTextView mAccOutUser, mAccOutDate, mAccUser, mAccFDate, mAccFType, mAccMoney, mAccJUser, mAccNums, mAccDate;
    private CustomTextView mAccInfoDate, mAccCount, mAccOperatingTime;
    private ImageView mBackIv;
    private TextView mTitleTv;

    /**
     * Set in initDatas, then read again at click time by both row listeners and by judgeStatus.
     */
    private AccessListBean.DataBean.CbLivestockLoanCorralListBean.ListBean listBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_access;
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    protected void initListeners() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        mAccNums.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row showing the out-pen count opens the list with status "2", and the id is
                // passed as a string.
                Intent intent = new Intent(mActivity, LiveListActivity.class);
                intent.putExtra("id", listBean.getId() + "");
                intent.putExtra("status", "2");
                startActivity(intent);
            }

        });

        mAccCount.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row showing the in-pen count opens the list with status "4".
                Intent intent = new Intent(mActivity, LiveListActivity.class);
                intent.putExtra("id", listBean.getId() + "");
                intent.putExtra("status", "4");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initDatas() {
        mTitleTv.setText("出入栏详情");
        // The "info" extra must be present, since every following line dereferences listBean.
        listBean = getIntent().getParcelableExtra("info");
        mAccNum.setRightText(listBean.getApplyCode() + "");
        // loanPrice is a string in hundredths. For example, "123456" becomes 1234.56, giving
        // "bankName(1234.56元)". parseDouble throws if the value is null or not numeric.
        mAccList.setRightText(listBean.getBankName() + "(" + DoubleUtils.getDoubleString(Double.parseDouble(listBean.getLoanPrice()) * 1.0 / 100) + "元" + ")");
        // corralType 1 is labelled replenish-and-out; every other value is labelled repay-and-out.
        mAccOutWay.setRightText(listBean.getCorralType() == 1 ? "补栏出栏" : "还款出栏");
        mAccOutNum.setRightText(listBean.getCorralCode());
        mAccOutStatus.setRightText(judgeStatus());
        mAccOutAmount.setRightText(listBean.getAuditOutLivestockNum() + "");
        mAccOutKg.setRightText(listBean.getOutLivestockWeight() + "");
        mAccOutDudate.setRightText(listBean.getEndInCorralTime());
        mAccOutUser.setRightText(listBean.getApplyName() + "");
        mAccOutDate.setRightText(listBean.getApplyTime());
        mAccUser.setRightText(listBean.getBankUserName() + "");
        mAccFDate.setRightText(listBean.getOutBankAuditTime() + "");
        mAccFType.setRightText(listBean.getOutBankAuditMind() + "");
        // The repayment row is hidden for type 1. Otherwise repaymentPrice is divided by 100, so
        // 50000 shows "500.0", and a null price shows "0".
        if (listBean.getCorralType() == 1)
            mAccMoney.setVisibility(View.GONE);
        else
            mAccMoney.setRightText(listBean.getRepaymentPrice() != null ? listBean.getRepaymentPrice().doubleValue() / 100 + "" : "0");

        mAccJUser.setRightText(listBean.getOutBackUserName() + "");
        mAccNums.setRightText(StringUtils.numIsZero(listBean.getOutLivestockNum()));
        mAccDate.setRightText(listBean.getBackTime() + "");

        // Only type 1 records have in-pen data, so for any other type these four rows are hidden.
        if (listBean.getCorralType() == 1) {
            mAccInfoDate.setRightText(listBean.getInCorralNoticeTime() + "");
            mAccCustom.setRightText(listBean.getInBackUserName() + "");
            mAccCount.setRightText(StringUtils.numIsZero(listBean.getInLivestockNum()));
            mAccOperatingTime.setRightText(listBean.getInBackTime() + "");
        } else {
            mAccInfoDate.setVisibility(View.GONE);
            mAccCustom.setVisibility(View.GONE);
            mAccCount.setVisibility(View.GONE);
            mAccOperatingTime.setVisibility(View.GONE);
        }

    }

    /**
     * 判断状态
     */
    private String judgeStatus() {
        // Any status code outside 1–9 falls through the switch and returns an empty string.
        String status = "";
        switch (listBean.getCorralStatus()) {
            case 1:
                status = "待放款方审核出栏";
                break;
            case 2:
                // Code 2 reads as approved for type 1 and as repaid for other types.
                status = listBean.getCorralType() == 1 ? "审核通过待监管方出栏" : "已还款待监管方出栏";
                break;
            case 3:
                status = "放款方拒绝出栏";
                break;
            case 4:
                status = "已放弃";
                break;
            case 5:
                status = "出栏中";
                break;
            case 6:
                // Code 6 adds "awaiting replenish" only for type 1.
                status = listBean.getCorralType() == 1 ? "已出栏完成待补栏" : "已出栏完成";
                break;
            case 7:
                status = "已通知待监管方补栏";
                break;
            case 8:
                status = "补栏中";
                break;
            case 9:
                status = "已补栏完成";
                break;
        }
        return status;
    }

    private void initView() {
        // These casts require the layout's rows to be CustomTextView; any other view type throws
        // ClassCastException.
        mAccNum = (CustomTextView) findViewById(R.id.acc_num);
        mAccList = (CustomTextView) findViewById(R.id.acc_list);
        mAccOutWay = (CustomTextView) findViewById(R.id.acc_out_way);
        mAccOutNum = (CustomTextView) findViewById(R.id.acc_out_num);
        mAccOutStatus = (CustomTextView) findViewById(R.id.acc_out_status);
        mAccOutAmount = (CustomTextView) findViewById(R.id.acc_out_amount);
        mAccOutKg = (CustomTextView) findViewById(R.id.acc_out_kg);
        mAccOutDudate = (CustomTextView) findViewById(R.id.acc_out_dudate);
        mAccOutUser = (CustomTextView) findViewById(R.id.acc_out_user);
        mAccOutDate = (CustomTextView) findViewById(R.id.acc_out_date);
        mAccUser = (CustomTextView) findViewById(R.id.acc_user);
        mAccFDate = (CustomTextView) findViewById(R.id.acc_f_date);
        mAccFType = (CustomTextView) findViewById(R.id.acc_f_type);
        mAccMoney = (CustomTextView) findViewById(R.id.acc_money);
        mAccJUser = (CustomTextView) findViewById(R.id.acc_j_user);
        mAccNums = (CustomTextView) findViewById(R.id.acc_nums);
        mAccDate = (CustomTextView) findViewById(R.id.acc_date);
        mAccInfoDate = (CustomTextView) findViewById(R.id.acc_info_date);
        mAccCustom = (CustomTextView) findViewById(R.id.acc_custom);
        mAccCount = (CustomTextView) findViewById(R.id.acc_count);
        mAccOperatingTime = (CustomTextView) findViewById(R.id.acc_operating_time);
        mBackIv = (ImageView) findViewById(R.id.back_iv);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
    }
}
