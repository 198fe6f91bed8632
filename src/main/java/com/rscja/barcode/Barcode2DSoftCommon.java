/*
 * Keeps scanner on/off, camera and flashlight state values in shared stores that other processes
 * can read. The static methods use small single-line text files on external storage, while the
 * *New instance methods use Settings.Global together with system properties. Each read method
 * returns -1 when no value is stored or it cannot be parsed, so callers must treat -1 as
 * "unknown". ReadMTKScanType returns the first line of a proc file as raw text.
 */
package com.rscja.barcode;

import android.content.Context;
import android.os.Environment;
import android.os.SystemProperties;
import android.provider.Settings;
import android.util.Log;

import com.rscja.utility.StringUtility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class Barcode2DSoftCommon {

    private static boolean debug = StringUtility.DEBUG;
    private static String TAG = StringUtility.TAG + "SoftCommon";

    public static boolean isMTK = true; // 默认是MTK平台

    public static int CameraID = 1; // 扫描头前后摄像头
    public static boolean isIris = false; // 华锐扫描头

    //以后禁用该文件
    @Deprecated
    public static String ScannerCameraIdFile = Environment.getExternalStorageDirectory() + File.separator + ".2DScannerId";
    @Deprecated
    public static String CameraStateFile = Environment.getExternalStorageDirectory() + File.separator + ".2DScannerCameraState";
    @Deprecated
    public static String ScannerStateFile = Environment.getExternalStorageDirectory() + File.separator + ".2DScannerState";

    /**
     * Only the *New methods use this; if it is null, each of them throws a NullPointerException on
     * getContentResolver.
     */
    private Context context = null;

    /**
     * The *New methods read and write through this context.
     */
    public Barcode2DSoftCommon(Context context) {
        this.context = context;
    }

    /**
     * 新的扫描头的开关存入 Settings.Global 和 systemProperties 中
     */
    public void writeScannerStateNew(int status) {
        // The same value goes to both stores so a reader of either one sees it; the property holds
        // its decimal text, so a status of 1 becomes "1".
        Settings.Global.putInt(context.getContentResolver(), "rscja.Scanner", status);
        SystemProperties.set("persist.sys.rscja.scan", status + "");
    }


    /**
     * @param status =0 关闭 status=1 开启
     */
    public static void writeScannerState(int status) {
        // When the file is missing it is created and then made world readable and writable through
        // chmod; failures here are only printed, and the write below is still attempted.
        File file = new File(ScannerStateFile);
        if (!file.exists()) {
            try {
                file.createNewFile();
                String command = "chmod 0666 " + ScannerStateFile;
                Runtime.getRuntime().exec(command);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FileOutputStream writer = null;
        try {
            writer = new FileOutputStream(file);
            // One decimal number and a newline, the single-line form that readLine and parseInt in
            // readCameraState expect.
            String content = status + "\n";
            byte[] byteArray = content.getBytes();
            writer.write(byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                writer.close();
            } catch (Exception e) {
            }
        }
    }

    public int readCameraStateNew() {
        int state = -1;
        // The Settings value wins, and the property is read only when the setting is absent or
        // holds -1; if both are missing the result is -1.
        state = Settings.Global.getInt(context.getContentResolver(), "rscja.Camera", -1);
        if (state == -1) {
            state = SystemProperties.getInt("persist.sys.rscja.camera", -1);
        }
        return state;
    }


    /**
     * 异常情况返回-1 正常情况返回 0,1，表示摄像头状态
     */
    @Deprecated
    public static int readCameraState() {
        File file = new File(CameraStateFile);
        // A missing file returns -1 before any stream is opened.
        if (!file.exists()) {
            return -1;
        }
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        int status = -1;
        try {
            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis);
            br = new BufferedReader(isr);
            String c = br.readLine();
            // An empty file makes readLine return null and parseInt throw, and so does a
            // non-numeric line; in both cases status stays -1.
            status = Integer.parseInt(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
                isr.close();
                br.close();
            } catch (Exception e) {
            }
        }
        return status;
    }

    public int readFlashlightStateNew() {
        int state = -1;
        // Same lookup order as readCameraStateNew: Settings first, then the property, then -1.
        state = Settings.Global.getInt(context.getContentResolver(), "rscja.Flashlight", -1);
        if (state == -1) {
            state = SystemProperties.getInt("persist.sys.rscja.flashlight", -1);
        }
        return state;
    }

    public static String ReadMTKScanType() {
        String uid = "";
        Log.i(TAG, "-------ReadMTKScanType----------");
        FileInputStream is = null;
        InputStreamReader isreader = null;
        BufferedReader bf = null;
        try {
            File file = new File("/proc/wtk_cameraInfo");
            // If the file is absent, uid stays the empty string; if it is empty, readLine returns
            // null and null is returned. A read error is logged and whatever uid held is returned.
            if (file.exists()) {
                is = new FileInputStream("/proc/wtk_cameraInfo");
                isreader = new InputStreamReader(is);
                bf = new BufferedReader(isreader, 4096);
                uid = bf.readLine();
                Log.i(TAG, "ReadMTKScanType:" + uid);
            }
        } catch (Exception ex) {
            Log.i(TAG, "-------ReadMTKScanType----------ex=" + ex.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (is != null) {
                    isreader.close();
                }
                if (is != null) {
                    bf.close();
                }
            } catch (Exception e) {
            }
        }

        return uid;
    }

}
