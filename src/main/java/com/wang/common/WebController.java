/*
 * Ties a BridgeWebView to a two-way JavaScript bridge. The nested Builder collects the view, two
 * handler names, a JSON converter and a data callback. build then copies these into a new
 * controller and calls init. init registers a Java-side handler that logs each incoming string,
 * converts it and passes it to the callback. CallJs goes the other way, sending a string or a
 * converted object to the JavaScript-side handler name. The remaining methods wrap back navigation
 * and page loading on the same view.
 */
package com.wang.common;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.wang.jsbridge.BridgeHandler;
import com.wang.jsbridge.BridgeWebView;
import com.wang.jsbridge.CallBackFunction;
import com.wang.jsbridge.DefaultHandler;

public class WebController<T> {
    private Context mContext;
    private String mJsPortName;
    private String mJavaPortName;
    private IJsonConvert<T> mJsonConvert;
    private BridgeWebView mBridgeWebView;
    private IHandleJsData<T> mHandleJsData;


    /**
     * Called by build after every field is assigned. It needs mBridgeWebView, and the handler
     * later reads mJsonConvert and mHandleJsData on each message. The default handler replies with
     * a fixed string.
     */
    public void init() {
        mBridgeWebView.setDefaultHandler(new DefaultHandler());


        mBridgeWebView.registerHandler(mJavaPortName, new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("JsBridge", data + "");
                // The reply callback is never used, so JavaScript gets no answer from this
                // handler.
                mHandleJsData.handle(mJsonConvert.convertJson(data));
            }
        });
    }

    /**
     * Steps back one page if history allows, then returns canGoBack read again after that step.
     */
    public boolean canBack() {
        if (mBridgeWebView.canGoBack()) {
            mBridgeWebView.goBack();
        }
        return mBridgeWebView.canGoBack();
    }


    /**
     * 给js发消息（一般是业务），通知他们处理。
     *
     * @param str
     */
    public void CallJs(T str) {
        // Resolves to the String overload, because jsonConvert returns a String.
        CallJs(mJsonConvert.jsonConvert(str));
    }

    /**
     * 给js发消息（一般是业务），通知他们处理。json格式消息
     *
     * @param str
     */
    public void CallJs(String str) {
        Log.e("JsBridge", str + "");
        // The empty callback discards whatever JavaScript sends back.
        mBridgeWebView.callHandler(mJsPortName, str, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    /**
     * 加载具体的某个URL，一般是具体页面，或者是网页源码。
     *
     * @param url
     */
    public void loadUrl(String url) {
        //如果是网址就跳转,不是就当网页源码加载
        if (url.startsWith("http")) {
            // "https" also passes the prefix test, as does any string beginning with those four
            // letters.
            mBridgeWebView.loadUrl(url);
        } else {
            // No base URL and no history URL are given, and the text is loaded as UTF-8 HTML.
            mBridgeWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
    }

    public void postUrl(String url, String msg) {
        // getBytes uses the platform default charset, and a null msg throws before anything is
        // posted.
        mBridgeWebView.postUrl(url, msg.getBytes());
    }

    /**
     * 生成WebController的构建器
     *
     * @param <T>
     */
    public static class Builder<T> {
        private Context context;
        private String javaPortName;
        private String jsPortName;
        private BridgeWebView bridgeWebView;
        private IJsonConvert<T> jsonConvert;
        private IHandleJsData<T> handleJsData;

        public Builder setJavaPortName(String javaPortName) {
            this.javaPortName = javaPortName;
            return this;
        }

        public Builder setJsPortName(String jsPortName) {
            this.jsPortName = jsPortName;
            return this;
        }

        public Builder setBridgeWebView(BridgeWebView view) {
            bridgeWebView = view;
            return this;
        }

        public Builder setJsonConvert(IJsonConvert jsonConvert) {
            this.jsonConvert = jsonConvert;
            return this;
        }

        public Builder setHandleJsData(IHandleJsData<T> handleJsData) {
            this.handleJsData = handleJsData;
            return this;
        }


        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Needs setContext called first, because the new H5WebView is built from the stored
         * context. It replaces any view set earlier and fills the group.
         */
        public Builder addBridgeView(ViewGroup group) {
            bridgeWebView = new H5WebView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            group.addView(bridgeWebView, layoutParams);
            return this;
        }


        /**
         * Set a view (through setBridgeWebView or addBridgeView), a converter and a callback
         * first. The Java handler is registered under whatever javaPortName holds at this call.
         */
        public WebController build() {
            WebController controller = new WebController<>();
            controller.mBridgeWebView = bridgeWebView;
            controller.mJavaPortName = javaPortName;
            controller.mJsPortName = jsPortName;
            controller.mJsonConvert = jsonConvert;
            controller.mHandleJsData = handleJsData;
            controller.mContext = context;
            // Runs last because init reads the view, the Java port name, the converter and the
            // callback assigned above.
            controller.init();
            return controller;
        }

    }

}
