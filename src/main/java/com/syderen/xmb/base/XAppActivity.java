/*
 * Base activity on AppCompatActivity that fixes the screen to portrait, applies the saved language
 * and drives subclass setup through four hooks. onCreate shows the layout from getLayoutId, scales
 * its views with ScreenAdapterTools and calls initViews, initListeners and initDatas in that
 * order. It then registers the activity with AppManager, which onDestroy tells to finish it. The
 * helpers start activities with "string", "num" and "type" extras and read them back, lay loading
 * and error overlays over a container, show toasts and run fragment transactions that allow state
 * loss.
 */
package com.syderen.xmb.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

public abstract class XAppActivity extends AppCompatActivity {

    /**
     * A second, detached inflation of getLayoutId, separate from the view shown by setContentView.
     */
    protected View mRootView;
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Holds the last overlay added, so that showData can remove it from the same container later.
     */
    private RelativeLayout mProgressView;
    private RelativeLayout mErrorView;
    /**
     * Shared by showToast, so repeated messages replace the text of one toast instead of creating
     * new ones.
     */
    private Toast mToast;
    //切换语言
    @Override
    protected void attachBaseContext(Context newBase) {
        if("mn".equals((String) SPUtils.get(newBase, "language",""))){
            super.attachBaseContext(MyContextWrapper.wrap(newBase, new Locale("mn")));
        }else{
            super.attachBaseContext(MyContextWrapper.wrap(newBase, new Locale("zh")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar()!=null){
            //去掉ToolBar
            getSupportActionBar().hide();
        }
        setContentView(getLayoutId());
        //设置横竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mRootView = LayoutInflater.from(this).inflate(getLayoutId(),null,false);

        if (ScreenAdapterTools.getInstance()!=null){
            // The decor view is scaled when present; mRootView is used only as the fallback.
            if (getWindow().getDecorView()!=null){
                //activity定义的根局
                ScreenAdapterTools.getInstance().loadView((ViewGroup) getWindow().getDecorView());
            }else {
                ScreenAdapterTools.getInstance().loadView((ViewGroup) mRootView);
            }
        }
        // Set before the hooks below so that subclasses can use mContext and mActivity inside
        // them.
        mContext = this;
        mActivity = this;
        ImmersionBar.with(this).init();
        initViews();
        initListeners();
        initDatas();
        AppManager.getAppManager().addActivity(this);
    }
    @Override
    protected void onDestroy() {
        // Removes this activity from AppManager before the parent teardown runs.
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }


    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initDatas();

    protected abstract int getLayoutId();


    //设置状态栏颜色
    public void setStatusBar(int color) {
        StatusBarUtil.setColor(this, getResources().getColor(color), 0);
    }

    public void finishSelf() {
        finish();
    }

    //Toast
    public void ToastUtil(String ss) {
        // Creates a new toast on each call, unlike showToast.
        Toast.makeText(mContext, ss, Toast.LENGTH_SHORT).show();
    }


    /**
     * 页面跳转
     */

    public void goActivity(Class toClass) {
        goActivity(toClass, null, null);
    }

    public void goActivity(Class toClass, String str) {
        goActivity(toClass, str, null);
    }

    //跳转传额度
    public void goActivityWithNum(Class toClass, String str) {
        goActivity(toClass, null, str);
    }

    /**
     * Blank or null values add no extra, so the target screen's getStringExtra returns null for
     * that key.
     */
    public void goActivity(Class cls, String str, String num) {
        Intent intent = new Intent(mContext, cls);
        if (!TextUtils.isEmpty(str)) intent.putExtra("string", str);
        if (!TextUtils.isEmpty(num)) intent.putExtra("num", num);
        startActivity(intent);
    }

    //获取intent
    public int getExtraInt() {
        // Parses the "num" extra, which goActivity stores as a string. Parsing and null handling
        // are left to DoubleUtils.
        return DoubleUtils.getInt(getIntent().getStringExtra("num"));
    }

    //获取intent
    public double getExtraDouble() {
        return DoubleUtils.getDouble(getIntent().getStringExtra("num"));
    }


    //获取intent
    public String getExtraString() {
        return getIntent().getStringExtra("string");
    }

    /**
     * 页面跳转(根据type进行跳转不同页面)
     *
     * @param cls
     * @param type
     */
    public void goActivity(Class cls, int type, String string) {
        // Puts both extras even when string is null, unlike the overload that takes two strings.
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("type", type);
        intent.putExtra("string", string);
        startActivity(intent);
    }

    /**
     * 显示网络错误 (可重新加载的页面)
     *
     * @param container
     * @param listener
     */
    public void showNetError(final ViewGroup container, View.OnClickListener listener) {
        // Clears any earlier overlay first, so only one is shown at a time.
        showData(container);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_page_net_error, null, false);
        mErrorView = (RelativeLayout) view.findViewById(R.id.error);
        RelativeLayout reload = (RelativeLayout) view.findViewById(R.id.layout_error);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mErrorView.setLayoutParams(params);
        if (listener != null) reload.setOnClickListener(listener);
        // A RelativeLayout gets the overlay on top of its children. Other containers get it at
        // index 1, which needs at least one child already present or addView throws.
        if (container instanceof RelativeLayout) container.addView(mErrorView);
        else container.addView(mErrorView, 1);
    }

    /**
     * 显示加载中 (可重新加载的页面)
     *
     * @param container
     */
    public void showNetProgress(ViewGroup container) {
        showData(container);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_page_net_progress, null, false);

        mProgressView = (RelativeLayout) view.findViewById(R.id.layout_progress);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mProgressView.setLayoutParams(params);
        mProgressView.setClickable(false);

        // Setting a listener makes the overlay clickable again, after the setClickable(false)
        // above. The overlay then swallows taps, so the views beneath cannot be used while it
        // shows.
        mProgressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        if (container instanceof RelativeLayout) container.addView(mProgressView);
        else container.addView(mProgressView, 1);
    }

    /**
     * Removes the overlays this activity last created. Removing a view that is not in container
     * does nothing.
     */
    public void showData(ViewGroup container) {
        if (mErrorView != null) container.removeView(mErrorView);
        if (mProgressView != null) container.removeView(mProgressView);
    }

    /**
     * time is a delay in milliseconds. The overlay fields are read when the delay ends, so the
     * overlays removed are the latest ones at that moment. new Handler() uses the calling thread's
     * Looper, so this must be called on a thread that has one, such as the main thread.
     */
    public void showData(final ViewGroup container, int time) {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (mErrorView != null) container.removeView(mErrorView);
                if (mProgressView != null) container.removeView(mProgressView);
            }
        }, time);

    }

    //显示Toast
    public void showToast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    /**
     * 获取资源字符串，找不到时返回空串
     *
     * @param resId
     * @return
     */
    public String getResourcesString(int resId) {
        // Returns "" instead of throwing when resId is not found.
        try {
            return getResources().getString(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //是否非空
    public boolean isAllFilled(CustomTextView... inputs) {
        // Returns false at the first empty right-hand text. With no arguments, it returns true.
        for (CustomTextView edit : inputs) {
            if (TextUtils.isEmpty(edit.getRightText())) {
                return false;
            }
        }
        return true;
    }

    //text设置是否必填
    public void setTextLeftRequire(boolean bl, CustomTextView... view) {
        for (CustomTextView c : view) {
            c.setLeftRequired(bl);
        }
    }

    //添加Fragment
    public void addFragment(int layout_fl, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(layout_fl, fragment);
        // Add, remove, hide and show allow state loss, so they do not throw after the state
        // has been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    //移除Fragment
    public void removeFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
    //隐藏Fragment
    public void hideFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
    //显示Fragment
    public void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
