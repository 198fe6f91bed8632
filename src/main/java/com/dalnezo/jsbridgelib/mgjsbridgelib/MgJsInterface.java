/*
 * Turns a BridgeWebView into a two-way JavaScript bridge. The Builder collects the port names, the
 * listener and an optional activity. build() copies them in through the protected setters and then
 * calls init(), which registers the framework handler. Messages that JavaScript sends on
 * frameWorkPortName are parsed into a JsMsg and passed, together with the raw string and the reply
 * callback, to MG_JsListener.JsListener. The callJs overloads send on jsPortName and pass
 * JavaScript's reply to frameWorkListener. When an activity is bound, a headless lifecycle
 * fragment drives onDestroy so the web view is torn down with the activity, while useX5 separately
 * starts the X5 environment.
 */
package com.dalnezo.jsbridgelib.mgjsbridgelib;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalnezo.jsbridgelib.entity.JsMsg;
import com.dalnezo.jsbridgelib.listener.MG_JSWebCoreX5Listener;
import com.dalnezo.jsbridgelib.listener.MG_JsListener;
import com.dalnezo.jsbridgelib.moudle_life.LifeCycleListener;
import com.dalnezo.jsbridgelib.moudle_life.MgBridgeWebLifeView;
import com.wang.jsbridge.BridgeHandler;
import com.wang.jsbridge.BridgeWebView;
import com.wang.jsbridge.CallBackFunction;
import com.wang.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

/**
 * 接口插件
 */

public class MgJsInterface implements LifeCycleListener {
    /**
     * Handler name that JavaScript calls into; init reads it when registering the handler, so it
     * must be set before init runs.
     */
    private String frameWorkPortName;//与js约定的接口
    /**
     * Handler name on the JavaScript side that both callJs overloads send to.
     */
    private String jsPortName;//js接口 约定的接口

    /**
     * May be null; every callback checks it first, so without a listener incoming messages and
     * replies are dropped.
     */
    private MG_JsListener mgJsListener;//回调
    private BridgeWebView webView;
    /**
     * Normally created by init; callJs creates it on demand if it is still null.
     */
    private Gson gson;
    /**
     * Optional; when null, init adds no lifecycle fragment and onDestroy is never triggered for
     * this instance.
     */
    private Activity bindActivity;

    /**
     * 使用X5
     *
     * @param context
     */

    public static void useX5(Context context, final MG_JSWebCoreX5Listener x5Listener) {
        // Only the application context is handed to the SDK, so callers may pass an activity here.
        QbSdk.initX5Environment(context.getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isSuccess) {
                // A null listener is allowed, so useX5 can be called only to start initialization;
                // onViewInitFinished maps to initResult with the success flag, and
                // onCoreInitFinished maps to initFinist.
                if (x5Listener != null) {
                    x5Listener.initResult(isSuccess);
                }
            }

            @Override
            public void onCoreInitFinished() {
                if (x5Listener != null) {
                    x5Listener.initFinist();
                }
            }
        });
    }

    protected void setFrameWorkPortName(String frameWorkPortName) {
        this.frameWorkPortName = frameWorkPortName;
    }

    protected void setJsPortName(String jsPortName) {
        this.jsPortName = jsPortName;
    }

    protected void setWebView(BridgeWebView webView) {
        this.webView = webView;
    }

    protected void setMgJsListener(MG_JsListener mgJsListener) {
        this.mgJsListener = mgJsListener;
    }

    protected void setBindActivity(Activity activity) {
        this.bindActivity = activity;
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    /**
     * Reads webView, frameWorkPortName and bindActivity, so every setter must run first; build()
     * keeps that order, and a null web view fails here.
     */
    protected void init() {
        gson = new Gson();
        // Messages that JavaScript sends without naming a handler go to the DefaultHandler.
        webView.setDefaultHandler(new DefaultHandler());
        webView.registerHandler(frameWorkPortName, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("MgJsInterface",data+"");
                JsMsg jsMsg = null;
                // Null or empty data skips parsing, so jsMsg stays null and the listener is still
                // called with it.
                if(!TextUtils.isEmpty(data)){
                    // Data that is not valid JSON reaches the listener with a null JsMsg.
                    try {
                        jsMsg = gson.fromJson(data, JsMsg.class);
                    } catch (JsonParseException e) {
                        Log.e("MgJsInterface", "invalid bridge data", e);
                    }
                }
                // The reply function is passed on, so the listener decides whether and when to
                // answer JavaScript.
                if (mgJsListener != null)
                    mgJsListener.JsListener(data, jsMsg, function);
            }
        });
        // Binding comes last, after the handler is registered.
        if (bindActivity != null)
            bindThis();
    }

    private void bindThis() {
        // Uses the platform FragmentManager, not a support-library one.
        FragmentManager fragmentManager = bindActivity.getFragmentManager();
        if (fragmentManager != null) {
            fragmentGet(fragmentManager);
        }
    }

    private void fragmentGet(FragmentManager fragmentManager) {
        MgBridgeWebLifeView bridgeWebLifeView = new MgBridgeWebLifeView();
        // Adds a view-less fragment tagged "MgJsInterface"; commitAllowingStateLoss does not throw
        // if the activity's state is already saved. There is no lookup by tag, so each build on
        // the same activity adds another fragment.
        fragmentManager.beginTransaction().add(bridgeWebLifeView, "MgJsInterface").commitAllowingStateLoss();
        // Registers this instance with the fragment's lifecycle, whose events arrive at onStart,
        // onStop and onDestroy below.
        bridgeWebLifeView.getLifeCycle().addListener(this);
    }

    /**
     * 返回
     *
     * @return
     * true 已回跳
     * false 无更多页面可跳
     */

    public boolean back() {
        // Returning false leaves the back press for the caller to handle.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * @param frameWorkCode 跳转代码
     * @param jsCode        功能代码
     * @param msg           跳转内容
     *                      给js调用
     */

    public void callJs(int frameWorkCode, int jsCode, String msg) {


        // For example, callJs(1, 2, "hi") sends a JsMsg whose funCode is 1, beUsedCode is 2 and
        // msg is "hi".
        JsMsg jsMsg = new JsMsg();
        jsMsg.setFunCode(frameWorkCode);
        jsMsg.setBeUsedCode(jsCode);
        jsMsg.setMsg(msg);
        // Covers an instance on which init has not yet created gson.
        if (gson == null)
            gson = new Gson();
        // The message is serialized twice: once for the log and once for the call.
        Log.e("JsBridge",gson.toJson(jsMsg)+"");
        webView.callHandler(jsPortName, gson.toJson(jsMsg), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                // JavaScript's answer to either callJs overload goes to frameWorkListener.
                if (mgJsListener != null)
                    mgJsListener.frameWorkListener(data);
            }
        });
    }

    /**
     * @param msg 给js调用
     *            自己拼接
     */

    public void callJs(String msg) {
        // The string is sent as given, so the caller must already format it the way the JavaScript
        // side expects.
        webView.callHandler(jsPortName, msg, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (mgJsListener != null)
                    mgJsListener.frameWorkListener(data);
            }
        });
    }

    public void loadURL(String url) {
        webView.loadUrl(url);
    }

    /**
     * 加头url
     */
    public void loadURL(String url, HashMap<String, String> headers) {
        webView.loadUrl(url, headers);
    }

    /**
     * 获取加载的url
     *
     * @return
     */

    public String getURL() {
        return webView.getUrl();
    }

    @Override
    public void onDestroy() {
        // Child views are removed and the page is blanked before destroy, which comes last. After
        // this, back, callJs and loadURL on this instance act on a destroyed view.
        webView.removeAllViews();
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        this.webView.destroy();
    }

    /**
     * Start and stop need no work; only destruction is handled.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * 构建插件
     */
    public static class Builder {
        /**
         * Mirrors the outer fields; any value that is never set reaches build() as null.
         */
        private String frameWorkPortName;//与js约定的接口
        private String jsPortName;//js接口 约定的接口
        private MG_JsListener mgJsListener;//回调
        private BridgeWebView webView;
        private Activity bindActivity;


        /**
         * The web view is the only required value, so it is taken in the constructor.
         */
        public Builder(BridgeWebView webView) {
            this.webView = webView;
        }

        /**
         * 与js约定的接口
         *
         * @param frameWorkPortName 口号
         * @return
         */
        public Builder frameWorkPortName(String frameWorkPortName) {
            this.frameWorkPortName = frameWorkPortName;
            return this;
        }

        /**
         * js接口 约定的接口
         *
         * @param jsPortName 口号
         * @return
         */
        public Builder jsPortName(String jsPortName) {
            this.jsPortName = jsPortName;
            return this;
        }

        /**
         * 回调
         *
         * @param mgJsListener 回调js
         * @return
         */
        public Builder mgJsListener(MG_JsListener mgJsListener) {
            this.mgJsListener = mgJsListener;
            return this;
        }

        /**
         * 绑定x5 生命周期所在activity
         *
         * @param activity 所在activity
         * @return
         */
        public Builder bindActivity(Activity activity) {
            this.bindActivity = activity;
            return this;
        }


        /**
         * Applies every setter before init, so the returned instance already has its handler
         * registered and, if an activity was given, its lifecycle fragment added.
         */
        public MgJsInterface build() {
            MgJsInterface mgJsInterface = new MgJsInterface();
            mgJsInterface.setFrameWorkPortName(this.frameWorkPortName);
            mgJsInterface.setJsPortName(this.jsPortName);
            mgJsInterface.setWebView(this.webView);
            mgJsInterface.setMgJsListener(this.mgJsListener);
            mgJsInterface.setBindActivity(this.bindActivity);
            mgJsInterface.init();
            return mgJsInterface;
        }

    }


}
