/*
 * Reports a location, then opens the home's 合作社 entry and checks that only the discount shop
 * within reach is listed, with its distance and details. It then opens CooperativeActivity twice
 * and checks the nearest station and its distance once the location fix is stored in SPConfig.
 */
package com.syderen.xmb.ui.home;

import com.syderen.xmb.ui.Screens;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.classfiy.AroundDiscountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The legacy home's menu > 合作社 opens the nearby discount shops, listed nearest first once the phone reports where it is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NearbyDiscountJobTest {

    @Test
    public void listsTheShopsNearTheReportedLocation() {
        // Reported before anything opens, so the first list is computed from this position.
        Screens.reportLocation();

        MainActivity main = Screens.openTheLegacyHome();
        Screens.tap("合作社");
        AroundDiscountActivity shops = Screens.open(Screens.next(main, AroundDiscountActivity.class));
        View root = shops.getWindow().getDecorView();
        // Of the discount shops, only the one within reach, with its distance from here.
        assertEquals(1, Screens.rows(root));
        String row = Screens.text(Screens.boundRow(root, 0));
        // The row's whole text is the failure message, so a mismatch shows what was listed.
        assertTrue(row, row.contains("锡林郭勒饲料直营店") && row.contains("距离2.4km") && row.contains("主营:饲料、兽药")
                && row.contains("0479-8221001") && row.contains("地址:锡林浩特市"));

        // The cooperatives (CooperativeActivity; its start, MainActivity's permission callback 119, is never asked for): nearest first, with distance and business.
        // The first visit asks before the fix arrives (from no position) and again after it, and shows whichever reply comes
        // last; it keeps the fix, so the next visit asks from where the phone is.
        Screens.open(com.syderen.xmb.ui.classfiy.CooperativeActivity.class);
        // Compared with == because SPConfig must hold exactly the reported coordinates, not a
        // computed value.
        awaitOrFail(() -> SPConfig.LAT == 43.93 && SPConfig.LON == 116.08);
        // The second visit asks from the stored fix, so its reply is the one shown.
        View stations = Screens.open(com.syderen.xmb.ui.classfiy.CooperativeActivity.class).findViewById(R.id.rv);
        // These distances carry two decimals, unlike the one decimal on the discount shop row.
        assertTrue(Screens.await(() -> Screens.text(Screens.row(stations, 0)).contains("2.40km")));
        String station = Screens.text(Screens.row(stations, 0));
        assertTrue(station, station.contains("锡林浩特服务站") && station.contains("主营：饲料、兽药、农资"));
    }
}
