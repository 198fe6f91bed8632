/*
 * Opens the adapter's shared dialog with the HTML pay description under the title "支付说明" when a
 * "01" row's link is tapped.
 */
package com.icbc.ndf.jft.item;

import android.view.View;

class PayDescClickListener implements View.OnClickListener {
    final MyAdapter adapter;

    PayDescClickListener(MyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.initDialog(adapter.textmessage,"支付说明");
    }
}
