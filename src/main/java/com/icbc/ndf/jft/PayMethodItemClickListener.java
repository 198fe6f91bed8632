/*
 * Handles a tap on a payment-method row by making it the only selected item and recording its
 * method and request URL.
 */
package com.icbc.ndf.jft;

import android.view.View;
import android.widget.AdapterView;

import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.item.MyAdapter;

class PayMethodItemClickListener implements AdapterView.OnItemClickListener {

    final PayActivity activity;

    PayMethodItemClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MyAdapter.ViewHolder holder = (MyAdapter.ViewHolder) view.getTag();
        // Clearing first keeps only the tapped item checked.
        activity.clearCheckedItems();
        activity.supportedPayItems.get(position).isChecked = true;
        activity.payMethod = activity.supportedPayItems.get(position).payMethodDict;
        // The URL goes into a static field in Constants, so it is shared process-wide and the last
        // tapped item wins.
        Constants.JFT_SERVER_WALLETRURL = activity.supportedPayItems.get(position).requestUrl;
        activity.notifyPayListChanged();
    }
}
