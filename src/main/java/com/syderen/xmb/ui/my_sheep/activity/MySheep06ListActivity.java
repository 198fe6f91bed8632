/*
 * Shows a landscape, paged list of quarantine records for the livestock whose id is in
 * SPConfig.NID, and lets the user edit or delete the selected record. Pull-to-refresh, load-more
 * and a successful delete all go through excuteNet. It requests ten rows per page and either
 * replaces the adapter data (page 1) or appends to it. Tapping a row reports an id, a position and
 * a type. Type 1 arms the two header texts and stores the row id in typeId, which both the edit
 * launch and the delete request then read. Delete is sent only after the user confirms in a
 * dialog.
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
import com.syderen.xmb.bean.MyRanch06ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch06ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MySheep06ListActivity extends XNewActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * 1-based page number of the last request; refresh and delete reset it to 1, and load-more
     * increments it before requesting.
     */
    private int mCurrentPage = 1;
    private MyRanch06ListAdpater mAdapter;
    private TextView mTvRight1;
    /**
     * Id of the row last tapped with type 1, 0 before any such tap; it is sent both as the edit
     * extra and in the delete URL path.
     */
    private int typeId;
    private int pos;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch06_list;
    }

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MySheep06Activity.class);
                // The extra key is spelled "tyepId", so a receiver must read that exact key; type
                // 2 is passed alongside it.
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
        mTvTitle.setText("检疫记录");
        // First load of page 1; its callback replaces the adapter data and stops the refresh
        // indicator.
        excuteNet(1);
        // Landscape is requested only when it is not already set, so the request is not repeated
        // needlessly.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mAdapter = new MyRanch06ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch06ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
                // For type 1 the header texts become the edit and delete actions and the row id
                // and position are stored; type 2 only blanks the labels and leaves typeId as it
                // was.
                if (type==1){
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId = id;
                    pos = position;
                }else if (type==2){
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
        // Re-applied on every resume, so landscape is restored when the user comes back from the
        // launched edit screen.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    //删除提示
    private void showTip() {
        final Dialog mAlertDialog = new Dialog(mContext, R.style.CustomDialog);
        // Not cancelable, so back presses and outside taps do not close it; only the cancel and
        // confirm texts dismiss it.
        mAlertDialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);

        // Scales the inflated layout through the screen-adaptation library before it becomes the
        // dialog content.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        ImageView sureClose = (ImageView) view.findViewById(R.id.image_close);

        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");

        mAlertDialog.setContentView(view);
        Window dialogWindow = mAlertDialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Showing a dialog on a finishing activity fails for lack of a valid window, so it is
        // skipped then; mContext is cast to Activity here and must be one.
        if (!((Activity) mContext).isFinishing()) {
            mAlertDialog.show();
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends the delete for the current typeId; the dialog closes at once without
                // waiting for the response.
                excuteDeltet();
                mAlertDialog.dismiss();
            }
        });
    }
    /**
     * 删除
     */
    private void excuteDeltet() {
        // The record id goes in the URL path. Only status 200 shows the server message and reloads
        // from page 1; any other status leaves the list unchanged.
        NetUtils.Load().setUrl("cbLivestockQuarantine/delete/"+typeId)
                .isShow(false).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                if (response.getStautscode()==200){
                    ToastUtil(response.getMsg());
                    mCurrentPage = 1;
                    excuteNet(1);
                }
            }
        }).LoadNetData(mContext);
    }
    private void excuteNet(final int page) {
        // Asks for page "p" with 10 rows ("r") for the livestock in SPConfig.NID; page is captured
        // so the callback can tell a reload from an append.
        NetUtils.Load().setUrl("cbLivestockQuarantine/queryPage")
                .setRecycle(mSuperRecycle).isShow(false).setNetData("p", page)
                .setNetData("r", 10).setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch06ListBean>() {

                    @Override
                    public void success(MyRanch06ListBean myRanch06ListBean) {
                        // Page 1 replaces the adapter data and ends the refresh spinner; any later
                        // page appends and ends the load-more spinner.
                        if (page == 1){
                            List<MyRanch06ListBean.CbLivestockQuarantineListPageBean.ListBean> list = myRanch06ListBean.getCbLivestockQuarantineListPage().getList();
                            // A header row of column titles is put at index 0 only when the page
                            // has rows, so an empty result shows no header; for example 3 records
                            // become 4 rows.
                            if (list!=null&&list.size()>0){
                                list.add(0,new MyRanch06ListBean.CbLivestockQuarantineListPageBean.ListBean("检疫日期","检疫项目","检疫说明","操作时间","操作人"));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(myRanch06ListBean.getCbLivestockQuarantineListPage().getList(), true
                            );
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(myRanch06ListBean.getCbLivestockQuarantineListPage().getList(), false
                            );
                        }
                    }

                }).LoadNetData(mContext);
    }

    private void initSuperRecycle(){
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新获取网络数据
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the first load-more after the initial load
                // asks for page 2.
                mCurrentPage ++;
                excuteNet(mCurrentPage);
            }
        };
        //初始化上拉刷新下拉加载更多的RecyclerView
        mSuperRecycle.init(new LinearLayoutManager(mContext),mOnRefreshListener,mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);

    }
}
