/*
 * Shows a paged, pull-to-refresh list of records fetched from "cbLivestockMating/queryPage" for
 * the livestock id held in SPConfig.NID, in landscape orientation. Refresh resets mCurrentPage to
 * 1 and load-more advances it before each request. A page-1 response gets a header row inserted at
 * index 0 before it reaches the adapter. Tapping a row of type 1 stores its id in typeId and shows
 * two header actions. One action opens MySheep03Activity with that id. The other asks for
 * confirmation, then deletes the record and reloads page 1, so typeId is the state shared by the
 * item click, edit and delete paths.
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
import com.syderen.xmb.bean.MyRanch03ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch03ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MySheep03ListActivity extends XNewActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    /**
     * One-based page index sent as "p". It is reset to 1 on refresh and after a delete, and
     * incremented on each load-more.
     */
    private int mCurrentPage = 1;
    private TextView mTvRight1;
    private MyRanch03ListAdpater mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Id of the row last tapped with type 1. It is the id that edit passes on and delete removes,
     * and it keeps that value after another row clears the header actions.
     */
    private int typeId;
    private int pos;

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MySheep03Activity.class);
                // The key keeps the spelling "tyepId", so the screen that receives it must read
                // that exact key. Type 2 is passed along with it.
                intent.putExtra("tyepId", typeId);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTip();
            }
        });
    }


    @Override
    protected void initDatas() {
        // The orientation is only requested when it is not already landscape. onResume repeats
        // this check so the screen returns to landscape after coming back to the foreground.
        if (getRequestedOrientation() !=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mTvTitle.setText("配种记录");
        initSuperRecycle();
        // The success callback dereferences mAdapter, so the adapter must be assigned before that
        // callback runs.
        excuteNet(1);
        mAdapter = new MyRanch03ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch03ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id,int position,int type) {
                // Type 1 fills in the "edit" and "delete" labels and records the row. Any other
                // type blanks the labels but leaves typeId and pos unchanged.
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId=id;
                    pos=position;
                } else {
                    mTvRight.setText("");
                    mTvRight1.setText("");
                }
            }
        });
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mBackGreen = (ImageView) findViewById(R.id.back_green);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvRight1 = (TextView) findViewById(R.id.tv_right1);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts over from page 1. The response handler then passes true
                // to the adapter and stops the refresh spinner.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request is sent. For example, with pages 1
                // and 2 already loaded, the next load-more requests p=3 with r=10.
                ++mCurrentPage;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);//可以刷新
        mSuperRecycle.setLoadingMoreEnable(true);//可以加载
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch03_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() !=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    private void excuteNet(int page) {
        NetUtils.Load().setUrl("cbLivestockMating/queryPage").setRecycle(mSuperRecycle).isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch03ListBean>() {
                    @Override
                    public void success(MyRanch03ListBean mBean) {
                        // Page 1 and later pages differ in which spinner is stopped and in the
                        // flag passed to setDatas.
                        if(page==1) {
                            List<MyRanch03ListBean.CbLivestockMatingListPageBean.ListBean> list = mBean.getCbLivestockMatingListPage().getList();
                            // The header row is added only to a non-empty list. An empty first
                            // page therefore shows no header.
                            if (list!=null&&list.size()>0){
                                MyRanch03ListBean.CbLivestockMatingListPageBean.ListBean listBean=new MyRanch03ListBean.CbLivestockMatingListPageBean.ListBean("配种时间"
                                        ,"配种说明","操作时间","配种员","种公牛号","操作人","第几次");
                                // The header is inserted into the list the response bean holds, so
                                // the getList() call below returns it with the header at position
                                // 0.
                                list.add(0, listBean);
                            }

                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(mBean.getCbLivestockMatingListPage().getList(), true);
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(mBean.getCbLivestockMatingListPage().getList(), false);
                        }

                    }
                }).LoadNetData(mContext);

    }

    private void showTip() {
        // The dialog is not cancelable, so back presses and outside taps do not close it and only
        // the buttons do. The close image gets no listener here.
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCancelable(false);
        View dialogView = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) dialogView);
        TextView title = dialogView.findViewById(R.id.title);
        TextView content = dialogView.findViewById(R.id.content);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView sure = dialogView.findViewById(R.id.sure);
        ImageView close=dialogView.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // The cast assumes mContext is an Activity. The dialog is not shown once the activity is
        // finishing, because showing a window for a finishing activity can fail.
        if (!((Activity) mContext).isFinishing()) {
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
                // The delete request is sent with the current typeId before the dialog is
                // dismissed.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    private void excuteDeltet() {
        // The record id is appended to the path. No other parameters are sent.
        NetUtils.Load().setUrl("cbLivestockMating/delete/"+typeId).isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Only status code 200 shows the server message and reloads from page 1.
                        // Any other code does nothing here.
                        if (response.getStautscode()==200){
                            ToastUtil(response.getMsg());
                            mCurrentPage = 1;
                            excuteNet(mCurrentPage);
                        }
                    }
                }).LoadNetData(mContext);
    }
}
