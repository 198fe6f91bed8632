/*
 * Shows the current animal's vaccination records as a paged, pull-to-refresh list locked to
 * landscape, with a header row added at the top of the first page. Tapping a row the adapter
 * reports as type 1 stores its id and shows edit and delete labels. Edit opens MyRanch05Activity
 * in mode 2 with that id under "tyepId". Delete asks for confirmation, calls the delete endpoint
 * and reloads page 1. mCurrentPage tracks the last page requested and is reset to 1 on refresh and
 * after a deletion.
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
import com.syderen.xmb.bean.MyRanch05ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch05ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MyRanch05ListActivity extends XNewActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    private MyRanch05ListAdpater mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mCurrentPage = 1;//默认当前页从第一个开始
    private TextView mTvRight1;

    /**
     * The last tapped record's position and id; typeId feeds both the edit intent and the delete
     * URL.
     */
    private int pos, typeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch05_list;
    }

    @Override
    protected void initListeners() {

        //编辑
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MyRanch05Activity.class);
                // The key is spelled the way MyRanch05Activity reads it, and type 2 selects that
                // screen's edit mode.
                intent.putExtra("tyepId", typeId);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        //删除
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTip();
            }
        });
    }

    @Override
    protected void initDatas() {
        //判断是否横屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Switches to landscape if another orientation is requested; onResume repeats the
            // check.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        mTvTitle.setText("免疫记录");
        initSuperRecycle();
        excuteNet(1);

        // The page-1 callback calls setDatas on this adapter.
        mAdapter = new MyRanch05ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch05ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, int type) {
                // Only type 1 rows enable the actions. Any other tap blanks both labels but keeps
                // the previous typeId.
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

    //初始化下拉刷新的参数
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down always restarts from page 1, so the callback replaces the list
                // instead of appending.
                mCurrentPage = 1;
                //下拉刷新时请求后台时加载第一页数据
                excuteNet(mCurrentPage);
            }
        };

        //每次加载监听
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request and is not rolled back here if the
                // request fails.
                mCurrentPage += 1;//自动加1
                //上拉时当前页+1 请求后台数据
                excuteNet(mCurrentPage);
            }
        };

        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);//init绑定上拉下拉刷新事件
        // Both gestures are enabled; the callbacks in excuteNet stop the matching indicator once
        // data arrives.
        mSuperRecycle.setRefreshEnabled(true);//允许刷新
        mSuperRecycle.setLoadingMoreEnable(true);//允许加载更多
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否横屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    //自定义提示框判断是否删除
    private void showTip() {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // The dialog cannot be cancelled, so back presses and outside taps do nothing; only the
        // cancel and confirm buttons close it.
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        ImageView image = (ImageView) view.findViewById(R.id.image_close);

        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Skips showing when the activity is finishing, since the dialog would need that
        // activity's window.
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

        //确认删除
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right after the request is sent, without waiting for the
                // result.
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    //删除
    private void excuteDeltet() {
        // Deletes the last selected record. On success the list reloads from page 1 and
        // mCurrentPage is reset.
        NetUtils.Load().setUrl("cbLivestockVaccine/delete/" + typeId).isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() == 200) {
                            ToastUtil(bean.getMsg());
                            mCurrentPage = 1;
                            excuteNet(1);
                        }
                    }
                }).LoadNetData(mContext);
    }



    private void excuteNet(final int page) {
        // p is the page number, r is rows per page (10), and livestockId limits the results to the
        // current animal.
        NetUtils.Load().setUrl("cbLivestockVaccine/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false).setNetData("p", page).setNetData("r", 10).setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch05ListBean>() {
                    @Override
                    public void success(MyRanch05ListBean bean) {

                        // Page 1 replaces the adapter's data and later pages append, so an
                        // out-of-order response can leave rows mixed.
                        if (page == 1) {
                            List<MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean> list = bean.getCbLivestockVaccineListPage().getList();
                            if (list != null && list.size() > 0) {
                                // The header row is inserted only into a non-empty first page, so
                                // 3 records show as 4 rows and an empty page shows no header. It
                                // is added to the bean's own list, which is the list passed to the
                                // adapter below.
                                list.add(0, new MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean("免疫日期", "疫苗名称", "剂量", "免疫说明", "操作时间", "0", "操作人", "疫苗厂家", "疫苗批次"));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCbLivestockVaccineListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            //追加下一页数据
                            mAdapter.setDatas(bean.getCbLivestockVaccineListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }
}
