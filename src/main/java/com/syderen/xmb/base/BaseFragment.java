/*
 * Fragment base that keeps one root view for the fragment's whole lifetime and records its host
 * context, and the host Activity when the context is one. Later onCreateView calls return the same
 * view after detaching it from any old parent.
 */
package com.syderen.xmb.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's tab and list fragments: the layout from getContentView is inflated once, then
 * initView, initListener and initData run in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected View mRootView;
    protected Context mContext;
    protected Activity mActivity;

    public abstract int getContentView();

    public abstract void initView(View view);

    public abstract void initListener();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // mActivity stays null when the host context is not an Activity.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mRootView outlives the fragment's view, so a return reuses it and the hooks do not run
        // again. A reused view may still sit in its old container; it must be removed there, or
        // adding it to the new one throws IllegalStateException.
        if (mRootView == null) {
            // attachToRoot is false because the framework attaches the returned view itself.
            mRootView = inflater.inflate(getContentView(), container, false);
            initView(mRootView);
            initListener();
            initData();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }
}
