/*
 * Finds a local file path for a Uri by passing the shared context from LibUtils to the inherited
 * lookup.
 */
package com.syderen.xmb.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.syderen.xmb.base.toast.LibUtils;

/**
 * A local file path for a picked Uri: com.wang.takephoto's UriUtils, with the app's context.
 */
public class UriUtils extends com.wang.takephoto.uitl.UriUtils {

    /**
     * Before the app has a context only a file Uri (or one without a scheme) gives its path.
     */
    public static String getFilePath(Uri uri) {
        Context context = LibUtils.sContext();
        if (context == null) {
            // A Uri with no scheme is treated as a plain path, e.g. /sdcard/a.jpg.
            boolean file = uri != null && (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme()));
            // Content Uris give null here, and so does a null Uri.
            return file ? uri.getPath() : null;
        }
        return getFilePath(uri, context);
    }
}
