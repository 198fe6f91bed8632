/*
 * Shows a paged list of lambing records for the livestock in SPConfig.NID, with a column-title row
 * on page 1, and lets the user edit or delete the row selected in the adapter. Pull-to-refresh,
 * load-more and a successful delete all go through excuteNet, with mCurrentPage tracking the last
 * page requested. A selection from the adapter stores typeId, which both the edit button and the
 * delete request read. The delete request runs only after the user confirms it in a dialog.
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
import com.syderen.xmb.bean.MyRanch08ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch08ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MySheep08ListActivity extends XNewActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page last requested: refresh and a successful delete set it back to 1, and each load-more
     * adds 1.
     */
    private int mCurrentPage = 1;
    private MyRanch08ListAdpater mAdapter;
    /**
     * Id of the row last reported with type 1 by the adapter; the edit intent and the delete URL
     * both use it.
     */
    private int typeId;
    /**
     * Position of that row as reported by the adapter.
     */
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch08_list;
    }

    @Override
    protected void initListeners() {
        // Opens the form with the selected id under the key "tyepId" and type 2, the same key pair
        // MySheep09Activity reads, where type 2 selects edit mode.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity, MySheep08Activity.class);
                i.putExtra("tyepId", typeId);
                i.putExtra("type", 2);
                startActivity(i);
            }
        });
        // Deletion is not sent directly; showTip asks for confirmation first and only its confirm
        // button sends the request.
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTip();
            }
        });
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mTvTitle.setText("产羊记录");
        // The first page is requested before the adapter is built just below; the result is only
        // handled when the asynchronous response arrives.
        excuteNet(1);
        // The check skips the call when the activity is already landscape; onResume repeats it
        // each time the activity returns to the front.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        mAdapter = new MyRanch08ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch08ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
                // Type 1 from the adapter shows the edit and delete labels and stores the row's id
                // and position; any other type clears both labels.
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

    /**
     * Connects the list's refresh and load-more gestures to excuteNet and enables both.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, so the next load-more asks for page 2.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request, so the first load-more after page 1
                // asks for page 2.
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
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Casting mContext to Activity requires the context to be this activity; the dialog is not
        // shown if the activity is already finishing.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete request is asynchronous, so the dialog closes at once without waiting
                // for the server's reply.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    private void excuteDeltet() {
        // The record id is part of the URL path; any status other than 200 gets no handling here,
        // and the list stays as it is.
        NetUtils.Load().setUrl("cbLivestockCalving/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            // After a delete the list reloads from page 1, and mCurrentPage is
                            // reset so the next load-more continues from page 2.
                            mCurrentPage = 1;
                            excuteNet(1);
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Asks for page `page` with 10 rows per page ("r") for the current livestock, then stops the
     * matching spinner. Page 1 passes true to setDatas and later pages pass false.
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
                    public void success(MyRanch08ListBean bean) {
                        // `page` is the captured parameter and not mCurrentPage, so the branch
                        // follows the page this request asked for.
                        if (page == 1) {
                            List<MyRanch08ListBean.CbLivestockCalvingListPageBean.ListBean> list = bean.getCbLivestockCalvingListPage().getList();
                            // The title row is inserted only when the list holds data, so an empty
                            // result shows no header. For example, 10 returned rows become 11
                            // entries with the titles at index 0.
                            if (list != null && list.size() > 0) {
                                list.add(0, new MyRanch08ListBean.CbLivestockCalvingListPageBean.ListBean("产羊日期", "空怀天数", "产羊间隔","产羊说明","操作时间","操作人","第几次"));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCbLivestockCalvingListPage().getList(), true);
                        } else {
                            // Later pages only stop the load-more spinner; no title row is added
                            // to them.
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getCbLivestockCalvingListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

}
