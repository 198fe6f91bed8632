package com.yang.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.yang.library.utils.AppManager;

/**
 * Base of the screens: onCreate sets the layout of getLayoutId(), then runs initViews,
 * initDatas and initListeners in that order. The activity is kept in AppManager while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Extra keys of goActivity, read back by getExtraInt and getExtraString. */
    public static final String EXTRA_INT = "type";
    public static final String EXTRA_STRING = "string";

    protected Context mContext;
    protected Activity mActivity;
    /** The view of getLayoutId(), the screen's content. */
    protected View mRootView;
    private NetStateViews mNetStateViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        mRootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        initViews();
        initDatas();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initDatas();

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
        return getIntent().getIntExtra(EXTRA_INT, data == null ? 0 : data.getInt(EXTRA_INT));
    }

    /**
     * The text goActivity passed ("string", or in the "data" bundle); null without one.
     */
    public String getExtraString() {
        Bundle data = getIntent().getBundleExtra("data");
        String extra = getIntent().getStringExtra(EXTRA_STRING);
        return extra != null || data == null ? extra : data.getString(EXTRA_STRING);
    }

    public void ToastUtil(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void finishSelf() {
        finish();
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
            mNetStateViews = new NetStateViews(this);
        }
        return mNetStateViews;
    }
}
