package com.syderen.xmb.ui.my_ranch;

import com.syderen.xmb.ui.Screens;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.my_sheep.MySheepListActivity;
import com.syderen.xmb.ui.my_sheep.activity.MySheepAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Registering sheep: the sheep form takes a birth date (not an age); a ram's sex is fixed by its category; its list offers a ram's actions (no breeding). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RegisterSheepTest {

    @Test
    public void registersARamWithItsBirthDate() {
        MySheepAddActivity add = sheepForm("13800155201");

        ((CustomTextView) add.findViewById(R.id.text1)).getRightView().setText("155201");
        Screens.choose(((CustomTextView) add.findViewById(R.id.text2)).getRightView(), "种公羊");
        // Choosing the ram category fills the sex field by itself; this test never picks a sex.
        assertEquals("雄性", ((CustomTextView) add.findViewById(R.id.text4)).getRightText());
        Screens.choose(((CustomTextView) add.findViewById(R.id.text9)).getRightView(), "乌珠穆沁羊");
        ((CustomTextView) add.findViewById(R.id.text5)).getRightView().performClick();
        tap("白色");
        ((CustomTextView) add.findViewById(R.id.text3)).getRightView().performClick();
        // The month argument is zero-based, as the stored birthday shows: (2025, 2, 1) is saved as
        // 2025-03-01.
        Screens.pickDate(2025, 2, 1);
        add.findViewById(R.id.subimt).performClick();
        // The form finishes only once the save is accepted, so the store is read after this wait.
        awaitOrFail(add::isFinishing);

        // Exactly one record with this ear tag is expected, so a second save of the same form
        // would fail here.
        List<JsonObject> rams = StandInServer.shared().store().where("cbLivestock", a -> "155201".equals(a.get("eartag").getAsString()));
        assertEquals(1, rams.size());
        assertEquals("2025-03-01", rams.get(0).get("birthday").getAsString());
        // The sex fixed by the ram category is stored as 1.
        assertEquals(1, rams.get(0).get("sex").getAsInt());

        // The ram's category tab lists it; its action grid is the ram's.
        MySheepListActivity again = open(MySheepListActivity.class);
        ViewPager tabs = again.findViewById(R.id.vp);
        awaitOrFail(() -> tabs.getAdapter() != null);
        // Tab 1 holds the ram's category; the row is awaited because that page's list loads after
        // the switch.
        tabs.setCurrentItem(1);
        awaitOrFail(() -> Screens.find("No.155201") != null);
        // Its row names its breed.
        assertEquals("乌珠穆沁羊", Screens.text(Screens.row("No.155201"), R.id.name));
        // and its age in days since its birth date.
        assertEquals(String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.of(2025, 3, 1), java.time.LocalDate.now())),
                Screens.text(Screens.row("No.155201"), R.id.time));
        // Tapping the row opens its action grid, which for a ram offers 转让 but not 配种.
        tap("No.155201");
        assertNotNull(Screens.find("转让"));
        assertNull(Screens.find("配种"));
        // Its 分舍 form asks for the pen's name before it sends.
        tap("分舍");
        // The grid's 分舍 starts the pen form from the list screen, so it is followed from again.
        com.syderen.xmb.ui.my_sheep.activity.MySheep02Activity pen = follow(again, com.syderen.xmb.ui.my_sheep.activity.MySheep02Activity.class);
        // With no pen name the submit only shows the prompt toast and the form stays open for the
        // loop below.
        pen.findViewById(R.id.submit).performClick();
        assertTrue(Screens.toastShown("请输入入舍名称"));
        // Its 分舍记录 keeps the grey highlight on the chosen row.
        for (int i = 1; i <= 6; i++) {
            ((CustomTextView) pen.findViewById(R.id.text2)).getRightView().setText("西" + i);
            pen.findViewById(R.id.submit).performClick();
            awaitOrFail(pen::isFinishing);
            // Each accepted submit finishes the form, so a fresh one is opened for the next name.
            // Six records give the record list a header plus six rows, the seven items the
            // highlight check waits for.
            pen = open(com.syderen.xmb.ui.my_sheep.activity.MySheep02Activity.class);
        }
        // The last, unsubmitted form's right-hand button opens its 分舍记录 list.
        pen.findViewById(R.id.tv_right).performClick();
        RecordWeighingTest.highlightFollowsTheChosenRow(follow(pen, com.syderen.xmb.ui.my_sheep.activity.MySheep02ListActivity.class));
    }

    @Test
    public void asksForTheSexOfALamb() {
        MySheepAddActivity add = sheepForm("13800155202");

        // A lamb's category fixes no sex; the sex field keeps its prompt until one is chosen.
        ((CustomTextView) add.findViewById(R.id.text1)).getRightView().setText("155202");
        // 羔羊 fixes no sex, unlike 种公羊 in the ram test.
        Screens.choose(((CustomTextView) add.findViewById(R.id.text2)).getRightView(), "羔羊");
        Screens.choose(((CustomTextView) add.findViewById(R.id.text9)).getRightView(), "乌珠穆沁羊");
        Screens.choose(((CustomTextView) add.findViewById(R.id.text5)).getRightView(), "白色");
        ((CustomTextView) add.findViewById(R.id.text3)).getRightView().performClick();
        // The birth date matches the ram's, so only the missing sex can block the save.
        Screens.pickDate(2025, 2, 1);
        // The submit is expected to be refused, so nothing waits for the form to finish.
        add.findViewById(R.id.subimt).performClick();

        assertTrue(Screens.toastShown("请选择性别"));
        assertFalse(add.isFinishing());
        // No record with ear tag 155202 reaches the server's store.
        assertTrue(StandInServer.shared().store().where("cbLivestock", a -> "155202".equals(a.get("eartag").getAsString())).isEmpty());
    }

    /** The sheep list's add form, opened from the ranch of that phone. */
    private static MySheepAddActivity sheepForm(String phone) {
        // Signs the phone in on the legacy home and opens 我的牧场 through RecordWeighingTest's ranch
        // helper.
        MyRanchActivity ranch = RecordWeighingTest.ranch(phone);
        tap("我的羊");
        MySheepListActivity list = follow(ranch, MySheepListActivity.class);
        ViewPager pager = list.findViewById(R.id.vp);
        // The add button is pressed only after the pager holds all five category tabs.
        awaitOrFail(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        list.findViewById(R.id.tv_right).performClick();
        // Returns the add form the list starts; the caller fills it in and submits it.
        return follow(list, MySheepAddActivity.class);
    }
}
