/*
 * Shows the user's real-name, enterprise and company-seal authorization state and sends each tap
 * to a web page whose address comes from the server. On every resume it starts three requests: it
 * refreshes the user profile into SpUtils, checks for a bound enterprise, and reads the
 * seal-authorization status from a second service. It also toggles the real-name rows from the
 * status UserManager holds at that moment. Page taps go through getWebViewUrl with a page type,
 * and the seal button goes through requestUrlAuth. Both open the returned URL with
 * PayRouteUtils.startPayment.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.CompanyAuthObj;
import com.syderen.xmb.bean.NewLoginBean;
import com.syderen.xmb.bean.mine.EnterpriseObj;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import org.json.JSONException;

public class AuthenticationActivity extends BaseActivity {


    private LinearLayout realnameLook, llCompanyLook, llAuthLook;
    private TextView tvCompanyAuth, tvAuthTip;
    /**
     * Holds the real-name status read in onResume. Only the value 1 counts as authenticated.
     */
    private int authType = 0;
    private EnterpriseObj obj;
    private TextView mTvRealnameAuth, mTvEnterprise;
    private TitleView tvTitleView;
    private LinearLayout llShowAuth;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> finish());
        // The apply button and the real-name "look" row both request page type 1, so the server
        // decides what the page shows.
        mTvRealnameAuth.setOnClickListener(view -> {
            getWebViewUrl(1);
        });

        realnameLook.setOnClickListener(view -> {
            getWebViewUrl(1);
        });
        mTvEnterprise.setOnClickListener(view -> {
            // The stored flag defaults to false, so a user with no saved flag goes to platform
            // selection instead of the enterprise page.
            if ((boolean) SpUtils.get(this, "havePlatform", false)) {
                getWebViewUrl(2);
            } else {
                startActivity(new Intent(this, SelectServicePlatformActivity.class));
            }
        });
        llCompanyLook.setOnClickListener(view -> {
            getWebViewUrl(2);
        });

        tvCompanyAuth.setOnClickListener(v -> {
            requestUrlAuth();
        });

        llAuthLook.setOnClickListener(view -> {
            getWebViewUrl(3);
        });
    }

    @Override
    protected void initViews() {

        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        mTvRealnameAuth = (TextView) findViewById(R.id.tv_realnameAuth);
        mTvEnterprise = (TextView) findViewById(R.id.tv_enterpriseApply);
        tvCompanyAuth = findViewById(R.id.tv_companyAuth);
        realnameLook = (LinearLayout) findViewById(R.id.ll_realnameLook);
        llCompanyLook = findViewById(R.id.ll_companyLook);
        llAuthLook = findViewById(R.id.ll_authLook);
        tvAuthTip = findViewById(R.id.tv_authTip);
        llShowAuth = findViewById(R.id.ll_showAuth);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The requests run in parallel, and their callbacks update separate views, so the visible
        // state is rebuilt each time the screen returns to the front.
        requestEnterpriseBind();
        // Role 0 refreshes with loginRole 0, and any other stored role refreshes with 1. For
        // example, a stored role of 2 sends loginRole 1.
        if (UserManager.getRoleType(AuthenticationActivity.this) == 0) {
            switchRole(0);
        } else {
            switchRole(1);
        }
        requestCompanyAuth();
        authType = UserManager.getRealNameAuthStatus(this);
        if (authType == 1) {
            mTvRealnameAuth.setVisibility(View.GONE);
            realnameLook.setVisibility(View.VISIBLE);
        } else {
            mTvRealnameAuth.setVisibility(View.VISIBLE);
            realnameLook.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the chosen role to refreshUser and copies fields of result.sysUser into SpUtils. Other
     * screens can then read the updated profile without a new request.
     */
    private void switchRole(int loginRole) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("loginRole", loginRole);
        NetUtils.Load().setUrl("xmbapp-service/user/refreshUser").setCallBack((NetUtils.NetCallBack) response -> {

            try {
                org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                org.json.JSONObject object = json.optJSONObject("result");
                // A response without a result object leaves every cached value as it was.
                if (object == null) return;

                NewLoginBean bean = new Gson().fromJson(object.optString("sysUser"), NewLoginBean.class);
                if (bean == null) return;
                // This line runs before the emptiness check below, so userPaidExpire is written
                // even when a non-null profile turns out empty.
                SpUtils.put(AuthenticationActivity.this, "userPaidExpire", bean.userPaidExpire + "");
                if (StringUtils.isEmpty(bean))
                    return;
                // The three enterprise keys are rewritten only when enterpriseModel is present.
                // Without it, their previous values stay in SpUtils.
                if (bean.enterpriseModel != null) {
                    SpUtils.put(AuthenticationActivity.this, "approveStatus", bean.enterpriseModel.approveStatus);
                    SpUtils.put(AuthenticationActivity.this, "companyAuthStatus", bean.enterpriseModel.companyAuthStatus);
                    SpUtils.put(AuthenticationActivity.this, "companyType", bean.enterpriseModel.companyType);
                }
                SpUtils.put(AuthenticationActivity.this, "M_REALNAMEAUTH", bean.realnameAuthStatus);

                // optString returns an empty string when loginRole is absent, so ROLE_TYPE falls
                // back to 0. A value of "1" stores 1.
                if (!StringUtils.isEmpty(object.optString("loginRole"))) {
                    SpUtils.put(AuthenticationActivity.this, "ROLE_TYPE", Integer.parseInt(object.optString("loginRole")));
                } else {
                    SpUtils.put(AuthenticationActivity.this, "ROLE_TYPE", 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(AuthenticationActivity.this, jsonObject.toJSONString());
    }
    /**
     * 查询用户绑定的企业信息
     */
    private void requestEnterpriseBind(){
        // The callback hops to the UI thread because it changes view visibility.
        NetUtils.Load().setUrl("xmbapp-service/enterprise/queryUserbindEnterprise")
                .setCallBack((NetDataBack<String>) s -> runOnUiThread(() -> {
            try {
                org.json.JSONObject json = new org.json.JSONObject(s);
                // A missing or empty result gives a null object, which shows the apply button and
                // hides both enterprise rows.
                obj = new Gson().fromJson(json.optString("result"),EnterpriseObj.class);
                if (obj == null) {
                    mTvEnterprise.setVisibility(View.VISIBLE);
                    llCompanyLook.setVisibility(View.GONE);
                    llShowAuth.setVisibility(View.GONE);
                }else {
                    mTvEnterprise.setVisibility(View.GONE);
                    llCompanyLook.setVisibility(View.VISIBLE);
                    llShowAuth.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        })).LoadNetData(AuthenticationActivity.this);
    }


    /**
     * Looks up the seal-authorization state by the user's phone number and picks which control to
     * show from sealAuthStatus.
     */
    private void requestCompanyAuth() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPhone", UserManager.getUserPhone(this));
        NetUtils.Load().set91Url(NetConfig.XM_COMPANY_AUTH).setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                CompanyAuthObj obj = new Gson().fromJson(object.optString("data"), CompanyAuthObj.class);
                // When the data is missing, the views keep whatever state they had before.
                if (obj != null) {
                    // Status 3 shows the "look" row, and status 1 relabels the button and reveals
                    // the tip. Any other status shows the plain button.
                    if (obj.sealAuthStatus == 3) {
                        tvCompanyAuth.setVisibility(View.GONE);
                        llAuthLook.setVisibility(View.VISIBLE);
                        llAuthLook.setVisibility(View.VISIBLE);
                    } else if (obj.sealAuthStatus == 1) {
                        tvCompanyAuth.setText("继续授权");
                        tvAuthTip.setVisibility(View.VISIBLE);
                        tvCompanyAuth.setVisibility(View.VISIBLE);
                        llAuthLook.setVisibility(View.GONE);
                    } else {
                        tvCompanyAuth.setVisibility(View.VISIBLE);
                        llAuthLook.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, jsonObject.toJSONString());
    }

    /**
     * 获取企业授权url
     */
    private void requestUrlAuth() {
        // The dialog opens before the request and is hidden on the UI thread when the callback
        // runs, whether or not parsing succeeds.
        LoadDialog.Load(this,"加载中...");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPhone", UserManager.getUserPhone(this));
        NetUtils.Load().set91Url(NetConfig.XM_COMPANY_AUTH_URL).setCallBack((NetUtils.NetCallBack) response -> {
            runOnUiThread(()->{
                LoadDialog.hide();
            });
            org.json.JSONObject object = null;
            try {
                object = new org.json.JSONObject(response.getJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (object != null) {
                // The server msg is toasted whenever the body parses, including when a URL is also
                // returned.
                ToastUtils.showToast(object.optString("msg"));
            }
            // The null fallback means an absent data field opens nothing.
            String url = object != null ? object.optString("data", null) : null;
            if (url != null) {
                PayRouteUtils.startPayment(this, "EM_HOME", url);
            }

        }).postJson(this, jsonObject.toJSONString());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    //获取页面地址并跳转web
    private void getWebViewUrl(int pagetype) {
        // A user with no stored platformId sends an empty string.
        String platformId = (String) SpUtils.get(mContext, "platformId", "");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserManager.getUserId(this));
        jsonObject.put("platformId", platformId);
        // Page type 1 maps to pageCode 8 and type 2 to 9. Every other value, which is 3 from the
        // authorization "look" row, maps to 12.
        if (pagetype==1){
            jsonObject.put("pageCode", 8);
        }else if (pagetype==2){
            jsonObject.put("pageCode", 9);
        }else {
            jsonObject.put("pageCode", 12);
        }

        NetUtils.Load().setUrl("xmbapp-service/order/pay/keyGoLogin").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                org.json.JSONObject json = object.optJSONObject("result");
                // The code is read as a string and parsed, so "200" passes. On any other code the
                // top-level message is toasted.
                if (Integer.parseInt(object.optString("code")) == 200) {
                    // A blank url in the result means no page can be opened, so the result's msg
                    // is toasted instead.
                    if (!StringUtils.isEmpty(json.optString("url"))) {
                        String url = json.optString("url");
                        Log.i("url", url);
                        PayRouteUtils.startPayment(this, "EM_HOME", url);
                    } else {
                        Toast.makeText(AuthenticationActivity.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AuthenticationActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, jsonObject.toJSONString());
    }
}
