/*
 * Shows the settlement details of one purchase check-in, taken from the "id" extra, and when it is
 * not yet settled lets the user enter amounts and go on to pay. The "settle" extra picks the mode.
 * Value 2 loads the paid record and shows every field read-only. Any other value loads the subsidy
 * rules and the check-in, builds a weight row and an amount row for each material, and recomputes
 * the totals in text watchers as the user types. Submit checks the material inputs, fills the
 * static SPConfig.sSettleOffBean, converting yuan to cents, and then starts SettleOffActivity with
 * the final amount.
 */
package com.syderen.xmb.ui.enterprise;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SettleAccountDetailBean;
import com.syderen.xmb.bean.SettleDetailAfterPayBean;
import com.syderen.xmb.bean.SettleOffBean;
import com.syderen.xmb.bean.SettleSubsidyBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The materials list, the subsidy list and the herdsman fields are written by the network
 * callbacks and later read by the submit listener, so submitting only has full data once excuteNet
 * and excuteSubsidy have both returned.
 */
public class SettleAccountsDetailActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTwoTextView mText4;
    private CustomTwoTextView mText5;
    private CustomTwoTextView mText6;
    private CustomTextEditView mEdit7;
    private CustomTextEditView mEdit8;
    private CustomTextEditView mEdit9;
    private CustomTextEditView mEdit10;
    private CustomTextEditView mEdit11;
    private CustomTextEditView mEdit12;
    private CustomTwoTextView mText13;
    private CustomTextEditView mEdit21;
    private CustomTwoTextView mTextGovernment;
    private CustomTextEditView mEdit101;
    private CustomTextEditView mEdit102;
    private CustomTextEditView mEdit103;
    private LinearLayout mSheepType;
    private CustomTwoTextView mTextSubsidy;
    private CustomTwoTextView mTextSubsidyTotal;
    private LinearLayout mLinearBottom;
    private TextView mTvSubmit;
    /**
     * Check-in id from the "id" extra, or -1 when the extra is missing; used in the request URLs
     * and as the id of the check-in bean that is submitted.
     */
    private int mId;

    /**
     * One entry per material row, in the same order as the inflated rows, so each row's watcher
     * can write to its own index; it stays empty in the settled mode.
     */
    private List<SettleOffBean.NxmCPurchaseCheckInMaterilasVoListBean> mMaterilasList = new ArrayList<>();
    /**
     * Holds zero, one or two subsidy items, one for each subsidy object that excuteSubsidy finds;
     * amounts are added only on submit.
     */
    private List<SettleOffBean.NxmSubsidyItemListBean> mSubsidyList = new ArrayList<>();
    private String mHerdsmanPhone;
    private int mHerdsmanId;
    private String mHerdsmanCard;
    private double mGovernment;
    private double mSubsidy;
    private int mReservationId;
    /**
     * Company subsidy plus government subsidy in yuan, recomputed by every totals watcher from
     * mEdit102 and mEdit103.
     */
    private double mTotalSubsidy;
    /**
     * Final amount in yuan, equal to the total minus the car fee; it is sent as the "amount" extra
     * and stays 0.0 until some totals watcher has run.
     */
    private double mTotal;
    /**
     * The herdsman fields and mCheckInCode are captured in excuteNet's callback only, and the
     * submit listener copies them onto each subsidy item.
     */
    private String mCheckInCode;
    private String mHerdsmanName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_accounts_detail;
    }

    /**
     * Binds every widget, so it has to run before initDatas and initListeners, which use these
     * fields; the back arrow and submit both end with finishSelf.
     */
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
        mEdit7 = findViewById(R.id.edit_7);
        mEdit8 = findViewById(R.id.edit_8);
        mEdit9 = findViewById(R.id.edit_9);
        mEdit10 = findViewById(R.id.edit_10);
        mEdit11 = findViewById(R.id.edit_11);
        mEdit12 = findViewById(R.id.edit_12);
        mText13 = findViewById(R.id.text_13);
        mEdit21 = findViewById(R.id.edit_21);
        mTextGovernment = findViewById(R.id.text_government);
        mEdit101 = findViewById(R.id.edit_101);
        mEdit102 = findViewById(R.id.edit_102);
        mEdit103 = findViewById(R.id.edit_103);
        mSheepType = findViewById(R.id.sheep_type);
        mTextSubsidy = findViewById(R.id.text_subsidy);
        mTextSubsidyTotal = findViewById(R.id.text_subsidy_total);
        mLinearBottom = findViewById(R.id.linear_bottom);
        mTvSubmit = findViewById(R.id.tv_submit);
        mTvTitle.setText("结算详情");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

    }

    @Override
    protected void initDatas() {
        // Both extras default to -1, so a missing "settle" takes the editable branch.
        mId = getIntent().getIntExtra("id", -1);
        int settle = getIntent().getIntExtra("settle", -1);
        // 2 is the settled state, the same code the check-in's getSettlement uses for the settled
        // label, so only the paid-record request is made and the button reads as settled.
        if (settle == 2){
            excuteNetAfterPay(mId);
            mTvSubmit.setText("已结算");
            mTvSubmit.setClickable(false);
        }else {
            // The two requests are independent. Subsidy items go into mSubsidyList and the
            // check-in data into the fields and materials list; the code does not depend on which
            // one finishes first.
            excuteSubsidy(mId);
            excuteNet(mId);
            mTvSubmit.setText("去结算");
            mTvSubmit.setClickable(true);
        }
        mEdit7.setNumber();
        mEdit8.setNumber();
        mEdit9.setNumber();
        mEdit10.setNumber();
        mEdit11.setNumber();
        mEdit12.setNumber();
        mEdit21.setNumber();
        mEdit101.setNumber();
        mEdit102.setNumber();
        mEdit103.setNumber();
        // The total field is computed by the watchers, so the user cannot type into it.
        mEdit11.setRightEditable(false);
        // A new shared bean is created each time this screen opens, so submit starts from an empty
        // object and nothing is left over from an earlier settlement.
        SPConfig.sSettleOffBean = new SettleOffBean();

    }

    /**
     * Fetches the unsettled check-in, stores the identity fields needed on submit, fills the
     * header rows and replaces the fixed material rows with inflated rows, one pair per material.
     */
    private void excuteNet(int id) {
        NetUtils.Load().setUrl("nxmCPurchaseCheckIn/findChekInById/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SettleAccountDetailBean>() {
                    @Override
                    public void success(SettleAccountDetailBean bean) {
                SettleAccountDetailBean.CheckInBean checkIn = bean.getCheckIn();
                mReservationId = checkIn.getReservationId();
                mHerdsmanId = checkIn.getHerdsmanId();
                mHerdsmanName = checkIn.getHerdsmanName();
                mHerdsmanCard = checkIn.getIdcard();
                mHerdsmanPhone = checkIn.getCtsPhone();
                mCheckInCode = checkIn.getCheckInCode();
                mText1.setRigntText(checkIn.getCreatorTime());
                mText2.setRigntText(checkIn.getMaterialsNums() + "");
                mText3.setRigntText(checkIn.getHerdsmanName());
                mText4.setRigntText(checkIn.getCtsPhone());

                // With no reservation, or a reservation whose useCar is not 1, the car-fee field
                // mEdit12 is hidden; its empty text then reads as 0 in the totals.
                if (bean.getNxmHerdsmanReservation() == null) {
                    mText5.setRigntText("否");
                    mEdit12.setVisibility(View.GONE);
                } else {
                    int useCar = bean.getNxmHerdsmanReservation().getUseCar();
                    if (useCar == 1) {
                        mText5.setRigntText("是");
                    } else {
                        mText5.setRigntText("否");
                        mEdit12.setVisibility(View.GONE);
                    }
                }
                int settlement = checkIn.getSettlement();
                if (settlement == 2) {
                    mText6.setRigntText("已结算");
                } else {
                    mText6.setRigntText("未结算");
                }
                List<SettleAccountDetailBean.CheckInMaterilasListBean> checkInMaterilasList = bean.getCheckInMaterilasList();
                // One weight row and one amount row per material
                for (int j = 0; j < checkInMaterilasList.size(); j++) {
                    // The entry carries only the material id here; its weight and price are filled
                    // in by the two watchers below.
                    SettleOffBean.NxmCPurchaseCheckInMaterilasVoListBean materilasVoListBean = new SettleOffBean.NxmCPurchaseCheckInMaterilasVoListBean();
                    int id = checkInMaterilasList.get(j).getId();
                    materilasVoListBean.setId(id);
                    mMaterilasList.add(materilasVoListBean);
                    // The four fixed rows are hidden once any material exists; setting GONE on
                    // every pass has the same effect as doing it once.
                    mEdit7.setVisibility(View.GONE);
                    mEdit8.setVisibility(View.GONE);
                    mEdit9.setVisibility(View.GONE);
                    mEdit10.setVisibility(View.GONE);
                    // Inflating with mSheepType as parent but attachToRoot false gives the row its
                    // layout params without adding it; the row is added at the end of the loop.
                    CustomTextEditView customTextEditView = (CustomTextEditView) LayoutInflater.from(mContext).inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    customTextEditView.setLayoutParams(layoutParams);
                    customTextEditView.setLeftText(checkInMaterilasList.get(j).getMaterialsName() + "重量(公斤)");
                    customTextEditView.getRightView().setHint("请输入" + checkInMaterilasList.get(j).getMaterialsName() + "重量");
                    // The length filter allows at most five characters, so the largest whole entry
                    // is 99999.
                    customTextEditView.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                    customTextEditView.setNumber();
                    // The loop variable j keeps changing, so its value is copied into a local that
                    // the anonymous watcher can capture; this ties the row to index j of
                    // mMaterilasList.
                    int position = j;
                    customTextEditView.getRightView().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The weight is kept as an int. Empty or decimal text such as "12.5"
                            // makes Integer.parseInt throw, so the stored weight becomes 0, which
                            // fails the submit check.
                            mMaterilasList.get(position).setMaterialsWeight(getInt(s.toString().trim()));
                        }

                        // Returns 0 for any text Integer.parseInt rejects instead of letting the
                        // exception reach the watcher.
                        private int getInt(String s) {
                            try {
                                return Integer.parseInt(s);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                return 0;
                            }
                        }
                    });
                    CustomTextEditView customTextEditView2 = (CustomTextEditView) LayoutInflater.from(mContext).inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                    customTextEditView2.setLayoutParams(layoutParams);
                    customTextEditView2.setLeftText(checkInMaterilasList.get(j).getMaterialsName() + "金额(元)");
                    customTextEditView2.getRightView().setHint("请输入" + checkInMaterilasList.get(j).getMaterialsName() + "金额");
                    customTextEditView2.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                    customTextEditView2.setNumber();
                    int position1 = j;
                    customTextEditView2.getRightView().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An amount edit recomputes the whole chain. For example, prices 300
                            // and 200, subsidies 10 and 5, and car fee 50 give a subsidy total of
                            // 15.0, a total of 515.0 in mEdit11 and a final amount of 465.0.
                            mMaterilasList.get(position1).setMaterialsPrice(getInt(s.toString().trim()));
                            double subsidy = getDouble(mEdit102.getRightText(false));
                            double government = getDouble(mEdit103.getRightText(false));
                            mTextSubsidyTotal.setRigntText((subsidy + government) + "");
                            mTotalSubsidy = subsidy + government;
                            double mateial = 0;
                            for (int i = 0; i < mMaterilasList.size(); i++) {
                                mateial += mMaterilasList.get(i).getMaterialsPrice();
                            }
                            // mEdit11, mText13 and mTextSubsidyTotal have no watchers, so writing
                            // them here does not trigger any further recomputation.
                            mEdit11.setRigntText((mateial + mTotalSubsidy) + "");
                            // The total is read back from the field it was just written to, so the
                            // subtraction uses the same formatted number the user sees.
                            double totalPrice = getDouble(mEdit11.getRightText(false));
                            double carPrice = getDouble(mEdit12.getRightText(false));
                            mTotal = totalPrice - carPrice;
                            mText13.setRigntText(mTotal + "");
                        }

                        private int getInt(String s) {
                            try {
                                return Integer.parseInt(s);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                return 0;
                            }
                        }
                    });
                    mSheepType.addView(customTextEditView);
                    mSheepType.addView(customTextEditView2);
                }

            }
        }).GetNetData(mContext);
    }


    /**
     * Loads the company and government subsidy rules for the check-in. Each one that is present
     * shows its per-head rate and queues a subsidy item; an absent one hides its label and input.
     */
    private void excuteSubsidy(int id) {
        NetUtils.Load().setUrl("nxmSubsidy/findByChenkIn/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SettleSubsidyBean>() {
                    @Override
                    public void success(SettleSubsidyBean bean) {
                        if (bean.getCompanyNxmSubsidyVo() == null) {
                            mTextSubsidy.setVisibility(View.GONE);
                            mEdit102.setVisibility(View.GONE);
                        } else {
                            // getSubsidySum is divided by 100 for display, so 1500 shows as
                            // "15.0元/只". The queued item keeps the undivided value as
                            // subsidySingle.
                            mTextSubsidy.setRigntText(bean.getCompanyNxmSubsidyVo().getSubsidySum() * 1.0 / 100 + "元/只");
                            SettleOffBean.NxmSubsidyItemListBean nxmSubsidyItemListBean = new SettleOffBean.NxmSubsidyItemListBean();
                            nxmSubsidyItemListBean.setCheckInId(mId);
                            // Status and type come from the server object. The type decides later
                            // which input, mEdit102 for 1 or mEdit103 for 2, supplies this item's
                            // price on submit.
                            nxmSubsidyItemListBean.setSubsidyStatus(bean.getCompanyNxmSubsidyVo().getStatus());
                            nxmSubsidyItemListBean.setSubsidySingle(bean.getCompanyNxmSubsidyVo().getSubsidySum());
                            nxmSubsidyItemListBean.setSubsidyType(bean.getCompanyNxmSubsidyVo().getType());
                            mSubsidyList.add(nxmSubsidyItemListBean);
                        }
                        if (bean.getCountryNxmSubsidyVo() == null) {
                            mTextGovernment.setVisibility(View.GONE);
                            mEdit103.setVisibility(View.GONE);
                        } else {
                            mTextGovernment.setRigntText(bean.getCountryNxmSubsidyVo().getSubsidySum() * 1.0 / 100 + "元/只");
                            SettleOffBean.NxmSubsidyItemListBean nxmSubsidyItemListBean = new SettleOffBean.NxmSubsidyItemListBean();
                            nxmSubsidyItemListBean.setCheckInId(mId);
                            nxmSubsidyItemListBean.setSubsidyStatus(bean.getCountryNxmSubsidyVo().getStatus());
                            nxmSubsidyItemListBean.setSubsidySingle(bean.getCountryNxmSubsidyVo().getSubsidySum());
                            nxmSubsidyItemListBean.setSubsidyType(bean.getCountryNxmSubsidyVo().getType());
                            mSubsidyList.add(nxmSubsidyItemListBean);
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Loads an already paid check-in and shows every value read-only, dividing amounts by 100, so
     * 12345 shows as "123.45". It never fills mMaterilasList or mSubsidyList.
     */
    private void excuteNetAfterPay(int id) {
        NetUtils.Load().setUrl("nxmCPurchaseCheckIn/findPayById/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<SettleDetailAfterPayBean>() {
                    @Override
                    public void success(SettleDetailAfterPayBean bean) {
                        SettleDetailAfterPayBean.CheckInBean checkIn = bean.getCheckIn();
                        mText1.setRigntText(checkIn.getCreatorTime());
                        mText2.setRigntText(checkIn.getMaterialsNums() + "");
                        mEdit21.setRigntText(checkIn.getButcherNums() + "");
                        mEdit21.setRightEditable(false);
                        mText3.setRigntText(checkIn.getHerdsmanName());
                        mText4.setRigntText(checkIn.getCtsPhone());

                        if (bean.getNxmHerdsmanReservation() == null) {
                            mText5.setRigntText("否");
                            mEdit12.setVisibility(View.GONE);
                        } else {
                            int useCar = bean.getNxmHerdsmanReservation().getUseCar();
                            if (useCar == 1) {
                                mText5.setRigntText("是");
                                // The car order is read only when the reservation says a car was
                                // used.
                                mEdit12.setRigntText((bean.getNxmCarOrderVo().getPrice() * 1.0 / 100) + "");
                                mEdit12.setRightEditable(false);
                            } else {
                                mText5.setRigntText("否");
                                mEdit12.setVisibility(View.GONE);
                            }
                        }
                        int settlement = checkIn.getSettlement();
                        if (settlement == 2) {
                            mText6.setRigntText("已结算");
                        } else {
                            mText6.setRigntText("未结算");
                        }
                        List<SettleDetailAfterPayBean.CheckInMaterilasListBean> checkInMaterilasList = bean.getCheckInMaterilasList();
                        for (int j = 0; j < checkInMaterilasList.size(); j++) {
                            mEdit7.setVisibility(View.GONE);
                            mEdit8.setVisibility(View.GONE);
                            mEdit9.setVisibility(View.GONE);
                            mEdit10.setVisibility(View.GONE);
                            CustomTextEditView customTextEditView = (CustomTextEditView) LayoutInflater.from(mContext).inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            customTextEditView.setLayoutParams(layoutParams);
                            customTextEditView.setLeftText(checkInMaterilasList.get(j).getMaterialsName() + "重量(公斤)");
                            // The rows here show the stored weight and price divided by 100 and
                            // get no watchers, since nothing is editable in this mode.
                            customTextEditView.setRigntText((checkInMaterilasList.get(j).getMaterialsWeight() * 1.0 / 100) + "");
                            customTextEditView.setRightEditable(false);
                            CustomTextEditView customTextEditView2 = (CustomTextEditView) LayoutInflater.from(mContext).inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                            customTextEditView2.setLayoutParams(layoutParams);
                            customTextEditView2.setLeftText(checkInMaterilasList.get(j).getMaterialsName() + "金额(元)");
                            customTextEditView2.setRigntText((checkInMaterilasList.get(j).getMaterialsPrice() * 1.0 / 100) + "");
                            customTextEditView2.setRightEditable(false);
                            mSheepType.addView(customTextEditView);
                            mSheepType.addView(customTextEditView2);
                        }
                        List<SettleDetailAfterPayBean.NxmSubsidyItemVoListBean> list = bean.getNxmSubsidyItemVoList();
                        // All four subsidy widgets are hidden first and then shown again only for
                        // the types found in the list. If a type appears twice, the later item's
                        // values overwrite the earlier one's.
                        mTextSubsidy.setVisibility(View.GONE);
                        mTextGovernment.setVisibility(View.GONE);
                        mEdit102.setVisibility(View.GONE);
                        mEdit103.setVisibility(View.GONE);
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getSubsidyType() == 1) {
                                mTextSubsidy.setVisibility(View.VISIBLE);
                                mEdit102.setVisibility(View.VISIBLE);
                                mEdit102.setRightEditable(false);
                                mTextSubsidy.setRigntText(list.get(i).getSubsidySum() + "只/元");
                                mEdit102.setRigntText(list.get(i).getSubsidySingle() + "");
                            }
                            if (list.get(i).getSubsidyType() == 2) {
                                mTextGovernment.setVisibility(View.VISIBLE);
                                mEdit103.setVisibility(View.VISIBLE);
                                mEdit103.setRightEditable(false);
                                mTextGovernment.setRigntText(list.get(i).getSubsidySum() + "只/元");
                                mEdit103.setRigntText(list.get(i).getSubsidySingle() + "");
                            }
                        }

                        // The count, total and final price come straight from the stored check-in
                        // rather than being recomputed from the rows above.
                        mEdit101.setRigntText(checkIn.getSubsidyNums() + "");
                        mEdit101.setRightEditable(false);
                        mEdit11.setRigntText((checkIn.getTotalPrice() * 1.0 / 100) + "");
                        mEdit11.setRightEditable(false);
                        mText13.setRigntText((checkIn.getFinalPrice() * 1.0 / 100) + "");
                    }
                }).GetNetData(mContext);
    }

    @Override
    protected void initListeners() {
        // Submit checks every material row, stamps the herdsman identity on the subsidy items,
        // converts the entered amounts to cents in the shared bean and hands the final amount to
        // SettleOffActivity.
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first material whose weight or price is 0 shows a toast and stops the
                // submit. Unparsable text also counts as 0. An empty list passes straight through.
                for (int i = 0; i < mMaterilasList.size(); i++) {
                    if (mMaterilasList.get(i).getMaterialsWeight() == 0) {
                        ToastUtil("请输入原料重量");
                        return;
                    }
                    if (mMaterilasList.get(i).getMaterialsPrice() == 0) {
                        ToastUtil("请输入原料金额");
                        return;
                    }
                }
                double carPrice = getDouble(mEdit12.getRightText(false));
                for (int i = 0; i < mSubsidyList.size(); i++) {
                    mSubsidyList.get(i).setHerdsmanId(mHerdsmanId);
                    mSubsidyList.get(i).setHerdsmanName(mHerdsmanName);
                    mSubsidyList.get(i).setCtsPhone(mHerdsmanPhone);
                    mSubsidyList.get(i).setIdcard(mHerdsmanCard);
                    mSubsidyList.get(i).setCheckInCode(mCheckInCode);
                    // Amounts are sent in cents
                    if (mSubsidyList.get(i).getSubsidyType() == 1) {
                        mSubsidyList.get(i).setSubsidyPrice((long) (getDouble(mEdit102.getRightText(false)) * 100));
                    }
                    if (mSubsidyList.get(i).getSubsidyType() == 2) {
                        mSubsidyList.get(i).setSubsidyPrice((long) (getDouble(mEdit103.getRightText(false)) * 100));
                    }
                }
                // The same list objects are stored in the shared bean, not copies of them.
                SPConfig.sSettleOffBean.setNxmSubsidyItemList(mSubsidyList);

                SPConfig.sSettleOffBean.setNxmCPurchaseCheckInMaterilasVoList(mMaterilasList);
                SettleOffBean.NxmCPurchaseCheckInBean nxmCPurchaseCheckInBean = new SettleOffBean.NxmCPurchaseCheckInBean();
                nxmCPurchaseCheckInBean.setId(mId);
                nxmCPurchaseCheckInBean.setReservationId(mReservationId);
                // The counts go through getDouble and are then cast to int, which truncates, so
                // "3.7" becomes 3 and empty text becomes 0.
                nxmCPurchaseCheckInBean.setButcherNums((int) getDouble(mEdit21.getRightText(false)));
                nxmCPurchaseCheckInBean.setCheckInNums((int) getDouble(mText2.getRightText()));
                nxmCPurchaseCheckInBean.setSubsidyNums((int) getDouble(mEdit101.getRightText(false)));
                // Multiplying by 100 and casting to long drops any fraction of a cent, so 515.0
                // becomes 51500.
                nxmCPurchaseCheckInBean.setTotalPrice((long) (getDouble(mEdit11.getRightText(false)) * 100));
                nxmCPurchaseCheckInBean.setFinalPrice((long) (getDouble(mText13.getRightText()) * 100));
                SPConfig.sSettleOffBean.setNxmCPurchaseCheckIn(nxmCPurchaseCheckInBean);
                SettleOffBean.NxmcarOrderVoBean nxmcarOrderVoBean = new SettleOffBean.NxmcarOrderVoBean();
                nxmcarOrderVoBean.setPrice((long) (getDouble(mEdit12.getRightText(false)) * 100));
                SPConfig.sSettleOffBean.setNxmcarOrderVo(nxmcarOrderVoBean);
                Intent intent = new Intent(mContext, SettleOffActivity.class);
                // The extra is the yuan value of mTotal as a double, not the cents stored in the
                // bean.
                intent.putExtra("amount",mTotal);
                startActivity(intent);
                finishSelf();
            }
        });
        // With no materials, mEdit8 and mEdit10 are the fixed amount rows. Editing either one sums
        // the two with the subsidy total into mEdit11 and subtracts the car fee into mText13.
        mEdit8.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double subsidy = getDouble(mEdit102.getRightText(false));
                double government = getDouble(mEdit103.getRightText(false));
                mTextSubsidyTotal.setRigntText((subsidy + government) + "");
                mTotalSubsidy = subsidy + government;
                double getMoney = getDouble(mEdit8.getRightText(false));
                double hockeyMoney = getDouble(mEdit10.getRightText(false));
                mEdit11.setRigntText((getMoney + hockeyMoney + mTotalSubsidy) + "");
                double totalPrice = getDouble(mEdit11.getRightText(false));
                double carPrice = getDouble(mEdit12.getRightText(false));
                mTotal = totalPrice - carPrice;
                mText13.setRigntText(mTotal + "");
            }
        });
        // Same calculation as the mEdit8 watcher, so editing either fixed amount leads to
        // identical totals.
        mEdit10.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double subsidy = getDouble(mEdit102.getRightText(false));
                double government = getDouble(mEdit103.getRightText(false));
                mTextSubsidyTotal.setRigntText((subsidy + government) + "");
                mTotalSubsidy = subsidy + government;
                double getMoney = getDouble(mEdit8.getRightText(false));
                double hockeyMoney = getDouble(mEdit10.getRightText(false));
                mEdit11.setRigntText((getMoney + hockeyMoney + mTotalSubsidy) + "");
                double totalPrice = getDouble(mEdit11.getRightText(false));
                double carPrice = getDouble(mEdit12.getRightText(false));
                mTotal = totalPrice - carPrice;
                mText13.setRigntText(mTotal + "");
            }
        });

        // These watchers recompute from the per-material list. With no materials, they use the
        // fixed mEdit8 and mEdit10 amounts instead.
        mEdit12.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The car fee affects only the final amount, but the whole chain is rebuilt so the
            // subsidy total and mEdit11 match the current inputs.
            @Override
            public void afterTextChanged(Editable s) {
                double subsidy = getDouble(mEdit102.getRightText(false));
                double government = getDouble(mEdit103.getRightText(false));
                mTextSubsidyTotal.setRigntText((subsidy + government) + "");
                mTotalSubsidy = subsidy + government;
                double mateial = mMaterilasList.isEmpty() ? getDouble(mEdit8.getRightText(false)) + getDouble(mEdit10.getRightText(false)) : 0;
                for (int i = 0; i < mMaterilasList.size(); i++) {
                    mateial += mMaterilasList.get(i).getMaterialsPrice();
                }
                mEdit11.setRigntText((mateial + mTotalSubsidy) + "");
                double totalPrice = getDouble(mEdit11.getRightText(false));
                double carPrice = getDouble(mEdit12.getRightText(false));
                mTotal = totalPrice - carPrice;
                mText13.setRigntText(mTotal + "");
            }
        });

        // Runs when the company subsidy amount changes and uses the same formula as the mEdit12
        // watcher.
        mEdit102.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double subsidy = getDouble(mEdit102.getRightText(false));
                double government = getDouble(mEdit103.getRightText(false));
                mTextSubsidyTotal.setRigntText((subsidy + government) + "");
                mTotalSubsidy = subsidy + government;
                double mateial = mMaterilasList.isEmpty() ? getDouble(mEdit8.getRightText(false)) + getDouble(mEdit10.getRightText(false)) : 0;
                for (int i = 0; i < mMaterilasList.size(); i++) {
                    mateial += mMaterilasList.get(i).getMaterialsPrice();
                }
                mEdit11.setRigntText((mateial + mTotalSubsidy) + "");
                double totalPrice = getDouble(mEdit11.getRightText(false));
                double carPrice = getDouble(mEdit12.getRightText(false));
                mTotal = totalPrice - carPrice;
                mText13.setRigntText(mTotal + "");
            }
        });

        // Runs when the government subsidy amount changes; this is the third copy of the same
        // formula, so a change to the total rule has to be made in every watcher.
        mEdit103.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double subsidy = getDouble(mEdit102.getRightText(false));
                double government = getDouble(mEdit103.getRightText(false));
                mTextSubsidyTotal.setRigntText((subsidy + government) + "");
                mTotalSubsidy = subsidy + government;
                double mateial = mMaterilasList.isEmpty() ? getDouble(mEdit8.getRightText(false)) + getDouble(mEdit10.getRightText(false)) : 0;
                for (int i = 0; i < mMaterilasList.size(); i++) {
                    mateial += mMaterilasList.get(i).getMaterialsPrice();
                }
                mEdit11.setRigntText((mateial + mTotalSubsidy) + "");
                double totalPrice = getDouble(mEdit11.getRightText(false));
                double carPrice = getDouble(mEdit12.getRightText(false));
                mTotal = totalPrice - carPrice;
                mText13.setRigntText(mTotal + "");
            }
        });
    }

    /**
     * Parses field text as a double. Empty or non-numeric text such as "" or "." throws
     * NumberFormatException, which is caught, so the result is 0 and a blank field adds nothing to
     * a total.
     */
    private double getDouble(String s) {
        double aDouble = 0;
        try {
            aDouble = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            aDouble = 0;
        }
        return aDouble;
    }
}
