/*
 * Abstract base activity that hides the action bar, applies the content layout, screen adaptation
 * and the immersive status bar, then runs the subclass hooks initViews, initListeners and
 * initDatas in that order before registering itself with AppManager. Besides that template it
 * gives subclasses shared helpers. They launch activities with "string", "num" or "type" extras
 * and read them back, overlay error and loading views on a given ViewGroup, and show toasts. They
 * also look up resources, check CustomTextView fields and run fragment transactions. The error and
 * loading overlays are held in two fields so showData can remove whichever was added last.
 */
package com.syderen.xmb.base.second;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.MyContextWrapper;
import com.gyf.immersionbar.ImmersionBar;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.statusbar.StatusBarUtil;
import com.yang.library.utils.AppManager;
import com.yang.library.utils.SPUtils;

import java.util.Locale;

/**
 * BaseActiity
 */

public abstract class XActivity extends AppCompatActivity {
    /**
     * mActivity and mContext both point at this activity; they are set in onCreate before the init
     * hooks run, so hooks can use them, but they are still null earlier, for example in
     * attachBaseContext.
     */
    protected Activity mActivity;
    protected Context mContext;
    protected View mRootView;
    // 网络加载出错
    private RelativeLayout mErrorView;
    // 网络加载中
    private RelativeLayout mProgressView;

    /**
     * Created on the first showToast call and reused by every later call.
     */
    @SuppressLint("ShowToast")
    private Toast mToast;

    /**
     * Read twice in onCreate: once for setContentView and once for the separate inflation into
     * mRootView.
     */
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initDatas();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(getLayoutId());
        // Inflated apart from the content view and with no parent; it is used for screen
        // adaptation only when the window has no decor view.
        mRootView = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
        // Screen adaptation is skipped entirely when ScreenAdapterTools has no instance; otherwise
        // the whole decor view tree is adapted.
        if (ScreenAdapterTools.getInstance() != null) {
            if (getWindow().getDecorView() != null) {
                ScreenAdapterTools.getInstance().loadView((ViewGroup) getWindow().getDecorView());
            } else {
                ScreenAdapterTools.getInstance().loadView((ViewGroup) mRootView);
            }
        }
        mContext = this;
        mActivity = this;
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();

        // Hooks run after the layout, context fields and status bar are set up, in this fixed
        // order, so listeners can bind to views found in initViews and data loading can rely on
        // both.
        initViews();
        initListeners();
        initDatas();
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from AppManager's list, pairing the addActivity call in onCreate.
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    public void setStatusBar(int color) {

        // color is a color resource id and is resolved here before being handed to StatusBarUtil;
        // an id that is not a color resource makes getColor throw.
        StatusBarUtil.setColor(this, getResources().getColor(color), 0);

    }

    public void finishSelf() {
        finish();
    }

    /**
     * toast Utils
     *
     * @param tips
     */
    public void ToastUtil(String tips) {
        Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show();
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
     * Null or empty string and num are left out of the Intent, so the target then reads null from
     * getExtraString; for example goActivity(Cls, "", "5") puts only "num" = "5".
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

    public int getExtraInt() {
        // num travels as a String extra and is converted here by DoubleUtils; getExtraDouble reads
        // the same key.
        return DoubleUtils.getInt(getIntent().getStringExtra("num"));
    }

    public double getExtraDouble() {
        return DoubleUtils.getDouble(getIntent().getStringExtra("num"));
    }

    public String getExtraString() {
        return getIntent().getStringExtra("string");
    }

    /**
     * Unlike the three-argument overload, both extras are put every time, so "string" is present
     * even when pay_amount is null or empty, and "type" is an int extra.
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
        // Clears any earlier overlay first so repeated calls do not stack error or loading views.
        showData(viewGroup);

        // 填充错误页面
        View errorView = LayoutInflater.from(mContext).inflate(R.layout.view_page_net_error, null,
                false);
        // Only the R.id.error view is added to viewGroup; the click listener goes on
        // R.id.layout_error, looked up in the same inflated tree.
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

        // In a RelativeLayout the overlay, added as last child, draws on top of the existing
        // children; other containers get it at index 1, which needs at least one existing child or
        // addView throws IndexOutOfBoundsException.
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
        mProgressView.setClickable(false);
        // setOnClickListener turns clickable back on, so this empty listener makes the loading
        // overlay consume taps instead of letting them reach the views beneath it.
        mProgressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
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
        // removeView does nothing for a view that is not a child of viewGroup, so calling this
        // with no overlay shown has no effect.
        if (mErrorView != null) {
            viewGroup.removeView(mErrorView);
        }
        if (mProgressView != null) {
            viewGroup.removeView(mProgressView);
        }
    }

    /**
     * @param viewGroup   ViewGroup
     * @param delayMillis 延时时间
     */
    public void showData(final ViewGroup viewGroup, int delayMillis) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread; the fields are read only when the Runnable runs,
        // so an overlay shown during the delay is removed as well.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mErrorView != null) {
                    viewGroup.removeView(mErrorView);
                }
                if (mProgressView != null) {
                    viewGroup.removeView(mProgressView);
                }
            }
        }, delayMillis);
    }

    public void showToast(String message) {
        // Reusing one Toast replaces the text of a toast already on screen instead of queuing a
        // new toast per call as ToastUtil does.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(message);
        }
        mToast.show();
    }

    public String getResourcesString(int id) {
        // A missing id yields an empty string after the stack trace is printed, rather than
        // throwing.
        try {
            return getResources().getString(id);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return "";
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns true only when every field has non-empty right text, and true
     * for no arguments.
     */
    public boolean isAllFilled(CustomTextView... cs) {
        // Returns at the first CustomTextView whose right text is null or empty.
        for (CustomTextView c : cs) {
            if (TextUtils.isEmpty(c.getRightText())) {
                return false;
            }
        }
        return true;
    }

    public void setTextLeftRequire(boolean is, CustomTextView... cs) {
        for (CustomTextView c : cs) {
            c.setLeftRequired(is);
        }
    }

    //添加fragment
    public void addFragment(int containViewId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the add go through even after the activity state is saved,
        // at the cost of the change being lost if that saved state is later restored.
        transaction.add(containViewId, fragment);
        transaction.commitAllowingStateLoss();
    }

    //移除fragment
    public void removeFragment(Fragment fragment) {
        FragmentTransaction transation = getSupportFragmentManager().beginTransaction();
        transation.remove(fragment);
        // commitAllowingStateLoss lets this run after state is saved, like the other fragment
        // helpers here.
        transation.commitAllowingStateLoss();
    }

    //隐藏fragment
    public void hideFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    //显示fragment
    public void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 切换多语言
     *
     * @param base
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Any stored value other than "mn", including none at all, selects Chinese; for example
        // "mn" gives languageInt 2 and Locale("mn"). The wrapped context is attached before the
        // activity loads resources, so they resolve in that language.
        String language = (String) SPUtils.get(base, "language", "");
        int languageInt = 1;
        if ("mn".equals(language)) {
            languageInt = 2;
        }
        switch (languageInt) {
            case 1:
                super.attachBaseContext(MyContextWrapper.wrap(base, new Locale("zh")));
                break;
            case 2:
                super.attachBaseContext(MyContextWrapper.wrap(base, new Locale("mn")));
                break;
            default:
                super.attachBaseContext(MyContextWrapper.wrap(base, new Locale("zh")));
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishSelf();
    }
}
