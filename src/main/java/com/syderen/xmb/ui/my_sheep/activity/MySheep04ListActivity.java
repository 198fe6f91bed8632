/*
 * Shows a paged list of pregnancy records for the livestock identified by SPConfig.NID, on a
 * screen held in landscape. excuteNet fetches ten rows per page: pull-to-refresh restarts at page
 * 1, and load-more advances mCurrentPage. A row tap reported by the adapter either sets the two
 * header buttons to edit and delete and records the row id in typeId, or clears them. The edit
 * button opens MySheep04Activity for that id, and the delete button asks for confirmation before
 * excuteDeltet removes the record and reloads page 1.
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
import com.syderen.xmb.bean.MyRanch04ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch04ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MySheep04ListActivity extends XNewActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight, mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    /**
     * Page number sent as "p". It starts at 1, is reset to 1 on refresh and after a delete, and is
     * incremented by each load-more.
     */
    private int mCurrentPage = 1;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;
    private MyRanch04ListAdpater mAdapter;
    /**
     * Id of the row last tapped with type 1. The edit intent and the delete URL both read it, so
     * both act on that row.
     */
    private int typeId;
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch04;
    }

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
                Intent intent = new Intent(mActivity, MySheep04Activity.class);
                // The extra key is spelled "tyepId", and the receiving screen must read the same
                // spelling. The extra "type" 2 asks MySheep04Activity to open in its edit mode for
                // this id.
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
        // The same check also runs in onResume, so the screen returns to landscape after it is
        // resumed as well as when it is first set up.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //设置横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mTvTitle.setText("怀孕记录");
        initSuperRecycle();
        excuteNet(1);
        mAdapter = new MyRanch04ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // Callback type 1 shows the "修改"/"删除" labels and remembers the id and position. Any other
        // type blanks both labels, leaving typeId as it was.
        mAdapter.setOnItemClickListene(new MyRanch04ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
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

    /**
     * Both listeners call the same loader. Refresh sets the page back to 1, and load-more asks for
     * the next page, e.g. 1 → 2 → 3, with ten rows each.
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
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener,
                mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //设置横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 展示对话框
     */
    private void showTip() {
        // The dialog cannot be dismissed with the back key. Only the cancel or confirm buttons
        // close it.
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog); // 创建自定义样式dialog
        dialog.setCancelable(false); // 不可以用“返回键”取消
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
        // Shows the dialog only while the activity is not finishing. mContext is cast to Activity
        // for this check, so it must be an Activity here.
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
                // Starts the delete for the current typeId, then dismisses the dialog at once,
                // before the network reply arrives.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    private void excuteDeltet() {
        NetUtils.Load().setUrl("cbLivestockPregnant/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Only status code 200 shows the server message and reloads. Page 1 is
                        // requested again with mCurrentPage reset, so a later load-more asks for
                        // page 2.
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            mCurrentPage = 1;
                            excuteNet(1);
                        }
                    }
                }).LoadNetData(mContext);
    }

    private void excuteNet(int pg) {
        // Requests page pg with r = 10 rows for the animal in SPConfig.NID. The refresh view is
        // passed to the loader through setRecycle.
        NetUtils.Load().setUrl("cbLivestockPregnant/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", pg)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch04ListBean>() {
                    @Override
                    public void success(MyRanch04ListBean bean) {
                        // For page 1, the refresh spinner is stopped and the adapter's data is set
                        // with the flag true. Later pages stop the load-more spinner and pass
                        // false.
                        if (pg == 1) {
                            List<MyRanch04ListBean.CbLivestockPregnantListPageBean.ListBean> list =
                                    bean.getCbLivestockPregnantListPage().getList();
                            // A title row holding the column captions is inserted at index 0 of
                            // the returned list. A null or empty page gets no title row, so an
                            // empty result shows no captions.
                            if (list != null && list.size() > 0) {
                                list.add(0, new MyRanch04ListBean.CbLivestockPregnantListPageBean.ListBean(
                                        "怀孕日期",
                                        "预产期",
                                        "妊娠天数（天",
                                        "怀孕说明",
                                        "操作时间",
                                        "操作人",
                                        "第几次"
                                ));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCbLivestockPregnantListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getCbLivestockPregnantListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }
}
