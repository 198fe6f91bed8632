/*
 * Pay-button click handler that starts at most one payment request per arming: it clears the
 * activity's pending flag and disables the button before calling requestPayItem.
 */
package com.icbc.ndf.jft;

import android.view.View;

import java.io.UnsupportedEncodingException;

class PayButtonClickListener implements View.OnClickListener {

    final PayActivity activity;

    PayButtonClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks while pending is false are ignored until PayActivityHandler sets it true again.
        if (activity.pending) {
            activity.pending = false;
            activity.payButton.setEnabled(false);
            try {
                activity.requestPayItem(activity.payMethod, activity.params, activity);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
