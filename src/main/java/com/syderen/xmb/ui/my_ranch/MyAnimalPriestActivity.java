/*
 * Shows the user's list of hippiaters from "nxmHerdsman/queryAllHippiaterList" and lets the user
 * unlink one of them. A row click in MyAnimalPriestAdapter hands the row's id to showTip, which
 * opens a confirmation dialog. Confirming sends "nxmHerdsman/cancelHippiater/{id}". A reply with
 * status code 200 shows the server message and runs the list request again, so the list on screen
 * is rebuilt from a fresh response.
 */
package com.syderen.xmb.ui.my_ranch;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.MyAnimalPriestBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.my_ranch.adapter.MyAnimalPriestAdapter;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

public class MyAnimalPriestActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mCurrentPage = 1;
    private MyAnimalPriestAdapter mAdapter;

    @Override
    protected void initDatas() {
        // The recycler gets its layout manager and both listeners here, before the adapter is
        // attached a few lines below.
        initSuperRecycle();
        // The list request starts before mAdapter is assigned. Its success callback uses mAdapter,
        // so it relies on the assignment two lines below having run by the time the response is
        // delivered.
        excuteNet();
        mTvTitle.setText("我的畜牧师");
        mAdapter = new MyAnimalPriestAdapter(mActivity);
        mSuperRecycle.setAdapter(mAdapter);
        // A row click only opens the confirmation dialog. No cancel request is sent until the user
        // confirms there.
        mAdapter.setOnItemClickListene(new MyAnimalPriestAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id) {
                showTip(id);
            }
        });
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_animal_priest;
    }

    private void excuteNet() {
        NetUtils
                .Load()
                .setUrl("nxmHerdsman/queryAllHippiaterList")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setCallBack(new NetDataBack<MyAnimalPriestBean>() {
                    @Override
                    public void success(MyAnimalPriestBean bean) {
                        // The rows come from getNxmBUserVoList() of the response bean.
                        mAdapter.setDatas(bean.getNxmBUserVoList(), true);
                    }
                })
                .LoadNetData(mContext);
    }


    private void initSuperRecycle() {
        // The refresh listener resets mCurrentPage to 1 and the load-more listener increments it.
        // Both then call excuteNet again.
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                excuteNet();
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                excuteNet();
            }
        };

        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        // Refresh and load-more are switched off right after init, so the two listeners are
        // registered but these actions are not enabled on this screen.
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);
    }

    private void excuteDelte(int id) {
        NetUtils
                .Load()
                .setUrl("nxmHerdsman/cancelHippiater/" + id)
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        // Only status code 200 shows the message and reloads the list. For any
                        // other code this callback does nothing.
                        if (bean.getStautscode() == 200) {
                            ToastUtil(bean.getMsg());
                            excuteNet();
                        }
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * The parameter is the row's id passed from the adapter's click callback, and it is sent
     * unchanged as the id in the cancel URL.
     */
    private void showTip(int id) {
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // The dialog is not cancelable, so the back key does not close it. The cancel and sure
        // buttons are the ones given dismiss handlers below.
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_sure, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        ImageView imageClose = view.findViewById(R.id.image_close);
        title.setText("解除关联");
        content.setText("解除畜牧师权限后，此畜牧师将不能再管理您的牛只，是否确认解除！！！");
        cancel.setText("取消");
        sure.setText("确认");
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // mContext is cast to Activity, so it must be one. The dialog is not shown while the
        // activity is finishing, because showing a dialog on a window that is being torn down can
        // throw.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        // The listeners are attached after show(). Clicks can only be handled later on the main
        // thread, so none are missed.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request is started first and the dialog is closed at once. The list
                // refresh happens later, in the request's success callback.
                excuteDelte(id);
                dialog.dismiss();
            }
        });

    }
}
