package com.syderen.xmb.ui.settleaccount;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.logIn;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.text;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J53: a herdsman's settlement statement, its totals in yuan from the fen the server keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class SettlementTest {

    @Test
    public void aSettledCheckInSplitsTheSkinsOffTheTotal() {
        logIn(true);
        JsonObject skins = new JsonObject();
        skins.addProperty("companyPrice", 34500);
        skins.addProperty("nums", "30");
        skins.addProperty("herdsmanPrice", 34500);
        JsonObject in = new JsonObject();
        in.addProperty("checkInCode", "RC20261201");
        in.addProperty("creatorTime", "2026-12-01 09:30:00");
        in.addProperty("herdsmanName", "巴特尔");
        in.addProperty("companyName", "锡林郭勒肉联厂");
        in.addProperty("checkInNums", "30");
        in.addProperty("butcherNums", "30");
        in.addProperty("settlement", 1);
        in.addProperty("finalPrice", 1234500);
        in.addProperty("payedPrice", 1000000);
        in.add("sheepOrderVo", skins);
        server().store().insert("checkIn", in, "id");

        SettleListActivity list = open(SettleListActivity.class);
        assertTrue(rows(list, R.id.super_recycle) > 0);
        row(list, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
        SettleDetail2Activity detail = open(next(list));
        View content = detail.findViewById(R.id.linear_content);
        // Each row shows its value before its label.
        assertTrue(text(content), await(() -> text(content).contains("RC20261201入厂编号:")));
        // Fen to yuan; the skins' company price comes off the total and the unsettled part.
        assertTrue(text(content), text(content).contains("12000.0元金额合计:"));
        assertTrue(text(content).contains("10000.0元已结算:"));
        assertTrue(text(content).contains("2000.0元未结算:"));
        assertTrue(text(content).contains("30张羊皮数量:"));
    }
}
