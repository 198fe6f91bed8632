package com.dawn.decoderapijni;

/**
 * Stand-in for the Newland soft decoding engine (JNI). No engine is here: it does not open,
 * refuses settings (-1), reads none (null) and never calls back.
 */
public class SoftEngine {
    private static SoftEngine single = null;

    public interface ScanningCallback {
        int onScanningCallback(int eventCode, int param, byte[] data, int dataLen);
    }

    private SoftEngine() {
    }

    public static synchronized SoftEngine getInstance() {
        if (single == null) {
            single = new SoftEngine();
        }
        return single;
    }

    public void setScanningCallback(ScanningCallback callback) {
    }

    public boolean Open() {
        return false;
    }

    public boolean Close() {
        return false;
    }

    public String getDecodeVersion() {
        return "";
    }

    public void setScanTimeout(int timeoutMillis) {
    }

    public void setFocusDecodeEnable(int enable) {
    }

    public void setFocusDecodeCalibration() {
    }

    public int ScanSet(String id, String param1, String param2) {
        return -1;
    }

    public String ScanGet(String id, String param) {
        return null;
    }
}
