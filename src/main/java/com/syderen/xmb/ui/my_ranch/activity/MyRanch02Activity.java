/*
 * Form screen that either creates a new pen-separation record or edits an existing one, chosen by
 * the "type" extra read in initDatas. With type 2 it loads the record whose id came in as
 * "tyepId", fills the three fields, and submits to the update endpoint. Any other value pre-fills
 * today's date and submits to the add endpoint. The date field is set through
 * showDatePickerDialog, and the header's right text opens MyRanch02ListActivity.
 */
package com.syderen.xmb.ui.my_ranch.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanch02QuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyRanch02Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private LinearLayout mLine;
    private TextView mTime;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private Button mSubmit;
    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Created once with the activity; showDatePickerDialog opens on this calendar's year, month
     * and day, not on the date already shown in mText1.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private Date date;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Record id from the "tyepId" extra, used in the query URL and the update body; it is -1 when
     * the extra is missing.
     */
    private int typeId;
    /**
     * Mode from the "type" extra: 2 means edit, and anything else, including the -1 default, means
     * add.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch02;
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mBackGreen = (ImageView) findViewById(R.id.back_green);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mLine = (LinearLayout) findViewById(R.id.line);
        mTime = (TextView) findViewById(R.id.time);
        mText1 = (CustomTextView) findViewById(R.id.text1);
        mText2 = (CustomTextView) findViewById(R.id.text2);
        mText3 = (CustomTextView) findViewById(R.id.text3);
        mSubmit = (Button) findViewById(R.id.submit);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both modes need the date and the pen name; only edit mode also needs the
                // description.
                if (TextUtils.isEmpty(mText1.getRightText())) {
                    ToastUtil("请选择入舍时间");
                    return;
                }
                if (TextUtils.isEmpty(mText2.getRightText())) {
                    ToastUtil("请输入入舍名称");
                    return;

                }
                // Edit mode goes to the update request carrying the record id; add mode goes to
                // the add request.
                if (type == 2) {
                    if (TextUtils.isEmpty(mText3.getRightText())) {
                        ToastUtil("请输入入舍说明");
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
            public void onClick(View view) {
                goActivity(MyRanch02ListActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("分舍");
        mTvRight.setText("分舍记录");
        // The key is spelled "tyepId" to match what MyRanch02ListActivity puts into its intent;
        // changing only one side would leave this at -1.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        //2为编辑，否则为新增
        if (type == 2) {
            // The fields are filled only from the query's success callback, so they stay as laid
            // out until the record arrives.
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            // Gives the same year-month-day shape with zero padding that the date picker writes,
            // so both sources produce the date text in one format.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
        }

    }

    /**
     * Opens a date picker starting on the given calendar's date and writes the chosen date into
     * tv's right text. The picker reports a zero-based month, so one is added and both month and
     * day are zero-padded: monthOfYear 2 and dayOfMonth 5 become "-03-05" after the year.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 此处得到选择的时间，可以进行你想要的操作
                tv.setRightText(year + "-"
                        + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : monthOfYear + 1) + "-"
                        + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Sends the new record to the add endpoint with the date, pen name, description, the livestock
     * id from SPConfig.NID and eartag 1. Only status code 200 shows the server message and closes
     * the screen; with any other code this callback does nothing and the form stays open.
     */
    private void excuteNet() {
        NetUtils.Load().setUrl("cbLivestockSeparate/add").isShow(false)
                .setNetData("separateDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("name", mText2.getRightText())
                .setNetData("eartag", 1)
                .setNetData("description", mText3.getRightText())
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
     * Edit counterpart of excuteNet: it adds the record id from typeId, leaves out eartag, and
     * posts to the update endpoint, closing only on status 200.
     */
    private void excuteNetNew() {
        NetUtils.Load().setUrl("cbLivestockSeparate/update").isShow(false)
                .setNetData("id", typeId)
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("separateDate", mText1.getRightText())
                .setNetData("name", mText2.getRightText())
                .setNetData("description", mText3.getRightText())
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
     * Puts typeId in the URL path and copies the returned date, name and description into the
     * three fields, which the update request later reads back.
     */
    private void excuteQuer() {
        NetUtils.Load().setUrl("cbLivestockSeparate/queryByID/" + typeId).isShow(false)
                .setCallBack(new NetDataBack<MyRanch02QuerBean>() {
                    @Override
                    public void success(MyRanch02QuerBean myRanch02QuerBean) {
                        MyRanch02QuerBean.CbLivestockSeparateVoBean cbLivestockSeparateVo = myRanch02QuerBean.getCbLivestockSeparateVo();
                        mText1.setRightText(cbLivestockSeparateVo.getSeparateDate());
                        mText2.setRightText(cbLivestockSeparateVo.getName());
                        mText3.setRightText(cbLivestockSeparateVo.getDescription());
                    }
                }).LoadNetData(mContext);
    }
}
