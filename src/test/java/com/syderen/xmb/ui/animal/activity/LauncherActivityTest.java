package com.syderen.xmb.ui.animal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.LoginActivity;
import com.syderen.xmb.ui.animal.fragment.HomeFragment;
import com.syderen.xmb.ui.view.StretchScrollView;
import com.syderen.xmb.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app starts at its launcher, against the server stand-in (robolectric.properties names
 * StandInApp, which stores the stand-in's address in the app's URL setting). This is also the
 * app's start command: mvn -B -o test -Dtest=LauncherActivityTest
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** No one signed in: the splash reads the mourning-mode setting, counts 4 s down and opens the login screen. */
    @Test
    public void startsThroughTheSplashToTheLoginScreen() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Screens.await(() -> "0".equals(SpUtils.get(launcher, "mournModel", "")));
        assertEquals("0", SpUtils.get(launcher, "mournModel", ""));

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = Screens.nextScreen(launcher);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.bt_login_submit).isShown());
    }

    /** Signed in before (user id stored): the role check sends the user (role 0) to the mall, whose home tab shows. */
    @Test
    public void aSignedInUserStartsInTheMall() {
        Screens.signInToTheMall("13700000101");

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Screens.tap(launcher, R.id.tv);
        Intent next = Screens.nextScreen(launcher);
        assertEquals(MallMainActivity.class.getName(), next.getComponent().getClassName());
        MallMainActivity mall = Robolectric.buildActivity(MallMainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(mall.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeFragment && f.isVisible()));

        // a scroll up the home page, then a new drag with the page at its bottom: its first move does not jump the content
        StretchScrollView home = mall.findViewById(R.id.scroll_home);
        View content = home.getChildAt(0);
        int top = content.getTop();
        drag(home, MotionEvent.ACTION_DOWN, 400);
        drag(home, MotionEvent.ACTION_MOVE, 300);
        drag(home, MotionEvent.ACTION_UP, 300);
        home.scrollTo(0, content.getMeasuredHeight() - home.getHeight());
        drag(home, MotionEvent.ACTION_DOWN, 100);
        drag(home, MotionEvent.ACTION_MOVE, 110);
        assertEquals(top, content.getTop());
    }

    private static void drag(StretchScrollView view, int action, float y) {
        MotionEvent ev = MotionEvent.obtain(0, 0, action, 100, y, 0);
        view.onTouchEvent(ev);
        ev.recycle();
    }
}
