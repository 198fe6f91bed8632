package com.syderen.xmb.ui.record;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.logIn;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTwoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J52: my slaughter reservations, one's detail, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class ButcherRecordTest {

    @Test
    public void aMatchingReservationIsShownAndCancelled() {
        String phone = logIn(true);
        JsonObject mine = new JsonObject();
        mine.addProperty("userId", server().store().first("user", "phonenumber", phone).get("userId").getAsString());
        mine.addProperty("reservationNums", "30");
        mine.addProperty("reservationTime", "2026-12-20");
        mine.addProperty("herdsmanTelephone", phone);
        mine.addProperty("companyName", "锡林郭勒肉联厂");
        mine.addProperty("status", 1);
        mine.addProperty("useCar", 0);
        server().store().insert("reservation", mine, "id");

        ButcherRecordActivity list = open(ButcherRecordActivity.class);
        assertEquals(1, rows(list, R.id.super_recycle));
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        ButcherRecordDetailActivity detail = open(next(list));
        CustomTwoTextView status = detail.findViewById(R.id.text_13);
        assertTrue(await(() -> "匹配中".equals(status.getRightText(false))));
        assertEquals("30只", ((CustomTwoTextView) detail.findViewById(R.id.text_3)).getRightText(false));

        detail.findViewById(R.id.bt_submit).performClick();
        assertTrue(await(detail::isFinishing));
        assertEquals(0, mine.get("status").getAsInt());
    }
}
