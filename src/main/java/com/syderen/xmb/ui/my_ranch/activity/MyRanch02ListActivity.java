/*
 * Landscape list of pen-separation records for the livestock in SPConfig.NID, fetched ten rows per
 * page. Pull-to-refresh and load-more share the mCurrentPage counter. Page 1 replaces the adapter
 * data and, when it is not empty, gets a header row prepended. Tapping a row the adapter reports
 * as type 1 stores its id and shows edit and delete texts in the header. Edit opens
 * MyRanch02Activity in mode 2 with that id; delete asks for confirmation, calls the delete
 * endpoint, and reloads from page 1.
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
import com.syderen.xmb.bean.MyRanch02ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch02ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MyRanch02ListActivity extends XNewActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    /**
     * Page last requested. Refresh and a successful delete reset it to 1, and it is incremented
     * before each load-more request.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanch02ListAdpater mAdapter;
    /**
     * Id of the row last reported as type 1 by the adapter. Both the edit intent and the delete
     * URL use it, and other row types leave it unchanged.
     */
    private int typeId;
    private int pos;

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MyRanch02Activity.class);
                // MyRanch02Activity reads the "tyepId" key and type 2 to enter edit mode for this
                // record.
                intent.putExtra("tyepId", typeId);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTip();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Sets up the refresh and load-more listeners on the recycler before the first request
        // passes that recycler to NetUtils through setRecycle.
        initSuperRecycle();
        mTvTitle.setText("分舍记录");
        excuteNet(mCurrentPage);
        // Landscape is requested only when it is not already set, so an unchanged orientation is
        // not requested again; onResume repeats the same check.
        if (getRequestedOrientation() !=
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.
                    SCREEN_ORIENTATION_LANDSCAPE);//强制横屏
        }
        mAdapter = new MyRanch02ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch02ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int pos, int type) {
                // Type 1 rows show the two action texts and record their id and position. Other
                // types blank the texts but keep the previously stored typeId and pos.
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId = id;
                    MyRanch02ListActivity.this.pos = pos;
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
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch02_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume, such as after returning from the edit screen, so the list
        // stays in landscape.
        if (getRequestedOrientation() !=
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.
                    SCREEN_ORIENTATION_LANDSCAPE);//强制横屏
        }
    }

    private void excuteNet(int p) {
        // p is the page number and r the page size, so the first load-more after a refresh sends
        // p=2, r=10.
        NetUtils.Load().setUrl("cbLivestockSeparate/queryPage").setRecycle(mSuperRecycle)
                .isShow(false).setNetData("p", p).setNetData("r", 10).setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch02ListBean>() {
                    @Override
                    public void success(MyRanch02ListBean myRanch02ListBean) {
                        // Only page 1 stops the refresh indicator and passes true; later pages
                        // stop the load-more indicator and pass false. The column-title row is
                        // added only to a non-empty list, so an empty first page shows no header.
                        if (p == 1) {
                            List<MyRanch02ListBean.CbLivestockSeparateListPageBean.ListBean> list = myRanch02ListBean.getCbLivestockSeparateListPage().getList();
                            if (list != null && list.size()>0) {
                                list.add(0, new MyRanch02ListBean.CbLivestockSeparateListPageBean.ListBean("入舍日期", "圈舍名称", "入舍说明", "操作时间", "操作人"));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(myRanch02ListBean.getCbLivestockSeparateListPage().getList(), true);

                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(myRanch02ListBean.getCbLivestockSeparateListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Puts typeId in the URL path. On status 200 it shows the server message and reloads from page
     * 1 so the deleted row is gone; with any other status this callback changes nothing.
     */
    private void excuteDeltet() {
        NetUtils.Load().setUrl("cbLivestockSeparate/delete/" + typeId).isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            mCurrentPage = 1;
                            excuteNet(mCurrentPage);
                        }
                    }
                }).LoadNetData(mContext);
    }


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
                // The counter moves before the request, so the page sent is one past the last
                // loaded page.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };


        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }


    private void showTip() {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // Because cancelable is off, back presses and outside touches do not close the dialog; the
        // cancel and sure handlers dismiss it.
        dialog.setCancelable(false);
        View inflate = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) inflate);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        TextView content = (TextView) inflate.findViewById(R.id.content);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
        TextView sure = (TextView) inflate.findViewById(R.id.sure);
        ImageView imageClose = (ImageView) inflate.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;  //可设置dialog的位置
        dialogWindow.setAttributes(lp);

        // The cast requires mContext to be an Activity; the dialog is shown only while that
        // activity is not finishing.
        if (!((Activity) mContext).isFinishing()) {
            //show dialog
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
                // The delete request starts before the dialog closes, and the dialog does not wait
                // for its result.
                excuteDeltet();
                dialog.dismiss();
            }

        });
    }
}
