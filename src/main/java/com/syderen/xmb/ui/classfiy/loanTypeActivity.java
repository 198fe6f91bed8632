/*
 * The three rows are CustomFourTextView items labelled from string resources in initViews;
 * initListeners sends each one to its screen, and nothing is loaded.
 */
package com.syderen.xmb.ui.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.CustomFourTextView;

/**
 * Loan menu of the Mine page: a credit loan opens its application form; the livestock and the
 * product pledge loans open their lists (LoanListActivity, type 1 and 2), which apply from there.
 */
public class loanTypeActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomFourTextView mCreditLoan;
    private CustomFourTextView mLivingPledgeLoan;
    private CustomFourTextView mProductPledgeLoan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_type;
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mCreditLoan = findViewById(R.id.credit_loan);
        mLivingPledgeLoan = findViewById(R.id.living_pledge_loan);
        mProductPledgeLoan = findViewById(R.id.product_pledge_loan);
        mTvTitle.setText("贷款");
        // The labels come from string resources set in code, one per row.
        mCreditLoan.setLeftText(ResUtils.getResString(mContext, R.string.credit_loan_apply));
        mLivingPledgeLoan.setLeftText(ResUtils.getResString(mContext, R.string.living_pledge_loan));
        mProductPledgeLoan.setLeftText(ResUtils.getResString(mContext, R.string.product_pledge_loan));
    }

    @Override
    protected void initListeners() {
        mImageBack.setOnClickListener(v -> finishSelf());
        mCreditLoan.setOnClickListener(v -> goActivity(CreditLoanApplyActivity.class));
        // Both pledge rows open the same list screen and differ only in the number passed, 1 here
        // and 2 below; the empty string is passed as is.
        mLivingPledgeLoan.setOnClickListener(v -> goActivity(LoanListActivity.class, 1, ""));
        mProductPledgeLoan.setOnClickListener(v -> goActivity(LoanListActivity.class, 2, ""));
    }

    /**
     * Nothing to load: the menu is fixed.
     */
    @Override
    protected void initDatas() {
    }
}
