/*
 * Records a pregnancy for the livestock held in SPConfig.NID, either adding a new record or
 * editing an existing one depending on the "type" intent extra. In add mode initDatas fills in
 * today's date; in edit mode excuteQuer fills the four fields from the server. Whenever a
 * pregnancy date is set, getMonthAgo uses stringToDate and getTimeDistance to derive the expected
 * birth date ten months later and the day count between the two, and writes them to mText2 and
 * mText3. The submit button then posts all four field texts to the add or update endpoint and
 * closes the page on status 200.
 */
package com.syderen.xmb.ui.my_ranch.activity;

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

/**
 * 怀孕页面
 */
public class MyRanch04Activity extends XActivity {

    /**
     * Parsed pregnancy date; getMonthAgo reads this field, not its argument, for the start of the
     * day count, so it must be assigned before each getMonthAgo call.
     */
    private  Date beginDate;
    /**
     * Expected birth date, parsed back from the text getMonthAgo writes to mText2.
     */
    private  Date endDate;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private Button mSubmit;
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    /**
     * Mode from the "type" extra: 2 means edit an existing record, and any other value, including
     * the -1 default when the extra is absent, means add.
     */
    private int type;
    /**
     * Record id read from the "tyepId" extra; it is sent as "id" on update and appended to the
     * query path in excuteQuer.
     */
    private int typeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_04;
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
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Theme id 0 gives the default dialog theme. The picker opens on the date held by
                // the calendar field, which picking a date does not change, so it opens on the day
                // the activity was created rather than on the last pick.
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //type  2、修改    其他、添加
                if (type == 2) {
                    // Only edit mode checks for an empty pregnancy date; in add mode initDatas has
                    // already filled in today's date.
                    if (TextUtils.isEmpty(mText1.getRightText())) {
                        ToastUtil("请选择怀孕日期");
                        return;
                    }
                    excuteNetNew();
                } else {
                    excuteNet();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MyRanch04ListActivity.class);
            }
        });
    }

    DateFormat format = DateFormat.getDateTimeInstance();// 创建一个格式化日期时间的对象
    /**
     * Read only to seed the date picker's initial year, month and day.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private SimpleDateFormat simpleDateFormat;
    private Date date;

    @Override
    protected void initDatas() {
        mTvTitle.setText("怀孕");
        mTvRight.setText("怀孕记录");
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            // Add mode: today's date is formatted and then parsed back, so beginDate holds the
            // start of today rather than the current instant before the other two fields are
            // derived.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
            try {
                beginDate = stringToDate(mText1.getRightText(), "yyyy-MM-dd");
                this.getMonthAgo(beginDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    public void showDatePickerDialog(Activity activity, int themeResId, CustomTextView tv, Calendar
            calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, so one is added; month and day are zero-padded to fit
                // the yyyy-MM-dd pattern used to parse the text back, e.g. monthOfYear 2 and
                // dayOfMonth 5 give "-03-05".
                tv.setRightText(year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));

                // beginDate is reassigned before getMonthAgo, which takes the start of the day
                // count from that field.
                if (!TextUtils.isEmpty(tv.getRightText())) {
                    try {
                        beginDate = stringToDate(tv.getRightText(), "yyyy-MM-dd");
                        MyRanch04Activity.this.getMonthAgo(beginDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    /**
     * Calendar.add keeps the day of month but clamps it to the target month's length, so the 31st
     * landing on a 30-day month becomes the 30th. Ten months from a January start in a common year
     * span 31+28+31+30+31+30+31+31+30+31 = 304 days, which is what mText3 then shows.
     */
    public void getMonthAgo(Date dateVal) {
        SimpleDateFormat frm = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateVal);
        calendar.add(Calendar.MONTH, 10);
        String aDate = frm.format(calendar.getTime());
        mText2.setRightText(aDate);

        try {
            // The formatted text is parsed back so endDate, like beginDate, falls at the start of
            // its day.
            endDate = MyRanch04Activity.stringToDate(mText2.getRightText(), "yyyy-MM-dd");
            long time = MyRanch04Activity.getTimeDistance(beginDate, endDate);
            mText3.setRightText(time + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 将字符串转为日期
     */
    public static Date stringToDate(String user_time, String formatStr) throws ParseException {
        // A new SimpleDateFormat is built on every call. parse throws ParseException when the text
        // does not begin with a date in formatStr; each caller here catches it and only prints the
        // stack trace.
        DateFormat format = new SimpleDateFormat(formatStr);
        Date d = format.parse(user_time);
        return d;
    }

    /**
     * Returns whole days between the two dates in either order: both calendars are reset to the
     * start of their day, the millisecond difference is divided by 86,400,000 with truncation, and
     * the sign is dropped.
     */
    public static long getTimeDistance(Date beginDate, Date endDate) {
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTime(beginDate);
        beginCalendar.set(Calendar.HOUR_OF_DAY, beginCalendar.getMinimum(Calendar.HOUR_OF_DAY));
        beginCalendar.set(Calendar.MINUTE, beginCalendar.getMinimum(Calendar.MINUTE));
        beginCalendar.set(Calendar.SECOND, beginCalendar.getMinimum(Calendar.SECOND));
        beginCalendar.set(Calendar.MILLISECOND, beginCalendar.getMinimum(Calendar.MILLISECOND));
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        endCalendar.set(Calendar.HOUR_OF_DAY, beginCalendar.getMinimum(Calendar.HOUR_OF_DAY));
        endCalendar.set(Calendar.MINUTE, beginCalendar.getMinimum(Calendar.MINUTE));
        endCalendar.set(Calendar.SECOND, beginCalendar.getMinimum(Calendar.SECOND));
        endCalendar.set(Calendar.MILLISECOND, beginCalendar.getMinimum(Calendar.MILLISECOND));
        long beginTime = beginCalendar.getTime().getTime();
        long endTime = endCalendar.getTime().getTime();
        return Math.abs((endTime - beginTime) / (1000 * 60 * 60 * 24));
    }

    /**
     * 添加
     */
    private void excuteNet() {
        // Sends the field texts as shown: both dates as yyyy-MM-dd strings and the gestation days
        // as the decimal text in mText3. This callback acts only on status 200, showing the server
        // message and closing the page.
        NetUtils.Load()
                .setUrl("cbLivestockPregnant/add")
                .isShow(false)
                .setNetData("pregnantDate", mText1.getRightText())
                .setNetData("expectedBirthDate", mText2.getRightText())
                .setNetData("gestationDay", mText3.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description", mText4.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * 修改
     */
    private void excuteNetNew() {
        // Same payload as excuteNet plus the record id, so the server updates record typeId
        // instead of creating a new one.
        NetUtils.Load()
                .setUrl("cbLivestockPregnant/update")
                .isShow(false)
                .setNetData("id", typeId)
                .setNetData("pregnantDate", mText1.getRightText())
                .setNetData("expectedBirthDate", mText2.getRightText())
                .setNetData("gestationDay", mText3.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description", mText4.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * 获取数据
     */
    private void excuteQuer() {
        // Edit mode only: all four fields are filled straight from the server record without
        // calling getMonthAgo, so beginDate and endDate stay unset until a date is picked.
        NetUtils.Load()
                .setUrl("cbLivestockPregnant/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch04QuerBean>() {
                    @Override
                    public void success(MyRanch04QuerBean myRanch04QuerBean) {
                        MyRanch04QuerBean.CbLivestockPregnantVoBean cbLivestockPregnantVo = myRanch04QuerBean.getCbLivestockPregnantVo();
                        mText1.setRightText(cbLivestockPregnantVo.getPregnantDate());
                        mText2.setRightText(cbLivestockPregnantVo.getExpectedBirthDate());
                        mText3.setRightText(cbLivestockPregnantVo.getGestationDay() + "");
                        mText4.setRightText(cbLivestockPregnantVo.getDescription());
                    }
                }).LoadNetData(mContext);
    }
}
