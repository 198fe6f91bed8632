/*
 * Abstract base fragment that inflates the subclass layout without attaching it and runs screen
 * adaptation on it. It then sets mContext and mActivity to the host activity and calls initViews,
 * initListeners and initDatas in that order before returning the view. It styles the status bar
 * through ImmersionFragment's initImmersionBar hook. It repeats the activity base's helpers for
 * launching activities with "string", "num" or "type" extras, overlaying error and loading views,
 * toasts, resource lookup and CustomTextView checks.
 */
package com.syderen.xmb.base.second;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.statusbar.StatusBarUtil;

public abstract class XFragment extends ImmersionFragment {

    /**
     * Set in onCreateView and searched by findViewById; it is null until onCreateView runs.
     */
    protected View mRootView;
    protected Activity mActivity;
    protected Context mContext;
    // 网络加载出错
    private RelativeLayout mErrorView;
    // 网络加载中
    private RelativeLayout mProgressView;

    @SuppressLint("ShowToast")
    private Toast mToast;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initDatas();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is still passed so the root's layout params are built for it.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        if (ScreenAdapterTools.getInstance() != null) {
            ScreenAdapterTools.getInstance().loadView((ViewGroup) mRootView);
        }
        // Both fields take the host activity before the hooks run, so initViews and later hooks
        // can use them.
        mContext = mActivity = getActivity();
        initViews();
        initListeners();
        initDatas();
        return mRootView;
    }

    @Override
    public void initImmersionBar() {
        // Applies a white status bar with dark icons and fitsSystemWindows through ImmersionBar
        // for this fragment.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    /**
     * Searches only inside this fragment's root view; the return type is inferred from the
     * assignment, so a wrong target type fails with ClassCastException at the call site.
     */
    protected <K extends View> K findViewById(int viewid) {
        return mRootView.findViewById(viewid);
    }


    /**
     * aty is used only as the Intent's context; the launch itself goes through the fragment's
     * startActivity.
     */
    public void skipActivity(Activity aty, Class cls) {
        Intent intent = new Intent(aty, cls);
        startActivity(intent);
    }

    public void setStatusBar(int color) {
        // Uses mActivity, so it must be called after onCreateView has set it.
        StatusBarUtil.setColor(mActivity, getResources().getColor(color), 0);
    }

    public void goActivity(Class target) {
        goActivity(target, null, null);
    }

    public void goActivity(Class target, String string) {
        goActivity(target, string, null);
    }

    public void goActivityWithNum(Class target, String num) {
        goActivity(target, null, num);
    }

    /**
     * Null or empty string and num are left out of the Intent; for example goActivity(Cls, null,
     * "3") puts only "num" = "3".
     */
    public void goActivity(Class target, String string, String num) {
        Intent intent = new Intent(mContext, target);
        if (!TextUtils.isEmpty(string)) {
            intent.putExtra("string", string);
        }
        if (!TextUtils.isEmpty(num)) {
            intent.putExtra("num", num);
        }
        startActivity(intent);
    }

    /**
     * Both extras are put even when pay_amount is null or empty; "type" is an int extra.
     */
    public void goActivity(Class target, int type, String pay_amount) {
        Intent intent = new Intent(mContext, target);
        intent.putExtra("type", type);
        intent.putExtra("string", pay_amount);
        startActivity(intent);
    }

    /**
     * 网络出错样式
     */
    public void showNetError(ViewGroup viewGroup, View.OnClickListener onNetErrorClickListener) {
        // Removes earlier overlays first so repeated calls do not stack them.
        showData(viewGroup);

        // 填充错误页面
        View errorView = LayoutInflater.from(mContext).inflate(R.layout.view_page_net_error, null,
                false);
        mErrorView = (RelativeLayout) errorView.findViewById(R.id.error);
        RelativeLayout errorLayout = (RelativeLayout) errorView.findViewById(R.id.layout_error);
        // 设置错误页面的宽高充满屏幕
        ViewGroup.LayoutParams errorLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mErrorView.setLayoutParams(errorLayoutParams);
        if (onNetErrorClickListener != null) {
            // 设置网络错误的点击监听
            errorLayout.setOnClickListener(onNetErrorClickListener);
        }

        // A RelativeLayout gets the overlay on top as its last child; other containers get index
        // 1, which needs at least one existing child.
        if (viewGroup instanceof RelativeLayout) {
            viewGroup.addView(mErrorView);
        } else {
            viewGroup.addView(mErrorView, 1);// 注意此处动态addView为index=1
        }
    }

    /**
     * 正在加载
     */
    public void showNetProgress(ViewGroup viewGroup) {
        showData(viewGroup);

        // 填充加载页面
        View progressView = LayoutInflater.from(mContext).inflate(R.layout.view_page_net_progress,
                null, false);
        mProgressView = (RelativeLayout) progressView.findViewById(R.id.layout_progress);
        // 设置加载页面的宽高充满屏幕
        ViewGroup.LayoutParams progressLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mProgressView.setLayoutParams(progressLayoutParams);
        // Same placement rule as showNetError; this overlay gets no click listener.
        if (viewGroup instanceof RelativeLayout) {
            viewGroup.addView(mProgressView);
        } else {
            viewGroup.addView(mProgressView, 1);
        }
    }

    /**
     * 移除出错和加载中页面
     *
     * @param viewGroup 加载的布局
     */
    public void showData(ViewGroup viewGroup) {
        if (mErrorView != null) {
            viewGroup.removeView(mErrorView);
        }
        if (mProgressView != null) {
            viewGroup.removeView(mProgressView);
        }
    }


    public void showToast(String message) {
        // One Toast is reused, so a new message replaces the text of the one already shown.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(message);
        }
        mToast.show();
    }

    /**
     * toast Utils
     *
     * @param tips
     */
    public void ToastUtil(String tips) {
        Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show();
    }

    public String getResourcesString(int id) {
        try {
            // A missing id gives an empty string instead of an exception.
            return getResources().getString(id);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return "";
        }

    }

    public boolean isAllFilled(CustomTextView... cs) {
        for (CustomTextView c : cs) {
            // Stops at the first CustomTextView with null or empty right text; with no arguments
            // the loop is skipped and the result is true.
            if (TextUtils.isEmpty(c.getRightText())) {
                return false;
            }
        }
        return true;
    }
}
