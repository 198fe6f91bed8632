/*
 * Keeps one process-wide WeChat API handle. init registers the app id once, using the application
 * context, and wxLogin later uses that handle to send an authorization request; when the handle is
 * missing or WeChat is not installed, wxLogin shows a toast and returns.
 */
package com.syderen.xmb.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in: the app's WeChat API, registered at start (BaseApplication), and the auth
 * request the login screen sends; WXEntryActivity gets the answer.
 */
public class WxLogin {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static Context mContext;
    public static IWXAPI mWxApi;

    public static void init(Context context) {
        // Stores the application context, which outlives any screen, because it is held in a
        // static field.
        mContext = context.getApplicationContext();
        mWxApi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        mWxApi.registerApp(APP_ID);
    }

    public static void wxLogin() {
        if (mWxApi == null || !mWxApi.isWXAppInstalled()) {
            if (mContext != null) {
                Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The scope asks for the user's profile, and the state string comes back with the response
        // so the receiver can match it.
        req.state = "xmb_wx_login";
        mWxApi.sendReq(req);
    }
}
