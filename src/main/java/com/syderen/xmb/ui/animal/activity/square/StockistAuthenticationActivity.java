/*
 * Collects a stockist authentication form and posts it as an AuthStockistObj. Name, ID card and
 * phone are prefilled from UserManager, with the ID card and phone masked. Area, skills and
 * platform come from dialogs, and the skills and platforms are fetched from the server. Area,
 * platform and radio changes call initConfirmReleaseViewStatus, which sets the submit button's
 * selected state, and the submit click acts only when the button is selected. Submission rebuilds
 * the payload from stored user data and the selectors, asks for confirmation, then posts and
 * finishes with RESULT_OK on a 200 reply.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.PlatformBean;
import com.syderen.xmb.bean.home.DictionaryObj;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.mine.AuthStockistObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.IDCardUtil;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public class StockistAuthenticationActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private SingleLineInputView sliv_stockistName;//经纪人姓名
    private SingleLineInputView sliv_idCard;//经纪人身份证
    private SingleLineInputView sliv_phone;//经纪人手机号
    private SelectorInputView<String> siv_goodAt;//经纪人擅长品类
    private SingleLineInputView sliv_detailAddress;//详细地址
    private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> siv_address;//经纪人所在地
    private SelectorInputView<DictionaryObj> siv_platform;//经纪人所在平台

    private TextView tv_confirmRelease;//确认发布

    /**
     * Sent as isCreditOverdue. It is 2 until a radio button is checked, then 1 for rb_have and 0
     * for any other button; the submit button stays unselected while it is 2.
     */
    private int timeLimit = 2;
    /**
     * Made a mutable ArrayList in initData. It stays mutable when it falls back to the bundled
     * labels.
     */
    private List<String> list = null;
    /**
     * Last area returned by the area dialog, which is also passed back in to preselect it. It is
     * null until one is picked, and submit stays disabled while it is null.
     */
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stockist_authention;
    }

    @Override
    protected void initListeners() {
        // Uses views bound in initViews, so that has to run first.
        findViewById(R.id.rl_return).setOnClickListener(view -> finishSelf());
        // Appending "" turns a null real name into the text "null" rather than passing null.
        sliv_stockistName.setInputContent(UserManager.getRealName(this) + "");//自动显示真实姓名
        String idCard = UserManager.getIDCard(this);
        if (!StringUtils.isEmpty(idCard)) {
            // An 18-character ID keeps its first 6 and last 4 characters with 8 stars between,
            // e.g. ABCDEF12345678WXYZ becomes ABCDEF********WXYZ. An ID of any other length is
            // shown as is.
            if (idCard.length() == 18) {
                sliv_idCard.setInputContent(idCard.substring(0, 6) + "********" + idCard.substring(14, 18)); //统一格式 替换中间8位号
            } else {
                sliv_idCard.setInputContent(idCard);
            }
        }

        String phone = UserManager.getUserPhone(this);
        if (!StringUtils.isEmpty(phone)) {
            // Keeps characters 0 to 2 and 7 to 10, so it reads at least 11 characters: 12345678901
            // becomes 123****8901.
            sliv_phone.setInputContent(phone.substring(0, 3) + "****" + phone.substring(7, 11)); //统一格式 替换中间4位号
        }

        siv_address.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
                AreaSelectorDialogOperation areaSelectorDialogOperation = new AreaSelectorDialogOperation(this);
                areaSelectorDialogOperation.showAreaDialog(selectedProvinceObj, (provinceObj) -> {
                    selectedProvinceObj = provinceObj;
                    // The label joins the province, city and county names with no separator,
                    // taking the first sub-area at each level of the returned object.
                    // confirmReleaseEvent reads the ids from those same entries.
                    String address = (String) TextUtils.concat(provinceObj.name, provinceObj.subAreaList.get(0).name, provinceObj.subAreaList.get(0).subAreaList.get(0).name);
                    siv_address.setSelectorValue(selectedProvinceObj, address);
                    initConfirmReleaseViewStatus();
                });
            });
        });

        // Read once here as the fallback labels for the skills dialog.
        String[] btnames = getResources().getStringArray(R.array.string_good_at);
        siv_goodAt.setOnClickListener(view -> {
            MultiClickUtil.clickButton(() -> {
                JSONObject Dict = new JSONObject();
                Dict.put("dictType", "stockist_skills");

                // Each click fetches the stockist_skills dictionary again. The response code is
                // not checked, so any body that parses as a JSON object is used.
                NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        org.json.JSONObject jobj = new org.json.JSONObject(response.getJson());
                        ArrayList<NewDictionaryObj> jarray = GsonUtils.parseJson2List(jobj.optString("result"), NewDictionaryObj.class);
                        if (jarray.size() > 0) {
                            // A non-empty reply replaces the labels from an earlier click, while
                            // an empty one keeps them. This relies on initData having created the
                            // list.
                            list.clear();
                            for (NewDictionaryObj obj : jarray
                            ) {
                                list.add(obj.dictLabel);
                            }

                        }
                        if (list == null || list.size() == 0) {
                            // Falls back to the bundled string_good_at array, copied into a
                            // mutable list so a later non-empty response can clear it.
                            list = new ArrayList<>(Arrays.asList(btnames));
                        }
                        SquareDialogOperation<String> operation = new SquareDialogOperation<>(this);
                        // Opens with no items preselected.
                        operation.showMultiListDialog(getResourcesString(R.string.string_good_at), list, null, (entitys -> {
                            StringBuilder vids = new StringBuilder();
                            if (entitys != null && !entitys.isEmpty()) {
                                for (String temp : entitys) {
                                    vids.append(temp).append(",");
                                }
                                // Joins the picks and drops the trailing comma: A and B give
                                // "A,B,", which is stored as "A,B" for both value and label. An
                                // empty pick leaves the previous value.
                                String titles = vids.substring(0, vids.toString().length() - 1);
                                siv_goodAt.setSelectorValue(titles, titles);
                            }

                        }));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, Dict.toJSONString());

            });
        });
        siv_platform.setOnClickListener(view -> {
            getPlatform();
        });
    }

    @Override
    protected void initData() {
        // Must run before any skills click, because that click clears and refills this list.
        list = new ArrayList<>();
        // A stored true flag hides the platform selector, and initConfirmReleaseViewStatus then
        // does not require a platform.
        havePlatform = (boolean) SpUtils.get(this, "havePlatform", false);
        if (havePlatform) {
            siv_platform.setVisibility(View.GONE);
        } else {
            siv_platform.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        ((RadioGroup) findViewById(R.id.rgp)).setOnCheckedChangeListener(this);
        sliv_stockistName = findViewById(R.id.sliv_stockistName);
        sliv_idCard = findViewById(R.id.sliv_idCard);
        sliv_phone = findViewById(R.id.sliv_phone);
        siv_goodAt = findViewById(R.id.siv_goodAt);
        sliv_detailAddress = findViewById(R.id.sliv_detailAddress);
        siv_address = findViewById(R.id.siv_address);
        siv_platform = findViewById(R.id.siv_platform);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);
        // Submit does nothing until initConfirmReleaseViewStatus has marked the button selected.
        tv_confirmRelease.setOnClickListener(view -> {
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });


    }


    /**
     * Builds the payload from stored user data rather than the masked fields. The phone always
     * comes from UserManager, and so does the ID card when one is stored. Only when none is stored
     * is the typed ID validated, and an invalid one stops here with nothing sent.
     */
    private void confirmReleaseEvent() {
        String realName = sliv_stockistName.getInputContent();//真实姓名
        String userPhone = UserManager.getUserPhone(this);//用户手机号
        String store = UserManager.getIDCard(this);
        String detailAddress = sliv_detailAddress.getInputContent();//详细地址
        String goodAt = siv_goodAt.getSelectorValue();//经纪人擅长品类
        AuthStockistObj agentBrokerInfoObj = new AuthStockistObj();


        agentBrokerInfoObj.username = realName;

        if (!StringUtils.isEmpty(store)) {
            agentBrokerInfoObj.idCard = store;
        } else {
            boolean idCard = IDCardUtil.isIdCardValidate(sliv_idCard.getInputContent(), this);//身份证号
            if (!idCard) return;
            agentBrokerInfoObj.idCard = sliv_idCard.getInputContent();//身份证号
        }

        agentBrokerInfoObj.userPhone = userPhone;
        agentBrokerInfoObj.registerType = "0";

        // Names and ids come from the province and the first city and county under it, matching
        // the label built in the area dialog.
        if (selectedProvinceObj != null) {
            agentBrokerInfoObj.provinceName = selectedProvinceObj.name;
            agentBrokerInfoObj.provinceId = selectedProvinceObj.id;
            agentBrokerInfoObj.cityName = selectedProvinceObj.subAreaList.get(0).name;
            agentBrokerInfoObj.cityId = selectedProvinceObj.subAreaList.get(0).id;
            agentBrokerInfoObj.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
            agentBrokerInfoObj.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).id;
        }
        //所在地
        if (!StringUtils.isEmpty(detailAddress)) {
            agentBrokerInfoObj.address = detailAddress;
        }

        if (!StringUtils.isEmpty(goodAt)) {
            agentBrokerInfoObj.skill = goodAt;
        }

        // Platform is optional in the payload: it is left unset when no platform was chosen or its
        // value is empty.
        DictionaryObj selectedPlatformInfoObj = siv_platform.getSelectorValue();
        if (selectedPlatformInfoObj != null) {
            String platformId = selectedPlatformInfoObj.value;
            if (!StringUtils.isEmpty(platformId))
                agentBrokerInfoObj.platformId = platformId;
        }
        agentBrokerInfoObj.isCreditOverdue = timeLimit;

        // Nothing is sent until the right-hand button confirms; cancelling keeps the form as it
        // is.
        CommonDialogOperation commonDialogOperation = new CommonDialogOperation(this);
        commonDialogOperation.showRemindDialog("请确认后再提交，提交后不可更改！若无法确定请联系平台客服400-0123-456", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
            @Override
            public void onLeftEvent() {
            }

            @Override
            public void onRightEvent() {
                commitDataToRemote(agentBrokerInfoObj);
            }
        });
    }

    /**
     * Hides the load dialog, then posts the whole object as Gson JSON. Every reply marks the
     * button selected again. A 200 reply finishes with RESULT_OK; anything else shows the server
     * message, or a generic failure toast, and stays on the form.
     */
    private void commitDataToRemote(AuthStockistObj stockistObj) {
        LoadDialog.hide();
        NetUtils.Load().setUrl("xmbapp-service/pastor/addAPP").setCallBack((NetUtils.NetCallBack) response -> {
            tv_confirmRelease.setSelected(true);
            if (response.getCode() == ConstantConfig.INT_200) {
                ToastUtil("提交成功");
                setResult(RESULT_OK);
                finish();
            } else {
                if (!StringUtils.isEmpty(response.getMessage())) {
                    ToastUtil(response.getMessage() + "");
                } else {
                    ToastUtil("提交失败");
                }
                return;
            }
        }).postJson(this, new Gson().toJson(stockistObj));
    }

    /**
     * Rebuilt on every successful platform fetch as DictionaryObj entries, with platformId as
     * value and platformName as title.
     */
    private List<DictionaryObj> platformList;
    /**
     * Read from SpUtils in initData. When true, the platform selector is hidden and the submit
     * check skips the platform.
     */
    boolean havePlatform = false;

    /**
     * Posts an empty JSON object. Only a 200 reply with a non-empty result list opens the radio
     * dialog, which preselects the current choice; an empty list or any other code shows nothing.
     */
    private void getPlatform() {
        JSONObject requestData = new JSONObject();
        NetUtils.Load().setUrl("xmbapp-service/sysPlatform/list").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                    String platformInfoJson = jsonObject.optString("result");
                    if (!StringUtils.isEmpty(platformInfoJson)) {
                        ArrayList<PlatformBean> platformInfoObjs = GsonUtils.parseJson2List(platformInfoJson, PlatformBean.class);
                        if (platformInfoObjs.size() > 0) {
                            platformList = new ArrayList<>();
                            DictionaryObj temp;
                            for (PlatformBean platformInfoObj : platformInfoObjs) {
                                temp = new DictionaryObj();
                                temp.value = platformInfoObj.platformId;
                                temp.title = platformInfoObj.platformName;
                                platformList.add(temp);
                            }
                            SquareDialogOperation<DictionaryObj> operation = new SquareDialogOperation<>(this);
                            operation.showRadioListDialog(getResourcesString(R.string.string_select_platform), platformList, siv_platform.getSelectorValue(), (entity -> {
                                siv_platform.setSelectorValue(entity, entity.title);
                                initConfirmReleaseViewStatus();
                            }));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }).postJson(this, requestData.toJSONString());
    }

    /**
     * 校验按钮状态
     */
    private void initConfirmReleaseViewStatus() {
        // Submit needs an area, a radio answer (timeLimit not 2), and non-empty name, ID and phone
        // fields. The ID and phone fields hold the masked text, which counts as non-empty.
        String realName = sliv_stockistName.getInputContent();
        String idCard = sliv_idCard.getInputContent();
        String phone = sliv_phone.getInputContent();
        if (havePlatform) {

            tv_confirmRelease.setSelected(!(selectedProvinceObj == null || timeLimit == 2 || TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(phone)));
        } else {
            // Without havePlatform, a platform with a non-empty value is also needed. If no
            // platform is chosen yet, the selected state is left as it was.
            DictionaryObj selectedPlatformInfoObj = siv_platform.getSelectorValue();

            if (selectedPlatformInfoObj != null) {
                tv_confirmRelease.setSelected(!(selectedProvinceObj == null || timeLimit == 2 || TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(selectedPlatformInfoObj.value)));
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any checked id other than rb_have counts as 0, and the button state is then checked
        // again.
        if (checkedId == R.id.rb_have) {
            timeLimit = 1;
        } else {
            timeLimit = 0;
        }
        initConfirmReleaseViewStatus();
    }
}
