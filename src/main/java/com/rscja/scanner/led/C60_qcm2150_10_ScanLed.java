/*
 * Switches one scan LED by writing "1" or "0" to a fixed sysfs brightness node through
 * FileUtility. A lazily built singleton holds that node as a File, and on() and off() each log,
 * then call ledSwitch.
 */
package com.rscja.scanner.led;

import com.rscja.utility.FileUtility;
import com.rscja.utility.LogUtility;

import java.io.File;

@Deprecated
public class C60_qcm2150_10_ScanLed extends ScanLed {
    private static C60_qcm2150_10_ScanLed scanLed = null;
    private final String LED_SCAN = "/sys/devices/platform/soc/soc:qcom,gpio-leds/leds/scan/brightness";
    private File fileLED;

    private C60_qcm2150_10_ScanLed() {
        fileLED = new File(LED_SCAN);
    }

    public static C60_qcm2150_10_ScanLed getScanLed() {
        // The outer check avoids locking once the instance exists; the inner check under the lock
        // stops two racing first callers from each creating one.
        if (scanLed == null) {
            synchronized (C60_qcm2150_10_ScanLed.class) {
                if (scanLed == null) {
                    scanLed = new C60_qcm2150_10_ScanLed();
                }
            }
        }
        return scanLed;
    }

    @Override
    public void on() {
        LogUtility.myLogInfo(TAG, "on()");
        ledSwitch(true);
    }

    @Override
    public void off() {
        LogUtility.myLogInfo(TAG, "off()");
        ledSwitch(false);
    }

    private void ledSwitch(boolean on) {
        FileUtility.WriteFile(fileLED, on?"1":"0", false);
    }
}
