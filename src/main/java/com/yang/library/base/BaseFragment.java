package com.yang.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the fragments: onCreateView inflates getLayoutId(), then runs initViews, initListeners
 * and initDatas in that order (as BaseTakePhotoFragment). findViewById looks in that view.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    private NetStateViews mNetStateViews;
    protected View mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        mActivity = getActivity();
        mContext = mActivity;
        initViews();
        initListeners();
        initDatas();
        return mView;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initDatas();

    public <T extends View> T findViewById(int id) {
        return mView.findViewById(id);
    }

    /**
     * 跳转至不关闭上个Activity的页面
     */
    public void skipActivity(Activity aty, Class<?> cls) {
        startActivity(new Intent(aty, cls));
    }

    public void goActivity(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void goActivity(Class<?> clazz, int type) {
        startActivity(new Intent(mContext, clazz).putExtra(BaseActivity.EXTRA_INT, type));
    }

    public void goActivity(Class<?> clazz, String string) {
        startActivity(new Intent(mContext, clazz).putExtra(BaseActivity.EXTRA_STRING, string));
    }

    public void goActivity(Class<?> clazz, int type, String string) {
        startActivity(new Intent(mContext, clazz).putExtra(BaseActivity.EXTRA_INT, type).putExtra(BaseActivity.EXTRA_STRING, string));
    }

    public void ToastUtil(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络错误: an overlay over the content area; a tap on it runs onClickListener.
     */
    public void showNetError(ViewGroup container, View.OnClickListener onClickListener) {
        netStateViews().showNetError(container, onClickListener);
    }

    /**
     * 加载中: a progress overlay over the content area.
     */
    public void showNetProgress(ViewGroup container) {
        netStateViews().showNetProgress(container);
    }

    /**
     * 显示真实数据: removes the overlays.
     */
    public void showData(ViewGroup container) {
        netStateViews().showData(container);
    }

    private NetStateViews netStateViews() {
        if (mNetStateViews == null) {
            mNetStateViews = new NetStateViews(mContext);
        }
        return mNetStateViews;
    }
}
