/*
 * Shows the pregnancy records for the livestock in SPConfig.NID as a paged table in landscape, ten
 * records per request. excuteNet loads one page; page one gets a header row and goes to the
 * adapter with true, while later pages go with false. Pull-to-refresh and load-more drive it
 * through mCurrentPage. Selecting a row through the adapter callback stores its id in typeId and
 * reveals the edit and delete labels. Edit opens MyRanch04Activity in mode 2 with that id; delete
 * asks for confirmation in showTip before excuteDeltet removes the record and reloads page one.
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
import com.syderen.xmb.bean.MyRanch04ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch04ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * 怀孕页面-列表
 */
public class MyRanch04ListActivity extends XNewActivity {
    /**
     * One-based page number sent as "p"; refresh resets it to 1 and load-more increments it before
     * each request.
     */
    private int mCurrentPage = 1;
    private SuperRefreshRecyclerView mSuperRecycle;
    private MyRanch04ListAdpater mAdapter;
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvRight1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Id of the row last selected in the adapter; it becomes the "tyepId" extra for editing and
     * the path segment for deleting, and stays 0 until a row is selected.
     */
    private int typeId;
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch04;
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
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MyRanch04Activity.class);
                intent.putExtra("tyepId", typeId);
                // Type 2 puts MyRanch04Activity into edit mode, so it loads record typeId instead
                // of starting a new one.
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
        // Landscape is forced both here and in onResume, so the table is landscape when first
        // shown and each time the activity returns to the foreground.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mTvTitle.setText("怀孕记录");
        initSuperRecycle();
        excuteNet(mCurrentPage);
        mAdapter = new MyRanch04ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        mAdapter.setOnItemClickListene(new MyRanch04ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int state) {
                // State 1 is the only value that selects a row: it shows the edit and delete
                // labels and records the row's id and position. Any other state blanks both labels
                // but leaves the previous typeId in place.
                if (state == 1) {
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
                // Pre-increments so the request asks for the page after the last one loaded.
                ++mCurrentPage;
                excuteNet(mCurrentPage);
            }
        };
        //线性布局管理器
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
        // Not cancelable, so the back key and touches outside do not close it; the cancel and
        // confirm buttons dismiss it.
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        ImageView image_close = (ImageView) view.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");
        //自定义布局应该在这里添加，要在dialog.show()的前面
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // The dialog is shown only while the hosting activity is not finishing; the cast assumes
        // mContext is that activity.
        if (!((Activity) mContext).isFinishing()) {
            //显示dialog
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
                // The delete request is sent and the dialog is dismissed right away, without
                // waiting for the response.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    private void excuteDeltet() {
        // Deletes the row currently stored in typeId, passing its id in the URL path.
        NetUtils.Load()
                .setUrl("cbLivestockPregnant/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            // Reloads page 1 and resets mCurrentPage, so a later load more
                            // continues from page 2.
                            mCurrentPage = 1;
                            excuteNet(mCurrentPage);
                        }

                    }
                }).LoadNetData(mContext);
    }

    /**
     * 获取数据
     */
    private void excuteNet(int page) {
        // The page argument captured by the callback, not mCurrentPage, decides below whether the
        // response goes to the adapter with true or with false.
        NetUtils.Load()
                .setUrl("cbLivestockPregnant/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch04ListBean>() {
                    @Override
                    public void success(MyRanch04ListBean myRanch04QuerBean) {
                        // Page one: a row of column titles is inserted at index 0 only when the
                        // page has records, so an empty result shows no header. getList() is then
                        // read again and handed to setDatas with true, replacing the shown data.
                        if (page == 1) {
                            List<MyRanch04ListBean.CbLivestockPregnantListPageBean.ListBean> data = myRanch04QuerBean.getCbLivestockPregnantListPage().getList();
                            if (data != null && data.size() > 0) {
                                MyRanch04ListBean.CbLivestockPregnantListPageBean.ListBean listBean = new
                                        MyRanch04ListBean.CbLivestockPregnantListPageBean.ListBean("怀孕日期", "预产期", "妊娠天数（天", "怀孕说明", "操作时间", "操作人", "第几次");
                                data.add(0, listBean);
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(myRanch04QuerBean.getCbLivestockPregnantListPage().getList(), true);
                        } else {
                            // Later pages stop the load-more indicator and go to setDatas with
                            // false, without a header row.
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(myRanch04QuerBean.getCbLivestockPregnantListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }
}
