/*
 * Shows one shared loading dialog at a time, built from the view_page_net_progress layout with the
 * loading_dialog style. Load dismisses any dialog still held, then creates and shows a new one for
 * the given context. hide dismisses the current dialog but keeps the reference.
 */
package com.syderen.payment.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syderen.payment.R;

public class LoadDialog {

    private static Dialog mDialog;

    public static void Load(Context context) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = createLoadingDialog(context);
        mDialog.show();
    }

    public static void hide() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public static Dialog createLoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_page_net_progress, null, false);// 得到加载view
        // Only the inner layout_progress view becomes the dialog content, not the whole inflated
        // view.
        RelativeLayout layout = v.findViewById(R.id.layout_progress);// 加载布局

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        // The layout fills the dialog window.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;
    }
}
