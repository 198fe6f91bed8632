/*
 * Static helpers that hide the soft keyboard and convert between objects and JSON, with a new Gson
 * for each call.
 */
package com.syderen.xmb.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Keyboard and JSON helpers.
 */
public class Tools {

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void closeInPut(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view still supplies the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String ObjectToString(Object object) {
        return new Gson().toJson(object);
    }

    public static <T> T StringToObject(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Converts parsed data (maps and lists from a generic reply) into the given type.
     */
    public static <T> T JsonDataToDataList(Object data, Type type) {
        Gson gson = new Gson();
        // Serialising and then parsing again turns Gson's generic maps and lists into typed
        // objects, e.g. a list of maps into a List of beans when given a TypeToken type.
        return gson.fromJson(gson.toJson(data), type);
    }
}
