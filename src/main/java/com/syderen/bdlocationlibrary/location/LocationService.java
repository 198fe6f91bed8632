/*
 * One listener is registered at a time and kept in listener, so stop can remove it. start always
 * stops first, registers on each enabled provider, and posts the newest last-known fix to the main
 * thread.
 */
package com.syderen.bdlocationlibrary.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The device's location through LocationManager: start() listens on every enabled provider (and
 * passes on the latest fix one already knows), stop() ends that.
 */
public class LocationService {

    final Context context;
    private final LocationManager manager;
    /**
     * Posts the last-known fix on the main thread, where the updates are also delivered.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationListener listener;

    public LocationService(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns false, listening on nothing, when no provider is enabled or the app may not locate.
     */
    public boolean start(final LocationListener locationListener) {
        // Without this, a second start would leave the earlier listener registered and still
        // receiving updates.
        stop();
        List<String> providers = manager == null ? null : manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            return false;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                // Updates come at most every 1000 ms, with no minimum distance. One listener
                // serves all providers, so it may hear fixes from several of them.
                manager.requestLocationUpdates(provider, 1000, 0, locationListener, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                // Keeps the newest by fix time: a gps fix at time 5000 and a network fix at 7000
                // yield the network one.
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            listener = locationListener;
            if (last != null) {
                // Posted, so that a result set right after start() still hears it.
                final Location fix = last;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If stop or another start ran before this posted task, the old fix is
                        // dropped.
                        if (listener == locationListener) {
                            locationListener.onLocationChanged(fix);
                        }
                    }
                });
            }
            return true;
        } catch (SecurityException e) {
            // listener is not yet set when a provider throws, so the registrations already made
            // are removed here directly.
            manager.removeUpdates(locationListener);
            return false;
        }
    }

    public void stop() {
        if (listener != null) {
            manager.removeUpdates(listener);
            listener = null;
        }
    }

    /**
     * Adapter for the LocationListener callbacks that are not needed here.
     */
    abstract static class Listener implements LocationListener {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
