/*
 * startLocation registers an anonymous listener with the service. It turns each fix into
 * longitude, latitude and an address string, and forwards them to the current result; stopLocation
 * just stops the service.
 */
package com.syderen.bdlocationlibrary.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

/**
 * Locates through a LocationService and reports each fix to the LocationLLResult given to init,
 * with the address the Geocoder finds there.
 */
public class LocationUtils {

    private final LocationService locationService;
    private LocationLLResult result;

    public LocationUtils(LocationService locationService) {
        this.locationService = locationService;
    }

    /**
     * The result may be set or replaced at any time; fixes that arrive while it is null are
     * dropped.
     */
    public void init(LocationLLResult result) {
        this.result = result;
    }

    /**
     * Reports "定位失败" to locError when the device can't locate (no provider on, no permission).
     */
    public void startLocation() {
        boolean started = locationService.start(new LocationService.Listener() {
            @Override
            public void onLocationChanged(Location location) {
                if (result != null) {
                    result.location(String.valueOf(location.getLongitude()),
                            String.valueOf(location.getLatitude()), address(location));
                }
            }
        });
        // Failure is reported at once, inside this call, not through the listener.
        if (!started && result != null) {
            result.locError("定位失败");
        }
    }

    public void stopLocation() {
        locationService.stop();
    }

    private String address(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            // Asks for one address at the fix. A missing Geocoder, an empty result, or an I/O or
            // argument error gives an empty address rather than failing the fix.
            List<Address> list = new Geocoder(locationService.context)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list == null || list.isEmpty()) {
                return "";
            }
            Address a = list.get(0);
            StringBuilder text = new StringBuilder();
            // Lines are joined with no separator. An address with no lines has max index -1, so
            // the loop is skipped and "" results.
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                text.append(a.getAddressLine(i));
            }
            return text.toString();
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }
}
