// Stand-in for the location SDK's fix (Baidu location API as the app calls it): the latitude and
// longitude the device reported (as the platform gives them; no shift into another map datum).
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;

    public BDLocation(Location location) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
