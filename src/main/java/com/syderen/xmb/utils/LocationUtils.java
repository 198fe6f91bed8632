/*
 * Checks whether the phone's location providers are on, opens the system location settings, and
 * stores the freshest last known position. getGPSConfig reads only cached fixes, so it returns at
 * once. When no provider has a fix yet it stores nothing, and the values stored earlier stay.
 */
package com.syderen.xmb.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The phone's own location service: whether it is on, its settings page, and the last known
 * position, kept (SP_LATITUDE / SP_LONGITUDE) for the station list.
 */
public class LocationUtils {

    private final Context context;
    private final LocationManager manager;

    public LocationUtils(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True when either GPS or network location is enabled; false when the system returned no
     * LocationManager.
     */
    public boolean isOpen() {
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void openGPS() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed because the stored context may be an application context, which can start an
        // activity only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressLint("MissingPermission")
    public void getGPSConfig(Context context) {
        if (manager == null) {
            return;
        }
        Location best = null;
        try {
            // Only enabled providers are asked, and the newest fix by time wins; e.g. a GPS fix
            // from time 1000 loses to a network fix from time 5000.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Thrown when location permission is missing; nothing is stored then.
            return;
        }
        if (best != null) {
            SpUtils.put(context, "SP_LATITUDE", String.valueOf(best.getLatitude()));
            SpUtils.put(context, "SP_LONGITUDE", String.valueOf(best.getLongitude()));
        }
    }
}
