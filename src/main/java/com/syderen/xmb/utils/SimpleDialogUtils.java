/*
 * Collects the dialog's texts, type and callbacks through chained setters and builds the
 * AlertDialog only in show, so every setter must come before show. Each call to show creates and
 * displays a new dialog from the current settings.
 */
package com.syderen.xmb.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A two-button prompt built in a chain: title, content, left (cancel) and right (confirm)
 * buttons. Type 2 is an agreement the user must answer: it cannot be dismissed otherwise.
 */
public class SimpleDialogUtils {

    public interface Sure {
        void sure();
    }

    public interface Cancel {
        void cancel();
    }

    private final Context context;
    /**
     * 1 is the default; only the value 2 changes behaviour.
     */
    private int type = 1;
    private String title;
    private String content;
    /**
     * The default button labels: 取消 means cancel and 确定 means confirm.
     */
    private String left = "取消";
    private String right = "确定";
    private Sure sure;
    private Cancel cancel;

    private SimpleDialogUtils(Context context) {
        this.context = context;
    }

    public static SimpleDialogUtils load(Context context) {
        return new SimpleDialogUtils(context);
    }

    public SimpleDialogUtils setType(int type) {
        this.type = type;
        return this;
    }

    public SimpleDialogUtils setTitleString(String title) {
        this.title = title;
        return this;
    }

    public SimpleDialogUtils setContentString(String content) {
        this.content = content;
        return this;
    }

    public SimpleDialogUtils setLeftString(String left) {
        this.left = left;
        return this;
    }

    public SimpleDialogUtils setRightString(String right) {
        this.right = right;
        return this;
    }

    /**
     * The two setCallBack overloads differ only by interface, and both interfaces take no
     * arguments and return void. A bare lambda therefore matches both, so callers pass a typed
     * Sure or Cancel.
     */
    public SimpleDialogUtils setCallBack(Sure sure) {
        this.sure = sure;
        return this;
    }

    public SimpleDialogUtils setCallBack(Cancel cancel) {
        this.cancel = cancel;
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(left, (d, which) -> {
                    if (cancel != null) {
                        cancel.cancel();
                    }
                })
                .setPositiveButton(right, (d, which) -> {
                    if (sure != null) {
                        sure.sure();
                    }
                })
                .setCancelable(type != 2)
                .create();
        dialog.show();
        return dialog;
    }
}
