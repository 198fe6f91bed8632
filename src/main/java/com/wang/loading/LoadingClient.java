/*
 * Holds the activity only to show the dialog on it. Hiding goes through LoadDialog's static hide
 * and does not need the activity.
 */
package com.wang.loading;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wang.views.LoadDialog;

/**
 * WebViewClient that shows the loading dialog while a page loads and hides it when the page has
 * finished or failed.
 */
public class LoadingClient extends WebViewClient {
    private final Activity mActivity;

    public LoadingClient(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A finishing or missing activity gets no dialog. The hide on page finish still runs
        // regardless.
        if (mActivity != null && !mActivity.isFinishing()) {
            LoadDialog.Load(mActivity);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LoadDialog.hide();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A failed image or other subresource leaves the dialog up; only a main-frame failure
        // hides it early.
        if (request.isForMainFrame()) {
            LoadDialog.hide();
        }
    }
}
