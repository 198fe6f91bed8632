/*
 * Edits an existing pasture record and sends the changes to the server. The record arrives as a
 * serialized PastureInfoParam in the start intent, and initData copies its values into the form.
 * The selectors and text fields then change through dialogs and typing, and each change recomputes
 * the submit button's selected state. A tap while it is selected builds a new PastureInfoParam
 * that keeps the record's id and its livestock and forage lists. It also keeps the record's
 * location unless a new area was picked, posts to the update endpoint and finishes with RESULT_OK
 * on code 200.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.pasture.PastureInfoParam;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

/**
 * 编辑牧场
 */
public class EditPastureInfoActivity extends BaseActivity {

    private TitleView tvTitleView; //顶部title
    private SelectorInputView<PastureInfoParam.LiveInfo> siv_liveType; //现有牲畜
    private SelectorInputView<PastureInfoParam.ForageInfo> siv_forage; //现有饲草
    private SelectorInputView<NewDictionaryObj> siv_pastureType; //牧场性质
    private SelectorInputView<NewDictionaryObj> siv_cultureType; //种养循环类型
    private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> siv_pastureAddress; //牧场所在地
    private SingleLineInputView sliv_pastureArea; //牧场面积
    private SingleLineInputView sliv_pastureDetailAddress; //详细地址填写
    private TextView tv_confirmRelease; //发布

    //数据类
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj; //当前选中的牧场所在地区
    /**
     * The record being edited; on submit it supplies the pasture id, the fallback location, and
     * the livestock and forage lists.
     */
    private PastureInfoParam bean;
    private ArrayList<PastureInfoParam.LiveInfo> liveList = new ArrayList<>(); // 当前牲畜数据
    private ArrayList<PastureInfoParam.ForageInfo> feedList = new ArrayList<>(); // 当前饲草数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pasture_info;
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        siv_liveType = findViewById(R.id.siv_liveType);
        siv_forage = findViewById(R.id.siv_forage);
        siv_pastureType = findViewById(R.id.siv_pastureType);
        siv_cultureType = findViewById(R.id.siv_cultureType);
        siv_pastureAddress = findViewById(R.id.siv_pastureAddress);
        sliv_pastureArea = findViewById(R.id.sliv_pastureArea);
        sliv_pastureDetailAddress = findViewById(R.id.sliv_pastureDetailAddress);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);
    }

    @Override
    protected void initData() {
        // With no record in the intent, the form stays blank and the lists keep their empty
        // defaults.
        bean = (PastureInfoParam) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);

        if (bean == null) {
            return;
        }
        liveList = bean.pastureBreedingList;
        feedList = bean.pastureForageList;

        // Only dictLabel is filled, which is all that submission reads; a non-null selector value
        // lets the submit check pass without reopening the dialog.
        NewDictionaryObj obj = new NewDictionaryObj();
        obj.dictLabel = bean.pastureNature;
        siv_pastureType.setSelectorValue(obj, bean.pastureNature);

        // The selector value stays null and selectedProvinceObj is not set, so the area dialog
        // opens with no preset, and submission uses the record's own location unless a new area is
        // picked.
        String address = bean.provinceName + bean.cityName + bean.countyName;
        siv_pastureAddress.setSelectorValue(null, address);

        sliv_pastureDetailAddress.setInputContent(String.format(Locale.CHINA, "%s", bean.address));

        NewDictionaryObj objCycleType = new NewDictionaryObj();
        objCycleType.dictLabel = bean.cultivateType;
        siv_cultureType.setSelectorValue(objCycleType, bean.cultivateType);

        sliv_pastureArea.setInputContent(String.format(Locale.CHINA, "%s", bean.pastureArea));
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);

        //牧场性质选择
        siv_pastureType.setOnClickListener(v -> {

            MultiClickUtil.clickButton(() -> {

                JSONObject jsonObject = new JSONObject();
                // The pasture_nature options are fetched on every tap and shown in a radio dialog
                // with the current selection preset; the picked item's toString() becomes the
                // label, and the submit state is recomputed.
                jsonObject.put("dictType", "pasture_nature");

                NetUtils.Load()
                        .setUrl("xmbapp-service/dict/dictDataByType")
                        .setCallBack(response -> {
                            try {
                                // If the reply is not valid JSON, the JSONException is printed and
                                // no dialog appears; a missing "result" field reaches GsonUtils as
                                // an empty string through optString.
                                org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                                ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(obj.optString("result"), NewDictionaryObj.class);
                                SquareDialogOperation<NewDictionaryObj> operation = new SquareDialogOperation<>(EditPastureInfoActivity.this);
                                operation.showRadioListDialog(getResourcesString(R.string.string_pasture_type), list, siv_pastureType.getSelectorValue(), item -> {
                                    siv_pastureType.setSelectorValue(item, item.toString());
                                    initConfirmReleaseViewStatus();
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })
                        .postJson(this, jsonObject.toJSONString());
            });

        });

        //种养循环类型选择
        siv_cultureType.setOnClickListener(v -> {

            MultiClickUtil.clickButton(() -> {

                JSONObject jsonObject = new JSONObject();
                // Same flow as the nature selector, for the cultivate_type dictionary.
                jsonObject.put("dictType", "cultivate_type");

                NetUtils.Load()
                        .setUrl("xmbapp-service/dict/dictDataByType")
                        .setCallBack(response -> {
                            try {
                                org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                                ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(obj.optString("result"), NewDictionaryObj.class);
                                SquareDialogOperation<NewDictionaryObj> operation = new SquareDialogOperation<>(EditPastureInfoActivity.this);
                                operation.showRadioListDialog(getResourcesString(R.string.string_pasture_culture_type), list, siv_cultureType.getSelectorValue(), item -> {
                                    siv_cultureType.setSelectorValue(item, item.toString());
                                    initConfirmReleaseViewStatus();
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })
                        .postJson(this, jsonObject.toJSONString());
            });

        });

        //牧场所在地选择
        siv_pastureAddress.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {

            AreaSelectorDialogOperation operation = new AreaSelectorDialogOperation(EditPastureInfoActivity.this);
            operation.showAreaDialog(selectedProvinceObj, item -> {
                selectedProvinceObj = item;
                // City and county are read as the first entries of the nested subAreaList lists,
                // so each level needs at least one entry; the three names are joined with no
                // separator.
                String address = (String) TextUtils.concat(item.name, item.subAreaList.get(0).name, item.subAreaList.get(0).subAreaList.get(0).name);
                siv_pastureAddress.setSelectorValue(item, address);
                initConfirmReleaseViewStatus();
            });
        }));

        //牧场面积
        sliv_pastureArea.setOnInputCallback(str -> initConfirmReleaseViewStatus());

        ///详细地址填写
        sliv_pastureDetailAddress.setOnInputCallback(str -> initConfirmReleaseViewStatus());

        //提交修改
        tv_confirmRelease.setOnClickListener(v -> {

            // The selected state serves as the enabled flag, so taps on an incomplete form are
            // ignored.
            if (!tv_confirmRelease.isSelected()) {
                return;
            }

            confirmReleaseEvent();
        });
    }

    /**
     * 提交修改后的牧场信息
     */
    private void confirmReleaseEvent() {

        // The dictLabel reads below depend on both selectors being non-null, which the submit
        // check requires before the button can be selected.
        String pastureAreaStr = sliv_pastureArea.getInputContent();
        String pastureAddressStr = sliv_pastureDetailAddress.getInputContent();
        NewDictionaryObj pastureInfoType = siv_pastureType.getSelectorValue();
        NewDictionaryObj pastureCultureType = siv_cultureType.getSelectorValue();

        PastureInfoParam param = new PastureInfoParam();
        // The pasture id from the received record tells the update endpoint which pasture to
        // change.
        param.pastureId = bean.pastureId;
        param.pastureNature = pastureInfoType.dictLabel;
        // A newly picked area wins; otherwise all six location fields, names and codes, are copied
        // from the received record.
        if (selectedProvinceObj != null) {
            param.provinceName = selectedProvinceObj.name;
            param.provinceId = selectedProvinceObj.code;
            param.cityName = selectedProvinceObj.subAreaList.get(0).name;
            param.cityId = selectedProvinceObj.subAreaList.get(0).code;
            param.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
            param.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code;
        } else {
            param.provinceName = bean.provinceName;
            param.provinceId = bean.provinceId;
            param.cityName = bean.cityName;
            param.cityId = bean.cityId;
            param.countyName = bean.countyName;
            param.countyId = bean.countyId;
        }
        param.address = pastureAddressStr;
        param.cultivateType = pastureCultureType.dictLabel;
        param.pastureArea = pastureAreaStr;
        // The user id is read from UserManager at submit time, not taken from the received record.
        param.userId = UserManager.getUserId(this);
        // This screen registers no listener on the livestock and forage selectors, so both lists
        // go back exactly as received.
        param.pastureBreedingList = bean.pastureBreedingList;
        param.pastureForageList = bean.pastureForageList;

        //网络请求
        NetUtils.Load()
                .setUrl("xmbapp-service/pasture/update")
                .setCallBack(response -> {
                    // The button is re-selected before the code is checked, so after a rejected
                    // update the user can submit again.
                    tv_confirmRelease.setSelected(true);
                    if (response.getCode() == ConstantConfig.INT_200) {
                        ToastUtil("牧场信息修改成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // On any reply other than 200, the server's message is shown if it has
                        // one; otherwise nothing is shown.
                        if (!StringUtils.isEmpty(response.getMessage())) {
                            ToastUtil(response.getMessage() + "");
                        }
                    }
                })
                .postJson(this, new Gson().toJson(param));
    }

    /**
     * 初始化提交按钮状态
     */
    private void initConfirmReleaseViewStatus() {

        //数据
        String pastureAreaStr = sliv_pastureArea.getInputContent();
        // Runs only from the selector and input callbacks, not from initData, so the button state
        // is first computed on the first change.
        String pastureAddressStr = sliv_pastureDetailAddress.getInputContent();
        NewDictionaryObj pastureInfoType = siv_pastureType.getSelectorValue();
        NewDictionaryObj pastureCultureType = siv_cultureType.getSelectorValue();

        //状态设置
        if (pastureInfoType != null && pastureCultureType != null && !TextUtils.isEmpty(pastureAddressStr)
                && !TextUtils.isEmpty(pastureAddressStr) && !TextUtils.isEmpty(pastureAreaStr)) {
            // Location and the livestock and forage lists are not required here, because
            // submission takes them from the received record when nothing new is chosen; for
            // example, clearing only the area text leaves the button unselected.
            tv_confirmRelease.setSelected(true);
        } else {
            tv_confirmRelease.setSelected(false);
        }
    }
}
