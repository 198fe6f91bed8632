/*
 * Lists weaning records in landscape for the livestock id in SPConfig.NID, with pull-to-refresh
 * and paging from "cbLivestockWeaning/queryPage". Tapping a row whose adapter reports type 1
 * selects it: the row's id goes into typeId, and the two header texts become edit and delete
 * actions; any other type clears them. Edit opens MySheep14Activity for the selected id and closes
 * this screen. Delete asks for confirmation in a dialog, calls the delete endpoint, and on status
 * 200 clears the selection and reloads from page 1. typeId is the state shared by the click
 * handler, the edit button and the delete request.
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
import com.syderen.xmb.bean.MyRanch14Listbean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch14ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * 牧场表14
 */

public class MySheepList14Activity extends XNewActivity {


    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;

    /**
     * Last requested page; reset to 1 by refresh and after a successful delete, and incremented by
     * load-more.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanch14ListAdpater mAdapter;

    /**
     * Position of the last selected row, recorded next to typeId.
     */
    private int pos;
    /**
     * Id of the selected record. It stays 0 until a type-1 row is clicked and keeps its last value
     * after the labels are cleared.
     */
    private int typeId;

    @Override
    protected void initListeners() {

        // Sends typeId under the key "tyepId" with an int "type" of 2, then finishes this screen.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MySheep14Activity.class);
                intent.putExtra("tyepId", typeId);
                intent.putExtra("type", 2);
                startActivity(intent);
                finishSelf();
            }
        });

        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty label means no row is selected, so the tap is ignored; only a type-1
                // row click fills this label.
                if (mTvRight1.getText().length() == 0) {
                    return;
                }
                showTip();
            }
        });
    }

    @Override
    protected void initDatas() {

        if (getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//判断不是横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //设置横屏
        }


        mTvTitle.setText("断奶记录");
        // The list view gets its listeners before the first request and before the adapter is
        // attached.
        initSuperRecycle();
        excuteNet(1);
        mAdapter = new MyRanch14ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // The adapter reports a row id, a position and a type. Type 1 turns the header texts into
        // "修改" and "删除", and any other type empties them, which also blocks delete through the
        // length check.
        mAdapter.setOnItemClickListene(new MyRanch14ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int tyepId, int posi, int type) {
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    typeId = tyepId;
                    pos = posi;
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

        // Landscape is requested again on each resume whenever another orientation is requested.
        if (getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//判断不是横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //设置横屏
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_list14;
    }

    /**
     * Refresh restarts from page 1, while load-more advances first, so after pages 1 and 2 the
     * next load-more requests page 3.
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

    /**
     * Builds a centered confirmation dialog that cannot be cancelled, so only the two buttons
     * wired below close it.
     */
    private void showTip() {
        //生成对象
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        //设置点击空白不消失
        dialog.setCancelable(false);
        //引入布局
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        //布局适配
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);


        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        ImageView image_close = view.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");

        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");

        cancel.setText("取消");
        sure.setText("确认");
        //设置内容
        dialog.setContentView(view);

        //设置居中
        Window dialogWindow = dialog.getWindow();
        // Centers the dialog by changing its window's gravity attribute after the content view is
        // set.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        //防止Activity销毁后，依然存在
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        // Listeners are attached after show(). Cancel only dismisses, leaving the current
        // selection and labels as they were.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The delete request is started and the dialog closes without waiting for it; the
                // list is refreshed from the request's callback, not here.
                excuteDeltet();

                dialog.dismiss();
            }
        });

    }

    /**
     * Deletes the record whose id is in typeId by appending it to the path, so typeId 42 targets
     * "cbLivestockWeaning/delete/42". Only status code 200 shows the returned message, clears both
     * action labels and reloads page 1; any other code leaves the screen unchanged.
     */
    private void excuteDeltet() {

        NetUtils.Load()
                .setUrl("cbLivestockWeaning/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            mTvRight.setText("");
                            mTvRight1.setText("");
                            mCurrentPage = 1;
                            excuteNet(1);
                        }
                    }
                })
                .LoadNetData(mContext);

    }


    /**
     * Requests ten records per page for the livestock id in SPConfig.NID. The captured page
     * argument decides which branch of the callback handles the response.
     */
    private void excuteNet(final int page) {

        NetUtils.Load()
                .setUrl("cbLivestockWeaning/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch14Listbean>() {
                    @Override
                    public void success(MyRanch14Listbean myRanch14Listbean) {

                        if (page == 1) {
                            List<MyRanch14Listbean.CbLivestockWeaningListPageBean.ListBean> list = myRanch14Listbean.getCbLivestockWeaningListPage().getList();

                            // A non-empty first page gets a title row at index 0 with the four
                            // column names. Empty or null pages get none, and later pages never
                            // do.
                            if (list != null && list.size() > 0) {
                                MyRanch14Listbean.CbLivestockWeaningListPageBean.ListBean listBean = new MyRanch14Listbean.CbLivestockWeaningListPageBean.ListBean("断奶日期", "断奶说明", "操作时间", "操作人");
                                list.add(0, listBean);
                            }

                            // The first page stops the refresh indicator and calls setDatas with
                            // true; other pages stop load-more and pass false.
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(myRanch14Listbean.getCbLivestockWeaningListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(myRanch14Listbean.getCbLivestockWeaningListPage().getList(), false);
                        }


                    }
                })
                .LoadNetData(mContext);
    }

}
