package com.imagealgorithmlab.barcode;

import android.content.Context;

/**
 * Stand-in for the CoAsia (IA) native decode engine. No engine is here: it has no licence, no
 * symbologies and no versions, and refuses every setting.
 */
public class DecodeEngine {

    public static void init(Context context, String licenseKey) {
    }

    public static boolean setCodeTypeOnAndOff(String codeType, int onOff) {
        return false;
    }

    public static SymbologySettingItem[] GetCodeTypeList() {
        return new SymbologySettingItem[0];
    }

    public static void setScanner(int scanner) {
    }

    public static String getAEVersion() {
        return "";
    }

    public static String getDecodeLibVersion() {
        return "";
    }
}
