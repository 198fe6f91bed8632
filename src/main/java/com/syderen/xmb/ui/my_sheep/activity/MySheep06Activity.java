/*
 * A form for adding or editing one quarantine entry for the animal in SPConfig.NID, with a date, a
 * name and a description field. initDatas picks the mode from the "type" extra: 2 loads the record
 * whose id came as "tyepId" into the fields and relabels the button, and any other value pre-fills
 * today's date. The submit button then sends either an update carrying that id or an add, and
 * closes the screen only on status 200. The header's right text opens MySheep06ListActivity, and
 * the date field opens a picker that writes a zero-padded year-month-day string.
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
 * 检疫界面
 */

public class MySheep06Activity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle, mTvRight;
    private CustomTextView mText1, mText2, mText3;
    private Button mSubmit;
    private Date date;
    private SimpleDateFormat simpleDateFormat;
    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * calendar holds the moment the activity object was created, and nothing in this class changes
     * it. The picker therefore opens on that day, not on the date currently shown in the field.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Both default to -1 when the extras are missing. A type other than 2 makes the screen an add
     * form.
     */
    private int typeId,type;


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
                // This branch must match the mode chosen in initDatas, because only excuteNetNew
                // sends the record id.
                if (type==2){
                    excuteNetNew();
                }else {
                    excuteNet();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MySheep06ListActivity.class);
            }
        });

    }


    @Override
    protected void initDatas() {
        mTvTitle.setText("检疫");
        mTvRight.setText("检疫记录");
        // The key is spelled "tyepId", the same spelling MySheep05ListActivity uses when it starts
        // an edit screen; a different spelling would leave typeId at -1.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        if (type==2){
            excuteQuer();
            mSubmit.setText("保存修改");
        }else {
            // In add mode the date field starts with today as yyyy-MM-dd, the same shape the
            // picker writes. In edit mode it shows the date string as the server returns it.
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

    /**
     * Passing themeResId 0, as the date field does, leaves the dialog theme to the context's
     * default.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv,
                                            Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                        // DatePicker months are 0-based, so 1 is added before padding. For
                        // example, month index 2 and day 5 produce "-03-05" after the year.
                        tv.setRightText(year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-"
                                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Adds a new record from the three field texts. Only status 200 shows the server's message and
     * closes the screen; any other code keeps the form open with its entries.
     */
    private void excuteNet() {
        NetUtils.Load().setUrl("cbLivestockQuarantine/add")
                .isShow(false)
                .setNetData("quarantineDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("name", mText2.getRightText())
                .setNetData("description", mText3.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {

                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() == 200) {
                            ToastUtil(bean.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);

    }

    /**
     * Sends the same four fields as excuteNet plus id=typeId, to the update path instead of the
     * add path.
     */
    private void excuteNetNew() {
        NetUtils.Load().setUrl("cbLivestockQuarantine/update")
                .isShow(false)
                .setNetData("id", typeId)
                .setNetData("quarantineDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("name", mText2.getRightText())
                .setNetData("description", mText3.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {

                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() == 200) {
                            ToastUtil(bean.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);

    }

    /**
     * Fills the three fields from the loaded record once the response arrives. Until then the date
     * field has no pre-filled value, because the edit branch skips today's date.
     */
    private void excuteQuer() {
        NetUtils.Load().setUrl("cbLivestockQuarantine/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch06QuerBean>() {
                    @Override
                    public void success(MyRanch06QuerBean bean) {
                        MyRanch06QuerBean.CbLivestockQuarantineVoBean cbLivestockQuarantineVo = bean.getCbLivestockQuarantineVo();
                        mText1.setRightText(cbLivestockQuarantineVo.getQuarantineDate());
                        mText2.setRightText(cbLivestockQuarantineVo.getName());
                        mText3.setRightText(cbLivestockQuarantineVo.getDescription());
                    }
                })
                .LoadNetData(mContext);
    }
}
