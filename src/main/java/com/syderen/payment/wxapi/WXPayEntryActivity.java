/*
 * Does one of two jobs, depending on the intent that starts it. With a "string" extra, it parses
 * the JSON payment parameters into a PayReq, sends it to WeChat and finishes. Without that extra,
 * it hands the intent to the WeChat SDK, which calls onResp with the result. onResp shows a toast
 * for pay results and always finishes.
 */
package com.syderen.payment.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * 微信支付：用收银台网页给出的支付参数（extra "string"，JSON）调起微信，并接收微信回传的支付结果
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with a null app id; the id is registered later from the payment JSON.
        api = WXAPIFactory.createWXAPI(this, null);
        String payInfo = getIntent().getStringExtra("string");
        if (payInfo == null) {
            //微信回传支付结果
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
            return;
        }
        try {
            JSONObject obj = new JSONObject(payInfo);
            PayReq req = new PayReq();
            // optString gives an empty string for a missing key, so absent fields never throw;
            // only text that is not JSON reaches the catch.
            req.appId = obj.optString("appid");
            req.partnerId = obj.optString("partnerid");
            req.prepayId = obj.optString("prepayid");
            req.packageValue = obj.optString("package");
            req.nonceStr = obj.optString("noncestr");
            req.timeStamp = obj.optString("timestamp");
            req.sign = obj.optString("sign");
            api.registerApp(req.appId);
            // sendReq returns false when the request could not be handed to WeChat.
            if (!api.sendReq(req)) {
                Toast.makeText(this, "微信支付调起失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "支付参数有误", Toast.LENGTH_SHORT).show();
        }
        // Finishes whatever the outcome; the result arrives later through a new start or
        // onNewIntent.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses produce a toast; any other response type just closes the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String msg;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                msg = "支付成功";
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                msg = "支付取消";
            } else {
                msg = "支付失败";
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
