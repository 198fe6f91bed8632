/*
 * One static timestamp is shared by every caller, so a tap on any other button within the window
 * is dropped too.
 */
package com.syderen.xmb.utils;

/**
 * Runs a click's action unless another click came less than MIN_CLICK_DELAY_TIME ms before, so
 * a double tap does not send a request twice.
 */
public class MultiClickUtil {

    public static final long MIN_CLICK_DELAY_TIME = 800;
    private static long lastClickTime;

    public interface ClickCallback {
        void onClick();
    }

    public static void clickButton(ClickCallback callback) {
        long now = android.os.SystemClock.elapsedRealtime();
        // With clicks at 1000 and 1500 ms, the second is dropped. A dropped click does not move
        // lastClickTime, so a third click at 1850 runs.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = now;
        callback.onClick();
    }
}
