package com.lorrevan.scanner.decoder;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the iData scan engine's manager (Java side of its native decode library), which
 * opens the imager and posts decode results to the given Handler. No imager is here: it does not
 * open, does not start, and its reader answers -1 to every property.
 */
public class iSEScannerManager {
    public static final BarCodeReader mBarCodeReader = new BarCodeReader();

    private final Context context;
    private final Handler handler;

    public iSEScannerManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /** Opens the imager; false: there is none. */
    public boolean doOpen() {
        return false;
    }

    public void doClose() {
    }

    /** Starts a decode; false: there is no imager. */
    public boolean doStart() {
        return false;
    }

    public void doStop() {
    }

    /** The engine's reader properties. */
    public static class BarCodeReader {
        public int setProperty(int property, int value) {
            return -1;
        }

        public int getProperty(int property, int value) {
            return -1;
        }
    }
}
