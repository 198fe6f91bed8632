/*
 * Turns a GPIO-backed scan LED on or off by writing "1" or "0" to its sysfs brightness file via
 * FileUtility. All callers share one lazily created instance.
 */
package com.rscja.scanner.led;

import com.rscja.utility.FileUtility;
import com.rscja.utility.LogUtility;

import java.io.File;

@Deprecated
public class C66_smd450_90_ScanLed extends ScanLed {
    private static C66_smd450_90_ScanLed scanLed = null;
    final String C66LEDPath = "/sys/class/leds/gpio44-led/brightness";
    private File fileLED;

    /**
     * Nothing is written to the node here, so the LED stays as it was until the first on() or
     * off().
     */
    private C66_smd450_90_ScanLed() {
        fileLED = new File(C66LEDPath);
    }

    /**
     * The unlocked check is the fast path after creation; the second check inside the lock keeps
     * concurrent first calls to a single construction.
     */
    public static C66_smd450_90_ScanLed getScanLed() {
        if (scanLed == null) {
            synchronized (C66_smd450_90_ScanLed.class) {
                if (scanLed == null) {
                    scanLed = new C66_smd450_90_ScanLed();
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
        FileUtility.WriteFile(fileLED, on ? "1" : "0", false);
    }
}
