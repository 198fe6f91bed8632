/*
 * Shows a paged list of mating records for the livestock in SPConfig.NID, with the screen locked
 * to landscape. Pull-to-refresh reloads page 1 and load-more asks for the next page, 10 rows at a
 * time. Page 1 gets a column-title row at its head and is passed to the adapter with true; later
 * pages are passed with false. Selecting a row reveals edit and delete labels and stores the row's
 * id. Edit opens MyRanch03Activity in edit mode; delete asks for confirmation, deletes by id, and
 * reloads page 1.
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
import com.syderen.xmb.bean.MyRanch03ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch03ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MyRanch03ListActivity extends XNewActivity {


    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanch03ListAdpater mAdapter;
    /**
     * Page number sent as "p"; starts at 1, goes back to 1 on refresh or delete, and goes up by
     * one on each load-more.
     */
    private int mCurrentPage = 1;
    private TextView mTvRight1;
    /**
     * Id of the most recently selected row. It is sent to the editor and the delete URL, and it
     * stays set after the row is deselected.
     */
    private int typeId;
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch03_list;
    }

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MyRanch03Activity.class);
                // Extra names and the value 2 must match what MyRanch03Activity reads to enter
                // edit mode.
                intent.putExtra("tyepId", typeId);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // An empty delete label means no row is selected, so the tap is ignored.
               if (mTvRight1.getText().length() == 0) {
                   return;
               }
               showTip();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Forces landscape before the list is built; onResume repeats this when the screen is
        // shown again.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //设置屏幕是横屏
        }

        mTvTitle.setText("配种记录");

        initSuperRecycle();
        // The request starts before mAdapter exists; the callback's use of mAdapter relies on the
        // response being delivered after initDatas returns.
        excuteNet(1);

        mAdapter = new MyRanch03ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        mAdapter.setOnItemClickListene(new MyRanch03ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int pos, int type) {
                // type == 1 means a row was selected: the actions appear and its id and position
                // are kept. Any other value clears the labels but not typeId.
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId = id;
                    MyRanch03ListActivity.this.pos = pos;
                } else {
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
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success callback treat the response as a fresh
                // first page.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the request asks for the page after
                // the last one loaded.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true); // 允许刷新
        mSuperRecycle.setLoadingMoreEnable(true); // 允许加载更多
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //设置屏幕是横屏
        }
    }

    private void excuteNet(int page) {
        // Each request asks for 10 rows ("r") of page "p" for the current livestock.
        NetUtils.Load()
                .setUrl("cbLivestockMating/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)

                .setCallBack(new NetDataBack<MyRanch03ListBean>() {
                    @Override
                    public void success(MyRanch03ListBean data) {
                        // Only page 1 gets the title row, and only when it has data, so an empty
                        // result shows no header. Later pages carry no header.
                        if (page == 1) {
                            List<MyRanch03ListBean.CbLivestockMatingListPageBean.ListBean> list = data.getCbLivestockMatingListPage().getList();
                            if (list != null && list.size() > 0) {
                                list.add(0, new MyRanch03ListBean.CbLivestockMatingListPageBean.ListBean("配种时间", "配种说明", "操作时间", "配种员", "种公牛号", "操作人", "第几次"));
                            }
                            // Stops the matching indicator: refreshing for page 1, loading-more
                            // for later pages.
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(data.getCbLivestockMatingListPage().getList(), true);

                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(data.getCbLivestockMatingListPage().getList(), false);
                        }
                    }

                }).LoadNetData(mContext);

    }
    /**
     * Builds a confirmation dialog that cannot be cancelled with back or an outside tap, so only
     * the cancel or confirm text closes it.
     */
    private void showTip() {
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);

        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);

        TextView titleTv = view.findViewById(R.id.title);
        TextView contentTv = view.findViewById(R.id.content);
        TextView cancelTv = view.findViewById(R.id.cancel);
        TextView sureTv = view.findViewById(R.id.sure);
        ImageView imageClose = view.findViewById(R.id.image_close);

        titleTv.setText("删除记录重要提醒");
        contentTv.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancelTv.setText("取消");
        sureTv.setText("确认");
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        // 弹出信息对话框
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete runs asynchronously, and the dialog closes without waiting for its
                // result.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    /**
     * Deletes the selected record by appending typeId to the path. On status 200 it toasts the
     * message and reloads page 1 with mCurrentPage reset, so the next load-more asks for page 2.
     * The edit and delete labels are not cleared here.
     */
    private void excuteDeltet() {
        NetUtils.Load()
                .setUrl("cbLivestockMating/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        if (data.getStautscode() == 200) {
                            ToastUtil(data.getMsg());
                            mCurrentPage = 1;
                            excuteNet(1);
                        }
                    }

                }).LoadNetData(mContext);
    }
}
