/*
 * Singleton facade over the scanner service returned by ScannerNewActionUtility. Lifecycle calls
 * take a ModuleType and send its function code. Settings calls pass the context and value straight
 * through, so all checking and storing is left to the service. open is the only place the service
 * is opened and a function enabled, so it must come before startScan.
 */
package com.rscja.barcode;

import android.content.Context;

import com.rscja.scanner.IScanner;
import com.rscja.scanner.utility.ScannerNewActionUtility;

/**
 * Drives the terminal's scanner service (IScanner) for one barcode module at a time.
 */
public class BarcodeUtility {
    private static BarcodeUtility single = null;
    /**
     * Fetched once, when the singleton is first created, and kept for its whole life.
     */
    private final IScanner scanner = ScannerNewActionUtility.getScannerInerface();

    /** The scanner service's modules, with the function code it knows each by. */
    public enum ModuleType {
        /**
         * The only module; its function code 2 is what every lifecycle call sends.
         */
        BARCODE_2D(2);

        private final int function;

        ModuleType(int function) {
            this.function = function;
        }
    }

    private BarcodeUtility() {
    }

    public static synchronized BarcodeUtility getInstance() {
        if (single == null) {
            single = new BarcodeUtility();
        }
        return single;
    }

    /** Switches the service on and the module's function in it. */
    public void open(Context context, ModuleType type) {
        scanner.open(context);
        scanner.enableFunction(context, type.function);
    }

    public void close(Context context, ModuleType type) {
        // Only the function is disabled; nothing here closes the service that open opened.
        scanner.disableFunction(context, type.function);
    }

    public void startScan(Context context, ModuleType type) {
        scanner.startScan(context, type.function);
    }

    public void stopScan(Context context, ModuleType type) {
        scanner.stopScan(context, type.function);
    }

    /**
     * The action and key strings pass to the service unchecked.
     */
    public void setScanResultBroadcast(Context context, String action, String key) {
        scanner.setScanResultBroadcast(context, action, key);
    }

    public void setScanFailureBroadcast(Context context, boolean enable) {
        scanner.setScanFailureBroadcast(context, enable);
    }

    public void setReleaseScan(Context context, boolean enable) {
        scanner.setReleaseScan(context, enable);
    }

    public void enablePlaySuccessSound(Context context, boolean enable) {
        scanner.enablePlaySuccessSound(context, enable);
    }

    public void enablePlayFailureSound(Context context, boolean enable) {
        scanner.enablePlayFailureSound(context, enable);
    }

    public void enableVibrate(Context context, boolean enable) {
        scanner.enableVibrate(context, enable);
    }

    /**
     * mode is forwarded as a raw int; the allowed values are set by the service.
     */
    public void setOutputMode(Context context, int mode) {
        scanner.setOutputMode(context, mode);
    }

    public void enableEnter(Context context, boolean enable) {
        scanner.enableEnter(context, enable);
    }

    public void enableTAB(Context context, boolean enable) {
        scanner.enableTAB(context, enable);
    }

    public void setBarcodeEncodingFormat(Context context, int format) {
        scanner.setBarcodeEncodingFormat(context, format);
    }

    /**
     * Prefix and suffix strings go through unchanged, null included.
     */
    public void setPrefix(Context context, String prefix) {
        scanner.setPrefix(context, prefix);
    }

    public void setSuffix(Context context, String suffix) {
        scanner.setSuffix(context, suffix);
    }

    /**
     * Trim counts are passed as given; a negative or oversized count is not rejected here.
     */
    public void interceptTrimLeft(Context context, int num) {
        scanner.interceptTrimLeft(context, num);
    }

    public void interceptTrimRight(Context context, int num) {
        scanner.interceptTrimRight(context, num);
    }

    public void filterCharacter(Context context, String chars) {
        scanner.filterCharacter(context, chars);
    }

    public void enableContinuousScan(Context context, boolean enable) {
        // Maps to IScanner.setContinuousScan; only the method name differs.
        scanner.setContinuousScan(context, enable);
    }

    public void setScanOutTime(Context context, int time) {
        // The time is forwarded with no unit conversion.
        scanner.setScanOutTime(context, time);
    }

    public void setParam_zebra(Context context, int paramId, int paramValue) {
        // The raw parameter id and value pass through unchanged.
        scanner.setParam_zebra(context, paramId, paramValue);
    }
}
