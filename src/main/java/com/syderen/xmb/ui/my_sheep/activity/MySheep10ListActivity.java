/*
 * Shows a paged, landscape list of breed-conversion records for the livestock in SPConfig.NID, and
 * lets the user edit or delete one selected record. initDatas relies on the views bound in
 * initViews, wires the pull-to-refresh recycler, and requests page 1. excuteNet fetches pages of
 * 10 and passes a different flag to setDatas for page 1 than for later pages. Tapping a type-1 row
 * stores its id in typeId and shows the two header actions: edit opens MySheep10Activity, and
 * delete confirms in a dialog and then calls the delete endpoint. mCurrentPage is shared by the
 * refresh, load-more and delete paths.
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XNewActivity;
import com.syderen.xmb.bean.MyRanch10ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch10ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * 转品种
 */
public class MySheep10ListActivity extends XNewActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight,mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    /**
     * Page counter sent as p by excuteNet: refresh and a successful delete reset it to 1, and
     * load-more increments it.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanch10ListAdpater mAdapter;
    /**
     * Id of the last row tapped with type 1. It is the edit target and the delete URL segment, and
     * it keeps its value when a non-type-1 row blanks the action labels; before any such tap it is
     * the int default 0.
     */
    private int typeId;
    /**
     * Position of the selected row, recorded alongside typeId.
     */
    private int pos;

    @Override
    protected void initListeners() {
        // Edit action: opens MySheep10Activity with typeId under the extra key "tyepId". The
        // listener is active even while the label text is empty.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentForward = new Intent(mActivity, MySheep10Activity.class);
                intentForward.putExtra("tyepId", typeId);
                intentForward.putExtra("type", 2);//2为编辑
                startActivity(intentForward);
            }
        });
        // Delete action only asks for confirmation; the request is sent from the dialog's confirm
        // button.
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTip();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Attaches the refresh and load-more listeners before page 1 is requested.
        initSuperRecycle();
        mTvTitle.setText("转品种记录");
        excuteNet(1);

        // Forces landscape; onResume repeats the same check so the screen returns to landscape
        // after resuming.
        if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mAdapter = new MyRanch10ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // Type 1 rows show the edit and delete labels and record id and position; any other type
        // blanks both labels.
        mAdapter.setOnItemClickListene(new MyRanch10ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
                if(type == 1){
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId = id;
                    pos= position;
                }else{
                    mTvRight.setText("");
                    mTvRight1.setText("");
                }

            }
        });

    }

    private void initSuperRecycle() {
        // Resetting to page 1 sends the callback into its first-page branch, which re-inserts the
        // header row and passes true to setDatas.
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        // Increments before requesting, e.g. after page 1 and two load-mores the request sends
        // p=3. The counter is not rolled back here if a request yields no data.
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout)findViewById(R.id.head_bar);
        mBackGreen = (ImageView)findViewById(R.id.back_green);
        mTvTitle = (TextView)findViewById(R.id.tv_title);
        mTvRight = (TextView)findViewById(R.id.tv_right);
        mTvRight1 = (TextView)findViewById(R.id.tv_right1);
        mSuperRecycle = (SuperRefreshRecyclerView)findViewById(R.id.super_recycle);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch10_list;
    }



    @Override
    protected void onResume() {
        super.onResume();
        if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Requests one page with p=page, r=10 rows and livestockId=SPConfig.NID, and hands
     * mSuperRecycle to NetUtils. The callback branches on the page argument, not on mCurrentPage.
     */
    private void excuteNet(int page){
        NetUtils.Load()
                .setUrl("cbLivestockConversionRecord/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p",page)
                .setNetData("r",10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch10ListBean>() {
                    @Override
                    public void success(MyRanch10ListBean bean) {
                        // On page 1 a label row with five column titles goes in at index 0, only
                        // when the list is non-null and non-empty. A 10-row page therefore becomes
                        // 11 items, and an empty result shows no header.
                        if(page == 1){
                            //页面第一次创建排序第一行为显示
                            List<MyRanch10ListBean.CbLivestockConversionRecordListPageBean.ListBean> lists = bean.getCbLivestockConversionRecordListPage().getList();
                            if(lists != null && lists.size()>0){
                                lists.add(0,new MyRanch10ListBean.CbLivestockConversionRecordListPageBean.ListBean("转品种日期","转品种说明","操作时间","操作人","转成品种"));
                            }

                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCbLivestockConversionRecordListPage().getList(),true);
                        }else{
                            // Later pages stop the load-more indicator instead of the refresh one,
                            // and pass false to setDatas.
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getCbLivestockConversionRecordListPage().getList(),false);

                        }
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Builds a centered confirmation dialog from dialog_sure. setCancelable(false) blocks back and
     * outside taps, so the cancel and confirm buttons close it. The cast assumes mContext is an
     * Activity.
     */
    private void showTip() {
        Dialog dialog = new Dialog(mContext,R.style.CustomDialog);
        dialog.setCancelable(false);
        View customView = View.inflate(mContext, R.layout.dialog_sure, null);
        // 加载自定义控件以适应屏幕
        ScreenAdapterTools.getInstance().loadView((ViewGroup)customView);
        TextView title = (TextView) customView
                .findViewById(R.id.title);
        TextView content = (TextView) customView.findViewById(R.id.content);
        TextView cancel = (TextView) customView.findViewById(R.id.cancel);
        TextView sure = (TextView) customView.findViewById(R.id.sure);
        ImageView image_close = (ImageView) customView
                .findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");
        dialog.setContentView(customView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        windowManager.gravity = Gravity.CENTER;
        window.setAttributes(windowManager);
        // Shows the dialog only while the activity is not finishing.
        if(!((Activity) mContext).isFinishing()){
            dialog.show();
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the delete request, then dismisses at once without waiting for the
                // response.
                excuteDeltet();
                dialog.dismiss();

            }
        });
    }
    
    /**
     * Deletes the record whose id is typeId, taken from the URL path. On status 200 it shows the
     * server message, resets the counter and reloads page 1, which rebuilds the list with its
     * header. Other statuses do nothing here.
     */
    private void excuteDeltet(){
        NetUtils.Load()
                .setUrl("cbLivestockConversionRecord/delete/"+typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if(bean.getStautscode() == 200){
                            ToastUtil(bean.getMsg());
                            mCurrentPage = 1;
                            excuteNet(1);
                        }

                    }
                })
                .LoadNetData(mContext);
    }
}
