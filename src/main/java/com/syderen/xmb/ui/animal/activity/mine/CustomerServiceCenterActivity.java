/*
 * Shows the customer service hotline, service hours and a list of question-and-answer entries.
 * initViews must run before initListeners and initData, because both use the views it assigns,
 * including the adapter. initData then sends two independent POST requests. One reads the
 * "customer_service_center" dictionary and fills the shared phone and time fields and their
 * labels. The other loads entries tagged "QA" into the adapter. The phone field is also read by
 * the hotline click listener, so a tap before the dictionary response arrives passes null to the
 * call dialog.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.InformationBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.QuestionAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;

import org.json.JSONException;

public class CustomerServiceCenterActivity extends BaseActivity {
    private TitleView tvTitleView;
    private TextView tvTelephone, tvPhone, tvTime;//电话
    private RecyclerView rvPlatformService;
    private QuestionAdapter mQuestionAdapter;
    /**
     * Both start as null and are written only by the dictionary callback in requestData.
     */
    private String phone, time; // 电话 、 时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_customercenter;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        tvTelephone.setOnClickListener(view -> {
            // 拨打电话
            CommonDialogOperation commonDialogOperation = new CommonDialogOperation(this);
            // Uses whatever phone holds at tap time, which is null if the dictionary request has
            // not answered yet.
            commonDialogOperation.showCallDialog(phone);
        });
    }

    @Override
    protected void initData() {
        // Neither request depends on the other, so their callbacks may arrive in either order.
        requestData();
        getInformation();
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        tvTelephone = findViewById(R.id.tv_telephone);
        tvPhone = findViewById(R.id.tv_phone);
        tvTime = findViewById(R.id.tv_time);
        rvPlatformService = findViewById(R.id.rv_platformService);
        rvPlatformService.setLayoutManager(new LinearLayoutManager(this));
        mQuestionAdapter = new QuestionAdapter(this);
        rvPlatformService.setAdapter(mQuestionAdapter);
    }

    private void requestData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dictType", "customer_service_center");
        NetUtils.Load()
                .setUrl("xmbapp-service/dict/dictDataByType")
                .setCallBack(response -> {
                    try {
                        // The dictionary entries arrive as a JSON array under "result", which is
                        // re-read as a string and parsed into beans.
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                        String result = jsonObject1.optString("result");
                        ArrayList<NewDictionaryObj> resultList = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                        for (NewDictionaryObj newDictionaryObj : resultList) {
                            // dictValue "1" carries the phone label and "2" the hours label; other
                            // values are ignored, and a later duplicate overwrites an earlier one.
                            if (newDictionaryObj.dictValue.equals("1")) {
                                phone = newDictionaryObj.dictLabel;
                            }
                            if (newDictionaryObj.dictValue.equals("2")) {
                                time = newDictionaryObj.dictLabel;
                            }
                        }
                        // The labels are set after the loop, so they show the last matching
                        // entries, or "null" if none matched.
                        tvPhone.setText("客服热线：" + phone);
                        tvTime.setText("服务时间：" + time);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(CustomerServiceCenterActivity.this, jsonObject.toJSONString());
    }

    private void getInformation() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Asks for the first page with a size of 200, so one response holds at most that many
            // entries.
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 200);
            jsonObject.put("tag", "QA");
            NetUtils.Load()
                    .setUrl("xmbapp-service/infoManage/queryInfoManageList")
                    .setCallBack(response -> {
                        try {
                            // Only a 200 code is parsed; any other code leaves the list untouched
                            // with no message.
                            if (response.getCode() == ConstantConfig.INT_200) {
                                org.json.JSONObject jsonObject2 = new org.json.JSONObject(response.getJson());
                                org.json.JSONObject resultInfo = jsonObject2.optJSONObject("result");
                                String result = resultInfo.optString("list");
                                ArrayList<InformationBean> informationBean = GsonUtils.parseJson2List(result, InformationBean.class);
                                // An empty list keeps whatever the adapter already shows.
                                if (informationBean.size() > 0) {
                                    mQuestionAdapter.setDatas(informationBean, true);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, jsonObject.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
