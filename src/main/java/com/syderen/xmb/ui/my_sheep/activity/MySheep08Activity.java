/*
 * Shows a form that adds a calving record for the livestock in SPConfig.NID, or edits an existing
 * record, depending on the intent extra "type". initDatas reads "tyepId" and "type", which are -1
 * when absent. With type 2 it loads the record by id into the four fields, and submit calls the
 * update request. Otherwise it fills the date field with today's date, and submit calls the add
 * request. Either request closes the screen only on status 200.
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanch08QuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 我家牧场--产羊
 */
public class MySheep08Activity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private Button mSubmit;

    DateFormat format = DateFormat.getDateTimeInstance();             // 日期格式化
    /**
     * Supplies the picker's starting date. It is created with the activity, and the picker never
     * writes the chosen date back, so each opening starts at that same day.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);            // 日历对象

    private Date date;
    private SimpleDateFormat simpleDateFormat;

    /**
     * Record id used by the query and the update; it is -1 when the extra is missing.
     */
    private int typeId;
    /**
     * A value of 2 selects edit mode; any other value, including the default -1, selects add mode.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sheep08;
    }

    @Override
    protected void initListeners() {

        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Theme id 0 lets DatePickerDialog fall back to its default theme.
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode sends an update carrying the id; otherwise a new record is added.
                if (type == 2) {
                    excuteNetNew();
                } else {
                    excuteNet();
                }

            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MySheep08ListActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("产羊");
        mTvRight.setText("产羊记录");

        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);

        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            // Add mode pre-fills the date with today in yyyy-MM-dd, the same form the picker
            // writes, so excuteNet can append the time part directly.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            //获取当前时间
            date = new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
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

    // 显示日期选择对话框
    public static void showDatePickerDialog(Activity activity,
                                            int themeResId, final CustomTextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId,
                // 绑定监听器
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The month from DatePicker is zero-based, so one is added. Month and day
                        // below 10 get a leading zero, so month 0 and day 7 become "-01-07".
                        tv.setRightText(year + "-" + ((month + 1) < 10 ?
                                "0" + (month + 1) : (month + 1)) + "-"
                                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                    }
                }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void excuteNet() {
        NetUtils.Load().setUrl("cbLivestockCalving/add")
                .isShow(false)
                .setNetData("calvingDate", mText1.getRightText()+" 00:00:00")
                .setNetData("intervalday", mText3.getRightText())
                .setNetData("emptyday", mText4.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description", mText2.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse resultBean) {
                        // Only status 200 shows the message and closes the form. Any other code
                        // keeps the form open with its input.
                        if(resultBean.getStautscode()==200){
                            ToastUtil(resultBean.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * The update request sends the record id from the intent. It sends calvingDate with the same
     * " 00:00:00" time suffix that add appends when the field holds only a date.
     */
    private void excuteNetNew() {
        String calvingDate = mText1.getRightText();
        // A value loaded by excuteQuer may already carry a time after a space, and this check
        // keeps it from getting a second suffix. A date from the picker or the default date gets
        // the suffix.
        if (!calvingDate.contains(" ")) {
            calvingDate = calvingDate + " 00:00:00";
        }
        NetUtils.Load().setUrl("cbLivestockCalving/update")
                .isShow(false)
                .setNetData("id",typeId)
                .setNetData("calvingDate", calvingDate)
                .setNetData("intervalday", mText3.getRightText())
                .setNetData("emptyday", mText4.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description", mText2.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse resultBean) {
                        if(resultBean.getStautscode()==200){
                            ToastUtil(resultBean.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    private void excuteQuer() {
        // The record id goes in the URL path, and the reply fills the four fields of the form.
        NetUtils.Load().setUrl("cbLivestockCalving/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch08QuerBean>() {
                    @Override
                    public void success(MyRanch08QuerBean resultBean) {
                        MyRanch08QuerBean.CbLivestockCalvingVoBean cbLivestockCalvingVo = resultBean.getCbLivestockCalvingVo();
                        // calvingDate is shown as returned, which is why excuteNetNew checks for a
                        // time part before sending.
                        mText1.setRightText(cbLivestockCalvingVo.getCalvingDate());
                        mText2.setRightText(cbLivestockCalvingVo.getDescription());
                        mText3.setRightText(cbLivestockCalvingVo.getIntervalday());
                        mText4.setRightText(cbLivestockCalvingVo.getEmptyday());
                    }
                }).LoadNetData(mContext);
    }
}
