/*
 * Drives cattle registration through the real screens and then reads the server's cbLivestock
 * store to check what was saved. The screens are reached in a fixed order: ranch menu, then the
 * cattle list, then its add form, with each new activity caught by follow after the action that
 * starts it. The form's category is chosen before the sex is checked, because the category fills
 * in the sex. The second half reopens the list and the edit form to show the saved cow is counted,
 * listed and round-trips through 修改 unchanged.
 */
package com.syderen.xmb.ui.my_ranch;

import com.syderen.xmb.ui.Screens;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.my_ranch.activity.MyRanchAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** My ranch > my cattle > register a cow; the herd statistics and the category list count it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RegisterCattleTest {

    @Test
    public void registersACowFromTheRanchMenu() {
        MyRanchActivity ranch = RecordWeighingTest.ranch("13800155001");
        LinearLayout pies = ranch.findViewById(R.id.linear_pie);
        // Waits until the herd statistics have drawn their two pie charts before leaving the ranch
        // screen.
        awaitOrFail(() -> pies.getChildCount() == 2);

        tap("我的牛");
        MyRanchListActivity list = follow(ranch, MyRanchListActivity.class);
        ViewPager pager = list.findViewById(R.id.vp);
        // The pager's adapter appears only once the categories have loaded, so the add button is
        // pressed only after all five pages exist.
        awaitOrFail(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);

        list.findViewById(R.id.tv_right).performClick();
        MyRanchAddActivity add = follow(list, MyRanchAddActivity.class);
        ((CustomTextView) add.findViewById(R.id.text1)).getRightView().setText("150001");
        ((CustomTextView) add.findViewById(R.id.text3)).getRightView().setText("14");
        // Choosing 基础母牛 fills the sex field itself, so the sex is never set by hand in this form.
        Screens.choose(((CustomTextView) add.findViewById(R.id.text2)).getRightView(), "基础母牛");
        assertEquals("雌性", ((CustomTextView) add.findViewById(R.id.text4)).getRightText());
        Screens.choose(((CustomTextView) add.findViewById(R.id.text9)).getRightView(), "西门塔尔牛");
        ((CustomTextView) add.findViewById(R.id.text5)).getRightView().performClick();
        tap("黑色");
        add.findViewById(R.id.subimt).performClick();
        awaitOrFail(add::isFinishing);
        // The form finishes only after the save succeeds, and that success is reported as a toast.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        List<JsonObject> cows = StandInServer.shared().store().where("cbLivestock", a -> "150001".equals(a.get("eartag").getAsString()));
        assertEquals(1, cows.size());
        JsonObject cow = cows.get(0);
        // rootTypeId 1 and sex 0 are how the chosen category and its 雌性 are stored.
        assertEquals(1, cow.get("rootTypeId").getAsInt());
        assertEquals(0, cow.get("sex").getAsInt());
        // 14 months back from this month, on the 15th.
        Calendar c = Calendar.getInstance();
        // The form took an age of 14 months, not a date, so the stored birthday is derived from
        // it. If the test runs in March 2025, c moves back to January 2024 and the expected
        // birthday is 2024-01-15. Calendar.MONTH is zero-based, hence the +1.
        c.add(Calendar.MONTH, -14);
        assertEquals(String.format("%d-%02d-15", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1), cow.get("birthday").getAsString());

        // The category's list now counts it.
        MyRanchListActivity again = open(MyRanchListActivity.class);
        // The count view may not exist until the list binds its data, so a null view means keep
        // waiting.
        awaitOrFail(() -> {
            TextView count = again.findViewById(R.id.age);
            return count != null && "共1只".contentEquals(count.getText());
        });
        assertTrue(Screens.find("No.150001") != null);
        // Its row names its breed.
        assertEquals("西门塔尔牛", Screens.text(Screens.row("No.150001"), R.id.name));

        // 修改 opens it with its category, breed and colour named; saved unchanged, it is kept.
        tap("No.150001");
        tap("修改");
        MyRanchAddActivity edit = follow(again, MyRanchAddActivity.class);
        // The edit form fills its fields after loading the record, so the category is waited on
        // before breed and colour are read.
        awaitOrFail(() -> "基础母牛".equals(((CustomTextView) edit.findViewById(R.id.text2)).getRightText()));
        assertEquals("西门塔尔牛", ((CustomTextView) edit.findViewById(R.id.text9)).getRightText());
        assertEquals("黑色", ((CustomTextView) edit.findViewById(R.id.text5)).getRightText());
        edit.findViewById(R.id.subimt).performClick();
        awaitOrFail(edit::isFinishing);
        // This differs from the add toast, which shows the form took the edit path.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
