/*
 * HTTP callback for a request whose reply is parsed as JSON: it hides the progress dialog, then
 * shows a sandbox result, hands the reply to PayUtils.gotoPay, or reports a PayResultVO through
 * PayUtils.callBack.onError. Unlike PayOrderCallback, it reports every failure through the
 * callback rather than as a toast, and reads sandbox settings from the static
 * PayNoActivity.orderObject.
 */
package com.icbc.ndf.jft;

import android.app.Activity;
import android.app.Dialog;

import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.httpclient.AsyncHttp;
import com.icbc.ndf.jft.utils.DialogUtils;
import com.icbc.ndf.jft.utils.PayUtils;

import org.json.JSONException;
import org.json.JSONObject;

// 流水类异步访问请求回调
final class PayNoOrderCallback implements AsyncHttp.HttpHandler {
    /**
     * Progress dialog shown while the request runs; both success and fail hide it first.
     */
    final Dialog dialog;
    final String payMethod;
    final Activity activity;

    PayNoOrderCallback(Dialog dialog, String payMethod, Activity activity) {
        this.dialog = dialog;
        this.payMethod = payMethod;
        this.activity = activity;
    }

    @Override
    public void success(String result) {
        DialogUtils.hideProgressDialog(dialog);
        // 解析订单返回报文
        JSONObject payOrderObj;
        PayResultVO payResultVO = new PayResultVO();
        try {
            payOrderObj = new JSONObject(result);
            // A missing return_code does not throw; it falls through to the generic error branch,
            // which shows the code in brackets.
            String return_code = payOrderObj.optString("return_code");
            String return_msg = payOrderObj.optString("return_msg");
            //大致判断返回结果
            if ("10100000".equals(return_code)) {
                // Sandbox settings come from the static order object; order data without a
                // displayData object is not in sandbox mode.
                JSONObject oriObj = PayNoActivity.orderObject.optJSONObject("displayData");
                //判断沙盒模式
                if (oriObj != null && "1".equals(oriObj.optString("sandboxMode")) && !"04".equals(payMethod)) {
                    //获取sandbox支付结果
                    PayActivity.showResultDialog(oriObj.optString("sandboxResult"), activity);
                    // Returning here skips gotoPay, so in sandbox mode no real payment starts;
                    // payMethod 04 is excluded from sandbox handling.
                    return;
                }
                //跳转支付
                PayUtils.gotoPay(result, payMethod, activity);
            } else if ("10100369".equals(return_code) ||
                    "10100370".equals(return_code) ||
                    "10100391".equals(return_code)) {
                //业务错误码的处理
                payResultVO.tranCode = Constants.JFT_PAY_ERROR_05;
                // The server's return_msg is passed through unchanged as the error text.
                payResultVO.tranMsg = return_msg;
                PayUtils.callBack.onError(payResultVO);
            } else {
                payResultVO.tranCode = Constants.JFT_PAY_ERROR_05;
                payResultVO.tranMsg = "网络不给力，请稍候重试:" + "[" + return_code + "]";
                PayUtils.callBack.onError(payResultVO);
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is reported with JFT_PAY_ERROR_03 rather than
            // JFT_PAY_ERROR_05.
            payResultVO.tranCode = Constants.JFT_PAY_ERROR_03;
            payResultVO.tranMsg = "流水信息解析异常";
            PayUtils.callBack.onError(payResultVO);
            e.printStackTrace();
        }

    }

    @Override
    public void fail(String error) {
        DialogUtils.hideProgressDialog(dialog);
        PayResultVO payResultVO = new PayResultVO();
        // Transport failure uses JFT_PAY_ERROR_04; the error string itself is not forwarded.
        payResultVO.tranCode = Constants.JFT_PAY_ERROR_04;
        payResultVO.tranMsg = "支付流水请求失败，请重新下订单";
        PayUtils.callBack.onError(payResultVO);
    }
}
