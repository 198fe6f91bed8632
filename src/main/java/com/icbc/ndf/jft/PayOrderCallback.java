/*
 * HTTP callback for an order request made from PayActivity: it hides the shared progress dialog,
 * schedules the handler to re-enable the pay button, then parses the JSON reply to show a sandbox
 * result, call PayUtils.gotoPay, or show a toast. Errors here become toasts rather than callback
 * errors, leaving the user on the pay screen to retry.
 */
package com.icbc.ndf.jft;

import android.app.Activity;
import android.os.Message;

import com.icbc.ndf.jft.httpclient.AsyncHttp;
import com.icbc.ndf.jft.utils.DialogUtils;
import com.icbc.ndf.jft.utils.PayUtils;
import com.icbc.ndf.jft.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

// 订单类异步访问请求回调
class PayOrderCallback implements AsyncHttp.HttpHandler {
    final PayActivity payActivity;
    final String payMethod;
    final Activity activity;

    PayOrderCallback(PayActivity payActivity, String payMethod, Activity activity) {
        this.payActivity = payActivity;
        this.payMethod = payMethod;
        this.activity = activity;
    }

    @Override
    public void success(String result) {
        DialogUtils.hideProgressDialog(PayActivity.progressDialog);
        Message msg = Message.obtain();
        // The delayed message makes PayActivityHandler enable the pay button after 2100 ms,
        // whatever the reply contains, so the user can try again.
        payActivity.handler.sendMessageDelayed(msg, 2100);
        // 解析订单返回报文
        JSONObject payOrderObj;
        try {
            payOrderObj = new JSONObject(result);
            String return_code = payOrderObj.optString("return_code");
            String return_msg = payOrderObj.optString("return_msg");

            //大致判断返回结果
            if ("10100000".equals(return_code)) {
                //判断沙盒模式
                if ("1".equals(payActivity.payData.displayData.sandboxMode) && !"04".equals(payMethod)) {
                    //获取sandbox支付结果
                    PayActivity.showResultDialog(payActivity.payData.displayData.sandboxResult, payActivity);
                    // Sandbox mode shows the configured result dialog instead of paying; payMethod
                    // 04 skips this check.
                    return;
                }
                //跳转支付
                PayUtils.gotoPay(result, payMethod, activity);
            } else if ("10100369".equals(return_code) ||
                    "10100370".equals(return_code) ||
                    "10100391".equals(return_code)) {
                //业务错误码的处理
                ToastUtils.showToast(payActivity, "" + return_msg);
            } else {
                ToastUtils.showToast(payActivity, "网络不给力，请稍候重试:" + "[" + return_code + "]");
            }
        } catch (JSONException e) {
            ToastUtils.showToast(payActivity, "流水信息解析异常");
            e.printStackTrace();
        }

    }

    @Override
    public void fail(String error) {
        Message msg = Message.obtain();
        // On failure the button is re-armed sooner, after 1000 ms.
        payActivity.handler.sendMessageDelayed(msg, 1000);
        DialogUtils.hideProgressDialog(PayActivity.progressDialog);
        ToastUtils.showToast(payActivity, "支付流水请求失败，请重新下订单");
    }
}
