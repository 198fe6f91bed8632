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
 * Base of the fragments: the view is inflated from getLayoutId(); once it exists, initViews,
 * initListeners and initDatas run in that order. findViewById looks in that view.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    protected View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initDatas();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initDatas();

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public void goActivity(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void goActivity(Class<?> clazz, int type) {
        startActivity(new Intent(mContext, clazz).putExtra(BaseActivity.EXTRA_INT, type));
    }

    public void goActivity(Class<?> clazz, String name) {
        startActivity(new Intent(mContext, clazz).putExtra(BaseActivity.EXTRA_STRING, name));
    }

    public void goActivity(Class<?> clazz, int type, String name) {
        startActivity(new Intent(mContext, clazz).putExtra(BaseActivity.EXTRA_INT, type).putExtra(BaseActivity.EXTRA_STRING, name));
    }

    public void ToastUtil(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
