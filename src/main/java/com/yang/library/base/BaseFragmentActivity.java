/*
 * Gives fragment-hosting screens a fixed start-up order and a registry entry that lasts from
 * onCreate to onDestroy. It also gives them helpers that open another screen with an int extra, a
 * string extra or both, and that read such extras back. Subclasses supply only the layout id and
 * the three hooks. The readers check the intent's own extras first and fall back to a nested
 * "data" bundle, so a screen reads its arguments the same way however it was opened.
 */
package com.yang.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.yang.library.utils.AppManager;

/**
 * Base of the screens that host fragments, as BaseActivity: onCreate sets the layout of getLayoutId(), then runs initViews,
 * initListeners and initDatas in that order. The activity is kept in AppManager while it lives.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    /** Extra keys of goActivity, read back by getExtraInt and getExtraString. */
    public static final String EXTRA_INT = "type";
    public static final String EXTRA_STRING = "string";

    protected Context mContext;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run first in every activity.
        super.onCreate(savedInstanceState);
        // Both fields point at this activity and are set before the hooks run, so subclasses can
        // already use them inside initViews.
        mContext = this;
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        // The layout is set before initViews, so the views looked up there already exist.
        setContentView(getLayoutId());
        initViews();
        initListeners();
        initDatas();
    }

    @Override
    protected void onDestroy() {
        // Removes the activity from AppManager before the platform teardown, matching the add in
        // onCreate.
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initDatas();

    /**
     * Each overload builds a fresh Intent with no flags. The extras go under EXTRA_INT and
     * EXTRA_STRING, where getExtraInt and getExtraString look for them.
     */
    public void goActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void goActivity(Class<?> clazz, int type) {
        startActivity(new Intent(this, clazz).putExtra(EXTRA_INT, type));
    }

    public void goActivity(Class<?> clazz, String string) {
        startActivity(new Intent(this, clazz).putExtra(EXTRA_STRING, string));
    }

    public void goActivity(Class<?> clazz, int type, String string) {
        startActivity(new Intent(this, clazz).putExtra(EXTRA_INT, type).putExtra(EXTRA_STRING, string));
    }

    /**
     * The int goActivity passed ("type"; BaseRecycleAdapter's two-value goActivity puts it in the
     * "data" bundle); 0 without one.
     */
    public int getExtraInt() {
        Bundle data = getIntent().getBundleExtra("data");
        // The intent's own "type" wins, and the bundle value is only the default. Opened by
        // goActivity(clazz, 5), this gives 5. Opened with only a "data" bundle holding type 3, it
        // gives 3. With neither, it gives 0.
        return getIntent().getIntExtra(EXTRA_INT, data == null ? 0 : data.getInt(EXTRA_INT));
    }

    /**
     * The text goActivity passed ("string", or in the "data" bundle); null without one.
     */
    public String getExtraString() {
        Bundle data = getIntent().getBundleExtra("data");
        String extra = getIntent().getStringExtra(EXTRA_STRING);
        // A non-null top-level string wins. Otherwise the bundle's string is returned, or null
        // when there is no bundle either.
        return extra != null || data == null ? extra : data.getString(EXTRA_STRING);
    }

    public void ToastUtil(String msg) {
        // Toast needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void finishSelf() {
        // finish() leads to onDestroy, which removes the activity from AppManager.
        finish();
    }
}
