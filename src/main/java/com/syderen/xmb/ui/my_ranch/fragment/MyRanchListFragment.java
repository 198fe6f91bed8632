/*
 * Shows one category of livestock as a paged, pull-to-refresh list, with a sort toggle, an ear-tag
 * search box and a filter popup, and offers per-animal actions from a second popup. The arguments
 * from newInstance decide which records are loaded and which actions are offered. Every query goes
 * through excuteNet, which builds the request from the shared filter fields and the current page.
 * The adapter fills or extends the list from the result. Selecting a row stores that animal's id,
 * birth value and code in fields. The action popup, the action screens and the delete request then
 * read those fields.
 */
package com.syderen.xmb.ui.my_ranch.fragment;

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
import com.syderen.xmb.ui.my_ranch.activity.MyRanch01Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch02Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch03Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch04Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch05Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch06Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch07Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch08Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch09Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch10Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch11Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch13Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch14Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanchAddActivity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanchFilesActivity;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchListAdapter;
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
 * Lifecycle hooks from XFragment (initViews, initDatas, initListeners) build the screen. The
 * filter popup's views must be looked up in initSelectContentView before any excuteNet or
 * showPopwindowNew call, because both read those views directly.
 */
public class MyRanchListFragment extends XFragment {
    /**
     * Category code from the arguments. Here "c001" through "c005" choose which actions the row
     * popup lists and which filter rows are visible.
     */
    private String type;
    private TextView mScreen, mAge, mScreenNew, mClean, mSure;
    private ImageButton mOut;
    private SuperRefreshRecyclerView mSuperRecycle;
    private RecyclerView superRecycle;
    private View contentView, contentViewNew;
    private PopupWindow popupWindow, popupWindowNew;
    /**
     * Sent as rootTypeId on every query. It is -1 when the argument bundle lacks "id", and stays 0
     * if there is no bundle at all.
     */
    private int id;
    private MyRanchListAdapter mAdapter;
    private MyRanchNewAdapter myRanchAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private LinearLayout mLine21, mLine2, mLine3, mLine4, mLine1;
    private EditText mAgeDate, mDateStart, mDateEnd;
    private CustomTextView mText1, mText2, mText3, mText4;
    private EditText mText5, mSearchEt;
    private RadioButton mRadBut1, mRadBut2, mRadBut3, mRadBut4;
    private RadioGroup mRadGroup;
    private CheckBox mSexCheck1, mSexCheck2, mYmCheck;
    /**
     * sortStatus is "ASC", "DESC" or empty, and an empty value is left out of the request.
     * searchEartag holds the trimmed search text.
     */
    private String sortStatus, searchEartag;
    private Button mClear;
    /**
     * The only way shown here to pass the category and id. Both are stored as arguments so
     * initDatas can read them back.
     */
    public static MyRanchListFragment newInstance(String type, int id) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("id", id);
        MyRanchListFragment fragment = new MyRanchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListeners() {
        // Each tap moves tag one step in a three-state cycle and reloads from page 1. Starting at
        // 0, tap 1 gives ascending, tap 2 descending, and tap 3 clears the sort and resets tag to
        // 0, so tap 4 is ascending again.
        mScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag++;
                if (tag == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ranch_list_03);
                    // setCompoundDrawables draws nothing unless bounds are set, so the icon gets
                    // its own minimum size as bounds.
                    drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mScreen.setCompoundDrawables(drawable,null,null,null);
                    sortStatus = "ASC";
                    excuteNet(1);
                } else if (tag == 2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ranch_list_02);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mScreen.setCompoundDrawables(drawable,null,null,null);
                    sortStatus = "DESC";
                    excuteNet(1);
                } else if (tag == 3){
                    Drawable drawable = getResources().getDrawable(R.drawable.ranch_list_01);
                    drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mScreen.setCompoundDrawables(drawable,null,null,null);
                    tag = 0;
                    sortStatus = "";
                    excuteNet(1);
                }
            }
        });
        // Tapping the box turns editing and the cursor back on. The clear button's clearFocus is
        // the only step here that changes that state.
        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEt.setEnabled(true);
                mSearchEt.setFocusable(true);
                mSearchEt.setCursorVisible(true);
            }
        });

        mSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The search text is stored in searchEartag, which excuteNet sends as the
                // "eartag" parameter. The filter popup's text5 field is what gets sent as
                // "houseName".
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // The keyboard is hidden through the window of the activity's focused view.
                    // This relies on some view having focus when the key arrives.
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String s = mSearchEt.getText().toString().trim();
                    searchEartag = s;
                    excuteNet(1);
                    mClear.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal handling.
                return false;
            }
        });

        // The filter popup is rebuilt before each opening. It reuses the single contentViewNew, so
        // values typed earlier stay in the fields and are sent again.
        mScreenNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindowNew();
                openPopWindowNew(getView());
            }
        });
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This resets the search to its empty state. searchEartag becomes empty, so the
                // eartag parameter is no longer sent, and the list reloads from page 1.
                mSearchEt.setText("");
                mSearchEt.clearFocus();
                searchEartag = "";
                excuteNet(1);
                mClear.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Arguments are read before anything else because showPopwindowNew and excuteNet below use
        // type and id.
        Bundle arguments = getArguments();
            if (arguments != null) {
                id = arguments.getInt("id", -1);
                type = arguments.getString("type");
            }
       // Order matters. The refresh view needs its listeners first, and the filter views must
       // exist before excuteNet reads mText5, mAgeDate and the checkboxes, or before
       // showPopwindowNew wires mRadGroup.
       initSuperRecycle();
        initSelectContentView();
        excuteNet(1);
        showPopwindowNew();
        mAdapter = new MyRanchListAdapter(mContext);
        mAdapter.setHasStableIds(true);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanchListAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int nid, String MothDay, String code) {
                // SPConfig.NID is static shared state. The delete request builds its URL from it,
                // so it always names the row tapped last. MothDay and codes are used by the
                // transfer action and the delete prompt.
                SPConfig.NID = nid;
                MyRanchListFragment.this.MothDay = MothDay;
                codes = code;
                // The action popup is rebuilt on every row tap, so its action list always matches
                // the current type.
                showPopwindow();
                openPopWindow(getView());
            }
        });
        mAdapter.OnGoToClickListene(new MyRanchListAdapter.OnGoToClickListene() {
            @Override
            public void OnGoToClickListenr(int nid, String type, String name, String msg, int sex, String eartag, String days, String housName) {
                // Sets the shared id before opening the detail screen. The row's fields travel as
                // extras under the keys shown.
                SPConfig.NID = nid;

                Intent intent = new Intent(mActivity, MyRanchFilesActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("name", name);
                intent.putExtra("msg", msg);
                intent.putExtra("sex", sex);
                intent.putExtra("eartag", eartag);
                intent.putExtra("days", days);
                intent.putExtra("housName", housName);
                startActivity(intent);
            }
        });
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
     * Pull-to-refresh restarts at page 1, and load-more asks for the next page. Both go through
     * excuteNet, which also writes mCurrentPage.
     */
    private void initSuperRecycle(){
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
                // Works from whatever page excuteNet stored last. After pages 1 to 3 load, a sort
                // tap calls excuteNet(1), so the next load-more asks for page 2, not 4.
                mCurrentPage ++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    /**
     * Filled by the row click listener and read later, MothDay by the transfer action and codes by
     * the delete prompt.
     */
    private String MothDay,codes;
    private void showPopwindow() {
        // The display metrics are only printed and do not size the popup.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        System.out.println("width-display :" + dm.widthPixels);
        System.out.println("heigth-display :" + dm.heightPixels);

        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop, null);
        LinearLayout mLine = (LinearLayout) contentView.findViewById(R.id.line);
        mLine21 = contentView.findViewById(R.id.line2);
        // mutate() gives this view its own drawable state, so the alpha of 100 out of 255 does not
        // spread to other users of the same background resource.
        mLine21.getBackground().mutate().setAlpha(100);
        superRecycle = contentView.findViewById(R.id.super_recycle);
        mOut = contentView.findViewById(R.id.out);
        // Five columns, so the 14-action case lays out as rows of 5, 5 and 4.
        superRecycle.setLayoutManager(new GridLayoutManager(mContext,5));
        List<MyRanchBean> mDadas = new ArrayList<>();
        mDadas.clear();
        int d=-1;
        // Maps the category code to a layout case: c001 to 0, c002 to 1, c004 to 2, c005 to 3 and
        // c003 to 4. Any other code leaves d at -1, which matches no case below and gives an empty
        // grid.
        switch (type) {
            case "c001":
              d = 0;
                break;
            case "c002":
                d =  1;
                break;
            case "c003":
                d =  4;
                break;
            case "c004":
                d =  2;
                break;
            case "c005":
                d =  3;
                break;
        }
        // Case 0 lists 14 actions and cases 1 to 3 share one list of 10. Case 4 has 11, which is
        // the shared 10 plus the entry drawn with ranch_15.
        switch (d) {
            case 0:
                mDadas.add(new MyRanchBean(R.drawable.ranch_01,"称重"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_02,"分舍"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_03,"配种"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_04,"怀孕"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_05,"免疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_06,"检疫"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_07,"治病"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_08,"产犊"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_09,"流产"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_10,"转品种"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_11,"多编号"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_12,"修改"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_13,"删除"));
                mDadas.add(new MyRanchBean(R.drawable.ranch_14,"转让"));

                break;
            case 1:
            case 2:
            case 3:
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
            case 4:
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
        }

        myRanchAdapter = new MyRanchNewAdapter(mContext);
        myRanchAdapter.setDatas(mDadas,true);
        superRecycle.setAdapter(myRanchAdapter);
        myRanchAdapter.setOnItemClickListene(new MyRanchNewAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position) {
                // The dispatch uses the item's title text, not its position. Each title added
                // above must match a case label exactly, and a title with no matching case does
                // nothing and leaves the popup open.
                switch (mDadas.get(position).getTitle()) {
                    case "称重":
                        goActivity(MyRanch01Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "分舍":
                        goActivity(MyRanch02Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "配种":
                        goActivity(MyRanch03Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "怀孕":
                        goActivity(MyRanch04Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "免疫":
                        goActivity(MyRanch05Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "检疫":
                        goActivity(MyRanch06Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "治病":
                        goActivity(MyRanch07Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "产犊":
                        goActivity(MyRanch08Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "流产":
                        goActivity(MyRanch09Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "转品种":
                        goActivity(MyRanch10Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "多编号":
                        goActivity(MyRanch11Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "修改":
                        // Opens the add screen with type 2 and no animal data in the intent. Which
                        // animal it edits can only come from shared state such as SPConfig.NID.
                        Intent intent = new Intent(getActivity(), MyRanchAddActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;
                    case "删除":
                        // Delete does not send a request here. It opens a confirmation dialog, and
                        // only the dialog's confirm button calls excuteDelte.
                        showTip();
                        popupWindow.dismiss();
                        break;
                    case "转让":
                        // Only this action passes an extra value, the MothDay stored when the row
                        // was tapped.
                        goActivity(MyRanch13Activity.class, MothDay);
                        popupWindow.dismiss();
                        break;
                    case "断奶":
                        goActivity(MyRanch14Activity.class);
                        popupWindow.dismiss();
                        break;
                }
            }
        });

        // A full-screen popup. Its translucent line2 area acts as the backdrop that closes it.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

        popupWindow.setFocusable(true);
        // The background drawable goes with setOutsideTouchable so touches outside the content can
        // dismiss the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // Only these two close paths call mAdapter.setBackgroundWhite(). Leaving through an action
        // item or an outside touch does not.
        mOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    private void showPopwindowNew() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        System.out.println("width-display :" + dm.widthPixels);
        System.out.println("heigth-display :" + dm.heightPixels);
        // Visibility is changed on the single shared filter view. c002 hides line3, while c003,
        // c004 and c005 show line2 and hide line3. Other codes, c001 included, keep the layout's
        // defaults.
        if (type != null){
            switch (type) {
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
        }
        //设置时间
        mRadGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Maps the four radio buttons to typeDate 1 to 4. typeDate starts at 0, so ctype
                // is left out of queries until a button is picked, and no code in this class sets
                // it back to 0.
                if (mRadBut1.getId() == checkId) {
                    typeDate = 1;
                } else if (mRadBut2.getId() == checkId) {
                    typeDate = 2;
                } else if (mRadBut3.getId() == checkId) {
                    typeDate = 3;
                } else if (mRadBut4.getId() == checkId) {
                    typeDate = 4;
                }
            }

        });
        // Built the same way as the action popup, but over the reused filter view.
        popupWindowNew = new PopupWindow(contentViewNew,
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        popupWindowNew.setFocusable(true);
        popupWindowNew.setBackgroundDrawable(new BitmapDrawable());
        popupWindowNew.setOutsideTouchable(true);
        popupWindowNew.setTouchable(true);
        popupWindowNew.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Closes without reloading. The inputs keep their values and apply to the next query, for
        // example the next refresh.
        mClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowNew.dismiss();
            }
        });
        // Confirming reloads from page 1, so the list reflects all current filter fields at once.
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Both open methods anchor to the popup's own content view at the bottom with no offset. The
     * view argument does not affect placement.
     */
    public void openPopWindow(View view) {
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void openPopWindowNew(View view) {
        popupWindowNew.showAtLocation(contentViewNew, Gravity.BOTTOM, 0, 0);
    }

    /**
     * tag tracks the sort toggle's state from 0 to 3. mCurrentPage is the page last requested and
     * is kept in step by excuteNet.
     */
    private int tag = 0, mCurrentPage = 1;
    private int typeDate;
    private void excuteNet(final int page) {
        // Storing the page here keeps load-more counting from the latest query, whether it came
        // from a refresh, sort, search or filter.
        mCurrentPage = page;
        // Each parameter below is included only when its condition is true. For sex, 1 is sent
        // when only sex_check1 is checked, and 0 when only sex_check2 is checked. When both or
        // neither are checked, nothing is sent. expireFlag "0" is sent only when ym_check is
        // checked.
        NetUtils.Load().setUrl("cbLivestock/queryPage").setRecycle(mSuperRecycle).isShow(false)
                .setNetData("p",page).setNetData("r",10)
                .setNetData("rootTypeId", id)
                .setNetData("houseName", mText5.getText().toString(), !TextUtils.isEmpty(mText5.getText().toString()))
                .setNetData("eartag", searchEartag,!TextUtils.isEmpty(searchEartag))
                .setNetData("ctype",typeDate , typeDate>0)
                .setNetData("cdays", mAgeDate.getText().toString(), !TextUtils.isEmpty(mAgeDate.getText().toString()))
                .setNetData("mstartDay", mDateStart.getText().toString(), !TextUtils.isEmpty(mDateStart.getText().toString()))
                .setNetData("mendDay", mDateEnd.getText().toString(), !TextUtils.isEmpty(mDateEnd.getText().toString()))
                .setNetData("sex", (mSexCheck1.isChecked()?1:0), mSexCheck1.isChecked()^mSexCheck2.isChecked())
                .setNetData("expireFlag", "0", mYmCheck.isChecked())
                .setNetData("sortStatus", sortStatus, !TextUtils.isEmpty(sortStatus))
                .setCallBack(new NetDataBack<MyRanchListFragmentBean>() {
                   // The row count text changes only when totalRow is above 0. An empty result
                   // leaves the previous count on screen.
                   @Override
                   public void success(MyRanchListFragmentBean response) {
                       if (response.getCbLivestockVoListPage().getTotalRow()>0) {
                           mAge.setText("共"+response.getCbLivestockVoListPage().getTotalRow()+"只");
                       }
                       // Page 1 replaces the adapter's data (true) and ends the refresh spinner.
                       // Later pages append (false) and end the load-more indicator. The type goes
                       // along so rows can be drawn for this category.
                       if (page == 1) {
                           mSuperRecycle.setRefreshing(false);
                           mAdapter.setDatas(response.getCbLivestockVoListPage().getList(), true, type);
                       } else {
                           mSuperRecycle.setLoadingMore(false);
                           mAdapter.setDatas(response.getCbLivestockVoListPage().getList(), false, type);
                       }
                   }
               }).LoadNetData(mContext);
    }

    /**
     * Deletes the animal whose id was stored in SPConfig.NID by the last row tap. The id is part
     * of the URL path, not a parameter.
     */
    private void excuteDelte() {

        NetUtils.Load().setUrl("cbLivestock/delete/"+SPConfig.NID).setRecycle(mSuperRecycle).isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Only status 200 shows the server message and reloads page 1. Any other
                        // status gives no message and no reload.
                        if (response.getStautscode() == 200) {
                            Toast.makeText(getContext(), response.getMsg(),Toast.LENGTH_SHORT).show();
                            excuteNet(1);
                        }
                    }
                }).LoadNetData(mContext);
    }
    /**
     * Reloads page 1 every time the fragment resumes, so changes made on the action screens show
     * up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        excuteNet(1);
    }

    /**
     * Inflated once and shared by every filter popup build. This method must run before
     * showPopwindowNew and excuteNet, which read these fields without null checks.
     */
    private void initSelectContentView() {
        contentViewNew = LayoutInflater.from(getActivity()).inflate(R.layout.pop_souer, null);
        // The layout is passed through ScreenAdapterTools after inflation, as the dialog in
        // showTip is too.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) contentViewNew);
        mClean = (TextView) contentViewNew.findViewById(R.id.clean);
        mSure = (TextView) contentViewNew.findViewById(R.id.sure);
        mLine2 = contentViewNew.findViewById(R.id.line2);
        mLine3 = contentViewNew.findViewById(R.id.line3);
        mSexCheck1 = (CheckBox) contentViewNew.findViewById(R.id.sex_check1);
        mSexCheck2 = contentViewNew.findViewById(R.id.sex_check2);
        mLine1 = contentViewNew.findViewById(R.id.line1);
        mAgeDate =  (EditText) contentViewNew.findViewById(R.id.age_date);
        mText5 =  (EditText) contentViewNew.findViewById(R.id.text5);
        mDateStart =  (EditText) contentViewNew.findViewById(R.id.date_start);
        mDateEnd =  (EditText) contentViewNew.findViewById(R.id.date_end);
        mYmCheck =  contentViewNew.findViewById(R.id.ym_check);
        mRadGroup =  contentViewNew.findViewById(R.id.rad_group);
        mRadBut1 =  contentViewNew.findViewById(R.id.rad_but1);
        mRadBut2 =  contentViewNew.findViewById(R.id.rad_but2);
        mRadBut3 =  contentViewNew.findViewById(R.id.rad_but3);
        mRadBut4 =  contentViewNew.findViewById(R.id.rad_but4);
        mLine4 =  (LinearLayout) contentViewNew.findViewById(R.id.line4);
        // Same translucent backdrop as the action popup's line2. This area closes the filter popup
        // without applying it.
        mLine4.getBackground().mutate().setAlpha(100);
    }

    private void showTip(){
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // Not cancelable, so the back key and outside touches leave it open. Only the cancel and
        // confirm buttons close it.
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        TextView tv_title =  view.findViewById(R.id.title);
        TextView tv_message =  view.findViewById(R.id.content);
        TextView dialog_cancel =  view.findViewById(R.id.cancel);
        TextView dialog_confirm = view.findViewById( R.id.sure);
        ImageView mImageClose = view.findViewById(R.id.image_close);
        tv_title.setText("删除记录重要提醒");
        tv_message.setText("您真的要删除编号为: N0."+codes+"这只牛吗？删除之后以往所有记录的信息将不可找回，请慎重考虑！！！");
        dialog_cancel.setText("取消");
        dialog_confirm.setText("确认");
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
        // mContext is cast to Activity, and the dialog is shown only while that activity is not
        // finishing. The listeners below are attached either way.
        if (!((Activity)mContext).isFinishing()) {
            dialog.show();
        }
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The delete request is sent before the dialog closes, and its result arrives through
        // excuteDelte's callback.
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                excuteDelte();
                dialog.dismiss();
            }
        });
    }

    /**
     * Layout inflated by XFragment. It holds the views looked up in initViews.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_ranch_list;
    }
}
