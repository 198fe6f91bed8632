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
        Constants.PAYMENT_TYPE = EM_HOME.equals(type) ? 2 : 1;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPayment(Context context, String type, String url, RxBusObserver observer) {
        startPayment(context, type, url);
    }
}
