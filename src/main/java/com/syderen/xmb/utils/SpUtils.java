/*
 * Reads and writes one private SharedPreferences file through the application context, so every
 * context reaches the same data. put picks the typed setter from the value's runtime type. get
 * converts a stored value to the type of the given default when the two differ.
 */
package com.syderen.xmb.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and user state (one SharedPreferences file), kept between launches.
 * get returns a value of the default's type; put stores by the value's type.
 */
public class SpUtils {

    public static final String FILE_NAME = "share_data";
    /**
     * Key of the server environment picked in the settings (0-4, or 5 for the addresses stored by
     * UPBaseUrlActivity). It is not NetConfig's LAST_NET_TYPE: UPBaseUrlActivity copies this value
     * there before storing 5 here.
     */
    public static final String NET_TYPE = "NET_TYPE";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Null removes the key. Any other type, such as a Double, is stored as its toString
            // text and later comes back as a String.
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (!sp.contains(key)) {
            // A missing key returns the default unchanged, even when the default is null.
            return defaultObject;
        }
        Object stored = sp.getAll().get(key);
        // No conversion happens when there is no default to go by, or when the stored value
        // already has the default's class.
        if (defaultObject == null || stored == null || defaultObject.getClass().isInstance(stored)) {
            return stored;
        }
        // A value stored under another type than the caller expects is read back as the caller's
        // type where it converts (e.g. an id stored as a number, read as a string).
        String text = stored.toString();
        try {
            if (defaultObject instanceof String) {
                return text;
            } else if (defaultObject instanceof Integer) {
                // E.g. "15" stored as text with a default of 0 returns 15; "abc" throws here, and
                // the default 0 is returned.
                return Integer.parseInt(text);
            } else if (defaultObject instanceof Long) {
                return Long.parseLong(text);
            } else if (defaultObject instanceof Float) {
                return Float.parseFloat(text);
            } else if (defaultObject instanceof Boolean) {
                // parseBoolean never throws: "true" in any letter case gives true, and any other
                // text gives false.
                return Boolean.parseBoolean(text);
            }
        } catch (NumberFormatException e) {
            return defaultObject;
        }
        // When the default is some other type, such as Double, the stored value is returned as it
        // is.
        return stored;
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void putNetType(Context context, int netType) {
        put(context, NET_TYPE, netType);
    }

    public static int getNetType(Context context) {
        // The result unboxes from an Integer, which get produces even when the setting was stored
        // as text.
        return (int) get(context, NET_TYPE, 0);
    }
}
