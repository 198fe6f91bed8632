/*
 * Receives the WeChat SDK's callbacks after the user authorizes login, trades the returned auth
 * code with the app server, and routes on the server's answer. onCreate and onNewIntent hand the
 * launching intent to the IWXAPI, which calls onReq or onResp on this activity. Requests just
 * close the activity, failed responses show a toast and close it, and a successful response's code
 * goes to wxLogin. wxLogin posts the code as JSON. A login reply stores the user's profile, roles
 * and token through SpUtils, installs the token as request headers and opens MallMainActivity,
 * while a 301 reply sends the user to BindPhoneActivity instead.
 */
package com.syderen.xmb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.NewLoginBean;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.activity.mine.BindPhoneActivity;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syderen.xmb.logger.Logger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, so onCreate must run first.
     */
    private IWXAPI api;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_login);
        handler = new Handler();
        // The same app id string is used for createWXAPI and registerApp, so the two must carry
        // the same value.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
        api.registerApp("YOUR_WECHAT_APP_ID");  // 将该app注册到微信
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An existing instance that is reused gets the new intent here; setIntent makes getIntent
        // return it, and it is dispatched the same way as in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Any request from WeChat closes the activity without handling it.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.e(baseResp.errCode + " " + baseResp.errStr + " ");
        // Every other code, such as the user cancelling or denying, takes the failure branch.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The cast assumes every successful response reaching here is a SendAuth.Resp; any
            // other response type would throw ClassCastException.
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            String code = resp.code;
            // The activity stays open while the request runs and closes itself only on a 301 or a
            // completed login.
            wxLogin(code);
        } else {
            ToastUtils.showToast("微信授权失败");
            finish();
        }
    }

    /**
     * Exchanges the one-time WeChat auth code for a session. Server code 301 means the WeChat
     * account has no bound phone, 200 with a result is read as a login, and any other code shows
     * its message.
     */
    private void wxLogin(final String authCode) {
        // Sends a body of the form {"wxAuthCode": code, "wxLoginTerminal": "1"}.
        JSONObject object = new JSONObject();
        try {
            object.put("wxAuthCode", authCode);
            object.put("wxLoginTerminal", "1");
            NetUtils.Load().setUrl(NetConfig.WX_LOGIN_BIND).
                    setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse baseResponse) {
                            JSONObject jsonObject = null;
                            try {
                                // The whole reply is parsed, and the branches below read "message"
                                // and "result" from it.
                                jsonObject = new JSONObject(baseResponse.getJson());
                                // On 500 or another error code the activity stays open with no way
                                // forward except the user backing out; 200 is a successful login.
                                if(baseResponse.getCode() == 500){
                                    // get throws JSONException when "message" is missing, and the
                                    // catch below only logs it.
                                    ToastUtils.showToast((String)jsonObject.get("message"));
                                }else if(baseResponse.getCode() == 301){
                                    Intent intent = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                                    // On 301 the "message" field carries the WeChat open id, which
                                    // goes to BindPhoneActivity along with the same auth code.
                                    String wxOpenId = (String)jsonObject.get("message");
                                    intent.putExtra("authCode",authCode);
                                    intent.putExtra("wxOpenId",wxOpenId);
                                    startActivity(intent);
                                    finish();
                                }else if(baseResponse.getCode() != 200){
                                    // Unlike the 500 branch, optString gives "" for a missing
                                    // message, so an empty toast is shown instead of an exception.
                                    ToastUtils.showToast(jsonObject.optString("message"));
                                }else {
                                    // If "result" is missing, nothing is stored and the user
                                    // stays on this screen.
                                    JSONObject result = jsonObject.optJSONObject("result");
                                    if (result == null)
                                        return;
                                    // optString returns a nested object as its JSON text, so Gson
                                    // can parse it; a missing sysUser gives "", which Gson parses
                                    // to null.
                                    NewLoginBean loginBean = new Gson().fromJson(result.optString("sysUser"), NewLoginBean.class);
                                    String token = result.optString("token");
                                    if (StringUtils.isEmpty(loginBean))
                                        return;
                                    // Enterprise keys are written only when enterpriseModel is
                                    // present; otherwise values from an earlier login stay stored.
                                    if (loginBean.enterpriseModel != null) {
                                        SpUtils.put(WXEntryActivity.this, "approveStatus", loginBean.enterpriseModel.approveStatus);
                                        SpUtils.put(WXEntryActivity.this, "companyAuthStatus", loginBean.enterpriseModel.companyAuthStatus);
                                        SpUtils.put(WXEntryActivity.this, "guarantee", loginBean.enterpriseModel.guarantee);
                                    }
                                    // havePlatform is true only for a non-empty platformId; when
                                    // it is false, any previously stored platformId is left in
                                    // place.
                                    if (loginBean.platformModel != null) {
                                        if (!StringUtils.isEmpty(loginBean.platformModel.platformId)) {
                                            SpUtils.put(WXEntryActivity.this, "havePlatform", true);
                                            SpUtils.put(WXEntryActivity.this, "platformId", loginBean.platformModel.platformId);
                                        } else {
                                            SpUtils.put(WXEntryActivity.this, "havePlatform", false);
                                        }
                                    } else {
                                        SpUtils.put(WXEntryActivity.this, "havePlatform", false);
                                    }

                                    // For example, loginRole "2" stores ROLE_TYPE 2 and a missing
                                    // loginRole stores 0. A non-numeric value throws
                                    // NumberFormatException, which the JSONException catch does
                                    // not handle.
                                    if (!StringUtils.isEmpty(result.optString("loginRole"))) {
                                        int i = Integer.parseInt(result.optString("loginRole"));
                                        SpUtils.put(WXEntryActivity.this, "ROLE_TYPE", i);
                                    }else{
                                        SpUtils.put(WXEntryActivity.this, "ROLE_TYPE", 0);
                                    }
                                    SpUtils.put(WXEntryActivity.this, "M_USERID", loginBean.userId);
                                    // Avatar, ID card and real name are written only when
                                    // non-empty, so earlier stored values persist otherwise.
                                    if (!StringUtils.isEmpty(loginBean.avatar)) {
                                        SpUtils.put(WXEntryActivity.this, "M_USERAVATAR",loginBean.avatar);
                                    }
                                    SpUtils.put(WXEntryActivity.this, "M_USERNAME", loginBean.userName);
                                    SpUtils.put(WXEntryActivity.this, "M_USERPHONE", loginBean.phonenumber);
                                    SpUtils.put(WXEntryActivity.this, "M_USERVIP", loginBean.userPaid);
                                    if (!StringUtils.isEmpty(loginBean.corprateIdNo))
                                        SpUtils.put(WXEntryActivity.this, "M_USERIDCARD", loginBean.corprateIdNo);
                                    if (!StringUtils.isEmpty(loginBean.corprateName))
                                        SpUtils.put(WXEntryActivity.this, "M_REALNAME", loginBean.corprateName);
                                    // The token is stored even when it is empty, but request
                                    // headers are installed only for a non-empty one.
                                    SpUtils.put(WXEntryActivity.this, "X-Access-Token", token);
                                    SpUtils.put(WXEntryActivity.this, "M_REALNAMEAUTH", loginBean.realnameAuthStatus); //实名认证
                                    SpUtils.put(WXEntryActivity.this, "M_PLATFORMAUTH", loginBean.platformAuthStatus); //平台认证
                                    SpUtils.put(WXEntryActivity.this, "isOpenBank", loginBean.isOpenBank); //银行开户


                                    if (!TextUtils.isEmpty(token)) {
                                        HashMap<String, String> map = new HashMap<>();
                                        // The same token is sent under both header names.
                                        map.put("X-Access-Token", token);
                                        map.put("jwt-access-token", token);
                                        NetUtils.addHeaders(map);
                                    }

                                    // Role ids are joined as, for example, "118,133,". Because
                                    // contains is a substring test, a role id such as 1330 also
                                    // matches "133". 133 takes precedence over 118, so roles [118,
                                    // 133] give USER_TYPE 7.
                                    if (loginBean.roles != null && loginBean.roles.size() > 0) {
                                        StringBuilder roles = new StringBuilder();
                                        for (NewLoginBean.RolesObj role : loginBean.roles) {
                                            roles.append(role.roleId + ",");
                                        }
                                        if (roles.toString().contains("133")) {
                                            SpUtils.put(WXEntryActivity.this, "USER_TYPE", 7);//代理
                                            BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_AGENT);
                                        } else if (roles.toString().contains("118")) {
                                            // This branch does not call setRoleType, so the
                                            // application keeps whatever role type it had before.
                                            SpUtils.put(WXEntryActivity.this, "USER_TYPE", 8);//加工
                                        } else {
                                            SpUtils.put(WXEntryActivity.this, "USER_TYPE", 1);//个人客户
                                            BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                                        }
                                    } else {
                                        SpUtils.put(WXEntryActivity.this, "USER_TYPE", 1);//个人客户
                                        BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                                    }
                                    // 回首页
                                    Intent intent = new Intent(WXEntryActivity.this, MallMainActivity.class);
                                    // finish follows, so going back from the home screen does not
                                    // return here.
                                    startActivity(intent);
                                    finish();
                                }
                            } catch (JSONException e) {
                                // Any JSONException here is only logged, and the activity stays
                                // open.
                                e.printStackTrace();
                            }

                        }
                    }).postJson(this, object.toString());
        } catch (JSONException e) {
            // If building the body fails, the error is only logged and no request is sent.
            e.printStackTrace();
        }
    }
}
