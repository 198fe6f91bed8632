/*
 * Lists the weaning records of the animal in SPConfig.NID in landscape, ten per page from
 * cbLivestockWeaning/queryPage, and lets the user edit or delete one selected record. Selecting a
 * row through the adapter's callback stores its id in typeId and shows the edit and delete labels
 * in the head bar. typeId 0 means nothing is selected, and then both buttons do nothing. Edit
 * hands the id to MyRanch14Activity and closes this screen. Delete asks for confirmation in a
 * dialog, calls the delete endpoint and, on success, clears the selection and reloads page 1.
 * Refresh, load-more and that reload all go through excuteNet.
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
import com.syderen.xmb.bean.MyRanch14Listbean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch14ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

//断奶
public class MyRanchList14Activity extends XNewActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    /**
     * Last page requested. Refresh sets it back to 1, and so does a successful delete.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanch14ListAdpater mAdapter;
    /**
     * Id of the selected record, or 0 for none. Both head-bar actions check it before they do
     * anything.
     */
    private int typeId;
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_list14;
    }

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no selection is ignored, which also covers a tap on the blank label.
                if (typeId == 0) {
                    return;
                }
                Intent intent = new Intent(mActivity, MyRanch14Activity.class);
                // The key is spelled "tyepId", so the receiving screen has to read that exact key.
                // type 2 is sent along with the id.
                intent.putExtra("tyepId", typeId);
                intent.putExtra("type", 2);
                startActivity(intent);
                // This list closes after the editor starts, so it does not stay underneath it.
                finishSelf();
            }
        });
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete also needs a selection. The dialog then decides whether the request is
                // sent.
                if (typeId == 0) {
                    return;
                }
                showTip();
            }
        });

    }

    @Override
    protected void initDatas() {
        // Landscape is requested only when the current request differs, which avoids a needless
        // orientation change.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mTvTitle.setText("断奶记录");

        // The refresh and load-more listeners are attached before the first request for page 1.
        initSuperRecycle();
        excuteNet(1);
        mAdapter = new MyRanch14ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch14ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int typeId, int pos, int type) {
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    MyRanchList14Activity.this.typeId = typeId;
                    MyRanchList14Activity.this.pos = pos;
                } else {
                    mTvRight.setText("");
                    mTvRight1.setText("");
                    MyRanchList14Activity.this.typeId = 0;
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
        // Applied again on every resume, so the list is landscape when the user comes back to it.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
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
                // Load-more moves the page on first, e.g. after pages 1 and 2 the next call asks
                // for p=3.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext),
                mOnRefreshListener, mOnLoadMoreListener);
        //下拉刷新和加载更多
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    /**
     * Builds a centred confirmation dialog from dialog_sure. Back and outside taps don't close it;
     * cancel and confirm both dismiss it, and confirm sends the delete for the current typeId.
     */
    private void showTip() {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCancelable(false);
        View inflate = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) inflate);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        TextView content = (TextView) inflate.findViewById(R.id.content);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
        TextView sure = (TextView) inflate.findViewById(R.id.sure);
        ImageView close = inflate.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // mContext has to be an Activity for this cast. The dialog is shown only while the
        // activity is not finishing, because adding a window for a finishing activity can fail
        // with BadTokenException.
        if (!((Activity) mContext).isFinishing()) dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // typeId is read when the delete request is built, so the record selected at confirm time
        // is the one deleted.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    private void excuteDeltet() {
        // The id is added to the path, e.g. typeId 57 requests cbLivestockWeaning/delete/57.
        NetUtils.Load()
                .setUrl("cbLivestockWeaning/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Only status code 200 clears the selection and reloads. Any other code
                        // leaves the selection and the rows as they were.
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            // Reloading page 1 replaces the rows, which removes the deleted record
                            // and restores the header row; the removed record is no longer selected.
                            typeId = 0;
                            mTvRight.setText("");
                            mTvRight1.setText("");
                            mCurrentPage = 1;
                            excuteNet(mCurrentPage);
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    private void excuteNet(int page) {
        // The page comes from the parameter, so a reload after a delete is handled the same way as
        // a refresh.
        NetUtils.Load().setUrl("cbLivestockWeaning/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page) // 当前页码
                .setNetData("r", 10) // 每页的数据限制
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch14Listbean>() {
                    @Override
                    public void success(MyRanch14Listbean data) {
                        if (page == 1) {
                            List<MyRanch14Listbean.CbLivestockWeaningListPageBean.ListBean> list = data.getCbLivestockWeaningListPage().getList();
                            if (list != null && list.size() > 0) {
                                // The column-title row goes first only when rows came back, so an
                                // empty first page shows no titles.
                                list.add(0, new MyRanch14Listbean.CbLivestockWeaningListPageBean.ListBean("断奶日期", "断奶说明", "操作时间", "操作人"));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(data.getCbLivestockWeaningListPage().getList(), true);
                        } else {
                            // Later pages stop the load-more indicator and are passed with false.
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(data.getCbLivestockWeaningListPage().getList(), false);
                        }
                    }
                })
                .LoadNetData(mContext);
    }
}
