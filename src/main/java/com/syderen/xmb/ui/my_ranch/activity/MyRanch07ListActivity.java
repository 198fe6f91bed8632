/*
 * Landscape list of treatment records for the animal in SPConfig.NID, loaded ten per request with
 * pull-to-refresh and load-more. Page 1 replaces the adapter data and gets a header row in front;
 * later pages are appended. Selecting a row stores its id and shows edit and delete actions. Edit
 * opens MyRanch07Activity in update mode with that id; delete asks for confirmation, calls the
 * delete endpoint and reloads page 1 on success.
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
import com.syderen.xmb.bean.MyRanch07ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch07ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MyRanch07ListActivity extends XNewActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    private MyRanch07ListAdpater mAdapter;
    /**
     * Last page requested. Refresh and delete reset it to 1, and load-more increments it before
     * sending the request.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MyRanch07Activity.class);
                // Passes the selected record's id under "tyepId" together with type 2;
                // MyRanch07Activity reads these to load that record and make its submit button
                // update it.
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

    /**
     * Id of the selected record, set when a row is selected; it is 0 before any selection.
     */
    private int typeId;

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mTvTitle.setText("治病记录");
        excuteNet(1);
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mAdapter = new MyRanch07ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch07ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
                // In the adapter callback, type 1 selects a row and shows the edit and delete
                // buttons; type 2 hides them again. The row's id is what gets sent as the record
                // id for edit and delete.
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId = id;
                    MyRanch07ListActivity.this.pos = position;
                } else if (type == 2) {
                    mTvRight.setText("");
                    mTvRight1.setText("");
                }
            }
        });
    }

    /**
     * Position of the selected row, stored alongside typeId.
     */
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch07_list;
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
        // Requested again on every resume, so the list is landscape again after returning from
        // another screen.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void showTip() {
        // Not cancelable, so only the cancel or confirm button closes the dialog.
        final Dialog dialogWaringHost = new Dialog(mContext, R.style.CustomDialog);
        dialogWaringHost.setCancelable(false);
        View convertView = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) convertView);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView content = (TextView) convertView.findViewById(R.id.content);
        TextView cancle_tv = (TextView) convertView.findViewById(R.id.cancel);
        TextView ok_tv = (TextView) convertView.findViewById(R.id.sure);
        ImageView image_close = (ImageView) convertView.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?" + "删除后此条记录将不可找回，请慎重考虑！！！");
        cancle_tv.setText("取消");
        ok_tv.setText("确认");
        dialogWaringHost.setContentView(convertView);
        Window dialogWindow = dialogWaringHost.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        // A dialog is not shown on a finishing activity, because its window may already be going
        // away.
        if (!((Activity) mContext).isFinishing()) {
            dialogWaringHost.show();
        }


        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWaringHost.dismiss();
            }
        });
        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is started before the dialog closes; its result is handled
                // later in the callback of excuteDeltet.
                excuteDeltet();
                dialogWaringHost.dismiss();
            }
        });


    }

    /**
     * After a successful delete the list reloads from page 1 so the removed row disappears.
     * mCurrentPage is reset as well, so the next load-more requests page 2.
     */
    private void excuteDeltet() {
        // The record id goes in the URL path; a status other than 200 leaves the list and
        // mCurrentPage unchanged.
        NetUtils.Load().setUrl("cbLivestockTreat/delete/" + typeId).isShow(false)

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

    /**
     * Requests page p with 10 rows for the current animal. The callback branches on p, not on
     * mCurrentPage: for p 1 it stops the refresh spinner and replaces the data; for any other p it
     * stops load-more and appends.
     */
    private void excuteNet(final int p) {
        NetUtils.Load().setUrl("cbLivestockTreat/queryPage").setRecycle(mSuperRecycle).isShow(false)
                .setNetData("p", p).
                setNetData("r", 10).
                setNetData("livestockId", SPConfig.NID).
                setCallBack(new NetDataBack<MyRanch07ListBean>() {
                                @Override
                                public void success(MyRanch07ListBean myRanch07ListBean) {
                                    if (p == 1) {
                                        List<MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean> list = myRanch07ListBean.getCbLivestockTreatListPage().getList();
                                        // The header is added only when page 1 has rows, so an
                                        // empty result shows an empty list with no header.
                                        if (list != null && list.size() > 0) {
                                            // 首行作为表头
                                            list.add(0, new MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean
                                                    ("治病日期", "疾病类型", "并发症状", "操作时间",
                                                            "发病原因", "治疗方案", "兽医姓名",
                                                            "治病结果", "操作人"));
                                        }
                                        mSuperRecycle.setRefreshing(false);
                                        mAdapter.setDatas(myRanch07ListBean.getCbLivestockTreatListPage().getList(), true);
                                    } else {
                                        mSuperRecycle.setLoadingMore(false);
                                        mAdapter.setDatas(myRanch07ListBean.getCbLivestockTreatListPage().getList(), false);
                                    }
                                }
                            }

                ).

                        LoadNetData(mContext);

    }

    /**
     * Connects refresh and load-more to excuteNet. Example: after the first load mCurrentPage is
     * 1; two load-mores request pages 2 and 3 and append them, and a pull to refresh then requests
     * page 1 and replaces everything.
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

        // Both gestures are switched on only after init has registered their listeners.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.

                setRefreshEnabled(true);
        mSuperRecycle.

                setLoadingMoreEnable(true);
    }
}
