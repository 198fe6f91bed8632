/*
 * Decides how URLs opened inside a bridge web view are handled. Web addresses reload in place,
 * while js/jsbridge and esign callback addresses end the hosting activity after signing or a
 * successful check. alipays addresses go to another app through an intent. Each loaded resource
 * whose path ends in "close" also closes activities according to Constants.PAYMENT_TYPE.
 */
package com.syderen.payment.ui.websetting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.syderen.payment.net.Constants;
import com.syderen.payment.utils.PayManager;
import com.google.android.material.internal.ContextUtils;
import com.wang.common.H5WebViewClient;
import com.wang.jsbridge.BridgeWebView;

public class CustomerWebClient extends H5WebViewClient {

    public CustomerWebClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        // The activity's "view_file" extra (default false) decides whether a signCallback is only
        // shown as a page instead of closing the screen.
        Activity context = ContextUtils.getActivity(view.getContext());
        boolean isViewFile = context.getIntent().getBooleanExtra("view_file", false);

        Uri parseUri = Uri.parse(url);
        if (parseUri.getScheme().equals("http") || parseUri.getScheme().equals("https")) {
            view.loadUrl(url);
            return true;
        } else if (parseUri.getScheme().equals("js") || parseUri.getScheme().equals("jsbridge")) {
            // id="signCallback"  h5签署接口回调
            if (parseUri.getAuthority().equals("signCallback")) {
                // In file-viewing mode the callback URL is loaded as a page and the activity stays
                // open.
                if (isViewFile) {
                    view.loadUrl(url);
                    return true;
                }
                if (url.contains("signResult")) {
                    parseUri.getBooleanQueryParameter("signResult", false);
                } else {
                    parseUri.getQueryParameter("tsignCode");
                }
                context.finish();
            }

            if (parseUri.getAuthority().equals("tsignRealBack")) {
                parseUri.getQueryParameter("verifycode");
                if (parseUri.getBooleanQueryParameter("status", false)) {
                    Toast.makeText(context, "认证成功", Toast.LENGTH_LONG).show();
                    context.finish();
                }
            }
            // Other js/jsbridge authorities are still consumed, so the web view never tries to
            // load them.
            return true;
        } else if (url.startsWith("esign://demo/realBack")) {
            parseUri.getQueryParameter("verifycode");
            if (parseUri.getBooleanQueryParameter("status", false)) {
                Toast.makeText(context, "认证成功", Toast.LENGTH_LONG).show();
                context.finish();
            }
            return true;
        } else if (url.startsWith("esign://demo/signBack")) {
            if (url.contains("signResult")) {
                parseUri.getBooleanQueryParameter("signResult", false);
            } else {
                parseUri.getQueryParameter("tsignCode");
            }
            // This branch falls through to the final return true.
            context.finish();
        } else if (parseUri.getScheme().equals("alipays")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
            return true;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void dispatchUrlLoading(WebView view, String url) {
        // Logs every dispatched URL; adding "" prints "null" instead of failing when url is null.
        Log.e("Web", url + "");
        super.dispatchUrlLoading(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Only an address whose last path name is "close" closes, not a file such as close.png
        if (url.matches(".*/close([?#].*)?")) {
            // Type 1 finishes every activity PayManager tracks, type 2 only the current one, and
            // any other value closes nothing.
            if (Constants.PAYMENT_TYPE == 1) {
                PayManager.getAppManager().finishAllActivity();
            }
            if (Constants.PAYMENT_TYPE == 2) {
                PayManager.getAppManager().currentActivity().finish();
            }
        }
        super.onLoadResource(view, url);
    }
}
