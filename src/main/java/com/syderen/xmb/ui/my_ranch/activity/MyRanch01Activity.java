/*
 * Lets the user record a new livestock weighing or edit an existing one, and shows the weight gain
 * over a previous weight. The mode comes from the "type" intent extra. With 2 (edit), excuteQuer
 * loads the record named by "tyepId", and submit calls the update endpoint. Any other value,
 * including the -1 default, means add: today's date is prefilled, excuteNet(1) loads the newest
 * record's weight into Kg, and submit calls the add endpoint. Kg is shared state: the weight
 * field's text watcher subtracts it to fill the gain field, and that text is sent as increaseKg.
 */
package com.syderen.xmb.ui.my_ranch.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanch01ListBean;
import com.syderen.xmb.bean.MyRanch01QuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyRanch01Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private Button mSubmit;
    private EditText mSearchEt;
    DateFormat format = DateFormat.getDateTimeInstance();    //java.text包中
    /**
     * Only read for the date picker's starting date and never updated after a pick, so the dialog
     * always opens at the date this object was created.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    /**
     * A value of 2 selects edit mode. It is read from the intent in initDatas and checked by
     * submit, the text watcher and onResume.
     */
    private int type;
    /**
     * Baseline weight in whole kilograms for the gain. 0 means no baseline is known, and then the
     * gain shown equals the entered weight.
     */
    private int Kg=0;
    /**
     * Id of the record being edited, or -1 when the extra is absent. Only the query and update
     * requests use it.
     */
    private int typeId;
    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date goes into mText1 as yyyy-MM-dd, and both the add and update
                // requests send that text as fattenDate.
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode checks only the weight, because excuteQuer fills the date field. Add
                // mode needs both a date and a weight before posting.
                if (type==2) {
                    if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
                        ToastUtil("请输入称重的重量");
                        return;
                    }else{
                        excuteNetNew();

                    }

                } else {
                    if (TextUtils.isEmpty(mText1.getRightText())) {
                        ToastUtil("请选择称重日期");
                        return;
                    }
                    if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
                        ToastUtil("请输入称重的重量");
                        return;
                    }else{
                        excuteNet();

                    }

                }
            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MyRanch01ListActivity.class);
            }
        });
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The result is the entered weight minus Kg. The input is scaled by 100 and the
                // difference is divided back by 100: entering 250 with Kg 230 gives (25000 -
                // 23000) / 100 = 20. A weight not above Kg clears the gain, so 220 gives an empty
                // field. If the field is emptied, the last gain stays in place.
                if (type==2) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        int intpu = Integer.parseInt(s.toString()) * 100;
                        if (Kg>0){
                            int qq=(intpu-Kg*100)/100;
                            if (intpu>Kg*100){
                                mText3.setRightText(""+qq);
                            }else{
                                mText3.setRightText("");
                            }
                        }else{
                            mText3.setRightText(intpu / 100 + "");
                        }

                    }
                }else{
                    // Same calculation as the edit branch. In add mode, Kg comes from the newest
                    // record fetched by excuteNet(1).
                    if (!TextUtils.isEmpty(s.toString())) {
                        int intpu = Integer.parseInt(s.toString()) * 100;
                        if (Kg>0){
                            int qq=(intpu-Kg*100)/100;
                            if (intpu>Kg*100){
                                mText3.setRightText(""+qq);
                            }else{
                                mText3.setRightText("");
                            }
                        }else{
                            mText3.setRightText(intpu / 100 + "");
                        }

                    }
                }

            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("称重");
        mTvRight.setText("称重记录");
        // The key is spelled "tyepId", matching what the list screen puts into the intent.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        // Edit mode loads the record and takes Kg from it. Add mode prefills today's date and
        // fetches the latest weight as the baseline.
        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
            date=new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
            excuteNet(1);
        }


    }

    @Override
    protected void initViews() {
        mHeadBar = findViewById(R.id.head_bar);
        mBackGreen = findViewById(R.id.back_green);
        mTvTitle = findViewById(R.id.tv_title);
        mTvRight = findViewById(R.id.tv_right);
        mText1 = findViewById(R.id.text1);
        mText2 = findViewById(R.id.text2);
        mText3 = findViewById(R.id.text3);
        mText4 = findViewById(R.id.text4);
        mSubmit = findViewById(R.id.submit);
        mSearchEt = findViewById(R.id.search_et);


        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

    }
    /**
     * Opens a date picker at calendar's year, month and day, and writes the chosen date into tv.
     * DatePicker months are 0-based, so 1 is added, and a month or day below 10 gets a leading
     * zero: month index 2 with day 5 becomes "-03-05".
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {


        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 此处得到选择的时间，可以进行你想要的操作
                tv.setRightText(year + "-" + (monthOfYear + 1 < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch01;
    }

    /**
     * Posts a new weighing with the picked date, the livestock id from SPConfig.NID, the typed
     * weight and the computed gain as text. On status 200 it shows the server message, stores the
     * weight in SPConfig.KG and closes the screen. Other status codes do nothing here.
     */
    private void excuteNet() {

        NetUtils.Load().setUrl("cbLivestockFatten/add").isShow(false)

                .setNetData("fattenDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("kg", mSearchEt.getText().toString())
                .setNetData("increaseKg", mText3.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        if (data.getStautscode() == 200) {
                            ToastUtil(data.getMsg());
                            if (!TextUtils.isEmpty(mSearchEt.getText().toString())){
                                SPConfig.KG=Integer.parseInt(mSearchEt.getText().toString());
                            }


                            finishSelf();
                        }

                    }
                }).

                GetNetData(mContext);
    }
    /**
     * Sends the same fields as the add request plus the record id. On status 200 it shows the
     * message and closes, leaving SPConfig.KG unchanged.
     */
    private void excuteNetNew() {

        NetUtils.Load().setUrl("cbLivestockFatten/update").isShow(false)
                .setNetData("id", typeId)
                .setNetData("fattenDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("kg", mSearchEt.getText().toString())
                .setNetData("increaseKg", mText3.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        if (data.getStautscode() == 200) {
                            ToastUtil(data.getMsg());

                            finishSelf();
                        }

                    }
                }).

                GetNetData(mContext);
    }

    private void excuteQuer() {
        // The record id is appended to the path, not sent as a parameter. The response fills date,
        // weight and gain.
        NetUtils.Load().setUrl("cbLivestockFatten/queryByID/" + typeId).isShow(false)
                .setCallBack(new NetDataBack<MyRanch01QuerBean>() {
                    @Override
                    public void success(MyRanch01QuerBean data) {
                        MyRanch01QuerBean.CbLivestockFattenVoBean cbLivestockFattenVo = data.getCbLivestockFattenVo();
                        mText1.setRightText(cbLivestockFattenVo.getFattenDate());
                        mSearchEt.setText(""+cbLivestockFattenVo.getKg());
                        // Kg is set after setText. The text watcher already ran with the old Kg
                        // and may have overwritten the gain, but the mText3 line below then
                        // replaces it with the stored value.
                        Kg=cbLivestockFattenVo.getKg();
                        mText3.setRightText(cbLivestockFattenVo.getIncreaseKg());

                    }

                }).LoadNetData(mContext);
    }
    /**
     * Fetches page 1 (10 rows) of this livestock's records. Only the first row's weight is used,
     * as the previous weight for gain calculation. It is not called in edit mode, where Kg is
     * taken from the edited record.
     */
    private void excuteNet(int mCurrentPage) {
        NetUtils.Load().setUrl("cbLivestockFatten/queryPage")
                .setNetData("p", mCurrentPage)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch01ListBean>() {

                    @Override
                    public void success(MyRanch01ListBean data) {
                        if(data!=null){
                            List<MyRanch01ListBean.CbLivestockFattenListPageBean.ListBean> list = data.getCbLivestockFattenListPage().getList();
                            if(list!=null&&list.size()>0){
                                // Both branches store the same value, the newest row's weight
                                // parsed as an int. An empty page leaves Kg unchanged, so while it
                                // is still 0 the gain field simply mirrors the entered weight.
                                if (type==2){
                                    Kg=Integer.parseInt(list.get(0).getKg());
                                }else{
                                    Kg=Integer.parseInt(list.get(0).getKg());
                                }

                            }
                        }

                    }
                })
                .LoadNetData(mContext);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Add mode fetches the baseline again whenever the screen resumes, for example after
        // records were changed in the list screen opened from the title bar.
        if (type != 2) {
            excuteNet(1);
        }
    }
}
