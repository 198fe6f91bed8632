/*
 * Keeps a single loading dialog in a static field so that any caller can show it or hide it. Load
 * dismisses a dialog that is already showing before it builds and shows a new one, so at most one
 * of these dialogs is left open. createLoadingDialog inflates the progress layout and passes it
 * through screen adaptation. It then uses the inner progress layout as the content of a cancelable
 * dialog.
 */
package com.wang.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.wang.screenadaptation.ScreenAdapterTools;
import com.yang.library.R;

public class LoadDialog {
    private static Dialog mDialog;
    
    public static void Load(Context context) {
        if (context == null) {
            return;
        }
        // Dismissing the old dialog first stops repeated calls from stacking dialogs on screen.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = createLoadingDialog(context);
        mDialog.show();
    }
    
    public static void hide() {
        if (mDialog != null)
            mDialog.dismiss();
    }
    
    /**
     * 得到自定义的progressDialog
     */
    public static Dialog createLoadingDialog(Context context) {
        
        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(R.layout.view_page_net_progress, null, false);
        // Screen adaptation runs on the whole inflated tree before the inner layout is taken out
        // of it.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        // 获取整个布局
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.layout_progress);
        
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // 可以用“返回键”取消
        loadingDialog.setCancelable(true);
        // 设置布局
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        
        return loadingDialog;
    }
}
