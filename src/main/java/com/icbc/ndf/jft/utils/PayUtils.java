/*
 * Dispatches one payment flow by method code. gotoPay records the method in PhoneApplication, then
 * hands the flow string to the bank's payment API, to WeChat or to QianBaoActivity. Any method it
 * cannot launch becomes an onError result with JFT_PAY_FAIL. callBack must be set before gotoPay,
 * because payError calls it without a null check.
 */
package com.icbc.ndf.jft.utils;

import android.app.Activity;
import android.content.Intent;

import com.icbc.icbcfactory.ICBCPAPIFactory;
import com.icbc.ndf.jft.QianBaoActivity;
import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.jftapplication.PhoneApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * 按所选支付方式发起支付，并保存商户的结果回调
 */
public class PayUtils {

    /**
     * 商户的支付结果回调，唤起支付时设置
     */
    public static OrderResultCallBack callBack;

    /**
     * 拿到支付流水后跳转支付
     *
     * @param result    genItem 返回的支付流水
     * @param payMethod 01 银行卡 02 微信 03 支付宝 04 钱包
     */
    public static void gotoPay(String result, String payMethod, Activity activity) {
        // Stored first, so PhoneApplication holds this method even when a branch below reports a
        // failure.
        PhoneApplication.getInstance().payMethod = payMethod;
        if ("01".equals(payMethod)) {
            //工银e支付：交给工行支付客户端，结果回到 PayResultHandler
            new ICBCPAPIFactory().createICBCAPI(activity).sendReq(activity, result);
        } else if ("02".equals(payMethod)) {
            payByWeChat(result, activity);
        } else if ("04".equals(payMethod)) {
            //钱包支付：网页支付页
            Intent intent = new Intent(activity, QianBaoActivity.class);
            // The static wallet URL is read at this moment, so it must be set before gotoPay is
            // called.
            intent.putExtra("payUrl", Constants.JFT_SERVER_WALLETRURL);
            intent.putExtra("payJson", result);
            activity.startActivity(intent);
        } else if ("03".equals(payMethod)) {
            //本机没有支付宝客户端可交付，按未支付返回
            payError(payMethod, "您还没有安装支付宝");
        } else {
            payError(payMethod, "暂不支持该支付方式");
        }
    }

    private static void payByWeChat(String result, Activity activity) {
        try {
            JSONObject obj = new JSONObject(result);
            // The same appid creates the API, registers it and fills the request; a missing key
            // yields an empty string, not an exception.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, obj.optString("appid"));
            if (!api.isWXAppInstalled()) {
                payError("02", "您还没有安装微信");
                return;
            }
            api.registerApp(obj.optString("appid"));
            PayReq req = new PayReq();
            req.appId = obj.optString("appid");
            req.partnerId = obj.optString("partnerid");
            req.prepayId = obj.optString("prepayid");
            req.packageValue = obj.optString("package");
            req.nonceStr = obj.optString("noncestr");
            req.timeStamp = obj.optString("timestamp");
            req.sign = obj.optString("sign");
            // A false return is reported as a launch failure; on true, nothing is reported from
            // here.
            if (!api.sendReq(req)) {
                payError("02", "微信支付调起失败");
            }
        } catch (Exception e) {
            // Malformed JSON, or any other exception while building the request, ends as a failure
            // with the parse message.
            payError("02", "流水信息解析异常");
        }
    }

    private static void payError(String payMethod, String msg) {
        PayResultVO payResultVO = new PayResultVO();
        payResultVO.payMethod = payMethod;
        payResultVO.tranCode = Constants.JFT_PAY_FAIL;
        payResultVO.tranMsg = msg;
        callBack.onError(payResultVO);
    }
}
