/*
 * Form for one livestock quarantine record with date, item name and description fields, working in
 * two modes chosen by the type extra. With type 2 it loads the record named by the tyepId extra,
 * fills the fields, and saves through cbLivestockQuarantine/update. With any other value it starts
 * with today's date and saves through cbLivestockQuarantine/add. The submit listener checks type
 * again at click time, so initDatas must have read it first. The top-right text opens
 * MyRanch06ListActivity, and both save calls close the screen only when the server answers with
 * status 200.
 */
package com.syderen.xmb.ui.my_ranch.activity;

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
import com.syderen.xmb.bean.MyRanch06QuerBean;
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
 * 描述:检疫
 */
public class MyRanch06Activity extends XActivity {
    DateFormat  format   = DateFormat.getDateTimeInstance();
    /**
     * Created once with the activity, so the date picker always opens on the day this instance was
     * made, not on the date shown in the field, including in edit mode after excuteQuer has filled
     * it.
     */
    Calendar    calendar = Calendar.getInstance(Locale.CHINA);
    private RelativeLayout      mHeadBar;
    private ImageView           mBackGreen;
    private TextView            mTvTitle;
    private TextView            mTvRight;
    private CustomTextView      mText1;
    private CustomTextView      mText2;
    private CustomTextView      mText3;
    private Button              mSubmit;
    /**
     * Record id to load and update; it is read from the key spelled tyepId, which is the spelling
     * MyRanch06ListActivity writes, so both sides must change together.
     */
    private int                 typeId;
    /**
     * Mode flag from the Intent: 2 selects edit, while -1 (missing extra) or any other value
     * selects add.
     */
    private int                 type;
    private SimpleDateFormat    simpleDateFormat;
    private Date                date;

    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Theme id 0 lets DatePickerDialog use the activity's default dialog theme.
                showDatePickerDialog(mActivity, 0, mText1, calendar);

            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                goActivity(MyRanch06ListActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {

        mTvTitle.setText("检疫");
        mTvRight.setText("检疫记录");
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            // Add mode prefills today's date as yyyy-MM-dd, the same shape the picker writes, so
            // the server gets one date format either way.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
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
        return R.layout.activity_my_ranch06;
    }

    //显示DatePickerDialog的函数：
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 更新控件日期 小于10加0
                tv.setRightText(new StringBuilder().append(year).append("-").append((month + 1) < 10 ? "0" + (month + 1) : (month + 1)).append("-").append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth).toString());
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * Sends the three field texts plus the ranch id from SPConfig.NID as a new record; on a status
     * other than 200 nothing is shown from here, and the form stays open with its input.
     */
    private void excuteNet() {
        NetUtils.Load()
                .setUrl("cbLivestockQuarantine/add")
                .isShow(false)
                .setNetData("quarantineDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("name", mText2.getRightText())
                .setNetData("description", mText3.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Same fields as excuteNet plus id = typeId, so the server changes the record loaded in
     * excuteQuer instead of adding one.
     */
    private void excuteNetNew() {
        NetUtils.Load()
                .setUrl("cbLivestockQuarantine/update")
                .isShow(false)
                .setNetData("id",typeId)
                .setNetData("quarantineDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("name", mText2.getRightText())
                .setNetData("description", mText3.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Fetches the record by typeId in the path and copies its date, name and description into the
     * three fields; the date shows as the server returns it, and picking a new date replaces it
     * with the yyyy-MM-dd form.
     */
    private void excuteQuer() {
        NetUtils.Load()
                .setUrl("cbLivestockQuarantine/queryByID/"+typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch06QuerBean>() {

                    @Override
                    public void success(MyRanch06QuerBean bean) {
                        MyRanch06QuerBean.CbLivestockQuarantineVoBean  cbLivestockQuarantineVo=bean.getCbLivestockQuarantineVo();
                        mText1.setRightText(cbLivestockQuarantineVo.getQuarantineDate());
                        mText2.setRightText(cbLivestockQuarantineVo.getName());
                        mText3.setRightText(cbLivestockQuarantineVo.getDescription());
                    }
                }).LoadNetData(mContext);
    }
}
