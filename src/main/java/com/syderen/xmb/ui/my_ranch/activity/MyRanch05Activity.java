/*
 * A form for recording one vaccination of the current animal (SPConfig.NID) that either creates a
 * new record or edits an existing one. The intent's "type" extra picks the mode. With 2, the
 * record named by "tyepId" is loaded by excuteQuer, the form is checked on submit and it is sent
 * to the update endpoint. With any other value, today's date is prefilled and the form goes to the
 * add endpoint unchecked. The vaccine id and name come in as intent extras. The inoculation method
 * is picked from a bottom popup, and its id is kept in ymTypeId and sent as "method".
 */
package com.syderen.xmb.ui.my_ranch.activity;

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

public class MyRanch05Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private CustomTextView mText5;
    private CustomTextView mText6;
    private CustomTextView mText7;
    private Button mSubmit;

    /**
     * typeId is the record id read from the "tyepId" extra and type is the mode; both are -1 when
     * the extra is absent.
     */
    private int typeId, type;
    /**
     * ymId is sent as vaccineId and ymTypeId as method; ymTypeId stays 0 in add mode until the
     * user picks from the popup.
     */
    private int ymId, ymTypeId, colorID, sexId, eartagTypeId;
    private String ymName;

    DateFormat format = DateFormat.getDateTimeInstance();
    Calendar calendar = Calendar.getInstance(Locale.CHINA);

    /**
     * Only set in add mode, where it formats the prefilled date.
     */
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    /**
     * Both are rebuilt on every method tap by showPopwindow; openPopWindow reads them, so it must
     * run after it.
     */
    private PopupWindow popupWindow;
    private View contentView;

    private MyRanch05YM myRanch05YM;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch05;
    }

    @Override
    protected void initListeners() {
        //查看疫苗列表
        mText2.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here drops whatever is typed. ymId and ymName are read only from the
                // intent in initDatas, so a chosen vaccine reaches the form only through a new
                // launch that carries those extras.
                goActivity(com.syderen.xmb.ui.my_ranch.activity.MyRanch05NewListActivity.class);
                finishSelf();
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only edit mode checks that date, vaccine and method are filled; the add path
                // submits whatever the fields hold, including an empty date or method 0.
                if (type == 2) {
                    if (TextUtils.isEmpty(mText1.getRightText())) {
                        ToastUtil("请输入免疫日期");
                        return;
                    } else if (TextUtils.isEmpty(mText2.getRightText())) {
                        ToastUtil("请选择疫苗");
                        return;
                    } else if (TextUtils.isEmpty(mText4.getRightText())) {
                        ToastUtil("请选择接种方式");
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
                // Opens the record list on top without finishing, so returning comes back to this
                // form with its input intact.
                goActivity(com.syderen.xmb.ui.my_ranch.activity.MyRanch05ListActivity.class);
            }
        });

        //接种方式
        mText4.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showPopwindow has to run first because it creates the popupWindow and
                // contentView that openPopWindow shows.
                showPopwindow();
                openPopWindow(getCurrentFocus());
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("免疫");
        mTvRight.setText("免疫记录");

        // The key is spelled "tyepId", and it must match the key the list screen uses when it
        // starts edit mode.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        ymId = getIntent().getIntExtra("ymId", -1);
        ymName = getIntent().getStringExtra("ymName");
        // Prefills the vaccine name when one was passed; ymId is taken from the same intent above.
        if (!TextUtils.isEmpty(ymName)) {
            mText2.setRightText(ymName);
        }

        // In edit mode the fields are filled asynchronously by the query, so no date is prefilled
        // here.
        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            // Prefills today in the same zero-padded yyyy-MM-dd form that showDatePickerDialog
            // writes.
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
        mText4 = (CustomTextView) findViewById(R.id.text4);
        mText5 = (CustomTextView) findViewById(R.id.text5);
        mText6 = (CustomTextView) findViewById(R.id.text6);
        mText7 = (CustomTextView) findViewById(R.id.text7);

        mSubmit = (Button) findViewById(R.id.submit);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    /**
     * Opens a date picker that starts at the given calendar's date and writes the chosen date into
     * tv's right-hand text.
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added before padding. For example,
                // monthOfYear 2 and dayOfMonth 5 give "-03-05" after the year; the year itself is
                // not padded.
                tv.setRightText(year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Add request carrying every form field plus the stored vaccine and method ids. The screen
     * closes only when the response status code is 200; any other code leaves the form open with
     * no message from this callback.
     */
    private void excuteNet() {
        NetUtils.Load().setUrl("cbLivestockVaccine/add").isShow(false)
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
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() == 200) {
                            ToastUtil(bean.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * 编辑时接口
     */
    private void excuteNetNew() {
        // Same payload as excuteNet plus "id" = typeId, so typeId must hold the record loaded by
        // excuteQuer.
        NetUtils.Load().setUrl("cbLivestockVaccine/update").isShow(false)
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
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() == 200) {
                            ToastUtil(bean.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }


    //编辑时查询详情
    private void excuteQuer() {
        // The record id goes in the path. The callback copies each stored value back into the form
        // and restores ymId and ymTypeId, so saving without changes resends the stored ids.
        NetUtils.Load().setUrl("cbLivestockVaccine/queryByID/" + typeId).isShow(false)
                .setCallBack(new NetDataBack<MyRanch05QuerBean>() {
                    @Override
                    public void success(MyRanch05QuerBean bean) {
                        MyRanch05QuerBean.CbLivestockVaccineVoBean cbLivestockVaccineVo = bean.getCbLivestockVaccineVo();
                        mText1.setRightText(cbLivestockVaccineVo.getVaccineDate());
                        mText2.setRightText(cbLivestockVaccineVo.getVaccineName());
                        mText3.setRightText(cbLivestockVaccineVo.getDose());
                        ymId = cbLivestockVaccineVo.getVaccineId();
                        ymTypeId = cbLivestockVaccineVo.getMethod();

                        // Codes 1 to 4 map to the same labels the popup offers; any other code
                        // leaves mText4 unchanged while ymTypeId still holds that code.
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

    //初始化Popwindow
    private void showPopwindow() {
        // The ids 1 to 4 here must stay in step with the switch in excuteQuer, because both map
        // the same method codes to labels.
        List<MyRanchAddXuanBena> list = new ArrayList<>();
        list.clear();
        list.add(new MyRanchAddXuanBena(1, "皮下"));
        list.add(new MyRanchAddXuanBena(2, "肌肉"));
        list.add(new MyRanchAddXuanBena(3, "口服"));
        list.add(new MyRanchAddXuanBena(4, "其他"));

        // The display size is only printed; the popup's width comes from MATCH_PARENT below.
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //这里可以获取宽度和高度
        System.out.println("width-display :" + metrics.widthPixels);
        System.out.println("heigth-display :" + metrics.heightPixels);


        contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_new, null);

        LinearLayout line = contentView.findViewById(R.id.line);
        RecyclerView super_recycle = contentView.findViewById(R.id.super_recycle);
        super_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        MyRanchListNewAddAdapter mAdapter = new MyRanchListNewAddAdapter(mContext);
        mAdapter.setDatas(list, true);
        super_recycle.setAdapter(mAdapter);

        mAdapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position, int methodId, String name) {
                // methodId, not position, is what the update and add requests send as "method".
                ymTypeId = methodId;
                mText4.setRightText(name);
                // Dismissing after a pick means each selection needs the popup to be rebuilt and
                // reopened.
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus a non-null background and outside-touchable let a touch outside the
        // popup, or the back key, close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //响应触屏事件等
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    //展示接种方式选择
    public void openPopWindow(View v) {
        // Shows the popup at the bottom of the screen with no offset.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

}
