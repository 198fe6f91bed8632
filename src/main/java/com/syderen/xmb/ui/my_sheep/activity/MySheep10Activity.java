/*
 * A form that adds or edits a breed conversion record ("转品种") for the animal in SPConfig.NID.
 * initDatas reads the "tyepId" and "type" extras. In mode 2 it loads the saved record with
 * excuteQuer, and the submit button sends an update. In any other mode it fills in today's date,
 * and submit checks that a breed and a sex are chosen before it sends an add. The breed list is
 * fetched once at start into myRanchAddListBean, which the breed picker reads. The sex picker is a
 * bottom popup built by showPopwindow. The pickers and the loaded record fill porTypeId,
 * rootTypeId and sexId, which the two requests send. The header's right text opens
 * MySheep10ListActivity.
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

/**
 * 转品种记录
 */
public class MySheep10Activity extends XActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle,mTvRight;
    private CustomTextView mText1,mText2,mText3,mText4;
    private Button mSubmit;
    /**
     * Only the value 2 chooses edit mode. Any other value, including -1 when the extra is missing,
     * chooses the add path.
     */
    private int type;//判断是新增还是修改
    private MyRanchAddListBean myRanchAddListBean;
    private PopupWindow popupWindow;
    private View contentView;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * typeId is the record id from the "tyepId" extra (-1 when it is missing). It is put in the
     * query path and sent as "id" on update. The add request sends porTypeId as the breed, and the
     * update request sends rootTypeId.
     */
    private   int typeNewId,typeId,porTypeId,rootTypeId;
    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the date held in the calendar field, which is set when the
                // activity is created, not on the text already shown in mText1.
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode submits straight away. Add mode first needs the breed (mText2) and the
                // sex (mText3) text to be non-empty.
                if (type==2) {
                    excuteNetNew();
                }else {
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
            public void onClick(View view) {
                goActivity(MySheep10ListActivity.class);
            }
        });
        mText2.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list in this popup comes from myRanchAddListBean. That field is set only
                // when excuteNetList's response arrives, and it is null until then.
                DialogUtils.Builder builder = new DialogUtils.Builder();
                builder.setContext(mContext)//上下文
                        .setRootView(RootviewFactory.getVerticalLinearlayout(mContext))
                        .setPopupWindow(new PopupWindow(mContext))//弹窗
                        .addView(new MyRanchListView().createMyRanchList(new OnItemClick() {
                            @Override
                            public void onClick(int id, String name) {
                                mText2.setRightText(name);
                                // The breed picker stores the chosen id in porTypeId and rootTypeId.
                                // The add request sends porTypeId as rootTypeId.
                                porTypeId = id;
                                rootTypeId = id;
                            }
                        }, builder, myRanchAddListBean));

                //构造dialog
                new DialogUtils()
                        .setBuilder(builder)
                        .showPop2(mRootView);
            }
        });
        mText3.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showPopwindow must run first, because it creates popupWindow and contentView,
                // which openPopWindow uses. Argument 2 builds the fixed male and female options.
                showPopwindow(2);
                openPopWindow(getCurrentFocus());
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("转品种");
        mTvRight.setText("转品种记录");
        // The key is spelled "tyepId", the same spelling the list screen uses when it starts this
        // form. Both extras default to -1.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type= getIntent().getIntExtra("type", -1);
        // The breed list is requested in both modes, so the picker can also change the breed of a
        // record being edited.
        excuteNetList();
        if (type==2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        }else{
            // In add mode the date field starts as today, formatted as a four-digit year,
            // two-digit month and two-digit day joined by hyphens.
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
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Created once with Locale.CHINA. It only gives the date the picker opens on, and picked dates
     * are not written back into it.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private SimpleDateFormat simpleDateFormat;

    private Date date;

    /**
     * Holds 1 for male and 0 for female, matching the popup options and the values in a loaded
     * record. It is 0 until one of these sets it.
     */
    private int sexId;
    private int colorID;
    private int eartagTypeId;

    /**
     * Writes the picked date into tv as year-month-day with zero padding. DatePicker months count
     * from zero, so monthOfYear 2 and day 7 become "-03-07".
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                                  int dayOfMonth) {
                // 更新EditText控件日期 小于10加0
                tv.setRightText(new StringBuilder()
                        .append(year)
                        .append("-")
                        .append((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1))
                        .append("-")
                        .append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth)
                        .toString());
            }
        }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Sends an add request made of the form fields and the saved ids through GetNetData. On status
     * 200 it shows the server message and closes the form.
     */
    private void excuteNet() {
        NetUtils.Load()
              .setUrl("cbLivestockConversionRecord/add")
              .isShow(false)
                .setNetData("conversionDate",mText1.getRightText())
                .setNetData("rootTypeId",porTypeId)//转种时的品种
                .setNetData("description",mText4.getRightText())
                .setNetData("sex",sexId)
                .setNetData("livestockId",SPConfig.NID)
              .setCallBack(new NetUtils.NetCallBack(){
                  @Override
                  public void success(BaseResponse entity) {
                      if (entity.getStautscode() == 200) {
                          ToastUtil(entity.getMsg());
                          finishSelf();
                      }
                  }
              }).GetNetData(mContext);
    }


    /**
     * Sends the same fields as the add request plus the record "id" (typeId), and uses rootTypeId
     * as the breed. On status 200 it closes the form the same way.
     */
    private void excuteNetNew() {
        NetUtils.Load()
              .setUrl("cbLivestockConversionRecord/update")
              .isShow(false)
                .setNetData("id",typeId)
                .setNetData("conversionDate",mText1.getRightText())
                .setNetData("rootTypeId",rootTypeId)//转种时的品种
                .setNetData("description",mText4.getRightText())
                .setNetData("sex",sexId)
                .setNetData("livestockId",SPConfig.NID)
              .setCallBack(new NetUtils.NetCallBack(){
                  @Override
                  public void success(BaseResponse entity) {
                      if (entity.getStautscode() == 200) {
                          ToastUtil(entity.getMsg());
                          finishSelf();
                      }
                  }
              }).GetNetData(mContext);
    }

    /**
     * 查询
     */
    private void excuteQuer() {
        // Loads the record to edit and copies its date, breed name, sex and description into the
        // form. It also copies the ids that the update request sends.
        NetUtils.Load()
              .setUrl("cbLivestockConversionRecord/queryByID/"+typeId)
              .isShow(false)
              .setCallBack(new NetDataBack<MyRanch10QuerBean>() {
                  @Override
                  public void success(MyRanch10QuerBean entity) {
                      MyRanch10QuerBean.CbLivestockConversionRecordVoBean vo = entity.getCbLivestockConversionRecordVo();
                      mText1.setRightText(vo.getConversionDate());
                      mText2.setRightText(vo.getRootTypeName());
                      sexId=vo.getSex();
                      // porTypeId and rootTypeId are both filled from the loaded record. A later
                      // breed pick overwrites both.
                      porTypeId=vo.getTypeId();
                      rootTypeId=vo.getRootTypeId();
                      // Sex 1 shows "雄性" and sex 0 shows "雌性". Any other value leaves mText3 as it
                      // was.
                      if(vo.getSex()==1) {
                          mText3.setRightText("雄性");
                      }
                      if(vo.getSex()==0) {
                          mText3.setRightText("雌性");
                      }
                      mText4.setRightText(vo.getDescription());
                  }
              }).LoadNetData(mContext);
    }

    /**
     * 查询品种类型列表
     */
    private void excuteNetList() {
        // Asks for base types with "type" = 2, which the breed picker uses. The result is only
        // stored here, and the popup reads it when it is opened.
        NetUtils.Load()
              .setUrl("cbBaseType/queryTypeByCondition")
              .setNetData("type",2)
              .setCallBack(new NetDataBack<MyRanchAddListBean>() {
                  @Override
                  public void success(MyRanchAddListBean entity) {
                      myRanchAddListBean = entity;
                  }
              }).GetNetData(mContext);
    }

    /**
     * Rebuilds the popup on every call. Mode 1 lists the breed types from myRanchAddListBean, and
     * mode 2 lists two fixed options: male with id 1 and female with id 0.
     */
    private void showPopwindow(int type) {
        List<MyRanchAddXuanBena> list = new ArrayList<>();
        list.clear();
        if (type == 1) {
            List<MyRanchAddListBean.CbBaseTypeListBean> xbean = myRanchAddListBean.getCbBaseTypeList();
            for (int i = 0; i <xbean.size() ; i++) {
                list.add(new MyRanchAddXuanBena(xbean.get(i).getId(), xbean.get(i).getName()));
            }
        }else  if (type == 2) {
            list.add(new MyRanchAddXuanBena(1, "雄性"));
            list.add(new MyRanchAddXuanBena(0, "雌性"));
        }

        // The screen size is only printed to standard output. The popup's size comes from the
        // layout params below.
        DisplayMetrics outMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);//获取屏幕尺寸
        System.out.println("width-display :" + outMetrics.widthPixels);
        System.out.println("heigth-display :" + outMetrics.heightPixels);

        LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
        contentView = layoutInflater.inflate(R.layout.pop_new, null);//将弹出窗布局xml转换为View对象
        LinearLayout line = (LinearLayout) contentView.findViewById(R.id.line);//获取xml布局中相应的View
        RecyclerView super_line = (RecyclerView) contentView.findViewById(R.id.super_recycle);//获取xml布局中相应的View
        super_line.setLayoutManager(new LinearLayoutManager(mContext));
        MyRanchListNewAddAdapter adapter = new MyRanchListNewAddAdapter(mContext);
        adapter.setDatas(list, true);
        super_line.setAdapter(adapter);
        adapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position, int id, String name) {
                // Both branches write the chosen name into mText3 and close the popup. Mode 2
                // stores the id in sexId, and mode 1 stores it in colorID.
                if (type == 2) {
                    mText3.setRightText(name);
                    sexId = id;
                    popupWindow.dismiss();
                }else  if (type == 1) {
                    mText3.setRightText(name);
                    colorID = id;
                    popupWindow.dismiss();
                }

            }
        });
        //创建一个弹窗的实例，宽度铺满，高度自适应
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with a background drawable and outside touches turned on, so a tap outside
        // the popup closes it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置显示风格
        popupWindow.setOutsideTouchable(true);//窗口外可触摸
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);//弹窗动画
    }
    /**
     * Shows the popup built last by showPopwindow at the bottom of the window, using contentView
     * for the placement.
     */
    public void openPopWindow(View view) {
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch10;
    }
}
