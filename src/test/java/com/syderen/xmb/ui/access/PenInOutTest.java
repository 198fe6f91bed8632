package com.syderen.xmb.ui.access;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.my_ranch.MyRanchActivity;
import com.syderen.xmb.ui.my_ranch.RecordWeighingTest;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My ranch > pen in/out > a loan's corral record > the animals it took out > one animal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PenInOutTest {

    @Test
    public void showsACorralRecordAndTheAnimalsItTookOut() {
        String phone = Screens.newPhone();
        MyRanchActivity ranch = RecordWeighingTest.ranch(phone);
        com.google.gson.JsonObject cow = RecordWeighingTest.cow(ranch, "159001");
        // The returned code is used both to wait for the record's row and as the text to tap.
        String code = Screens.server().takeOutOfPen(Screens.account(phone).get("userId").getAsString(), "中国农业银行", 150000, 25000, "159001");

        tap("出入栏");
        AccessContralActivity records = follow(ranch, AccessContralActivity.class);
        // The list fills in asynchronously, so row 0 may not be bound until the code appears.
        awaitOrFail(() -> Screens.find(code) != null);
        // A record with no urgent phone or audit opinion shows none.
        View record = Screens.boundRow(records.findViewById(R.id.rv), 0);
        // Joining the two texts checks both are empty in a single assertion.
        assertEquals("", Screens.text(record, R.id.tv_telephone) + Screens.text(record, R.id.tv_reason));
        tap(code);
        AccessActivity detail = follow(records, AccessActivity.class);
        assertEquals("已出栏完成", ((CustomTextView) detail.findViewById(R.id.acc_out_status)).getRightText());
        // The detail shows 150000 as 1500.00 and, below, 25000 as 250.0, each divided by 100.
        assertEquals("中国农业银行(1500.00元)", ((CustomTextView) detail.findViewById(R.id.acc_list)).getRightText());
        assertEquals("250.0", ((CustomTextView) detail.findViewById(R.id.acc_money)).getRightText());

        ((CustomTextView) detail.findViewById(R.id.acc_nums)).getRightView().performClick();
        LiveListActivity animals = follow(detail, LiveListActivity.class);
        awaitOrFail(() -> Screens.has(animals, "159001"));
        // find returns the matching text view, and its parent is the row holding the other fields.
        View row = (View) Screens.find("159001").getParent();
        assertEquals("基础母牛", Screens.text(row, R.id.tv_root_type));
        assertEquals("西门塔尔牛", Screens.text(row, R.id.tv_type));
        // Its age in whole months of 30 days since its birthday.
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(cow.get("birthday").getAsString()), java.time.LocalDate.now());
        // Integer division drops the remainder: 95 days gives 3个月.
        assertEquals(days / 30 + "个月", Screens.text(row, R.id.tv_age));
        // The row's left part opens the animal.
        row.findViewById(R.id.rl_left).performClick();
        LiveNewActivity animal = follow(animals, LiveNewActivity.class);
        // The animal's other fields are only checked once its number has loaded.
        awaitOrFail(() -> "159001".equals(((CustomTextView) animal.findViewById(R.id.text1)).getRightText()));
        assertEquals("雌性", ((CustomTextView) animal.findViewById(R.id.text4)).getRightText());
        assertEquals("基础母牛", ((CustomTextView) animal.findViewById(R.id.text2)).getRightText());
        assertEquals("西门塔尔牛", ((CustomTextView) animal.findViewById(R.id.text9)).getRightText());
        assertEquals("黑色", ((CustomTextView) animal.findViewById(R.id.text5)).getRightText());
    }
}
