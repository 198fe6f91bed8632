/*
 * Base fragment built on TakePhotoFragment that inflates getLayoutId() and then calls initViews,
 * initListeners and initDatas in that order from onCreateView. mView, mActivity and mContext are
 * set before those hooks run, so subclasses can use findViewById and mContext from initViews
 * onward. It can also lay an error or loading overlay over a content container and remove it again
 * through showData. The goActivity helpers start activities with extras under "type" and "string".
 */
package com.yang.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.wang.takephoto.app.TakePhotoFragment;
import com.yang.library.R;

public abstract class BaseTakePhotoFragment extends TakePhotoFragment {
    protected Context mContext;
    protected Activity mActivity;
    protected View mView;
    private RelativeLayout mErrorView, mProgressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView must be assigned before the init hooks because findViewById reads it; calling
        // findViewById before onCreateView throws on the null mView.
        mView = inflater.inflate(getLayoutId(), container, false);
        mActivity = getActivity();
        mContext = mActivity;
        // Views are looked up first so that listeners and data loading can use them.
        initViews();
        initListeners();
        initDatas();
        return mView;
    }

    // 抽象方法，基类只做个声明，子类具体实现。

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initDatas();

    /**
     * 跳转至不关闭上个Activity的页面
     */
    public void skipActivity(Activity aty, Class cls) {
        startActivity(new Intent(aty, cls));
    }

    protected <T extends View> T findViewById(int resId) {
        return mView.findViewById(resId);
    }

    public void goActivity(Class clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void goActivity(Class clazz, int type) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void goActivity(Class clazz, String type) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("string", type);
        startActivity(intent);
    }

    public void goActivity(Class clazz, int type, String type2) {
        Intent intent = new Intent(mContext, clazz);
        // Unlike the adapter's overload of the same signature, both values are top-level extras
        // here, not wrapped in a "data" bundle.
        intent.putExtra("type", type);
        intent.putExtra("string", type2);
        startActivity(intent);
    }

    /***
     * 网络错误，传入内容区
     * @param fl 内容根布局
     */
    public void showNetError(ViewGroup fl, View.OnClickListener onClickListener) {
        // Removes any overlay added earlier, so repeated calls replace the overlay instead of
        // stacking them.
        showData(fl);
        // Inflated with no parent, so the layout params have to be set by hand below.
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_page_net_error, null, false);
        mErrorView = (RelativeLayout) v.findViewById(R.id.error);
        RelativeLayout mLayoutError = (RelativeLayout) v.findViewById(R.id.layout_error);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mErrorView.setLayoutParams(layoutParams);
        if (onClickListener != null) {
            mLayoutError.setOnClickListener(onClickListener);
        }
        // A RelativeLayout gets the overlay as its last child, drawn on top; any other container
        // gets it at index 1, which requires fl to already hold at least one child or addView
        // throws.
        if (fl instanceof RelativeLayout) {
            fl.addView(mErrorView);
        } else {
            fl.addView(mErrorView, 1);
        }
    }

    /***
     * 加载中，传入内容区
     * @param fl 内容根布局
     */
    public void showNetProgress(ViewGroup fl) {
        showData(fl);
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_page_net_progress, null, false);
        mProgressView = (RelativeLayout) v.findViewById(R.id.layout_progress);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mProgressView.setLayoutParams(layoutParams);
        if (fl instanceof RelativeLayout) {
            fl.addView(mProgressView);
        } else {
            fl.addView(mProgressView, 1);
        }
    }

    /***
     * 显示真实数据
     * @param fl 内容根布局
     */
    public void showData(ViewGroup fl) {
        // Only the overlays stored in these fields are removed; a stored overlay is removed from
        // this fl whichever container it was first added to.
        if (mErrorView != null) {
            fl.removeView(mErrorView);
        }
        if (mProgressView != null) {
            fl.removeView(mProgressView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
