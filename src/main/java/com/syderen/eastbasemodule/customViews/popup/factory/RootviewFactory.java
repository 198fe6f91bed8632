/*
 * Inflates the two outer containers for popup content: a vertical LinearLayout and a right-side
 * RelativeLayout. Neither is attached to a parent.
 */
package com.syderen.eastbasemodule.customViews.popup.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syderen.eastbasemodule.R;

/**
 * 创建内容rootview(外框)
 */

public class RootviewFactory {

    // 作为垂直方向扩展布局
    public static LinearLayout getVerticalLinearlayout(Context context) {
        // Passing a null root drops the inflated root's own layout_ attributes, so the caller must
        // add the view to a parent and give it params. The cast fails if the layout's root is not
        // a LinearLayout.
        return (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.dialog_main_base_menu, null);
    }

    // 作为水平方向扩展布局
    public static RelativeLayout getRightSideLinearlayout(Context context) {
        return (RelativeLayout) LayoutInflater.from(
                context).inflate(R.layout.pop_window_base_right_side, null);
    }

}
