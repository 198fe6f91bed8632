/*
 * Shows a paged, landscape list of separation records for the livestock whose id is held in
 * SPConfig.NID, and lets the user edit or delete one selected record. The view lookups in
 * initViews, the list and adapter setup in initDatas, and the listeners in initListeners all share
 * the fields, and the listeners rely on views that initViews assigns. Each fetch goes through
 * excuteNet. Page 1 replaces the adapter data, and every later page appends to it. Tapping a
 * record stores its id and position, and the two header buttons then act on that stored id.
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
import com.syderen.xmb.bean.MyRanch02ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch02ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * 分舍显示
 */
public class MySheep02ListActivity extends XNewActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight, mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * One-based page counter. Refresh and a successful delete reset it to 1, and load-more
     * increments it before fetching.
     */
    private int mCurrentPage = 1;
    private MyRanch02ListAdpater mAdapter;
    /**
     * Id of the last tapped record. Edit passes it on, and delete uses it in the request path; it
     * keeps its old value when a later tap clears the buttons.
     */
    private int typeId;
    private int pos;

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MySheep02Activity.class);
                // The extra key is spelled "tyepId", and the receiving screen must read it under
                // that same spelling.
                intent.putExtra("tyepId", typeId);
                // type 2 asks the opened screen to treat the launch as an edit of the record with
                // this id.
                intent.putExtra("type", 2);
                startActivity(intent);

            }
        });
        // Deletion always goes through the confirmation dialog rather than straight to the
        // request.
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typeId 为删除的id
                showTip();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch02_list;
    }

    @Override
    protected void initDatas() {
        // Binds the refresh and load-more listeners before the first fetch, so the list view is
        // ready for the pull gestures.
        initSuperRecycle();

        mTvTitle.setText("分舍记录");

        //初始化数据
        excuteNet(1);
        // The same check is repeated in onResume, so landscape is requested again whenever the
        // screen comes back.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mAdapter = new MyRanch02ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch02ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
                // Only type 1 reveals the edit and delete buttons. Any other type blanks their
                // labels but leaves typeId and pos as they were.
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId = id;
                    pos = position;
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


    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void excuteNet(int page) {

        // Requests 10 rows per page for the current livestock; page is the captured argument, not
        // mCurrentPage.
        NetUtils.Load().setUrl("cbLivestockSeparate/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch02ListBean>() {
                    @Override
                    public void success(MyRanch02ListBean bean) {
                        // Page 1 is treated as a full reload, so the refresh spinner stops and
                        // existing rows are replaced.
                        if (page == 1) {
                            List<MyRanch02ListBean.CbLivestockSeparateListPageBean.ListBean> list = bean.getCbLivestockSeparateListPage().getList();
                            // Inserts a caption row at index 0 that holds the five column titles,
                            // and only when the page has at least one record. An empty first page
                            // therefore shows no header at all.
                            if (list != null && list.size() > 0) {
                                list.add(0, new MyRanch02ListBean.CbLivestockSeparateListPageBean.ListBean("入舍日期", "圈舍名称", "入舍说明", "操作时间", "操作人"));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCbLivestockSeparateListPage().getList(), true);
                        } else {
                            // Later pages end the load-more spinner and append their rows to the
                            // ones already shown.
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getCbLivestockSeparateListPage().getList(), false);
                        }
                    }
                })
                .LoadNetData(mContext);

    }

    //删除
    private void excuteDeltet() {
        // The record id travels in the URL path, so no body parameters are set.
        NetUtils.Load().setUrl("cbLivestockSeparate/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Only status 200 shows the message and reloads; any other code leaves the
                        // list untouched.
                        if (response.getStautscode() == 200) {

                            ToastUtil(response.getMsg());
                            // Reloads from page 1 so the deleted row disappears and the header row
                            // is rebuilt.
                            mCurrentPage = 1;
                            excuteNet(mCurrentPage);
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    private void initSuperRecycle() {

        // Pull-to-refresh restarts paging at page 1.
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        // The counter is bumped before the request, so the next call asks for page 2, 3, and so
        // on.
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        // Refresh and load-more are both switched on right after init, so both gestures trigger
        // excuteNet.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    /**
     * 删除记录的确认弹窗
     */
    private void showTip() {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // Back presses and outside taps cannot close the dialog, so it closes only through a
        // button listener.
        dialog.setCancelable(false);

        View popView = View.inflate(mContext, R.layout.dialog_sure, null);

        ScreenAdapterTools.getInstance().loadView((ViewGroup) popView);

        TextView title = (TextView) popView.findViewById(R.id.title);
        TextView content = (TextView) popView.findViewById(R.id.content);
        TextView cancel = (TextView) popView.findViewById(R.id.cancel);
        TextView sure = (TextView) popView.findViewById(R.id.sure);
        ImageView imageClose = (ImageView) popView.findViewById(R.id.image_close);

        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");

        dialog.setContentView(popView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);     //将属性设置给窗体
        // Skips showing the dialog while the activity is finishing, because a dialog tied to a
        // closing window cannot be displayed.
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
                // Sends the delete for the currently stored typeId, then closes the dialog without
                // waiting for the response.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }
}
