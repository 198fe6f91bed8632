package com.syderen.xmb.netutils.settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies per host for the running app; shared by every client built.
 */
public class NovateCookieManger implements CookieJar {

    private static final Map<String, Map<String, Cookie>> COOKIES = new HashMap<>();

    public NovateCookieManger(Context context) {
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        synchronized (COOKIES) {
            Map<String, Cookie> hostCookies = COOKIES.get(url.host());
            if (hostCookies == null) {
                hostCookies = new HashMap<>();
                COOKIES.put(url.host(), hostCookies);
            }
            for (Cookie cookie : cookies) {
                hostCookies.put(cookie.name(), cookie);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        synchronized (COOKIES) {
            Map<String, Cookie> hostCookies = COOKIES.get(url.host());
            if (hostCookies != null) {
                long now = System.currentTimeMillis();
                for (Cookie cookie : hostCookies.values()) {
                    if (cookie.expiresAt() > now && cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
        }
        return result;
    }
}
