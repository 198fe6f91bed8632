/*
 * Collects a request to entrust a broker with a livestock purchase. The user picks a delivery
 * area, up to three trading markets and a pickup method. The animal classification is loaded from
 * the server one level at a time (species, then variety, then category), followed by optional
 * generation, age and weight values, a quantity and consent to the agreement. Every selection
 * callback calls initConfirmReleaseViewStatus, which keeps the confirm button's selected state
 * matched to the required fields, and the button's click only proceeds while that state is set.
 * confirmReleaseEvent builds a LiveSupplyObj from the views and the broker data parsed in
 * initData. It then either offers account opening through getWebViewUrl or posts the order in
 * addOrder.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.LiveSupplyObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.mine.WebViewActivity;
import com.syderen.xmb.ui.animal.activity.square.MarketSelectionActivity;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AChoiceView;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.CommonUtils;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * 委托经纪人(采购)
 */
public class EntrustedBrokerActivity extends BaseActivity {

    //市场选择
    private static final int REQUEST_CODE_MARKET_SELECTION = 0x0065;

    private RelativeLayout rl_return;

    //添加用户的描述
    private EditText div_desView;

    //配送地区
    private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> sivDeliveryAddress;

    //交易市场
    private SelectorInputView<ArrayList<MarketInfoObj>> siv_tradingMarket;

    /**
     * Set in the delivery-area callback when the built area name is non-empty. The market picker
     * is blocked until then, because it needs the chosen county code.
     */
    private boolean isSelectAddress = false;

    //提货方式
    private RelativeLayout rl_pickType;
    private TextView tv_pickType;
    private TextView tv_pickTypeHint;
    private ShippingAddressView sav_shippingAffress;
    /**
     * Filled in initData with the two pickup labels; the pickup dialog callback compares the
     * chosen label against these exact strings.
     */
    private List<String> pickList = new ArrayList<>();
    /**
     * Stays 0 until a pickup method is chosen; 1 means buyer pickup and 2 means seller ships. Only
     * 2 makes confirmReleaseEvent require a shipping address.
     */
    private int deliveryType;
    /**
     * Read from the intent JSON in initData with commas removed, shown in tv_agentFee and sent
     * unchanged as agentCommission.
     */
    private String brokerSinglePrice;//经纪人每只的佣金
    /**
     * Read from the intent JSON with commas removed, shown in tv_brokerFee and sent as the order's
     * deposit.
     */
    private String deposit;//委托金

    //交易物种详情
    private SelectorInputView<AnimalTypeObj> siv_animalType;
    private SelectorInputView<VarietiesObj> siv_varieties;
    private SelectorInputView<VarietiesTypeObj> siv_varietiesType;
    private SelectorInputView<NewDictionaryObj> siv_generation;
    private SelectorInputView<NewDictionaryObj> siv_animalsAge;
    private SelectorInputView<NewDictionaryObj> siv_animalsWeight;
    private TextView tv_agentFee;

    /**
     * Last area returned by the area dialog. The chosen city and county are always read from index
     * 0 of each nested subAreaList, both for display and in confirmReleaseEvent.
     */
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj;
    private SingleLineInputView sliv_saleNumber;
    private TextView tv_brokerFee;//委托金
    private AChoiceView acv_thoseResponsibleCost;

    /**
     * Its selected state serves as the agreement checkbox and is one of the conditions for
     * enabling the confirm button.
     */
    private View ll_agreement;
    private TextView tv_agreement;
    private TextView tv_confirmRelease;
    /**
     * The broker's user id from the intent JSON; it is sent as agentId, while the order's userId
     * comes from UserManager.
     */
    private String userId;
    private String brokerId;//经纪人编号
    private int quarantine = 1;//检疫费

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrust_broker;
    }

    @Override
    protected void initViews() {
        // Only looks up views here; the listeners that use them are attached in initListeners.
        rl_return = findViewById(R.id.rl_return);

        div_desView = findViewById(R.id.et_desContent);

        sivDeliveryAddress = findViewById(R.id.siv_deliveryAddress);
        siv_tradingMarket = findViewById(R.id.siv_tradingMarket);


        rl_pickType = findViewById(R.id.rl_pickType);
        tv_pickType = findViewById(R.id.tv_pickType);
        tv_pickTypeHint = findViewById(R.id.tv_pickTypeHint);
        sav_shippingAffress = findViewById(R.id.sav_shippingAffress);

        siv_animalType = findViewById(R.id.siv_animalType);
        siv_varieties = findViewById(R.id.siv_varieties);
        siv_varietiesType = findViewById(R.id.siv_varietiesType);
        siv_generation = findViewById(R.id.siv_generation);
        siv_animalsAge = findViewById(R.id.siv_animalsAge);
        siv_animalsWeight = findViewById(R.id.siv_animalsWeight);
        tv_agentFee = findViewById(R.id.tv_agentFee);

        sliv_saleNumber = findViewById(R.id.sliv_saleNumber);

        tv_brokerFee = findViewById(R.id.tv_brokerFee);
        acv_thoseResponsibleCost = findViewById(R.id.acv_thoseResponsibleCost);

        ll_agreement = findViewById(R.id.ll_agreement);
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);


    }

    @Override
    protected void initListeners() {
        //关闭当前页面
        rl_return.setOnClickListener(view -> onBackPressed());


        // The description is not among the fields initConfirmReleaseViewStatus checks, so this
        // recompute leaves the button as the other fields set it.
        div_desView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                initConfirmReleaseViewStatus();
            }
        });

        //配送地区的点击事件
        sivDeliveryAddress.setOnClickListener(view -> new AreaSelectorDialogOperation(this).showAreaDialog(selectedProvinceObj, provinceObj -> {
            //配送地区
            selectedProvinceObj = provinceObj;

            // The display text joins the province name, its first city's name and that city's
            // first county's name with no separator, e.g. "A" + "B" + "C" gives "ABC".
            String provinceName = (String) TextUtils.concat(provinceObj.name, provinceObj.subAreaList.get(0).name, provinceObj.subAreaList.get(0).subAreaList.get(0).name);

            sivDeliveryAddress.setSelectorValue(provinceObj, provinceName);

            // An empty joined name keeps the market picker blocked.
            isSelectAddress = !StringUtils.isEmpty(provinceName);
            //更新确认发布按钮的状态
            initConfirmReleaseViewStatus();
        }));

        siv_tradingMarket.setOnClickListener(view -> {
            // The market picker below reads the county code from selectedProvinceObj, so it must
            // not open before an area exists.
            if (!isSelectAddress) {
                ToastUtil("请先选择活畜来源");
                return;
            }
            Intent intent = new Intent(this, MarketSelectionActivity.class);

            ArrayList<MarketInfoObj> arrayListMarketData = siv_tradingMarket.getSelectorValue();

            // Caps the picker at 3 markets. The current selection is passed only when non-empty so
            // the picker can show it as already chosen.
            intent.putExtra("KEY_BUNDLE_MAX_NUMBER", 3);
            intent.putExtra(IntentConfig.INTENT_DES, "no");
            // The county code of the chosen area, taken from index 0 at both nested levels.
            intent.putExtra(IntentConfig.INTENT_ID, selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code);

            if (arrayListMarketData != null && !arrayListMarketData.isEmpty()) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", arrayListMarketData);
            }

            // The picked markets come back in onActivityResult under
            // REQUEST_CODE_MARKET_SELECTION.
            startActivityForResult(intent, REQUEST_CODE_MARKET_SELECTION);

        });

        //提货方式
        rl_pickType.setOnClickListener(view -> new SquareDialogOperation<String>(this).showRadioListDialog(getResourcesString(R.string.string_pick_type), pickList, tv_pickType.getText().toString(), extraObj -> {
            // The label is shown even if it matches neither branch below, in which case
            // deliveryType and the address view keep their previous state.
            tv_pickType.setText(extraObj);
            // The labels must equal the strings added to pickList in initData. Buyer pickup hides
            // the address view because no address is sent for deliveryType 1.
            if ("买家自提".equals(extraObj)) {
                deliveryType = 1;
                sav_shippingAffress.setVisibility(View.GONE);
                tv_pickTypeHint.setVisibility(View.GONE);
            } else if ("卖家发货".equals(extraObj)) {
                // Seller shipping shows the address view; confirmReleaseEvent then refuses to
                // submit without an address.
                deliveryType = 2;
                sav_shippingAffress.setVisibility(View.VISIBLE);
                tv_pickTypeHint.setVisibility(View.VISIBLE);
            }
            initConfirmReleaseViewStatus();
        }));

        //活畜种类的点击事件
        siv_animalType.setOnClickListener(view -> {
            // Species is the first of three cascading levels. Each level requests only page 1 with
            // page size 20.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            jsonObject.put("appId", "2078");

            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestock/list")
                    .setCallBack(response -> {
                        try {
                            org.json.JSONObject result = new org.json.JSONObject(response.getJson());
                            // The "result" field is parsed as a JSON array string. A JSONException
                            // only prints a stack trace, so no dialog appears.
                            ArrayList<AnimalTypeObj> firstClass = GsonUtils.parseJson2List(result.optString("result"), AnimalTypeObj.class);
                            // The current selection is passed so the radio dialog can mark it.
                            new SquareDialogOperation<AnimalTypeObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_type), firstClass, siv_animalType.getSelectorValue(), extraObj -> {
                                siv_animalType.setSelectorValue(extraObj, extraObj.livestockName);
                                // Only the species named "牛" switches the fee unit to per head
                                // ("/头"); every other species uses "/只", the same unit initData
                                // shows.
                                if (extraObj.livestockName.equals("牛")) {
                                    tv_agentFee.setText("￥" + brokerSinglePrice + "/头");
                                } else {
                                    tv_agentFee.setText("￥" + brokerSinglePrice + "/只");
                                }
                                // Variety and category depend on the species, so both are cleared.
                                // With a null value, getSelectorValue returns null and the confirm
                                // button stays off until they are picked again.
                                siv_varieties.setSelectorValue(null, "");
                                siv_varietiesType.setSelectorValue(null, "");
                                initConfirmReleaseViewStatus();
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, jsonObject.toJSONString());
        });

        //品种的点击事件
        siv_varieties.setOnClickListener(view -> {
            // Varieties are fetched per species, so a species must be chosen first.
            AnimalTypeObj firstClass = siv_animalType.getSelectorValue();
            if (null == firstClass) {
                ToastUtil("请选择活畜种类");
                return;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            // The variety list is keyed by the chosen species' livestockId under the name
            // categoryType.
            jsonObject.put("categoryType", firstClass.livestockId);

            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestockVarieties/list")
                    .setCallBack(response -> {
                        try {
                            org.json.JSONObject result = new org.json.JSONObject(response.getJson());
                            ArrayList<VarietiesObj> secondData = GsonUtils.parseJson2List(result.optString("result"), VarietiesObj.class);
                            new SquareDialogOperation<VarietiesObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_varieties), secondData, siv_varieties.getSelectorValue(), extraObj -> {
                                siv_varieties.setSelectorValue(extraObj, extraObj.varietiesName);
                                // The category depends on the variety, so changing the variety
                                // clears it.
                                siv_varietiesType.setSelectorValue(null, "");
                                initConfirmReleaseViewStatus();
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, jsonObject.toJSONString());
        });

        //类别型号的点击事件
        siv_varietiesType.setOnClickListener(view -> {
            VarietiesObj secondObj = siv_varieties.getSelectorValue();
            if (null == secondObj) {
                ToastUtil("请选择活畜品种");
                return;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            // The category list is keyed by the chosen variety's own categoryType field.
            jsonObject.put("categoryType", secondObj.categoryType);

            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestockCategory/list")
                    .setCallBack(response -> {
                        try {
                            org.json.JSONObject result = new org.json.JSONObject(response.getJson());
                            ArrayList<VarietiesTypeObj> varietiesTypeObjList = GsonUtils.parseJson2List(result.optString("result"), VarietiesTypeObj.class);

                            new SquareDialogOperation<VarietiesTypeObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_category_type), varietiesTypeObjList, siv_varietiesType.getSelectorValue(), extraObj -> {
                                siv_varietiesType.setSelectorValue(extraObj, extraObj.categoryName);
                                initConfirmReleaseViewStatus();
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, jsonObject.toJSONString());
        });

        //代数的点击事件
        siv_generation.setOnClickListener(view -> {
            // Generation, age and weight all use the same dictionary endpoint and differ only in
            // dictType. None of them is required to enable the confirm button.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "generation_num");

            NetUtils.Load()
                    .setUrl("xmbapp-service/dict/dictDataByType")
                    .setCallBack(response -> {
                        try {
                            org.json.JSONObject result = new org.json.JSONObject(response.getJson());
                            ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(result.optString("result"), NewDictionaryObj.class);
                            new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_generation), dataList, siv_generation.getSelectorValue(), extraObj -> {
                                // The displayed text is whatever NewDictionaryObj.toString
                                // returns; the numeric dictValue is read later in
                                // confirmReleaseEvent.
                                siv_generation.setSelectorValue(extraObj, extraObj.toString());
                                initConfirmReleaseViewStatus();
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, jsonObject.toJSONString());
        });

        //月龄的点击事件
        siv_animalsAge.setOnClickListener(view -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "livestock_age");

            NetUtils.Load()
                    .setUrl("xmbapp-service/dict/dictDataByType")
                    .setCallBack(response -> {
                        try {
                            org.json.JSONObject result = new org.json.JSONObject(response.getJson());
                            ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(result.optString("result"), NewDictionaryObj.class);
                            new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_age), dataList, siv_animalsAge.getSelectorValue(), extraObj -> {
                                siv_animalsAge.setSelectorValue(extraObj, extraObj.toString());
                                initConfirmReleaseViewStatus();
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, jsonObject.toJSONString());
        });

        //重量的点击事件
        siv_animalsWeight.setOnClickListener(view -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "livestock_weight");

            NetUtils.Load()
                    .setUrl("xmbapp-service/dict/dictDataByType")
                    .setCallBack(response -> {
                        try {
                            org.json.JSONObject result = new org.json.JSONObject(response.getJson());
                            ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(result.optString("result"), NewDictionaryObj.class);
                            new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_weight), dataList, siv_animalsWeight.getSelectorValue(), extraObj -> {
                                siv_animalsWeight.setSelectorValue(extraObj, extraObj.toString());
                                initConfirmReleaseViewStatus();
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, jsonObject.toJSONString());
        });

        //购买只数(出售数量)
        sliv_saleNumber.setOnInputCallback(inputContent -> {
            // Each change to the quantity input re-runs the enable check, because an empty
            // quantity disables confirming.
            initConfirmReleaseViewStatus();
        });

        //勾选及查看用户协议
        ll_agreement.setOnClickListener(view -> {
            // Toggles the selected state that serves as the agreement checkbox.
            ll_agreement.setSelected(!ll_agreement.isSelected());
            initConfirmReleaseViewStatus();
        });
        tv_agreement.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            // Opens the trading-rules page; viewing it does not change the agreement state.
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "order");
            intent.putExtra(IntentConfig.INTENT_DES, "畜牧帮平台交易规范");
            startActivity(intent);
        });

        //确定发布按钮的点击事件
        tv_confirmRelease.setOnClickListener(view -> {
            // The selected state is set only by initConfirmReleaseViewStatus, so a click while
            // required fields are missing does nothing.
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    /**
     * 确定发布按钮的点击事件
     */
    private void confirmReleaseEvent() {
        // Species, variety and category are dereferenced below without null checks. They are
        // non-null because the button only acts when initConfirmReleaseViewStatus found all three
        // set.
        AnimalTypeObj firstData = siv_animalType.getSelectorValue();//种类
        VarietiesObj secondData = siv_varieties.getSelectorValue();//品种
        VarietiesTypeObj thirdData = siv_varietiesType.getSelectorValue();//品类
        NewDictionaryObj fourData = siv_generation.getSelectorValue();//代数
        NewDictionaryObj fiveData = siv_animalsAge.getSelectorValue();//月龄
        NewDictionaryObj sixData = siv_animalsWeight.getSelectorValue();//重量
        String saleNum = sliv_saleNumber.getInputContent();//采购数量

        LiveSupplyObj releaseParams = new LiveSupplyObj();

        //配送地址
        if (selectedProvinceObj != null) {
            releaseParams.provinceName = selectedProvinceObj.name;
            releaseParams.provinceId = selectedProvinceObj.code;
            releaseParams.cityName = selectedProvinceObj.subAreaList.get(0).name;
            releaseParams.cityId = selectedProvinceObj.subAreaList.get(0).code;
            releaseParams.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
            releaseParams.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code;
        }

        ArrayList<MarketInfoObj> arrayListMarketData = siv_tradingMarket.getSelectorValue();
        StringBuilder marketIds = new StringBuilder();
        StringBuilder marketNames = new StringBuilder();
        // Joins market ids and names with commas and drops the trailing comma. For example, ids 5
        // and 8 give "5,8," and then "5,8". With no markets, both fields are sent as empty
        // strings.
        if (arrayListMarketData != null && arrayListMarketData.size() > 0) {
            for (MarketInfoObj marketObj : arrayListMarketData) {
                marketIds.append(marketObj.marketId).append(",");
                marketNames.append(marketObj.marketName).append(",");
            }
            releaseParams.marketId = marketIds.substring(0, marketIds.length() - 1);
            releaseParams.marketName = marketNames.substring(0, marketNames.length() - 1);
        } else {
            releaseParams.marketId = "";
            releaseParams.marketName = "";
        }

        releaseParams.livestockTypeId = firstData.livestockId;
        releaseParams.typeName = firstData.livestockName;

        releaseParams.livestockVarietiesId = secondData.varietiesId;
        releaseParams.varietiesName = secondData.varietiesName;

        releaseParams.livestockCategoryId = thirdData.categoryId;
        releaseParams.categoryName = thirdData.categoryName;

        // Generation is sent only when one was chosen; otherwise the field keeps its default.
        if (fourData != null) {
            releaseParams.generationNum = Integer.parseInt(fourData.dictValue);
        }

        try {
            // A missing age or a non-numeric dictValue both become 0; weight below follows the
            // same rule.
            releaseParams.monthAge = fiveData == null ? 0 : Integer.parseInt(fiveData.dictValue);//月龄
        } catch (NumberFormatException e) {
            releaseParams.monthAge = 0;
        }

        try {
            releaseParams.weight = sixData == null ? 0 : Integer.parseInt(sixData.dictValue);//重量
        } catch (NumberFormatException e) {
            releaseParams.weight = 0;
        }

        // 出售数量
        if (saleNum.startsWith("0")) {
            ToastUtil("购买数量不能为0");
            return;
        }

        // Input that does not fit an int, such as "3000000000", clears the quantity field and
        // returns without a message.
        try {
            releaseParams.num = Integer.parseInt(saleNum);
        } catch (NumberFormatException e) {
            sliv_saleNumber.setInputContent("");
            return;
        }

        //提货方式
        ShippingAddressInfoObj address = sav_shippingAffress.getShippingAddressInfoObj();
        releaseParams.agentCommission = brokerSinglePrice;
        releaseParams.deliveryType = deliveryType;
        releaseParams.deposit = deposit;
        // A choice value of 0 maps to 1; any other value maps to 2.
        releaseParams.quarantine = acv_thoseResponsibleCost.getValue() == 0 ? 1 : 2;
        //收货地址只有在卖家发货情况下才需要
        if (deliveryType == 2) {
            if (null == address) {
                ToastUtil("请选择收货地址");
                return;
            }
            releaseParams.addrId = Long.parseLong(address.addressId);
            // Joins the address parts and removes the text "null", which String.format produces
            // for null parts. For example, "P", null, "D", "X" becomes "PnullDX" and then "PDX".
            releaseParams.addr = String.format(Locale.ROOT, "%s%s%s%s", address.province, address.city, address.district, address.detail).replace("null", "");
            releaseParams.receiver = address.realName;
            releaseParams.receiverMobile = address.phone;
        }
        //用户的留言
        releaseParams.remark = div_desView.getText().toString();

        //下单用户与经纪人的userId
        releaseParams.userId = UserManager.getUserId(this);
        // The broker's userId from the intent, not the logged-in user.
        releaseParams.agentId = userId;//经纪人用户编号


        // The account-opening flag from SpUtils defaults to 0. In that case the built request is
        // not submitted: the right button only calls getWebViewUrl(1), and nothing here resends
        // releaseParams.
        int isOpenBank = (int) SpUtils.get(this, "isOpenBank", 0);
        if (isOpenBank == 0) {
            new CommonDialogOperation(this).showRemindDialog("您还没有开户绑卡，现在去开户绑卡吗？", "取消", "开户绑卡", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onLeftEvent() {
                }

                @Override
                public void onRightEvent() {
                    getWebViewUrl(1);
                }
            });
        } else {
            addOrder(releaseParams);
        }
    }

    /**
     * 委托经纪人
     */
    private void addOrder(LiveSupplyObj releaseParams) {
        // Posts the Gson serialization of the request. On code 200 the order id is read from
        // result.data, OrderCommitActivity is opened with it, and this page is finished so back
        // does not return to the filled form. Any other code shows the server message.
        NetUtils.Load()
                .setUrl("xmbapp-service/order/entrustAdd")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getCode() == 200) {
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                                org.json.JSONObject result = jsonObject.optJSONObject("result");
                                String orderId = result.optString("data");
                                Intent intent = new Intent(EntrustedBrokerActivity.this, OrderCommitActivity.class);
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                                finish();

                            } catch (JSONException e) {
                                // A body that fails to parse only prints a stack trace, and the
                                // page stays open.
                                e.printStackTrace();
                            }

                        } else {
                            Toast.makeText(EntrustedBrokerActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .postJson(this, new Gson().toJson(releaseParams));
    }

    /**
     * 更新"确认发布"控件的可用状态
     */
    private void initConfirmReleaseViewStatus() {
        // The required fields are agreement, area, species, variety, category, a non-empty
        // quantity and a non-empty pickup label. Markets, description, generation, age and weight
        // do not affect the result. The button's selected state is the flag its click listener
        // reads.
        AreaSelectorDialogOperation.ProvinceObj provinceObj = sivDeliveryAddress.getSelectorValue();

        AnimalTypeObj firstClass = siv_animalType.getSelectorValue();
        VarietiesObj secondObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        String salesNumber = sliv_saleNumber.getInputContent();//购买数量

        String pickType = tv_pickType.getText().toString();
        if (ll_agreement.isSelected() && provinceObj != null && firstClass != null
                && secondObj != null && varietiesTypeObj != null && !TextUtils.isEmpty(salesNumber)
                && !TextUtils.isEmpty(pickType)) {
            tv_confirmRelease.setSelected(true);
        } else {
            tv_confirmRelease.setSelected(false);
        }

    }

    @Override
    protected void initData() {
        // The order here sets the order of the pickup dialog, and the strings must match those
        // compared in the pickup callback.
        pickList.add("买家自提");
        pickList.add("卖家发货");

        // The intent carries a JSON string with userId, brokerId, deposit and brokerSinglePrice;
        // optString returns "" for any absent key. Commas are stripped from the amounts, e.g.
        // "1,200.00" becomes "1200.00". A JSONException leaves the fields unset.
        String obj = getIntent().getStringExtra(IntentConfig.INTENT_OBJ);
        try {
            org.json.JSONObject json = new org.json.JSONObject(obj);

            userId = json.optString("userId");
            brokerId = json.optString("brokerId");
            deposit = json.optString("deposit").replaceAll(",", "");//委托金
            brokerSinglePrice = json.optString("brokerSinglePrice").replaceAll(",", "");
            // Shows the "/只" unit until a species is picked; choosing "牛" switches it to "/头".
            tv_agentFee.setText("￥" + brokerSinglePrice + "/只");
            tv_brokerFee.setText("￥" + deposit);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored, so the previous selections stay.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_MARKET_SELECTION) {
                // An empty or missing list leaves the display text blank; two markets show "已选2个".
                ArrayList<MarketInfoObj> arrayListMarketData = data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");

                String contentValue = "";
                if (arrayListMarketData != null && !arrayListMarketData.isEmpty()) {
                    contentValue = String.format(Locale.ROOT, "已选%d个", arrayListMarketData.size());
                }
                siv_tradingMarket.setSelectorValue(arrayListMarketData, contentValue);

                //更新确认发布按钮的状态
                initConfirmReleaseViewStatus();

            } else {//地址的返回
                // Any other request code is treated as a result for the shipping address view,
                // which handles it itself.
                sav_shippingAffress.onActivityResult(requestCode, resultCode, data);
                //更新确认发布按钮的状态
                initConfirmReleaseViewStatus();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed first so it does not stay over the confirm dialog.
        CommonUtils.closeKeyBoard(this);

        // A page with none of the checked fields filled closes at once; otherwise the user must
        // confirm losing the input.
        if (isBackPressed()) {
            super.onBackPressed();
        } else {
            new CommonDialogOperation(this).showRemindDialog("返回后信息将丢失，确认要返回？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onLeftEvent() {
                }

                @Override
                public void onRightEvent() {
                    // Calls the superclass directly so this override's check and dialog do not run
                    // again.
                    EntrustedBrokerActivity.super.onBackPressed();
                }
            });
        }
    }

    /**
     * 点击返回按钮的时候判断是否关闭页面
     */
    private boolean isBackPressed() {
        // Returns true only when area, species, variety and category are all unset and the
        // quantity is empty. A description, markets, pickup method or optional fields alone do not
        // trigger the warning.
        AreaSelectorDialogOperation.ProvinceObj provinceObj = sivDeliveryAddress.getSelectorValue();

        AnimalTypeObj firstClass = siv_animalType.getSelectorValue();
        VarietiesObj secondObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        String salesNumber = sliv_saleNumber.getInputContent();//购买数量

        return provinceObj == null && firstClass == null && secondObj == null && varietiesTypeObj == null && TextUtils.isEmpty(salesNumber);
    }

    /**
     * 跳转网页
     */
    private void getWebViewUrl(int type) {
        // Type 1 sends only the user id; any other type also sends pageCode 2. The only call in
        // this class passes 1.
        JSONObject jsonObject = new JSONObject();
        if (type == 1) {
            jsonObject.put("userId", UserManager.getUserId(this));
        } else {
            jsonObject.put("userId", UserManager.getUserId(this));
            jsonObject.put("pageCode", 2);
        }
        NetUtils.Load()
                .setUrl("xmbapp-service/order/pay/keyGoLogin")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject result = jsonObject1.optJSONObject("result");
                        // The code is read as a string and parsed. On 200, payment is started only
                        // when "url" is non-empty; any other code shows the server message.
                        if (Integer.parseInt(jsonObject1.optString("code")) == 200) {
                            if (!StringUtils.isEmpty(result.optString("url"))) {
                                PayRouteUtils.startPayment(this, "EM_HOME", result.optString("url"));
                            }
                        } else {
                            Toast.makeText(this, jsonObject1.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, jsonObject.toJSONString());
    }


}
