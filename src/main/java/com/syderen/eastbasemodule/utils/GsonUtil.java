/*
 * Converts between JSON text and objects through one shared Gson with default settings.
 */
package com.syderen.eastbasemodule.utils;

import com.google.gson.Gson;

public class GsonUtil {

    /**
     * Gson instances are thread-safe, so one static copy serves all callers.
     */
    private static final Gson GSON = new Gson();

    public static <T> T GsonToObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String GsonToString(Object object) {
        return GSON.toJson(object);
    }
}
