/*
 * Opens the adapter's shared dialog with the URL-decoded coupon text under the title "优惠说明" when
 * the preferential strip is tapped.
 */
package com.icbc.ndf.jft.item;

import android.view.View;

class CouponDetailClickListener implements View.OnClickListener {
    final MyAdapter adapter;

    CouponDetailClickListener(MyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.initDialog(adapter.couponDetail,"优惠说明");
    }
}
