/*
 * Shows one root type's livestock as a paged pull-to-refresh list and prepares a bottom popup of
 * operation tiles that open matching screens or delete a record. initDatas reads the type id,
 * wires refresh and load-more to excuteNet, fetches the first page and builds the popup; it needs
 * initViews to have found mSuperRecycle already. mCurrentPage is shared state: refresh and a
 * successful delete reset it to 1, load-more raises it, and every excuteNet sends its current
 * value. The popup stays hidden until openPopWindow is called.
 */
package com.syderen.xmb.ui.my_ranch.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.syderen.xmb.ui.my_ranch.activity.MyRanch14Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanchAddActivity;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchListAdapter;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchNewAdapter;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

public class MyRanchListNewFragment extends XFragment {
    private MyRanchListAdapter mAdapter;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * One-based page index sent as p with a page size of 10, so page 3 asks for records 21 to 30.
     */
    private int mCurrentPage=1;
    private EditText mSearchEt;
    private TextView mScreenNew;
    private TextView mScreen;
    /**
     * Built once in showPopwindow and then used by openPopWindow, the close button and each tile
     * handler.
     */
    private PopupWindow popupWindow;
    private   View contentView;
    private RecyclerView superRecycle;
    private MyRanchNewAdapter myRanchAdapter;
    private ImageButton mOut;
    /**
     * Sent as rootTypeId on every list request.
     */
    private int id;

    /**
     * Stores the type under "name" and the id under "id". In this class only "id" is read back, in
     * initDatas.
     */
    public static MyRanchListNewFragment newInstance(String type, int id) {
        Bundle args = new Bundle();
        args.putString("name",type);
        args.putInt("id",id);
        MyRanchListNewFragment fragment = new MyRanchListNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_ranch_list_new;
    }

    @Override
    protected void initDatas() {
        // Without arguments the bundle is null and id keeps its field default 0, not the -1
        // fallback.
        Bundle bundle=getArguments();
        if(bundle!=null){
            // Falls back to -1 when the argument is absent; id is sent as the list's rootTypeId.
            id=bundle.getInt("id",-1);
            Toast.makeText(getActivity(),""+id,Toast.LENGTH_SHORT).show();
        }
        // The recycler is initialised before the first request because excuteNet hands
        // mSuperRecycle to NetUtils. The popup is only built here and is shown later.
        initSuperRecycle();
        excuteNet();
        showPopwindow();
    }

    @Override
    protected void initViews() {
        mScreen = (TextView)findViewById(R.id.screen);
        mSearchEt = (EditText) findViewById(R.id.search_et);
        mScreenNew = (TextView) findViewById(R.id.screen_new);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
    }

    @Override
    protected void initListeners() {

    }
    /**
     * 初始化刷新列表
     */
    private void initSuperRecycle() {
        mOnRefreshListener=new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the page counter and reloads the first page.
                mCurrentPage=1;
                excuteNet();
            }
        };
        mOnLoadMoreListener=new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is advanced before the request, so the first load-more asks for page
                // 2. Nothing in this class lowers it again.
                mCurrentPage++;
                excuteNet();
            }
        };
        // A vertical linear list. Refresh and load-more are both switched on so the two listeners
        // above can fire.
        mSuperRecycle.init(new LinearLayoutManager(mContext),mOnRefreshListener,mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
    /**
     * popupwindow
     */
    private void showPopwindow() {

        // The screen size is read only to be printed; the popup's width comes from MATCH_PARENT
        // instead.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        System.out.println("width-display :" + width);
        System.out.println("heigth-display :" + height);

         // Inflated with no parent because the view becomes the PopupWindow's content rather than
         // part of the fragment's layout.
         contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop,null);
        LinearLayout linearLayout=contentView.findViewById(R.id.line);
         superRecycle = (RecyclerView) contentView.findViewById(R.id.super_recycle);
        mOut = (ImageButton) contentView.findViewById(R.id.out);
        // Five columns, so the fifteen tiles below fill three rows.
        superRecycle.setLayoutManager(new GridLayoutManager(mContext,5));
        // Final so the click listener can read it. Tile order sets grid order, and each title is
        // also the key the switch below dispatches on, so renaming a title means changing its case
        // too.
        final List<MyRanchBean> mDadas=new ArrayList<>();
        mDadas.clear();
        mDadas.add(new MyRanchBean(R.drawable.ranch_01,"育肥"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_02,"分舍"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_03,"配种"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_04,"怀孕"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_05,"免疫"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_06,"检疫"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_07,"治病"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_08,"产犊"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_09,"流产"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_10,"转品种"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_11,"多耳标"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_12,"修改"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_13,"删除"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_14,"转让"));
        mDadas.add(new MyRanchBean(R.drawable.ranch_15,"断奶"));

        myRanchAdapter  = new MyRanchNewAdapter(mContext);
        myRanchAdapter.setDatas(mDadas,true);
        superRecycle.setAdapter(myRanchAdapter);
        myRanchAdapter.setOnItemClickListene(new MyRanchNewAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position) {
                // Dispatches on the tapped tile's title. Each screen-opening case starts its
                // activity and then dismisses the popup. "修改" instead opens MyRanchAddActivity
                // with type 2, and "删除" runs excuteDelte. "转让" does nothing and leaves the popup
                // open.
                switch (mDadas.get(position).getTitle()) {
                    case "育肥":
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
                    case "多耳标":
                        goActivity(MyRanch11Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "修改":
                        Intent intent = new Intent(getActivity(), MyRanchAddActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;
                    case "断奶":
                        goActivity(MyRanch14Activity.class);
                        popupWindow.dismiss();
                        break;
                    case "删除":
                        excuteDelte();
                        popupWindow.dismiss();
                        break;
                    case "转让":
                        break;
                }
            }
        });

        // Created after the listener above that calls popupWindow.dismiss. That works because a
        // tile can only be tapped once the window is shown, by which time this field is set.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        popupWindow.setFocusable(true);
        //点击外部关闭弹窗
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置可以点击外部
        popupWindow.setOutsideTouchable(true);
        // Lets the popup's own tiles and close button receive touches.
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button only hides the window; the same instance is reused on the next
                // openPopWindow.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the popup at the bottom edge with no offset. showPopwindow must have run first, or
     * popupWindow is still null.
     */
    public void openPopWindow(View v) {
        popupWindow.showAtLocation(contentView,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * 我的牧场牲畜列表数据
     */
    private void excuteNet() {
           // The page number follows mCurrentPage and the root type is this list's type id; the
           // herdsman is sent only when known, else the server takes the signed-in user's herd.
           NetUtils.Load().setUrl("cbLivestock/queryPage")
                    .setRecycle(mSuperRecycle)
                    .isShow(false)
                    .setNetData("p", mCurrentPage)   // 分页的参数
                    .setNetData("r", 10)  // 分页的参数
                    .setNetData("herdsmanId",SPConfig.USER_HERDSMAN_ID,SPConfig.USER_HERDSMAN_ID>0)//牧民ID
                    .setNetData("rootTypeId",id)//根类型ID
                    .setCallBack(new NetDataBack<MyRanchListFragmentBean>() {
                        @Override
                        public void success(MyRanchListFragmentBean data) {

                        }
                    }).GetNetData(mContext);

    }

    /**
     * 牧场列表删除
     */
    private void excuteDelte() {
        // Deletes the record whose id is held in SPConfig.NID, appended to the path. On status 200
        // the server message is shown and the list reloads; other codes do nothing here.
        NetUtils.Load().setUrl("cbLivestock/delete/"+ SPConfig.NID)
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack(){
                    @Override
                    public void success(BaseResponse data) {
                        if(data.getStautscode()==200){
                            Toast.makeText(getContext(),data.getMsg(),Toast.LENGTH_SHORT).show();
                            // Starts the reload from page 1, since the removal shifts later
                            // records onto earlier pages.
                            mCurrentPage=1;
                            excuteNet();
                        }
                    }
                }).GetNetData(mContext);
    }
}
