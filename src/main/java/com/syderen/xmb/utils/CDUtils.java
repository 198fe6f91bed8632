/*
 * Runs one static CountDownTimer that rewrites the button's label each second and makes the button
 * clickable again at the end. start cancels any running countdown first, and the field is cleared
 * on finish or cancel.
 */
package com.syderen.xmb.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60 s wait before an SMS code can be asked for again, shown on the code button; one
 * countdown at a time.
 */
public class CDUtils {

    public static final long TOTAL = 60 * 1000;
    private static CountDownTimer sTimer;

    public static void start(final TextView view) {
        cancel();
        view.setClickable(false);
        sTimer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding the remaining milliseconds up means a tick at 59400 ms shows 60s, not
                // 59s, and a tick never shows 0s.
                view.setText(String.format("%ds后重新获取", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                view.setText("重新获取");
                view.setClickable(true);
                sTimer = null;
            }
        };
        sTimer.start();
    }

    public static void cancel() {
        if (sTimer != null) {
            sTimer.cancel();
            sTimer = null;
        }
    }
}
