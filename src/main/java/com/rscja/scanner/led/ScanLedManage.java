/*
 * getInstance returns one shared object. getScanLed checks Build.MODEL prefixes and the SDK level
 * in order, returning each model's own ScanLed from its static getScanLed.
 */
package com.rscja.scanner.led;

import android.os.Build;

/**
 * Picks the scan LED of this terminal model; null on a model without one.
 */
public class ScanLedManage {
    private static ScanLedManage single = null;

    private ScanLedManage() {
    }

    public static synchronized ScanLedManage getInstance() {
        if (single == null) {
            single = new ScanLedManage();
        }
        return single;
    }

    public ScanLed getScanLed() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        int sdk = Build.VERSION.SDK_INT;
        // Order and SDK both matter. A C60 on Android 9 matches none of the branches and gets
        // null, while any model starting with C7, such as C72, matches whatever its SDK.
        if (model.startsWith("C60") && sdk == Build.VERSION_CODES.Q) {
            return C60_qcm2150_10_ScanLed.getScanLed();
        } else if (model.startsWith("C61") && sdk == Build.VERSION_CODES.P) {
            return C61_smd450_90_ScanLed.getScanLed();
        } else if (model.startsWith("C66") && sdk == Build.VERSION_CODES.P) {
            return C66_smd450_90_ScanLed.getScanLed();
        } else if (model.startsWith("P80") && sdk == Build.VERSION_CODES.P) {
            return P80_8953_90_ScanLed.getScanLed();
        } else if (model.startsWith("C7")) {
            return C7X_6765_ScanLed.getScanLed();
        } else if (model.startsWith("C90")) {
            return C90_6762_ScanLed.getScanLed();
        }
        return null;
    }
}
