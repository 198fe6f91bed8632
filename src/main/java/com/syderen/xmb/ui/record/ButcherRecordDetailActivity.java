/*
 * Shows the details of one reservation record fetched by id and lets the user cancel it. The id
 * comes from the launching intent in initDatas and is kept in mId; excuteNet loads the record and
 * its success callback fills the labelled rows and shows or hides them. The submit button sends
 * that same mId to the cancel endpoint through excuteDelete. The callback writes to the view
 * fields that initViews binds, so those fields must be bound before any response arrives.
 */
package com.syderen.xmb.ui.record;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.ButcherRecordDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * Screen for a single reservation record, built on XActivity's hooks for layout id, view binding,
 * listeners and data loading.
 */
public class ButcherRecordDetailActivity extends XActivity {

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
    private CustomTwoTextView mText10;
    private CustomTwoTextView mText11;
    private CustomTwoTextView mText12;
    private CustomTwoTextView mText13;
    private CustomTwoTextView mText14;
    private CustomTwoTextView mText15;
    private CustomTwoTextView mText16;
    private CustomTwoTextView mText17;
    private CustomTwoTextView mText18;
    private CustomTwoTextView mText19;
    private CustomTwoTextView mText20;
    private CustomTwoTextView mText21;
    private CustomTwoTextView mText22;
    private CustomTwoTextView mText23;
    /**
     * Container that gets two rows per material (weight and amount), added only when the record is
     * in the final status branch.
     */
    private LinearLayout mSheepType;
    /**
     * Paired with mText201; these two rows show the subsidy entry whose type is 1, while mText19
     * and mText20 show the type 2 entry.
     */
    private CustomTwoTextView mText191;
    private CustomTwoTextView mText201;
    /**
     * Row holding the remark text, made visible only for status 5.
     */
    private CustomTwoTextView mTextCancel;
    /**
     * Button that sends the cancel request; it is hidden for statuses 0 and 5 and turned gray and
     * unclickable for status 3 and the final status.
     */
    private Button mBtSubmit;
    /**
     * Record id read from the intent; it stays -1 when the extra is missing, and both request
     * paths then end in "/-1".
     */
    private int mId;

    @Override
    protected void initListeners() {
        // The lambda reads mId when it is clicked, not when the listener is set, so it uses
        // whatever id initDatas stored.
        mBtSubmit.setOnClickListener(view -> excuteDelete(mId));
    }

    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        // The id must be passed as an int extra under the key "id"; any other type or key gives
        // the default -1.
        mId = intent.getIntExtra("id", -1);
        excuteNet(mId);
    }

    /**
     * Requests the record at "nxmHerdsmanReservation/findByIdTop/{id}", with the user token sent
     * as access_token, and fills the screen from the returned bean.
     */
    private void excuteNet(int id) {
        NetUtils.Load().setUrl("nxmHerdsmanReservation/findByIdTop/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<ButcherRecordDetailBean>() {
                    @Override
                    public void success(ButcherRecordDetailBean butcherRecordDetailBean) {

                        // The purchase price is shown as it arrives, with the per-kilogram yuan
                        // unit appended and no scaling, unlike the car and check-in amounts below,
                        // which are divided by 100.
                        mText2.setRigntText(butcherRecordDetailBean.getReservationVo().getPurchasePrice() + "元" + "/公斤");
                        mText3.setRigntText(butcherRecordDetailBean.getReservationVo().getReservationNums() + "只");
                        mText4.setRigntText(butcherRecordDetailBean.getReservationVo().getReservationTime());
                        //预约编号
                        mText5.setRigntText(butcherRecordDetailBean.getReservationVo().getReservationCode()+"");
                        mText6.setRigntText(butcherRecordDetailBean.getReservationVo().getHerdsmanName());
                        mText7.setRigntText(butcherRecordDetailBean.getReservationVo().getHerdsmanTelephone());
                        // Only a useCar value of exactly 1 counts as yes; every other value takes
                        // the "否" (no) branch and hides the pickup address and fare rows.
                        if (butcherRecordDetailBean.getReservationVo().getUseCar() == 1) {
                            mText8.setRigntText("是");
                            mText9.setVisibility(View.VISIBLE);
                            mText22.setVisibility(View.VISIBLE);
                            mText9.setRigntText(butcherRecordDetailBean.getCarOrderVo().getFromAddress() + "");
                            // The fare is stored in hundredths of a yuan; multiplying by 1.00
                            // makes the division floating point, so 2550 becomes "25.5元" rather
                            // than the integer 25.
                            mText22.setRigntText(butcherRecordDetailBean.getCarOrderVo().getPrice() * 1.00 / 100 + "元");
                        } else {
                            mText8.setRigntText("否");
                            mText9.setVisibility(View.GONE);
                            mText22.setVisibility(View.GONE);
                        }
                        mText10.setRigntText(butcherRecordDetailBean.getReservationVo().getCompanyName() + "");
                        mText11.setRigntText(butcherRecordDetailBean.getReservationVo().getReceptionistName() + "");
                        mText12.setRigntText(butcherRecordDetailBean.getReservationVo().getReceptionistPhone() + "");
                        // Status codes map to labels: 0 cancelled, 5 failed (shows the remark), 1
                        // matching, 2 successful, 3 entered the plant. Any other value falls to
                        // the final else branch, which shows "已屠宰" (slaughtered) and the check-in
                        // details.
                        if (butcherRecordDetailBean.getReservationVo().getStatus() == 0) {
                            mText13.setRigntText("已取消");
                            mBtSubmit.setVisibility(View.GONE);
                        } else if (butcherRecordDetailBean.getReservationVo().getStatus() == 5) {
                            mText13.setRigntText("预约失败");
                            mBtSubmit.setVisibility(View.GONE);
                            mTextCancel.setVisibility(View.VISIBLE);
                            mTextCancel.setRigntText(butcherRecordDetailBean.getReservationVo().getRemark() + "");
                        } else if (butcherRecordDetailBean.getReservationVo().getStatus() == 1) {
                            mText13.setRigntText("匹配中");
                        } else if ( butcherRecordDetailBean.getReservationVo().getStatus() == 2) {
                            mText13.setRigntText("预约成功");
                        } else if (butcherRecordDetailBean.getReservationVo().getStatus() == 3) {
                            // For status 3 the gray background and setClickable(false) stop the
                            // cancel button from being used while it stays visible.
                            mBtSubmit.setBackgroundResource(R.drawable.circle_button_background_gray);
                            mBtSubmit.setClickable(false);
                            mText13.setRigntText("已入厂");
                        } else {
                            mText13.setRigntText("已屠宰");
                            mBtSubmit.setClickable(false);
                            mBtSubmit.setBackgroundResource(R.drawable.circle_button_background_gray);
                            mText14.setVisibility(View.VISIBLE);
                            mText21.setVisibility(View.VISIBLE);
                            mText23.setVisibility(View.VISIBLE);
                            //屠宰只数
                            mText14.setRigntText(butcherRecordDetailBean.getReservationVo().getCheckInVo().getMaterialsNums() + "只");
                            // The rows mText15 to mText18 are hidden here, and the final status
                            // branch is the only place that changes them.
                            mText15.setVisibility(View.GONE);
                            mText16.setVisibility(View.GONE);
                            mText17.setVisibility(View.GONE);
                            mText18.setVisibility(View.GONE);
                            // mText19 and mText191 both start with the check-in single subsidy,
                            // and mText20 and mText201 with its total. The subsidy list below can
                            // overwrite them with per-type values.
                            mText19.setRigntText(butcherRecordDetailBean.getReservationVo().getCheckInVo().getSingleSubsidy() + "元");
                            mText191.setRigntText(butcherRecordDetailBean.getReservationVo().getCheckInVo().getSingleSubsidy() + "元");
                            mText20.setRigntText(butcherRecordDetailBean.getReservationVo().getCheckInVo().getTotalSubsidy() + "元");
                            mText201.setRigntText(butcherRecordDetailBean.getReservationVo().getCheckInVo().getTotalSubsidy() + "元");
                            // Like the fare, the total and final prices are divided by 100; for
                            // example 123456 becomes "1234.56元".
                            mText21.setRigntText(butcherRecordDetailBean.getReservationVo().getCheckInVo().getTotalPrice() * 1.00 / 100 + "元");
                            mText23.setRigntText(butcherRecordDetailBean.getReservationVo().getCheckInVo().getFinalPrice() * 1.00 / 100 + "元");
                            List<ButcherRecordDetailBean.ReservationVoBean.CheckInVoBean.MaterilasVosBean> materilasVos = butcherRecordDetailBean.getReservationVo().getCheckInVo().getMaterilasVos();
                            for (int i = 0; i < materilasVos.size(); i++) {
                                // Each row is inflated with mSheepType as parent so the layout
                                // params are resolved, but with attachToRoot false, so it is added
                                // explicitly further down.
                                CustomTextEditView weight = (CustomTextEditView) LayoutInflater.from(mContext).inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                                // One LayoutParams object is shared by the weight and amount rows
                                // of the same material; each row is full width and wraps its
                                // content in height.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                weight.setLayoutParams(params);
                                weight.setLeftText(materilasVos.get(i).getMaterialsName() + "重量");
                                // Weights are divided by 1000 to give kilograms; for example 25500
                                // becomes "25.5公斤".
                                weight.setRigntText(materilasVos.get(i).getMaterialsWeight() * 1.0 / 1000 + "公斤");
                                weight.setRightEditable(false);
                                CustomTextEditView price = (CustomTextEditView) LayoutInflater.from(mContext).inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                                price.setLayoutParams(params);
                                price.setLeftText(materilasVos.get(i).getMaterialsName() + "金额");
                                // Material amounts use the same hundredths-to-yuan scaling as the
                                // other prices.
                                price.setRigntText(materilasVos.get(i).getMaterialsPrice() * 1.00 / 100 + "元");
                                price.setRightEditable(false);
                                // The weight row goes in before the amount row, so the container
                                // lists weight, amount, weight, amount in the order of
                                // materialsVos. Rows are appended without clearing the container
                                // first.
                                mSheepType.addView(weight);
                                mSheepType.addView(price);
                            }
                            // The early return comes after the material rows have been added, so a
                            // null subsidy list leaves the rows from the check-in values on
                            // screen.
                            if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList()==null){
                                return;
                            }
                            // An empty list changes nothing. Lists with more than two entries
                            // match no branch and also keep the check-in values.
                            if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().size() == 0) {
                            }else if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().size() == 1) {
                                // For a single entry, its subsidyType picks the pair it fills:
                                // type 1 fills mText191 and mText201, type 2 fills mText19 and
                                // mText20. Any other type leaves both pairs as they were.
                                if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidyType() == 1) {
                                    mText191.setVisibility(View.VISIBLE);
                                    mText201.setVisibility(View.VISIBLE);
                                    // The per-head subsidy is in hundredths; for example 500
                                    // becomes "5.0元/只".
                                    mText191.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidySingle() * 1.00 / 100+"元/只" );
                                    mText201.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidyPrice() * 1.00 / 100 + "元");
                                }
                                if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidyType() == 2) {
                                    mText19.setVisibility(View.VISIBLE);
                                    mText20.setVisibility(View.VISIBLE);
                                    mText19.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidySingle() * 1.00 / 100 +"元/只");
                                    mText20.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidyPrice() * 1.00 / 100 +"元");
                                }
                            }else if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().size() == 2) {
                                // With two entries, index 0 is applied first and index 1 second.
                                // If both share a type, the second entry's values replace the
                                // first's in the same pair of rows.
                                if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidyType() == 1) {
                                    mText191.setVisibility(View.VISIBLE);
                                    mText201.setVisibility(View.VISIBLE);
                                    mText191.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidySingle() * 1.00 / 100 +"元/只" );
                                    mText201.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidyPrice() * 1.00 / 100 + "元");
                                }
                                if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidyType() == 2) {
                                    mText19.setVisibility(View.VISIBLE);
                                    mText20.setVisibility(View.VISIBLE);
                                    mText19.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidySingle() * 1.00 / 100 +"元/只");
                                    mText20.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(0).getSubsidyPrice() * 1.00 / 100 + "元");
                                }
                                if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(1).getSubsidyType() == 1) {
                                    mText191.setVisibility(View.VISIBLE);
                                    mText201.setVisibility(View.VISIBLE);
                                    mText191.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(1).getSubsidySingle() * 1.00 / 100 +"元/只");
                                    mText201.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(1).getSubsidyPrice() * 1.00 / 100 +"元");
                                }
                                if (butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(1).getSubsidyType() == 2) {
                                    mText19.setVisibility(View.VISIBLE);
                                    mText20.setVisibility(View.VISIBLE);
                                    mText19.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(1).getSubsidySingle() * 1.00 / 100 +"元/只");
                                    mText20.setRigntText(butcherRecordDetailBean.getReservationVo().getNxmSubsidyItemVoList().get(1).getSubsidyPrice() * 1.00 / 100 + "元");
                                }
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Sends the cancel request to "nxmHerdsmanReservation/cancle/{id}" with the user token, using
     * the same id the screen was loaded with.
     */
    private void excuteDelete(int id) {
        NetUtils.Load().setUrl("nxmHerdsmanReservation/cancle/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // The toast and the close happen only when the response status code is
                        // 200. On any other code the screen stays open and shows nothing.
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            // The screen closes after the server message is shown, and this
                            // activity does not reload the record.
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        // Every field the callbacks touch is bound here, so the layout must contain each of these
        // ids with the matching view type.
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
        mText10 = findViewById(R.id.text_10);
        mText11 = findViewById(R.id.text_11);
        mText12 = findViewById(R.id.text_12);
        mText13 = findViewById(R.id.text_13);
        mText14 = findViewById(R.id.text_14);
        mText15 = findViewById(R.id.text_15);
        mText16 = findViewById(R.id.text_16);
        mText17 = findViewById(R.id.text_17);
        mText18 = findViewById(R.id.text_18);
        mText19 = findViewById(R.id.text_19);
        mText20 = findViewById(R.id.text_20);
        mText21 = findViewById(R.id.text_21);
        mText22 = findViewById(R.id.text_22);
        mText23 = findViewById(R.id.text_23);
        mSheepType = findViewById(R.id.sheep_type);
        mText191 = findViewById(R.id.text_191);
        mText201 = findViewById(R.id.text_201);
        mTextCancel = findViewById(R.id.text_cancel);
        mBtSubmit = findViewById(R.id.bt_submit);
        // The title comes from a string resource, and the back arrow closes the screen the same
        // way a successful cancel does.
        mTvTitle.setText(ResUtils.getResString(mContext,R.string.record_butcher_title_detail));
        mImageBack.setOnClickListener(view -> finishSelf());
    }

    @Override
    protected int getLayoutId() {
        // The layout that initViews searches for all the ids above.
        return R.layout.activity_butcher_record_detail;
    }
}
