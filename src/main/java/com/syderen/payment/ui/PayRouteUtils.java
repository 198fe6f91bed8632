/*
 * Starts WebActivity for a URL and records the open mode in Constants.PAYMENT_TYPE. It can also
 * keep one observer to be told when the cashier pages are gone. The observer and URL sit in static
 * fields until cashierClosed hands the URL to the observer and clears it.
 */
package com.syderen.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syderen.payment.net.Constants;
import com.wang.rxbus.RxBusObserver;

/**
 * 收银台入口：EM_PAY 打开支付页，EM_HOME 打开账户首页，都在 WebActivity 中加载 url
 */
public class PayRouteUtils {

    public static final String EM_PAY = "EM_PAY";
    public static final String EM_HOME = "EM_HOME";

    public static void startPayment(Context context, String type, String url) {
        // Any type other than EM_HOME, including null, sets mode 1.
        Constants.PAYMENT_TYPE = EM_HOME.equals(type) ? 2 : 1;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static RxBusObserver<String> sObserver;
    private static String sUrl;

    /**
     * 收银台全部关闭后，observer 收到打开时的 url
     */
    public static void startPayment(Context context, String type, String url, RxBusObserver observer) {
        // A second call replaces any earlier observer, which is then never notified.
        sObserver = observer;
        sUrl = url;
        startPayment(context, type, url);
    }

    /**
     * 最后一个收银台页面关闭时由 WebActivity 调用
     */
    static void cashierClosed() {
        RxBusObserver<String> observer = sObserver;
        // Cleared before notifying, so a repeated cashierClosed call does nothing.
        sObserver = null;
        if (observer != null) {
            observer.onNext(sUrl);
            observer.onCompleted();
        }
    }
}
