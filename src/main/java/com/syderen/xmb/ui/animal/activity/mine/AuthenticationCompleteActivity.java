/*
 * Shows the saved details of one enterprise, chosen by the companyId extra in the starting Intent.
 * initData reads the id and posts it as tenantId to queryById. The result is parsed into an
 * EnterpriseObj, and initDataView fills the views that initViews looked up. Those views must
 * therefore already be bound when the response arrives.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.mine.CompanyTypeToValue;
import com.syderen.xmb.bean.mine.EnterpriseObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationCompleteActivity extends BaseActivity {

    private TitleView tvTitleView;
    private ImageView imgStatus;
    private TextView tvStatustitle;
    private TextView tvType;
    private TextView tvEnterprisename;
    private TextView tvAddr;
    private TextView tvDetailaddr;
    private TextView tvLicens;
    private ImageView imgLicense;
    private TextView tvOperator;
    private TextView tvIdcard;
    private TextView tvPhone;
    private TextView tvStatus;
    private TextView tvTime;
    /**
     * Copied from the Intent extra, and null if the extra is absent.
     */
    private String companyId;

    @Override
    protected void initData() {
        companyId = getIntent().getStringExtra("companyId");
        requestDetail();
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> finish());
    }

    @Override
    protected void initViews() {

        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        imgStatus = (ImageView) findViewById(R.id.img_status);
        tvStatustitle = (TextView) findViewById(R.id.tv_statustitle);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvEnterprisename = (TextView) findViewById(R.id.tv_enterprisename);
        tvAddr = (TextView) findViewById(R.id.tv_addr);
        tvDetailaddr = (TextView) findViewById(R.id.tv_detailaddr);
        tvLicens = (TextView) findViewById(R.id.tv_licens);
        imgLicense = (ImageView) findViewById(R.id.img_license);
        tvOperator = (TextView) findViewById(R.id.tv_operator);
        tvIdcard = (TextView) findViewById(R.id.tv_idcard);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvTime = (TextView) findViewById(R.id.tv_time);
    }

    private void initDataView(EnterpriseObj obj) {
        // Only status 1 shows the verified icon and title. Every other value shows the unverified
        // text.
        if (1 == obj.companyAuthStatus) {
            imgStatus.setVisibility(View.VISIBLE);
            tvStatustitle.setVisibility(View.VISIBLE);
            tvStatus.setText("已通过认证");
        } else {
            imgStatus.setVisibility(View.GONE);
            tvStatustitle.setVisibility(View.GONE);
            tvStatus.setText("未认证");
        }
        // The numeric company type is turned into a display name by CompanyTypeToValue.
        tvType.setText(CompanyTypeToValue.getCompanyTypeName(obj.companyType));
        tvEnterprisename.setText(obj.companyName);
        // Joins the three region names with hyphens, for example "A-B-C". A null part appears as
        // the text "null".
        tvAddr.setText(obj.provinceName + "-" + obj.cityName + "-" + obj.countyName);
        tvDetailaddr.setText(obj.detailAddress);
        tvLicens.setText(obj.businessLicenseNo);
        tvOperator.setText(obj.realName);
        tvIdcard.setText(obj.idCard);
        tvPhone.setText(obj.phoneNumber);
        tvTime.setText(obj.updateTime);
        // The stored license value is turned into a remote path before Glide loads it into the
        // image view.
        Glide.with(AuthenticationCompleteActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(obj.businessLicense)).into(imgLicense);
    }


    private void requestDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json drops the key when the value is null, so a missing companyId sends an empty
            // body.
            jsonObject.put("tenantId", companyId);
            NetUtils.Load().setUrl("xmbapp-service/enterprise/queryById").setCallBack((NetUtils.NetCallBack) response -> {
                // Any code other than 200 leaves the screen unfilled, with no message.
                if (response.getCode() == 200) {
                    try {
                        JSONObject json = new JSONObject(response.getJson());
                        EnterpriseObj obj = new Gson().fromJson(json.optString("result"), EnterpriseObj.class);
                        // An empty or missing result also leaves the views untouched.
                        if (obj == null)
                            return;
                        initDataView(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(AuthenticationCompleteActivity.this, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_authentication_complete;
    }
}
