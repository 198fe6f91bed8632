/*
 * Re-arms payment when any message arrives, setting the activity's pending flag and enabling the
 * pay button; PayOrderCallback posts it delayed messages.
 */
package com.icbc.ndf.jft;

import android.os.Handler;
import android.os.Message;

class PayActivityHandler extends Handler {

    final PayActivity activity;

    PayActivityHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.pending = true;
        activity.payButton.setEnabled(true);
    }
}
