/*
 * Reads one typed value from the app's manifest meta-data Bundle. The Bundle is looked up again on
 * every call. A failed package lookup or an absent Bundle gives the caller's default.
 */
package com.syderen.eastbasemodule.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's <meta-data> values from the manifest; a missing key gives the default.
 */
public class MetaDataTool {

    /**
     * A NameNotFoundException for the app's own package becomes null, which every getter handles
     * as missing data.
     */
    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppMetaDataInt(Context context, String key, int defValue) {
        Bundle data = metaData(context);
        // Bundle.getInt also returns the default when the key holds a value of another type, such
        // as a string.
        return data == null ? defValue : data.getInt(key, defValue);
    }

    /**
     * An int written in the manifest (e.g. "1") is read as that number too.
     */
    public static float getAppMetaDataFloat(Context context, String key, float defValue) {
        Bundle data = metaData(context);
        if (data == null || !data.containsKey(key)) {
            return defValue;
        }
        Object value = data.get(key);
        // Example: an Integer 1 becomes 1.0f, while a String value falls back to defValue.
        return value instanceof Number ? ((Number) value).floatValue() : defValue;
    }

    public static String getAppMetaDataString(Context context, String key, String defValue) {
        Bundle data = metaData(context);
        // getString with a default returns defValue when the key is missing or its value is not a
        // string.
        return data == null ? defValue : data.getString(key, defValue);
    }
}
