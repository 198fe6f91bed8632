/*
 * Shows and hides a non-cancelable progress dialog. The caller keeps the returned Dialog and
 * passes it back to hideProgressDialog.
 */
package com.icbc.ndf.jft.utils;

import android.app.Activity;
import android.app.Dialog;

import com.icbc.ndf.jft.R;

/**
 * 支付过程中的加载框
 */
public class DialogUtils {

    public static Dialog showProgressDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.payProgressDialog);
        dialog.setContentView(R.layout.payprogressdialog);
        dialog.setCancelable(false);
        // For a finishing activity the dialog is not shown but is still returned, so hiding it
        // later does nothing.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static void hideProgressDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
