/*
 * Asks AMap for a single high-accuracy fix with an address and reports it once to a
 * MyLocationListener. getInstance builds a new helper and starts it at once. The client's callback
 * reports success or an error, then stop releases the client, so each instance serves one request.
 */
package com.syderen.xmb.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * One AMap location fix: getInstance starts it and the listener gets the place or an error.
 */
public class LocationGDUtils {

    private AMapLocationClient mClient;

    private LocationGDUtils() {
    }

    public static LocationGDUtils getInstance(Context context, final MyLocationListener listener) {
        LocationGDUtils utils = new LocationGDUtils();
        // The application context is passed so the client does not keep a screen alive that may
        // close before the fix arrives.
        utils.start(context.getApplicationContext(), listener);
        return utils;
    }

    private void start(Context context, final MyLocationListener listener) {
        try {
            // The privacy display and consent are recorded before the client is created, because
            // the library checks them at that point.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            mClient = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mClient.setLocationOption(option);
            mClient.setLocationListener(location -> {
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    listener.GetLocationSuccess(location);
                } else {
                    listener.GetLocationError();
                }
                stop();
            });
            mClient.startLocation();
        } catch (Exception e) {
            // Any exception while the client is being set up or started is reported through
            // GetLocationError.
            listener.GetLocationError();
        }
    }

    /**
     * Stops and destroys the client, then clears the field; because of the null check, a second
     * call does nothing.
     */
    public void stop() {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
        }
    }
}
