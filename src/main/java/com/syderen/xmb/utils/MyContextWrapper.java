/*
 * Builds a context whose resources follow a chosen locale. wrap copies the current configuration
 * so that only the locale changes, then wraps the context created from that copy.
 */
package com.syderen.xmb.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources use the given language (the app's zh / mn switch).
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        // Copied so that the base context's own configuration object is left unmodified.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new MyContextWrapper(context.createConfigurationContext(configuration));
    }
}
