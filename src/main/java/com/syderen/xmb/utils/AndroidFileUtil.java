/*
 * Maps a file name to a MIME type through Android's MimeTypeMap.
 */
package com.syderen.xmb.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * The MIME type a viewer app is asked to open a downloaded file (its path or name) with, from its
 * extension; an unknown one gives any type.
 */
public class AndroidFileUtil {

    public static String getMIMEtype(String name) {
        // Only the text after the last dot counts, and it is lower-cased, so "report.PDF" is
        // looked up as "pdf". The name must not be null.
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
