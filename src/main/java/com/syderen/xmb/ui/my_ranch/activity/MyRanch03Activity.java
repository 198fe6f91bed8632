/*
 * Adds a new livestock mating record or edits an existing one. A launch extra "type" of 2 selects
 * edit mode: initDatas loads the record whose id arrives as "tyepId", and submit sends an update.
 * Any other type pre-fills today's date, and submit sends an add after checking the required
 * fields. The mating date comes from a DatePickerDialog, and the bull-number type comes from a
 * bottom popup list whose choice sets eartagTypeId, which both requests send. On status 200 the
 * server message is toasted and the screen closes.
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

public class MyRanch03Activity extends XActivity {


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
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    /**
     * 2 means edit mode; any other value, including -1 when the extra is absent, means add mode.
     */
    private int type;
    /**
     * Id of the record being edited, read from the "tyepId" extra; it goes into the query URL and
     * the update body.
     */
    private int typeId;
    private View contentView;
    private PopupWindow popupWindow;
    /**
     * Type code sent as matingEartagType: 1 for "耳标", 0 for "冻精". It is set only alongside
     * mText5's text (by the popup or the query), so the add-mode check that mText5 is non-empty
     * also ensures a type was chosen.
     */
    private int eartagTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch03;
    }


    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Created once with the activity, so the picker always opens on the day the screen was
     * created, not on a date picked earlier.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);//获取DatePickerDialog需要的时间Calendar实例

    @Override
    protected void initListeners() {

        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Theme id 0 gives the dialog its default theme; the picked date is written back
                // into mText1.
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode only requires a date. Add mode checks type, bull number and technician
                // name in that order, stopping at the first empty one with a toast. The
                // description in mText4 is optional in both modes.
                if (type == 2) {
                    if (TextUtils.isEmpty(mText1.getRightText())) {
                        ToastUtil("请选择配种日期");
                    } else {
                        excuteNetNew();
                    }
                } else {
                    if (TextUtils.isEmpty(mText5.getRightText())) {
                        ToastUtil("请选择种公牛编号类型");
                    } else if (TextUtils.isEmpty(mText2.getRightText())) {
                        ToastUtil("请输入种公牛号");
                    } else if (TextUtils.isEmpty(mText3.getRightText())) {
                        ToastUtil("请输入配种员姓名");
                    } else {
                        excuteNet();
                    }
                }

            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(MyRanch03ListActivity.class);
            }
        });
        mText5.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showPopwindow must run first: it builds the popupWindow and contentView that
                // openPopWindow shows, and it builds a fresh popup on every tap.
                showPopwindow();
                openPopWindow(getCurrentFocus());
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("配种");
        mTvRight.setText("配种记录");
        // The key "tyepId" must match the extra name MyRanch03ListActivity puts; it falls back to
        // -1 when absent.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        // In edit mode every field, the date included, is filled asynchronously by excuteQuer
        // rather than pre-filled here.
        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            //创建日期格式化对象
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            //获取系统时间
            date = new Date(System.currentTimeMillis());
            //格式化时间
            mText1.setRightText(simpleDateFormat.format(date));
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
        mText5 = findViewById(R.id.text5);
        mSubmit = findViewById(R.id.submit);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    /**
     * Writes the picked date into textView's right text as year-MM-dd. DatePicker months are
     * 0-based, so month 2 becomes "03", and day 5 is padded to "05".
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView textView, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setRightText(year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Sends the add request with the current field values and the livestock id held in
     * SPConfig.NID. Only status 200 closes the screen; any other code leaves it open with nothing
     * shown by this callback.
     */
    private void excuteNet() {
        NetUtils.Load()
                .setUrl("cbLivestockMating/add")
                .isShow(false)
                .setNetData("matingDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("name", mText3.getRightText())
                .setNetData("matingEartag", mText2.getRightText())
                .setNetData("description", mText4.getRightText())
                .setNetData("matingEartagType", eartagTypeId)

                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        if (data.getStautscode() == 200) {
                            ToastUtil(data.getMsg());
                            finishSelf();
                        }
                    }

                }).GetNetData(mContext);
    }

    /**
     * Same fields as excuteNet plus the record id, posted to the update endpoint. Success handling
     * is the same.
     */
    private void excuteNetNew() {
        NetUtils.Load()
                .setUrl("cbLivestockMating/update")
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
                    public void success(BaseResponse data) {
                        if (data.getStautscode() == 200) {
                            ToastUtil(data.getMsg());
                            finishSelf();
                        }
                    }

                }).GetNetData(mContext);
    }

    /**
     * Fetches the record by appending typeId to the path, then copies its date, bull number,
     * technician name and description into the fields.
     */
    private void excuteQuer() {
        NetUtils.Load()
                .setUrl("cbLivestockMating/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch03QuerBean>() {
                    @Override
                    public void success(MyRanch03QuerBean data) {
                        MyRanch03QuerBean.CbLivestockMatingVoBean cbLivestockMatingVo = data.getCbLivestockMatingVo();
                        mText1.setRightText(cbLivestockMatingVo.getMatingDate());
                        mText2.setRightText(cbLivestockMatingVo.getMatingEartag());
                        mText3.setRightText(cbLivestockMatingVo.getName());
                        mText4.setRightText(cbLivestockMatingVo.getDescription());

                        // Keeping the loaded type means a save without reopening the popup resends
                        // the original type. Codes other than 1 or 0 leave mText5 blank.
                        eartagTypeId = cbLivestockMatingVo.getMatingEartagType();
                        if (cbLivestockMatingVo.getMatingEartagType() == 1) {
                            mText5.setRightText("耳标");
                        } else if (cbLivestockMatingVo.getMatingEartagType() == 0) {
                            mText5.setRightText("冻精");
                        }
                    }

                }).LoadNetData(mContext);
    }

    /**
     * 加载popuwindow弹窗
     */
    private void showPopwindow() {

        // Rebuilt on every open; the id given to each item is what lands in eartagTypeId through
        // the callback's id.
        List<MyRanchAddXuanBena> lists = new ArrayList<>();
        lists.clear();


        // These ids are the values sent as matingEartagType, with the same 1/0 mapping that
        // excuteQuer turns back into labels.
        lists.add(new MyRanchAddXuanBena(1, "耳标"));
        lists.add(new MyRanchAddXuanBena(0, "冻精"));


        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        System.out.println("width-display :" + dm.widthPixels);
        System.out.println("heigth-display :" + dm.heightPixels);

        //设置contentView
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_new, null);

        LinearLayout line = contentView.findViewById(R.id.line);
        RecyclerView mSuperRecycle = contentView.findViewById(R.id.super_recycle);
        mSuperRecycle.setLayoutManager(new LinearLayoutManager(mContext));

        MyRanchListNewAddAdapter mAdapter = new MyRanchListNewAddAdapter(mContext);
        mAdapter.setDatas(lists, true);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position, int id, String title) {
                //设置种公牛编号类型
                mText5.setRightText(title);
                // id is the item's type id (1 or 0), not its row index; the text shown comes
                // from title.
                eartagTypeId = id;
                // Closing here means a single tap both records the choice and hides the list.
                popupWindow.dismiss();
            }
        });

        // Spans the full screen width and is only as tall as the two-item list.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    public void openPopWindow(View v) {
        // Shows the popup at the bottom edge with no offset, using the slide animation style set
        // in showPopwindow.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }


}
