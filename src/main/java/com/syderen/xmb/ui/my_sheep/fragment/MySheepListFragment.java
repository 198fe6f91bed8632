/*
 * Shows a paged list of livestock records for one category, loaded from "cbLivestock/queryPage"
 * through NetUtils, and lets the user sort, search, filter and act on single animals. The sort
 * direction, search text and filter popup inputs live in fields that excuteNet reads on every
 * request, so any refresh, resume, sort tap or filter confirm reloads page 1 with all current
 * criteria, while load-more asks for the next page. Tapping a row stores the animal's id in
 * SPConfig.NID and opens an action grid whose items depend on the category code; each item starts
 * a screen for that animal or, for delete, a confirmation dialog. The filter views must be
 * inflated by initSelectContentView before showPopwindowNew or excuteNet touch them, which is why
 * initDatas calls it first.
 */
package com.syderen.xmb.ui.my_sheep.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XFragment;
import com.syderen.xmb.bean.MyRanchBean;
import com.syderen.xmb.bean.MyRanchListFragmentBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.activity.MySheep01Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep02Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep03Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep04Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep05Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep06Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep07Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep08Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep09Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep10Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep11Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep13Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheep14Activity;
import com.syderen.xmb.ui.my_sheep.activity.MySheepAddActivity;
import com.syderen.xmb.ui.my_sheep.activity.MySheepFilesActivity;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanchListAdapter;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchNewAdapter;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list and two full-screen popups: one with per-animal actions, rebuilt on each row tap,
 * and one with filters, whose views are built once and reused.
 */
public class MySheepListFragment extends XFragment {
    private TextView mScreen;
    private EditText mSearchEt;
    private PopupWindow popupWindow;
    private PopupWindow popupWindowNew;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private View contentView,contentViewNew;
    private LinearLayout mLine21;
    private RecyclerView superRecycle;
    private ImageButton mOut;
    /**
     * Category id read from the arguments, -1 when absent, sent with every list request as
     * "rootTypeId".
     */
    private int id;
    /**
     * Category code ("c001" to "c005") that chooses which actions the grid offers and which filter
     * rows are shown.
     */
    private String type;
    private SuperRefreshRecyclerView mSuperRecycle;
    private MyRanchListAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Step counter for the sort button, running 1, 2, 3 and then reset to 0.
     */
    private int tag = 0;
    private int mCurrentPage = 1;
    /**
     * Null at start, then "ASC", "DESC" or ""; excuteNet sends it only when it is not empty.
     */
    private String sortStatus;
    private MyRanchNewAdapter myRanchAdapter;
    /**
     * Value from the last tapped row, passed on to the transfer screen.
     */
    private String MothDay;
    private TextView mClean,mSure,mScreenNew;
    private LinearLayout mLine2,mLine3;
    private CheckBox mSexCheck1,mSexCheck2,mYmCheck;
    private LinearLayout mLine1;
    private EditText mAgeDate,mDateStart,mDateEnd,mText5;
    private TextView mAge;
    /**
     * Stays 0 until a radio button in the filter popup is chosen, then 1 to 4; sent as "ctype"
     * only when above 0.
     */
    private int typeDate;
    private Button mClear;
    private RadioGroup mRadGroup;
    private RadioButton mRadBut1,mRadBut2,mRadBut3,mRadBut4;
    private LinearLayout mLine4;
    /**
     * Number of the last tapped animal, shown in the delete confirmation text.
     */
    private String codes;
    /**
     * Null until the first Enter in the search box; empty after the clear button.
     */
    private String searchEartag;

    /**
     * Packs the category code and id into the arguments bundle, which initDatas reads back.
     */
    public static MySheepListFragment newInstance(String type,int id) {
        MySheepListFragment fragment = new MySheepListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_ranch_list;
    }

    /**
     * Wires the sort button, the search box, the filter button and the clear-search button; each
     * change ends in a reload of page 1.
     */
    @Override
    protected void initListeners() {
        mScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap moves one step: 1 sorts ascending, 2 descending, 3 resets to 0 and
                // drops the sort. Example: three taps give ASC, DESC, unsorted, and a fourth tap
                // is ASC again.
                tag++;
                if (tag==1){
                    Drawable drawable   =   getResources().getDrawable(R.drawable.ranch_list_03);
                    // setCompoundDrawables draws a drawable using its current bounds, so the
                    // bounds are set to its natural size first or the icon would not show.
                    drawable.setBounds(0,   0,  drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mScreen.setCompoundDrawables(drawable,null,null,null);
                    sortStatus="ASC";
                    // Reloading from page 1 makes the new order apply from the top, not only to
                    // pages fetched later.
                    excuteNet(1);
                }else if (tag==2){
                    Drawable drawable   =   getResources().getDrawable(R.drawable.ranch_list_02);
                    drawable.setBounds(0,   0,  drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mScreen.setCompoundDrawables(drawable,null,null,null);
                    sortStatus="DESC";
                    excuteNet(1);
                }else if (tag==3){
                    Drawable drawable   =   getResources().getDrawable(R.drawable.ranch_list_01);
                    drawable.setBounds(0,   0,  drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mScreen.setCompoundDrawables(drawable,null,null,null);
                    tag=0;
                    // An empty sortStatus makes excuteNet leave the sort field out, so the
                    // server's default order returns.
                    sortStatus="";
                    excuteNet(1);
                }
            }
        });
        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEt.setEnabled(true);//获取焦点；
                mSearchEt.setFocusable(true);//获取焦点；
                mSearchEt.setCursorVisible(true);//显示光标；

            }
        });
        mSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The search runs only on Enter. The typed text is stored in searchEartag and sent
                // as the "eartag" filter.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Hides the soft keyboard before the request so the refreshed list is not
                    // covered.
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//收起键盘
                    String search = mSearchEt.getText().toString().trim();
                    searchEartag=search;
                    excuteNet(1);
                    // The clear button appears only after a search has been made; clicking it
                    // hides the button again.
                    mClear.setVisibility(View.VISIBLE);

                }
                // Returning false leaves the key unconsumed, so the EditText still handles it as
                // usual.
                return false;
            }
        });
        mScreenNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter popup window is built again before each show, but its inner views
                // come from initSelectContentView only once, so typed and checked values stay from
                // one opening to the next.
                showPopwindowNew();
                openPopWindowNew(getView());
            }
        });
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEt.setText ( "" );
                mSearchEt.clearFocus ();
                // Clearing the search also removes the eartag filter from the next request,
                // because excuteNet skips it when searchEartag is empty.
                searchEartag="";
                excuteNet(1);
                mClear.setVisibility(View.GONE);
            }
        });



    }

    @Override
    protected void initDatas() {
        // With no arguments, id stays 0 and type stays null.
        Bundle bundle = getArguments();

        if (bundle != null) {
            id = bundle.getInt("id", -1);
            type = bundle.getString("type");
        }
        // The list, the filter views and the filter popup must exist before the adapter is wired
        // and the first request runs, because excuteNet reads the filter inputs.
        initSuperRecycle();
        initSelectContentView();
        showPopwindowNew();
        mAdapter = new MyRanchListAdapter(mContext);
        mAdapter.setHasStableIds(true);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanchListAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int nid,String mothday,String code) {
                // The selected animal is kept only in the shared SPConfig.NID; excuteDelte builds
                // its URL from it, and the edit action passes no id of its own.
                SPConfig.NID = nid;
                MothDay=mothday;
                codes=code;
                // The action popup is rebuilt on every tap, so its menu and click handlers always
                // match the current type and the row just chosen.
                showPopwindow();
                openPopWindow(getView());
            }
        });
        mAdapter.OnGoToClickListene(new MyRanchListAdapter.OnGoToClickListene() {
            @Override
            public void OnGoToClickListenr(int nid,String type,String name,String msg,int sex,String eartag,String days,String housName) {
                // Besides setting SPConfig.NID, the row's details are passed to the record screen
                // as intent extras.
                SPConfig.NID = nid;
                Intent intent=new Intent(mActivity, MySheepFilesActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("name",name);
                intent.putExtra("msg",msg);
                intent.putExtra("sex",sex);
                intent.putExtra("eartag",eartag);
                intent.putExtra("days",days);
                intent.putExtra("housName",housName);
                startActivity(intent);


            }
        });
        // First load; onResume also asks for page 1.
        excuteNet(1);
    }

    @Override
    protected void initViews() {
        mScreen = (TextView) findViewById(R.id.screen);
        mSearchEt = (EditText) findViewById(R.id.search_et);
        mScreenNew = (TextView) findViewById(R.id.screen_new);
        mAge = (TextView) findViewById(R.id.age);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mClear = (Button) findViewById(R.id.clear);
    }

    /**
     * Pull-to-refresh restarts at page 1, and load-more asks for the page after the current one.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the call; excuteNet writes the same value back to
                // mCurrentPage, so both agree. Example: after pages 1 and 2, load-more asks for
                // page 3.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);//setRefreshEnabled    设置是否开启下拉刷新,默认开启
        mSuperRecycle.setLoadingMoreEnable(true);//setLoadingMoreEnable    设置是否开启加载下一页,默认开启
    }

    /**
     * Inflates a new action layout and fills a five-column grid with the actions allowed for the
     * current type.
     */
    private void showPopwindow() {
        DisplayMetrics dm2 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm2);
        System.out.println("width-display :" + dm2.widthPixels);
        System.out.println("heigth-display :" + dm2.heightPixels);
        contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop, null);
        mLine21 =(LinearLayout)contentView.findViewById(R.id.line2);
        // mutate() gives this background its own state, so lowering alpha to 100 of 255 does not
        // change other views that share the same drawable.
        mLine21.getBackground().mutate().setAlpha(100);

        superRecycle=(RecyclerView) contentView.findViewById(R.id.super_recycle);
        mOut=(ImageButton) contentView.findViewById(R.id.out);
        // Five columns per row. Example: the 14 items for "c001" take three rows of 5, 5 and 4;
        // the 10 items for "c002" take two full rows.
        superRecycle.setLayoutManager(new GridLayoutManager(mContext,5));
        List<MyRanchBean> mDadas=new ArrayList<>();
        mDadas.clear();
        // An unknown type matches no case and leaves the grid empty.
        switch (type){
            case "c001":
                mDadas.add(new MyRanchBean(R.drawable.ranch_01,"称重"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_02,"分舍"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_03,"配种"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_04,"怀孕"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_05,"免疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_06,"检疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_07,"治病"));
                mDadas.add(new MyRanchBean(R.drawable.my_sheep_01,"产羊"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_09,"流产"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_10,"转品种"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_11,"多编号"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_12,"修改"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_13,"删除"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_14,"转让"));
                break;
            case "c002":
                mDadas.add(new MyRanchBean(R.drawable.ranch_01,"称重"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_02,"分舍"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_05,"免疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_06,"检疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_07,"治病"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_10,"转品种"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_11,"多编号"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_12,"修改"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_13,"删除"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_14,"转让"));
                break;
            case "c003":
                mDadas.add(new MyRanchBean(R.drawable.ranch_01,"称重"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_02,"分舍"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_05,"免疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_06,"检疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_07,"治病"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_15,"断奶"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_10,"转品种"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_11,"多编号"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_12,"修改"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_13,"删除"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_14,"转让"));
                break;
            case "c004":
                mDadas.add(new MyRanchBean(R.drawable.ranch_01,"称重"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_02,"分舍"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_05,"免疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_06,"检疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_07,"治病"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_10,"转品种"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_11,"多编号"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_12,"修改"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_13,"删除"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_14,"转让"));
                break;
            case "c005":
                mDadas.add(new MyRanchBean(R.drawable.ranch_01,"称重"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_02,"分舍"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_05,"免疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_06,"检疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_07,"治病"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_10,"转品种"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_11,"多编号"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_12,"修改"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_13,"删除"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_14,"转让"));
                break;
        }
        myRanchAdapter=new MyRanchNewAdapter(mContext);
        myRanchAdapter.setDatas(mDadas,true);
        superRecycle.setAdapter(myRanchAdapter);
        myRanchAdapter.setOnItemClickListene(new MyRanchNewAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position) {
                // The action is chosen by the title text, so each title added above must match a
                // case here exactly; every title added above has one.
                String title = mDadas.get(position).getTitle();
                switch (title){
                    case "称重":
                        goActivity(MySheep01Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "分舍":
                        goActivity(MySheep02Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "免疫":
                        goActivity(MySheep05Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "检疫":
                        goActivity(MySheep06Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "治病":
                        goActivity(MySheep07Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "转品种":
                        goActivity(MySheep10Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "多编号":
                        goActivity(MySheep11Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "修改":
                        // The add screen is opened with extra "type" 2, and the animal to edit is
                        // found only through SPConfig.NID.
                        Intent intent=new Intent(getActivity(), MySheepAddActivity.class);
                        intent.putExtra("type",2);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;
                    case "删除":
                        // The popup is closed right away, but the deletion itself waits for the
                        // user's confirmation in the dialog.
                        showTip();
                        popupWindow.dismiss();
                        break;
                    case "转让":
                        // Transfer is the only action that passes the row's MothDay value to its
                        // screen.
                        goActivity(MySheep13Activity.class,MothDay);
                        popupWindow.dismiss();
                        break;
                    case "断奶":
                        goActivity(MySheep14Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "配种":
                        goActivity(MySheep03Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "怀孕":
                        goActivity(MySheep04Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "产羊":
                        goActivity(MySheep08Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "流产":
                        goActivity(MySheep09Activity.class);
                        popupWindow.dismiss();
                        break;
                }
            }
        });
        // Full-screen, focusable and outside-touchable. A background drawable is set so that
        // outside touches and the back key can close it.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with the close button or the dimmed area also resets the row highlight.
                // Closing after choosing an action does not call setBackgroundWhite.
                popupWindow.dismiss();
                mAdapter.setBackgroundWhite();

            }
        });
        mLine21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mAdapter.setBackgroundWhite();
            }
        });

    }
    /**
     * Shows or hides filter rows for the current type, maps the radio choice to typeDate and wraps
     * the filter view in a new PopupWindow with cancel and confirm handlers.
     */
    private void showPopwindowNew() {
        DisplayMetrics dm2 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm2);
        System.out.println("width-display :" + dm2.widthPixels);
        System.out.println("heigth-display :" + dm2.heightPixels);
        // "c001" keeps the layout's own visibility, "c002" hides mLine3, and "c003" to "c005" show
        // mLine2 and hide mLine3.
        switch (type){
            case "c001":
                break;
            case "c002":
                mLine3.setVisibility(View.GONE);
                break;
            case "c003":
            case "c004":
            case "c005":
                mLine2.setVisibility(View.VISIBLE);
                mLine3.setVisibility(View.GONE);
                break;
        }
        mRadGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio buttons one to four become typeDate 1 to 4. That value is sent as "ctype"
                // and stays set until another button is chosen.
                if (mRadBut1.getId() == checkedId) {
                    typeDate=1;
                }
                else if(mRadBut2.getId() == checkedId) {
                    typeDate=2;
                }
                else if(mRadBut3.getId() == checkedId) {
                    typeDate=3;
                }
                else if(mRadBut4.getId() == checkedId) {
                    typeDate=4;
                }
            }

        });
        popupWindowNew = new PopupWindow(contentViewNew, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindowNew.setFocusable(true);
        popupWindowNew.setBackgroundDrawable(new BitmapDrawable());
        popupWindowNew.setOutsideTouchable(true);
        popupWindowNew.setTouchable(true);
        popupWindowNew.setAnimationStyle(R.style.mypopwindow_anim_style);
        mClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup. The inputs keep their values, and the next
                // refresh, sort or search still sends them.
                popupWindowNew.dismiss();
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reloads page 1, reading every filter input as it stands now.
                excuteNet(1);
                popupWindowNew.dismiss();
            }
        });
        mLine4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowNew.dismiss();
            }
        });

    }
    /**
     * Shows the action popup pinned to the bottom of the screen.
     */
    public void openPopWindow(View v) {
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
    public void openPopWindowNew(View v) {
        popupWindowNew.showAtLocation(contentViewNew, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Builds one list request from current state. Page number and page size 10 are always sent.
     * Each other field is sent only when its condition holds, so empty text, unset choices and
     * cleared search add nothing.
     */
    private void excuteNet(int page){
        mCurrentPage = page;
        NetUtils.Load().setUrl("cbLivestock/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p",page)
                .setNetData("r",10)
                .setNetData("rootTypeId",id)
                .setNetData("houseName",mText5.getText().toString(),!TextUtils.isEmpty(mText5.getText().toString()))
                .setNetData("eartag",searchEartag,!TextUtils.isEmpty(searchEartag))
                .setNetData("ctype",typeDate,typeDate>0)
                .setNetData("cdays",mAgeDate.getText().toString(),!TextUtils.isEmpty(mAgeDate.getText().toString()))
                .setNetData("mstartDay",mDateStart.getText().toString(),!TextUtils.isEmpty(mDateStart.getText().toString()))
                .setNetData("mendDay",mDateEnd.getText().toString(),!TextUtils.isEmpty(mDateEnd.getText().toString()))
                .setNetData("sex",(mSexCheck1.isChecked()?1:0),mSexCheck1.isChecked()^mSexCheck2.isChecked())
                .setNetData("expireFlag","0",mYmCheck.isChecked())
                .setNetData("sortStatus",sortStatus,!TextUtils.isEmpty(sortStatus))
                .setCallBack(new NetDataBack<MyRanchListFragmentBean>() {
                    // Page 1 passes true to setDatas and stops the refresh spinner. Later pages
                    // pass false and stop the load-more spinner.
                    @Override
                    public void success(MyRanchListFragmentBean bean) {
                        bean.getCbLivestockVoListPage().getTotalRow();
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCbLivestockVoListPage().getList(), true,type);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getCbLivestockVoListPage().getList(), false,type);
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Deletes the animal whose id is in SPConfig.NID. On status 200 it shows the server's message
     * and reloads page 1; any other status does nothing here.
     */
    private void excuteDelte(){
        NetUtils.Load().setUrl("cbLivestock/delete/"+SPConfig.NID)
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        int stautscode = bean.getStautscode();
                        if (stautscode==200){
                            Toast.makeText(getContext(),bean.getMsg(), Toast.LENGTH_SHORT).show();
                            excuteNet(1);
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Reloads page 1 on each return to the fragment, so changes made in the screens opened from
     * here show in the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        excuteNet(1);
    }

    /**
     * Inflates the filter layout once and keeps references to all its inputs; excuteNet and
     * showPopwindowNew use these fields later.
     */
    private void initSelectContentView() {
        contentViewNew = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_souer, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup)contentViewNew);
        mClean=(TextView)contentViewNew.findViewById(R.id.clean);
        mSure=(TextView)contentViewNew.findViewById(R.id.sure);
        mLine2=(LinearLayout)contentViewNew.findViewById(R.id.line2);
        mLine3=(LinearLayout)contentViewNew.findViewById(R.id.line3);
        mSexCheck1=(CheckBox)contentViewNew.findViewById(R.id.sex_check1);
        mSexCheck2=(CheckBox)contentViewNew.findViewById(R.id.sex_check2);
        mLine1=(LinearLayout) contentViewNew.findViewById(R.id.line1);
        mAgeDate =(EditText)contentViewNew.findViewById(R.id.age_date);
        mText5 =(EditText)contentViewNew.findViewById(R.id.text5);

        mDateStart =(EditText)contentViewNew.findViewById(R.id.date_start);
        mDateEnd =(EditText)contentViewNew.findViewById(R.id.date_end);
        mYmCheck=(CheckBox)contentViewNew.findViewById(R.id.ym_check);
        mRadGroup=(RadioGroup) contentViewNew.findViewById(R.id.rad_group);
        mRadBut1=(RadioButton)contentViewNew.findViewById(R.id.rad_but1);
        mRadBut2=(RadioButton)contentViewNew.findViewById(R.id.rad_but2);
        mRadBut3=(RadioButton)contentViewNew.findViewById(R.id.rad_but3);
        mRadBut4=(RadioButton)contentViewNew.findViewById(R.id.rad_but4);
        mLine4 =(LinearLayout)contentViewNew.findViewById(R.id.line4);
        // As with the action popup, the dimmed area's background is mutated before alpha is
        // lowered, so other views using the same resource are not affected.
        mLine4.getBackground().mutate().setAlpha(100);

    }


    /**
     * Builds a centred confirmation dialog that cannot be cancelled by back or outside touch, so
     * only cancel or confirm closes it.
     */
    private void showTip() {
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        ImageView imageView=(ImageView) view.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        // The message includes the code of the last tapped row, taken from codes.
        content.setText("您真的要删除编号为:"+" N0."+codes+"这只羊吗？"+"删除之后以往所有记录的信息将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // The dialog is shown only while the host activity is not finishing. This cast assumes
        // mContext is an Activity.
        if(!((Activity)mContext).isFinishing()){//显示弹窗的时候需要
            dialog.show();
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent and the dialog closes at once. The list refresh comes
                // later, from excuteDelte's success callback.
                excuteDelte();
                dialog.dismiss();
            }
        });

    }
}
