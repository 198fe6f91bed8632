// Stand-in for the location SDK's options (Baidu location API as the app calls it): use GPS or not,
// the coordinate type asked for, and the interval between fixes.
package com.baidu.location;

public class LocationClientOption {
    private boolean mOpenGps;
    private String mCoorType = "gcj02";
    private int mScanSpan;

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    public boolean isOpenGps() {
        return mOpenGps;
    }

    /** The coordinate type asked for; the stand-in reports the device's coordinates as they are. */
    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public String getCoorType() {
        return mCoorType;
    }

    /** Milliseconds between fixes; below 1000 only one fix is asked for. */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public int getScanSpan() {
        return mScanSpan;
    }
}
