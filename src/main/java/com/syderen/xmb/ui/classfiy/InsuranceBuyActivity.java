/*
 * Collects a vehicle insurance purchase form and posts it to the server. On start it loads every
 * insurance company into one side popup and keeps a parallel list of company ids. Picking a
 * company stores its id, clears the chosen type and loads that company's insurance types into a
 * second popup, which has its own parallel id list. The driving city comes back from a separate
 * area-selection screen, and the purchase time is built from a date dialog followed by a time
 * dialog. Submit checks each field in screen order, stops at the first one left at its prompt or
 * empty, then sends the values together with the chosen type id.
 */
package com.syderen.xmb.ui.classfiy;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.InsuranceCompanyListBean;
import com.syderen.xmb.bean.InsuranceTypeBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InsuranceBuyActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText10;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTextEditView mEdit4;
    private CustomTextEditView mEdit5;
    private CustomTextEditView mEdit6;
    private CustomTextEditView mEdit7;
    private CustomTextEditView mEdit8;
    private CustomTextEditView mEdit9;
    private CustomTextEditView mEdit11;
    private LinearLayout mLinearBottom;
    private TextView mTvNums;
    private TextView mTvSubmit;
    /**
     * Popup listing company names; a row position in it indexes into mCompanyIds.
     */
    private SidePopWindow mSidePopWindow;
    /**
     * Popup listing the selected company's insurance types; a row position in it indexes into
     * mInsuranceIds.
     */
    private SidePopWindow mSidePopWindowType;
    /**
     * Id of the chosen company, used as the last path segment when excuteNet2 loads its types.
     */
    private int mCompanyId;
    /**
     * Company ids in the same order as the names handed to mSidePopWindow, so a row position maps
     * straight to an id.
     */
    private List<Integer> mCompanyIds = new ArrayList<>();
    private List<Integer> mInsuranceIds = new ArrayList<>();
    /**
     * Date part chosen in the date dialog, kept so the time listener can append the hour and
     * minute to it.
     */
    private String mTempTime;
    /**
     * Chosen insurance type id sent on submit; it is reset to 0 whenever the company changes,
     * because the old type belonged to the previous company.
     */
    private int mInsuranceId;

    @Override
    protected void initListeners() {
        mText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time dialog is shown first and the date dialog second, so the date dialog
                // sits on top and is answered first. Its listener saves the date into mTempTime
                // before the time listener reads it.
                final Calendar t = Calendar.getInstance();
                final TimePickerDialog mTimePicker = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Appends the time with no zero padding, so hour 9 and minute 5 add "
                        // 9:5:00" after the saved date.
                        mText10.setRigntText(mTempTime + " " + hourOfDay + ":" + minute + ":00");
                    }
                }, t.get(Calendar.HOUR_OF_DAY), t.get(Calendar.MINUTE), true);
                mTimePicker.show();

                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so a picked month of 0 is written as 1; month
                        // and day are not zero-padded.
                        mText10.setRigntText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        // Reads back the text just set, so mTempTime holds exactly the date shown
                        // in the row.
                        mTempTime = mText10.getRightText();
                    }
                }, t.get(Calendar.YEAR), t.get(Calendar.MONTH), t.get(Calendar.DAY_OF_MONTH));
                // Not cancelable by back or outside touch; its cancel button also closes the time
                // dialog underneath, so a time is only taken after a date is chosen.
                dialog.setCancelable(false);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        mTimePicker.dismiss();
                    }
                });
                dialog.show();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each check returns on its first failure, so at most one message shows per tap
                // and nothing is sent until every field passes.
                String city;
                // The row still showing its prompt text means no city came back from the area
                // screen; any other text is taken as the city.
                if ("请点击选择行驶城市".equals(mText1.getRightText(false))) {
                    ToastUtil("请点击选择行驶城市");
                    return;
                } else {
                    city = mText1.getRightText(false);
                }
                String company;
                if ("请点击选择保险公司".equals(mText2.getRightText(false))) {
                    ToastUtil("请点击选择保险公司");
                    return;
                } else {
                    company = mText2.getRightText(false);
                }
                String type;
                if ("请点击选择保险类型".equals(mText3.getRightText(false))) {
                    ToastUtil("请点击选择保险类型");
                    return;
                } else {
                    type = mText3.getRightText(false);
                }
                String crname;
                // An empty text field ends the submit, and getRightText() shows its hint; the
                // prompt, phone and ID checks show their own toast.
                if ("".equals(mEdit4.getRightText())) {
                    return;
                } else {
                    crname = mEdit4.getRightText(false);
                }
                String phone;
                if ("".equals(mEdit5.getRightText())) {
                    return;
                } else {
                    phone = mEdit5.getRightText(false);
                }
                // The phone format is checked by StringUtils; input length is already capped at 11
                // characters in initDatas.
                if (!StringUtils.isPhoneNumber(phone)) {
                    ToastUtil("请输入正确的手机号码");
                    return;
                }
                String number;
                if ("".equals(mEdit6.getRightText())) {
                    return;
                } else {
                    number = mEdit6.getRightText(false);
                }
                // The ID number is checked the same way; input is capped at 18 characters in
                // initDatas.
                if (!StringUtils.isIDCard(number)) {
                    ToastUtil("请输入正确的身份证号");
                    return;
                }
                String pcnumber;
                if ("".equals(mEdit7.getRightText())) {
                    return;
                } else {
                    pcnumber = mEdit7.getRightText(false);
                }
                String phone2;
                if ("".equals(mEdit8.getRightText())) {
                    return;
                } else {
                    phone2 = mEdit8.getRightText(false);
                }
                String number1;
                if ("".equals(mEdit9.getRightText())) {
                    return;
                } else {
                    number1 = mEdit9.getRightText(false);
                }
                String desc1;
                // The prompt text means no date was picked. If a date was picked and the time
                // dialog was then closed without setting a time, the row holds the date alone, and
                // that passes this check.
                if ("请点击选择购买时间".equals(mText10.getRightText(false))) {
                    ToastUtil("请点击选择购买时间");
                    return;
                } else {
                    desc1 = mText10.getRightText(false);
                }
                String number2;
                if ("".equals(mEdit11.getRightText())) {
                    return;
                } else {
                    number2 = mEdit11.getRightText(false);
                }
                // The insurance type reaches the server as mInsuranceId rather than as text;
                // excuteSubmit maps each of these arguments to a named request field.
                excuteSubmit(city, crname, phone, number, pcnumber, phone2, number1, desc1, number2);
            }
        });
        mText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener is set again on every click before the popup opens. A
                // selection looks up the id at the same position in mCompanyIds, so that list and
                // the popup's names must stay in the same order.
                mSidePopWindow.setOnItemClick(new SidePopWindow.OnItemClick() {
                    @Override
                    public void onClick(int position, String name) {
                        mCompanyId = mCompanyIds.get(position);
                        mText2.setRigntText(name);
                        // Clears the old type and reloads types for the new company. The type
                        // popup keeps its previous names until excuteNet2's response replaces
                        // them.
                        mInsuranceId = 0;
                        mText3.setRigntText("请点击选择保险类型");
                        excuteNet2();
                    }
                });
                View contentview = LayoutInflater.from(mContext)
                        .inflate(R.layout.activity_insurance_buy, null, false);
                mSidePopWindow.showPopupWindow(contentview);
            }
        });
        mText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSidePopWindowType.setOnItemClick(new SidePopWindow.OnItemClick() {
                    @Override
                    public void onClick(int position, String name) {
                        // The position maps into mInsuranceIds, which excuteNet2 rebuilt in the
                        // same order as the names it gave this popup.
                        mInsuranceId = mInsuranceIds.get(position);
                        mText3.setRigntText(name);
                    }
                });
                View contentview = LayoutInflater.from(mContext)
                        .inflate(R.layout.activity_insurance_buy, null, false);
                mSidePopWindowType.showPopupWindow(contentview);
            }
        });
        mText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 1110; onActivityResult handles the reply by checking result
                // code 1120, not this request code.
                startActivityForResult(new Intent(mContext, AreaSelectActivity.class), 1110);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Both popups must exist before excuteNet runs, because its callback fills mSidePopWindow.
        mSidePopWindow = new SidePopWindow(mActivity);
        mSidePopWindowType = new SidePopWindow(mActivity);
        mEdit5.setNumber();
        // setFilters replaces the field's whole filter array, which caps phone input at 11
        // characters.
        mEdit5.getRightView().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11),
        });
        // Caps ID card input at 18 characters.
        mEdit6.getRightView().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(18),
        });
        mEdit11.setNumber();
        // The company list loads once per screen start. mCompanyIds is only appended to, so its
        // order matches the single names list given to the popup.
        excuteNet();
    }

    /**
     * Posts the form with the user token. The server's message is toasted whatever the result, and
     * the screen closes only on status code 200; otherwise the filled form stays for another try.
     */
    public void excuteSubmit(String city, String crname, String phone, String number, String pcnumber, String phone2, String number1, String desc1, String number2) {
        NetUtils.Load()
                .setUrl("nxmInsuranceCtaci/buy")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("drivingCity", city)
                .setNetData("insuranceTypeId", mInsuranceId)//保险类型id
                .setNetData("ownerName", crname)
                .setNetData("ctsPhone", phone)
                .setNetData("idcard", number)
                .setNetData("carNo", pcnumber)
                .setNetData("engineNo", phone2)
                .setNetData("brand", number1)
                .setNetData("buyDate", desc1)
                .setNetData("carPrice", number2)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        if (response.getStautscode() == 200)
                            finishSelf();
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Fetches all companies and fills the popup names and mCompanyIds in one loop, so index x in
     * each list refers to the same company.
     */
    private void excuteNet() {
        NetUtils.Load()
                .setUrl("nxmCompany/queryAll")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<InsuranceCompanyListBean>() {
                    @Override
                    public void success(InsuranceCompanyListBean data) {
                        List<String> names = new ArrayList<String>();
                        for (int x = 0; x < data.getNxmInsuranceCompanyList().size(); x++) {
                            // Adding at index x is the same as appending, because the list holds
                            // exactly x entries at this point.
                            names.add(x, data.getNxmInsuranceCompanyList().get(x).getCompanyName());
                            mCompanyIds.add(data.getNxmInsuranceCompanyList().get(x).getId());
                        }
                        mSidePopWindow.setDates(names);

                    }
                }).GetNetData(mContext);
    }

    /**
     * Loads types for mCompanyId, sent as a path segment; for example, company 7 requests
     * nxmInsuranceType/queryByCompanyId/7.
     */
    private void excuteNet2() {
        NetUtils.Load()
                .setUrl("nxmInsuranceType/queryByCompanyId" + "/" + mCompanyId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<InsuranceTypeBean>() {
                    @Override
                    public void success(InsuranceTypeBean data) {
                        List<String> names = new ArrayList<String>();
                        // ids must stay aligned with the names of the currently selected company
                        mInsuranceIds.clear();
                        for (int x = 0; x < data.getNxmInsuranceTypeList().size(); x++) {
                            names.add(x, data.getNxmInsuranceTypeList().get(x).getTypeName());
                            mInsuranceIds.add(data.getNxmInsuranceTypeList().get(x).getId());
                        }
                        mSidePopWindowType.setDates(names);

                    }
                }).GetNetData(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1120 is handled. The shown city is the "p" and "c" extras joined with
        // no separator.
        if (resultCode == 1120) {
            if (data == null) return;
            mText1.setRigntText(data.getStringExtra("p") + data.getStringExtra("c"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText10 = (CustomTwoTextView) findViewById(R.id.text_10);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mText3 = (CustomTwoTextView) findViewById(R.id.text_3);
        mEdit4 = (CustomTextEditView) findViewById(R.id.edit_4);
        mEdit5 = (CustomTextEditView) findViewById(R.id.edit_5);
        mEdit6 = (CustomTextEditView) findViewById(R.id.edit_6);
        mEdit7 = (CustomTextEditView) findViewById(R.id.edit_7);
        mEdit8 = (CustomTextEditView) findViewById(R.id.edit_8);
        mEdit9 = (CustomTextEditView) findViewById(R.id.edit_9);
        mEdit11 = (CustomTextEditView) findViewById(R.id.edit_11);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvNums = (TextView) findViewById(R.id.tv_nums);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mTvTitle.setText("购买保险");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_buy;
    }

}
