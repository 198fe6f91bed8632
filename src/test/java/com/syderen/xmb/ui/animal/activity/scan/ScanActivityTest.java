/*
 * Checks that the mall home page opens the scanner and routes what it read. openScanner grants the
 * camera permission, taps the scan icon and returns the scanner intent. Each test then hands the
 * mall a result for that intent through receiveResult, built by scanned(), as if the scanner had
 * returned. The outcome is read from the next screen the mall starts or from its latest toast.
 */
package com.syderen.xmb.ui.animal.activity.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.syderen.xmb.R;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.AuthenticationActivity;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Scan a QR code from the home page: the scanner opens, and the mall routes what it read. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * A plain page path. The test Base64-encodes it in UTF-8 as the code's jumpUrl and expects the
     * web screen to get it back decoded, unchanged.
     */
    private static final String CHECK_IN_PAGE = "path=checkIn?factoryId=12";

    /** A factory check-in code read by a verified user opens its (Base64-coded) page. */
    @Test
    public void scansAFactoryCheckInCode() throws Exception {
        MallMainActivity mall = Screens.verifiedMall("13700001601");
        Intent scan = openScanner(mall);

        shadowOf(mall).receiveResult(scan, Activity.RESULT_OK, scanned(
                "{\"type\":\"MES_CHECK_IN\",\"jumpUrl\":\"" + Base64.getEncoder().encodeToString(CHECK_IN_PAGE.getBytes(StandardCharsets.UTF_8)) + "\"}"));
        Intent page = Screens.nextScreen(mall);
        assertEquals(WebViewH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(CHECK_IN_PAGE, page.getStringExtra(IntentConfig.INTENT_WEB_URL));
    }

    /** The payload decides the route: check-in needs real-name verification; an unknown code is refused. */
    @Test
    public void routesByWhatWasRead() {
        MallMainActivity mall = Screens.signInToTheMall("13700001602");
        Intent scan = openScanner(mall);
        // The user here is signed in but not verified, so a check-in code leads to the
        // authentication screen; the empty jumpUrl is never opened.
        shadowOf(mall).receiveResult(scan, Activity.RESULT_OK, scanned("{\"type\":\"MES_CHECK_IN\",\"jumpUrl\":\"\"}"));
        assertEquals(AuthenticationActivity.class.getName(), Screens.nextScreen(mall).getComponent().getClassName());

        // The same scanner intent is answered again, this time with text that is not a JSON object
        // of a known type, and a toast refuses it.
        shadowOf(mall).receiveResult(scan, Activity.RESULT_OK, scanned("6901234567892"));
        assertTrue(ShadowToast.showedToast("无法识别该二维码"));
    }

    /** Taps the home page's scan icon (camera allowed) and starts the scanner it asks for. */
    private static Intent openScanner(MallMainActivity mall) {
        // The permission is granted before the tap, so no permission request stands between the
        // tap and the scanner.
        shadowOf(mall.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(mall, R.id.iv_scan);
        Intent scan = Screens.nextScreen(mall);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // The scanner's viewfinder view must be showing once it is set up.
        assertTrue(scanner.findViewById(R.id.dbv_custom).isShown());
        return scan;
    }

    /** What the scanner hands back for a read code. */
    private static Intent scanned(String contents) {
        // Uses the action and extra keys of the ZXing scan intent, which is the form the mall
        // reads its result in.
        return new Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", contents)
                .putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
    }
}
