/*
 * Runs LocationUtils over the app's LocationService against Robolectric's shadowed
 * LocationManager. The first test grants fine location, enables GPS, feeds one fix and checks the
 * longitude and latitude text. The second turns every provider off and checks the error text.
 * Results reach the got slots through the callback that start registers.
 */
package com.syderen.bdlocationlibrary.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * LocationUtils reports the fix the device gives: here the one set on the shadowed
 * LocationManager.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {

    /**
     * Slots the callback fills: 0 is longitude, 1 is latitude and 2 is the error. A slot that is
     * never reported stays null.
     */
    private final String[] got = new String[3];

    private LocationUtils start() {
        Application app = RuntimeEnvironment.getApplication();
        LocationUtils utils = new LocationUtils(new LocationService(app));
        utils.init(new LocationLLResult() {
            @Override
            public void location(String longitude, String latitude, String address) {
                got[0] = longitude;
                got[1] = latitude;
            }

            @Override
            public void locError(String error) {
                got[2] = error;
            }
        });
        utils.startLocation();
        return utils;
    }

    @Test
    public void reportsTheDevicesFix() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before starting, as on a device where the user allowed
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(111.75);
        fix.setLatitude(40.84);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        // The fix is delivered through the main looper, so the looper must be drained before got
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("111.75", got[0]);
        assertEquals("40.84", got[1]);
    }

    @Test
    public void noProviderOnIsAnError() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Every provider is turned off, not just GPS, so no location source is left.
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setProviderEnabled(provider, false);
        }
        start();
        // No looper idle happens here, so the error must be reported within startLocation itself.
        assertEquals("定位失败", got[2]);
    }
}
