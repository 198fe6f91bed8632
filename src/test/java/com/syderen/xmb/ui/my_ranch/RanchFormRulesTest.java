/*
 * Checks the ranch forms' rules under Robolectric. The cow test first registers a cow through
 * RecordWeighingTest's helpers, so that a last entry and a tag already in the herd both exist. It
 * then walks MyRanchAddActivity through its refusals in order. The pregnancy test picks mating
 * dates on MyRanch04Activity and reads back the due date and day count the form works out from
 * them.
 */
package com.syderen.xmb.ui.my_ranch;

import com.syderen.xmb.ui.Screens;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch04Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanchAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The ranch forms' rules: the cow form's required fields and ear tag, the pregnancy form's due date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RanchFormRulesTest {

    private static CustomTextView field(MyRanchAddActivity add, int id) {
        return add.findViewById(id);
    }

    /**
     * Empty ear tag and breed are refused first; the next form is filled from the last entry;
     * an age of 0 months is refused; a tag already in the herd is refused by the server.
     */
    @Test
    public void cowFormChecksItsFieldsAndTheTag() {
        // Signs 13800155101 in and registers cow 155101. Both the prefilled form and the
        // duplicate-tag refusal below depend on this cow.
        RecordWeighingTest.cow(RecordWeighingTest.ranch("13800155101"), "155101");
        MyRanchAddActivity add = open(MyRanchAddActivity.class);
        // The refusals come in a fixed order: an empty submit names the ear tag, and with the tag
        // filled in it names the breed. Both are read at once.
        add.findViewById(R.id.subimt).performClick();
        assertEquals("请输入耳标编号", ShadowToast.getTextOfLatestToast());
        field(add, R.id.text1).getRightView().setText("155101");
        add.findViewById(R.id.subimt).performClick();
        assertEquals("请选择品名称", ShadowToast.getTextOfLatestToast());

        // The herd list's add after a registration (type 4) is filled from the last entry, the cow's.
        MyRanchAddActivity next = open(MyRanchAddActivity.class, new Intent().putExtra("type", 4));
        assertEquals("西门塔尔牛", field(next, R.id.text9).getRightText());
        // Its colour can be picked again without picking the breed anew.
        Screens.choose(field(next, R.id.text5).getRightView(), "黄色");
        assertEquals("黄色", field(next, R.id.text5).getRightText());
        field(next, R.id.text1).getRightView().setText("155101");
        // An age of 0 gets the same 请输入牛龄 message as a missing age.
        field(next, R.id.text3).getRightView().setText("0");
        next.findViewById(R.id.subimt).performClick();
        assertEquals("请输入牛龄", ShadowToast.getTextOfLatestToast());

        // The herd size taken before the duplicate submit must be unchanged afterwards, which
        // shows the refusal added no row.
        int herd = StandInServer.shared().store().table("cbLivestock").size();
        field(next, R.id.text3).getRightView().setText("6");
        next.findViewById(R.id.subimt).performClick();
        // Tag 155101 already belongs to the registered cow, and the server's refusal arrives
        // later, so it is awaited.
        awaitOrFail(() -> "耳标号已存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(next.isFinishing());
        assertEquals(herd, StandInServer.shared().store().table("cbLivestock").size());
    }

    /** Due date: ten calendar months on (the day clamped to the month's end), and the days between. */
    @Test
    public void pregnancyDueDateIsTenMonthsOn() {
        MyRanch04Activity form = open(MyRanch04Activity.class);
        CustomTextView date = form.findViewById(R.id.text1);
        // The asserted dates show month 2 is March, counting from 0. Ten months after 2020-03-31
        // is 2021-01-31, and 275 days left in leap 2020 plus 31 in 2021 make 306.
        pick(date, 2020, 2, 31);
        assertEquals("2021-01-31", ((CustomTextView) form.findViewById(R.id.text2)).getRightText());
        assertEquals("306", ((CustomTextView) form.findViewById(R.id.text3)).getRightText());
        // April 30 plus ten months would be February 30, which is clamped to 2021-02-28. The 245
        // days left in 2020 plus 59 make 304.
        pick(date, 2020, 3, 30);
        assertEquals("2021-02-28", ((CustomTextView) form.findViewById(R.id.text2)).getRightText());
        assertEquals("304", ((CustomTextView) form.findViewById(R.id.text3)).getRightText());
    }

    /**
     * Clicks the field's right view to open its date picker, then picks the date with
     * Screens.pickDate.
     */
    private static void pick(CustomTextView field, int year, int month, int day) {
        field.getRightView().performClick();
        Screens.pickDate(year, month, day);
    }
}
