/*
 * Dialog without a title whose builder methods return this for chaining. Gravity, dim and
 * animation choices are only stored until fillShow applies them to the window after show().
 */
package com.syderen.xmb.base;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import android.app.Dialog;

/**
 * Dialog with chained setup: contentView, then gravity, dim, outside-touch and animation, then
 * fillShow shows it across the full width at the given gravity.
 */
public class BaseDialog extends Dialog {

    /**
     * Only BOTTOM changes the result: it picks the input-method slide animation, and every other
     * value uses the standard dialog animation.
     */
    public enum AnimInType {
        CENTER, LEFT, TOP, RIGHT, BOTTOM
    }

    private int mGravity = Gravity.CENTER;
    /**
     * The default dims the content behind by half; 0 leaves it undimmed, and 1 makes it fully
     * dark.
     */
    private float mDimAmount = 0.5f;
    private AnimInType mAnimType = AnimInType.CENTER;

    public BaseDialog(@NonNull Context context) {
        super(context);
        // requestWindowFeature must come before any setContentView, so it runs in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog contentView(int layoutId) {
        setContentView(layoutId);
        return this;
    }

    public BaseDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public BaseDialog dimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public BaseDialog animType(AnimInType animType) {
        mAnimType = animType;
        return this;
    }

    /**
     * Shows the dialog as wide as the screen at the given gravity.
     */
    public void fillShow(int gravity) {
        // The argument overrides any earlier gravity(...) call.
        mGravity = gravity;
        // show() comes first so the window exists and the layout params set next take effect on
        // it.
        show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // A transparent background removes the default dialog frame, so with MATCH_PARENT the
        // content spans the full screen width.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = mGravity;
        params.dimAmount = mDimAmount;
        window.setAttributes(params);
        // FLAG_DIM_BEHIND is needed for dimAmount to have any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setWindowAnimations(mAnimType == AnimInType.BOTTOM
                ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog);
    }
}
