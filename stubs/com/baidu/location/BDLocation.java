// Stand-in for the location SDK's fix (Baidu location API as the app calls it): the latitude and
// longitude the device reported (as the platform gives them; no shift into another map datum), and
// the kind of fix: satellite for the GPS provider, network for the others.
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final double mLatitude;
    private final double mLongitude;
    private final int mLocType;

    public BDLocation(Location location) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        // This stub only ever yields 61 or 161; the SDK also reports failure types.
        mLocType = "gps".equals(location.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public int getLocType() {
        return mLocType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
