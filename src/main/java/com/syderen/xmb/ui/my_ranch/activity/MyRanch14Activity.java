/*
 * Lets the user add or edit a weaning record for the livestock id held in SPConfig.NID, with a
 * date and a description. initViews binds the views, initDatas reads the "tyepId" and "type"
 * extras and initListeners wires the buttons, and the last two use views bound by initViews, so
 * initViews has to run first. When type is 2 the screen is in edit mode: it loads the record by
 * typeId, and submitting posts to the update endpoint. Any other type prefills today's date, and
 * submitting posts to the add endpoint. A response with status code 200 shows the server message
 * and closes the screen.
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

// 新增时初始化日期为系统日期
public class MyRanch14Activity extends XActivity {
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private RelativeLayout mHeadBar;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private Button mSubmit;
    /**
     * Set only in add mode, inside initDatas; in edit mode both this and date stay null.
     */
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    /**
     * A value of 2 selects edit mode; any other value, including the -1 default when the extra is
     * absent, means add mode.
     */
    private int type;
    /**
     * Id of the record being edited, read from the "tyepId" extra, with -1 when the extra is
     * absent. It is appended to the query path and sent as "id" on update.
     */
    private int typeId;

    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the date held by the calendar field, not on the date
                // currently shown in mText1, so in edit mode it does not start at the loaded date.
                showDatePickerDialog(mActivity,0,mText1,calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button saves in both modes, and only the endpoint and the extra "id"
                // parameter differ between them.
                if (type==2){
                    excuteNetNew();
                }else {
                    excuteNet();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(MyRanchList14Activity.class);
            }
        });
    }
    /**
     * Created when the activity is constructed and never changed afterwards, so it always holds
     * the date the screen was opened.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    DateFormat format = DateFormat.getDateTimeInstance();





    @Override
    protected void initDatas() {
        mTvTitle.setText("断奶");
        mTvRight.setText("断奶记录");

        typeId = getIntent().getIntExtra("tyepId",-1);
        type = getIntent().getIntExtra("type", -1);
        // Edit mode leaves the date field empty until the query response fills it, because
        // excuteQuer only sends the request.
        if (type==2){
            excuteQuer();
            mSubmit.setText("保存修改");
        }else {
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
     * Posts the shown date text, the livestock id and the description as a new record. Any status
     * code other than 200 leaves the form open and shows nothing.
     */
    private void excuteNet() {
        NetUtils.Load()
                .setUrl("cbLivestockWeaning/add")
                .isShow(false)
                .setNetData("weaningDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description", mText2.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse mBaseResponse) {
                        if (mBaseResponse.getStautscode()==200){
                            ToastUtil(mBaseResponse.getMsg());
                            finishSelf();
                        }
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * Same parameters as excuteNet plus "id", so the server changes the existing record instead of
     * creating one.
     */
    private void excuteNetNew() {
        NetUtils.Load()
                .setUrl("cbLivestockWeaning/update")
                .isShow(false)
                .setNetData("id", typeId)
                .setNetData("weaningDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("description", mText2.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse mBaseResponse) {
                        if (mBaseResponse.getStautscode()==200){
                            ToastUtil(mBaseResponse.getMsg());
                            finishSelf();
                        }
                    }
                })
                .GetNetData(mContext);

    }

    /**
     * The record id goes in the URL path rather than as a parameter. The callback takes the nested
     * weaning bean and overwrites both text fields with its date and description.
     */
    private void excuteQuer() {
        NetUtils.Load()
                .setUrl("cbLivestockWeaning/queryByID/"+typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch14QuerBean>() {
                    @Override
                    public void success(MyRanch14QuerBean mMyRanch14QuerBean) {
                        MyRanch14QuerBean.CbLivestockWeaningVoBean cbLivestockWeaningVo = mMyRanch14QuerBean.getCbLivestockWeaningVo();
                        mText1.setRightText(cbLivestockWeaningVo.getWeaningDate());
                        mText2.setRightText(cbLivestockWeaningVo.getDescription());
                    }
                })
                .LoadNetData(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch14;
    }

    /**
     * Static so that it needs no instance state. The chosen date is written to the given field's
     * right-hand text in the same year-MM-dd shape that add mode uses.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView textView,Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId,
                // 绑定监听器
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {

                        // DatePicker months start at zero, so one is added, and values below 10
                        // get a leading zero. For example, month index 8 with day 9 produces a
                        // text ending in "-09-09".
                        textView.setRightText(year + "-"
                                + ((month+1) < 10 ? "0" + (month+1) : (month+1)) + "-"
                                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                    }
                }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH)).show();
    }
}
