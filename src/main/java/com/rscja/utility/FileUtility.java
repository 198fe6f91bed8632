/*
 * One static helper opens a file stream, writes a string and reports success as a boolean.
 */
package com.rscja.utility;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes control values to device files (sysfs nodes of LEDs and scanners).
 */
public class FileUtility {

    /**
     * Writes data to the file to the file; false when the file can't be opened or written.
     */
    public static boolean WriteFile(File file, String data, boolean append) {
        FileOutputStream out = null;
        try {
            // With append false, the file is truncated first.
            out = new FileOutputStream(file, append);
            out.write(data.getBytes());
            out.flush();
            return true;
        } catch (Exception e) {
            LogUtility.myLogErr("DeviceAPI_FileUtility", "WriteFile " + file + " err:" + e.getMessage());
            return false;
        } finally {
            // A failing close is ignored, so it never turns a written true into false. Null data
            // throws inside the try and gives false.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
