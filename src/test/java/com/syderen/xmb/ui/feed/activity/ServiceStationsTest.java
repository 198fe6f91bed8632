/*
 * Robolectric tests of the mall home's service-station list. The 供销社 tile opens MarketingActivity,
 * which lists co-operatives, and each test finds the COOP row by its name. Tapping the row starts
 * the co-operative's H5 page with its placeId. Tapping the row's map control needs a map app
 * installed before a route is handed to it.
 */
package com.syderen.xmb.ui.feed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.syderen.xmb.R;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mall's Home > service stations: the co-operatives near my stored position, one opened, the route handed to a map app. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStationsTest {

    /**
     * The row label that every lookup in this class goes through.
     */
    private static final String COOP = "锡林浩特市供销合作社";

    private com.syderen.xmb.ui.MallMainActivity mall;

    @Before
    public void signIn() {
        mall = Screens.signInToTheMall("13700000019");
    }

    /** The home's 供销社 tile. */
    private MarketingActivity stations() {
        Screens.tap(mall, R.id.ll_gxs);
        MarketingActivity a = Screens.open(Screens.nextScreen(mall));
        // Returns only after the COOP row is shown, so callers can tap it at once.
        Screens.awaitOrFail(() -> Screens.has(a, COOP));
        return a;
    }

    @Test
    public void nearbyCooperativeOpensItsPage() {
        MarketingActivity a = stations();
        // the station's tag in the words of its dictionary (place_character)
        Screens.awaitOrFail(() -> !Screens.text(Screens.near(a, R.id.VCcsc, COOP)).isEmpty());
        assertEquals("集体", Screens.text(Screens.near(a, R.id.VCcsc, COOP)));
        Screens.tapRow(a, R.id.linear, COOP);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("path=cooperative", page.getStringExtra(IntentConfig.INTENT_WEB_URL));
        // The placeId extra tells the H5 page which co-operative to show.
        assertEquals("2", page.getStringExtra("placeId"));
    }

    @Test
    public void routeNeedsAMapApp() {
        MarketingActivity a = stations();
        Screens.tapRow(a, R.id.re_map, COOP);
        assertEquals("请安装地图软件", ShadowToast.getTextOfLatestToast());
        // With no map package installed, the tap only shows a toast.
        assertNull(shadowOf(a).getNextStartedActivity());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing the package in the shadow package manager is what makes a map app count as
        // present.
        shadowOf(a.getPackageManager()).installPackage(amap);
        // The earlier tap on the same control went through the guard, so the guard is reset before
        // tapping again.
        Screens.resetTapGuard();
        Screens.tapRow(a, R.id.re_map, COOP);
        // The tap offers the installed map apps; picking this one starts its route intent.
        Screens.pickShown("高德地图");
        Intent route = shadowOf(a).getNextStartedActivity();
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://route?"));
        // The data string is the failure message, and it must hold the destination coordinates.
        assertTrue(route.getDataString(), route.getDataString().contains("dlat=43.95&dlon=116.08"));
    }
}
