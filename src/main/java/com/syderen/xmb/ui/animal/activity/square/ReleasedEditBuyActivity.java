/*
 * Lets the user edit a livestock purchase demand and send it to the server. initData fills the
 * selector views from a DemandInfoObj passed in the launching intent. Each selector click posts a
 * JSON query, parses the response's "result" array into a list and shows a radio list dialog; the
 * chosen item is written back to the view. Choosing an animal type clears variety and category,
 * and choosing a variety clears category, so the three stay a consistent chain. Selection and
 * input changes re-run initConfirmReleaseViewStatus, whose selected flag gates
 * confirmReleaseEvent; that method copies the views into the shared demandInfoObj, posts it as
 * JSON, and finishes with RESULT_OK when the server answers 200.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.MonthAgeToValue;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.DemandInfoObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.CommonUtils;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

public class ReleasedEditBuyActivity extends BaseActivity {

    private RelativeLayout tv_titleView;

    /**
     * Request code checked in onActivityResult; a result with any other code is ignored there.
     */
    private final static int REQUEST_CODE_MARKET_SELECTION = 101;
    /**
     * Written into demandInfoObj.type on every submit, so the saved demand always carries this
     * type whatever it had when loaded.
     */
    private final static int RELEASED_TYPE = 2;

    private SelectorInputView<AnimalTypeObj> siv_animalType; // 动物类型
    private SelectorInputView<VarietiesObj> siv_varieties; // 品种
    private SelectorInputView<VarietiesTypeObj> siv_varietiesType; // 品种类型
    private SelectorInputView<NewDictionaryObj> siv_generation; // 世代
    private SelectorInputView<NewDictionaryObj> siv_animalsAge; // 月龄
    private SelectorInputView<NewDictionaryObj> siv_animalsWeight; // 斤重
    private SingleLineInputView sliv_buyNumber; // 计划数量
    private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> siv_address; // 地址
    private EditText etDesContent; // 描述文字内容
    private TextView tv_confirmRelease;

    /**
     * Province chosen in the area dialog, or rebuilt from the loaded demand; its first city and
     * that city's first county are the only levels read, both for display and for submitting.
     */
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj; // 选中的省地市对象

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_released_to_bug;
    }

    @Override
    protected void initListeners() {
        // The title bar's click goes through onBackPressed, so it gets the same unsaved-changes
        // prompt as the hardware back key.
        tv_titleView.setOnClickListener(v -> onBackPressed());
        // The buy number is one of the four required fields, so each edit to it refreshes the
        // confirm button.
        sliv_buyNumber.setOnInputCallback(str -> initConfirmReleaseViewStatus());
        // Animal types come from the server each time the selector is clicked, and the current
        // value is passed so the dialog can mark it. MultiClickUtil wraps the handler, so rapid
        // repeat taps are filtered out.
        siv_animalType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            // Paging values are fixed, so the dialog shows at most the first page of results, as
            // far as the server honours pageSize.
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            jsonObject.put("appId", "2078");
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").
                    setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            // The response body is parsed with org.json and only its "result"
                            // field is kept; that text is then turned into a typed list by
                            // GsonUtils. A malformed body is caught below and only logged, so no
                            // dialog appears.
                            org.json.JSONObject searchobj = new org.json.JSONObject(response.getJson());
                            String result = searchobj.optString("result");
                            ArrayList<AnimalTypeObj> animalTypes = GsonUtils.parseJson2List(result, AnimalTypeObj.class);
                            SquareDialogOperation<AnimalTypeObj> dialogOperation = new SquareDialogOperation<>(ReleasedEditBuyActivity.this);
                            // 活畜种类选择
                            dialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_type), animalTypes,
                                    siv_animalType.getSelectorValue(), obj -> {
                                        siv_animalType.setSelectorValue(obj, obj.livestockName);
                                        // Variety and category depend on the animal type, so they
                                        // are cleared on every new type choice, even if the same
                                        // type is picked again.
                                        siv_varieties.setSelectorValue(null, "");
                                        siv_varietiesType.setSelectorValue(null, "");
                                        initConfirmReleaseViewStatus();
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedEditBuyActivity.this, jsonObject.toJSONString());
        }));
        // A variety list needs an animal type, so the handler stops with a toast when none is
        // chosen yet.
        siv_varieties.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue();
            if (animalTypeObj == null) {
                ToastUtil("请选择活畜种类");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            // The chosen type's livestockId is sent as categoryType to filter varieties by animal.
            jsonObject.put("categoryType", animalTypeObj.livestockId);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list").
                    setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject searchobj = new org.json.JSONObject(response.getJson());
                            String result = searchobj.optString("result");
                            ArrayList<VarietiesObj> categories = GsonUtils.parseJson2List(result, VarietiesObj.class);
                            SquareDialogOperation<VarietiesObj> dialogOperation = new SquareDialogOperation<>(ReleasedEditBuyActivity.this);
                            // 品种选择
                            dialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_varieties), categories,
                                    siv_varieties.getSelectorValue(), obj -> {
                                        siv_varieties.setSelectorValue(obj, obj.varietiesName);
                                        // Category is cleared whenever the variety changes,
                                        // keeping it consistent with the new variety.
                                        siv_varietiesType.setSelectorValue(null, "");
                                        initConfirmReleaseViewStatus();
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedEditBuyActivity.this, jsonObject.toJSONString());
        }));
        // Category lookup is gated on a chosen variety, but the query itself filters by the animal
        // type's livestockId, not by the variety.
        siv_varietiesType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
            AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue();
            if (varietiesObj == null) {
                ToastUtil("请选择活畜品种");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            jsonObject.put("categoryType", animalTypeObj.livestockId);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").
                    setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject searchobj = new org.json.JSONObject(response.getJson());
                            String result = searchobj.optString("result");
                            ArrayList<VarietiesTypeObj> categories = GsonUtils.parseJson2List(result, VarietiesTypeObj.class);
                            SquareDialogOperation<VarietiesTypeObj> dialogOperation = new SquareDialogOperation<>(ReleasedEditBuyActivity.this);
                            // 品种类型选择
                            dialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_category_type), categories,
                                    siv_varietiesType.getSelectorValue(), obj -> {
                                        siv_varietiesType.setSelectorValue(obj, obj.categoryName);
                                        initConfirmReleaseViewStatus();
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedEditBuyActivity.this, jsonObject.toJSONString());
        }));
        // Generation, month age and weight share one dictionary endpoint; only the dictType string
        // differs between the three handlers.
        siv_generation.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "generation_num");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").
                    setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject searchobj = new org.json.JSONObject(response.getJson());
                            String result = searchobj.optString("result");
                            ArrayList<NewDictionaryObj> categories = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                            SquareDialogOperation<NewDictionaryObj> dialogOperation = new SquareDialogOperation<>(ReleasedEditBuyActivity.this);
                            // 世代选择
                            dialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_generation), categories,
                                    siv_generation.getSelectorValue(), obj -> {
                                        // The dictionary item's toString is used as the label; its
                                        // dictValue is what confirmReleaseEvent later parses into
                                        // an integer.
                                        siv_generation.setSelectorValue(obj, obj.toString());
                                        initConfirmReleaseViewStatus();
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedEditBuyActivity.this, jsonObject.toJSONString());
        }));
        // Month age options come from the dictionary type "livestock_age"; this field is optional
        // and does not affect the confirm button.
        siv_animalsAge.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "livestock_age");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").
                    setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject searchobj = new org.json.JSONObject(response.getJson());
                            String result = searchobj.optString("result");
                            ArrayList<NewDictionaryObj> categories = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                            SquareDialogOperation<NewDictionaryObj> dialogOperation = new SquareDialogOperation<>(ReleasedEditBuyActivity.this);
                            // 月龄选择
                            dialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_age), categories,
                                    siv_animalsAge.getSelectorValue(), obj -> {
                                        siv_animalsAge.setSelectorValue(obj, obj.toString());
                                        initConfirmReleaseViewStatus();
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedEditBuyActivity.this, jsonObject.toJSONString());
        }));
        // Weight options come from the dictionary type "livestock_weight"; like generation and age
        // it is optional.
        siv_animalsWeight.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "livestock_weight");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").
                    setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject searchobj = new org.json.JSONObject(response.getJson());
                            String result = searchobj.optString("result");
                            ArrayList<NewDictionaryObj> categories = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                            SquareDialogOperation<NewDictionaryObj> dialogOperation = new SquareDialogOperation<>(ReleasedEditBuyActivity.this);
                            // 斤重选择
                            dialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_weight), categories,
                                    siv_animalsWeight.getSelectorValue(), obj -> {
                                        siv_animalsWeight.setSelectorValue(obj, obj.toString());
                                        initConfirmReleaseViewStatus();
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedEditBuyActivity.this, jsonObject.toJSONString());
        }));
        // The area dialog opens with the previous choice so it can preselect it; the callback
        // replaces the stored province object.
        siv_address.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            new AreaSelectorDialogOperation(this).showAreaDialog(selectedProvinceObj, provinceObj -> {
                selectedProvinceObj = provinceObj;
                // The label joins province, first city and first county names with no separator,
                // the same layout initData builds when loading an existing address.
                String str = (String) TextUtils.concat(provinceObj.name, provinceObj.subAreaList.get(0).name, provinceObj.subAreaList.get(0).subAreaList.get(0).name);
                siv_address.setSelectorValue(provinceObj, str);
                initConfirmReleaseViewStatus();
            });
        }));
        // The selected flag doubles as the enabled state: taps are ignored until
        // initConfirmReleaseViewStatus has marked all required fields as filled.
        tv_confirmRelease.setOnClickListener(v -> {
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    /**
     * 点击确认发布的事件
     */
    private void confirmReleaseEvent() {
        AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue();
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        NewDictionaryObj generationObj = siv_generation.getSelectorValue();
        NewDictionaryObj animalsAgeObj = siv_animalsAge.getSelectorValue();
        NewDictionaryObj animalsWeightObj = siv_animalsWeight.getSelectorValue();
        String buyNumStr = sliv_buyNumber.getInputContent();

        // Fields are written straight into the demand object received in the intent, so values not
        // touched here (such as its id) are sent back unchanged.
        demandInfoObj.type = RELEASED_TYPE;
        // Status is reset to "0" on every submit, regardless of the status the demand had before
        // editing.
        demandInfoObj.status = "0";
        demandInfoObj.livestockType = animalTypeObj.livestockId;
        demandInfoObj.livestockTypeName = animalTypeObj.livestockName;
        demandInfoObj.varietiesId = varietiesObj.varietiesId;
        demandInfoObj.varietiesName = varietiesObj.varietiesName;
        demandInfoObj.categoryId = varietiesTypeObj.categoryId;
        demandInfoObj.categoryName = varietiesTypeObj.categoryName;
        // Optional dictionary fields become 0 when unset or not numeric, for example dictValue "3"
        // gives 3 and "abc" gives 0; initData treats 0 as unset and leaves the selector empty on
        // reload.
        try {
            demandInfoObj.generationNum = generationObj == null ? 0 : Integer.parseInt(generationObj.dictValue);
        } catch (NumberFormatException e) {
            demandInfoObj.generationNum = 0;
        }
        try {
            demandInfoObj.monthAge = animalsAgeObj == null ? 0 : Integer.parseInt(animalsAgeObj.dictValue);
        } catch (NumberFormatException e) {
            demandInfoObj.monthAge = 0;
        }
        try {
            demandInfoObj.weight = animalsWeightObj == null ? 0 : Integer.parseInt(animalsWeightObj.dictValue);
        } catch (NumberFormatException e) {
            demandInfoObj.weight = 0;
        }
        // Any text beginning with "0" is refused with a toast, so "0" and "05" are both rejected;
        // only a parse failure of other text, such as a value beyond int range, clears the field
        // and returns silently.
        try {
            if (buyNumStr.startsWith("0")) {
                ToastUtil("购买数量不能为0");
                return;
            }
            demandInfoObj.num = Integer.parseInt(buyNumStr);
        } catch (NumberFormatException e) {
            sliv_buyNumber.setInputContent("");
            return;
        }
        // Without a chosen address the location fields keep the values the loaded demand already
        // had.
        if (selectedProvinceObj != null) {
            demandInfoObj.provinceId = selectedProvinceObj.code;
            demandInfoObj.provinceName = selectedProvinceObj.name;
            demandInfoObj.cityId = selectedProvinceObj.subAreaList.get(0).code;
            demandInfoObj.cityName = selectedProvinceObj.subAreaList.get(0).name;
            demandInfoObj.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code;
            demandInfoObj.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
        }
        // The description is optional and sent as typed, including an empty string, which replaces
        // any earlier remark.
        demandInfoObj.remark = etDesContent.getText().toString();

        // The current user's id is set on each submit rather than taken from the loaded demand.
        demandInfoObj.userId = UserManager.getUserId(this);

        // The whole demand object is serialised with Gson, so every field, including unchanged
        // ones, goes in the request body.
        Gson gson = new Gson();
        String json = gson.toJson(demandInfoObj);

        // The edit endpoint's reply code decides the outcome: on 200 the caller gets RESULT_OK and
        // this screen closes; any other code leaves the user on the form.
        NetUtils.Load().setUrl("xmbapp-service/livestockDemand/edit").setCallBack((NetUtils.NetCallBack) response -> {
            Log.d("LIVE_GOOD_AGENT", response.getCode() + "");
            // The button is marked selected again after the reply, so it can be tapped for another
            // attempt.
            tv_confirmRelease.setSelected(true);
            if(response.getCode() == 200){
                setResult(RESULT_OK);
                finish();
            }
        }).postJson(this, json);
    }

    /**
     * Demand being edited, read from the intent in initData and reused as the request body by
     * confirmReleaseEvent.
     */
    private DemandInfoObj demandInfoObj;

    /**
     * 初始化确认发布按钮的状态
     */
    private void initConfirmReleaseViewStatus() {
        AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue();
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        String buyNumStr = sliv_buyNumber.getInputContent();

        // Emptiness is the only check on the buy number here; a value such as "0" still enables
        // the button and is rejected later in confirmReleaseEvent.
        if (animalTypeObj != null
                && varietiesObj != null
                && varietiesTypeObj != null
                && !TextUtils.isEmpty(buyNumStr)) {
            tv_confirmRelease.setSelected(true);
        } else {
            tv_confirmRelease.setSelected(false);
        }
    }

    @Override
    protected void initData() {
        // The demand arrives as a Serializable extra; when absent, none of the fields are
        // prefilled.
        demandInfoObj = (DemandInfoObj) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);
        if (demandInfoObj != null){
            // The selectors hold only the id and name the demand stores, so stand-alone objects
            // are rebuilt with just those two fields set.
            AnimalTypeObj animalTypeObj = new AnimalTypeObj();
            animalTypeObj.livestockName = demandInfoObj.livestockTypeName;
            animalTypeObj.livestockId = demandInfoObj.livestockType;
            siv_animalType.setSelectorValue(animalTypeObj,demandInfoObj.livestockTypeName);
            VarietiesObj varietiesObj = new VarietiesObj();
            varietiesObj.varietiesName = demandInfoObj.varietiesName;
            varietiesObj.varietiesId = demandInfoObj.varietiesId;
            siv_varieties.setSelectorValue(varietiesObj,demandInfoObj.varietiesName);
            VarietiesTypeObj varietiesTypeObj = new VarietiesTypeObj();
            varietiesTypeObj.categoryId = demandInfoObj.categoryId;
            varietiesTypeObj.categoryName = demandInfoObj.categoryName;
            siv_varietiesType.setSelectorValue(varietiesTypeObj,demandInfoObj.categoryName);
            // Zero marks an unset optional field, matching how confirmReleaseEvent stores missing
            // values, so no selector value is created for it.
            if (demandInfoObj.generationNum != 0){
                NewDictionaryObj generationObj = new NewDictionaryObj();
                generationObj.dictValue = String.valueOf(demandInfoObj.generationNum);
                // The label is derived from the stored number by MonthAgeToValue, while dictValue
                // keeps the number itself so a later submit parses it back unchanged.
                siv_generation.setSelectorValue(generationObj, MonthAgeToValue.getGeneration(demandInfoObj.generationNum));
            }
            if (demandInfoObj.monthAge != 0){
                NewDictionaryObj animalsAgeObj = new NewDictionaryObj();
                animalsAgeObj.dictValue = String.valueOf(demandInfoObj.monthAge);
                siv_animalsAge.setSelectorValue(animalsAgeObj,MonthAgeToValue.getMonthAge(demandInfoObj.monthAge));
            }
            if (demandInfoObj.weight != 0){
                NewDictionaryObj animalsWeightObj = new NewDictionaryObj();
                animalsWeightObj.dictValue = String.valueOf(demandInfoObj.weight);
                siv_animalsWeight.setSelectorValue(animalsWeightObj,MonthAgeToValue.getWeight(demandInfoObj.weight));
            }
            // The count is shown as text, so a stored 0 appears as "0" and confirmReleaseEvent
            // would refuse it until changed.
            sliv_buyNumber.setInputContent(""+demandInfoObj.num);

            // An address is rebuilt only when a province name is stored; the province, city and
            // county become one-element lists so the same get(0) paths used elsewhere work.
            if (!StringUtils.isEmpty(demandInfoObj.provinceName)){
                selectedProvinceObj = new AreaSelectorDialogOperation.ProvinceObj();
                selectedProvinceObj.name = demandInfoObj.provinceName;
                selectedProvinceObj.code = demandInfoObj.provinceId;
                AreaSelectorDialogOperation.CityObj cityObj = new AreaSelectorDialogOperation.CityObj();
                ArrayList<AreaSelectorDialogOperation.CityObj> cityObjs = new ArrayList<>();
                cityObj.code = demandInfoObj.cityId;
                cityObj.name = demandInfoObj.cityName;
                cityObjs.add(cityObj);
                selectedProvinceObj.subAreaList = cityObjs;
                AreaSelectorDialogOperation.AreaObj areaObj = new AreaSelectorDialogOperation.AreaObj();
                ArrayList<AreaSelectorDialogOperation.AreaObj> areaObjs = new ArrayList<>();
                areaObj.code = demandInfoObj.countyId;
                areaObj.name = demandInfoObj.countyName;
                areaObjs.add(areaObj);
                // The county list hangs under the single city, giving a chain of exactly one
                // province, one city and one county.
                selectedProvinceObj.subAreaList.get(0).subAreaList = areaObjs;
                // Same concatenation order as the area dialog callback, so the label looks the
                // same whether loaded or freshly chosen.
                String text = demandInfoObj.provinceName+demandInfoObj.cityName+demandInfoObj.countyName;
                siv_address.setSelectorValue(selectedProvinceObj,text);
            }
            // An empty remark leaves the description box untouched.
            if (!StringUtils.isEmpty(demandInfoObj.remark)){
                etDesContent.setText(demandInfoObj.remark);
            }
        }
    }

    @Override
    protected void initViews() {
        tv_titleView = findViewById(R.id.rl_return);

        etDesContent = findViewById(R.id.et_desContent);
        siv_animalType = findViewById(R.id.siv_animalType);
        siv_varieties = findViewById(R.id.siv_varieties);
        siv_varietiesType = findViewById(R.id.siv_varietiesType);
        siv_generation = findViewById(R.id.siv_generation);
        siv_animalsAge = findViewById(R.id.siv_animalsAge);
        siv_animalsWeight = findViewById(R.id.siv_animalsWeight);
        sliv_buyNumber = findViewById(R.id.sliv_buyNumber);
        siv_address = findViewById(R.id.siv_address);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);

        // Sets the initial button state from the views as they are when just found, before any
        // listeners are attached.
        initConfirmReleaseViewStatus();

        // Only afterTextChanged reacts; the description is not a required field, so this just
        // refreshes the button with the other fields' current state.
        etDesContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initConfirmReleaseViewStatus();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed first so it is not left open when leaving or when the prompt
        // dialog appears.
        CommonUtils.closeKeyBoard(this);
        // With all tracked fields empty the screen closes at once; otherwise a confirm dialog asks
        // before discarding the edits.
        if (isBackPressed()) {
            super.onBackPressed();
        } else {
            new CommonDialogOperation(this).showRemindDialog("返回后信息将丢失，确认要返回？",
                    "取消",
                    "确认",
                    new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onRightEvent() {
                            // Qualified super call skips this override, so confirming leaves
                            // immediately instead of showing the dialog again.
                            ReleasedEditBuyActivity.super.onBackPressed();
                        }

                        @Override
                        public void onLeftEvent() {

                        }
                    });
        }
    }

    /**
     * 按返回按钮的时候是否强制退出
     *
     * @return 为true的时候会直接退出，否则提示是否放弃编辑
     */
    private boolean isBackPressed() {
        AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue();
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        String buyNumStr = sliv_buyNumber.getInputContent();
        return (animalTypeObj == null
                && varietiesObj == null
                && varietiesTypeObj == null
                && TextUtils.isEmpty(buyNumStr))
                && (selectedProvinceObj == null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful result for REQUEST_CODE_MARKET_SELECTION that carries data.
        if (requestCode == REQUEST_CODE_MARKET_SELECTION && resultCode == RESULT_OK && data != null) {
            // The selected items come back as a Parcelable list under
            // "KEY_BUNDLE_SELECTED_RESULT_DATA"; a null or empty list is tolerated.
            ArrayList selectedList = data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
            if (selectedList != null && !selectedList.isEmpty()) {
                String selectedCountStr = String.format(Locale.ROOT, "已选%d个", selectedList.size());
            }
            // Button state is recomputed after any accepted result, even when the returned list is
            // empty.
            initConfirmReleaseViewStatus();
        }
    }
}
