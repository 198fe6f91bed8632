/*
 * Shows a company's profile as pairs of label and value views. initViews looks up every view, and
 * initDatas puts the root into a loading state. The data is not fetched here: a caller later
 * passes a list of strings to setData, which switches the root to its content state and fills each
 * value view from a fixed index. setData therefore needs initViews to have run and needs a list in
 * the expected order.
 */
package com.syderen.xmb.ui.shop;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;

import java.util.List;

public class CompanyDetailFragment extends XFragment {
    private RelativeLayout mRelativeRoot;
    private TextView mTvCompany;
    private LinearLayout mLinearName;
    private TextView mLeftName;
    private TextView mTvName;
    private LinearLayout mLinearLegal;
    private TextView mLeftLegal;
    private TextView mTvLegal;
    private LinearLayout mLinearProduct;
    private TextView mLeftProduct;
    private TextView mTvProduct;
    private LinearLayout mLinearBusiness;
    private TextView mLeftBusiness;
    private TextView mTvBusiness;
    private LinearLayout mLinearNum;
    private TextView mLeftNum;
    private TextView mTvNum;
    private LinearLayout mLinearTurnover;
    private TextView mLeftTurnover;
    private TextView mTvTurnover;
    private LinearLayout mLinearCapital;
    private TextView mLeftCapital;
    private TextView mTvCapital;
    private LinearLayout mLinearAddress;
    private TextView mLeftAddress;
    private TextView mTvAddress;
    private TextView mTvAbstract;
    private TextView mTvDescription;

    private int mCustomerId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_detali;
    }

    @Override
    protected void initViews() {
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mTvCompany = (TextView) findViewById(R.id.tv_company);
        mLinearName = (LinearLayout) findViewById(R.id.linear_name);
        mLeftName = (TextView) findViewById(R.id.left_name);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mLinearLegal = (LinearLayout) findViewById(R.id.linear_legal);
        mLeftLegal = (TextView) findViewById(R.id.left_legal);
        mTvLegal = (TextView) findViewById(R.id.tv_legal);
        mLinearProduct = (LinearLayout) findViewById(R.id.linear_product);
        mLeftProduct = (TextView) findViewById(R.id.left_product);
        mTvProduct = (TextView) findViewById(R.id.tv_product);
        mLinearBusiness = (LinearLayout) findViewById(R.id.linear_business);
        mLeftBusiness = (TextView) findViewById(R.id.left_business);
        mTvBusiness = (TextView) findViewById(R.id.tv_business);
        mLinearNum = (LinearLayout) findViewById(R.id.linear_num);
        mLeftNum = (TextView) findViewById(R.id.left_num);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mLinearTurnover = (LinearLayout) findViewById(R.id.linear_turnover);
        mLeftTurnover = (TextView) findViewById(R.id.left_turnover);
        mTvTurnover = (TextView) findViewById(R.id.tv_turnover);
        mLinearCapital = (LinearLayout) findViewById(R.id.linear_capital);
        mLeftCapital = (TextView) findViewById(R.id.left_capital);
        mTvCapital = (TextView) findViewById(R.id.tv_capital);
        mLinearAddress = (LinearLayout) findViewById(R.id.linear_address);
        mLeftAddress = (TextView) findViewById(R.id.left_address);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mTvAbstract = (TextView) findViewById(R.id.tv_abstract);
        mTvDescription = (TextView) findViewById(R.id.tv_description);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // The loading state stays over the root until setData is called; nothing in this fragment
        // ends it otherwise.
        showNetProgress(mRelativeRoot);
    }
    /**
     * The list must hold at least 9 entries, read by index: 0 name, 1 legal, 2 product, 3
     * business, 4 number, 5 turnover, 6 capital, 7 address, 8 description. With fewer entries get
     * throws IndexOutOfBoundsException, and calling this before initViews finds the view fields
     * still null. The company title and abstract views are not filled by this method.
     */
    public void setData(List<String> data){
        showData(mRelativeRoot);
        mTvName.setText(data.get(0));
        mTvLegal.setText(data.get(1));
        mTvProduct.setText(data.get(2));
        mTvBusiness.setText(data.get(3));
        mTvNum.setText(data.get(4));
        // Only the turnover gets a unit suffix: "120" is shown as "120万元". The other values,
        // capital included, are shown verbatim.
        mTvTurnover.setText(data.get(5)+"万元");
        mTvCapital.setText(data.get(6));
        mTvAddress.setText(data.get(7));
        mTvDescription.setText(data.get(8));
    }
}
