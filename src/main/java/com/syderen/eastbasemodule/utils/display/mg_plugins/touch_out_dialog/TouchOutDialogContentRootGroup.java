/*
 * Relative layout used as the dialog's content root. It remembers the layout_width from its XML
 * attributes so the dialog can size and place its window.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.wang.autolayout.AutoRelativeLayout;

public class TouchOutDialogContentRootGroup extends AutoRelativeLayout {
    private int layout_width;
    /**
     * init reads index 2 of this array, layout_width.
     */
    private int[] attrsArray = new int[] {
            android.R.attr.id, 		// 0  idCs
            android.R.attr.background, 	// 1  backgroundCs
            android.R.attr.layout_width, 	//2  widthCs
            android.R.attr.layout_height	//3  heightCs

    };
    /**
     * Skips init, so layout_width stays 0 and the dialog window falls back to WRAP_CONTENT.
     */
    public TouchOutDialogContentRootGroup(Context context) {
        super(context);
    }

    public TouchOutDialogContentRootGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TouchOutDialogContentRootGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        TypedArray a = getContext().obtainStyledAttributes(attrs, attrsArray);
        //get the width
      this.layout_width=  a.getLayoutDimension(2, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int getLayout_width() {
        return layout_width;
    }
}
