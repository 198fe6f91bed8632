/*
 * Collects a livestock purchase request from a form and posts it to the server. initData loads the
 * livestock types and the generation, month-age and weight dictionaries into grid button adapters.
 * Picking a livestock type then loads that type's varieties and classifications. Each selection
 * listener stores the picked bean in a field and reruns initConfirmReleaseViewStatus, whose
 * selected state on the confirm button decides whether confirmReleaseEvent runs. The chosen area
 * unlocks market selection, which runs in MarketSelectionActivity and comes back through
 * onActivityResult; a post answered with code 200 closes this screen and opens
 * ReleasedSuccessActivity.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.PushButtonBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.DemandInfoObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.PushButtonAdapter;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Describe: 发布求购（活畜）
 */
public class ReleasedLiveToBuyActivity extends BaseActivity {

    private TextView tvConfirmFirst;
    private SelectorInputView<ArrayList<MarketInfoObj>> siv_tradingMarket;
    private SingleLineInputView sliv_buyNumber;
    private EditText etDesContent;
    private RecyclerView rvLiveType, rvVarieties, rvClassification,
            rvGeneration, rvMonthAge, rvWeight;
    private PushButtonAdapter liveTypeAdapter, varietiesAdapter, classificationAdapter,
            generationAdapter, monthAgeAdapter, weightAdapter;
    /**
     * Backing list for the livestock type grid; getLiveType refills it only when the server
     * returns at least one type.
     */
    private List<PushButtonBean> mData = new ArrayList<>();
    /**
     * Backing lists for the variety and classification grids; each starts as a single 不限 entry and
     * is rebuilt whenever a livestock type is picked or unpicked.
     */
    private List<PushButtonBean> mVarieties = new ArrayList<>();
    private List<PushButtonBean> mClassification = new ArrayList<>();
    /**
     * Backing lists for the dictionary grids, filled once from initData.
     */
    private List<PushButtonBean> generationList = new ArrayList<>();
    private List<PushButtonBean> monthAgeList = new ArrayList<>();
    private List<PushButtonBean> weightList = new ArrayList<>();
    /**
     * The current pick in each grid, or null when nothing is checked; confirmReleaseEvent reads
     * these to build the request.
     */
    public PushButtonBean liveTypeObj, varietiesObj, classificationObj,
            generationObj, monthAgeObj, weightObj;
    /**
     * Set from whether the area dialog produced non-empty text; the market selector refuses to
     * open while it is false, because it needs the county code from selectedProvinceObj.
     */
    private boolean isSelectAddress = false;// 是否选择了活畜来源
    private TextView tvGeneration;
    /**
     * Area returned by the dialog; the first sub-area is read as the city and its first sub-area
     * as the county. It is handed back to the dialog as the current value on the next open.
     */
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj;
    private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> sivDeliveryAddress;

    /**
     * Matched in onActivityResult to recognise the market selection result.
     */
    private static final int REQUEST_CODE_MARKET_SELECTION = 101;

    /**
     * Binds the views and gives every grid its own PushButtonAdapter; the livestock type and
     * generation grids use 4 columns, the others 3.
     */
    @Override
    protected void initViews() {
        findViewById(R.id.rl_return).setOnClickListener((view) -> {
            finishSelf();
        });
        tvConfirmFirst = findViewById(R.id.tv_confirmFirst);
        sivDeliveryAddress = findViewById(R.id.siv_deliveryAddress);
        siv_tradingMarket = findViewById(R.id.siv_tradingMarket);
        sliv_buyNumber = findViewById(R.id.sliv_buyNumber);
        etDesContent = findViewById(R.id.et_desContent);
        rvLiveType = findViewById(R.id.rv_liveType);
        rvLiveType.setLayoutManager(new GridLayoutManager(this, 4));
        liveTypeAdapter = new PushButtonAdapter(this);
        rvLiveType.setAdapter(liveTypeAdapter);

        rvVarieties = findViewById(R.id.rv_varieties);
        rvVarieties.setLayoutManager(new GridLayoutManager(this, 3));
        varietiesAdapter = new PushButtonAdapter(this);
        rvVarieties.setAdapter(varietiesAdapter);

        rvClassification = findViewById(R.id.rv_classification);
        rvClassification.setLayoutManager(new GridLayoutManager(this, 3));
        classificationAdapter = new PushButtonAdapter(this);
        rvClassification.setAdapter(classificationAdapter);

        tvGeneration = findViewById(R.id.tv_generation);
        rvGeneration = findViewById(R.id.rv_generation);
        rvGeneration.setLayoutManager(new GridLayoutManager(this, 4));
        generationAdapter = new PushButtonAdapter(this);
        rvGeneration.setAdapter(generationAdapter);

        rvMonthAge = findViewById(R.id.rv_monthAge);
        rvMonthAge.setLayoutManager(new GridLayoutManager(this, 3));
        monthAgeAdapter = new PushButtonAdapter(this);
        rvMonthAge.setAdapter(monthAgeAdapter);

        rvWeight = findViewById(R.id.rv_weight);
        rvWeight.setLayoutManager(new GridLayoutManager(this, 3));
        weightAdapter = new PushButtonAdapter(this);
        rvWeight.setAdapter(weightAdapter);

        // Seeds the variety and classification grids with one 不限 entry (empty id) so these rows
        // show an option before any livestock type is picked.
        mVarieties.clear();
        PushButtonBean bean1 = new PushButtonBean();
        bean1.id = "";
        bean1.name = "不限";
        mVarieties.add(bean1);
        varietiesAdapter.setData(mVarieties);

        mClassification.clear();
        PushButtonBean bean2 = new PushButtonBean();
        bean2.id = "";
        bean2.name = "不限";
        mClassification.add(bean2);
        classificationAdapter.setData(mClassification);
    }

    @Override
    protected void initListeners() {
        // Every edit of the purchase quantity rechecks whether the form is complete.
        sliv_buyNumber.setOnInputCallback(inputNumber -> {
            initConfirmReleaseViewStatus();
        });
        // 目的地（区县）
        sivDeliveryAddress.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> new AreaSelectorDialogOperation(ReleasedLiveToBuyActivity.this)
                    .showAreaDialog(selectedProvinceObj, areaObj -> {
                selectedProvinceObj = areaObj;
                // Joins the province, city and county names with no separator, taking the first
                // entry at each level; names A, B and C give "ABC".
                String areaText = (String) TextUtils.concat(areaObj.name,
                        areaObj.subAreaList.get(0).name,
                        areaObj.subAreaList.get(0).subAreaList.get(0).name);
                sivDeliveryAddress.setSelectorValue(areaObj, areaText);
                // Markets are scoped to the county, so a new area clears the market selection.
                siv_tradingMarket.setSelectorValue(null, "");
                // Also gates the market selector, so an empty area text keeps markets locked.
                isSelectAddress = !StringUtils.isEmpty(areaText);
                initConfirmReleaseViewStatus();// 初始化确认发布布局状态
            }));
        });

        // 交易市场
        siv_tradingMarket.setOnClickListener(v -> {
            // Markets are looked up by county, so the area must be chosen first.
            if (!isSelectAddress) {
                ToastUtil("请先选择活畜来源");
                return;
            }
            Intent intent = new Intent(ReleasedLiveToBuyActivity.this, MarketSelectionActivity.class);
            ArrayList<MarketInfoObj> selectedResultData = siv_tradingMarket.getSelectorValue();
            // Limits the market picker to 3 markets and passes the county code of the chosen area.
            // selectedProvinceObj is set here, because isSelectAddress only becomes true in the
            // same callback that assigns it.
            intent.putExtra("KEY_BUNDLE_MAX_NUMBER", 3);
            intent.putExtra(IntentConfig.INTENT_DES, "no");
            intent.putExtra(IntentConfig.INTENT_ID, selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code);
            // Earlier choices are sent only when there are any, so the picker can show them as
            // already chosen.
            if (selectedResultData != null && !selectedResultData.isEmpty()) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectedResultData);
            }
            startActivityForResult(intent, REQUEST_CODE_MARKET_SELECTION);
        });
        // Varieties and classifications belong to a livestock type, so both picks are cleared
        // before the lists change. Checking a type fetches its lists. Unchecking resets each list
        // to a single 不限 entry whose id is "0".
        liveTypeAdapter.setOnSelectListener(obj -> {
            varietiesObj = null;
            classificationObj = null;
            if (obj.isCheck) {
                this.liveTypeObj = obj;
                getLiveVarieties(obj.id);
                getClassification(obj.id);
            } else {
                this.liveTypeObj = null;
                mVarieties.clear();
                PushButtonBean bean1 = new PushButtonBean();
                bean1.id = "0";
                bean1.name = "不限";
                mVarieties.add(bean1);
                varietiesAdapter.setData(mVarieties);

                mClassification.clear();
                PushButtonBean bean2 = new PushButtonBean();
                bean2.id = "0";
                bean2.name = "不限";
                mClassification.add(bean2);
                classificationAdapter.setData(mClassification);
            }
            initConfirmReleaseViewStatus();
        });
        varietiesAdapter.setOnSelectListener(obj -> {
            // The generation row is shown only for a checked variety whose name contains 西门塔尔; any
            // other variety, or unchecking, hides it. generationObj keeps its value either way and
            // is not required to enable confirming.
            if (obj.isCheck) {
                this.varietiesObj = obj;
                if (obj.name.contains("西门塔尔")) {
                    tvGeneration.setVisibility(View.VISIBLE);
                    rvGeneration.setVisibility(View.VISIBLE);
                } else {
                    tvGeneration.setVisibility(View.GONE);
                    rvGeneration.setVisibility(View.GONE);
                }
            } else {
                this.varietiesObj = null;
                tvGeneration.setVisibility(View.GONE);
                rvGeneration.setVisibility(View.GONE);
            }

            initConfirmReleaseViewStatus();
        });
        classificationAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.classificationObj = obj;
            } else {
                this.classificationObj = null;
            }
            initConfirmReleaseViewStatus();
        });
        generationAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.generationObj = obj;
            } else {
                this.generationObj = null;
            }
            initConfirmReleaseViewStatus();
        });
        monthAgeAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.monthAgeObj = obj;
            } else {
                this.monthAgeObj = null;
            }
            initConfirmReleaseViewStatus();
        });
        weightAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.weightObj = obj;
            } else {
                this.weightObj = null;
            }
            initConfirmReleaseViewStatus();
        });

        // 确认发布
        tvConfirmFirst.setOnClickListener(v -> {
            // The button's selected state acts as its enabled flag; initConfirmReleaseViewStatus
            // sets it only when every required field is filled.
            if (tvConfirmFirst.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    /**
     * 发布求购需求
     */
    private void confirmReleaseEvent() {
        // Runs only after the confirm button is selected, so the livestock type, variety,
        // classification, month age and weight picks are all non-null and the quantity text is
        // non-empty.
        String buyNumber = sliv_buyNumber.getInputContent();

        DemandInfoObj request = new DemandInfoObj();
        // Every request sent from this screen carries type 2.
        request.type = 2;
        // The area is not required for confirming, so the area fields stay unset when none was
        // chosen.
        if (selectedProvinceObj != null) {
            // 目的地区县
            request.provinceName = selectedProvinceObj.name;
            request.provinceId = selectedProvinceObj.code;
            request.cityName = selectedProvinceObj.subAreaList.get(0).name;
            request.cityId = selectedProvinceObj.subAreaList.get(0).code;
            request.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
            request.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code;
        }
        // 交易市场ID，逗号分隔
        ArrayList<MarketInfoObj> selectedResultData = siv_tradingMarket.getSelectorValue();
        // Joins the market ids with commas and drops the trailing comma: ids 7 and 9 build "7,9,"
        // and send "7,9". With no markets an empty string is sent.
        StringBuilder marketIds = new StringBuilder();
        if (selectedResultData != null && selectedResultData.size() > 0) {
            for (MarketInfoObj obj : selectedResultData) {
                marketIds.append(obj.marketId).append(",");
            }
            request.marketId = marketIds.substring(0, marketIds.length() - 1);
        } else {
            request.marketId = "";
        }

        // Ids and names are copied from the picked buttons. A 不限 pick sends its placeholder id
        // ("0", or "" when seeded by initViews).
        request.livestockType = liveTypeObj.id;
        request.livestockTypeName = liveTypeObj.name;
        request.varietiesId = varietiesObj.id;
        request.varietiesName = varietiesObj.name;
        request.categoryId = classificationObj.id;
        request.categoryName = classificationObj.name;
        try {
            // Generation, month age and weight are sent as ints parsed from the dictionary value.
            // An unpicked or non-numeric value becomes 0; a 不限 id of "0" also gives 0.
            request.generationNum = generationObj == null ? 0 : Integer.parseInt(generationObj.id);
        } catch (NumberFormatException e) {
            request.generationNum = 0;
        }
        try {
            request.monthAge = monthAgeObj == null ? 0 : Integer.parseInt(monthAgeObj.id);
        } catch (NumberFormatException e) {
            request.monthAge = 0;
        }
        try {
            request.weight = weightObj == null ? 0 : Integer.parseInt(weightObj.id);
        } catch (NumberFormatException e) {
            request.weight = 0;
        }
        try {
            // Any text starting with 0, such as "0" or "012", is refused with a message.
            // Non-numeric text, or a value beyond int range such as "99999999999", clears the
            // field and returns without a message.
            if (buyNumber.startsWith("0")) {
                ToastUtil("购买数量不能为0");
                return;
            } else {
                request.num = Integer.parseInt(buyNumber);
            }
        } catch (NumberFormatException e) {
            sliv_buyNumber.setInputContent("");
            return;
        }
        request.remark = etDesContent.getText().toString();
        // The request is serialised with Gson and posted as the JSON body.
        request.userId = UserManager.getUserId(this);

        NetUtils.Load()
                .setUrl("xmbapp-service/livestockDemand/add")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Only code 200 counts as success. The result is set before finish so the
                        // caller receives RESULT_OK; the success screen is then started on top.
                        // Any other code leaves this form open and unchanged.
                        if (response.getCode() == 200) {
                            setResult(RESULT_OK);
                            finish();
                            startActivity(new Intent(ReleasedLiveToBuyActivity.this,
                                    ReleasedSuccessActivity.class));
                        }
                    }
                })
                .postJson(this, new Gson().toJson(request));
    }

    @Override
    protected void initData() {
        // Four independent requests; their responses may arrive in any order, since each one fills
        // only its own list and adapter.
        getLiveType(); // 获取活畜类型
        getGeneration(); // 代次
        getMonthAge(); // 月龄
        getWeight(); // 体重
    }

    /**
     * 获取活畜类型（一级菜单）
     */
    private void getLiveType() {
        // Asks for the first page of up to 20 types. An empty result leaves the grid as it was,
        // and a JSON parse error is only logged.
        JSONObject maps = new JSONObject();
        maps.put("pageSize", "20");
        maps.put("pageNum", "1");
        maps.put("appId", "2078");
        NetUtils.Load()
                .setUrl("xmbapp-service/livestock/livestock/list")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            ArrayList<AnimalTypeObj> list = GsonUtils.parseJson2List(
                                    new org.json.JSONObject(response.getJson()).optString("result"),
                                    AnimalTypeObj.class);
                            if (list.size() > 0) {
                                mData.clear();
                                for (AnimalTypeObj obj : list) {
                                    PushButtonBean data = new PushButtonBean();
                                    data.id = obj.livestockId;
                                    data.name = obj.livestockName;
                                    mData.add(data);
                                }
                                liveTypeAdapter.setData(mData);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(this, maps.toJSONString());
    }

    /**
     * 根据活畜类型获取品种（二级菜单）
     */
    private void getLiveVarieties(String id) {
        // Builds the variety grid for livestock type id: a 不限 entry with id "0" first, then the
        // server list. An empty result or a parse error keeps the previous list.
        JSONObject maps = new JSONObject();
        maps.put("pageSize", "20");
        maps.put("pageNum", "1");
        maps.put("categoryType", id);
        NetUtils.Load()
                .setUrl("xmbapp-service/livestock/livestockVarieties/list")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            ArrayList<VarietiesObj> list = GsonUtils.parseJson2List(
                                    new org.json.JSONObject(response.getJson()).optString("result"),
                                    VarietiesObj.class);
                            if (list.size() > 0) {
                                mVarieties.clear();
                                PushButtonBean bean = new PushButtonBean();
                                bean.id = "0";
                                bean.name = "不限";
                                mVarieties.add(bean);
                                for (VarietiesObj obj : list) {
                                    PushButtonBean data = new PushButtonBean();
                                    data.id = obj.varietiesId;
                                    data.name = obj.varietiesName;
                                    mVarieties.add(data);
                                }
                                varietiesAdapter.setData(mVarieties);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(this, maps.toJSONString());
    }

    /**
     * 根据活畜类型获取分类（三级菜单）
     */
    private void getClassification(String id) {
        // Same shape as getLiveVarieties, for classifications: 不限 with id "0" first, then
        // categoryId/categoryName pairs; an empty result keeps the old list.
        JSONObject maps = new JSONObject();
        maps.put("pageSize", "20");
        maps.put("pageNum", "1");
        maps.put("categoryType", id);
        NetUtils.Load()
                .setUrl("xmbapp-service/livestock/livestockCategory/list")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            ArrayList<VarietiesTypeObj> list = GsonUtils.parseJson2List(
                                    new org.json.JSONObject(response.getJson()).optString("result"),
                                    VarietiesTypeObj.class);
                            if (list.size() > 0) {
                                mClassification.clear();
                                PushButtonBean bean = new PushButtonBean();
                                bean.id = "0";
                                bean.name = "不限";
                                mClassification.add(bean);
                                for (VarietiesTypeObj obj : list) {
                                    PushButtonBean data = new PushButtonBean();
                                    data.id = obj.categoryId;
                                    data.name = obj.categoryName;
                                    mClassification.add(data);
                                }
                                classificationAdapter.setData(mClassification);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(this, maps.toJSONString());
    }

    /**
     * 获取代次
     */
    private void getGeneration() {
        // Dictionary values become button ids, later parsed as ints on submit, and labels become
        // button text. An empty result keeps the old list.
        JSONObject maps = new JSONObject();
        maps.put("dictType", "generation_num");
        NetUtils.Load()
                .setUrl("xmbapp-service/dict/dictDataByType")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(
                                    new org.json.JSONObject(response.getJson()).optString("result"),
                                    NewDictionaryObj.class);
                            if (list.size() > 0) {
                                generationList.clear();
                                for (NewDictionaryObj obj : list) {
                                    PushButtonBean data = new PushButtonBean();
                                    data.id = obj.dictValue;
                                    data.name = obj.dictLabel;
                                    generationList.add(data);
                                }
                                generationAdapter.setData(generationList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(this, maps.toJSONString());
    }

    /**
     * 获取月龄段
     */
    private void getMonthAge() {
        // Unlike generation there is no size check, so an empty result clears the month-age grid.
        JSONObject maps = new JSONObject();
        maps.put("dictType", "livestock_age");
        NetUtils.Load()
                .setUrl("xmbapp-service/dict/dictDataByType")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(
                                    new org.json.JSONObject(response.getJson()).optString("result"),
                                    NewDictionaryObj.class);
                            monthAgeList.clear();
                            for (NewDictionaryObj obj : list) {
                                PushButtonBean data = new PushButtonBean();
                                data.id = obj.dictValue;
                                data.name = obj.dictLabel;
                                monthAgeList.add(data);
                            }
                            monthAgeAdapter.setData(monthAgeList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(this, maps.toJSONString());
    }

    /**
     * 获取体重
     */
    private void getWeight() {
        // Also has no size check: an empty result clears the weight grid.
        JSONObject maps = new JSONObject();
        maps.put("dictType", "livestock_weight");
        NetUtils.Load()
                .setUrl("xmbapp-service/dict/dictDataByType")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(
                                    new org.json.JSONObject(response.getJson()).optString("result"),
                                    NewDictionaryObj.class);
                            weightList.clear();
                            for (NewDictionaryObj obj : list) {
                                PushButtonBean data = new PushButtonBean();
                                data.id = obj.dictValue;
                                data.name = obj.dictLabel;
                                weightList.add(data);
                            }
                            weightAdapter.setData(weightList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(this, maps.toJSONString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null Intent for the market request code changes anything;
        // other results are ignored.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    switch (requestCode) {
                        case REQUEST_CODE_MARKET_SELECTION:
                            // 返回的选择结果集（MarketInfoObj 列表）
                            ArrayList<MarketInfoObj> selectedResultData =
                                    data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                            String marketSelectedText = "";
                            if (selectedResultData != null && !selectedResultData.isEmpty()) {
                                // Label shows the count, e.g. two markets give "已选2个"; Locale.ROOT
                                // keeps the digits ASCII. A null or empty list leaves the label
                                // empty.
                                marketSelectedText = String.format(Locale.ROOT, "已选%d个", selectedResultData.size());
                            }
                            // The list is stored as returned, null included; confirmReleaseEvent
                            // reads it back to build the market ids.
                            siv_tradingMarket.setSelectorValue(selectedResultData, marketSelectedText);
                            initConfirmReleaseViewStatus();// 初始化 确认发布布局视图状态
                            siv_tradingMarket.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 初始化 确认发布布局视图状态
     */
    private void initConfirmReleaseViewStatus() {
        // Required fields are livestock type, variety, classification, month age, weight and a
        // non-empty quantity. Generation, area and markets are not checked here.
        String buyNumber = sliv_buyNumber.getInputContent();
        if (liveTypeObj == null || varietiesObj == null || classificationObj == null ||
                monthAgeObj == null || weightObj == null || TextUtils.isEmpty(buyNumber)) {
            tvConfirmFirst.setSelected(false);
        } else {
            tvConfirmFirst.setSelected(true);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseActivity for this form.
        return R.layout.activity_release_live_to_buy;
    }

}
