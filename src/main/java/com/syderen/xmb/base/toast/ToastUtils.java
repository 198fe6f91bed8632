/*
 * Shows toasts for any caller by passing each request through MainScheduler.run to onToast.
 * onToast cancels the previous toast held in the shared mToast, then makes and shows a new one
 * with the Application from LibUtils. Only on API 25 is the new toast's internal handler wrapped
 * by reflection, so exceptions during its message dispatch are swallowed.
 */
package com.syderen.xmb.base.toast;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * description: 气泡工具类
 *
 */

public class ToastUtils {

    private static String lastText = "";

    @SuppressLint("StaticFieldLeak") // not leak
    private static Toast mToast;

    public static void showToast(String text) {
        // Null or empty text is dropped. Only the re-login prompt is deduplicated: repeating it
        // while lastText still holds it returns early until upLastTAGClear resets lastText, and
        // any other text is shown even when repeated.
        if (TextUtils.isEmpty(text)) return;

        if (lastText.equals(text)){
            if (text.equals("用户当前登录信息失效，请重新登录")){
                return;
            }
        }
        lastText = text;
        ToastUtils.showToast(text, Toast.LENGTH_SHORT);
        Log.e("TAG", "showToast: " + text);
    }

    public static void upLastTAGClear() {
        lastText = "";
    }

    public static void showToast(String text, int duration) {
        MainScheduler.run(() -> onToast(text, duration));
    }

    private static void onToast(String text, int duration) {
        if (mToast != null) {
            mToast.cancel();
        }

        mToast = Toast.makeText(LibUtils.sContext(), text, duration);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.hook(mToast);
        }

        mToast.show();
    }

    public static void cancel() {

        if (mToast != null) {

            mToast.cancel();
            mToast = null;
        }
    }


    @SuppressLint("SoonBlockedPrivateApi")
    private static class ToastCompat {

        private static Field sField_TN;

        private static Field sField_TN_Handler;

        static {

            try {
                sField_TN = Toast.class.getDeclaredField("mTN");
                sField_TN.setAccessible(true);

                // Finds mHandler on the runtime type of the mTN field. If any lookup fails, the
                // fields stay null, and hook's own catch absorbs the resulting exception, leaving
                // the toast unchanged.
                sField_TN_Handler = sField_TN.getType()
                        .getDeclaredField("mHandler");
                sField_TN_Handler.setAccessible(true);
            } catch (Exception ignored) {

            }
        }

        private static void hook(Toast toast) {
            try {
                Object tn = sField_TN.get(toast);
                Handler handler = (Handler) sField_TN_Handler.get(tn);
                sField_TN_Handler.set(tn, new SafelyHandlerWrapper(handler));
            } catch (Exception ignored) {

            }
        }
    }

    /*
     * 吞掉 Toast 内部 Handler 分发消息时抛出的异常
     * */
    private static class SafelyHandlerWrapper extends Handler {

        private final Handler impl;

        SafelyHandlerWrapper(Handler impl) {
            super(Looper.getMainLooper());
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {

            try {
                // super.dispatchMessage runs a message's callback or falls through to
                // handleMessage, which forwards to the original handler; anything thrown there is
                // dropped.
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
                // ignored
            }
        }

        @Override
        public void handleMessage(Message msg) {
            impl.handleMessage(msg);
        }
    }
}
