package com.syderen.xmb.ui.herdsman;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J40: the home's slaughter plans, booking one (login first), and the form's count check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class SlaughterPlansTest {

    /** The legacy home's 屠宰计划: the plans, the first one tapped. */
    private static ButcherListActivity firstPlan(com.syderen.xmb.ui.home.MainActivity main) {
        Screens.tap(main, R.id.rb_main);
        Screens.settle();
        Screens.tap("屠宰计划");
        ButcherListActivity plans = open(next(main, ButcherListActivity.class));
        assertTrue(rows(plans, R.id.super_recycle) > 0);
        row(plans, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        return plans;
    }

    @Test
    public void aLoggedInHerdsmanBooksASlaughterPlan() {
        String phone = Screens.newPhone();
        HerdsmanAppointActivity form = open(next(firstPlan(Screens.signInVerified(phone, "巴特尔", "11010519491231002X"))));
        assertEquals(phone, ((CustomTwoTextView) form.findViewById(R.id.text_phone)).getRightText(false));
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入预约数量", ShadowToast.getTextOfLatestToast());
        ((CustomTextEditView) form.findViewById(R.id.edit_num)).getRightView().setText("30");
        form.findViewById(R.id.text_time).performClick();
        Screens.pickDate(2026, 11, 20);
        CustomTwoTextView time = form.findViewById(R.id.text_time);
        assertTrue(await(() -> "2026-12-20".equals(time.getRightText(false))));
        form.findViewById(R.id.tv_submit).performClick();

        assertTrue(ShadowToast.getTextOfLatestToast(), await(form::isFinishing));
        JsonObject booked = server().store().first("reservation", "herdsmanTelephone", phone);
        assertEquals("30", booked.get("reservationNums").getAsString());
        assertEquals("2026-12-20", booked.get("reservationTime").getAsString());
        assertEquals("锡林郭勒肉联厂", booked.get("companyName").getAsString());
    }

    @Test
    public void plansNeedALogin() {
        ButcherListActivity plans = firstPlan(Screens.openTheLegacyHome());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plans).getNextStartedActivity());
    }
}
