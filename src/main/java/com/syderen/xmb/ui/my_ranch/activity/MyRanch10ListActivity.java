/*
 * Shows a paged landscape list of breed-conversion records for the livestock whose id is
 * SPConfig.NID, and lets the user edit or delete one selected record. Pull-to-refresh and
 * load-more both go through excuteNet, with mCurrentPage as the shared page counter. The first
 * page gets a column-title row added in front and is handed to the adapter with the flag true;
 * later pages are handed over with false. Selecting a row through the adapter stores its id in
 * typeId, which both the edit launch and the delete dialog use afterwards.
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
import com.syderen.xmb.bean.MyRanch10ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch10ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MyRanch10ListActivity extends XNewActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page last requested. It starts at 1, is reset to 1 by refresh and by a successful delete,
     * and is incremented before each load-more, so after a refresh and two load-mores it is 3.
     */
    private int mCurrentPage = 1;

    private MyRanch10ListAdpater mAdapter;
    /**
     * Id of the row the adapter last reported with type 1. It is passed to the edit screen and
     * appended to the delete URL, and it keeps its value when a later click reports another type.
     */
    private int typeId;
    private int pos;

    @Override
    protected void initListeners() {
        // Opens MyRanch10Activity for the selected record, passing the id under the key "tyepId"
        // and type 2; the receiving screen must read that exact key.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MyRanch10Activity.class);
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
        // The refresh and load-more listeners are installed before the first page is requested.
        initSuperRecycle();
        mTvTitle.setText("转品种记录");
        excuteNet(mCurrentPage);

        // Forces landscape during setup; onResume repeats the same check each time the screen
        // resumes.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        mAdapter = new MyRanch10ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch10ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
                // Type 1 puts the edit and delete labels on the two header buttons and records the
                // row; any other type blanks both labels, while the click listeners on those
                // buttons stay registered.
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
     * 初始化上下拉加载
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is incremented before the request, so from page 1 the next load asks
                // for page 2.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        //默认是允许加载更多
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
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
        return R.layout.activity_my_ranch10_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 网络请求
     *
     * @param page
     */
    private void excuteNet(int page) {
        // Requests page number page with 10 rows ("r") for the current livestock; page is captured
        // by the callback and decides whether the response is treated as the first page or a
        // following one.
        NetUtils.Load().setUrl("cbLivestockConversionRecord/queryPage")
                .setRecycle(mSuperRecycle).isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch10ListBean>() {
                    @Override
                    public void success(MyRanch10ListBean object) {
                        // Page 1 covers the first load, pull-to-refresh and the reload after a
                        // delete, and all of them stop the refresh indicator rather than the
                        // load-more one.
                        if (page == 1) {
                            List<MyRanch10ListBean.CbLivestockConversionRecordListPageBean.ListBean> list = object.getCbLivestockConversionRecordListPage().getList();
                            if (list != null && list.size() > 0) {
                                // Adds a column-title row only when the page has data, so 10
                                // returned records become 11 rows; an empty or null first page is
                                // passed on with no header. The adapter then receives this same
                                // list object, header included.
                                list.add(0, new MyRanch10ListBean.CbLivestockConversionRecordListPageBean.ListBean("转品种日期", "转品种说明", "操作时间", "操作人", "转成品种"));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(object.getCbLivestockConversionRecordListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(object.getCbLivestockConversionRecordListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    private void showTip() {
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // Because the dialog can't be cancelled, only the cancel and confirm buttons close it.
        dialog.setCancelable(false);//不可取消
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        //初始化控件
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        ImageView mImageClose = (ImageView) view.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Requires mContext to be an Activity; the dialog is not shown while that activity is
        // finishing, so no window is attached to it.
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
                // The delete request is started before the dialog is dismissed; its result arrives
                // later through the callback in excuteDeltet.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    /**
     * Deletes the record with id typeId. On status 200 it resets mCurrentPage and reloads page 1,
     * so a later load-more continues from page 2.
     */
    private void excuteDeltet() {
        NetUtils.Load().setUrl("cbLivestockConversionRecord/delete/" + typeId)
                .isShow(false).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse object) {
                // Any status other than 200 is ignored, with no message and no reload.
                if (object.getStautscode() == 200) {
                    ToastUtil(object.getMsg());
                    mCurrentPage = 1;
                    excuteNet(mCurrentPage);
                }
            }
        }).LoadNetData(mContext);
    }


}
