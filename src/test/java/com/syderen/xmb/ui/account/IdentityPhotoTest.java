package com.syderen.xmb.ui.account;

import static com.syderen.xmb.ui.Screens.newPhone;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.signInToTheLegacyHome;
import static com.syderen.xmb.ui.Screens.tap;
import static com.syderen.xmb.ui.Screens.toastShown;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * J05 (L): from the Mine tab's prompt, the ID card's front is photographed and cropped; it is
 * uploaded and the server's recognition finds nothing, so the screen asks for a proper scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class IdentityPhotoTest {

    @Test
    public void anUnrecognisedCardPhotoAsksForAProperScan() throws Exception {
        com.syderen.xmb.ui.home.MainActivity main = signInToTheLegacyHome(newPhone());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget).performClick();
        CertificationActivity cert = open(next(main, CertificationActivity.class));
        tap(cert, R.id.iv_front_top);
        // The camera app writes its photo where the capture asks, the crop screen its crop.
        Intent capture = shadowOf(cert).getNextStartedActivityForResult().intent;
        while (!android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) {
            // earlier screens' starts, still queued
            capture = shadowOf(cert).getNextStartedActivityForResult().intent;
        }
        File photo = new File(cert.getExternalCacheDir(), ((Uri) capture.getParcelableExtra("output")).getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(cert).receiveResult(capture, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult crop = shadowOf(cert).getNextStartedActivityForResult();
        while (!"com.android.camera.action.CROP".equals(crop.intent.getAction())) {
            crop = shadowOf(cert).getNextStartedActivityForResult();
        }
        Files.copy(photo.toPath(), new File(cert.getExternalCacheDir(), ((Uri) crop.intent.getParcelableExtra("output")).getLastPathSegment()).toPath());
        shadowOf(cert).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertTrue(toastShown("请正确扫描身份证正面"));
    }
}
