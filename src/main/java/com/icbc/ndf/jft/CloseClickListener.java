/*
 * Click listener that closes the pay screen by finishing the PayActivity it was given.
 */
package com.icbc.ndf.jft;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final PayActivity activity;

    CloseClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
