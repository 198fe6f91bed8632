/*
 * Screen for entering or editing a treatment record for one animal. On start it fetches the
 * disease-type dictionary (type 200). When the intent carries type 2, it also loads the record
 * whose id came in the "tyepId" extra and switches to update mode; otherwise it pre-fills today's
 * date. The disease row opens a bottom popup built from the loaded dictionary, and the date row
 * opens a date picker. Submit posts all seven row texts to the add or update endpoint and closes
 * the screen on status 200.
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
import com.syderen.xmb.bean.MyRanch07JBBean;
import com.syderen.xmb.bean.MyRanch07QuerBean;
import com.syderen.xmb.bean.MyRanchAddXuanBena;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchListNewAddAdapter;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyRanch07Activity extends XActivity {

    private View contentView;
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
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    /**
     * Mode read from the intent: 2 means edit an existing record, and any other value, including
     * the default -1, means add a new one.
     */
    private int type;
    DateFormat format = DateFormat.getDateTimeInstance();
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Disease-type dictionary, null until the request in excuteJB succeeds; showPopwindow returns
     * without building anything while it is null.
     */
    private MyRanch07JBBean myRanch07JBBean;
    /**
     * Rebuilt by showPopwindow on each tap of the disease row; openPopWindow checks it for null
     * before showing it.
     */
    private PopupWindow popupWindow;

    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Theme 0 gives the dialog's default theme; the picked date is written only into
                // mText1's right text.
                MyRanch07Activity.showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode goes straight to the update request without the required-field checks
                // used for new records.
                if (type == 2) {
                    excuteNetNew();
                } else {
                    // A new record needs a disease type and a vet name; if either is empty, a
                    // toast is shown and no request is sent.
                    if (TextUtils.isEmpty(mText2.getRightText())) {
                        ToastUtil("请选择疾病类型");
                        return;
                    }
                    if (TextUtils.isEmpty(mText6.getRightText())) {
                        ToastUtil("请输入兽医姓名");
                        return;
                    }
                    excuteNet();
                }

            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MyRanch07ListActivity.class);
            }
        });
        mText2.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPopwindow builds the popup and openPopWindow shows it. If the dictionary has
                // not loaded yet, the build returns early and the show uses any popup built
                // earlier, or does nothing if there is none.
                showPopwindow();
                openPopWindow(getCurrentFocus());
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("治病");
        mTvRight.setText("治病记录");
        // The key "tyepId" matches the key MyRanch07ListActivity writes; without the extra, typeId
        // is -1.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        // The dictionary is loaded in both modes, so the disease popup also works while editing.
        excuteJB();
        if (type == 2) {
            // In edit mode the date row is filled from the fetched record instead of today's date.
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            // Today's date uses the same zero-padded year-month-day shape that the date picker
            // writes.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch07;
    }


    @Override
    protected void initViews() {
        // These lookups must happen before the listeners and loaders run, because those use the
        // fields without null checks.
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

    /**
     * Static, so it depends only on its arguments: the row to write into and a calendar that
     * supplies the starting date.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        // Calendar months are zero-based, so month+1 is shown, and month and day are padded to two
        // digits: month 2 and day 5 become "-03-05". The dialog opens at calendar's date, and
        // picking a date changes only the text, never calendar.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 显示为 yyyy-MM-dd
                tv.setRightText(year + "-"
                        + ((month + 1 < 10) ? "0" + (month + 1) : (month + 1))
                        + "-"
                        + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth));
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Creates a record from the current row texts plus the animal id in SPConfig.NID. On status
     * 200 it toasts the server message and closes the screen; any other status leaves the form
     * open.
     */
    private void excuteNet() {
        NetUtils.Load().setUrl("cbLivestockTreat/add").isShow(false).
                setNetData("treatDate", mText1.getRightText()).
                setNetData("type", mText2.getRightText()).
                setNetData("reason1", mText3.getRightText()).
                setNetData("reason2", mText4.getRightText()).
                setNetData("reason3", mText5.getRightText()).
                setNetData("livestockId", SPConfig.NID).
                setNetData("name", mText6.getRightText()).
                setNetData("treatResult", mText7.getRightText()).
                setCallBack(new NetUtils.NetCallBack() {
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
     * Sends the same fields as excuteNet to the update endpoint, with typeId as the record id, so
     * the list screen must have supplied that id.
     */
    private void excuteNetNew() {
        NetUtils.Load().setUrl("cbLivestockTreat/update").isShow(false).
                setNetData("id", typeId).
                setNetData("treatDate", mText1.getRightText()).
                setNetData("type", mText2.getRightText()).
                setNetData("reason1", mText3.getRightText()).
                setNetData("reason2", mText4.getRightText()).
                setNetData("reason3", mText5.getRightText()).
                setNetData("livestockId", SPConfig.NID).
                setNetData("name", mText6.getRightText()).
                setNetData("treatResult", mText7.getRightText()).
                setCallBack(new NetUtils.NetCallBack() {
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
     * Record id in edit mode, taken from the "tyepId" extra; it is also used in the path of the
     * query URL.
     */
    private int typeId;

    /**
     * Fetches the record by the id in the URL path and copies its seven values into the rows. It
     * uses the same order in which excuteNet and excuteNetNew read them back, so saving without
     * changes resends the loaded values.
     */
    private void excuteQuer() {
        NetUtils.Load().setUrl("cbLivestockTreat/queryByID/" + typeId).isShow(false)
                .setCallBack(new NetDataBack<MyRanch07QuerBean>() {
                    @Override
                    public void success(MyRanch07QuerBean myRanch07QuerBean) {
                        MyRanch07QuerBean.CbLivestockTreatVoBean cbLivestockTreatVo = myRanch07QuerBean.getCbLivestockTreatVo();
                        mText1.setRightText(cbLivestockTreatVo.getTreatDate());
                        mText2.setRightText(cbLivestockTreatVo.getType());
                        mText3.setRightText(cbLivestockTreatVo.getReason1());
                        mText4.setRightText(cbLivestockTreatVo.getReason2());
                        mText5.setRightText(cbLivestockTreatVo.getReason3());
                        mText6.setRightText(cbLivestockTreatVo.getName());
                        mText7.setRightText(cbLivestockTreatVo.getTreatResult());
                    }
                }).LoadNetData(mContext);
    }


    private void excuteJB() {
        // Requests dictionary type 200 and only caches the result; it is read later, when the
        // disease row is tapped.
        NetUtils.Load().setUrl("cbBaseDict/queryAll").isShow(false).setNetData("type", 200)
                .setCallBack(new NetDataBack<MyRanch07JBBean>() {
                    @Override
                    public void success(MyRanch07JBBean myRanch07JBBean1) {
                        myRanch07JBBean = myRanch07JBBean1;
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Id of the disease type last picked in the popup; only the picked title goes into mText2 and
     * is submitted.
     */
    private int TypeId;

    private void showPopwindow() {
        // 疾病类型字典尚未加载
        if (myRanch07JBBean == null) {
            return;
        }
        List<MyRanchAddXuanBena> goOutXuanBeanas = new ArrayList<>();
        goOutXuanBeanas.clear();
        // If the list is null, no popup is built, and popupWindow keeps any earlier instance.
        final List<MyRanch07JBBean.CbBaseDictListBean> cbBaseDictList = myRanch07JBBean.getCbBaseDictList();
        if (cbBaseDictList != null) {
            for (int i = 0; i < cbBaseDictList.size(); i++) {
                // Each dictionary entry becomes an id-and-name pair for the popup's rows.
                goOutXuanBeanas.add(new MyRanchAddXuanBena(cbBaseDictList.get(i).getId(), cbBaseDictList.get(i).getName()));
            }
            final DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            System.out.println("width-display :" + metrics.widthPixels);
            System.out.println("heigth-display :" + metrics.heightPixels);
            contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_new, null);

            LinearLayout lineone = contentView.findViewById(R.id.line);
            RecyclerView recycle = contentView.findViewById(R.id.super_recycle);
            recycle.setLayoutManager(new LinearLayoutManager(mContext));
            final MyRanchListNewAddAdapter listNewAddAdapter = new MyRanchListNewAddAdapter(mContext);
            listNewAddAdapter.setDatas(goOutXuanBeanas, true);
            recycle.setAdapter(listNewAddAdapter);
            listNewAddAdapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {
                @Override
                public void OnItemClickListenr(int position, int id, String title) {
                    // Picking a row stores its id, puts its name into the disease row and closes
                    // the popup.
                    TypeId = id;

                    mText2.setRightText(title);
                    popupWindow.dismiss();
                }
            });

            //参数为1.contentView 2.宽度 3.高度
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置获取焦点，否则无法点击
            popupWindow.setFocusable(true);
            // A background drawable lets outside touches and the back key dismiss the popup on
            // older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);//设置点击外部可以退出
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        }
    }

    public void openPopWindow(View view) {
        if (popupWindow == null) {
            return;
        }
        // Shown at the bottom of the window with zero offsets, using contentView as the anchor
        // rather than the passed view.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }


}
