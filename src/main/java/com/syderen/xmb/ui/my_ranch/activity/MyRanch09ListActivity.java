/*
 * Shows a paged, landscape-only list of abortion records for the livestock whose id is in
 * SPConfig.NID. excuteNet asks cbLivestockAbortion/queryPage for 10 rows per page. Pull-to-refresh
 * reloads page 1, and load-more asks for the next page. Tapping a row whose type is 1 stores its
 * id in typeId, which both header actions share: "修改" opens MyRanch09Activity for that id, and
 * "删除" asks for confirmation and then calls excuteDeltet. A typeId of 0 means no row is selected,
 * and both actions do nothing in that case.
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
import com.syderen.xmb.bean.MyRanch09ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch09ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MyRanch09ListActivity extends XNewActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;

    /**
     * 1-based page index. Refresh resets it to 1 and load-more raises it by one before the
     * request, so it always names the page last asked for.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanch09ListAdpater mAdapter;
    /**
     * Id of the row last selected with type 1; used by both the edit intent and the delete
     * request.
     */
    private int typeId;
    /**
     * Adapter position of the selected row, stored together with typeId when a type-1 row is
     * tapped.
     */
    private int pos;

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typeId starts at 0. It is set back to 0 when a row of another type is tapped and
                // after a successful delete, so this guard works as the "nothing selected" test.
                if (typeId == 0) {
                    return;
                }
                Intent intent = new Intent(mActivity, MyRanch09Activity.class);
                // The extra key is spelled "tyepId", and the receiving activity has to read
                // exactly that key. MyRanch10Activity reads its own id under the same spelling.
                intent.putExtra("tyepId", typeId);
                // In MyRanch10Activity the same pair of extras, an id plus type 2, switches the
                // form to loading and updating an existing record.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        mTvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeId == 0) {
                    return;
                }
                showTip();
            }
        });
    }

    @Override
    protected void initDatas() {

        // The orientation is also re-applied in onResume, so the list stays landscape after
        // returning from the edit screen.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mTvTitle.setText("流产记录");
        initSuperRecycle();
        // Starts the first load. A page-1 reply prepends a header row and hands the list to the
        // adapter with true, while later pages pass false.
        excuteNet(1);

        mAdapter = new MyRanch09ListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // Tapping a row changes the header texts and typeId. The text-only header views stay empty
        // until a type-1 row is chosen.
        mAdapter.setOnItemClickListene(new MyRanch09ListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int typeId, int position, int type) {
                // type 1 marks a selectable row; any other value clears the header actions and
                // typeId.
                if (type == 1) {
                    mTvRight.setText("修改");
                    mTvRight1.setText("删除");
                    MyRanch09ListActivity.this.typeId = typeId;
                    pos = position;
                } else {
                    mTvRight.setText("");
                    mTvRight1.setText("");
                    MyRanch09ListActivity.this.typeId = 0;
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
        mSuperRecycle = findViewById(R.id.super_recycle);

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

        // Runs on every resume, not only on first creation, so a portrait orientation left over
        // from another screen is overridden here.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch09_list;
    }


    /**
     * 设置swipeRefresh
     */
    private void initSuperRecycle() {

        // Refresh discards the paging position. The reply then takes the page == 1 branch in
        // excuteNet, which stops the refresh spinner.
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
                // The counter is raised before the request. The reply takes the else branch, which
                // stops the load-more spinner.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    /**
     * Builds a confirmation dialog that cannot be cancelled from outside. Only "取消" dismisses it
     * without effect, while "确认" starts the delete for the current typeId and then dismisses.
     */
    private void showTip() {

        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        final TextView title = (TextView) view.findViewById(R.id.title);
        final TextView content = (TextView) view.findViewById(R.id.content);
        final TextView cancel = (TextView) view.findViewById(R.id.cancel);
        final TextView remind = (TextView) view.findViewById(R.id.sure);
        ImageView imageClose = (ImageView) view.findViewById(R.id.image_close);
        title.setText("删除记录重要提醒");
        content.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
        cancel.setText("取消");
        remind.setText("确认");
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // Showing a dialog attached to an activity that is finishing can fail with a window-token
        // error, so the dialog is shown only while the activity is alive.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                excuteDeltet();
                dialog.dismiss();
            }
        });
    }

    private void excuteDeltet() {
        // The selected id is appended to the path, so typeId 42 requests
        // "cbLivestockAbortion/delete/42".
        NetUtils.Load().setUrl("cbLivestockAbortion/delete/" + typeId)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {

                    @Override
                    public void success(BaseResponse baseResponse) {
                        // Only status code 200 counts as success; any other code leaves the list
                        // and the selection unchanged.
                        if (baseResponse.getStautscode() == 200) {
                            ToastUtil(baseResponse.getMsg());
                            // After a delete the list reloads from page 1 so the header row and
                            // paging start over; the removed record is no longer selected.
                            typeId = 0;
                            mTvRight.setText("");
                            mTvRight1.setText("");
                            mCurrentPage = 1;
                            excuteNet(1);
                        }

                    }
                })
                .LoadNetData(mContext);
    }

    private void excuteNet(final int page) {

        // The request parameters are p for the page, r for rows per page, and livestockId.
        // setRecycle hands the list view to NetUtils along with the request.
        NetUtils.Load().setUrl("cbLivestockAbortion/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch09ListBean>() {
                    @Override
                    public void success(MyRanch09ListBean myRanch09ListBean) {

                        if (page == 1) {
                            List<MyRanch09ListBean.CbLivestockAbortionListPageBean.ListBean> list = myRanch09ListBean.getCbLivestockAbortionListPage().getList();
                            // The header row is added only when page 1 has at least one record.
                            // With 3 records the adapter receives 4 rows, with the header at index
                            // 0, and an empty first page shows no header.
                            if (list != null && list.size() > 0) {
                                list.add(0, new MyRanch09ListBean.CbLivestockAbortionListPageBean.ListBean("流产日期", "流产原因", "操作时间", "操作人"));
                            }
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(myRanch09ListBean.getCbLivestockAbortionListPage().getList(), true);
                        } else {
                            // Later pages skip the header. The refresh and load-more spinners are
                            // stopped separately, one per branch.
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(myRanch09ListBean.getCbLivestockAbortionListPage().getList(), false);
                        }

                    }
                })
                .LoadNetData(mContext);
    }

}
