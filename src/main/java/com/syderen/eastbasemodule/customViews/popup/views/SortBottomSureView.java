/*
 * Builds a bottom confirm bar for a popup assembled by DialogUtils.Builder. A tap on it optionally
 * reports to an OnItemClick, then always dismisses the builder's popup window.
 */
package com.syderen.eastbasemodule.customViews.popup.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.customViews.popup.DialogUtils;
import com.syderen.eastbasemodule.customViews.popup.OnItemClick;

public class SortBottomSureView {
    private TextView mTvSure;

    public View createBottomSureView(DialogUtils.Builder builder) {
        // Passing a null listener means a tap here only dismisses the popup.
        return createBottomSureView(null, builder);
    }

    public View createBottomSureView(final OnItemClick onItemClick, final DialogUtils.Builder builder) {
        // With attachToRoot false, the builder's root view only supplies layout params, and the
        // caller adds the returned view itself.
        View v = LayoutInflater.from(builder.getContext()).inflate(R.layout.pop_up_bottom_sure_sort, builder.getRootView(), false);
        mTvSure = (TextView) v.findViewById(R.id.tv_sure);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // Reports the fixed pair 0 and an empty string, before the dismissal below.
                    onItemClick.onClick(0, "");
                }
                builder.getPopupWindow().dismiss();
            }
        });
        return v;
    }
}
