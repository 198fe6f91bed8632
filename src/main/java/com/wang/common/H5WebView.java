/*
 * A BridgeWebView subclass that keeps the three usual view constructors and adds
 * setCommonSettings, which turns on DOM storage, file access and an app cache. These settings take
 * effect only when a caller invokes that method.
 */
package com.wang.common;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.wang.jsbridge.BridgeWebView;

public class H5WebView extends BridgeWebView {
    public H5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public H5WebView(Context context) {
        super(context);
    }


    public void setCommonSettings() {
        // Mixed-content mode exists only from API 21, so older devices skip this step and keep the
        // WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheMaxSize(8 * 1024 * 1024);//设置缓冲大小，8M
        getSettings().setAllowFileAccess(true);
        getSettings().setAppCacheEnabled(true);
    }
}
