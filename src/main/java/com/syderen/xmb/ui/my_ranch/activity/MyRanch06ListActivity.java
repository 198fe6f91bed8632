/*
 * Shows a landscape, paged table of quarantine records for the ranch in SPConfig.NID, with edit
 * and delete actions for the selected row. excuteNet requests 10 rows per page; page 1 replaces
 * the adapter's data with a header row put in front, while later pages are added without one.
 * Tapping a row of click type 1 stores its id in typeId and labels the two top-right texts 修改 and
 * 删除, and type 2 clears the labels. Edit opens MyRanch06Activity in mode 2 with that id. Delete
 * goes through a confirmation dialog, then calls the delete endpoint and reloads page 1.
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
import com.syderen.xmb.bean.MyRanch06ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch06ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * 描述:检疫列表
 */
public class MyRanch06ListActivity extends XNewActivity {

    private RelativeLayout      mHeadBar;
    private ImageView           mBackGreen;
    private TextView            mTvTitle;
    private TextView            mTvRight;
    private TextView            mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener   mOnRefreshListener;
    private OnLoadMoreListener  mOnLoadMoreListener;
    /**
     * Page last requested: refresh and delete set it to 1, load-more adds 1, and excuteNet
     * receives it as p.
     */
    private int                 mCurrentPage = 1;

    private MyRanch06ListAdpater mAdapter;

    /**
     * Id of the last row picked with click type 1, or 0 before any pick; a type 2 click clears the
     * labels but keeps this value and both click listeners.
     */
    private int typeId;
    private int pos;


    @Override
    protected void initListeners() {

        // Passes typeId under the key tyepId with type 2, the pair MyRanch06Activity reads to
        // enter edit mode.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MyRanch06Activity.class);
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
        initSuperRecycle();
        mTvTitle.setText("检疫记录");
        // The first page is requested before mAdapter is assigned a few lines later, and the
        // success callback writes to mAdapter, so this order holds only while the response arrives
        // after initDatas returns.
        excuteNet(1);
        // 设置该activity内容界面为横向显示
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mAdapter = new MyRanch06ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch06ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId = id;
                    pos = position;
                } else if (type == 2) {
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
    protected int getLayoutId() {
        return R.layout.activity_my_ranch06_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 设置该activity内容界面为横向显示
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void showTip() {
        // Built fresh on each tap; setCancelable(false) means back presses and outside touches do
        // not close it, only the cancel and confirm texts do.
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        ImageView closeView = (ImageView) view.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Showing a dialog for a finishing activity fails with a window error, so the check skips
        // show() then; it also requires mContext to be an Activity, since the cast throws
        // otherwise.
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
                // The dialog is dismissed at once, without waiting for the delete answer; the list
                // reloads from the response callback.
                excuteDeltet();
                dialog.dismiss();

            }
        });

    }

    /**
     * Deletes the record whose id is in typeId through the path; on status 200 it resets to page 1
     * and calls excuteNet, which replaces the whole list, header included.
     */
    private void excuteDeltet() {
        NetUtils.Load()
                .setUrl("cbLivestockQuarantine/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            mCurrentPage = 1;
                            excuteNet(mCurrentPage);
                        }
                    }
                }).LoadNetData(mContext);
    }

    private void excuteNet(int page) {
        NetUtils.Load()
                .setUrl("cbLivestockQuarantine/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch06ListBean>() {

                    @Override
                    public void success(MyRanch06ListBean bean) {
                        // Page 1 is the only page that resets state: it stops the refresh spinner
                        // and passes true to setDatas, while later pages stop the load-more
                        // spinner and pass false. For example, with r = 10, page 1 shows the
                        // header plus up to 10 records, and page 2 asks for the next 10.
                        if (page == 1) {
                            List<MyRanch06ListBean.CbLivestockQuarantineListPageBean.ListBean> list =
                                    bean.getCbLivestockQuarantineListPage().getList();
                            // 首页数据前插入表头行
                            if (list!=null&&list.size()>0){
                                // Only a non-empty first page gets the header, so an empty result
                                // shows no lone header row; the header goes into the list
                                // getList() returned, and getList() is called again for setDatas,
                                // so it appears only if both calls give the same list.
                                list.add(0,new MyRanch06ListBean.CbLivestockQuarantineListPageBean.ListBean
                                        ("检疫日期",
                                                "检疫项目","检疫说明","操作时间","操作人")) ;
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCbLivestockQuarantineListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getCbLivestockQuarantineListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Both gestures are enabled here, unlike on the vaccine screens: refresh goes back to page 1,
     * and load-more requests the next page through excuteNet.
     */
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
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }


}
