/*
 * Root layout for the dialog's content, extending AutoRelativeLayout. When inflated from XML, it
 * records its own android:layout_width so TouchOutDialog can size the dialog window to match.
 */
package com.syderen.xmb.mg_plugins.touch_out_dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.wang.autolayout.AutoRelativeLayout;

public class TouchOutDialogContentRootGroup extends AutoRelativeLayout {

    /**
     * getLayoutDimension reads index 2 of this array, so layout_width must stay in that position.
     */
    private int[] attrsArray = new int[] {
            android.R.attr.id,
            android.R.attr.background,
            android.R.attr.layout_width,
            android.R.attr.layout_height
    };

    private int layout_width;

    /**
     * This constructor skips init, so layout_width stays 0, which initWindow treats as
     * WRAP_CONTENT.
     */
    public TouchOutDialogContentRootGroup(Context context) {
        super(context);
    }

    public TouchOutDialogContentRootGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TouchOutDialogContentRootGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, attrsArray);
        //获取view宽度，若无宽度，则默认为-1
        layout_width = a.getLayoutDimension(2, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int getLayout_width() {
        return layout_width;
    }
}
