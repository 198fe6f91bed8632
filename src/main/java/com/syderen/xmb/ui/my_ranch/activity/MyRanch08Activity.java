/*
 * Form for adding or editing a calving record for the livestock whose id is held in SPConfig.NID.
 * initDatas reads "type" and "tyepId" from the intent. With type 2 it loads the record through
 * excuteQuer and submits through excuteNetNew to the update endpoint. Any other type pre-fills
 * today's date and submits through excuteNet to the add endpoint. The date field gets yyyy-MM-dd
 * text from showDatePickerDialog, both submit paths read the fields at click time and close the
 * screen on a 200 status, and the right header label opens MyRanch08ListActivity.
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

public class MyRanch08Activity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private Button mSubmit;

    /**
     * 2 means edit an existing record; -1 when the intent lacks the extra, which selects add mode.
     */
    private int type;
    /**
     * Record id for edit mode, read from the "tyepId" extra that MyRanch08ListActivity writes; -1
     * when absent.
     */
    private int typeId;

    DateFormat format = DateFormat.getDateTimeInstance();

    /**
     * Created once with the activity, so the date picker opens on this instant rather than on the
     * date currently shown in the field.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    private CustomTextView mText3;
    private CustomTextView mText4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch08;
    }


    /**
     * Dereferences mText1, mSubmit and mTvRight, so it needs initViews to have run first.
     */
    @Override
    protected void initListeners() {

        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(mActivity,0,mText1,calendar);
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is chosen at click time from the intent value stored in initDatas.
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
                goActivity(MyRanch08ListActivity.class);
            }
        });

    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("产犊");
        mTvRight.setText("产犊记录");

        // The key must match the spelling the list screen uses when it puts the extra, or typeId
        // stays -1.
        typeId = getIntent().getIntExtra("tyepId",-1);
        type = getIntent().getIntExtra("type",-1);


        // Edit mode leaves the date empty until the asynchronous query answers; add mode shows
        // today's date at once.
        if (type==2){
            excuteQuer();
            mSubmit.setText("保存修改");
        }else {
            // Same yyyy-MM-dd layout the picker writes, so either source gets the same " 00:00:00"
            // suffix in excuteNet.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
        }
    }


    /**
     * The field text gets " 00:00:00" appended, so a date shown as yyyy-MM-dd is sent as
     * "yyyy-MM-dd 00:00:00". In add mode only initDatas and the picker write the field, so it
     * holds a date with no time part.
     */
    private void excuteNet() {
        NetUtils.Load()
                .setUrl("cbLivestockCalving/add")
                .isShow(false)
                .setNetData("calvingDate",mText1.getRightText()+" 00:00:00")
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description",mText2.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // On any other status nothing is shown and the form stays open with its
                        // input.
                        if (response.getStautscode() == 200) {

                            ToastUtil(response.getMsg());

                            finishSelf();
                        }

                    }
                }).GetNetData(mContext);
    }

    /**
     * Sends the shown date with the same " 00:00:00" time that add appends when it holds only a date.
     */
    private void excuteNetNew() {
        // In edit mode the text may come from the server through excuteQuer and may already carry
        // a time. A space is taken to mean a time part is present, and such a value is sent
        // unchanged.
        String calvingDate = mText1.getRightText();
        if (!calvingDate.contains(" ")) {
            calvingDate = calvingDate + " 00:00:00";
        }
        NetUtils.Load()
                .setUrl("cbLivestockCalving/update")
                .isShow(false)
                .setNetData("id",typeId)
                .setNetData("calvingDate",calvingDate)
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description",mText2.getRightText())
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
     * Fills the date and description from the record with id typeId. The date is shown exactly as
     * the server returns it, which is why excuteNetNew checks it for a time part.
     */
    private void excuteQuer() {
        NetUtils.Load()
                .setUrl("cbLivestockCalving/queryByID/"+typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch08QuerBean>() {
                    @Override
                    public void success(MyRanch08QuerBean o) {
                        MyRanch08QuerBean.CbLivestockCalvingVoBean cbLivestockCalvingVo = o.getCbLivestockCalvingVo();
                        mText1.setRightText(cbLivestockCalvingVo.getCalvingDate());
                        mText2.setRightText(cbLivestockCalvingVo.getDescription());
                    }
                }).LoadNetData(mContext);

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


    /**
     * Static, and takes the target field and calendar as arguments, so it uses no activity state;
     * both callers pass theme 0.
     */
    public static void showDatePickerDialog(Activity activity, int theme, final CustomTextView tv, Calendar calendar) {
        // 设置默认日期为当前系统时间

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is zero-based, so one is added. Month and day below 10 get a
                // leading zero: month index 2 and day 7 give "-03-07".
                tv.setRightText(year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? "0" + day : day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

}
