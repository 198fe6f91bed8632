/*
 * Narrows XAppActivity's data hook to initData. initDatas is final and only forwards, so
 * subclasses implement initData and cannot override initDatas itself. setStatusBar is an empty
 * public hook.
 */
package com.syderen.xmb.base;

/**
 * Base of the app's screens: a layout id and the hooks initViews, initListeners and initData,
 * which onCreate calls in that order (through XAppActivity, which also holds mContext,
 * mActivity, the toast, fragment and navigation helpers).
 */
public abstract class BaseActivity extends XAppActivity {

    protected abstract void initData();

    @Override
    protected final void initDatas() {
        initData();
    }

    /**
     * Status bar setup a screen may replace; by default XAppActivity's immersion bar stays.
     */
    public void setStatusBar() {
    }
}
