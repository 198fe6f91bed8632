package com.syderen.xmb.ui.access;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.my_ranch.MyRanchActivity;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J59: my ranch > pen in/out > a loan's corral record > the animals it took out > one animal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PenInOutTest {

    @Test
    public void showsACorralRecordAndTheAnimalsItTookOut() {
        StandInServer server = StandInServer.shared();
        Screens.logIn("13800159001", "abc12345", 1);
        String uid = server.store().first("user", "phonenumber", "13800159001").get("userId").getAsString();
        JsonObject cow = new JsonObject();
        cow.addProperty("userId", uid);
        cow.addProperty("eartag", "159001");
        cow.addProperty("rootTypeName", "基础母牛");
        cow.addProperty("sex", 0);
        server.store().insert("cbLivestock", cow, "id");
        // A repayment exit the lender approved and the supervisor carried out.
        JsonObject corral = new JsonObject();
        corral.addProperty("userId", uid);
        corral.addProperty("applyCode", "DK159001");
        corral.addProperty("bankName", "中国农业银行");
        corral.addProperty("loanPrice", "150000");
        corral.addProperty("corralType", 2);
        corral.addProperty("corralCode", "CL159001");
        corral.addProperty("corralStatus", 6);
        corral.addProperty("outLivestockNum", 1);
        corral.addProperty("repaymentPrice", 25000);
        server.store().insert("cbLivestockLoanCorral", corral, "id");
        JsonObject out = new JsonObject();
        out.addProperty("corralId", corral.get("id").getAsString());
        out.addProperty("livestockId", cow.get("id").getAsString());
        out.addProperty("status", "2");
        server.store().insert("loanCorral", out, "id");

        MyRanchActivity ranch = open(MyRanchActivity.class);
        tap("出入栏");
        AccessContralActivity records = follow(ranch, AccessContralActivity.class);
        awaitOrFail(() -> Screens.find("CL159001") != null);
        tap("CL159001");
        AccessActivity detail = follow(records, AccessActivity.class);
        assertEquals("已出栏完成", ((CustomTextView) detail.findViewById(R.id.acc_out_status)).getRightText());
        assertEquals("中国农业银行(1500.00元)", ((CustomTextView) detail.findViewById(R.id.acc_list)).getRightText());
        assertEquals("250.0", ((CustomTextView) detail.findViewById(R.id.acc_money)).getRightText());

        ((CustomTextView) detail.findViewById(R.id.acc_nums)).getRightView().performClick();
        LiveListActivity animals = follow(detail, LiveListActivity.class);
        awaitOrFail(() -> Screens.find("159001") != null);
        // The row's left part opens the animal.
        ((View) Screens.find("159001").getParent()).findViewById(R.id.rl_left).performClick();
        LiveNewActivity animal = follow(animals, LiveNewActivity.class);
        awaitOrFail(() -> "159001".equals(((CustomTextView) animal.findViewById(R.id.text1)).getRightText()));
        assertEquals("雌性", ((CustomTextView) animal.findViewById(R.id.text4)).getRightText());
    }
}
