/*
 * Collects a slaughter booking form and posts it to nxmHerdsmanReservation/add against the plan id
 * that initDatas stores. The name and phone fields start prefilled from SPConfig. The submit
 * listener checks the fields in a fixed order and stops with a toast at the first one that fails
 * before excuteSubmit sends everything. The submit button stays unclickable while a request is
 * out, is re-enabled by either the error or the success callback, and the screen closes only when
 * the server answers status 200.
 */
package com.syderen.xmb.ui.herdsman;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.utils.StringUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

import java.util.Calendar;

/**
 * Books a slaughter reservation on one purchase plan (the "id" extra, from the plan lists): how
 * many sheep, when, whether a vehicle is needed and from where, and the herdsman's name and phone
 * -> nxmHerdsmanReservation/add.
 */
public class HerdsmanAppointActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mTextName;
    private CustomTwoTextView mTextPhone;
    private CustomTwoTextView mTextTime;
    private CustomTextEditView mEditNum;
    private CustomTextEditView mEditPosition;
    private RadioButton mRbYes;
    private RelativeLayout mRelativeRecord;
    private TextView mTvSubmit;

    /**
     * The plan id as text; String.valueOf turns the extra into a String whatever its type.
     */
    private String mId;

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTextName = (CustomTwoTextView) findViewById(R.id.text_name);
        mTextPhone = (CustomTwoTextView) findViewById(R.id.text_phone);
        mTextTime = (CustomTwoTextView) findViewById(R.id.text_time);
        mEditNum = (CustomTextEditView) findViewById(R.id.edit_num);
        mEditPosition = (CustomTextEditView) findViewById(R.id.edit_position);
        mRbYes = (RadioButton) findViewById(R.id.rb_yes);
        mRelativeRecord = (RelativeLayout) findViewById(R.id.relative_record);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        if (mTvTitle != null) {
            mTvTitle.setText("屠宰预约");
        }
        // The plan's past reservations are not listed here (ButcherRecordActivity lists them).
        mRelativeRecord.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        if (mImageBack != null) {
            mImageBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishSelf();
                }
            });
        }
        mTextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's date, never on a date chosen earlier.
                Calendar now = Calendar.getInstance();
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1; nothing is zero-padded,
                        // so month index 2 with day 5 becomes "-3-5" after the year.
                        mTextTime.setRigntText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = mEditNum.getRightText(false);
                // An empty or non-positive count stops here. Because the checks return one by one,
                // only the first problem found is reported.
                if ("".equals(num) || Integer.parseInt(num) <= 0) {
                    ToastUtil("请输入预约数量");
                    return;
                }
                // The time text stays empty until a date is picked.
                if ("".equals(mTextTime.getRightText(false))) {
                    ToastUtil("请选择预约时间");
                    return;
                }
                // The prefilled phone is checked as well, so a stored number that fails
                // isPhoneNumber still blocks submission.
                if (!StringUtils.isPhoneNumber(mTextPhone.getRightText(false))) {
                    ToastUtil("请输入正确的手机号码");
                    return;
                }
                // An address is required only when the vehicle option is checked.
                if (mRbYes.isChecked() && "".equals(mEditPosition.getRightText(false))) {
                    ToastUtil("请输入用车地址");
                    return;
                }
                excuteSubmit(num);
            }
        });
    }

    private void excuteSubmit(String num) {
        // Blocks repeat taps until one of the two callbacks answers and re-enables the button.
        mTvSubmit.setClickable(false);
        // The address field is sent even when no vehicle is wanted, with useCar 1 or 0 marking
        // whether it applies. The time goes as the picker's unpadded year-month-day text.
        NetUtils.Load()
                .setUrl("nxmHerdsmanReservation/add")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("purchasePlanId", mId)
                .setNetData("reservationNums", num)
                .setNetData("reservationTime", mTextTime.getRightText(false))
                .setNetData("useCar", mRbYes.isChecked() ? 1 : 0)
                .setNetData("carAddress", mEditPosition.getRightText(false))
                .setNetData("herdsmanName", mTextName.getRightText(false))
                .setNetData("herdsmanTelephone", mTextPhone.getRightText(false))
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        // Re-enabling the button on error lets the user send again.
                        mTvSubmit.setClickable(true);
                    }
                })
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        mTvSubmit.setClickable(true);
                        ToastUtil(response.getMsg());
                        // The server message is shown for any status, but only 200 closes the
                        // screen; any other code leaves the form filled for another try.
                        if (response.getStautscode() == 200) {
                            finishSelf();
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initDatas() {
        // The plan lists pass the id as a String (purchase plans) or an int (slaughter plans).
        mId = String.valueOf(getIntent().getExtras().get("id"));
        mEditNum.setNumber();
        // The name and phone start from the stored user's values.
        mTextName.setRigntText(SPConfig.USER_SAFE_NAME);
        mTextPhone.setRigntText(SPConfig.USER_PHONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_herdsman_appoint;
    }
}
