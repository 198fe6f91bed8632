/*
 * Form that adds or edits one abortion record for the livestock in SPConfig.NID. The intent extra
 * "type" chooses the mode. With 2, the record with id "tyepId" is loaded from the server and
 * submit sends an update. With any other value, the date starts at today in yyyy-MM-dd and submit
 * sends an add. Either request closes the screen only on status code 200. The header's right
 * button opens the record list.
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
import com.syderen.xmb.bean.MyRanch09QuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MySheep09Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private Button mSubmit;
    /**
     * Taken from the intent, -1 when absent; only 2 selects edit mode.
     */
    private int type;
    private int typeId;
    /**
     * date and simpleDateFormat are set only in add mode, to fill in today's date.
     */
    private Date date;
    private SimpleDateFormat simpleDateFormat;
    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Built once with the activity and never changed by a pick, so the picker always opens on the
     * date the activity was created.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch09;
    }

    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Theme 0 leaves DatePickerDialog on the default theme from the activity's
                // context.
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button sends an update in edit mode (type 2) and an add in every other
                // case.
                if (type == 2) {
                    excuteNetNew();
                } else {
                    excuteNet();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(MySheep09ListActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("流产");
        mTvRight.setText("流产记录");
        // Without the extra, typeId stays -1; it is used only in edit mode, for the query URL and
        // the update's "id".
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);

        if (type == 2) {
            // In edit mode the date field is not pre-filled; both fields stay as laid out until
            // the query response fills them.
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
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
        mSubmit = (Button) findViewById(R.id.submit);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    /**
     * Sends the date and description exactly as shown in the two fields, with no check on their
     * content; on any status other than 200 the form stays open.
     */
    private void excuteNet() {
        NetUtils.Load()
                .setUrl("cbLivestockAbortion/add")
                .isShow(false)
                .setNetData("abortionDate", mText1.getRightText())//流产日期
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description", mText2.getRightText())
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
     * Same as excuteNet plus the record "id", sent to the update endpoint instead of add.
     */
    private void excuteNetNew() {
        NetUtils.Load()
                .setUrl("cbLivestockAbortion/update")
                .isShow(false)
                .setNetData("id", typeId)
                .setNetData("abortionDate", mText1.getRightText())//流产日期
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description", mText2.getRightText())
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
     * Fills the date and description fields from the record whose id is appended to the URL path.
     */
    private void excuteQuer() {
        NetUtils.Load().setUrl("cbLivestockAbortion/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch09QuerBean>() {
                    @Override
                    public void success(MyRanch09QuerBean bean) {
                        MyRanch09QuerBean.CbLivestockAbortionVoBean responses = bean.getCbLivestockAbortionVo();
                        mText1.setRightText(responses.getAbortionDate());
                        mText2.setRightText(responses.getDescription());
                    }
                }).LoadNetData(mContext);

    }

    /**
     * DatePicker months are 0-based, so the month gets 1 added, and month and day are padded to
     * two digits. For example, month index 2 and day 5 produce "-03-05" after the year.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // 更新日期文本 小于10加0
                tv.setRightText(new StringBuilder().append(year).append("-").append((month + 1) < 10 ? "0" + (month + 1) : (month + 1)).append("-").append((day < 10) ? "0" + day : day).toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

}
