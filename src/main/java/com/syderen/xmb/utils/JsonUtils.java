/*
 * Reads a text asset into one string. Line breaks are dropped because readLine strips them, and
 * the result is trimmed. An I/O error returns an empty string rather than partial text.
 */
package com.syderen.xmb.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonUtils {

    public static String getJson(Context context,String filename) {

        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try
        {
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(filename)));
            String next = null;
            while ((next = br.readLine()) != null) {
                sb.append(next);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            sb.delete(0, sb.length());
        }
        return sb.toString().trim();
    }
}
