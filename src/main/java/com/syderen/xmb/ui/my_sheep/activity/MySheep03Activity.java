/*
 * Adds a new mating record or edits an existing one for the livestock in SPConfig.NID, depending
 * on the "type" extra. In edit mode, initDatas loads the saved record into the five fields;
 * otherwise the date field is filled with today. The submit listener validates the fields and
 * posts either an add or an update. The sire ear tag type is picked from a bottom popup that
 * writes both the shown label and eartagTypeId. The query, the popup and submit all share that
 * field.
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
import com.syderen.xmb.bean.MyRanch03QuerBean;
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

/**
 * 配种
 */
public class MySheep03Activity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private CustomTextView mText5;
    private Button mSubmit;

    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Holds the initial picker date. Nothing here ever changes it, so the picker always opens on
     * the date this activity was created, not on the last pick.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Launch mode taken from the intent: 2 means edit, and any other value, including the default
     * -1, means add.
     */
    private int type;

    private SimpleDateFormat simpleDateFormat;
    private Date date;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Code sent as matingEartagType, either 1 or 0. It is set only by the popup selection or by
     * the edit query.
     */
    private int eartagTypeId;
    /**
     * Id of the record being edited, read from the "tyepId" extra. It is used in the query path
     * and as the update id.
     */
    private int typeId;

    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Theme 0 makes the dialog use the default theme for the activity.
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode checks only the date. Add mode requires the tag type, the tag number
                // and the breeder name, but not the date, which was already filled with today.
                if (type == 2) {
                    if (TextUtils.isEmpty(mText1.getRightText())) {
                        ToastUtil("请选择配种日期");
                        return;
                    }
                    excuteNetNew();

                } else {
                    if (TextUtils.isEmpty(mText5.getRightText())) {
                        ToastUtil("请选择种公羊编号类型");
                        return;
                    }
                    if (TextUtils.isEmpty(mText2.getRightText())) {
                        ToastUtil("请输入种公羊号");
                        return;
                    }

                    if (TextUtils.isEmpty(mText3.getRightText())) {
                        ToastUtil("请输入配种员姓名");
                        return;
                    }
                    excuteNet();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list of mating records.
                goActivity(MySheep03ListActivity.class);
            }
        });
        mText5.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is rebuilt on each tap, so showPopwindow must run before
                // openPopWindow, which relies on the new popupWindow and contentView.
                showPopwindow();
                openPopWindow(getCurrentFocus());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sheep03;
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("配种");
        mTvRight.setText("配种记录");
        // The key is spelled "tyepId", matching the spelling the list screen uses when it launches
        // this one.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        // Edit mode fills the fields asynchronously from the server; add mode only pre-fills the
        // date in the same yyyy-MM-dd form that the picker produces.
        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            String format = simpleDateFormat.format(date);
            mText1.setRightText(format);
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
        mSubmit = (Button) findViewById(R.id.submit);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();

            }
        });
    }

    /**
     * 显示日期选择框
     *
     * @param activity
     * @param themeResId
     * @param tv         显示选中日期用的文本框
     * @param calendar
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        // The picker opens on the year, month and day from the passed calendar; the chosen value
        // is written only into tv.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                themeResId, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // Converts the zero-based month and zero-pads it to two digits. For example,
                // monthOfYear 2 with dayOfMonth 5 gives the segments "03" and "05", which keeps
                // the text in yyyy-MM-dd form.
                tv.setRightText(new StringBuilder()
                        .append(year).append("-")
                        .append((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1))
                        .append("-")
                        .append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth)
                        .toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }


    /**
     * 新增配种
     */
    private void excuteNet() {
        // Posts the new record built from the current field texts. The optional description in
        // mText4 may be empty.
        NetUtils.Load().setUrl("cbLivestockMating/add")
                .isShow(false)
                .setNetData("matingDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("name", mText3.getRightText())
                .setNetData("matingEartag", mText2.getRightText())
                .setNetData("description", mText4.getRightText())
                .setNetData("matingEartagType", eartagTypeId)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // On status 200 it shows the message and closes the screen; any other
                        // status leaves the form open for another try.
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                })
                .GetNetData(mContext);

    }

    //修改
    private void excuteNetNew() {
        // Sends the same fields as the add request plus the record id, so the server replaces that
        // record.
        NetUtils.Load().setUrl("cbLivestockMating/update")
                .isShow(false)
                .setNetData("id", typeId)
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("matingDate", mText1.getRightText())
                .setNetData("name", mText3.getRightText())
                .setNetData("description", mText4.getRightText())
                .setNetData("matingEartag", mText2.getRightText())
                .setNetData("matingEartagType", eartagTypeId)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                })
                .GetNetData(mContext);

    }

    //修改查询
    private void excuteQuer() {
        // Fetches the record by id and copies its values into the form.
        NetUtils.Load().setUrl("cbLivestockMating/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch03QuerBean>() {
                    @Override
                    public void success(MyRanch03QuerBean bean) {
                        MyRanch03QuerBean.CbLivestockMatingVoBean cbLivestockMatingVo = bean.getCbLivestockMatingVo();
                        mText1.setRightText(cbLivestockMatingVo.getMatingDate());
                        mText2.setRightText(cbLivestockMatingVo.getMatingEartag());
                        mText3.setRightText(cbLivestockMatingVo.getName());
                        mText4.setRightText(cbLivestockMatingVo.getDescription());
                        // Stored so the update resends the original type even when the user never
                        // opens the popup.
                        eartagTypeId = cbLivestockMatingVo.getMatingEartagType();
                        // Only codes 1 and 0 have labels. Any other code leaves mText5 blank while
                        // eartagTypeId still holds that code.
                        if (cbLivestockMatingVo.getMatingEartagType() == 1) {
                            mText5.setRightText("耳标");
                        } else if (cbLivestockMatingVo.getMatingEartagType() == 0) {
                            mText5.setRightText("冻精");
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    private void showPopwindow() {
        List<MyRanchAddXuanBena> list = new ArrayList<>();
        list.clear();
        // The two options map their labels to the codes 1 and 0 that the server expects, the same
        // mapping excuteQuer uses when reading.
        list.add(new MyRanchAddXuanBena(1, "耳标"));
        list.add(new MyRanchAddXuanBena(0, "冻精"));
        DisplayMetrics display = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(display);
        int width = display.widthPixels;  // 手机屏幕的宽度
        int heigth = display.heightPixels;  // 手机屏幕的高度
        System.out.println("width-display :" + width);
        System.out.println("heigth-display :" + heigth);
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_new, null);
        LinearLayout mLine = contentView.findViewById(R.id.line);
        RecyclerView mSuperRecycle = contentView.findViewById(R.id.super_recycle);
        mSuperRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        MyRanchListNewAddAdapter adapter = new MyRanchListNewAddAdapter(mContext);
        adapter.setDatas(list, true);
        mSuperRecycle.setAdapter(adapter);
        // Choosing an item sets the label and the code together, then closes the popup.
        adapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position, int id, String name) {
                mText5.setRightText(name);
                eartagTypeId = id;
                popupWindow.dismiss();
            }
        });
        // Spans the full screen width and wraps its height to the list content.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events, so a back press can close it.
        popupWindow.setFocusable(true);

        // A background drawable is set so that touches outside the window can reach the popup and
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 点击外部关闭。
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);


    }

    public void openPopWindow(View view) {
        // The view argument is not used; the popup is placed at the bottom of the screen, with
        // contentView supplying the window token.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

}
