/*
 * Shows a paged, landscape list of treatment records for the livestock whose id is in
 * SPConfig.NID, and lets the user edit or delete a selected record. initDatas sets up
 * pull-to-refresh and load-more, requests page 1 and installs the adapter. Every page request goes
 * through excuteNet, which handles page 1 apart from later pages. Tapping a row with type 1 stores
 * its id in typeId, which both the edit button and the delete confirmation read, so those actions
 * apply to the last row selected that way. Refresh, load-more and delete all share mCurrentPage.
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
import com.syderen.xmb.bean.MyRanch07ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch07ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * 我家牧场--治病列表
 */
public class MySheep07ListActivity extends XNewActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    private TextView mTvRight1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanch07ListAdpater mAdapter;
    /**
     * Page sent as "p". It starts at 1, is reset to 1 by refresh and by delete, and goes up by one
     * on each load-more.
     */
    private int mCurrentPage = 1;
    /**
     * Id of the row last tapped with type 1. It stays 0 until then and is used both as the edit
     * extra and as the path segment of the delete URL.
     */
    private int typeId;
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch07_list;
    }

    @Override
    protected void initListeners() {

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the selected id under the key "tyepId" with type 2. MySheep08Activity
                // reads the same two keys and treats type 2 as edit mode.
                Intent intent = new Intent(mActivity, MySheep07Activity.class);
                intent.putExtra("tyepId", typeId);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is deleted here; the delete request starts only from the confirm button
                // of the dialog.
                showTip();
            }
        });
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();//初始化下拉刷新

        mTvTitle.setText("治病记录");
        excuteNet(1);

        // Landscape is forced here and again in onResume, so the list is still landscape after the
        // user returns from the edit screen.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }


        mAdapter = new MyRanch07ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        mAdapter.setOnItemClickListene(new MyRanch07ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
                // Type 1 shows the edit and delete labels and remembers the row. Type 2 only
                // clears the labels and leaves typeId unchanged.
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
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void showTip() {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // The dialog is not cancelable, so the back key does not close it and only the cancel or
        // confirm buttons do.
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView submit = (TextView) view.findViewById(R.id.sure);
        ImageView close = (ImageView) view.findViewById(R.id.image_close);

        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        submit.setText("确认");
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        // mContext is cast to Activity, and the dialog is shown only while that activity is not
        // finishing.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request starts before the dialog closes, and the list reloads from
                // the request's callback.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    private void excuteDeltet() {
        NetUtils.Load()
                .setUrl("cbLivestockTreat/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse resultBean) {
                        // Only status code 200 counts as success. The list then reloads from page
                        // 1 so the removed row disappears, while any other code leaves the list as
                        // it is.
                        if (resultBean.getStautscode() == 200) {
                            ToastUtil(resultBean.getMsg());
                            mCurrentPage = 1;
                            excuteNet(mCurrentPage);
                        }
                    }
                }).LoadNetData(mContext);
    }

    private void excuteNet(int page) {
        // Requests 10 rows per page ("r") for the livestock in SPConfig.NID. The refresh view is
        // handed over with setRecycle.
        NetUtils.Load().setUrl("cbLivestockTreat/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch07ListBean>() {
                    @Override
                    public void success(MyRanch07ListBean resultBean) {
                        // On page 1 a header row of column titles is put at index 0, the refresh
                        // spinner stops, and the adapter gets the list with true. Later pages stop
                        // the load-more spinner and pass false instead.
                        if (page == 1) {
                            List<MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean> list = resultBean.getCbLivestockTreatListPage().getList();
                            // The header is added only when the page has rows, so an empty result
                            // shows no title row. A full 10-row page becomes 11 entries.
                            if (list != null && list.size() > 0) {
                                list.add(0, new MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean("治病日期", "疾病类型", "并发症状",
                                        "操作时间", "发病原因", "治疗方案", "兽医姓名", "治病结果", "操作人"));

                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(resultBean.getCbLivestockTreatListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(resultBean.getCbLivestockTreatListPage().getList(), false);
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * 初始化下拉刷新
     */
    private void initSuperRecycle() {

        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number goes up before the request. For example, after page 1 the first
                // load-more asks for p=2.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };


        // init takes the layout manager and both listeners, and the two enable calls after it
        // switch both gestures on.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);

        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
