/*
 * Landscape, paged list of calving records for livestock SPConfig.NID, with edit and delete for
 * the selected row. excuteNet fetches pages of 10 into a SuperRefreshRecyclerView. Pull-to-refresh
 * resets mCurrentPage to 1, load-more increments it, and page 1 gets a header row of column titles
 * in front. When the adapter reports a selection, typeId is stored and two header actions get
 * labels. The first opens MyRanch08Activity in edit mode with that id. The second asks for
 * confirmation in showTip and then deletes through excuteDeltet, which reloads page 1 on success.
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
import com.syderen.xmb.bean.MyRanch08ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch08ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MyRanch08ListActivity extends XNewActivity {


    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;
    /**
     * Page last requested. onRefresh and a successful delete set it back to 1, and onLoadMore
     * increments it before requesting.
     */
    private int mCurrentPage = 1;
    private MyRanch08ListAdpater mAdapter;
    private TextView mTvRight1;

    /**
     * Id of the row last reported as selected, used by both edit and delete. It is 0 until a
     * selection; when the selection is cleared, only the labels are blanked and this value is left
     * as it was.
     */
    private int typeId;
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch08_list;
    }


    @Override
    protected void initListeners() {

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the extras MyRanch08Activity reads in initDatas: "tyepId" carries typeId
                // and type 2 selects edit mode.
                Intent intent = new Intent(mActivity,MyRanch08Activity.class);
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
        // Sets up the refresh and load-more listeners and the layout manager before the first
        // request, which hands mSuperRecycle to NetUtils through setRecycle.
        initSuperRecycle();
        mTvTitle.setText("产犊记录");
        excuteNet(1);


        // Forces landscape; onResume repeats the same check each time the screen comes back to the
        // foreground.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mAdapter = new MyRanch08ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        mAdapter.setOnItemClickListene(new MyRanch08ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int typeId, int pos,int type) {
                // Type 1 reports a selection: the header actions get labels, and the row's id and
                // position are kept. Any other type blanks both labels.
                if (type==1){
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    MyRanch08ListActivity.this.typeId = typeId;
                    MyRanch08ListActivity.this.pos = pos;
                }else {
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
                // A refresh always restarts from page 1, so the adapter receives the first page
                // again with the header row.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };


        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; the value is sent as the "p" parameter.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };

        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener,
                mOnLoadMoreListener);

        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);

    }


    private void showTip() {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // Not cancelable, so the dialog closes only through the cancel or confirm buttons.
        dialog.setCancelable(false);

        View inflate = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) inflate);

        TextView title = inflate.findViewById(R.id.title);
        TextView contentTv = inflate.findViewById(R.id.content);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView sure = inflate.findViewById(R.id.sure);
        ImageView close = inflate.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        contentTv.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // The cast requires mContext to be an Activity. The dialog is shown only while that
        // activity is not finishing, because its window cannot host a new dialog then.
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
                // The delete request is asynchronous, so the dialog closes as soon as the request
                // starts and does not wait for the reply; it uses whatever typeId holds at that
                // moment.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    private void excuteDeltet() {

        NetUtils.Load()
                .setUrl("cbLivestockCalving/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // The server message is toasted for any status; the list reloads only on
                        // 200.
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            // After a delete page 1 is reloaded and mCurrentPage is reset to
                            // match.
                            mCurrentPage = 1;
                            excuteNet(1);
                        }

                    }
                }).LoadNetData(mContext);


    }

    /**
     * Requests one page, sending page as "p", 10 as "r" and the livestock id. The callback tests
     * the captured page argument, not mCurrentPage, so each reply is handled as the page it was
     * requested for.
     */
    private void excuteNet(int page) {
        NetUtils.Load()
                .setUrl("cbLivestockCalving/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch08ListBean>() {
                    @Override
                    public void success(MyRanch08ListBean o) {
                        if (page==1){
                            List<MyRanch08ListBean.CbLivestockCalvingListPageBean.ListBean> list =
                                    o.getCbLivestockCalvingListPage().getList();
                            // The header row of column titles goes in at index 0 only when page 1
                            // has rows; a null or empty list gets no header.
                            if (list!=null&&list.size()>0){
                                list.add(0,new MyRanch08ListBean.CbLivestockCalvingListPageBean.ListBean(
                                        "产犊日期",
                                        "空怀天数",
                                        "产犊间隔",
                                        "产犊说明",
                                        "操作时间",
                                        "操作人",
                                        "第几次"
                                ));
                            }
                            // Page 1 stops the refresh indicator and passes true to setDatas;
                            // later pages stop load-more and pass false.
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(o.getCbLivestockCalvingListPage().getList(), true);
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(o.getCbLivestockCalvingListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }
}
