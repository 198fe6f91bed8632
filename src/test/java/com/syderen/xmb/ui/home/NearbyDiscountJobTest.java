package com.syderen.xmb.ui.home;

import com.syderen.xmb.ui.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.syderen.server.StandInApp;
import com.syderen.xmb.ui.classfiy.AroundDiscountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J41 (L): the nearby discount shops, listed once the phone reports where it is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NearbyDiscountJobTest {

    @Test
    public void listsTheShopsNearTheReportedLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.93);
        here.setLongitude(116.08);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);

        AroundDiscountActivity shops = Robolectric.buildActivity(AroundDiscountActivity.class).setup().get();
        View root = shops.getWindow().getDecorView();
        int seeded = Screens.server().store().table("company").size();
        assertTrue(seeded > 0);
        assertEquals(seeded, Screens.rows(root));
    }
}
