/*
 * Builds and shows a dialog placed at a given top-left point with content supplied by the caller.
 * The Builder collects the context, the coordinates and a TouchOutDialogContentRootGroup.
 * buildShow then copies them into a TouchOutDialog, whose createDialog creates a
 * TouchOutMainDialog, shows it and sizes its window. The Builder's constructor casts the context
 * to Activity and attaches a lifecycle fragment to it. When that fragment reports destroy, the
 * builder drops every reference it holds.
 */
package com.syderen.xmb.mg_plugins.touch_out_dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import com.syderen.xmb.mg_plugins.touch_out_dialog.core.TouchOutMainDialog;
import com.syderen.xmb.mg_plugins.touch_out_dialog.moudle_life.LifeCycleListener;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.moudle_life.TouchOutDialogLifeView;

public class TouchOutDialog {

    private static final String TAG = "touchOutLife";

    private Context context;
    private int x, y;
    private TouchOutMainDialog dialog;
    //显示的视图
    private TouchOutDialogContentRootGroup contentView;

    public TouchOutDialog() {
    }

    private void setContext(Context context) {
        this.context = context;
    }

    private void setX(int x) {
        this.x = x;
    }

    private void setY(int y) {
        this.y = y;
    }

    private void setContentView(TouchOutDialogContentRootGroup contentView) {
        this.contentView = contentView;
    }

    //创建一个dialog并显示
    private void createDialog() {
        // show() runs before setContentView and initWindow because TouchOutMainDialog needs its
        // window to exist before initWindow configures it.
        dialog = new TouchOutMainDialog(context);
        dialog.setX(x);
        dialog.setY(y);
        dialog.show();
        dialog.setContentView(contentView);
        // Width comes from the content root's XML layout_width. A height of -1 is turned into
        // WRAP_CONTENT by initWindow's "<= 0" check.
        dialog.initWindow(contentView.getLayout_width(), -1);
    }

    /**
     * 关闭dialog
     */
    public void dismiss() {
        // dialog stays null until createDialog runs, so dismissing before buildShow does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 建造者
     */
    public static class Builder implements LifeCycleListener {
        private Context context;
        private int x, y;
        private TouchOutDialog dialog;
        private TouchOutDialogContentRootGroup contentView;

        public Builder(Context context) {
            this.context = context;
            // The context must be an Activity, or this cast throws ClassCastException.
            bindThis(
                    (Activity) context
            );
            // The TouchOutDialog is created here so buildShow can fill it in and return the same
            // instance.
            dialog = new TouchOutDialog();
        }

        /**
         * 左上角x坐标
         */
        public Builder locationX(int x) {
            this.x = x;
            return this;
        }

        /**
         * 左上角y坐标
         */
        public Builder locationY(int y) {
            this.y = y;
            return this;
        }

        /**
         * view可自定义，但父布局必须为 TouchOutDialogContentRootGroup
         */
        public Builder contentView(TouchOutDialogContentRootGroup contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * 创建一个dialog并显示
         */
        public TouchOutDialog buildShow() {
            // contentView must have been set, because createDialog calls getLayout_width() on it.
            dialog.setContext(context);
            dialog.setContentView(contentView);
            dialog.setX(x);
            dialog.setY(y);
            dialog.createDialog();
            return dialog;
        }

        private void bindThis(Activity context) {
            FragmentManager fm = context.getFragmentManager();
            fragmentGet(fm);
        }

        private void fragmentGet(FragmentManager fm) {
            TouchOutDialogLifeView lifeView = new TouchOutDialogLifeView();
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, instead of throwing IllegalStateException. Each new Builder adds another
            // fragment under the same tag.
            fm.beginTransaction().add(lifeView, TAG).commitAllowingStateLoss();
            lifeView.getLifeCycle().addListener(this);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onDestroy() {
            // Clearing these fields lets the builder stop holding the activity and the content
            // view once the fragment reports destroy.
            dialog = null;
            context = null;
            x = y = 0;
            contentView = null;
        }
    }
}
