/*
 * Shows one factory check-in record. initViews binds the header and buttons, initDatas reads the
 * int extra "id" (0 if absent), and executeDetail fetches the record; its success callback fills a
 * vertical list of label/value rows through addLinearData. The callback also stores the record's
 * date and check-in code, which the two bottom buttons and the header's right text pass on to the
 * meat, fur and settlement-record screens. Money fields are divided by 100 for display.
 */
package com.syderen.xmb.ui.settleaccount;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.SettleListDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.yang.library.netutils.NetDataBack;

public class SettleDetail2Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private LinearLayout mLinearContent;
    private Button mBtLeft;
    private Button mBtRight;
    /**
     * Record id from the launching intent; it is 0 when the extra is missing, and that 0 is still
     * sent in the query URL.
     */
    private int mId;
    //用于跳转带出当前数据
    private String mDate;
    /**
     * Filled only when executeDetail succeeds, so tapping the settlement-record link earlier
     * passes a null "code" extra.
     */
    private String mCheckInCode;

    @Override
    protected void initListeners() {
        mBtLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons hand mDate to goActivity, and it is still null if tapped before the
                // detail request returns.
                goActivity(SettleMeetActivity.class, mDate);
            }
        });
        mBtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(SettleFurActivity.class, mDate);
            }
        });
        // The header's right text becomes a link to the settlement records for this check-in,
        // keyed by its code.
        mTvRight.setText("结算记录");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,SettleRecordActivity.class);
                intent.putExtra("code",mCheckInCode);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initDatas() {
        mId = getIntent().getIntExtra("id", 0);
        executeDetail(mId + "");
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mLinearContent = (LinearLayout) findViewById(R.id.linear_content);
        mBtLeft = (Button) findViewById(R.id.bt_left);
        mBtRight = (Button) findViewById(R.id.bt_right);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
        mTvTitle.setText("入厂详情");
    }

    private void executeDetail(String id) {
        NetUtils.Load()
                .setUrl("nxmCPurchaseCheckIn/queryById/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SettleListDetailBean>() {
                    @Override
                    public void success(SettleListDetailBean bean) {
                        //用于跳转带出当前数据
                        mDate = bean.getNxmCPurchaseCheckIn().getCreatorTime().split(" ")[0];
                        mCheckInCode = bean.getNxmCPurchaseCheckIn().getCheckInCode();
                        // The left button stays visible only when useTzClient equals 1; any other
                        // value hides it, and nothing on this screen shows it again.
                        if(bean.getNxmCPurchaseCheckIn().getUseTzClient()!=1) mBtLeft.setVisibility(View.GONE);
                        addLinearData("入厂编号:", bean.getNxmCPurchaseCheckIn().getCheckInCode() + "");
                        addLinearData("入厂时间:", bean.getNxmCPurchaseCheckIn().getCreatorTime() + "");
                        addLinearData("入厂数量:", bean.getNxmCPurchaseCheckIn().getCheckInNums() + "只");
                        addLinearData("企业名称:", bean.getNxmCPurchaseCheckIn().getCompanyName() + "");
                        addLinearData("屠宰数量:", bean.getNxmCPurchaseCheckIn().getButcherNums() + "只");
                        // Settlement 1 is checked first, so a settled record shows both meat and
                        // skin rows whatever its order type; otherwise type 2 shows only meat
                        // rows, type 3 only skin rows, and anything else both.
                        if (bean.getNxmCPurchaseCheckIn().getSettlement() == 1) {
                            addSheepMeet(bean);
                            addSheepSkin(bean);
                        } else if (bean.getNxmCPurchaseCheckIn().getOrderType() == 2) {
                            addSheepMeet(bean);
                        } else if (bean.getNxmCPurchaseCheckIn().getOrderType() == 3) {
                            addSheepSkin(bean);
                        } else {
                            addSheepMeet(bean);
                            addSheepSkin(bean);
                        }
                        //金额以分为单位，显示时换算为元
                        int amount = 0;
                        // Holds the company's price for the sheepskin order, or 0 when there is no
                        // such order; it is subtracted from the totals below.
                        if (bean.getNxmCPurchaseCheckIn().getSheepOrderVo() != null)
                            amount = bean.getNxmCPurchaseCheckIn().getSheepOrderVo().getCompanyPrice();
                        // Example: finalPrice 150000 and companyPrice 20000 give (150000 - 20000)
                        // / 100 = 1300.0元; multiplying by 1.0 makes the division a double
                        // division, so the fractional part is not truncated.
                        addLinearData("金额合计:", (bean.getNxmCPurchaseCheckIn().getFinalPrice() - amount)*1.0 / 100 + "元");
                        // When settled, the company skin price is taken off the unpaid amount;
                        // otherwise it is taken off the paid amount. With finalPrice 150000,
                        // payedPrice 50000 and companyPrice 20000, a settled record shows 500.0
                        // paid and 800.0 unpaid, and an unsettled one shows 300.0 paid and 1000.0
                        // unpaid.
                        if (bean.getNxmCPurchaseCheckIn().getSettlement() == 1) {
                            addLinearData("已结算:", bean.getNxmCPurchaseCheckIn().getPayedPrice()*1.0 / 100 + "元");
                            addLinearData("未结算:", (bean.getNxmCPurchaseCheckIn().getFinalPrice() - bean.getNxmCPurchaseCheckIn().getPayedPrice() - amount)*1.0 / 100 + "元");
                        } else {
                            addLinearData("已结算:", (bean.getNxmCPurchaseCheckIn().getPayedPrice() - amount)*1.0 / 100 + "元");
                            addLinearData("未结算:", (bean.getNxmCPurchaseCheckIn().getFinalPrice() - bean.getNxmCPurchaseCheckIn().getPayedPrice())*1.0 / 100 + "元");
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Appends six meat-side rows in fixed order: the subsidy count, then the government subsidy,
     * company subsidy, weighed total, added-meat and extras amounts, each divided by 100.
     */
    private void addSheepMeet(SettleListDetailBean bean) {
        addLinearData("补贴数量:", bean.getNxmCPurchaseCheckIn().getSubsidySum() + "只");
        addLinearData("政府补贴:", bean.getNxmCPurchaseCheckIn().getGovSubsidyPrice()*1.0 / 100 + "元");
        addLinearData("企业补贴:", bean.getNxmCPurchaseCheckIn().getCompanySubsidyPrice()*1.0 / 100 + "元");
        addLinearData("检斤总额:", bean.getNxmCPurchaseCheckIn().getOutTotalPrice()*1.0 / 100 + "元");
        addLinearData("补肉金额:", bean.getNxmCPurchaseCheckIn().getAdditionTotalPrice()*1.0 / 100 + "元");
        addLinearData("扣杂费:", bean.getNxmCPurchaseCheckIn().getExtrasPrice()*1.0 / 100 + "元");
    }

    /**
     * Adds the skin count and herdsman price only when a skin order exists; with none, no skin
     * rows appear at all.
     */
    private void addSheepSkin(SettleListDetailBean bean) {
        if (bean.getNxmCPurchaseCheckIn().getSheepOrderVo() != null) {
            addLinearData("羊皮数量:", bean.getNxmCPurchaseCheckIn().getSheepOrderVo().getNums() + "张");
            addLinearData("羊皮金额:", bean.getNxmCPurchaseCheckIn().getSheepOrderVo().getHerdsmanPrice()*1.0 / 100 + "元");
        }
    }

    /**
     * Inflates one row using mLinearContent for its layout params without attaching it, then
     * appends it. Rows are never removed, so the display order is the call order, and another
     * executeDetail run would add a second full set.
     */
    public void addLinearData(String k, String v) {
        CustomTextView textView = (CustomTextView) LayoutInflater.from(mContext).inflate(R.layout.temp_customer_text, mLinearContent, false);
        textView.setLeftText(k + "");
        textView.setRightText(v + "");
        mLinearContent.addView(textView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_detail2;
    }
}
