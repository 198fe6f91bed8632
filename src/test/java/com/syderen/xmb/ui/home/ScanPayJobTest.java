package com.syderen.xmb.ui.home;

import com.syderen.xmb.ui.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.zxing.client.android.Intents;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.recharge.PayScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The legacy home's scan item opens the scanner; a merchant's code it reads is decoded by the
 * server and opens scan-to-pay for that merchant; a code the server doesn't know is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ScanPayJobTest {

    private ShadowActivity.IntentForResult scan(MainActivity main) {
        // What the home screen started before (a pop-up notice) is not the scanner.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.right_iv_2).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        Screens.boundRow(menu.findViewById(R.id.rv), 0).findViewById(R.id.linear_root).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        // The scanner stays among the started screens too: a wait for the next one must not see it.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(ScanActivity.class.getName(), scanner.intent.getComponent().getClassName());
        return scanner;
    }

    @Test
    public void scannedMerchantCodeOpensScanToPay() {
        MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        ShadowActivity.IntentForResult scanner = scan(main);
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "XMBQR0001"));
        assertTrue(Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent pay = Screens.next(main, PayScanActivity.class);
        assertEquals("XMBQR0001", pay.getStringExtra("string"));
        assertEquals("锡林郭勒饲料直营店", pay.getStringExtra("other"));

        // the amount typed, the merchant's discount (95) shown, the cashier handed the order's pay page
        PayScanActivity screen = Screens.open(pay);
        // the discount is loaded behind the loading dialog: typed before it is back, no amount shows
        Screens.awaitOrFail(() -> !ShadowDialog.getLatestDialog().isShowing());
        Screens.type(screen, R.id.edit_amount, "200");
        assertEquals("190.00", Screens.text(screen.getWindow().getDecorView(), R.id.tv_account_no));
        Screens.tap(screen, R.id.tv_submit);
        Intent cashier = Screens.nextScreen(screen);
        assertEquals(com.syderen.payment.ui.WebActivity.class.getName(), cashier.getComponent().getClassName());
        assertTrue(cashier.getStringExtra("url").endsWith("&amount=190.00"));
    }

    @Test
    public void unknownCodeIsRefused() {
        MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        ShadowActivity.IntentForResult scanner = scan(main);
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "NOPE"));
        assertTrue(Screens.await(() -> "扫描的二维码不正确".equals(Screens.toast())));
    }
}
