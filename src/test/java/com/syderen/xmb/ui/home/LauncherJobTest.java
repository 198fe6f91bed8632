/*
 * Runs LauncherActivity under different saved states and follows where it routes. With no saved
 * choice it goes to the legacy home, fetches the record types and guards Mine behind a login. A
 * saved enterprise choice and a phone lead to the enterprise home, after the splash countdown or
 * straight away when there is no splash picture. A saved choice of -1 shows a chooser. The
 * SharedPreferences keys login_type, phone and launcher_url are written before the launcher is
 * built, because it reads them at setup.
 */
package com.syderen.xmb.ui.home;

import com.syderen.xmb.ui.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.enterprise.EnterpriseMainActivity;
import com.syderen.xmb.ui.login.LoginActivity;
import com.yang.library.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The legacy launcher leads to the legacy home, or to the enterprise branch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LauncherJobTest {

    @Before
    public void setUp() {
        // SPConfig holds static state that outlives a single test, so the login token and the
        // record-type cache are reset for each one.
        SPConfig.USER_TOKEN = "";
        SPConfig.RECORD_TYPES = null;
    }

    @Test
    public void launcherOpensTheHomeWithItsFirstTabAndCachesRecordTypes() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The home must already have been started by setup, before any countdown has run.
        Intent home = Screens.next(launcher, MainActivity.class);
        // The splash's countdown, run out, does not start the home a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The record-type list the launcher asks for is cached for the record screens.
        assertTrue(Screens.await(() -> SPConfig.RECORD_TYPES != null && !SPConfig.RECORD_TYPES.isEmpty()));

        MainActivity main = Screens.start(MainActivity.class, home);
        // The first tab's fragment is added and visible on opening.
        assertTrue(main.mMainPageFragment.isAdded());
        assertEquals(View.VISIBLE, main.mMainPageFragment.getView().getVisibility());
        // Cart and Mine need a login: tapping Mine while logged out asks for it.
        main.findViewById(R.id.rb_mine).performClick();
        // next() fails unless the login screen is what Mine started.
        Screens.next(main, LoginActivity.class);
    }

    @Test
    public void enterpriseUserWithASavedPhoneGoesToTheEnterpriseHome() {
        // Login type 1 with a saved phone marks an enterprise user.
        SPUtils.put(RuntimeEnvironment.getApplication(), "login_type", 1);
        SPUtils.put(RuntimeEnvironment.getApplication(), "phone", "13900000000");
        SPUtils.put(RuntimeEnvironment.getApplication(), "launcher_url", "http://img/x.png");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The splash counts down 4 s, then routes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(Screens.next(launcher, EnterpriseMainActivity.class));
    }

    @Test
    public void enterpriseUserWithNoSplashPictureGoesStraightToTheEnterpriseHome() {
        SPConfig.LOGIN_TYPE = 0; // as a new process starts
        SPUtils.put(RuntimeEnvironment.getApplication(), "login_type", 1);
        SPUtils.put(RuntimeEnvironment.getApplication(), "phone", "13900000000");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // With no launcher_url there is no splash to wait for, so routing happens during setup.
        assertNotNull(Screens.next(launcher, EnterpriseMainActivity.class));
    }

    @Test
    public void storedChoiceOfMinusOneShowsTheChooser() {
        // -1 stored as the choice makes the launcher show the chooser instead of routing.
        SPUtils.put(RuntimeEnvironment.getApplication(), "login_type", -1);
        SPUtils.put(RuntimeEnvironment.getApplication(), "launcher_url", "http://img/x.png");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The enterprise button must be visible before it is tapped.
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.tv_enterprise).getVisibility());
        launcher.findViewById(R.id.tv_enterprise).performClick();
        Screens.next(launcher, LoginActivity.class);
        // Choosing enterprise sets SPConfig.LOGIN_TYPE to 1 before the login screen opens.
        assertEquals(1, SPConfig.LOGIN_TYPE);
    }
}
