/*
 * Subclasses supply on and off for one model. The base class adds the timing: init creates a
 * main-thread Handler, and blink schedules off through it.
 */
package com.rscja.scanner.led;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The scan LED of a terminal model: lights while a barcode is read. blink lights it and turns it
 * off again after BLINK_TIME ms.
 */
public abstract class ScanLed {
    protected String TAG = "DeviceAPI_ScanLed";
    private static final int BLINK_TIME = 100;
    private Handler handler = null;
    private final Runnable offTask = new Runnable() {
        @Override
        public void run() {
            off();
        }
    };

    public abstract void on();

    public abstract void off();

    public void init(Context context) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Before init, blink does nothing. Removing the pending off first means rapid blinks keep the
     * LED lit until 100 ms after the last one.
     */
    public void blink() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(offTask);
        on();
        handler.postDelayed(offTask, BLINK_TIME);
    }

    public void free() {
        if (handler != null) {
            handler.removeCallbacks(offTask);
        }
        off();
    }
}
