/*
 * Binds the user to an invitation code through two server calls in sequence. The confirm button
 * trims the code and requires 6 to 9 characters, then requestJYPastor looks the code up. Only when
 * the first entry found belongs to someone other than the current user does requestPastor perform
 * the bind. A successful bind stores havePlatform in preferences and returns the code to the
 * caller with RESULT_OK.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.pasture.PastureStockistObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;

import org.json.JSONException;

public class InviteCodeActivity extends BaseActivity {
    private TitleView tvTitleView;
    private EditText etValue;
    private TextView tvConfirmBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invatet_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        etValue = findViewById(R.id.et_value);
        tvConfirmBtn = findViewById(R.id.tv_confirmBtn);
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> {
            finish();
        });
        tvConfirmBtn.setOnClickListener(v -> {
            String invateCode = etValue.getText().toString().trim();
            if (StringUtils.isEmpty(invateCode)) {
                ToastUtil("邀请码不能为空");
            }else {
                // Length bounds are inclusive: codes of 6 or 9 characters pass, and codes of 5 or
                // 10 are rejected.
                if(invateCode.length()<6||invateCode.length()>9){
                    ToastUtil("邀请码格式不正确");
                }else {
                    requestJYPastor(invateCode);
                }
            }
        });
    }

    /**
     * Bind call: on code 200 it shows the server message, sets havePlatform to true, returns the
     * code under invite_code and finishes; otherwise it shows the message if it is non-empty.
     */
    private void requestPastor(String invateCode){
        JSONObject jsonObjcet=new JSONObject();
        jsonObjcet.put("invitationCode",invateCode);
        NetUtils.Load().setUrl("xmbapp-service/xmbuser/bindPastor").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        ToastUtil(response.getMessage()+"");
                        SpUtils.put(mContext,"havePlatform",true);
                        Intent intent = new Intent();
                        intent.putExtra("invite_code", invateCode);
                        setResult(RESULT_OK, intent);
                        finishSelf();
                    } else {
                        if(!StringUtils.isEmpty(response.getMessage())){
                            ToastUtil(response.getMessage()+"");
                        }
                    }

            }
        }).postJson(this,jsonObjcet.toJSONString());
    }

    /**
     * 查询蜜蜂
     */
    private void requestJYPastor(final String invateCode){
        // Lookup call, the first of the two steps. requestPastor runs only from here, so a code is
        // never bound without this check.
        JSONObject mJSONObject=new JSONObject();
        mJSONObject.put("invitationCode",invateCode);
        NetUtils.Load().setUrl("xmbapp-service/pastor/selectCode").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        // The raw response JSON is parsed again, and the list string is read from
                        // result.list, e.g. {"result":{"list":[...]}}.
                        org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject mJSONArray = object.optJSONObject("result");
                        ArrayList<PastureStockistObj> customerlist = GsonUtils.parseJson2List(mJSONArray.optString("list"), PastureStockistObj.class);
                        // If the list is empty, nothing happens and no toast appears. Only the
                        // first entry's userName is compared with the user's phone from
                        // UserManager; a match means the code is the user's own, so binding is
                        // refused.
                        if (customerlist.size() > 0) {
                            String userid= UserManager.getUserPhone(InviteCodeActivity.this);
                            if(userid.equals(customerlist.get(0).userName)){
                                ToastUtil("用户不能填写自己的邀请码"+response.getMessage()+"");
                            }else{
                                requestPastor(invateCode);
                            }
                        }
                    } else {
                            ToastUtil(response.getMessage()+"");
                    }
                } catch (JSONException e) {
                    // A malformed response is only printed, and the user sees no feedback.
                    e.printStackTrace();
                }
            }
        }).postJson(this,mJSONObject.toJSONString());
    }
}
