/*
 * Dialog window that positions itself from stored x and y offsets. Callers call setX and setY,
 * then show(), then initWindow. initWindow makes the dialog cancelable and gives it a transparent
 * background with 20px side padding on the decor view. It also applies the
 * DialogTouchOutAndInStyle animations, a light dim, top-left gravity, the offsets and the
 * requested size.
 */
package com.syderen.xmb.mg_plugins.touch_out_dialog.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.syderen.xmb.R;

/**
 * AlertDialog whose window is placed at TOP | LEFT gravity with x/y offsets; initWindow must be
 * called after show().
 */
public class TouchOutMainDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private Window window;
    /**
     * These offsets are copied into the window's layout params only inside initWindow, so they
     * must be set before it is called.
     */
    private int x, y;

    public TouchOutMainDialog(Context context) {
        super(context);
    }

    protected TouchOutMainDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TouchOutMainDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void initWindow(int width, int height) {

        setCancelable(true);

        // getWindow() is only usable once the dialog has been shown, which is why callers run
        // show() first.
        window = getWindow();

        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.getDecorView().setPadding(20, 0, 20, 0);
        window.setWindowAnimations(R.style.DialogTouchOutAndInStyle);

        Display display = window.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = window.getAttributes();

        // A dim of 0.1 darkens the screen behind the dialog only slightly.
        p.dimAmount = 0.1f;

        p.gravity = Gravity.TOP | Gravity.LEFT;

        Point outSize = new Point();
        display.getSize(outSize);

        // With Gravity.TOP | Gravity.LEFT, x is measured from the left edge and y is measured down
        // from the top edge.
        p.x = x;

        p.y = y;

        // For example, a width of 600 stays 600, while 0 or -1 becomes WRAP_CONTENT; height
        // follows the same rule.
        p.width = width <= 0 ? WindowManager.LayoutParams.WRAP_CONTENT : width;
        p.height = height <= 0 ? WindowManager.LayoutParams.WRAP_CONTENT : height;

        // Edits to the params take effect only once they are written back with setAttributes.
        window.setAttributes(p);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
