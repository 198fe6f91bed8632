/*
 * Edits a form with four fields: a chosen date, a date ten months later, the number of days
 * between those two dates, and a description. The form is then sent to the server. When the "type"
 * extra is 2, the existing record named by the "tyepId" extra is loaded and submit posts an update
 * that carries that id. Otherwise the chosen date defaults to today and submit posts an add.
 * Choosing a date, in either mode, recomputes the second and third fields through getMonthAgo. A
 * 200 response shows the server message and closes the screen.
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanch04QuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MySheep04Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private Button mSubmit;
    private int type;
    private int typeId;

    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Sets the picker's initial year, month and day. It is created once and never updated, so the
     * picker always opens on the date this screen was created, not on the chosen date.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private Date date;
    private SimpleDateFormat simpleDateFormat;
    /**
     * getMonthAgo reads beginDate rather than its parameter when it counts days, so every caller
     * must set beginDate first, as both shown callers do.
     */
    private Date beginDate;
    private Date endDate;

    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only update mode checks that a date is chosen. Add mode always has today's date
                // filled in by initDatas.
                if (type==2){
                    if (TextUtils.isEmpty(mText1.getRightText())){
                        ToastUtil("请选择怀孕日期");
                        return;
                    }
                    excuteNetNew();
                }else {
                    excuteNet();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MySheep04ListActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("怀孕");
        mTvRight.setText("怀孕记录");
        // A missing extra yields -1, and any type other than 2 is treated as an add.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        if (type==2){
            // In update mode the fields come entirely from the server response. beginDate stays
            // null until the user picks a date.
            excuteQuer();
            mSubmit.setText("保存修改");
        }else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
            try {
                beginDate = stringToDate(mText1.getRightText(), "yyyy-MM-dd");
                getMonthAgo(beginDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mBackGreen = (ImageView) findViewById(R.id.back_green);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mText1 = (CustomTextView) findViewById(R.id.text1);
        mText2 = (CustomTextView) findViewById(R.id.text2);
        mText3 = (CustomTextView) findViewById(R.id.text3);
        mText4 = (CustomTextView) findViewById(R.id.text4);
        mSubmit = (Button) findViewById(R.id.submit);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_04;
    }

    public void showDatePickerDialog(final Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so one is added. Month and day are padded to
                // two digits to match "yyyy-MM-dd", so year Y, month 2, day 5 becomes "Y-03-05".
                tv.setRightText(year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-"
                        + ((day < 10) ? "0" + day : day));
                // The text is re-parsed into beginDate and then passed to getMonthAgo, which
                // recomputes the end date and the day count.
                if (!TextUtils.isEmpty(tv.getRightText())) {
                    try {
                        beginDate = stringToDate(tv.getRightText(), "yyyy-MM-dd");
                        getMonthAgo(beginDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void getMonthAgo(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add clamps the day to the target month's length. A start on the 31st that lands
        // in a 30-day month therefore ends on the 30th.
        c.add(Calendar.MONTH, +10);//月份加10
        Date time = c.getTime();
        dateString = format.format(time);
        mText2.setRightText(dateString);
        try {
            // The end date is formatted and then parsed back, so endDate is midnight of that
            // calendar day and the day count matches the displayed text.
            endDate = stringToDate(mText2.getRightText(), "yyyy-MM-dd");
            long timeDistance = getTimeDistance(beginDate, endDate);
            mText3.setRightText(timeDistance + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new formatter is built on each call, using the default locale. Text that does not match
     * the pattern throws ParseException, which both shown callers catch and print.
     */
    public static Date stringToDate(String date, String fomat)
            throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(fomat);
        return df.parse(date);
    }

    public static long getTimeDistance(Date busTime, Date timeNow) {
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(busTime);
        // Both calendars are truncated to midnight so the difference is a whole-day span. The end
        // calendar uses startTime's minimums, which are the same values because both calendars
        // come from Calendar.getInstance().
        startTime.set(Calendar.HOUR_OF_DAY, startTime.getMinimum(Calendar.HOUR_OF_DAY));
        startTime.set(Calendar.MINUTE, startTime.getMinimum(Calendar.MINUTE));
        startTime.set(Calendar.SECOND, startTime.getMinimum(Calendar.SECOND));
        startTime.set(Calendar.MILLISECOND, startTime.getMinimum(Calendar.MILLISECOND));
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(timeNow);
        endTime.set(Calendar.HOUR_OF_DAY, startTime.getMinimum(Calendar.HOUR_OF_DAY));
        endTime.set(Calendar.MINUTE, startTime.getMinimum(Calendar.MINUTE));
        endTime.set(Calendar.SECOND, startTime.getMinimum(Calendar.SECOND));
        endTime.set(Calendar.MILLISECOND, startTime.getMinimum(Calendar.MILLISECOND));
        long diffTime = endTime.getTime().getTime() - startTime.getTime().getTime();
        // Integer division by 86,400,000 ms truncates toward zero, and abs makes the argument
        // order irrelevant. A 10-day gap gives 864,000,000 / 86,400,000 = 10.
        return Math.abs(diffTime / (24 * 1000 * 3600));

    }


    private void excuteNet() {
        // Every field is sent as the displayed text, so gestationDay is sent as the digit string
        // shown in mText3.
        NetUtils.Load().setUrl("cbLivestockPregnant/add").isShow(false)
                .setNetData("pregnantDate",mText1.getRightText())
                .setNetData("expectedBirthDate",mText2.getRightText())
                .setNetData("gestationDay",mText3.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description",mText4.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode()==200){
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    private void excuteNetNew() {
        NetUtils.Load().setUrl("cbLivestockPregnant/update").isShow(false)
                .setNetData("id",typeId)
                .setNetData("pregnantDate",mText1.getRightText())
                .setNetData("expectedBirthDate",mText2.getRightText())
                .setNetData("gestationDay",mText3.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description",mText4.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode()==200){
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    private void excuteQuer() {
        // Loads one record by id and copies its four values into the fields. The integer day count
        // is turned into text by concatenation.
        NetUtils.Load().setUrl("cbLivestockPregnant/queryByID/"+typeId).isShow(false)
                .setCallBack(new NetDataBack<MyRanch04QuerBean>() {
                    @Override
                    public void success(MyRanch04QuerBean bean) {
                        MyRanch04QuerBean.CbLivestockPregnantVoBean cbLivestockPregnantVo = bean.getCbLivestockPregnantVo();
                        mText1.setRightText(cbLivestockPregnantVo.getPregnantDate());
                        mText2.setRightText(cbLivestockPregnantVo.getExpectedBirthDate());
                        mText3.setRightText(cbLivestockPregnantVo.getGestationDay()+"");
                        mText4.setRightText(cbLivestockPregnantVo.getDescription());
                    }
                }).LoadNetData(mContext);
    }
}
