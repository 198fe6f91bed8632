/*
 * Drives the blue scan LED through two sysfs nodes, a trigger node and a brightness node, kept in
 * an inner Led holder. The lazily created singleton's constructor writes the trigger node and then
 * calls off(), so the first caller finds the LED dark and its flag false. on() and off() write
 * "255" or "0" to the brightness node and then record the requested state in the Led.
 */
package com.rscja.scanner.led;

import android.graphics.Color;
import android.util.Log;

import com.rscja.utility.LogUtility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class C7X_6765_ScanLed extends ScanLed {
    private Led scan_led;
    private static C7X_6765_ScanLed scanLed;
    private static String TAG = "CW_C7X_6765_ScanLed";

    private final static String LED_Mode_PATH_BS = "/sys/class/leds/blue_scan/trigger";
    private final static String LED_BRIGHTNESS_PATH_BS = "/sys/class/leds/blue_scan/brightness";

    private C7X_6765_ScanLed() {
        scan_led = new Led(Color.BLUE, LED_BRIGHTNESS_PATH_BS, LED_Mode_PATH_BS);

        // The trigger node is written before the first off(), so every brightness write follows
        // the mode setup.
        setLedMode(scan_led);

        off();
    }

    public static C7X_6765_ScanLed getScanLed() {
        if (scanLed == null) {
            synchronized (C7X_6765_ScanLed.class) {
                if (scanLed == null)
                    scanLed = new C7X_6765_ScanLed();
            }
        }
        return scanLed;
    }

    /**
     * Writes the literal text "mode" to the Led's trigger node, and skips the write when no
     * trigger path was given; the boolean from writeFile is dropped.
     */
    static void setLedMode(Led led) {
        if (led.getModePath() != null) {
            writeFile(led.getModePath(), "mode");
        }
    }

    /**
     * FileWriter opens the node, replacing its contents, then the value is written and the writer
     * closed. Returns true on success; on any IOException, such as a missing or read-only node, it
     * logs and returns false.
     */
    static boolean writeFile(String filePath, String value) {
        File file = new File(filePath);
        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            writer.write(value);
            Log.d(TAG, "writer: " + value);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "write fail");
            return false;
        }
        return true;
    }

    @Override
    public void on() {
        LogUtility.myLogInfo(TAG, "on()");
        writeFile(scan_led.getNodePath(), "255");
        // The write result is not checked, so isOn records what was asked for rather than whether
        // the node accepted it.
        scan_led.setIsOn(true);
    }

    @Override
    public void off() {
        LogUtility.myLogInfo(TAG, "off()");
        writeFile(scan_led.getNodePath(), "0");
        scan_led.setIsOn(false);
    }

    /**
     * Holds one LED's colour, brightness path, trigger path and on/off flag; the flag starts at
     * false.
     */
    private class Led {
        private int color;
        private String nodePath;
        private String modePath;
        private Boolean isOn;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getNodePath() {
            return nodePath;
        }

        public void setNodePath(String nodePath) {
            this.nodePath = nodePath;
        }

        public String getModePath() {
            return modePath;
        }

        public void setModePath(String modePath) {
            this.modePath = modePath;
        }

        public Boolean getIsOn() {
            return isOn;
        }

        public void setIsOn(Boolean on) {
            isOn = on;
        }

        public Led(int color, String nodePath, String modePath) {
            this.color = color;
            this.nodePath = nodePath;
            this.modePath = modePath;
            this.isOn = false;
        }

    }

}
