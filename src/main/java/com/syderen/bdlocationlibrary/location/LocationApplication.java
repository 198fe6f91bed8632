/*
 * Creates the service once per process in onCreate, before any activity exists, so screens can
 * read locationService from the Application.
 */
package com.syderen.bdlocationlibrary.location;

import android.app.Application;

/**
 * Application that holds the one LocationService the screens locate with (the app's Application
 * class extends it).
 */
public class LocationApplication extends Application {

    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        locationService = new LocationService(getApplicationContext());
    }
}
