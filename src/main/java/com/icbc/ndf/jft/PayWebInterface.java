/*
 * Bridge object exposed to a WebView's JavaScript: the page can read the order info passed in at
 * construction and, through closeResultPage, report the payment outcome as JSON. closeResultPage
 * maps the page's returnCode to a result code, fires the shared PayUtils.callBack and finishes the
 * hosting activity.
 */
package com.icbc.ndf.jft;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.jftapplication.PhoneApplication;
import com.icbc.ndf.jft.utils.LogUtil;
import com.icbc.ndf.jft.utils.PayUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayWebInterface {

    private String orderInfo;

    private WebView webView;

    private Activity activity;


    public PayWebInterface(String orderInfo, WebView webView, Activity activity) {
        this.orderInfo = orderInfo;
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * Returns the string given to the constructor as it is.
     */
    @JavascriptInterface
    public String getOrderInfo() {
        return this.orderInfo;
    }

    /**
     * 由页面js调用：关闭结果页，回调支付结果并结束activity
     */
    @JavascriptInterface
    public void closeResultPage(String json) {

        LogUtil.d("closeResultPage" + json);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            // 创建vo传递回参
            PayResultVO payResultVO = new PayResultVO();
            // 刷数据
            payResultVO.walletRCode = jsonObject.optString("returnCode");
            payResultVO.payMethod = PhoneApplication.getInstance().payMethod;
            // Mapped in two steps: the string switch turns "0" to "4" into state, and any other
            // value leaves state at -1.
            String returnCode = jsonObject.optString("returnCode");
            int state = -1;
            switch (returnCode) {
                case "0":
                    state = 0;
                    break;
                case "1":
                    state = 1;
                    break;
                case "2":
                    state = 2;
                    break;
                case "3":
                    state = 3;
                    break;
                case "4":
                    state = 4;
                    break;
            }

            // State 0 reports success; 1, 3 and 4 report failure; 2 reports cancel and also sets
            // result code 666 on the activity. For state -1 no callback fires, but the activity
            // still finishes.
            switch (state) {
                case 0:
                    payResultVO.tranCode = Constants.JFT_PAY_SUCESS;
                    PayUtils.callBack.onSuccess(payResultVO);
                    break;
                case 1:
                    payResultVO.tranCode = Constants.JFT_PAY_FAIL;
                    PayUtils.callBack.onError(payResultVO);
                    break;
                case 2:
                    payResultVO.tranCode = Constants.JFT_PAY_CANCEL;
                    activity.setResult(666);
                    PayUtils.callBack.onError(payResultVO);
                    break;
                case 3:
                    payResultVO.tranCode = Constants.JFT_PAY_FAIL;
                    PayUtils.callBack.onError(payResultVO);
                    break;
                case 4:
                    payResultVO.tranCode = Constants.JFT_PAY_FAIL;
                    PayUtils.callBack.onError(payResultVO);
                    break;
            }
            // Runs after every reply that parses, whichever state was chosen; only invalid JSON
            // skips it and leaves the activity open.
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
