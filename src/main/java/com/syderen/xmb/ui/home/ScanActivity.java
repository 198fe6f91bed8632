package com.syderen.xmb.ui.home;

/**
 * The legacy shell's scanner screen, the capture activity IntentIntegrator opens from the home and
 * Mine scan icons: the same capture screen as the mall's, under the name the legacy shell starts.
 */
public class ScanActivity extends com.syderen.xmb.ui.animal.activity.scan.ScanActivity {
}
