/*
 * Starts a payment for a method chosen by the caller, without showing the selection list.
 * payForItem stores the result callback, initUrl checks the order and points the shared server
 * endpoints at the URLs it carries, and getPayItems then posts the trimmed order with the chosen
 * method to /pay/genItem. The order of these calls matters because getPayItems reads
 * JFT_SERVER_URL, which initUrl may have just replaced. State is shared only through static
 * fields: PayUtils.callBack, the Constants URLs and orderObject.
 */
package com.icbc.ndf.jft;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.httpclient.AsyncHttp;
import com.icbc.ndf.jft.item.DataBean;
import com.icbc.ndf.jft.item.DisplayBean;
import com.icbc.ndf.jft.item.PayItemBean;
import com.icbc.ndf.jft.utils.DialogUtils;
import com.icbc.ndf.jft.utils.LogUtil;
import com.icbc.ndf.jft.utils.OrderResultCallBack;
import com.icbc.ndf.jft.utils.PayUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 对外提供订单界面接口
 */

public class PayNoActivity {

    /**
     * 解析后订单整理数据
     */
    static JSONObject orderObject;


    /**
     * 对外提供指定支付方式的支付接口
     *
     * @param selectId 选中指定支付方式 01 银行卡 02 微信 03 支付宝 04 钱包
     * @param activity 传入当期页面activity指针，必填
     * @param info     传入创建订单获取的数据，必填
     * @param orderRet 支付回调，必填
     */
    public static void payForItem(String selectId, Activity activity, String info, OrderResultCallBack orderRet) {
        // Set first because initUrl reports order errors through it.
        PayUtils.callBack = orderRet;
        initUrl(info);
        // Runs even after initUrl has reported error 01, so the request is still posted with the
        // given order.
        getPayItems(selectId, info, activity);
    }


    /**
     * 请求支付item链接
     */
    private static void getPayItems(String selectId, String info, Activity activity) {

        // selectId goes into the body as payMethod without being checked against the methods the
        // order supports.
        AsyncHttp http = new AsyncHttp();
        Map<String, String> reqParams = new HashMap<String, String>();
        String payUrl = Constants.JFT_SERVER_URL + "/pay/genItem";
        String payParam = "";
        try {
            DataBean payData = JSON.parseObject(info, DataBean.class);
            ArrayList<PayItemBean> payTypesitem = payData.displayData != null ? payData.displayData.payTypeSupport : null;
            // Any item with code 04 sets the shared wallet URL to its requestUrl; if there are
            // several, the last one wins, and if there are none, the earlier value remains.
            for (int count = 0; payTypesitem != null && count < payTypesitem.size(); count++) {
                if ("04".equals(payTypesitem.get(count).payMethodDict)) {
                    Constants.JFT_SERVER_WALLETRURL = payTypesitem.get(count).requestUrl;
                }
            }
            // The static orderObject is replaced on every call, so it holds the body of the most
            // recent request.
            orderObject = new JSONObject(info);
            orderObject.put("payMethod", selectId);
            orderObject.put("payChannel", "01");
            orderObject.put("device", "android" + Constants.JFT_VERSION);
            if (orderObject.opt("displayData") != null) {
                JSONObject jsonDisplay = (JSONObject) orderObject.opt("displayData");
                jsonDisplay.remove("couponDetail");
                jsonDisplay.remove("couponList");
                jsonDisplay.remove("payTypeSupport");
                jsonDisplay.remove("jftGetItemUrl");
                jsonDisplay.remove("appBankUrl");
                jsonDisplay.remove("payPaltformUrl");
            }
            payParam = orderObject.toString();
            // Encoding happens inside the try, so after any parse failure bizContent is the plain
            // empty string.
            payParam = URLEncoder.encode(payParam, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        reqParams.put("bizContent", payParam);
        Dialog progressDialog = null;
        // The spinner is not stored in any field; only PayNoOrderCallback receives it, together
        // with selectId and activity.
        progressDialog = DialogUtils.showProgressDialog(activity);
        http.post(payUrl, reqParams, new PayNoOrderCallback(progressDialog, selectId, activity));
    }

    /**
     * 获取链接
     *
     * @param info
     */
    public static void initUrl(String info) {

        //订单信息存在问题，请重新下单 error01
        try {
            // Uses the same acceptance rule and older-format rebuild as PayActivity's parser: only
            // code 10100000 in return_code or returnCode continues. The rebuilt object is local
            // and is used only to pick the three endpoint URLs.
            DataBean payData = JSON.parseObject(info, DataBean.class);
            if ("10100000".equals(payData.return_code) || "10100000".equals(payData.returnCode)) {
                //处理 支付方式数据为字符串的数据
                if (TextUtils.isEmpty(payData.version)) {
                    payData = new DataBean();
                    JSONObject response = new JSONObject(info);

                    String return_code = response.optString("return_code");
                    if (TextUtils.isEmpty(return_code)) {
                        return_code = response.optString("returnCode");
                    }

                    String appBankUrl = response.optString("appBankUrl");
                    String jftGetItemUrl = response.optString("jftGetItemUrl");
                    String msg_id = response.optString("msg_id");
                    String outOrderId = response.optString("outOrderId");
                    String payAmount = response.optString("payAmount");
                    String payPaltformUrl = response.optString("payPaltformUrl");
                    String payTypeS = response.optString("payTypeSupport");
                    String return_msg = response.optString("return_msg");
                    String signData = response.optString("signData");
                    String subMerName = response.optString("subMerName");
                    String tranData = response.optString("tranData");

                    payData.return_code = return_code;
                    payData.return_msg = return_msg;
                    payData.signData = signData;
                    payData.tranData = tranData;

                    payData.displayData = new DisplayBean();
                    payData.displayData.subMerName = subMerName;
                    payData.displayData.appBankUrl = appBankUrl;
                    payData.displayData.jftGetItemUrl = jftGetItemUrl;
                    payData.displayData.outOrderId = outOrderId;
                    payData.displayData.payAmount = payAmount;
                    payData.displayData.payPaltformUrl = payPaltformUrl;

                    payData.displayData.payTypeSupport = new ArrayList<PayItemBean>();
                    // Characters 0 to 1 enable bank card if either is 1, character 2 enables
                    // WeChat and character 3 enables Alipay, so "1001" gives 01 and 03. Fewer than
                    // four characters throw here, and the endpoint update is skipped.
                    String payType1 = payTypeS.substring(0, 2);
                    String payType2 = payTypeS.substring(2, 3);
                    String payType3 = payTypeS.substring(3, 4);
                    if (payType1.contains("1")) {
                        PayItemBean payItemBean = createPayItem("01", "银行卡支付");
                        payData.displayData.payTypeSupport.add(payItemBean);
                    }
                    if (payType2.equals("1")) {
                        PayItemBean payItemBean = createPayItem("02", "微信支付");
                        payData.displayData.payTypeSupport.add(payItemBean);
                    }
                    if (payType3.equals("1")) {
                        PayItemBean payItemBean = createPayItem("03", "支付宝支付");
                        payData.displayData.payTypeSupport.add(payItemBean);
                    }
                }

                String appBankUrl = payData.displayData.appBankUrl;
                String payPaltformUrl = payData.displayData.payPaltformUrl;
                String jftGetItemUrl = payData.displayData.jftGetItemUrl;
                // All three URLs must be non-empty for the shared endpoints to change; a partial
                // set leaves the earlier values.
                if (!TextUtils.isEmpty(appBankUrl) && !TextUtils.isEmpty(payPaltformUrl) && !TextUtils.isEmpty
                        (jftGetItemUrl)) {
                    com.icbc.paysdk.constants.Constants.PAY_LIST_IP = payPaltformUrl;
                    com.icbc.paysdk.constants.Constants.Start_B2C_IP = appBankUrl;
                    Constants.JFT_SERVER_URL = jftGetItemUrl;
                }
                LogUtil.d("JFT_SERVER_URL:" + Constants.JFT_SERVER_URL + ";Start_B2C_IP:" + com.icbc.paysdk.constants
                        .Constants.Start_B2C_IP + ";PAY_LIST_IP:" + com.icbc.paysdk.constants.Constants.PAY_LIST_IP);
            } else {
                // Unlike PayActivity, nothing is closed here; the error carries a message as well
                // as code 01.
                PayResultVO payResult = new PayResultVO();
                payResult.tranCode = Constants.JFT_PAY_ERROR_01;
                payResult.tranMsg = "订单信息有误，请重新下单";
                PayUtils.callBack.onError(payResult);
            }
        } catch (Exception e) {
            // Parse failures are only printed, so payForItem still goes on to getPayItems with the
            // old endpoints.
            e.printStackTrace();
        }


    }

    /**
     * 创建支付选择对象
     */
    private static PayItemBean createPayItem(String payMethodDict, String payMethodText) {
        PayItemBean bean = new PayItemBean();
        bean.payMethodDict = payMethodDict;
        bean.payMethodText = payMethodText;
        return bean;
    }

}
