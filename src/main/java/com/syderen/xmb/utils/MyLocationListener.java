/*
 * Receives the single answer of a LocationGDUtils request: either a successful fix or an error.
 */
package com.syderen.xmb.utils;

import com.amap.api.location.AMapLocation;

/**
 * Result of a LocationGDUtils fix.
 */
public interface MyLocationListener {
    void GetLocationSuccess(AMapLocation aMapLocation);

    void GetLocationError();
}
