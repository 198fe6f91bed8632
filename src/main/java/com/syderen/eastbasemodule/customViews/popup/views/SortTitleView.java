/*
 * Builds a popup title bar in which both the right-hand text and a transparent area dismiss the
 * popup. The two overloads differ only in the right-hand action: the second relabels it and
 * reports a clear action to an OnItemClick before dismissing.
 */
package com.syderen.eastbasemodule.customViews.popup.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.customViews.popup.DialogUtils;
import com.syderen.eastbasemodule.customViews.popup.OnItemClick;

public class SortTitleView {

    private LinearLayout mLinearTransparent;
    private TextView mTvTitle;
    private TextView mTvRight;

    public View createTitleView(final DialogUtils.Builder builder, String title) {
        View v = LayoutInflater.from(builder.getContext()).inflate(R.layout.pop_up_title_sort, builder.getRootView(), false);
        mLinearTransparent = (LinearLayout) v.findViewById(R.id.linear_transparent);
        mTvTitle = (TextView) v.findViewById(R.id.tv_title);
        mTvRight = (TextView) v.findViewById(R.id.tv_right);

        mTvTitle.setText(title);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.getPopupWindow().dismiss();
            }
        });
        // Tapping the transparent area only closes the popup and reports nothing.
        mLinearTransparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.getPopupWindow().dismiss();
            }
        });
        return v;
    }

    /**
     * onItemClick must be non-null, because the right-hand tap calls it without a check.
     */
    public View createTitleView(final DialogUtils.Builder builder, String title, final OnItemClick onItemClick) {
        View v = LayoutInflater.from(builder.getContext()).inflate(R.layout.pop_up_title_sort, builder.getRootView(), false);
        mLinearTransparent = (LinearLayout) v.findViewById(R.id.linear_transparent);
        mTvTitle = (TextView) v.findViewById(R.id.tv_title);
        mTvRight = (TextView) v.findViewById(R.id.tv_right);

        mTvTitle.setText(title);
        // The same string serves as the button label and as the callback text sent with code 0.
        mTvRight.setText("清除");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(0, "清除");
                // The popup is dismissed only after the listener has been notified.
                builder.getPopupWindow().dismiss();
            }
        });
        mLinearTransparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in the other overload, the transparent area dismisses without notifying the
                // listener.
                builder.getPopupWindow().dismiss();
            }
        });
        return v;

    }
}
