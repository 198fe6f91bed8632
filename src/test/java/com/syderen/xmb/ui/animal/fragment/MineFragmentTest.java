/*
 * Tests the daily-login point. The day's first sign-in earns one point, which shows on the Mine
 * tab, in the points screen's total and as the newest history record. The points screen's tasks
 * tab lists four tasks: the login task shows done, and the real-name task opens the ID-card form.
 */
package com.syderen.xmb.ui.animal.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.IDCardAuthenticationActivity;
import com.syderen.xmb.ui.animal.activity.pasture.MineIntegralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The day's first start of the mall earns the daily-login point, shown on the Mine tab and in the points history. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void theDailyLoginPointShowsInMyPoints() {
        // Signing in is the day's first start, which earns the point.
        MallMainActivity mall = Screens.signInToTheMall("13700003201");
        Screens.openTab(mall, R.id.rb_mallmine);
        TextView points = mall.findViewById(R.id.tv_myGoods);
        // The point count arrives after the tab loads, so it is waited for.
        Screens.await(() -> "1".contentEquals(points.getText()));
        assertEquals("1", points.getText().toString());

        Screens.tap(mall, R.id.rl_myGoods);
        // The points screen is built from the intent that tapping rl_myGoods started.
        MineIntegralActivity mine = Robolectric.buildActivity(MineIntegralActivity.class, Screens.nextScreen(mall)).setup().get();
        TextView total = mine.findViewById(R.id.tv_integral);
        // The screen's total also waits for its own load.
        Screens.await(() -> "1".contentEquals(total.getText()));
        assertEquals("1", total.getText().toString());
        // Swiped to the history tab.
        ((ViewPager) mine.findViewById(R.id.vp_integral)).setCurrentItem(1);
        // Row 0 is the newest record, the login that earned the point.
        View record = Screens.row(mine.findViewById(R.id.svr_integralDetail), 0);
        assertEquals("每日登录", ((TextView) record.findViewById(R.id.tv_integralTitle)).getText().toString());
        // The record shows the point as +1.
        assertEquals("+1", ((TextView) record.findViewById(R.id.tv_integralValue)).getText().toString());
    }

    /** The tasks tab: the day's login shows done, and the real-name task opens the ID-card form. */
    @Test
    public void theRealNameTaskOpensTheIdCardForm() {
        MallMainActivity mall = Screens.signInToTheMall("13700003202");
        // The points screen is built from the intent that tapping rl_myGoods on the Mine tab
        // starts, through Screens.fromMine.
        MineIntegralActivity mine = Robolectric.buildActivity(MineIntegralActivity.class, Screens.fromMine(mall, R.id.rl_myGoods)).setup().get();
        View tasks = mine.findViewById(R.id.svr_integralTask);
        // The tasks tab lists exactly four tasks.
        assertEquals(4, Screens.rows(tasks));
        // The login task is done for the day, so its button says to come back tomorrow.
        assertEquals("明日再来", Screens.text(Screens.row(tasks, 0), R.id.tv_button));
        View realName = Screens.row(tasks, 1);
        assertEquals("实名认证", Screens.text(realName, R.id.tv_taskName));
        // Tapping the real-name task's root opens the ID-card form.
        Screens.tap(realName.findViewById(R.id.ll_PastureRoot));
        assertEquals(IDCardAuthenticationActivity.class.getName(), Screens.nextScreen(mine).getComponent().getClassName());
    }
}
