// Stand-in for the location SDK's client (Baidu location API as the app calls it): reports the
// location the device gives, through the platform's LocationManager. start() first reports the
// freshest last known location of the enabled providers (GPS only when the option opens GPS), then
// each new fix from them (the platform spaces them by the scan span; below 1000 ms one fix only), on
// the main thread, until stop(). Without location permission it reports nothing.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final LocationListener mPlatformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option == null ? new LocationClientOption() : option;
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Unlike the SDK, which locates through its own service using Wi-Fi and cell data, this stub
     * takes fixes only from the platform's enabled providers, so nothing arrives when none of them
     * has a fix.
     */
    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        // When permission is missing, the SDK still calls its listeners with a failure location
        // type; this stub stays silent.
        try {
            Location best = null;
            List<String> providers = providers(manager);
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                final Location first = best;
                mMain.post(() -> report(first));
            }
            long span = Math.max(0, mOption.getScanSpan());
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, span, 0f, mPlatformListener, Looper.getMainLooper());
            }
        } catch (SecurityException noPermission) {
            // without location permission there is nothing to report
        }
    }

    public void stop() {
        mStarted = false;
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(mPlatformListener);
        }
    }

    private List<String> providers(LocationManager manager) {
        List<String> providers = new ArrayList<>();
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)
                    || (LocationManager.GPS_PROVIDER.equals(provider) && !mOption.isOpenGps())) {
                continue;
            }
            providers.add(provider);
        }
        return providers;
    }

    private void report(Location location) {
        if (!mStarted || location == null) {
            return;
        }
        if (mOption.getScanSpan() < 1000) {
            stop();
        }
        BDLocation fix = new BDLocation(location);
        for (BDLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
