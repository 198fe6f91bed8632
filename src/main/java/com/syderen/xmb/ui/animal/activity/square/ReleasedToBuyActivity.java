/*
 * Collects a livestock purchase demand and posts it to the server. Animal type, variety and
 * category cascade: each list is fetched when its selector is tapped, filtered by the level above,
 * and picking a higher level clears the levels below. Generation, age and weight come from a
 * shared dictionary endpoint, the area dialog fills selectedProvinceObj, and a market picker
 * activity returns markets through onActivityResult. The confirm button's selected state serves as
 * its enabled flag, and initConfirmReleaseViewStatus updates it after required inputs change;
 * confirmReleaseEvent then builds a DemandInfoObj and posts it as JSON.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.DemandInfoObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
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
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

public class ReleasedToBuyActivity extends BaseActivity {
    /**
     * Written into DemandInfoObj.type on every submission, so each request from this screen
     * carries the same demand type value.
     */
    private static final int RELEASED_TYPE = 2;
    /**
     * Matches the market picker's result in onActivityResult so other results are ignored.
     */
    private static final int REQUEST_CODE_MARKET_SELECTION = 101;

    /**
     * The chosen area, null until the area dialog returns. The code reads the city as the first
     * sub-area and the county as that city's first sub-area. Null here blocks both the confirm
     * button and the market picker.
     */
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj;

    private RelativeLayout tv_titleView;
    private EditText etDesContent;
    private SelectorInputView<AnimalTypeObj> siv_animalType;
    private SelectorInputView<VarietiesObj> siv_varieties;
    private SelectorInputView<VarietiesTypeObj> siv_varietiesType;
    private SelectorInputView<NewDictionaryObj> siv_generation;
    private SelectorInputView<NewDictionaryObj> siv_animalsAge;
    private SelectorInputView<NewDictionaryObj> siv_animalsWeight;
    private SingleLineInputView sliv_buyNumber;
    private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> siv_address;
    /**
     * Holds the whole list returned by the market picker, while the label shows only a count.
     */
    private SelectorInputView<ArrayList<MarketInfoObj>> siv_tradingMarket;
    /**
     * Its selected flag doubles as the enabled state: confirmReleaseEvent runs only while it is
     * selected.
     */
    private TextView tv_confirmRelease;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_released_to_bug;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The title bar goes through onBackPressed, so it gets the same discard confirmation as
        // the system back key.
        tv_titleView.setOnClickListener(v -> onBackPressed());

        // Every edit to the quantity rechecks the required fields, so clearing the field disables
        // the confirm button again.
        sliv_buyNumber.setOnInputCallback(s -> initConfirmReleaseViewStatus());

        siv_animalType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            //获取活畜种类
            JSONObject object = new JSONObject();
            // Only the first page of up to twenty types is requested, so the dialog lists only
            // what that page returns.
            object.put("pageSize", "20");
            object.put("pageNum", "1");
            object.put("appId", "2078");
            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestock/list")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject mObj = new org.json.JSONObject(response.getJson());
                            // The list is parsed from the response's result field, and the current
                            // selection is passed to the dialog along with it.
                            ArrayList<AnimalTypeObj> dataList = GsonUtils.parseJson2List(mObj.optString("result"), AnimalTypeObj.class);
                            SquareDialogOperation<AnimalTypeObj> mSquareDialogOperation = new SquareDialogOperation<>(ReleasedToBuyActivity.this);
                            mSquareDialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_type), dataList, siv_animalType.getSelectorValue(), animalTypeObj -> {
                                siv_animalType.setSelectorValue(animalTypeObj, animalTypeObj.livestockName);

                                // Varieties and categories depend on the animal type, so a new
                                // type clears both; the button is rechecked because those two are
                                // required.
                                siv_varieties.setSelectorValue(null, "");
                                siv_varietiesType.setSelectorValue(null, "");
                                initConfirmReleaseViewStatus();
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedToBuyActivity.this, object.toJSONString());
        }));

        siv_varieties.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            AnimalTypeObj animalType = siv_animalType.getSelectorValue();
            // Varieties are filtered by the chosen type's livestockId, sent as categoryType, so a
            // type must exist first or the user only gets a toast.
            if (animalType == null) {
                ToastUtil("请选择活畜种类");
                return;
            }
            //获取活畜品种
            JSONObject object = new JSONObject();
            object.put("pageSize", "20");
            object.put("pageNum", "1");
            object.put("categoryType", animalType.livestockId);
            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestockVarieties/list")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject mObj = new org.json.JSONObject(response.getJson());
                            ArrayList<VarietiesObj> dataList = GsonUtils.parseJson2List(mObj.optString("result"), VarietiesObj.class);
                            SquareDialogOperation<VarietiesObj> mSquareDialogOperation = new SquareDialogOperation<>(ReleasedToBuyActivity.this);
                            mSquareDialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_varieties), dataList, siv_varieties.getSelectorValue(), varietiesObj -> {
                                // A new variety clears the category, which is filtered by the
                                // variety.
                                siv_varieties.setSelectorValue(varietiesObj, varietiesObj.varietiesName);

                                siv_varietiesType.setSelectorValue(null, "");
                                initConfirmReleaseViewStatus();
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedToBuyActivity.this, object.toJSONString());
        }));

        siv_varietiesType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            VarietiesObj varieties = siv_varieties.getSelectorValue();
            if (varieties == null) {
                ToastUtil("请选择活畜品种");
                return;
            }
            //获取活畜品类
            JSONObject object = new JSONObject();
            object.put("pageSize", "20");
            object.put("pageNum", "1");
            // Categories are filtered by the chosen variety's categoryType.
            object.put("categoryType", varieties.categoryType);
            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestockCategory/list")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject mObj = new org.json.JSONObject(response.getJson());
                            ArrayList<VarietiesTypeObj> dataList = GsonUtils.parseJson2List(mObj.optString("result"), VarietiesTypeObj.class);
                            SquareDialogOperation<VarietiesTypeObj> mSquareDialogOperation = new SquareDialogOperation<>(ReleasedToBuyActivity.this);
                            mSquareDialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_category_type), dataList, siv_varietiesType.getSelectorValue(), varietiesTypeObj -> {
                                siv_varietiesType.setSelectorValue(varietiesTypeObj, varietiesTypeObj.categoryName);

                                initConfirmReleaseViewStatus();
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedToBuyActivity.this, object.toJSONString());
        }));

        siv_generation.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            //代数
            JSONObject object = new JSONObject();
            // Generation, age and weight all use the same dictionary endpoint and differ only in
            // dictType. Each label is the entry's toString.
            object.put("dictType", "generation_num");
            NetUtils.Load()
                    .setUrl("xmbapp-service/dict/dictDataByType")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject mObj = new org.json.JSONObject(response.getJson());
                            ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(mObj.optString("result"), NewDictionaryObj.class);
                            SquareDialogOperation<NewDictionaryObj> mSquareDialogOperation = new SquareDialogOperation<>(ReleasedToBuyActivity.this);
                            mSquareDialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_generation), dataList, siv_generation.getSelectorValue(), generationObj -> {
                                // Generation is not among the fields initConfirmReleaseViewStatus
                                // checks, so the button state is not touched here.
                                siv_generation.setSelectorValue(generationObj, generationObj.toString());
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedToBuyActivity.this, object.toJSONString());
        }));

        siv_animalsAge.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            //月龄
            JSONObject object = new JSONObject();
            object.put("dictType", "livestock_age");
            NetUtils.Load()
                    .setUrl("xmbapp-service/dict/dictDataByType")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject mObj = new org.json.JSONObject(response.getJson());
                            ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(mObj.optString("result"), NewDictionaryObj.class);
                            SquareDialogOperation<NewDictionaryObj> mSquareDialogOperation = new SquareDialogOperation<>(ReleasedToBuyActivity.this);
                            mSquareDialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_age), dataList, siv_animalsAge.getSelectorValue(), ageObj -> {
                                siv_animalsAge.setSelectorValue(ageObj, ageObj.toString());
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedToBuyActivity.this, object.toJSONString());
        }));

        siv_animalsWeight.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            //体重
            JSONObject object = new JSONObject();
            object.put("dictType", "livestock_weight");
            NetUtils.Load()
                    .setUrl("xmbapp-service/dict/dictDataByType")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            org.json.JSONObject mObj = new org.json.JSONObject(response.getJson());
                            ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(mObj.optString("result"), NewDictionaryObj.class);
                            SquareDialogOperation<NewDictionaryObj> mSquareDialogOperation = new SquareDialogOperation<>(ReleasedToBuyActivity.this);
                            mSquareDialogOperation.showRadioListDialog(getResourcesString(R.string.string_animals_weight), dataList, siv_animalsWeight.getSelectorValue(), weightObj -> {
                                siv_animalsWeight.setSelectorValue(weightObj, weightObj.toString());

                                initConfirmReleaseViewStatus();
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(ReleasedToBuyActivity.this, object.toJSONString());
        }));

        // The dialog opens with the previous area preselected, if there is one.
        siv_address.setOnClickListener(v -> MultiClickUtil.clickButton(() -> new AreaSelectorDialogOperation(this).showAreaDialog(selectedProvinceObj, provinceObj -> {
            selectedProvinceObj = provinceObj;
            // Markets are scoped to the county, so a new area clears the market selection.
            siv_tradingMarket.setSelectorValue(null, "");
            // The label joins the province, city and county names with no separator, e.g. "A", "B"
            // and "C" give "ABC".
            String address = (String) TextUtils.concat(provinceObj.name, provinceObj.subAreaList.get(0).name, provinceObj.subAreaList.get(0).subAreaList.get(0).name);
            siv_address.setSelectorValue(provinceObj, address);
            initConfirmReleaseViewStatus();
        })));
        siv_tradingMarket.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            // Markets are looked up by county code, so an area must be chosen before the picker
            // can open.
            if (selectedProvinceObj == null) {
                ToastUtil("请先选择期望货源地");
                return;
            }
            Intent intent = new Intent(this, MarketSelectionActivity.class);
            ArrayList<MarketInfoObj> selectedResultData = siv_tradingMarket.getSelectorValue();

            // The picker is limited to three markets and gets the county code as INTENT_ID. The
            // previous selection is passed only when it is non-empty, so the picker can start from
            // it.
            intent.putExtra("KEY_BUNDLE_MAX_NUMBER", 3);
            intent.putExtra(IntentConfig.INTENT_ID, selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code);
            if (selectedResultData != null && !selectedResultData.isEmpty()) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectedResultData);
            }
            startActivityForResult(intent, REQUEST_CODE_MARKET_SELECTION);
        }));
        tv_confirmRelease.setOnClickListener(v -> {
            // Taps are ignored while the button is unselected, that is, while a required field is
            // missing or a submission is in flight.
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    /**
     * Precondition: type, variety, category and area are all non-null. The button is selected only
     * when initConfirmReleaseViewStatus found them, so the dereferences below rely on that gate.
     */
    private void confirmReleaseEvent() {
        // The button is cleared first so repeat taps are ignored until the response callback
        // selects it again. The early returns for quantity leave it cleared until another tracked
        // input change rechecks it.
        tv_confirmRelease.setSelected(false);
        AnimalTypeObj animalType = siv_animalType.getSelectorValue();
        VarietiesObj varieties = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesType = siv_varietiesType.getSelectorValue();
        NewDictionaryObj generationNum = siv_generation.getSelectorValue();
        NewDictionaryObj monthAge = siv_animalsAge.getSelectorValue();
        NewDictionaryObj livestockWeight = siv_animalsWeight.getSelectorValue();
        String buyNumStr = sliv_buyNumber.getInputContent();

        DemandInfoObj mDemandInfoObj = new DemandInfoObj();
        mDemandInfoObj.type = RELEASED_TYPE;
        mDemandInfoObj.livestockType = animalType.livestockId;
        mDemandInfoObj.livestockTypeName = animalType.livestockName;
        mDemandInfoObj.varietiesId = varieties.varietiesId;
        mDemandInfoObj.varietiesName = varieties.varietiesName;
        mDemandInfoObj.categoryId = varietiesType.categoryId ;
        mDemandInfoObj.categoryName = varietiesType.categoryName;
        try {
            // Optional dictionary fields become 0 when not chosen or when dictValue is not a plain
            // integer, e.g. "3" gives 3 but "3-6" throws and gives 0.
            mDemandInfoObj.generationNum = generationNum == null ? 0 : Integer.parseInt(generationNum.dictValue);
        } catch (NumberFormatException ignored) {
            mDemandInfoObj.generationNum = 0;
        }
        try {
            mDemandInfoObj.monthAge = monthAge == null ? 0 : Integer.parseInt(monthAge.dictValue);
        } catch (NumberFormatException ignored) {
            mDemandInfoObj.monthAge = 0;
        }
        try {
            mDemandInfoObj.weight = livestockWeight == null ? 0 : Integer.parseInt(livestockWeight.dictValue);
        } catch (NumberFormatException ignored) {
            mDemandInfoObj.weight = 0;
        }
        try {
            // A leading zero rejects both "0" and values such as "05". Text that cannot be parsed,
            // such as an overflowing "99999999999", throws below and clears the field.
            if (buyNumStr.startsWith("0")){
                ToastUtil("购买数量不能为0");
                return;
            }
            mDemandInfoObj.num = Integer.parseInt(buyNumStr);
        } catch (NumberFormatException e) {
            sliv_buyNumber.setInputContent("");
            return;
        }
        // The city and county ids and names come from the first nested sub-areas, the same path
        // used for the address label.
        if (selectedProvinceObj != null) {
            mDemandInfoObj.provinceId = selectedProvinceObj.code;
            mDemandInfoObj.provinceName = selectedProvinceObj.name;
            mDemandInfoObj.cityId = selectedProvinceObj.subAreaList.get(0).code;
            mDemandInfoObj.cityName = selectedProvinceObj.subAreaList.get(0).name;
            mDemandInfoObj.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code;
            mDemandInfoObj.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
        }
        ArrayList<MarketInfoObj> marketList = siv_tradingMarket.getSelectorValue();
        // Market ids are joined with commas and the trailing comma is cut, e.g. ids 5 and 9 build
        // "5,9," and send "5,9". A null or empty list sends "".
        StringBuilder marketIdStringBuilder = new StringBuilder();
        if (marketList != null && marketList.size() > 0) {
            for (MarketInfoObj marketObj : marketList) {
                marketIdStringBuilder.append(marketObj.marketId).append(",");
            }
            String marketIdStr = marketIdStringBuilder.substring(0, marketIdStringBuilder.length() - 1);
            mDemandInfoObj.marketId = marketIdStr;
        } else {
            mDemandInfoObj.marketId = "";
        }
        mDemandInfoObj.remark = etDesContent.getText().toString();
        mDemandInfoObj.userId = UserManager.getUserId(this);

        // The body is the Gson serialization of the whole DemandInfoObj, so unset fields go out
        // with their default values.
        NetUtils.Load()
                .setUrl("xmbapp-service/livestockDemand/add")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    Log.d("LIVE_GOOD_AGENT", "" + response.getCode());
                    // The button is reselected before the code check, so a failed submission can
                    // be retried.
                    tv_confirmRelease.setSelected(true);
                    // On code 200 the caller receives RESULT_OK, this screen closes and the
                    // success screen opens.
                    if (response.getCode() == 200) {
                        setResult(RESULT_OK);
                        finish();
                        startActivity(new Intent(this, ReleasedSuccessActivity.class));
                    }
                }).postJson(this,new Gson().toJson(mDemandInfoObj));
    }

    /**
     * Required fields are animal type, variety, category, a non-empty quantity and an area.
     * Generation, age, weight, markets and the remark are optional.
     */
    private void initConfirmReleaseViewStatus() {
        AnimalTypeObj animalType = siv_animalType.getSelectorValue();
        VarietiesObj varieties = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesType = siv_varietiesType.getSelectorValue();
        String buyNumStr = sliv_buyNumber.getInputContent();
        if (animalType == null || varieties == null || varietiesType == null || TextUtils.isEmpty(buyNumStr) || selectedProvinceObj == null) {
            tv_confirmRelease.setSelected(false);
        } else {
            tv_confirmRelease.setSelected(true);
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
        siv_tradingMarket = findViewById(R.id.siv_tradingMarket);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);

        // Nothing is chosen yet at this point, so the button starts unselected.
        initConfirmReleaseViewStatus();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed before the screen either leaves or shows the confirmation dialog.
        CommonUtils.closeKeyBoard(this);
        if (isBackPressed()) {
            super.onBackPressed();
            return;
        }
        CommonDialogOperation mCommonDialogOperation = new CommonDialogOperation(this);
        // Cancel only dismisses the dialog, while the confirm button leaves the screen and drops
        // the entered data.
        mCommonDialogOperation.showRemindDialog("返回后信息将丢失，确认要返回？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {

            @Override
            public void onLeftEvent() {

            }

            @Override
            public void onRightEvent() {
                // Calls the superclass directly; going through this override again would show the
                // dialog again.
                ReleasedToBuyActivity.super.onBackPressed();
            }
        });
    }

    /**
     * True only when all five required fields are empty. Optional fields or a remark alone still
     * let back leave without asking.
     */
    private boolean isBackPressed() {
        AnimalTypeObj animalType = siv_animalType.getSelectorValue();
        VarietiesObj varieties = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesType = siv_varietiesType.getSelectorValue();
        String buyNumStr = sliv_buyNumber.getInputContent();
        return animalType == null && varieties == null && varietiesType == null && TextUtils.isEmpty(buyNumStr) && selectedProvinceObj == null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled picks and results with no data are ignored.
        if (requestCode == REQUEST_CODE_MARKET_SELECTION && resultCode == RESULT_OK && data != null) {
            ArrayList<MarketInfoObj> result = data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
            String marketName = "";
            if (result != null && !result.isEmpty()) {
                // The label shows only the count, e.g. two markets give "已选2个". Locale.ROOT keeps
                // the digit formatting independent of the device locale. A null or empty result
                // stores that value with an empty label.
                marketName = String.format(Locale.ROOT, "已选%d个", result.size());
            }
            siv_tradingMarket.setSelectorValue(result, marketName);
        }
    }
}
