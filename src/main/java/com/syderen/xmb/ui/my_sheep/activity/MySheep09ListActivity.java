/*
 * Shows one animal's abortion records as a paged landscape list and lets the user edit or delete
 * one chosen row. initDatas sets up pull-to-refresh and load-more, requests page 1 and attaches
 * the adapter. excuteNet then either replaces the adapter data (page 1, with a header row added)
 * or appends to it. Tapping a row of type 1 saves its id in typeId and shows the "修改" and "删除"
 * actions. Edit opens MySheep09Activity in mode 2. Delete asks for confirmation, calls the delete
 * endpoint and reloads page 1. A typeId of 0 means no row is selected, and both actions then do
 * nothing.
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
import com.syderen.xmb.bean.MyRanch09ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch09ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * 流产记录
 */
public class MySheep09ListActivity extends XNewActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle,mTvRight,mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;

    /**
     * The page number starts at 1. Refresh sets it back to 1, and load-more increases it before
     * the request, so after pages 1 and 2 the next load-more asks for page 3.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanch09ListAdpater mAdapter;

    /**
     * The id of the selected row, or 0 when none is selected. Both header actions check it. pos
     * keeps the position of the same row.
     */
    private int typeId;
    private int pos;
    @Override
    protected void initListeners() {
        // The edit action opens the form in mode 2 ("type" = 2), which edits the selected record.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (typeId == 0) {
                    return;
                }
                Intent intent = new Intent(mActivity, MySheep09Activity.class);
                // The extra key is spelled "tyepId", and MySheep09Activity has to read that exact
                // key. The value is the id saved from the last row tapped with type == 1.
                intent.putExtra("tyepId", typeId);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        // The delete action only opens the confirmation dialog. The request runs later, from the
        // dialog's confirm button.
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (typeId == 0) {
                    return;
                }
                showTip();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Requests landscape before the views are filled. onResume requests it again each time the
        // activity comes back to the front.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mTvTitle.setText("流产记录");

        // The refresh and load-more listeners are set on the list before the first page is
        // requested.
        initSuperRecycle();
        excuteNet(1);

        mAdapter = new MyRanch09ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch09ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position,int type) {
                // type == 1 stores this row's id and position and shows the edit and delete
                // actions. Any other value blanks the action texts and clears typeId.
                if (type==1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId=id;
                    pos=position;
                }else{
                    mTvRight.setText("");
                    mTvRight1.setText("");
                    typeId = 0;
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
        mTvRight1 = ((TextView) findViewById(R.id.tv_right1));
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response take the page == 1 branch, which replaces
                // the list instead of appending to it.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        // Joins a vertical LinearLayoutManager with the two listeners. The two enable calls after
        // it switch both gestures on.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    private void showTip() {
        // The dialog can't be cancelled by back or an outside tap, so it closes through its cancel
        // and confirm handlers.
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCancelable(false);
        View main = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) main);
        TextView tvTitle = (TextView) main.findViewById(R.id.title);
        TextView tvContent = (TextView) main.findViewById(R.id.content);
        TextView tvCancle = (TextView) main.findViewById(R.id.cancel);
        TextView tvSure = (TextView) main.findViewById(R.id.sure);
        ImageView close = (ImageView) main.findViewById(R.id.image_close);
        tvTitle.setText("删除记录重要提醒");
        tvContent.setText("您真的要删除编号此条记录吗?" + "删除后此条记录将不可找回，请慎重考虑！！！");
        tvCancle.setText("取消");
        tvSure.setText("确认");
        dialog.setContentView(main);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // mContext is cast to Activity here. The dialog is shown only while that activity is not
        // finishing.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the delete for the current typeId, then closes the dialog without waiting
                // for the response.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    private void excuteDeltet() {
        // The record id goes at the end of the path, so typeId 42 requests
        // "cbLivestockAbortion/delete/42".
        NetUtils.Load()
                .setUrl("cbLivestockAbortion/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse entity) {
                        // Only status 200 clears the selection and reloads. Any other status
                        // leaves the list and the selected row unchanged.
                        if (entity.getStautscode() == 200) {
                            ToastUtil(entity.getMsg());
                            // Clears the selection, resets mCurrentPage and reloads page 1, so
                            // the next load-more continues from page 2.
                            typeId = 0;
                            mTvRight.setText("");
                            mTvRight1.setText("");
                            mCurrentPage = 1;
                            excuteNet(1);
                        }
                    }
                }).LoadNetData(mContext);
    }


    /**
     * 分页查询流产记录，第一页前插入表头
     */
    private void excuteNet(int page) {
        // Asks for page "p" with 10 rows ("r") for the animal in SPConfig.NID. setRecycle passes
        // in the list view the request works with.
        NetUtils.Load()
                .setUrl("cbLivestockAbortion/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch09ListBean>() {
                    @Override
                    public void success(MyRanch09ListBean entity) {
                        // Page 1 replaces the adapter data (flag true). Any later page is appended
                        // (flag false) after the load-more spinner stops.
                        if (page == 1) {
                            List<MyRanch09ListBean.CbLivestockAbortionListPageBean.ListBean> list = entity.getCbLivestockAbortionListPage().getList();
                            // The column-title row goes in only when records came back, so an
                            // empty result shows no header. With 10 records the adapter gets 11
                            // rows, the header at index 0.
                            if (list != null&&list.size()>0) {
                                list.add(0, new MyRanch09ListBean.CbLivestockAbortionListPageBean.ListBean("流产日期", "流产原因", "操作时间", "操作人"));
                            }
                            // Stops the pull-to-refresh spinner before the new data is set.
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(entity.getCbLivestockAbortionListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(entity.getCbLivestockAbortionListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch09_list;
    }
}
