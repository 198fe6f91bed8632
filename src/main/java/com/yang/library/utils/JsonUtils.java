/*
 * Maps JSON text onto a given class with a fresh Gson, or reads a reply's data field as an int.
 */
package com.yang.library.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonUtils {

    public static <T> T gson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * The int a reply carries as its "data"; 0 when there is none.
     */
    public static int getJsonInt(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        JsonElement data = object.get("data");
        // Absent data, JSON null, an object or an array all give 0; string data such as "5" parses
        // to 5.
        return data == null || !data.isJsonPrimitive() ? 0 : data.getAsInt();
    }
}
