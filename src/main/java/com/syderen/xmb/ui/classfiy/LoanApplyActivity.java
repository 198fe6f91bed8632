/*
 * Collects a loan application and submits it. Name, phone and ID card come from SPConfig, while
 * the user enters an amount and a purpose and picks a term of 1 to 12 months from a popup. Submit
 * checks that the amount, term and purpose are filled in that order, converts the amount to
 * hundredths and posts everything with the access token. The server message is always shown, and
 * the screen closes only on status 200. A user who is not authenticated is shown a dialog whose
 * callback opens the certification screen.
 */
package com.syderen.xmb.ui.classfiy;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.account.CertificationActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LoanApplyActivity extends XActivity {
    private TextView mTvSubmit;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTextEditView mEdit4;
    private CustomTextEditView mEdit5;
    private CustomTwoTextView mText6;
    private LinearLayout mLinearBottom;
    private TextView mTvNums;
    private SidePopWindow mSidePopWindow;
    /**
     * The term in months, 0 until a popup item is picked; the submit check treats any value of 0
     * or below as not chosen.
     */
    private int mLoanDate = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_apply;
    }

    @Override
    protected void initListeners() {
        //提交
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the amount or purpose blank returns, and getRightText() shows the field's
                // hint; a missing term shows its own toast.
                if ("".equals(mEdit4.getRightText())) {
                    return;
                }
                String price = mEdit4.getRightText(false);
                // The term is checked between the amount and the purpose, so the user hears about
                // missing fields in that order.
                if (mLoanDate <= 0) {
                    ToastUtil("请选择贷款期限");
                    return;
                }
                if ("".equals(mEdit5.getRightText())) {
                    return;
                }
                String fund = mEdit5.getRightText(false);
                // The amount is sent in hundredths, for example 12.5 becomes 1250. More than two
                // decimals (longValueExact throws) or a non-numeric entry (the BigDecimal throws)
                // is refused with a toast.
                long amount;
                try {
                    amount = new BigDecimal(price).multiply(new BigDecimal(100)).longValueExact();
                } catch (NumberFormatException | ArithmeticException e) {
                    ToastUtil("请输入正确的贷款金额");
                    return;
                }

                // The network call is reached only after all three checks and the amount
                // conversion succeed.
                excuteSubmit(amount, fund);
            }
        });
        //贷款期限
        mText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener is set again on each tap; popup position 0 maps to 1 month and
                // position 11 to 12 months.
                mSidePopWindow.setOnItemClick(new SidePopWindow.OnItemClick() {
                    @Override
                    public void onClick(int position, String tv) {
                        mText6.setRigntText(tv);
                        mLoanDate = position+1;
                    }
                });
                mSidePopWindow.showPopupWindow(LayoutInflater.from(mContext).inflate(R.layout.activity_loan_apply, null, false));
            }
        });
    }

    /**
     * price is already in hundredths and fund is the purpose text; applyDate is read from
     * mLoanDate at call time, not passed in.
     */
    public void excuteSubmit(long price, String fund) {
        NetUtils.Load()
                .setUrl("nxmHerdsmanLoan/add")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("applyPrice",price)
                .setNetData("applySpplication",fund)
                .setNetData("applyDate", mLoanDate)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        // The server message is shown whatever the outcome, but the screen closes
                        // only on code 200, so on any other code the form stays open for another
                        // try.
                        Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        if (bean.getStautscode()==200){
                            finishSelf();
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initDatas() {
        mEdit4.setNumber();
        mText1.setRigntText(SPConfig.USER_SAFE_NAME);//姓名
        mText2.setRigntText(SPConfig.USER_SAFE_PHONE);//电话
        mText3.setRigntText(SPConfig.USER_SAFE_CARD);//身份证
        // The popup's twelve labels follow list order, so label index i corresponds to i + 1
        // months through the click handler.
        mSidePopWindow = new SidePopWindow(mActivity);
        List<String> dates = new ArrayList<>();
        dates.add("1个月");
        dates.add("2个月");
        dates.add("3个月");
        dates.add("4个月");
        dates.add("5个月");
        dates.add("6个月");
        dates.add("7个月");
        dates.add("8个月");
        dates.add("9个月");
        dates.add("10个月");
        dates.add("11个月");
        dates.add("12个月");
        mSidePopWindow.setDates(dates);
        // setFilters replaces any existing filters, limiting the purpose to 20 characters and the
        // amount to 9; for example "999999.99" becomes 99999999 hundredths.
        mEdit5.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mEdit4.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});

        // Any value other than 1 shows the certification dialog; the form stays open and usable
        // behind it.
        if (SPConfig.USER_IS_AUTH != 1) {
            DialogUtils.load(mContext)
                    .setType(DialogUtils.TYPE_CERTIFICAL)
                    .setCallBack(new DialogUtils.Cancel() {
                        @Override
                        public void cancel() {
                            goActivity(CertificationActivity.class);
                        }
                    })
                    .show();
        }

    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mText1 = findViewById(R.id.text_1);
        mText2 = findViewById(R.id.text_2);
        mText3 = findViewById(R.id.text_3);
        mEdit4 = findViewById(R.id.edit_4);
        mEdit5 = findViewById(R.id.edit_5);
        mText6 = findViewById(R.id.text_6);
        mLinearBottom = findViewById(R.id.linear_bottom);
        mTvNums = findViewById(R.id.tv_nums);
        mTvSubmit = findViewById(R.id.tv_submit);
        // The "type" extra picks the title; 0, the default, or any value other than 1 or 2 leaves
        // the title from the layout.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mTvTitle.setText(ResUtils.getResString(mContext, R.string.living_pledge_loan_apply));
        }
        if (type == 2) {
            mTvTitle.setText(ResUtils.getResString(mContext, R.string.product_pledge_loan_apply));
        }
        //返回
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

}
