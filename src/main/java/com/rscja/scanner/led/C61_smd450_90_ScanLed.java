/*
 * Turns a GPIO-backed scan LED on or off by writing "1" or "0" to its sysfs brightness file
 * through FileUtility, using one lazily created shared instance.
 */
package com.rscja.scanner.led;

import com.rscja.utility.FileUtility;
import com.rscja.utility.LogUtility;

import java.io.File;

@Deprecated
public class C61_smd450_90_ScanLed extends ScanLed {
    private static C61_smd450_90_ScanLed scanLed = null;
    final String C61LEDPath = "/sys/class/leds/gpio86-led/brightness";
    private File fileLED;

    /**
     * Only builds the File handle; nothing is written here, so the LED keeps whatever state it had
     * until on() or off() is first called.
     */
    private C61_smd450_90_ScanLed() {
        fileLED = new File(C61LEDPath);
    }

    public static C61_smd450_90_ScanLed getScanLed() {
        if (scanLed == null) {
            synchronized (C61_smd450_90_ScanLed.class) {
                if (scanLed == null) {
                    scanLed = new C61_smd450_90_ScanLed();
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
        // true maps to "1" and false to "0"; no other value ever reaches the node.
        FileUtility.WriteFile(fileLED, on ? "1" : "0", false);
    }
}
