package com.syderen.eastbasemodule.base.ui;

import com.yang.library.base.BaseActivity;

/**
 * Base of the module's screens: the BaseActivity life cycle (getLayoutId, initViews,
 * initListeners, initDatas) and its helpers (mContext, goActivity, ToastUtil, finishSelf).
 */
public abstract class XActivity extends BaseActivity {
}
