/*
 * Screen for entering a new cattle record, editing an existing one, or viewing one read-only,
 * chosen by the "type" intent extra. initViews binds the views, and initDatas picks the mode: it
 * loads a record by SPConfig.NID, restores the last entry from SPConfig statics, or starts blank,
 * and it always fetches the breed list. Choosing a breed (mText2) fetches the sub-type list for
 * mText9, and choosing a sub-type fetches the colour list for mText5; each picker reads whichever
 * response was last stored in its field. Submit validates the fields in order, fills
 * MyRanchAddBean and posts it as JSON to an update or an add endpoint. Photos pass through the
 * static six-slot SPConfig.sPhoto array, which onResume reads.
 */
package com.syderen.xmb.ui.my_ranch.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.base.ui.XPhotoActivity;
import com.syderen.eastbasemodule.customViews.CustomPhotoView;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.eastbasemodule.customViews.popup.DialogUtils;
import com.syderen.eastbasemodule.customViews.popup.OnItemClick;
import com.syderen.eastbasemodule.customViews.popup.factory.RootviewFactory;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanchAddBean;
import com.syderen.xmb.bean.MyRanchAddListBean;
import com.syderen.xmb.bean.MyRanchAddQuerBean;
import com.syderen.xmb.bean.MyRanchAddXuanBena;
import com.syderen.xmb.bean.MyRanchHuaBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchListNewAddAdapter;
import com.syderen.xmb.views.MyRanchListView;
import com.google.gson.Gson;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 牛只信息录入
 */
public class MyRanchAddActivity extends XPhotoActivity{
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private CustomTextView mText5;
    private CustomTextView mText6;
    private CustomTextView mText7;
    private CustomTextView mText8;
    private CustomTextView mText9;
    private CustomPhotoView mTextphoto;
    private Button mSubimt;
    /**
     * One instance is reused for the whole screen. excuteQuer sets its creator type, and each
     * submit overwrites its fields before Gson serialises it.
     */
    private MyRanchAddBean myRanchAddBean=new  MyRanchAddBean();//申报牛只录入
    /**
     * Filled by excuteNetList when the screen opens and used as the list for the mText2 breed
     * picker; it stays null until that response arrives.
     */
    private MyRanchAddListBean myRanchAddListBean;//牛品种列表请求成功后的数据
    /**
     * Filled by excuteNetTwoList after a breed is chosen and used as the list for the mText9
     * sub-type picker.
     */
    private MyRanchAddListBean myRanchAddListNewBean;//行情牛品种列表请求成功后的数据

    /**
     * Filled by excuteNetNewList and read by showPopwindow(2) to build the colour choices.
     */
    private MyRanchHuaBean myRanchHuaBean;//毛色列表


    private int sexId=-1; //性别ID 0-雌性，1-雄性，-1没选择
    /**
     * rootTypeId and typeId are the ids sent on submit and in the colour request. They are set by
     * the pickers, by a loaded record, or by the mode-4 restore.
     */
    private int rootTypeId;  //品种ID 基名
    private int typeId; //品名
    private int colorID; //毛色ID
    private int eartagTypeId; //冻精和耳标ID 0-冻精 1-耳标
    /**
     * Both the breed picker and the sub-type picker overwrite this. It is only the parent filter
     * for the type-list request.
     */
    private int parentId;//二级id
    /**
     * Screen mode read in initDatas, or -1 when the extra is absent: 2 edits, 3 is read-only
     * (every picker listener returns early), 4 restores the last entry, and any other value starts
     * a blank record.
     */
    private int type;//类型
    /**
     * Both are rebuilt by every showPopwindow call. openPopWindow shows the current popupWindow.
     */
    private View contentView;//PopupWindow的limian
    private PopupWindow popupWindow;//PopupWindow
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    private int benType=1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    @Override
    protected void initListeners() {

        mText3.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==3){
                    return;
                }
            }
        });




        // Breed picker. It builds a popup that lists myRanchAddListBean through MyRanchListView
        // and shows it over mRootView.
        mText2.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==3){
                    return;
                }
                DialogUtils.Builder builder = new DialogUtils.Builder();
                builder.setContext(mContext)
                        .setRootView(RootviewFactory.getVerticalLinearlayout(mContext))
                        .setPopupWindow(new PopupWindow(mContext))
                        .addView(new MyRanchListView().createMyRanchList(new OnItemClick() {
                            @Override
                            public void onClick(int code, String msg) {
                                // The old text must be read before setRightText replaces it. If
                                // the two lines were swapped, the names would always match and the
                                // dependent fields would never be cleared.
                                String oldName = mText2.getRightText(false);
                                mText2.setRightText(msg);
                                // The breed id becomes both rootTypeId and parentId, so
                                // excuteNetTwoList asks for the children of this breed.
                                parentId=code;
                                rootTypeId=code;
                                // If the name differs from the name shown before this choice,
                                // the dependent sub-type and colour fields are cleared.
                                if (!msg.equals(oldName)) {
                                    mText9.setRightText("");
                                    mText5.setRightText("");
                                }
                                excuteNetTwoList();

                                // Two breed names fix the sex and lock the sex field. Any other
                                // breed resets sexId to -1 and unlocks the field, so the sex
                                // picker opens again.
                                if (msg.equals("基础母牛")){
                                    mText4.setRightText("雌性");
                                    mText4.setEditClickStyle(false);
                                    sexId=0;
                                }else if (msg.equals("种公牛")){
                                    mText4.setRightText("雄性");
                                    mText4.setEditClickStyle(false);
                                    sexId=1;
                                }else {
                                    mText4.setRightText("请选择性别");
                                    mText4.setEditClickStyle(true);
                                    sexId=-1;
                                }
                            }
                        }, builder, myRanchAddListBean));

                DialogUtils dialogUtils = new DialogUtils().setBuilder(builder);
                dialogUtils.showPop2(mRootView);
            }
        });





        // Sub-type picker. It lists myRanchAddListNewBean, which holds the children fetched for
        // the last breed chosen.
        mText9.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==3){
                    return;
                }
                DialogUtils.Builder builder = new DialogUtils.Builder();
                builder.setContext(mContext)
                        .setRootView(RootviewFactory.getVerticalLinearlayout(mContext))
                        .setPopupWindow(new PopupWindow(mContext))
                        .addView(new MyRanchListView().createMyRanchList(new OnItemClick() {
                            @Override
                            public void onClick(int code, String msg) {
                                mText9.setRightText(msg);
                                // The sub-type id becomes typeId, which is submitted, and also
                                // parentId. excuteNetNewList then replaces myRanchHuaBean with the
                                // colours for this typeId and the current rootTypeId.
                                typeId=code;
                                parentId=code;
                                excuteNetNewList();
                            }
                        }, builder, myRanchAddListNewBean));
                DialogUtils dialogUtils = new DialogUtils().setBuilder(builder);
                dialogUtils.showPop2(mRootView);

            }
        });





        mText4.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==3){
                    return;
                }
                // The picker opens only while sexId is -1. After a breed sets the sex, or after a
                // restored entry or a loaded record supplies one, sexId is no longer -1 and taps
                // are ignored.
                if (sexId==-1){
                    // showPopwindow must run before openPopWindow, because it creates the
                    // popupWindow that openPopWindow shows.
                    showPopwindow(1);
                    openPopWindow(getCurrentFocus());
                }
            }
        });
        mText5.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==3){
                    return;
                }
                //单选

                if (TextUtils.isEmpty(mText2.getRightText())){
                    ToastUtil("请先选择品名称");
                }else {
                    if (TextUtils.isEmpty(mText9.getRightText())){
                        ToastUtil("请先选择种名称");
                    }else {
                        showPopwindow(2);
                        openPopWindow(getCurrentFocus());
                    }
                }


            }
        });
        mText6.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==3){
                    return;
                }
                //单选
                showPopwindow(3);
                openPopWindow(getCurrentFocus());
            }
        });
        mTextphoto.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==3){
                    return;
                }

                //九宫格禁用时不响应
                if (!mTextphoto.isCanClick()) {
                    return;
                }
                //清空缓存
                SPConfig.sPhoto = new String[6];
                Intent intent = new Intent(mContext, MyRanchAddPhotoActivity.class);
                intent.putExtra("photo", mTextphoto.getPhoto());
                intent.putExtra("free", true);
                startActivity(intent);
            }
        });
        mSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in a fixed order: ear tag, breed, age, sex, colour, sub-type.
                // The first empty field shows its toast and stops the submit.
                if (TextUtils.isEmpty(mText1.getRightText(false))){
                    ToastUtil("请输入耳标编号");
                }else {
                    if (TextUtils.isEmpty(mText2.getRightText(false))){
                        ToastUtil("请选择品名称");
                    }else {
                        if (TextUtils.isEmpty(mText3.getRightText(false))){
                            ToastUtil("请输入牛龄");
                        }else {
                            if (TextUtils.isEmpty(mText4.getRightText(false))){
                                ToastUtil("请选择性别");
                            }else {
                                if (TextUtils.isEmpty(mText5.getRightText(false))){
                                    ToastUtil("请选择花色");
                                }else {
                                    if (TextUtils.isEmpty(mText9.getRightText(false))){
                                        ToastUtil("请选择种名称");
                                    }else {
                                        // Age text of exactly "0", "00" or "000" is rejected as a
                                        // zero age even though the field is not empty.
                                        if ("0".equals(mText3.getRightText())||"00".equals(mText3.getRightText())||"000".equals(mText3.getRightText())){
                                            ToastUtil("请输入牛龄");
                                        }else {
                                            // The ear-tag type is always 1 here. The birthday is
                                            // derived from the age in months by calDate, and empty
                                            // sire or dam tags are sent as empty strings.
                                            myRanchAddBean.setEartagType(1);
                                            myRanchAddBean.setEartag(mText1.getRightText(false));
                                            myRanchAddBean.setTypeId(typeId);
                                            myRanchAddBean.setRootTypeId(rootTypeId);
                                            myRanchAddBean.setSex(sexId);
                                            myRanchAddBean.setBirthday(calDate(mText3.getRightNewText(false)));
                                            myRanchAddBean.setHairColorId(colorID);
                                            myRanchAddBean.setMotherEartag(TextUtils.isEmpty(mText8.getRightText(false))?"":mText8.getRightText(false));
                                            myRanchAddBean.setFatherEartagType(eartagTypeId);
                                            myRanchAddBean.setFatherEartag(TextUtils.isEmpty(mText7.getRightText(false))?"":mText7.getRightText(false));
                                            String [] photo = mTextphoto.getPhoto();
                                            List<MyRanchAddBean.CbLivestockImageVo> list = new ArrayList<>();
                                            list.clear();
                                            // Only non-empty photo slots become image entries, in
                                            // slot order. For example, slots "a", "", "b", "", "",
                                            // "" give two entries.
                                            for (int i = 0; i < photo.length; i++) {
                                                if (!TextUtils.isEmpty(photo[i]) && !"".equals(photo[i])) {
                                                    list.add(new MyRanchAddBean.CbLivestockImageVo(photo[i]));
                                                }
                                            }

                                            myRanchAddBean.setImageList(list);
                                            // Edit mode sends the record id from SPConfig.NID to
                                            // the update endpoint. Every other mode stores the
                                            // entry for a later restore and then posts it to the
                                            // add endpoint.
                                            if (type==2){
                                                myRanchAddBean.setId(SPConfig.NID);
                                                excuteNewSubmit(new Gson().toJson(myRanchAddBean));
                                            }else {
                                                // initDatas reads these statics back in mode 4. The
                                                // ids are stored crosswise (TYPE_ID holds rootTypeId
                                                // and ROOTTYPE_ID holds typeId), and the restore
                                                // reverses that same mapping, so the values
                                                // round-trip. AGE goes up on every add request,
                                                // before the server replies.
                                                SPConfig.TYPE_ID=rootTypeId;
                                                SPConfig.TYPE_NAME=mText2.getRightText(false);
                                                SPConfig.ROOTTYPE_ID=typeId;
                                                SPConfig.ROOTTYPE_NAME=mText9.getRightText(false);
                                                SPConfig.BIRTHDAY=mText3.getRightText(false);
                                                SPConfig.SEX_ID=sexId;
                                                SPConfig.SEX_NAME=mText4.getRightText(false);
                                                SPConfig.COLOR_ID=colorID;
                                                SPConfig.COLOR_NAME=mText5.getRightText(false);
                                                SPConfig.EARTAGTYPE_ID=eartagTypeId;
                                                SPConfig.FATHERRARTAG=mText7.getRightText(false);
                                                SPConfig.MATHERARTAG=mText8.getRightText(false);
                                                SPConfig.AGE=SPConfig.AGE+1;
                                                excuteSubmit(new Gson().toJson(myRanchAddBean));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // The breed list is requested first in every mode, so the breed picker has data even in
        // edit mode.
        mTvTitle.setText("牛只录入");
        excuteNetList();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date=new Date(System.currentTimeMillis());//获取当前时间
        // Without the extra the mode is -1, which leaves a blank, editable new record.
        type=getIntent().getIntExtra("type",-1);
        // Edit mode locks the ear tag, which is the record's identifying field, and then loads the
        // record.
        if (type==2){
            mTvTitle.setText("修改信息");
            mText1.setRightEditable(false);//不可点击
            mText1.setEditClickStyle(false);
            excuteQuer();
        }else if (type==3){
            // Read-only mode hides submit and locks every field. excuteQuer then fills them from
            // the server.
            mTvTitle.setText("牛只信息");
            mSubimt.setVisibility(View.GONE);
            excuteQuer();
            mText1.setRightEditable(false);//不可点击
            mText1.setLeftRequired(false);
            mText1.setEditClickStyle(false);

            mText2.setLeftRequired(false);
            mText2.setEditClickStyle(false);
            mText2.setRightEditable(false);

            mText3.setRightEditable(false);
            mText3.setEditClickStyle(false);
            mText3.setLeftRequired(false);


            mText4.setRightEditable(false);
            mText4.setEditClickStyle(false);
            mText4.setLeftRequired(false);

            mText5.setRightEditable(false);
            mText5.setEditClickStyle(false);
            mText5.setLeftRequired(false);

            mText6.setRightEditable(false);
            mText6.setEditClickStyle(false);
            mText6.setLeftRequired(false);

            mText7.setRightEditable(false);
            mText7.setEditClickStyle(false);
            mText7.setEditClickStyle(false);

            mText8.setRightEditable(false);
            mText8.setEditClickStyle(false);
            mText8.setEditClickStyle(false);

            mText9.setRightEditable(false);
            mText9.setEditClickStyle(false);
            mText9.setLeftRequired(false);


            mTextphoto.setRightEditable(false);
            mTextphoto.setEditClickStyle(false);
            mTextphoto.setLeftRequired(false);

        }
        // Restores the values saved by the last add. The sire-tag label is set only for ids 1 and
        // 0. The colour list is requested so that the colour picker matches the restored ids.
        if (type==4){//回显上次录入的数据
            rootTypeId=SPConfig.TYPE_ID;
            mText2.setRightText(SPConfig.TYPE_NAME);
            typeId=SPConfig.ROOTTYPE_ID;
            mText9.setRightText(SPConfig.ROOTTYPE_NAME);
            mText3.setRightText(SPConfig.BIRTHDAY);
            sexId=SPConfig.SEX_ID;
            mText4.setRightText(SPConfig.SEX_NAME);
            colorID=SPConfig.COLOR_ID;
            mText5.setRightText(SPConfig.COLOR_NAME);
            eartagTypeId=SPConfig.EARTAGTYPE_ID;
            if (SPConfig.EARTAGTYPE_ID==1){
                mText6.setRightText("耳标");
            }else if (SPConfig.EARTAGTYPE_ID==0){
                mText6.setRightText("冻精");
            }
            mText7.setRightText(SPConfig.FATHERRARTAG);
            mText8.setRightText(SPConfig.MATHERARTAG);
            excuteNetNewList();
        }
    }

    @Override
    protected void initViews() {
        // Binds every view once. The listeners in initListeners depend on these fields being set.
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTextView) findViewById(R.id.text1);
        mText2 = (CustomTextView) findViewById(R.id.text2);
        mText3 = (CustomTextView) findViewById(R.id.text3);
        mText4 = (CustomTextView) findViewById(R.id.text4);
        mText5 = (CustomTextView) findViewById(R.id.text5);
        mText6 = (CustomTextView) findViewById(R.id.text6);
        mText7 = (CustomTextView) findViewById(R.id.text7);
        mText8 = (CustomTextView) findViewById(R.id.text8);
        mText9 = (CustomTextView) findViewById(R.id.text9);
        mTextphoto = (CustomPhotoView) findViewById(R.id.textphoto);
        mSubimt = (Button) findViewById(R.id.subimt);
        // Blanks all six photo slots on leaving. Without this, the next time this screen resumes,
        // onResume would find slot 0 set and show stale photos.
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
                SPConfig.sPhoto[0] = "";
                SPConfig.sPhoto[1] = "";
                SPConfig.sPhoto[2] = "";
                SPConfig.sPhoto[3] = "";
                SPConfig.sPhoto[4] = "";
                SPConfig.sPhoto[5] = "";
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_add;
    }


    /**
     * 请求数据
     */
    private void excuteNetList() {
        // When initDatas calls this, parentId is still 0, so the condition argument parentId > 0
        // is false. The response is kept as the breed list.
        NetUtils.Load().setUrl("cbBaseType/queryTypeByCondition")
                .setNetData("parentId", parentId, parentId > 0)
                .setNetData("type", 1)
                .setCallBack(new NetDataBack<MyRanchAddListBean>() {
                    @Override
                    public void success(MyRanchAddListBean data) {
                        myRanchAddListBean=data;
                    }
                })
                .GetNetData(mContext);
    }

    private void excuteNetTwoList() {
        // Same endpoint, called with the chosen breed as parentId. The result goes to a separate
        // field so that the breed list is not overwritten.
        NetUtils.Load().setUrl("cbBaseType/queryTypeByCondition")
                .setNetData("parentId", parentId, parentId > 0)
                .setNetData("type", 1)
                .setCallBack(new NetDataBack<MyRanchAddListBean>() {
                    @Override
                    public void success(MyRanchAddListBean data) {
                        myRanchAddListNewBean=data;
                    }
                })
                .GetNetData(mContext);
    }



    private void excuteNetNewList() {
        // Requests colours for the current typeId and rootTypeId, with p as 1, r as 10 and type as
        // 1. Each success replaces myRanchHuaBean.
        NetUtils.Load().setUrl("cbBaseHaircolor/queryAll")
                .setNetData("p", 1)
                .setNetData("r", 10)
                .setNetData("type", 1)
                .setNetData("typeId", typeId)
                .setNetData("rootTypeId", rootTypeId)
                .setCallBack(new NetDataBack<MyRanchHuaBean>() {
                    @Override
                    public void success(MyRanchHuaBean data) {
                        myRanchHuaBean=data;
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * 修改数据
     */
    private void excuteNewSubmit(String toJson) {
        // The server message is toasted for any status. Only status 200 closes the screen and
        // blanks the photo slots.
        NetUtils.Load()
                .setUrl("cbLivestock/update")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode()==200){
                            finishSelf();
                            SPConfig.sPhoto[0] = "";
                            SPConfig.sPhoto[1] = "";
                            SPConfig.sPhoto[2] = "";
                            SPConfig.sPhoto[3] = "";
                            SPConfig.sPhoto[4] = "";
                            SPConfig.sPhoto[5] = "";
                        }
                    }
                })
                .postJson(mContext, toJson);
    }


    /**
     * 提交数据
     */
    private void excuteSubmit(String toJson) {
        // Works like excuteNewSubmit but posts to the add endpoint. It is reached for every mode
        // except edit.
        NetUtils.Load()
                .setUrl("cbLivestock/add")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode()==200){
                            finishSelf();
                            SPConfig.sPhoto[0] = "";
                            SPConfig.sPhoto[1] = "";
                            SPConfig.sPhoto[2] = "";
                            SPConfig.sPhoto[3] = "";
                            SPConfig.sPhoto[4] = "";
                            SPConfig.sPhoto[5] = "";
                        }
                    }
                })
                .postJson(mContext, toJson);
    }

    /**
     * 修改查询
     */
    private void excuteQuer() {
        // Loads the record with id SPConfig.NID. Copying its ids into the state fields means a
        // later submit keeps them even if the user picks nothing.
        NetUtils.Load().setUrl("cbLivestock/queryByID/"+SPConfig.NID)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanchAddQuerBean>() {
                    @Override
                    public void success(MyRanchAddQuerBean data) {
                        rootTypeId=data.getCbLivestockVo().getRootTypeId();
                        typeId=data.getCbLivestockVo().getTypeId();
                        sexId=data.getCbLivestockVo().getSex();
                        eartagTypeId=data.getCbLivestockVo().getFatherEartagType();
                        myRanchAddBean.setCreatorType(1);
                        colorID=data.getCbLivestockVo().getHairColorId();
                        mText1.setRightText(data.getCbLivestockVo().getEartag());
                        mText2.setRightText(data.getCbLivestockVo().getRootTypeName());
                        mText5.setRightText(data.getCbLivestockVo().getHairColorName());

                        String tempBirthday=data.getCbLivestockVo().getBirthday();

                        // Turns the stored birthday into an age in months with cutBirthday, the
                        // reverse of calDate, which rebuilds the birthday on submit.
                        mText3.setRightText(cutBirthday(tempBirthday)+"");

                        // Labels are set only for 1 and 0. Any other value leaves the sex text as
                        // it was.
                        if (data.getCbLivestockVo().getSex()==1){
                            mText4.setRightText("雄性");
                        }else if (data.getCbLivestockVo().getSex()==0){
                            mText4.setRightText("雌性");
                        }

                        if (data.getCbLivestockVo().getFatherEartagType()==0){
                            mText6.setRightText("冻精");
                        }else if (data.getCbLivestockVo().getFatherEartagType()==1){
                            mText6.setRightText("耳标");
                        }


                        mText7.setRightText(data.getCbLivestockVo().getFatherEartag());
                        mText8.setRightText(data.getCbLivestockVo().getMotherEartag());
                        mText9.setRightText(data.getCbLivestockVo().getTypeName());
                        List<MyRanchAddQuerBean.CbLivestockVoBean.ImageListBean> tempList = data.getCbLivestockVo().getImageList();
                        // URLs are copied in order into six slots, the same size as
                        // SPConfig.sPhoto.
                        String[] images=new String[6];
                        if (tempList != null && tempList.size() > 0) {
                            for (int i = 0; i < tempList.size(); i++) {
                                images[i] = tempList.get(i).getImageUrl();
                            }
                            //展示图片
                            mTextphoto.setImage(images);
                        }else {
                            // With no images, read-only mode hides the photo grid. Edit mode keeps
                            // it so photos can be added.
                            if (type==3){
                                mTextphoto.setVisibility(View.GONE);//图片没有时，不显示
                            }
                        }
                        // Colours are requested only after typeId and rootTypeId have been set
                        // from the record, so the colour picker matches it.
                        excuteNetNewList();
                    }
                }).LoadNetData(mContext);
    }


    /**
     * 传入牛龄（月），返回推算的出生日期（yyyy-MM-15）
     * @param time 牛龄（月）
     * @return 出生日期，牛龄为空时返回空串
     */
    private String calDate(String time) {
        // Counts months as year*12+month for now and subtracts the age. It returns "" when the age
        // text is null or empty.
        String now = "";
        String num = "";
        if ("".equals(time) || time == null) {

        } else {
            Calendar a = Calendar.getInstance();
            int yearNum = a.get(Calendar.YEAR);//年
            int muthNum = a.get(Calendar.MONTH) + 1;//月
            int temtime = yearNum * 12 + muthNum;
            // parseInt throws NumberFormatException for text that is not an integer.
            int birthNum = Integer.parseInt(time);
            int temAge = temtime - birthNum;//差值（月）
            int age = temAge / 12;//年份
            int muth = temAge % 12;//月份
            // A remainder of 0 means December of the previous year. For example, 120 months gives
            // age 10 and remainder 0, which becomes "9-12-15"; 123 months gives "10-03-15", with a
            // single-digit month zero-padded. The day is always 15.
            if (muth == 0) {
                age = age - 1;
                num = String.valueOf(age) + "-" + "12" + "-" + "15";
            } else {
                if (muth < 10) {
                    num = String.valueOf(age) + "-" + "0" + String.valueOf(muth) + "-" + "15";
                } else {
                    num = String.valueOf(age) + "-" + String.valueOf(muth) + "-" + "15";
                }
            }
            now = num;
        }
        return now;
    }






    /**
     * Static date picker that opens on the given calendar's day and writes the pick into tv as
     * yyyy-MM-dd. DatePicker months are zero-based, so one is added: month 2 and day 5 give
     * "-03-05".
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        DatePickerDialog dialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // 此处得到选择的时间，可以进行你想要的操作
                tv.setRightText(year + "-" +
                        ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-"
                        + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
            }
        }
                , calendar.get(Calendar.YEAR)    // 传入年份
                , calendar.get(Calendar.MONTH)   // 传入月份
                , calendar.get(Calendar.DAY_OF_MONTH)    // 传入天数
        );
        // The current time is the maximum date, so future days cannot be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    DateFormat format = DateFormat.getDateTimeInstance();
    Calendar calendar = Calendar.getInstance(Locale.CHINA);

    /**
     * 将时间转化为时间戳
     */
    public static String dateToStamp(String s) throws ParseException {
        // Parses yyyy-MM-dd in the default time zone and returns the epoch milliseconds as text.
        // Text that does not parse throws ParseException.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * Today's date formatted as yyyy-MM-dd.
     */
    public static String getTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * 将时间戳转化为时间
     */
    public static String stampToDate(String s) {
        // Reverse of dateToStamp: milliseconds text to yyyy-MM-dd. new Long throws
        // NumberFormatException on non-numeric text.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }


    /**
     * The parameter type hides the mode field inside this method: 1 builds the sex choices, 2 the
     * colour choices, 3 the sire-tag kinds. Each call builds a new adapter, contentView and
     * popupWindow.
     */
    private void showPopwindow(int type) {
        List<MyRanchAddXuanBena> list=new ArrayList<>();
        list.clear();
        if (type==1){
            list.add(new MyRanchAddXuanBena(1,"雄性"));
            list.add(new MyRanchAddXuanBena(0,"雌性"));
        }else if (type==2){

            // Uses the last colour response. Before any response has arrived the list is empty.
            List<MyRanchHuaBean.CbLivestockHaircolorListBean> tempList=myRanchHuaBean==null?null:myRanchHuaBean.getCbLivestockHaircolorList();
            if (tempList!=null){
                for (int j = 0; j < tempList.size(); j++) {
                    list.add(new MyRanchAddXuanBena(tempList.get(j).getId(),tempList.get(j).getName()));
                }
            }



        }else if (type==3){
                list.add(new MyRanchAddXuanBena(1,"耳标"));
                list.add(new MyRanchAddXuanBena(0,"冻精"));
        }
        // The display metrics are only printed and do not affect the popup size.
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        System.out.println("width-display :" + dm.widthPixels);
        System.out.println("heigth-display :" + dm.heightPixels);
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_new, null);
        LinearLayout line = (LinearLayout)contentView.findViewById(R.id.line);
        RecyclerView superRecycle=(RecyclerView) contentView.findViewById(R.id.super_recycle);
        superRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        MyRanchListNewAddAdapter myRanchListNewAddAdapter = new MyRanchListNewAddAdapter(mContext);
        myRanchListNewAddAdapter.setDatas(list,true);
        superRecycle.setAdapter(myRanchListNewAddAdapter);
        // The handler uses the captured parameter type, not the mode field. It writes the chosen
        // name to the matching field, stores the id in sexId, colorID or eartagTypeId, and closes
        // the popup.
        myRanchListNewAddAdapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position, int id, String name) {
                if (type==1){
                    mText4.setRightText(name);
                    sexId=id;
                    popupWindow.dismiss();
                }else if (type==2){
                    mText5.setRightText(name);
                    colorID=id;
                    popupWindow.dismiss();
                }else if (type==3){
                    mText6.setRightText(name);
                    eartagTypeId=id;
                    popupWindow.dismiss();
                }
            }
        });
        // Full width and wrap-content height. Focusable, outside-touchable and animated, as set
        // below.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 取得焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        //设置可以点击
        popupWindow.setTouchable(true);
        //进入退出的动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }


    /**
     * The view argument is ignored. The popup is placed at the bottom of the screen through
     * contentView, so showPopwindow must have run first.
     */
    public void openPopWindow(View view) {
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SPConfig.sPhoto[0])) {
            mTextphoto.setImage(SPConfig.sPhoto);
        }
    }



    /**
     * Age in months from a yyyy-MM... birthday; the day part is ignored. For example, with the
     * current month 3 of year N and a birthday in month 11 of year N-1: (N*12+3) - ((N-1)*12+11) =
     * 4.
     */
    private int cutBirthday(String time){
        String[] split;
        int temtime = 0;
        int temAge = 0;//差值（月）
        if (time == null || time.equals("")){
            return 0;
        }else {
             split = time.split("-");
            Calendar a = Calendar.getInstance();
            int yearNum = a.get(Calendar.YEAR);//当前年
            int muthNum = a.get(Calendar.MONTH) + 1;//当前月
            // A birthday year later than the current year matches neither branch and returns 0.
            // Null or empty text also returns 0.
            if (yearNum>Integer.parseInt(split[0])){
                temtime = yearNum * 12 + muthNum;
                temAge = temtime -(Integer.parseInt(split[0])*12+Integer.parseInt(split[1]));//差值（月）
            }else if (yearNum==Integer.parseInt(split[0])){
                // Within the same year the month difference is taken as an absolute value, so a
                // birth month after the current month still gives a positive age.
                temAge =Math.abs(muthNum-Integer.parseInt(split[1]));
            }
        }
        return temAge;
    }
}
