/*
 * Looks up the tv_tab1 TextView once, in the constructor, and keeps it for later use.
 */
package com.icbc.ndf.jft.item;

import android.view.View;
import android.widget.TextView;

import com.icbc.ndf.jft.R;

class TabHolder {
    public TextView tab1View;

    public TabHolder(View tabView) {
        tab1View = (TextView) tabView.findViewById(R.id.tv_tab1);
    }
}
