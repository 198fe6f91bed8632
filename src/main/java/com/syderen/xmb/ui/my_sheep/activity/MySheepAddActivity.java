/*
 * Runs a form screen that adds, edits or shows one sheep record, with its mode taken from the
 * intent extra "type": 2 loads a record by SPConfig.NID and posts an update, 3 loads it read-only
 * with the submit button hidden, 4 prefills a new entry from values the last add saved in SPConfig
 * statics, and any other value starts a blank add. The breed list is fetched at start, the
 * sub-type list after a breed is picked or loaded, and the colour list after a sub-type is picked
 * or loaded. Each pick popup reads the bean its request left behind, so a popup opened before its
 * request returns shows an older or empty list. Photos pass through the shared six-slot
 * SPConfig.sPhoto array, which is read back in onResume and cleared whenever the screen closes.
 */
package com.syderen.xmb.ui.my_sheep.activity;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MySheepAddActivity extends XPhotoActivity {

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
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    /**
     * Screen mode read from the intent in initDatas; -1 when the extra is missing, which behaves
     * as a plain add.
     */
    private int type;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    DateFormat format = DateFormat.getDateTimeInstance();
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Parent id sent to the type query; it is only added to the request when above zero, so the
     * initial 0 asks for the top-level breed list.
     */
    private int parentId;
    /**
     * Id of the chosen breed, sent as rootTypeId on submit and in the colour query.
     */
    private int rootTypeId;
    /**
     * Id of the chosen sub-type, sent as typeId on submit and in the colour query.
     */
    private int typeId;
    /**
     * Breed choices for the mText2 popup, filled by excuteNetList.
     */
    private MyRanchAddListBean myRanchAddListBean;
    /**
     * Sub-type choices for the mText9 popup, filled by excuteNetTwoList once a breed id is known.
     */
    private MyRanchAddListBean myRanchAddListNewBean;
    /**
     * Colour choices for popup kind 2, filled by excuteNetNewList.
     */
    private MyRanchHuaBean myRanchHuaBean;
    private MyRanchAddBean myRanchAddBean = new MyRanchAddBean();
    private int benType = 1;
    /**
     * Colour id from popup kind 2 or from a loaded or cached record.
     */
    private int colorID;
    /**
     * Father tag kind from popup kind 3 or a loaded record, where 1 shows one label and 0 the
     * other.
     */
    private int eartagTypeId;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Sex code where -1 means nothing chosen, 1 male and 0 female; submit refuses -1 even when
     * mText4 shows text.
     */
    private int sexId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_add_new;
    }

    @Override
    protected void initListeners() {
        // The birth date field opens a date picker that writes a yyyy-MM-dd string straight into
        // mText3.
        mText3.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In view mode (type 3) every picker handler returns at once, so nothing on the
                // form can change.
                if (type == 3) {
                    return;
                }
                showDatePickerDialog(MySheepAddActivity.this, 0, mText3, calendar);
            }
        });
        mText2.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 3) {
                    return;
                }

                // The breed popup lists myRanchAddListBean, which stays null until the startup
                // request in initDatas returns.
                DialogUtils.Builder builder =
                        new DialogUtils.Builder();
                builder.setContext(mContext)
                        .setRootView(RootviewFactory.getVerticalLinearlayout(mContext))//布局的根
                        .setPopupWindow(new PopupWindow(mContext))
                        .addView(
                                new MyRanchListView().createMyRanchList(
                                        new OnItemClick() {
                                            @Override
                                            public void onClick(int id, String name) {
                                                // Compared before the text is overwritten, so
                                                // picking the breed already shown keeps sub-type and
                                                // colour.
                                                boolean sameBreed = name.equals(mText2.getRightText());
                                                mText2.setRightText(name);

                                                // parentId and rootTypeId both take the breed id, so
                                                // the following excuteNetTwoList fetches that
                                                // breed's sub-types.
                                                parentId = id;

                                                rootTypeId = id;
                                                // The colour and sub-type fields are cleared only
                                                // when the chosen breed differs from the one shown
                                                // before. Otherwise the current values stay as they are.
                                                if (!sameBreed) {
                                                    mText9.setRightText("");
                                                    mText5.setRightText("");
                                                }
                                                excuteNetTwoList();

                                                // Two breed names fix the sex and lock mText4; for
                                                // example picking the first one sets sexId 0 with
                                                // the female label. Any other breed resets sexId to
                                                // -1 and unlocks mText4, which lets its popup open
                                                // again.
                                                if (name.equals("基础母羊")) {
                                                    mText4.setRightText("雌性");
                                                    mText4.setEditClickStyle(false);
                                                    sexId = 0;
                                                } else if (name.equals("种公羊")) {
                                                    mText4.setRightText("雄性");
                                                    mText4.setEditClickStyle(false);
                                                    sexId = 1;
                                                }else {
                                                    mText4.setRightText("请选择性别");
                                                    mText4.setEditClickStyle(true);
                                                    sexId =-1;
                                                }
                                            }
                                        }, builder, myRanchAddListBean)
                        );

                new DialogUtils().setBuilder(builder).showPop2(mRootView);//显示PopWindow
            }
        });

        // The sub-type popup lists the children fetched for the current breed; it is empty or
        // unset until a breed has been picked or loaded.
        mText9.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 3) {
                    return;
                }
                DialogUtils.Builder builder =
                        new DialogUtils.Builder();
                builder.setContext(mContext)
                        .setRootView(RootviewFactory.getVerticalLinearlayout(mContext))//布局的根
                        .setPopupWindow(new PopupWindow(mContext))
                        .addView(
                                new MyRanchListView().createMyRanchList(
                                        new OnItemClick() {
                                            @Override
                                            public void onClick(int id, String name) {
                                                mText9.setRightText(name);

                                                // typeId and parentId take the sub-type id before
                                                // the colour request, which filters by typeId and
                                                // rootTypeId.
                                                typeId = id;

                                                parentId = id;
                                                excuteNetNewList();

                                            }
                                        }, builder, myRanchAddListNewBean)
                        );

                new DialogUtils().setBuilder(builder).showPop2(mRootView);//显示PopWindow
            }
        });
        mText4.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 3) {
                    return;
                }
                // The sex popup opens only while sexId is -1; once a sex is set by this popup, a
                // fixed breed or a loaded record, clicks do nothing until a new breed pick resets
                // it.
                if (sexId==-1){
                    showPopwindow(1);
                    openPopWindow(getCurrentFocus());
                }
            }
        });
        mText5.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 3) {
                    return;
                }
                // Colours depend on both breed and sub-type, so both fields must show text before
                // the colour popup opens.
                if (TextUtils.isEmpty( mText2.getRightText())){
                    ToastUtil("请先选择品名称");
                    return;
                }

                if (TextUtils.isEmpty(mText9.getRightText())){
                    ToastUtil("请先选择种名称");
                    return;
                }

                // showPopwindow must run first, because openPopWindow shows the popupWindow and
                // contentView that it builds.
                showPopwindow(2);
                openPopWindow(getCurrentFocus());
            }
        });

        mText6.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 3) {
                    return;
                }

                showPopwindow(3);
                openPopWindow(getCurrentFocus());
            }
        });
        mTextphoto.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 3) {
                    return;
                }
                if (!mTextphoto.isCanClick()) {
                    return;
                }
                // A fresh six-slot array replaces the shared photo slots, and the current photos
                // travel in the intent; when this screen resumes, onResume shows whatever the
                // photo screen left in those slots.
                SPConfig.sPhoto = new String[6];
                Intent intent = new Intent(mContext, MySheepAddPhotoActivity.class);
                intent.putExtra("photo", mTextphoto.getPhoto());
                intent.putExtra("free", true);
                startActivity(intent);
            }
        });
        mSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in form order and stop at the first missing field with a toast, so
                // only one message shows per tap.
                if (TextUtils.isEmpty(mText1.getRightText())) {
                    ToastUtil("请输入耳标编号");
                    return;
                }
                if (TextUtils.isEmpty(mText2.getRightText())) {
                    ToastUtil("请选择品名称");
                    return;
                }
                if (TextUtils.isEmpty(mText3.getRightText())) {
                    ToastUtil("请选择出生日期");
                    return;
                }
                // mText4 can show placeholder text while sexId is still -1, so the text alone does
                // not count as a choice.
                if (TextUtils.isEmpty(mText4.getRightText()) || sexId == -1) {
                    ToastUtil("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(mText5.getRightText())) {
                    ToastUtil("请选择花色");
                    return;
                }

                if (TextUtils.isEmpty(mText9.getRightText())) {
                    ToastUtil("请选择种名称");
                    return;
                }

                // The eartag type is always sent as 1; empty mother and father tags are sent as
                // empty strings.
                myRanchAddBean.setEartagType(1);
                myRanchAddBean.setEartag(mText1.getRightText());

                myRanchAddBean.setTypeId(typeId);
                myRanchAddBean.setRootTypeId(rootTypeId);
                myRanchAddBean.setSex(sexId);
                myRanchAddBean.setBirthday(mText3.getRightText());
                myRanchAddBean.setHairColorId(colorID);
                myRanchAddBean.setMotherEartag(TextUtils.isEmpty(mText8.getRightText()) ? "" : mText8.getRightText());
                myRanchAddBean.setFatherEartagType(eartagTypeId);
                myRanchAddBean.setFatherEartag(TextUtils.isEmpty(mText7.getRightText()) ? "" : mText7.getRightText());

                String[] strings = mTextphoto.getPhoto();

                List<MyRanchAddBean.CbLivestockImageVo> mlist = new ArrayList<>();

                mlist.clear();

                // Only filled slots become image entries; for example slots {"a", null, "", "b",
                // null, null} give two images, "a" and "b".
                for (int i = 0; i < strings.length; i++) {
                    if (!TextUtils.isEmpty(strings[i])) {
                        if (!"".equals(strings[i])) {
                            mlist.add(new MyRanchAddBean.CbLivestockImageVo(strings[i]));
                        }
                    }
                }
                myRanchAddBean.setImageList(mlist);


                // Edit mode posts an update carrying the record id; every other mode posts an add.
                if (type == 2) {
                    myRanchAddBean.setId(SPConfig.NID);
                    excuteNewSubmit(new Gson().toJson(myRanchAddBean));
                } else {
                    // The chosen values are stored in SPConfig statics so a later type 4 screen
                    // can prefill from them. Y_TYPE_ID holds rootTypeId and Y_ROOTTYPE_ID holds
                    // typeId, and initDatas reads them back in the same crossed way, so the ids
                    // come back in the right fields.
                    SPConfig.Y_TYPE_ID = (rootTypeId);
                    SPConfig.Y_TYPE_NAME = (mText2.getRightText());
                    SPConfig.Y_ROOTTYPE_ID = (typeId);
                    SPConfig.Y_ROOTTYPE_NAME = (mText9.getRightText());
                    SPConfig.Y_BIRTHDAY = (mText3.getRightText());
                    SPConfig.Y_SEX_ID = (sexId);
                    SPConfig.Y_SEX_NAME = (mText4.getRightText());
                    SPConfig.Y_COLOR_ID = (colorID);
                    SPConfig.Y_COLOR_NAME = (mText5.getRightText());
                    SPConfig.Y_EARTAGTYPE_ID = (eartagTypeId);
                    SPConfig.Y_FATHERRARTAG = (mText7.getRightText());
                    SPConfig.Y_MATHERARTAG = (mText8.getRightText());

                    SPConfig.Y_GE++;

                    excuteSubmit(new Gson().toJson(myRanchAddBean));
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("羊只录入");
        // Runs before type is read, so the breed list is fetched in every mode with parentId still
        // 0.
        excuteNetList();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = new Date(System.currentTimeMillis());

        type = getIntent().getIntExtra("type", -1);

        if (type == 2) {
            mTvTitle.setText("修改信息");
            // The record's fields are filled in asynchronously by excuteQuer after the request
            // returns.
            excuteQuer();
        } else if (type == 3) {
            mTvTitle.setText("羊只信息");
            // View mode hides submit and makes every field non-editable and not marked required.
            mSubimt.setVisibility(View.GONE);
            excuteQuer();
            mText1.setRightEditable(false);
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

        // Prefill for the next entry: parentId takes the cached breed id so the sub-type and
        // colour lists load without a new pick. The eartag number and photos are not carried over,
        // and a father tag kind other than 1 or 0 leaves mText6 empty.
        if (type == 4) {
            rootTypeId = SPConfig.Y_TYPE_ID;
            mText2.setRightText(SPConfig.Y_TYPE_NAME);
            typeId = SPConfig.Y_ROOTTYPE_ID;
            mText9.setRightText(SPConfig.Y_ROOTTYPE_NAME);
            parentId = rootTypeId;
            excuteNetTwoList();
            excuteNetNewList();
            mText3.setRightText(SPConfig.Y_BIRTHDAY);
            sexId = SPConfig.Y_SEX_ID;
            mText4.setRightText(SPConfig.Y_SEX_NAME);
            colorID = SPConfig.Y_COLOR_ID;
            mText5.setRightText(SPConfig.Y_COLOR_NAME);
            eartagTypeId = SPConfig.Y_EARTAGTYPE_ID;
            if (SPConfig.Y_EARTAGTYPE_ID == 1) {
                mText6.setRightText("耳标");
            } else if (SPConfig.Y_EARTAGTYPE_ID == 0) {
                mText6.setRightText("冻精");
            }

            mText7.setRightText(SPConfig.Y_FATHERRARTAG);
            mText8.setRightText(SPConfig.Y_MATHERARTAG);

        }
    }

    @Override
    protected void initViews() {

        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mText1 = findViewById(R.id.text1);
        mText2 = findViewById(R.id.text2);
        mText3 = findViewById(R.id.text3);
        mText4 = findViewById(R.id.text4);
        mText5 = findViewById(R.id.text5);
        mText6 = findViewById(R.id.text6);
        mText7 = findViewById(R.id.text7);
        mText8 = findViewById(R.id.text8);
        mText9 = findViewById(R.id.text9);
        mTextphoto = findViewById(R.id.textphoto);
        mSubimt = findViewById(R.id.subimt);
        // Back clears all six shared photo slots so a later screen does not see this entry's
        // photos.
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Builds the breed list; the third setNetData argument adds parentId only when it is above
     * zero.
     */
    private void excuteNetList() {
        NetUtils.Load().setUrl("cbBaseType/queryTypeByCondition")
                .setNetData("parentId", parentId, (parentId > 0))
                .setNetData("type", 2)
                .setCallBack(new NetDataBack<MyRanchAddListBean>() {
                    @Override
                    public void success(MyRanchAddListBean model) {
                        myRanchAddListBean = model;
                    }
                })
                .GetNetData(mContext);
    }


    /**
     * Runs the same type query as excuteNetList but keeps the result separately, as the sub-type
     * list for the breed in parentId.
     */
    private void excuteNetTwoList() {
        NetUtils.Load().setUrl("cbBaseType/queryTypeByCondition")
                .setNetData("parentId", parentId, (parentId > 0))
                .setNetData("type", 2)
                .setCallBack(new NetDataBack<MyRanchAddListBean>() {
                    @Override
                    public void success(MyRanchAddListBean model) {
                        myRanchAddListNewBean = model;
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * Fetches the colour list filtered by the current typeId and rootTypeId; the result replaces
     * myRanchHuaBean for popup kind 2.
     */
    private void excuteNetNewList() {
        NetUtils.Load().setUrl("cbBaseHaircolor/queryAll")
                .setNetData("p", 1)
                .setNetData("r", 10)
                .setNetData("type", 2)
                .setNetData("typeId", typeId)
                .setNetData("rootTypeId", rootTypeId)
                .setCallBack(new NetDataBack<MyRanchHuaBean>() {
                    @Override
                    public void success(MyRanchHuaBean model) {
                        myRanchHuaBean = model;
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * Posts the edited record as JSON; the server message is always toasted, and only status code
     * 200 closes the screen and clears the photo slots.
     */
    private void excuteNewSubmit(String toJson) {
        NetUtils.Load().setUrl("cbLivestock/update")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse model) {
                        ToastUtil(model.getMsg());
                        if (model.getStautscode() == 200) {
                            finishSelf();
                            SPConfig.sPhoto[0] = "";
                            SPConfig.sPhoto[1] = "";
                            SPConfig.sPhoto[2] = "";
                            SPConfig.sPhoto[3] = "";
                            SPConfig.sPhoto[4] = "";
                            SPConfig.sPhoto[5] = "";
                        }
                    }
                }).postJson(mContext, toJson);
    }

    /**
     * Posts a new record as JSON, with the same toast, close and clear behaviour as the update.
     */
    private void excuteSubmit(String toJson) {
        NetUtils.Load().setUrl("cbLivestock/add")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse model) {
                        ToastUtil(model.getMsg());
                        if (model.getStautscode() == 200) {
                            finishSelf();
                            SPConfig.sPhoto[0] = "";
                            SPConfig.sPhoto[1] = "";
                            SPConfig.sPhoto[2] = "";
                            SPConfig.sPhoto[3] = "";
                            SPConfig.sPhoto[4] = "";
                            SPConfig.sPhoto[5] = "";
                        }
                    }
                }).postJson(mContext, toJson);
    }

    /**
     * Loads the record with id SPConfig.NID into the ids and fields used on submit; the creator
     * type is copied into the bean so an update sends it back.
     */
    private void excuteQuer() {
        NetUtils.Load().setUrl("cbLivestock/queryByID/" + SPConfig.NID)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanchAddQuerBean>() {
                    @Override
                    public void success(MyRanchAddQuerBean model) {
                        rootTypeId = model.getCbLivestockVo().getRootTypeId();
                        typeId = model.getCbLivestockVo().getTypeId();
                        // Only edit mode fetches the sub-type and colour lists, since view mode
                        // never opens the popups.
                        if (type == 2) {
                            parentId = rootTypeId;
                            excuteNetTwoList();
                            excuteNetNewList();
                        }
                        sexId = model.getCbLivestockVo().getSex();
                        eartagTypeId = model.getCbLivestockVo().getFatherEartagType();
                        myRanchAddBean.setCreatorType(model.getCbLivestockVo().getCreatorType());
                        colorID = model.getCbLivestockVo().getHairColorId();
                        mText1.setRightText(model.getCbLivestockVo().getEartag());
                        mText2.setRightText(model.getCbLivestockVo().getRootTypeName());
                        mText3.setRightText(model.getCbLivestockVo().getBirthday());
                        mText5.setRightText(model.getCbLivestockVo().getHairColorName());

                        // Sex codes 1 and 0 get labels; any other code leaves mText4 unchanged
                        // while sexId still takes that code.
                        if (model.getCbLivestockVo().getSex() == 1) {
                            mText4.setRightText("雄性");
                        } else if (model.getCbLivestockVo().getSex() == 0) {
                            mText4.setRightText("雌性");
                        }
                        // Father tag kind 0 and 1 get their labels; any other kind leaves mText6
                        // unchanged.
                        if (model.getCbLivestockVo().getFatherEartagType() == 0) {
                            mText6.setRightText("冻精");
                        } else if (model.getCbLivestockVo().getFatherEartagType() == 1) {
                            mText6.setRightText("耳标");
                        }

                        mText7.setRightText(model.getCbLivestockVo().getFatherEartag());
                        mText8.setRightText(model.getCbLivestockVo().getMotherEartag());
                        mText9.setRightText(model.getCbLivestockVo().getTypeName());
                        List<MyRanchAddQuerBean.CbLivestockVoBean.ImageListBean> mList = model.getCbLivestockVo().getImageList();
                        // The loaded image URLs fill a six-slot array in order; unused slots stay
                        // null.
                        String[] mStrings = new String[6];
                        if (mList != null && mList.size() > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                mStrings[i] = mList.get(i).getImageUrl();
                            }
                            mTextphoto.setImage(mStrings);
                        } else {
                            // In view mode a record without images hides the photo row entirely.
                            if (type == 3) {
                                mTextphoto.setVisibility(View.GONE);
                            }
                        }
                    }
                })
                .LoadNetData(mContext);
    }


    /**
     * Opens a date picker set to the given calendar's day and writes the choice as yyyy-MM-dd; the
     * calendar is never updated, so each opening starts at the same day, not the last one picked.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 更新控件日期 小于10加0
                tv.setRightText(new StringBuilder().append(year).append("-")
                        .append((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)).append("-")
                        .append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth).toString());
            }
        }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)
        );

        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The latest selectable day is the current moment, so future birth dates cannot be picked.
        datePicker.setMaxDate(new Date().getTime()); //最大到现在，不能大于现在
        datePickerDialog.show();
    }


    /**
     * Returns the current day formatted as yyyy-MM-dd.
     */
    public static String getTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }


    /**
     * Builds a bottom popup list for one field by kind: 1 lists the two sex codes, 2 the loaded
     * colours (empty when none have loaded), and 3 the two father tag kinds. A tap writes the name
     * to that kind's field, stores the id and closes the popup.
     */
    private void showPopwindow(final int type) {

        List<MyRanchAddXuanBena> mList = new ArrayList<>();
        mList.clear();

        if (type == 1) {
            mList.add(new MyRanchAddXuanBena(1, "雄性"));
            mList.add(new MyRanchAddXuanBena(0, "雌性"));
        } else if (type == 2) {

            if (myRanchHuaBean != null) {
                List<MyRanchHuaBean.CbLivestockHaircolorListBean> mData;
                mData = myRanchHuaBean.getCbLivestockHaircolorList();
                if (mData != null) {
                    for (int i = 0; i < mData.size(); i++) {
                        mList.add(new MyRanchAddXuanBena(mData.get(i).getId(), mData.get(i).getName()));
                    }
                }
            }
        } else if (type == 3) {
            mList.add(new MyRanchAddXuanBena(1, "耳标"));
            mList.add(new MyRanchAddXuanBena(0, "冻精"));
        }

        // The screen size is only printed and does not affect the popup, which is sized full width
        // by wrap content.
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        System.out.println("width-display :" + width);
        System.out.println("heigth-display :" + height);
        //  设置PopupWindow的View
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_new, null);
        LinearLayout mLine = contentView.findViewById(R.id.line);
        RecyclerView mSuperRecycle = contentView.findViewById(R.id.super_recycle);
        mSuperRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        //创建并设置Adapter
        MyRanchListNewAddAdapter mAdapter = new MyRanchListNewAddAdapter(mContext);
        mAdapter.setDatas(mList, true);
        mSuperRecycle.setAdapter(mAdapter);

        mAdapter.setOnItemClickListene(new MyRanchListNewAddAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position, int id, String name) {
                if (type == 1) {
                    mText4.setRightText(name);
                    sexId = id;
                    popupWindow.dismiss();
                } else if (type == 2) {
                    mText5.setRightText(name);
                    colorID = id;
                    popupWindow.dismiss();
                } else if (type == 3) {
                    mText6.setRightText(name);
                    eartagTypeId = id;
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        //  设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //  设置点击popupWindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * The argument is not used; the most recently built popup is shown at the bottom edge.
     */
    public void openPopWindow(View v) {

        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onBackPressed() {
        // Leaves like the back arrow, which also clears the shared photo slots.
        mImageBack.performClick();
    }

    /**
     * The photo screen writes into SPConfig.sPhoto, so returning here shows those photos once the
     * first slot is filled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SPConfig.sPhoto[0])) {
            mTextphoto.setImage(SPConfig.sPhoto);
        }
    }
}
