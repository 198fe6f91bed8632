/*
 * Form for adding or editing a vaccination record of the animal in SPConfig.NID. initDatas reads
 * the launch extras: "type" 2 loads the existing record by id through excuteQuer and makes submit
 * call the update endpoint. Any other value prefills today's date and makes submit call the add
 * endpoint. The vaccination method is picked from a bottom popup built by showPopwindow and shown
 * by openPopWindow. The popup stores a numeric code in ymTypeId, which the request sends as
 * "method". Both requests send the same field values, and the update request adds "id".
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanch05QuerBean;
import com.syderen.xmb.bean.MyRanch05YM;
import com.syderen.xmb.bean.MyRanchAddXuanBena;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchListNewAddAdapter;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MySheep05Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;//免疫日期
    private CustomTextView mText2;//疫苗
    private CustomTextView mText3;//接种剂量
    private CustomTextView mText4;//接种方式
    private CustomTextView mText5;//供应商
    private CustomTextView mText6;//批号
    private CustomTextView mText7;//备注
    private Button mSubmit;
    private SimpleDateFormat simpleDateFormat;
    private Date date;

    DateFormat format =
            DateFormat.getDateTimeInstance();
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * ymId is the vaccine id sent as "vaccineId", ymTypeId is the method code 1–4, and typeId is
     * the record id from the "tyepId" extra. Missing int extras become -1, and ymTypeId stays 0
     * until a method is chosen or loaded.
     */
    private int ymId, ymTypeId, typeId;
    private String ymName;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Launch mode: 2 means edit an existing record, and any other value, including the default -1,
     * means add a new one.
     */
    private int type;
    private MyRanch05YM myRanch05YM;
    private int colorID, sexId, eartagTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch05;
    }

    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mBackGreen = (ImageView) findViewById(R.id.back_green);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mText1 = (CustomTextView) findViewById(R.id.text1);
        mText2 = (CustomTextView) findViewById(R.id.text2);
        mText3 = (CustomTextView) findViewById(R.id.text3);
        mText4 = (CustomTextView) findViewById(R.id.text4);
        mText5 = (CustomTextView) findViewById(R.id.text5);
        mText6 = (CustomTextView) findViewById(R.id.text6);
        mText7 = (CustomTextView) findViewById(R.id.text7);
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
        // Opens the vaccine list screen and finishes this form. Whatever was entered is lost
        // unless the form is reopened with the "ymId"/"ymName" extras.
        mText2.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MySheep05NewListActivity.class);
                finishSelf();
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches require the same four fields (date, vaccine, dose, method),
                // checked in that order. The first empty one stops the submit with a toast.
                // Supplier, batch and remarks are optional.
                if (type == 2) {
                    if (TextUtils.isEmpty(mText1.getRightText())) {
                        ToastUtil("请输入免疫日期");
                        return;
                    }
                    if (TextUtils.isEmpty(mText2.getRightText())) {
                        ToastUtil("请选择疫苗");
                        return;
                    }
                    if (TextUtils.isEmpty(mText3.getRightText())) {
                        ToastUtil("请输入计量");
                        return;
                    }
                    if (TextUtils.isEmpty(mText4.getRightText())) {
                        ToastUtil("请选择接种方式");
                        return;
                    }
                    excuteNetNew();
                } else {
                    if (TextUtils.isEmpty(mText1.getRightText())) {
                        ToastUtil("请输入免疫日期");
                        return;
                    }
                    if (TextUtils.isEmpty(mText2.getRightText())) {
                        ToastUtil("请选择疫苗");
                        return;
                    }
                    if (TextUtils.isEmpty(mText3.getRightText())) {
                        ToastUtil("请输入计量");
                        return;
                    }
                    if (TextUtils.isEmpty(mText4.getRightText())) {
                        ToastUtil("请选择接种方式");
                        return;
                    }
                    excuteNet();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MySheep05ListActivity.class);
            }
        });
        // showPopwindow must run before openPopWindow, because it assigns the popupWindow and
        // contentView that openPopWindow uses.
        mText4.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow();
                openPopWindow(getCurrentFocus());
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("免疫");
        mTvRight.setText("免疫记录");
        // The key is spelled "tyepId", matching the extra put by the list screens.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        ymId = getIntent().getIntExtra("ymId", -1);
        ymName = getIntent().getStringExtra("ymName");
        // A vaccine name passed in the intent prefills the vaccine field. In edit mode, excuteQuer
        // later overwrites it with the stored name.
        if (!TextUtils.isEmpty(ymName)) {
            mText2.setRightText(ymName);
        }
        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            // Add mode only: the date field starts as today in yyyy-MM-dd form, so the date check
            // passes unless the field is cleared.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
        }
    }

    /**
     * 时间选择器
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        // DatePicker months are zero-based, so one is added, and single digits get a leading zero.
        // For example, month 2 and day 5 give year + "-03-05".
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 选择的日期按 yyyy-MM-dd 显示
                tv.setRightText(year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-"
                        + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    private void excuteNet() {
        // Sends the form as a new record. ymId and ymTypeId come from the extras and the popup,
        // not from the visible text. On status 200 it shows the server message and closes the
        // form.
        NetUtils.Load().setUrl("cbLivestockVaccine/add")
                .isShow(false)
                .setNetData("vaccineDate", mText1.getRightText())
                .setNetData("vaccineName", mText2.getRightText())
                .setNetData("vaccineId", ymId)
                .setNetData("dose", mText3.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("method", ymTypeId)
                .setNetData("description", mText7.getRightText())
                .setNetData("vaccineSupplier", mText5.getRightText())
                .setNetData("vaccineBatch", mText6.getRightText())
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

    private void excuteNetNew() {
        // Same fields as excuteNet plus "id" = typeId, sent to the update endpoint. A successful
        // reply also closes the form.
        NetUtils.Load().setUrl("cbLivestockVaccine/update")
                .isShow(false)
                .setNetData("id", typeId)
                .setNetData("vaccineDate", mText1.getRightText())
                .setNetData("vaccineName", mText2.getRightText())
                .setNetData("vaccineId", ymId)
                .setNetData("dose", mText3.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("method", ymTypeId)
                .setNetData("description", mText7.getRightText())
                .setNetData("vaccineSupplier", mText5.getRightText())
                .setNetData("vaccineBatch", mText6.getRightText())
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

    private void excuteQuer() {
        // Fills every field from the stored record. ymId and ymTypeId are also restored, so a save
        // without changes sends back the same vaccine id and method code.
        NetUtils.Load().setUrl("cbLivestockVaccine/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch05QuerBean>() {
                    @Override
                    public void success(MyRanch05QuerBean bean) {
                        MyRanch05QuerBean.CbLivestockVaccineVoBean
                                cbLivestockVaccineVo = bean.getCbLivestockVaccineVo();
                        mText1.setRightText(cbLivestockVaccineVo.getVaccineDate());
                        mText2.setRightText(cbLivestockVaccineVo.getVaccineName());
                        mText3.setRightText(cbLivestockVaccineVo.getDose());
                        ymId = cbLivestockVaccineVo.getVaccineId();
                        ymTypeId = cbLivestockVaccineVo.getMethod();
                        // Maps the stored method code to the labels used by the popup (1 皮下, 2 肌肉,
                        // 3 口服, 4 其他). Any other code leaves mText4 unchanged, while ymTypeId
                        // still takes the raw code.
                        switch (cbLivestockVaccineVo.getMethod()) {
                            case 1:
                                mText4.setRightText("皮下");
                                break;
                            case 2:
                                mText4.setRightText("肌肉");
                                break;
                            case 3:
                                mText4.setRightText("口服");
                                break;
                            case 4:
                                mText4.setRightText("其他");
                                break;
                        }
                        mText5.setRightText(cbLivestockVaccineVo.getVaccineSupplier());
                        mText6.setRightText(cbLivestockVaccineVo.getVaccineBatch());
                        mText7.setRightText(cbLivestockVaccineVo.getDescription());
                    }
                }).LoadNetData(mContext);
    }

    private void showPopwindow() {
        // The four method options are rebuilt on every call. Their ids are the codes that
        // excuteQuer maps back to the same labels.
        List<MyRanchAddXuanBena> list = new ArrayList<>();
        list.clear();
        list.add(new MyRanchAddXuanBena(1, "皮下"));
        list.add(new MyRanchAddXuanBena(2, "肌肉"));
        list.add(new MyRanchAddXuanBena(3, "口服"));
        list.add(new MyRanchAddXuanBena(4, "其他"));
        DisplayMetrics display = new DisplayMetrics();
        // 从默认显示器中获取显示参数保存到display对象中
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(display);
        System.out.println("width-display :" + display.widthPixels);
        System.out.println("heigth-display :" + display.heightPixels);
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_new, null);
        LinearLayout linearLayout = contentView.findViewById(R.id.line);
        RecyclerView superRecycle = contentView.findViewById(R.id.super_recycle);
        superRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        MyRanchListNewAddAdapter adapter = new MyRanchListNewAddAdapter(mContext);
        adapter.setDatas(list, true);
        superRecycle.setAdapter(adapter);
        adapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position, int id, String title) {
                // id is the method code stored in ymTypeId, and title is the label that is
                // shown.
                ymTypeId = id;
                mText4.setRightText(title);
                popupWindow.dismiss();
            }
        });
        // A new full-width PopupWindow is created on each call. Being focusable and
        // outside-touchable with a background drawable set, it can be dismissed by touching
        // outside it.
        popupWindow =
                new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * Shows the popup built by the last showPopwindow call, anchored at the bottom of the window.
     * The passed view is not used for positioning.
     */
    public void openPopWindow(View v) {
        // 在底部显示弹窗
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
}
