/*
 * Form for adding or editing a breed-conversion record for livestock SPConfig.NID. The Intent
 * extras "tyepId" and "type" choose the mode. With type 2, excuteQuer fills the fields from
 * queryByID and submit calls excuteNetNew to update the record. Any other type pre-fills today's
 * date and calls excuteNet to add a record after checking that a breed and a sex are chosen. The
 * breed list from excuteNetList is cached in myRanchAddListBean for the breed popup, and the sex
 * is picked from a bottom popup built by showPopwindow. Picks are kept in porTypeId, rootTypeId
 * and sexId, which the submit requests send.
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
import com.syderen.eastbasemodule.customViews.popup.DialogUtils;
import com.syderen.eastbasemodule.customViews.popup.OnItemClick;
import com.syderen.eastbasemodule.customViews.popup.factory.RootviewFactory;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanch10QuerBean;
import com.syderen.xmb.bean.MyRanchAddListBean;
import com.syderen.xmb.bean.MyRanchAddXuanBena;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchListNewAddAdapter;
import com.syderen.xmb.views.MyRanchListView;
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

public class MyRanch10Activity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private Button mSubmit;
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Only used for the date picker's starting values and never updated, so the picker opens on
     * the day this activity was created, not on the date shown in mText1.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanchAddListBean myRanchAddListBean;
    private PopupWindow popupWindow;
    /**
     * Breed id sent by excuteNet. It is set by the breed popup and by excuteQuer, which fills it
     * from getTypeId.
     */
    private int porTypeId;
    private int eartagTypeId;
    /**
     * 2 means edit mode. It is -1 when the Intent has no "type" extra.
     */
    private int type;
    private int typeId;
    /**
     * 1 for male, 0 for female, matching the ids given to the sex popup. It stays 0 until a sex is
     * picked or loaded.
     */
    private int sexId;
    private int typeNewId;
    private int colorID;
    /**
     * Breed id sent by excuteNetNew. The breed popup sets it together with porTypeId, while
     * excuteQuer loads it from getRootTypeId.
     */
    private int rootTypeId;

    @Override
    protected void initListeners() {

        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A theme id of 0 lets DatePickerDialog use its default theme. The chosen date is
                // written straight into mText1.
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode skips the empty checks because excuteQuer has already filled the breed
                // and sex fields.
                if (type == 2) {
                    excuteNetNew();
                } else {
                    // Add mode needs both a breed name and a sex label. sexId defaults to 0, which
                    // would otherwise be sent silently as female.
                    if (TextUtils.isEmpty(mText2.getRightText())) {
                        ToastUtil("请选择转品种名称");
                        return;
                    }
                    if (TextUtils.isEmpty(mText3.getRightText())) {
                        ToastUtil("请选择性别");
                        return;
                    }
                    excuteNet();
                }

            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MyRanch10ListActivity.class);
            }
        });

        mText2.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built from the cached myRanchAddListBean, so it lists the breeds
                // that excuteNetList returned. A pick sets both ids, which keeps add and update
                // sending the same breed.
                DialogUtils.Builder builder = new DialogUtils.Builder();
                builder.setContext(mContext)
                        .setRootView(RootviewFactory.getVerticalLinearlayout(mContext))
                        .setPopupWindow(new PopupWindow(mContext))
                        .addView(new MyRanchListView()
                                .createMyRanchList(new OnItemClick() {
                                    @Override
                                    public void onClick(int id, String v) {
                                        mText2.setRightText(v);
                                        porTypeId = id;
                                        rootTypeId = id;
                                    }
                                }, builder, myRanchAddListBean));
                new DialogUtils().setBuilder(builder).showPop2(mRootView);
            }
        });

        mText3.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openPopWindow ignores its argument and anchors on contentView, so a null current
                // focus does no harm here.
                showPopwindow(2);
                openPopWindow(getCurrentFocus());
            }
        });
    }

    @Override
    protected void initDatas() {

        mTvTitle.setText("转品种");
        mTvRight.setText("转品种记录");
        // Both extras default to -1 when absent, and -1 never equals 2, so a missing "type" falls
        // into add mode.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);

        // The breed list is needed in both modes because the breed field can be changed while
        // editing too.
        excuteNetList();
        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            // Add mode pre-fills the date as yyyy-MM-dd, the same shape showDatePickerDialog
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
        mSubmit = (Button) findViewById(R.id.submit);

        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch10;
    }

    /**
     * The listener zero-pads the month and day. A picker month of 2 (zero-based) with day 5
     * becomes "-03-05" after the year.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // 月份需要+1，否则比正常的少一月
                tv.setRightText(year + "-" +
                        ((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                        + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void excuteNet() {

        // Sent through GetNetData, like excuteNetNew and excuteNetList. The breed goes out as
        // rootTypeId using the porTypeId value.
        NetUtils.Load().setUrl("cbLivestockConversionRecord/add")
                .isShow(false)
                .setNetData("conversionDate", mText1.getRightText())
                .setNetData("rootTypeId", porTypeId)
                .setNetData("description", mText4.getRightText())
                .setNetData("sex", sexId)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetUtils.NetCallBack() {

                    @Override
                    public void success(BaseResponse baseResponse) {
                        // On status 200 the server message is shown and the form closes. Any other
                        // status leaves the form open with its values.
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }
    /**
     * An update sends rootTypeId, the value loaded by excuteQuer or the breed picked in the list
     * popup.
     */
    private void excuteNetNew() {

        NetUtils.Load().setUrl("cbLivestockConversionRecord/update")
                .isShow(false)
                .setNetData("id", typeId)
                .setNetData("conversionDate", mText1.getRightText())
                .setNetData("rootTypeId", rootTypeId)
                .setNetData("description", mText4.getRightText())
                .setNetData("sex", sexId)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetUtils.NetCallBack() {

                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    private void excuteQuer() {

        // The record id from the Intent is appended to the path, for example typeId 7 gives
        // "queryByID/7".
        NetUtils.Load().setUrl("cbLivestockConversionRecord/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch10QuerBean>() {
                    @Override
                    public void success(MyRanch10QuerBean myRanch10QuerBean) {
                        MyRanch10QuerBean.CbLivestockConversionRecordVoBean cbLivestockConversionRecordVo = myRanch10QuerBean.getCbLivestockConversionRecordVo();
                        mText1.setRightText(cbLivestockConversionRecordVo.getConversionDate());
                        mText2.setRightText(cbLivestockConversionRecordVo.getRootTypeName());
                        sexId = cbLivestockConversionRecordVo.getSex();
                        porTypeId = cbLivestockConversionRecordVo.getTypeId();
                        rootTypeId = cbLivestockConversionRecordVo.getRootTypeId();
                        // A sex value other than 1 or 0 leaves the sex label as it was, while
                        // sexId still takes the loaded value.
                        if (cbLivestockConversionRecordVo.getSex() == 1) {
                            mText3.setRightText("雄性");

                        }
                        if (cbLivestockConversionRecordVo.getSex() == 0) {
                            mText3.setRightText("雌性");

                        }
                        mText4.setRightText(cbLivestockConversionRecordVo.getDescription());
                    }
                })
                .LoadNetData(mContext);
    }

    private void excuteNetList() {

        // type 1 is the condition used to fetch the breed list. The reply only replaces the cache,
        // and nothing is shown until the breed popup opens.
        NetUtils.Load().setUrl("cbBaseType/queryTypeByCondition")
                .setNetData("type", 1)
                .setCallBack(new NetDataBack<MyRanchAddListBean>() {
                    @Override
                    public void success(MyRanchAddListBean myRanchAddListBean) {
                        MyRanch10Activity.this.myRanchAddListBean = myRanchAddListBean;
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * Every call inflates a new content view and creates a new PopupWindow, replacing the previous
     * ones. Type 2 offers the fixed ids 1 and 0, and type 1 lists the cached breed types.
     */
    private void showPopwindow(int type) {
        List<MyRanchAddXuanBena> list = new ArrayList<>();
        list.clear();

        if (type == 1) {
            List<MyRanchAddListBean.CbBaseTypeListBean> cbBaseTypeList = myRanchAddListBean.getCbBaseTypeList();
            for (int i = 0; i < cbBaseTypeList.size(); i++) {
                list.add(new MyRanchAddXuanBena(cbBaseTypeList.get(i).getId(), cbBaseTypeList.get(i).getName()));
            }
        } else if (type == 2) {
            list.add(new MyRanchAddXuanBena(1, "雄性"));
            list.add(new MyRanchAddXuanBena(0, "雌性"));
        }

        // The screen metrics are only printed to standard output and play no part in sizing the
        // popup.
        final DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        System.out.println("width-display :" + dm.widthPixels);
        System.out.println("heigth-display :" + dm.heightPixels);

        contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_new, null);
        LinearLayout mRlClose = (LinearLayout) contentView.findViewById(R.id.line);
        RecyclerView refreshRecycle = (RecyclerView) contentView.findViewById(R.id.super_recycle);
        refreshRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        MyRanchListNewAddAdapter mAdapter = new MyRanchListNewAddAdapter(mContext);
        mAdapter.setDatas(list, true);
        refreshRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position, int id, String title) {
                if (type == 2) {
                    mText3.setRightText(title);
                    sexId = id;
                    popupWindow.dismiss();
                } else if (type == 1) {
                    mText3.setRightText(title);
                    colorID = id;
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A non-null background is needed for outside touches to dismiss a PopupWindow on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * Holds the view of the popup last built by showPopwindow. It is null until the first call.
     */
    private View contentView;

    /**
     * showPopwindow must run first, because this method uses both popupWindow and contentView.
     */
    public void openPopWindow(View v) {
        //在屏幕底部显示弹窗
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

}
