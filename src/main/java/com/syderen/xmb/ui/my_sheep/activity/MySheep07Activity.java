/*
 * Form for adding or editing a livestock treatment record. The intent extra "type" picks the mode:
 * 2 loads the record with id "tyepId" through excuteQuer, fills the seven fields and submits to
 * the update endpoint. Any other value pre-fills today's date and submits to the add endpoint
 * after requiring a disease type and a vet name. Both submits send the field texts as displayed
 * and close the screen on status 200. The disease-type choices come from a dictionary request
 * started in initDatas. That result is cached in myRanch07JBBean and turned into a bottom popup
 * list each time the type field is tapped.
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

public class MySheep07Activity extends XActivity {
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
     * Set only in add mode, where it formats today's date once for the date field.
     */
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Created once in the constructor with the China locale and never moved, so the date picker
     * always opens on the date the activity was created, not on the field's current text.
     */
    Calendar calendar;
    /**
     * Id of the record being edited, read from the "tyepId" extra; -1 when the extra is absent.
     */
    private int typeId;
    private PopupWindow popupWindow;
    private View contentView;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Dictionary response cached by excuteJB; it stays null until that request succeeds, and
     * showPopwindow does nothing while it is null.
     */
    private MyRanch07JBBean myRanch07JBBean;
    /**
     * Holds the dictionary id of the chosen disease type. Only the displayed name is sent to the
     * server.
     */
    private int TypeId;
    /**
     * Mode read from the "type" extra, -1 when absent; only 2 selects editing, every other value
     * means adding.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch07;
    }

    public MySheep07Activity() {
        calendar = Calendar.getInstance(Locale.CHINA);
    }

    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(mActivity, 0, mText1,
                        calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode submits directly with no required-field checks; add mode first
                // requires non-empty disease type and vet name texts and stops with a toast on the
                // first empty one.
                if (type==2){
                    excuteNetNew();
                }else {
                    if (TextUtils.isEmpty(mText2.getRightText())){
                        ToastUtil("请选择疾病类型");
                        return;
                    }
                    if (TextUtils.isEmpty(mText6.getRightText())){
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
                goActivity(MySheep07ListActivity.class);
            }
        });
        mText2.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPopwindow rebuilds the popup from the cached dictionary; openPopWindow then
                // shows it, or does nothing if no popup has been built yet.
                showPopwindow();
                openPopWindow(getCurrentFocus());
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("治病");
        mTvRight.setText("治病记录");
        // The key is spelled "tyepId"; a sender using any other spelling gets -1 here, and the
        // edit query would then use -1 as the id.
        typeId = getIntent().getIntExtra("tyepId",-1);
        type = getIntent().getIntExtra("type",-1);
        // The dictionary load starts in both modes, so the type popup can also be used while
        // editing.
        excuteJB();
        if (type==2){
            excuteQuer();
            mSubmit.setText("保存修改");
        }else {
            // Add mode pre-fills the date field with today's date in yyyy-MM-dd form; edit mode
            // leaves it to the queried record.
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
            public void onClick(View v) {
                finishSelf();
            }
        });

    }
    /**
     * 日期选择器
     */
    public static void showDatePickerDialog(Activity activity, int themeResId,
                                            final CustomTextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                themeResId, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // DatePicker months are 0-based, so 1 is added, and month and day are zero-padded
                // to two digits; monthOfYear 2 with dayOfMonth 5 gives the year followed by
                // "-03-05".
                tv.setRightText(year
                        + "-"
                        + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1)
                        : (monthOfYear + 1)) + "-"
                        + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
    //新增接口
    private void excuteNet() {
        // Each field's right text is sent under its own parameter, with livestockId from
        // SPConfig.NID; on status 200 the server message is shown and the screen closes, and on
        // any other status the form stays open.
        NetUtils.Load().setUrl("cbLivestockTreat/add").isShow(false).setNetData("treatDate",mText1.getRightText())
                .setNetData("type",mText2.getRightText())
                .setNetData("reason1",mText3.getRightText())
                .setNetData("reason2",mText4.getRightText())
                .setNetData("reason3",mText5.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("name",mText6.getRightText())
                .setNetData("treatResult",mText7.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode()==200){
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }
    private void excuteNetNew() {
        // Same parameters as the add request plus "id", which carries typeId to name the record
        // being overwritten.
        NetUtils.Load().setUrl("cbLivestockTreat/update")
                .isShow(false)
                .setNetData("id",typeId)
                .setNetData("treatDate",mText1.getRightText())
                .setNetData("type",mText2.getRightText())
                .setNetData("reason1",mText3.getRightText())
                .setNetData("reason2",mText4.getRightText())
                .setNetData("reason3",mText5.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("name",mText6.getRightText())
                .setNetData("treatResult",mText7.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode()==200){
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }
    //查询接口
    private void excuteQuer() {
        // The record id goes in the URL path; the response fills the seven fields in order, with
        // the disease type as its name in mText2, while TypeId keeps its default of 0.
        NetUtils.Load().setUrl("cbLivestockTreat/queryByID/"+typeId)
                .isShow(false).setCallBack(new NetDataBack<MyRanch07QuerBean>() {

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
    //基本数据接口
    private void excuteJB() {
        // Fetches the dictionary entries for type 200 and only caches them; nothing is shown until
        // the type field is tapped.
        NetUtils.Load().setUrl("cbBaseDict/queryAll")
                .isShow(false).setNetData("type",200)
                .setCallBack(new NetDataBack<MyRanch07JBBean>() {

                    @Override
                    public void success(MyRanch07JBBean bean) {
                        myRanch07JBBean = bean;
                    }
                }).LoadNetData(mContext);
    }
    /**
     * 弹出展示
     */
    private void showPopwindow() {
        List<MyRanchAddXuanBena> list = new ArrayList<>();
        list.clear();
        // 字典数据尚未加载完成
        if (myRanch07JBBean == null) {
            // The bean is only ever assigned, never cleared, so returning here means no popup has
            // been built yet and openPopWindow will also return.
            return;
        }
        final List<MyRanch07JBBean.CbBaseDictListBean> cbBaseDictList = myRanch07JBBean.getCbBaseDictList();
        if (cbBaseDictList!=null){
            // Each dictionary entry becomes one row carrying its id and its name.
            for (int i = 0;i<cbBaseDictList.size();i++){
                list.add(new MyRanchAddXuanBena(cbBaseDictList.get(i).getId(),cbBaseDictList.get(i).getName()));
            }
            DisplayMetrics dm = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The display metrics are only printed; the popup size comes from the layout params
            // passed to the PopupWindow below.
            System.out.println("width-display :" + dm.widthPixels);
            System.out.println("heigth-display :" + dm.heightPixels);
            contentView = LayoutInflater.from(mActivity).inflate(
                    R.layout.pop_new, null);
            LinearLayout view= (LinearLayout) contentView.findViewById(R.id.line);
            RecyclerView mSuperRecycle = (RecyclerView) contentView.findViewById(R.id.super_recycle);
            mSuperRecycle.setLayoutManager(new LinearLayoutManager(mContext));
            MyRanchListNewAddAdapter adapter=new MyRanchListNewAddAdapter(mContext);
            adapter.setDatas(list, true
            );
            mSuperRecycle.setAdapter(adapter);
            adapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {

                @Override
                public void OnItemClickListenr(int position, int id, String title) {
                    // Records the dictionary id, not the row position the callback also provides.
                    TypeId = id;
                    mText2.setRightText(title);
                    // Choosing a row shows its name in the type field and closes this popup.
                    popupWindow.dismiss();
                }
            });

            // Each tap builds a new PopupWindow that replaces the previous one; it spans the full
            // width and its height wraps the list.
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 使其聚集
            popupWindow.setFocusable(true);
            // 设置允许在外点击消失
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // With focus and a background drawable set, a touch outside the popup closes it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // 设置动画
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        }
    }

    // 设置PopWindow显示位置
    public void openPopWindow(View v) {
        if (popupWindow == null) {
            return;
        }
        // The argument v is not used; the popup is shown at the bottom of the window, with
        // contentView passed as the parent view.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
}
