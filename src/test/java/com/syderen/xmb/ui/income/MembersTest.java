package com.syderen.xmb.ui.income;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.logIn;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J54: the herdsmen I invited and what each brought in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class MembersTest {

    @Test
    public void anInvitedMembersTradeIsShown() {
        String member = logIn(true);
        JsonObject invited = server().store().first("user", "phonenumber", member);
        String me = server().store().first("user", "phonenumber", logIn(true)).get("userId").getAsString();
        invited.addProperty("pastorId", me);
        // The member list sends no access_token, and NetUtils.setUrl rebuilds the client with only
        // the stored X-Access-Token header (the legacy login's jwt header does not outlive it).
        SpUtils.put(RuntimeEnvironment.getApplication(), "X-Access-Token", SPConfig.USER_TOKEN);

        MyMemberActivity members = open(MyMemberActivity.class);
        assertEquals(1, rows(members, R.id.super_recycle));
        row(members, R.id.super_recycle, 0).findViewById(R.id.linear_root).performClick();
        IncomeDetailActivity detail = open(next(members));
        View content = detail.findViewById(R.id.linear_content);
        // Each row shows its value before its label.
        assertTrue(text(content), await(() -> text(content).contains(member + "手机号码:")));
        assertTrue(text(content).contains("巴特尔姓名:"));
    }
}
