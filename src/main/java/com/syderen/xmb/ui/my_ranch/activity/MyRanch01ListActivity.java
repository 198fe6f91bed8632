/*
 * Shows this livestock's weighing records as a paged, refreshable list in landscape and lets the
 * user edit or delete a selected row. excuteNet loads pages of 10 rows for SPConfig.NID. Page 1
 * replaces the adapter data with a header row of column labels added at the top, and later pages
 * are appended. When the adapter reports a click with type 1, its id is stored in typeId and the
 * edit and delete labels are shown; type 2 blanks them. Edit opens MyRanch01Activity in edit mode
 * with that id, and delete asks for confirmation, calls the delete endpoint and reloads page 1.
 */
package com.syderen.xmb.ui.my_ranch.activity;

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
import com.syderen.xmb.bean.MyRanch01ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch01ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MyRanch01ListActivity extends XNewActivity{
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    private MyRanch01ListAdpater mAdapter;
    /**
     * Id of the selected record, which both edit and delete send. It stays 0 until the adapter
     * reports a click with type 1.
     */
    private int typeId;
    /**
     * Page last requested. Refresh and a successful delete set it to 1, and load-more increments
     * it before fetching.
     */
    private int mCurrentPage = 1;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;
    private int pos;
    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MyRanch01Activity.class);
                // The key is spelled "tyepId", and type 2 selects edit mode in MyRanch01Activity.
                intent.putExtra("tyepId",typeId);
                intent.putExtra("type",2);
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
        initSuperRecycle();
        mTvTitle.setText("称重记录");
        excuteNet(1);
        // Landscape is requested here and again in onResume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mAdapter = new MyRanch01ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch01ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int typeid,int pos,int type) {
                // Type 2 only blanks the two labels; their click listeners remain attached.
                if (type==1){
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId=typeid;
                    MyRanch01ListActivity.this.pos=pos;


                }else if(type==2){
                    mTvRight.setText("");
                    mTvRight1.setText("");
                }


            }
        });
    }

    @Override
    protected void initViews() {
        mHeadBar = findViewById(R.id.head_bar);
        mBackGreen = findViewById(R.id.back_green);
        mTvTitle = findViewById(R.id.tv_title);
        mTvRight = findViewById(R.id.tv_right);
        mTvRight1 = findViewById(R.id.tv_right1);
        mSuperRecycle = findViewById(R.id.super_recycle);

        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch01_list;
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                excuteNet( mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                excuteNet( mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void showTip() {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // The dialog is not cancelable, so only the cancel and confirm buttons close it.
        dialog.setCancelable(false);

        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        ImageView closeUp = view.findViewById(R.id.image_close);
            title.setText("删除记录重要提醒");
            content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
            cancel.setText("取消");
            sure.setText("确认");

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
        // Showing is skipped while the activity is finishing. The button listeners below are
        // attached either way.
        if (!((Activity) mContext).isFinishing())
            dialog.show();

        //设置点击事件
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete targets typeId, the row chosen by the last click with type 1.
                excuteDeltet();
                dialog.dismiss();
            }
        });

    }

    private void excuteDeltet() {
        // The record id is part of the path. On status 200 the message is shown and the list is
        // reloaded.
        NetUtils.Load().setUrl("cbLivestockFatten/delete/"+typeId).isShow(false).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse data) {
                if(data.getStautscode()==200){
                    ToastUtil(data.getMsg());
                    // This reloads page 1 and resets mCurrentPage, so a later load-more
                    // continues from page 2.
                    mCurrentPage = 1;
                    excuteNet(1);
                }

            }
        }).LoadNetData(mContext);

    }

    /**
     * The parameter mCurrentPage shadows the field, so the page check in the callback uses the
     * page this request asked for, not the field's current value.
     */
    private void excuteNet(int mCurrentPage) {
        NetUtils.Load().setUrl("cbLivestockFatten/queryPage").setRecycle(mSuperRecycle).isShow(false)
                .setNetData("p", mCurrentPage)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch01ListBean>() {

                    @Override
                    public void success(MyRanch01ListBean data) {
                        // For page 1, a label row is inserted at index 0 only when rows came back,
                        // so an empty result shows no header, and the list replaces the adapter
                        // contents. Other pages are appended without a header.
                        if (mCurrentPage == 1) {
                            List<MyRanch01ListBean.CbLivestockFattenListPageBean.ListBean> list = data.getCbLivestockFattenListPage().getList();
                            if (list != null && list.size() > 0) {
                                MyRanch01ListBean.CbLivestockFattenListPageBean.ListBean listBean = new MyRanch01ListBean.CbLivestockFattenListPageBean.ListBean("称重日期", "称重重量(公斤)", "比上月增重(公斤)", "操作时间","操作人");
                                list.add(0,listBean);
                            }

                            // Stops the matching indicator: the refresh spinner for page 1 and the
                            // load-more state for other pages.
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(data.getCbLivestockFattenListPage().getList(), true);
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(data.getCbLivestockFattenListPage().getList(), false);

                        }
                    }
            }).LoadNetData(mContext);
    }
}
