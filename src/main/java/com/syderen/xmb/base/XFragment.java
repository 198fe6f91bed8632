/*
 * Base fragment that hands its status-bar setup to ImmersionBar's SimpleImmersionProxy. Each
 * overridden lifecycle call runs the parent method first and then forwards the same event to the
 * proxy. The proxy uses the visibility, hidden-state and configuration events to call
 * initImmersionBar. That method sets a white status bar with dark text, and immersionBarEnabled
 * always returns true.
 */
package com.syderen.xmb.base;

import android.content.res.Configuration;
import android.os.Bundle;

import com.syderen.xmb.R;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.yang.library.base.BaseFragment;

public abstract class XFragment extends BaseFragment implements SimpleImmersionOwner {
    /**
     * Created with this fragment as its owner, so the proxy calls back into initImmersionBar and
     * immersionBarEnabled below.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);



    /***************************初始化***********************************/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the proxy's.
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    /**
     * 使用show()和hide()来控制Fragment的显示和隐藏的时候，需要这么写
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    /**
     * 解决activity在横竖屏切换或者配置改变时，fragment的状态栏问题
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }
    /******************************操作***************************************/

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.colorWhite).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
    }

    /**
     * 是否可以实现沉浸式，当为true的时候才可以执行initImmersionBar方法
     * Immersion bar enabled boolean.
     *
     * @return the boolean
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
