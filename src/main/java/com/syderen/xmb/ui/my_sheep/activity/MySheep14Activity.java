/*
 * Lets the user add or edit a weaning entry for the animal whose id is in SPConfig.NID. initViews
 * binds the views that initDatas and initListeners then use, so it has to run before them.
 * initDatas reads the "type" extra. When it is 2, the screen loads an existing record by typeId
 * and submit sends an update. In every other case today's date is prefilled and submit sends an
 * add. Both submit calls close the screen only when the status code is 200.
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

import com.syderen.eastbasemodule.base.ui.XActivity;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanch14QuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MySheep14Activity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private Button mSubmit;
    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Captured once when the activity is created, so the picker always opens on that day, not on
     * the date currently shown in mText1.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    /**
     * Record id from the "tyepId" extra, or -1 if absent. It is used both in the query path and as
     * the "id" field of an update.
     */
    private int typeId;
    /**
     * 2 means edit mode; any other value, including -1 when the extra is missing, means add mode.
     */
    private int type;
    @Override
    protected void initListeners() {
        // The picked date is written back into mText1 in yyyy-MM-dd form, which is the text submit
        // sends as weaningDate.
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                goActivity(MySheepList14Activity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("断奶");
        mTvRight.setText("断奶记录");
        // The key is spelled "tyepId" and must match the sender's key exactly, or typeId stays -1
        // and the query path ends in "/-1".
        typeId  = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        if (type==2){
            excuteQuer();
            mSubmit.setText("保存修改");
        }else {
            // Same yyyy-MM-dd pattern that the picker produces, so mText1 has one shape whichever
            // way it was filled.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
        }


    }

    @Override
    protected void initViews() {
        mHeadBar= (RelativeLayout) findViewById(R.id.head_bar);
        mBackGreen= (ImageView) findViewById(R.id.back_green);
        mTvTitle= (TextView) findViewById(R.id.tv_title);
        mTvRight= (TextView) findViewById(R.id.tv_right);
        mText1= (CustomTextView) findViewById(R.id.text1);
        mText2= (CustomTextView) findViewById(R.id.text2);
        mSubmit= (Button) findViewById(R.id.submit);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch14;
    }
    /**
     * Sends the current text of both fields with SPConfig.NID. On any status other than 200
     * nothing happens: no toast, and the screen stays open.
     */
    private void excuteNet(){
        NetUtils.Load()
                .setUrl("cbLivestockWeaning/add")
                .isShow(false)
                .setNetData("weaningDate",mText1.getRightText())
                .setNetData("livestockId",SPConfig.NID)
                .setNetData("description",mText2.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            finishSelf();
                        }
                    }
                })
                .GetNetData(mContext);
    }
    /**
     * Same request body as the add call plus "id", so the server changes the record that was
     * loaded into this screen.
     */
    private void excuteNetNew(){
        NetUtils.Load()
                .setUrl("cbLivestockWeaning/update")
                .isShow(false)
                .setNetData("id",typeId)
                .setNetData("weaningDate",mText1.getRightText())
                .setNetData("livestockId",SPConfig.NID)
                .setNetData("description",mText2.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            finishSelf();
                        }
                    }
                })
                .GetNetData(mContext);
    }

    //查询
    private void excuteQuer(){
        // Appends typeId to the path, then copies the record's date and description into the two
        // fields, replacing whatever they held.
        NetUtils.Load()
                .setUrl("cbLivestockWeaning/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch14QuerBean>() {
                    @Override
                    public void success(MyRanch14QuerBean myRanch14QuerBean) {
                        MyRanch14QuerBean.CbLivestockWeaningVoBean balh = myRanch14QuerBean.getCbLivestockWeaningVo();
                        mText1.setRightText(balh.getWeaningDate());
                        mText2.setRightText(balh.getDescription());

                    }
                })
                .LoadNetData(mContext);

    }
    /**
     * A themeResId of 0 selects the default dialog theme. The dialog opens on the year, month and
     * day read from calendar.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // 此处得到选择的时间
                tv.setRightText(year + "-" + (monthOfYear + 1 < 10 ? "0"+(monthOfYear+1) : monthOfYear+1)
                        + "-" + (dayOfMonth < 10 ? "0"+dayOfMonth : dayOfMonth));

            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }
}
