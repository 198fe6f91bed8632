/*
 * An OkHttp CookieJar backed by SharedPreferences. Each host's cookies are kept as a set of
 * Set-Cookie strings under the host name. They are merged by name on save, and parsed and filtered
 * on load. Without a context it keeps nothing and sends nothing.
 */
package com.yang.library.netutils.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * cookies 管理: keeps the cookies a host sets (in SharedPreferences, one set per host) and sends
 * the unexpired ones that match back with each request.
 */
public class NovateCookieManger implements CookieJar {

    private static final String PREFS = "Cookies_Prefs";
    private final SharedPreferences prefs;

    public NovateCookieManger(Context context) {
        prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (prefs == null || cookies.isEmpty()) {
            return;
        }
        // Copied because the set returned by getStringSet must not be modified.
        Set<String> stored = new HashSet<>(prefs.getStringSet(url.host(), new HashSet<String>()));
        for (Cookie cookie : cookies) {
            // A cookie with the same name replaces the stored one.
            for (String s : new ArrayList<>(stored)) {
                Cookie old = Cookie.parse(url, s);
                if (old == null || old.name().equals(cookie.name())) {
                    stored.remove(s);
                }
            }
            // The Set-Cookie form keeps the expiry, domain and path for Cookie.parse to read on
            // load.
            stored.add(cookie.toString());
        }
        // apply() writes in the background.
        prefs.edit().putStringSet(url.host(), stored).apply();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        if (prefs == null) {
            return cookies;
        }
        for (String s : prefs.getStringSet(url.host(), new HashSet<String>())) {
            Cookie cookie = Cookie.parse(url, s);
            // Expired cookies are skipped but stay stored. A cookie saved with no expiry parses
            // back with OkHttp's far-future date, so it is sent after restarts too.
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
