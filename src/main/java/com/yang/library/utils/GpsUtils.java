/*
 * Reports whether the system location service has satellite or network positioning switched on.
 */
package com.yang.library.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {

    /**
     * Whether location is on: GPS or the network provider enabled.
     */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null service counts as off, and either provider being on is enough for true.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
