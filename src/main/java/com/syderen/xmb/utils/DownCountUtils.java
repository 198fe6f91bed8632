/*
 * Starts a new, untracked CountDownTimer on each call; it appends the remaining seconds to the
 * button's own text and restores that text at the end.
 */
package com.syderen.xmb.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * A 5 s wait shown on a button before it can be pressed (account cancellation).
 */
public class DownCountUtils {

    public static final long TOTAL = 5 * 1000;

    public static void start(final TextView view) {
        // The caption is captured once, so every tick appends to the original text, not to the
        // previous tick's.
        final CharSequence text = view.getText();
        view.setClickable(false);
        new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(text + "(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setClickable(true);
            }
        }.start();
    }
}
