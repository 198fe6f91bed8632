/*
 * Finds out the barcode scan head's model and brand and caches them in static fields. The two
 * getters run HardwareType only while their cached value is empty. HardwareType first sorts the
 * chip platform by system properties. On mtk only, it matches substrings of the string from
 * Barcode2DSoftCommon.ReadMTKScanType against an ordered chain of markers. Any non-mtk platform
 * stores "Unknown" for both values, which also stops any further detection.
 */
package com.rscja.barcode;

import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;

import com.rscja.utility.LogUtility;

public class Barcode2DSHardwareInfo {
    private static String TAG = "DeviceAPI_2DSHardwareInfo";
    // 扫描头设备型号
    private static String current_hardware_type = "";
    // 扫描头设备品牌
    private static String currentManufactor = "";

    /**
     * 设置 hardware type
     */
    private static void setCurrentHardwareType(String s) {
        current_hardware_type = s;
    }

    /**
     * Lazy lookup: an empty value means detection has not produced a result yet, so HardwareType
     * runs again. On mtk with no matching marker the field stays empty, and every call repeats the
     * detection and its logging.
     */
    public static String getCurrentHardwareType() {
        if (TextUtils.isEmpty(current_hardware_type)) {
            HardwareType();
        }
        return current_hardware_type;
    }

    public final static String Model_HONYWELL_N6703 = "N6703";
    public final static String Model_HONYWELL_6603 = "N6603";
    public final static String Model_HONYWELL_3601 = "HONYWELL_3601";
    public final static String Model_HONYWELL_3603 = "HONYWELL_3603";

    public final static String Model_MOBYDATA_E3200 = "e3200";

    public final static String Model_IA_100S = "ia100s";
    public final static String Model_IA_400S = "IA_400S";

    public final static String Model_DL_CM60 = "CM60";

    public final static String Model_IDATA_DS7000 = "ds7000p";

    // moto
    public final static String Model_MOTO_4710 = "SE4710";
    public final static String Model_MOTO_4750 = "SE4750";
    public final static String Model_MOTO_4770 = "SE4770";
    public final static String Model_MOTO_4720 = "SE4720";
    public final static String Model_MOTO_2100 = "SE2100";
    public final static String Model_MOTO_4850 = "SE4850";


    public final static String MANUFACTOR_IA = "COASIA";
    public final static String MANUFACTOR_HONYWELL = "HONYWELL";
    public final static String MANUFACTOR_IDATA = "IDATA";
    public final static String MANUFACTOR_MOBYDATA = "MOBYDATA";
    public final static String MANUFACTOR_ZEBRA = "Zebra";
    public final static String MANUFACTOR_NEWLAND = "NEWLAND";

    public static String unknown = "Unknown";

    private static void setCurrentHardwareManufactor(String manufactor) {
        currentManufactor = manufactor;
    }

    /**
     * Uses the same HardwareType as getCurrentHardwareType, so calling either one fills both
     * fields at once.
     */
    public static String getCurrentHardwareManufactor() {
        if (TextUtils.isEmpty(currentManufactor)) {
            HardwareType();
        }
        return currentManufactor;
    }


    // 根据系统属性判断芯片平台: mtk / qcom / unknown
    public static String getPlatform(){
        // Returns "mtk", "qcom" or "unknown". The mtk tests run first, so a device whose
        // properties match both groups is reported as mtk, and only the egl property is compared
        // without lowercasing. For example, a board platform of "MT6762" lowercases to contain
        // "mt67" and gives "mtk".
        String hardwareEGL =SystemProperties.get("ro.hardware.egl");
        String hardware =SystemProperties.get("ro.hardware");
        String bootHardware =SystemProperties.get("ro.boot.hardware");
        String platform =SystemProperties.get("ro.board.platform");
        String chipName = "unknown";
        if (hardwareEGL.contains("mtk") || hardware.toLowerCase().contains("mt67") || bootHardware.toLowerCase().contains("mt67") || platform.toLowerCase().contains("mt67")) {
            chipName = "mtk";
        } else if (hardware.toLowerCase().contains("msn") || bootHardware.toLowerCase().contains("qcom") || platform.toLowerCase().contains("qcom")) {
            chipName = "qcom";
        } else {
            chipName = "unknown";
        }
        return chipName;
    }


    private static void HardwareType() {
        Log.e(TAG, "-----平台-------" + getPlatform());
        // getPlatform is called again here instead of reusing the logged value; only an mtk result
        // leads to reading the scan type.
        if (getPlatform().contains("mtk")) {
            String result = Barcode2DSoftCommon.ReadMTKScanType();
            LogUtility.myLogV(TAG, "-----HardwareType result=" + result);
            // When several markers appear, branch order decides: the first matching contains test
            // wins. For example, a string holding both "6603" and "4750" gives N6603 with
            // HONYWELL.
            if (result.contains("6603") || result.contains("hsm")) {
                setCurrentHardwareType(Model_HONYWELL_6603);
                setCurrentHardwareManufactor(MANUFACTOR_HONYWELL);
            } else if (result.contains("3601")
            ) {
                setCurrentHardwareType(Model_HONYWELL_3601);
                setCurrentHardwareManufactor(MANUFACTOR_HONYWELL);
            } else if (result.contains("4710") || result.contains("se47xx")) {
                setCurrentHardwareType(Model_MOTO_4710);
                setCurrentHardwareManufactor(MANUFACTOR_ZEBRA);
            } else if (result.contains("4750")
            ) {
                setCurrentHardwareType(Model_MOTO_4750);
                setCurrentHardwareManufactor(MANUFACTOR_ZEBRA);
            } else if (result.contains("4770")
            ) {
                setCurrentHardwareType(Model_MOTO_4770);
                setCurrentHardwareManufactor(MANUFACTOR_ZEBRA);
            } else if (result.contains("2100")
            ) {
                setCurrentHardwareType(Model_MOTO_2100);
                setCurrentHardwareManufactor(MANUFACTOR_ZEBRA);
            } else if (result.contains("FrontCamera:ialengmipiraw")) {
                setCurrentHardwareType(Model_IA_400S);
                setCurrentHardwareManufactor(MANUFACTOR_IA);
            } else if (result.contains("ialeng166s_mipi_raw")) {
                Log.v(TAG, "-----166s");
                setCurrentHardwareType(Model_IA_100S);
                setCurrentHardwareManufactor(MANUFACTOR_IA);
            } else if (result.contains("ialeng181s_mipi_raw")) {
                Log.v(TAG, "-----181s");
                setCurrentHardwareType(Model_IA_100S);
                setCurrentHardwareManufactor(MANUFACTOR_IA);
            }else if (result.contains("ialeng171s_mipi_raw")) {
                Log.v(TAG, "-----171s");
                setCurrentHardwareType(Model_IA_100S);
                setCurrentHardwareManufactor(MANUFACTOR_IA);
            } else if (result.contains("ialeng418s_mipi_raw")) {
                Log.v(TAG, "-----418s");
                setCurrentHardwareType(Model_IA_400S);
                setCurrentHardwareManufactor(MANUFACTOR_IA);
            } else if (result.contains("ialeng_mipi_raw")) {
                Log.v(TAG, "-----ia other");
                setCurrentHardwareType(Model_IA_400S);
                setCurrentHardwareManufactor(MANUFACTOR_IA);
            }   else if (result.contains("cm60_mipi_raw")) {
                Log.v(TAG, "-----cm60");
                setCurrentHardwareType(Model_DL_CM60);
                setCurrentHardwareManufactor(MANUFACTOR_NEWLAND);
            } else {
                Log.v(TAG, "---unknown");
            }

        } else {
            // Storing "Unknown" instead of leaving the fields empty lets the getters' emptiness
            // check pass, so detection runs only once on these platforms.
            setCurrentHardwareType(unknown);
            setCurrentHardwareManufactor(unknown);
            Log.e(TAG, "-----非MTK平台-------");
        }
        LogUtility.myLogV(TAG, "-----HardwareType 扫描头类型=" + current_hardware_type);
        LogUtility.myLogV(TAG, "-----HardwareType 扫描头厂家=" + currentManufactor);
        Log.e(TAG, "-----HardwareType 扫描头类型=" + current_hardware_type);
        Log.e(TAG, "-----HardwareType 扫描头厂家=" + currentManufactor);
    }

    /**
     * True only for API levels N and N_MR1 (24 and 25); the helpers below likewise test for exact
     * SDK levels, not minimums.
     */
    private static boolean isAndroid7x() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
    }

    private static boolean isAndroid8x() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
    }

    private static boolean isAndroid9x() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P;
    }

    private static boolean isAndroid10x() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q;
    }
}
