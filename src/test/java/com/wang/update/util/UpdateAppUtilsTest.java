/*
 * Runs UpdateAppUtils' builder with fixed check and download settings and a given server version.
 * It then runs the main looper and inspects the latest AlertDialog Robolectric recorded. Equal,
 * older and padded version strings must offer nothing, so 1.0.0 counts as equal to 1.0, while 1.10
 * counts as newer than 1.0. Accepting the offer must queue exactly one DownloadManager request for
 * the APK URL. A forced update shows a dialog that cannot be cancelled and has no visible decline
 * button.
 */
package com.wang.update.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The version check the home and settings screens run (the installed version here is 1.0): only a
 * newer server version offers the update, and accepting it hands the APK link to DownloadManager.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppUtilsTest {
    private static final String APK = "https://example.invalid/app-release.apk";

    private static void check(Activity activity, String serverVersion, boolean force) {
        UpdateAppUtils.from(activity).checkBy(1001).serverVersionName(serverVersion).updateInfo("修复问题")
                .apkPath(APK).isForce(force).downloadBy(1003).update();
        // The dialog may be posted to the main thread, so the looper is idled before the test
        // looks for it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sameOrOlderVersionOffersNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        check(activity, "1.0", false);
        check(activity, "0.9.9", false);
        check(activity, "1.0.0", false);
        // Null here means none of the three checks showed a dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsTheApk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        check(activity, "1.10", false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // A non-forced offer can be dismissed with back.
        assertTrue(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request is only queued once the looper has run the click's work.
        ShadowLooper.idleMainLooper();
        ShadowDownloadManager dm = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        assertEquals(APK, shadowOf(dm.getRequest(0)).getUri().toString());
    }

    @Test
    public void forcedUpdateCannotBeDeclined() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        check(activity, "2.0", true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // The negative button exists but is not shown.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }
}
