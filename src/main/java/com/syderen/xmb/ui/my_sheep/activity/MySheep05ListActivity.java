/*
 * Shows a sheep's immunization records as a paged list in landscape and lets the user edit or
 * delete the record picked in it. initDatas wires pull-to-refresh and load-more to excuteNet,
 * which asks for ten rows per page for the animal in SPConfig.NID and puts a column-title row at
 * the top of a non-empty first page. Picking a record stores its typeId, which the two header
 * buttons then use. The edit button hands typeId to MySheep05Activity with type 2. The delete
 * button goes through a confirmation dialog to excuteDeltet, which reloads page one when the
 * server answers 200.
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
import com.syderen.xmb.bean.MyRanch05ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch05ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * 免疫记录的LIST界面
 */

public class MySheep05ListActivity extends XNewActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle, mTvRight, mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    private MyRanch05ListAdpater mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * mCurrentPage is the page last requested, starting at 1. typeId is the server id of the
     * selected record and is used by both the edit button and the delete request.
     */
    private int mCurrentPage = 1, typeId;
    private int pos;


    @Override
    protected void initListeners() {
        // Sends the selected record's typeId under the key "tyepId" along with type 2. Until a
        // record with type 1 has been clicked, typeId is still the int default 0.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入自己的编辑界面
                Intent intent = new Intent(mActivity, MySheep05Activity.class);
                intent.putExtra("tyepId", typeId);
                intent.putExtra("type", 2);
                startActivity(intent);


            }
        });
        // The delete button only opens the confirmation dialog; the request itself is sent from
        // the dialog's confirm button.
        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTip();
            }
        });

    }

    @Override
    protected void initDatas() {
        // Landscape is requested here and again in onResume, so the screen is landscape on first
        // show and again whenever it comes back to the front.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mTvTitle.setText("免疫记录");
        initSuperRecycle();
        // Fetches the first page as the screen opens; later pages come only from the load-more
        // listener.
        excuteNet(mCurrentPage);
        mAdapter = new MyRanch05ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch05ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int typeId, int pos, int type) {
                // Only when type is 1 is the selection stored; any other value blanks both header
                // buttons but leaves the earlier typeId and pos in place.
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    MySheep05ListActivity.this.typeId = typeId;
                    MySheep05ListActivity.this.pos = pos;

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
            public void onClick(View v) {
                finishSelf();
            }
        });

    }


    /**
     * Refresh resets mCurrentPage to 1 before fetching, so the first-page branch in excuteNet
     * handles the response. Load-more increments first, so after two load-mores the request
     * carries p=3.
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
        // With both gestures enabled, each pull or scroll to the end triggers a new request
        // through the listeners above.
        mSuperRecycle.setLoadingMoreEnable(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch05_list;
    }

    /**
     * Builds a confirmation dialog with setCancelable(false), so the back key and taps outside it
     * don't close it. The cancel and confirm buttons each dismiss it.
     */
    private void showTip() {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCancelable(false);
        View inflate = View.inflate(mContext, R.layout.dialog_sure, null);
        // The inflated layout is passed through ScreenAdapterTools before use, as a ViewGroup.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) inflate);
        TextView title = inflate.findViewById(R.id.title);
        TextView content = inflate.findViewById(R.id.content);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView sure = inflate.findViewById(R.id.sure);
        ImageView image_close = inflate.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        sure.setText("确认");
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // The dialog is shown only while the activity is not finishing, so no dialog is opened on
        // a window that is going away.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm starts the delete and then dismisses the dialog at once; the list reload happens
        // later, in the delete callback.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    /**
     * Deletes the record whose id is the current typeId. Only status 200 shows the server's
     * message and reloads from page 1; any other code leaves the list as it was.
     */
    private void excuteDeltet() {
        NetUtils.Load().setUrl("cbLivestockVaccine/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() == 200) {
                            ToastUtil(bean.getMsg());
                            mCurrentPage = 1;
                            excuteNet(mCurrentPage);
                        }

                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * page is final and captured by the callback, so each response is handled as the page it was
     * requested for, even if mCurrentPage has moved on since.
     */
    private void excuteNet(final int page) {
        NetUtils.Load().setUrl("cbLivestockVaccine/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p",page)
                .setNetData("r",10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch05ListBean>() {
                    @Override
                    public void success(MyRanch05ListBean bean) {
                        // Page 1 stops the refresh indicator and passes true to setDatas. Later
                        // pages stop the load-more indicator and pass false, so the flag tells the
                        // adapter whether this is the first page.
                        if (page==1){
                            List<MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean> list = bean.getCbLivestockVaccineListPage().getList();
                            // The title row is added only when the first page has at least one
                            // entry; an empty or null first page shows no title row.
                            if (list!=null&&list.size()>0){
                                // header row with the column titles
                                list.add(0,new MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean("免疫日期","疫苗名称","剂量","免疫说明","操作时间","0","操作人","疫苗厂家","疫苗批次"));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCbLivestockVaccineListPage().getList(),true);
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getCbLivestockVaccineListPage().getList(),false);
                        }

                    }
                })
                .LoadNetData(mContext);

    }
}
