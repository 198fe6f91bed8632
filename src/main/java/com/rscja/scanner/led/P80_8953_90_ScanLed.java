/*
 * Lights or clears the blue LED by writing "255" or "0" to its sysfs brightness file through
 * FileUtility, through one lazily created shared instance.
 */
package com.rscja.scanner.led;

import com.rscja.utility.FileUtility;
import com.rscja.utility.LogUtility;

import java.io.File;

@Deprecated
public class P80_8953_90_ScanLed extends ScanLed {
    private static P80_8953_90_ScanLed scanLed = null;
    final String P80LEDPath = "/sys/class/leds/blue/brightness";
    private File fileLED;

    private P80_8953_90_ScanLed() {
        fileLED = new File(P80LEDPath);
    }

    /**
     * The first check skips the lock after creation; rechecking inside the lock lets only one of
     * several racing first callers construct it.
     */
    public static P80_8953_90_ScanLed getScanLed() {
        if (scanLed == null) {
            synchronized (P80_8953_90_ScanLed.class) {
                if (scanLed == null) {
                    scanLed = new P80_8953_90_ScanLed();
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
        // Unlike the other FileUtility-based LEDs, on here writes full brightness "255" rather
        // than "1"; off still writes "0".
        FileUtility.WriteFile(fileLED, on?"255":"0", false);
    }
}
