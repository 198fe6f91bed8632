/*
 * Builds and submits a livestock purchase order from a single form. initViews reads whether the
 * user is the buyer and shows either the buyer or the broker selector. initData prefills fields
 * from the launching intent, and initListeners wires each selector either to a picker screen or to
 * a list request whose JSON result is shown in a radio-list dialog. Picker screens report back
 * through onActivityResult, and the selector and input views hold all form state that later
 * methods read. Tapping pay runs initAddOrderObj, which validates in a fixed order and builds the
 * order, and toPayEvent posts it; leaving asks for confirmation unless isBackPressed finds the
 * form empty.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.DictionaryObj;
import com.syderen.xmb.bean.home.MonthAgeToValue;
import com.syderen.xmb.bean.order.AddOrderObj;
import com.syderen.xmb.bean.square.BrokerInfoObj;
import com.syderen.xmb.bean.square.CustomerInfoObj;
import com.syderen.xmb.bean.square.IntentOrderObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.activity.mine.WebViewActivity;
import com.syderen.xmb.ui.animal.activity.order.OrderListActivity;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AChoiceView;
import com.syderen.xmb.ui.view.square.BrokerServiceContentView;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.ServiceFeeReminderView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.CommonUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速下单
 */
public class SquareQuickOrderActivity extends BaseActivity {

    // 参数
    public static final String KEY_BUNDLE_IS_CUSTOMER = "KEY_BUNDLE_IS_CUSTOMER";

    // 标识
    private static final int REQUEST_CODE_CUSTOMER_SELECTION = 101;
    /**
     * Request codes for the picker screens. onActivityResult matches on them and forwards any
     * other code to the shipping address view, so that view's own request codes must differ from
     * 101 to 103.
     */
    private static final int REQUEST_CODE_MARKET_SELECTION = 102;
    private static final int REQUEST_CODE_BROKER_SELECTION = 103;

    /**
     * Read once in initViews from KEY_BUNDLE_IS_CUSTOMER and false when the extra is absent. True
     * means the user orders as buyer and must pick a broker; false means the user is the broker
     * and must pick a buyer. It also decides singleRole in toPayEvent.
     */
    private boolean isCustomer = false;
    // view
    private TitleView tv_titleView;
    private SelectorInputView<CustomerInfoObj> siv_customerSelection;  // 买家账户
    private SelectorInputView<BrokerInfoObj> siv_brokerSelection;  // 经纪人账户
    /**
     * Holds a list, but only its first market labels the selector and is submitted.
     */
    private SelectorInputView<ArrayList<MarketInfoObj>> siv_tradingMarket;  // 交易市场
    private SelectorInputView<DictionaryObj> siv_animalType;  // 活畜类别
    private SelectorInputView<VarietiesObj> siv_varieties;  // 品种
    private SelectorInputView<VarietiesTypeObj> siv_varietiesType;  // 品种分类
    private AChoiceView acv_animalsGender;  // 牲畜性别
    private AChoiceView acv_isPregnancy;  // 是否怀孕
    private SelectorInputView<DictionaryObj> siv_animalsAge;  // 牲畜年龄
    private SingleLineInputView sliv_animalsWeight;  // 牲畜大约体重
    private SingleLineInputView sliv_downPayment;  // 履约保证金
    private SingleLineInputView sliv_buyNumber;  // 购买数量
    private AChoiceView acv_thoseResponsibleCost;  // 经纪费用负责人
    private SingleLineInputView sliv_serviceFee;  // 服务费
    private AChoiceView acv_thoseResponsibleFeed;  // 饲料费用承担者
    private ServiceFeeReminderView sfrv_feeReminder;  // 费用提示
    private BrokerServiceContentView bscv_serviceContent;  // 服务内容
    private DescriptionInputView div_desView;  // 描述
    private ShippingAddressView sav_shippingAffress;  // 收货地址
    /**
     * Written only by the deposit input callback, so it mirrors the deposit text.
     */
    private TextView tv_money;  // 应付金额
    private TextView tv_toPay;  // 去支付

    /**
     * Its selected state is the agreement toggle; initAddOrderObj refuses to build an order while
     * it is unselected.
     */
    private View ll_agreement;  // 同意协议
    private TextView tv_agreement;  // 协议内容

    /**
     * Taken from the broker or order JSON in the launching intent; sent as goodsId only when
     * non-empty.
     */
    private String goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_quick_order;
    }

    /**
     * Wires every tap target. Account and market selectors open picker screens with the current
     * selection attached, while category, variety, variety type and age each fetch a fresh list on
     * every tap and show it in a single-choice dialog with the current value preselected.
     */
    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(() -> onBackPressed());
        // Attaches the current buyer, if any, so the picker receives it; the answer comes back
        // under REQUEST_CODE_CUSTOMER_SELECTION.
        siv_customerSelection.setOnClickListener(v -> {  // 买家账户选择
            Intent intent = new Intent(SquareQuickOrderActivity.this, CustomerSelectionActivity.class);
            CustomerInfoObj selectorValue = siv_customerSelection.getSelectorValue();
            if (selectorValue != null) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectorValue);
            }
            startActivityForResult(intent, REQUEST_CODE_CUSTOMER_SELECTION);
        });
        siv_brokerSelection.setOnClickListener(v -> {  // 经纪人账户选择
            Intent intent = new Intent(SquareQuickOrderActivity.this, BrokerSelectionActivity.class);
            BrokerInfoObj selectorValue = siv_brokerSelection.getSelectorValue();
            if (selectorValue != null) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectorValue);
            }
            startActivityForResult(intent, REQUEST_CODE_BROKER_SELECTION);
        });
        // The market list is attached only when it has at least one entry.
        siv_tradingMarket.setOnClickListener(v -> {  // 市场选择
            Intent intent = new Intent(SquareQuickOrderActivity.this, MarketSelectionActivity.class);
            ArrayList<MarketInfoObj> selectorValue = siv_tradingMarket.getSelectorValue();
            if (selectorValue != null && !selectorValue.isEmpty()) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectorValue);
            }
            // The market picker always gets a user id extra: the selected broker's userId, or an
            // empty string when no broker is chosen.
            if (siv_brokerSelection.getSelectorValue() == null) {
                intent.putExtra(IntentConfig.INTENT_USER_ID, "");
            } else {
                intent.putExtra(IntentConfig.INTENT_USER_ID, siv_brokerSelection.getSelectorValue().userId);
            }
            startActivityForResult(intent, REQUEST_CODE_MARKET_SELECTION);
        });
        // Requests the live_animal_type dictionary; the response's result field is parsed into a
        // list of title/value entries for the dialog.
        siv_animalType.setOnClickListener(v -> {  // 活畜类别
            NetUtils.Load().setUrl("sys/api/getDictItemsToFront")
                    .setNetData("dictCode", "live_animal_type")
                    .setCallBack((NetDataBack<String>) response -> {
                        // Posts to the UI thread because the callback builds a dialog and updates
                        // views.
                        SquareQuickOrderActivity.this.runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String result = jsonObject.optString("result");
                                ArrayList<DictionaryObj> objs = GsonUtils.parseJson2List(result, DictionaryObj.class);
                                new SquareDialogOperation<DictionaryObj>(SquareQuickOrderActivity.this)
                                        .showRadioListDialog(getResourcesString(R.string.string_animals_category),
                                                objs, siv_animalType.getSelectorValue(), selectObj -> {
                                                    siv_animalType.setSelectorValue(selectObj, selectObj.title);
                                                    // Variety and variety type belong to a category, so
                                                    // a new category clears both and the user must pick
                                                    // them again.
                                                    siv_varieties.setSelectorValue(null, "");
                                                    siv_varietiesType.setSelectorValue(null, "");
                                                    // The fee reminder is refreshed from the newly
                                                    // picked category.
                                                    sfrv_feeReminder.initFeeReminder(selectObj);  // 费用提示
                                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }).GetNetData(SquareQuickOrderActivity.this);
        });
        siv_varieties.setOnClickListener(v -> {  // 品种
            DictionaryObj animalsCategory = siv_animalType.getSelectorValue();
            // Varieties are listed per category, so tapping before a category is chosen only shows
            // a toast.
            if (animalsCategory == null) {
                ToastUtil("请选择活畜类别");
                return;
            }
            // Sends the category's value as categoryId and reads the list from result.records.
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list")
                    .setNetData("categoryId", animalsCategory.value)
                    .setCallBack((NetDataBack<String>) response -> {
                        SquareQuickOrderActivity.this.runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getJSONObject throws a JSONException when "result" is missing or
                                // not an object, which the handler below catches and logs.
                                String result = jsonObject.getJSONObject("result").optString("records");
                                ArrayList<VarietiesObj> objs = GsonUtils.parseJson2List(result, VarietiesObj.class);
                                new SquareDialogOperation<VarietiesObj>(SquareQuickOrderActivity.this)
                                        .showRadioListDialog(getResourcesString(R.string.string_animals_varieties),
                                                objs, siv_varieties.getSelectorValue(),
                                                selectObj -> siv_varieties.setSelectorValue(selectObj, selectObj.name));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }).LoadNetData(SquareQuickOrderActivity.this);
        });
        siv_varietiesType.setOnClickListener(v -> {  // 品种分类
            VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
            // Variety types are queried by the chosen variety's categoryId, so a variety is
            // required first.
            if (varietiesObj == null) {
                ToastUtil("请选择活畜品种");
                return;
            }
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list")
                    .setNetData("type", varietiesObj.categoryId)
                    .setCallBack((NetDataBack<String>) response -> {
                        SquareQuickOrderActivity.this.runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Same result.records shape as the variety list.
                                String result = jsonObject.getJSONObject("result").optString("records");
                                ArrayList<VarietiesTypeObj> objs = GsonUtils.parseJson2List(result, VarietiesTypeObj.class);
                                new SquareDialogOperation<VarietiesTypeObj>(SquareQuickOrderActivity.this)
                                        .showRadioListDialog(getResourcesString(R.string.string_animals_category_type),
                                                objs, siv_varietiesType.getSelectorValue(),
                                                selectObj -> siv_varietiesType.setSelectorValue(selectObj, selectObj.name));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }).LoadNetData(SquareQuickOrderActivity.this);
        });
        // Position 1 shows the pregnancy choice; initAddOrderObj maps the same position to sex 2
        // and reads pregnancy only for that sex.
        acv_animalsGender.setOnChoiceCallback(position -> {  // 性别
            acv_isPregnancy.setVisibility(position == 1 ? View.VISIBLE : View.GONE);  // 是否怀孕
        });
        // Same dictionary flow as the category picker with dictCode livestock_age; the selector
        // label comes from the object's toString.
        siv_animalsAge.setOnClickListener(v -> {  // 牲畜年龄
            NetUtils.Load().setUrl("sys/api/getDictItemsToFront")
                    .setNetData("dictCode", "livestock_age")
                    .setCallBack((NetDataBack<String>) response -> {
                        SquareQuickOrderActivity.this.runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String result = jsonObject.optString("result");
                                ArrayList<DictionaryObj> objs = GsonUtils.parseJson2List(result, DictionaryObj.class);
                                new SquareDialogOperation<DictionaryObj>(SquareQuickOrderActivity.this)
                                        .showRadioListDialog(getResourcesString(R.string.string_animals_age),
                                                objs, siv_animalsAge.getSelectorValue(),
                                                selectObj -> siv_animalsAge.setSelectorValue(selectObj, selectObj.toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }).GetNetData(SquareQuickOrderActivity.this);
        });
        // Mirrors each non-empty deposit entry into the payable amount; clearing the field leaves
        // the last amount shown.
        sliv_downPayment.setOnInputCallback(new SingleLineInputView.OnInputCallback() {
            @Override
            public void onInputCallback(String text) {
                if (!TextUtils.isEmpty(text)) {
                    tv_money.setText(text);
                }
            }
        });
        tv_toPay.setOnClickListener(v -> toPayEvent());
        // Each tap flips the selected state that counts as accepting the agreement.
        ll_agreement.setOnClickListener(v -> {
            ll_agreement.setSelected(!ll_agreement.isSelected());
        });
        // Opens the agreement in a web view, passing "order" as the web url extra and the page
        // title as the description extra.
        tv_agreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "order");
            intent.putExtra(IntentConfig.INTENT_DES, "活畜交易平台协议");
            startActivity(intent);
        });
    }

    /**
     * Prefills the form from three optional extras in a fixed order: a market list, a broker JSON
     * string and an order JSON string. Later blocks overwrite earlier ones, so when both JSON
     * strings are present the order's broker, market and goodsId win; a market list plus a broker
     * with agent markets ends with the broker's first agent market shown.
     */
    @Override
    protected void initData() {
        // The service content view is initialised before any prefill, independent of the intent.
        bscv_serviceContent.initServiceContentData(this);  // 初始化服务内容
        Intent intent = getIntent();
        if (intent != null) {  // 初始化交易市场
            ArrayList<MarketInfoObj> selectedList = intent.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_DATA");
            // Only the first market's name labels the selector; the whole list is kept as the
            // value.
            if (selectedList != null && selectedList.size() > 0) {
                String marketName = selectedList.get(0).name;
                siv_tradingMarket.setSelectorValue(selectedList, marketName);
            }
            String str_selection = intent.getStringExtra(IntentConfig.INTENT_OBJ);// 经纪人信息
            if (!StringUtils.isEmpty(str_selection)) {
                Gson gson = new GsonBuilder().create();
                BrokerInfoObj brokerInfoObj = gson.fromJson(str_selection, BrokerInfoObj.class);
                // The broker object's id, not its userId, becomes goodsId.
                goodsId = brokerInfoObj.id;
                siv_brokerSelection.setSelectorValue(brokerInfoObj, brokerInfoObj.userName);
                // Deposit and service fee start from the broker's defaults, as they do after
                // picking a broker in onActivityResult.
                sliv_downPayment.setInputContent(brokerInfoObj.defaultDeposit);
                sliv_serviceFee.setInputContent(brokerInfoObj.servicePrice);
                ArrayList<MarketInfoObj> selectedObj = new ArrayList<>();
                // The broker's first agent market replaces any market list set above; with no
                // agent markets the earlier selection stays.
                if (brokerInfoObj.agentMarkets != null && brokerInfoObj.agentMarkets.size() > 0) {
                    MarketInfoObj marketInfoObj = new MarketInfoObj(brokerInfoObj.agentMarkets.get(0).marketId);
                    marketInfoObj.name = brokerInfoObj.agentMarkets.get(0).marketName;
                    String name = brokerInfoObj.agentMarkets.get(0).marketName;
                    selectedObj.add(marketInfoObj);
                    siv_tradingMarket.setSelectorValue(selectedObj, name);
                }
            }
            String selectionDes = intent.getStringExtra(IntentConfig.INTENT_DES);//跳转过来的
            if (!StringUtils.isEmpty(selectionDes)) {
                Gson gson1 = new GsonBuilder().create();
                IntentOrderObj orderObj = gson1.fromJson(selectionDes, IntentOrderObj.class);
                // A broker object is assembled from the order's agent fields so the selector and
                // initAddOrderObj treat it like a picked broker; its userId becomes agentId in the
                // submitted order.
                BrokerInfoObj brokerInfoObj = new BrokerInfoObj(Parcel.obtain());
                goodsId = orderObj.id;
                brokerInfoObj.id = orderObj.agentId;
                brokerInfoObj.userName = orderObj.agentName;
                brokerInfoObj.userId = orderObj.agentUserId;
                brokerInfoObj.defaultDeposit = orderObj.defaultDeposit;
                brokerInfoObj.servicePrice = orderObj.servicePrice;
                ArrayList<MarketInfoObj> selectedObj = new ArrayList<>();
                MarketInfoObj marketInfoObj = new MarketInfoObj(orderObj.marketId);
                marketInfoObj.name = orderObj.marketName;
                String name = orderObj.marketName;

                selectedObj.add(marketInfoObj);
                siv_tradingMarket.setSelectorValue(selectedObj, name);
                siv_brokerSelection.setSelectorValue(brokerInfoObj, brokerInfoObj.userName);
                sliv_downPayment.setInputContent(brokerInfoObj.defaultDeposit);
                sliv_serviceFee.setInputContent(brokerInfoObj.servicePrice);

                //初始化活畜类别--种类--品种--类型
                DictionaryObj animalsCategory = new DictionaryObj();
                // The category is rebuilt from the order's type name and id in the same
                // title/value shape as the dictionary list, and the fee reminder is refreshed as a
                // manual pick would do.
                animalsCategory.title = orderObj.livestockTypeName;
                animalsCategory.value = orderObj.livestockTypeId;
                siv_animalType.setSelectorValue(animalsCategory, animalsCategory.title);
                //费用提示
                sfrv_feeReminder.initFeeReminder(animalsCategory);

                // categoryId is the animal category, as in a variety picked from the list, so the
                // category-type click handler can query that category's types.
                VarietiesObj varietiesObj = new VarietiesObj();
                varietiesObj.name = orderObj.livestockVarietiesName;
                varietiesObj.id = orderObj.livestockVarietiesId;
                varietiesObj.categoryId = orderObj.livestockTypeId;
                siv_varieties.setSelectorValue(varietiesObj, varietiesObj.name);

                // The variety type is rebuilt from the order's livestockCategory fields;
                // initAddOrderObj sends its id as varietiesId.
                VarietiesTypeObj varietiesTypeObj = new VarietiesTypeObj();
                varietiesTypeObj.name = orderObj.livestockCategoryName;
                varietiesTypeObj.id = orderObj.livestockCategoryId;
                siv_varietiesType.setSelectorValue(varietiesTypeObj, varietiesTypeObj.name);


                DictionaryObj dictionaryObj = new DictionaryObj();
                // The value carries the month age, so initAddOrderObj can send it without the
                // user picking the age again.
                dictionaryObj.title = MonthAgeToValue.getMonthAge(orderObj.monthAge);
                dictionaryObj.value = String.valueOf(orderObj.monthAge);
                siv_animalsAge.setSelectorValue(dictionaryObj, dictionaryObj.toString());
                // Weight is the last field taken from the order; quantity, gender, cost choices,
                // address and agreement are left for the user.
                sliv_animalsWeight.setInputContent(orderObj.weight);
            }
        }
    }

    /**
     * Reads isCustomer and looks up every view that the listeners, initData and the submit path
     * use. Exactly one account selector ends up visible: a buyer sees the broker selector and a
     * broker sees the buyer selector.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            isCustomer = intent.getBooleanExtra(KEY_BUNDLE_IS_CUSTOMER, false);
        }
        tv_titleView = findViewById(R.id.tv_titleView);
        siv_customerSelection = findViewById(R.id.siv_customerSelection);
        siv_brokerSelection = findViewById(R.id.siv_brokerSelection);
        siv_tradingMarket = findViewById(R.id.siv_tradingMarket);
        siv_animalType = findViewById(R.id.siv_animalType);
        siv_varieties = findViewById(R.id.siv_varieties);
        siv_varietiesType = findViewById(R.id.siv_varietiesType);
        acv_animalsGender = findViewById(R.id.acv_animalsGender);
        acv_isPregnancy = findViewById(R.id.acv_isPregnancy);
        siv_animalsAge = findViewById(R.id.siv_animalsAge);
        sliv_animalsWeight = findViewById(R.id.sliv_animalsWeight);
        sliv_downPayment = findViewById(R.id.sliv_downPayment);
        sliv_buyNumber = findViewById(R.id.sliv_buyNumber);
        acv_thoseResponsibleCost = findViewById(R.id.acv_thoseResponsibleCost);
        sliv_serviceFee = findViewById(R.id.sliv_serviceFee);
        acv_thoseResponsibleFeed = findViewById(R.id.acv_thoseResponsibleFeed);
        sfrv_feeReminder = findViewById(R.id.sfrv_feeReminder);
        bscv_serviceContent = findViewById(R.id.bscv_serviceContent);
        div_desView = findViewById(R.id.div_desView);
        sav_shippingAffress = findViewById(R.id.sav_shippingAffress);
        tv_money = findViewById(R.id.tv_money);
        tv_toPay = findViewById(R.id.tv_toPay);
        ll_agreement = findViewById(R.id.ll_agreement);
        tv_agreement = findViewById(R.id.tv_agreement);
        if (isCustomer) {
            siv_customerSelection.setVisibility(View.GONE);
            siv_brokerSelection.setVisibility(View.VISIBLE);
        } else {
            siv_customerSelection.setVisibility(View.VISIBLE);
            siv_brokerSelection.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only on RESULT_OK with data, so a cancelled picker leaves the current selection
     * unchanged. Each picker returns its choice under KEY_BUNDLE_SELECTED_RESULT_DATA; a null
     * result clears the selector with an empty label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_CUSTOMER_SELECTION) {  // 买家账户
                CustomerInfoObj customerInfoObj = data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                String username = customerInfoObj == null ? "" : customerInfoObj.username;
                siv_customerSelection.setSelectorValue(customerInfoObj, username);
            } else if (requestCode == REQUEST_CODE_MARKET_SELECTION) {  // 交易市场
                ArrayList<MarketInfoObj> selectedList = data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                // The market label is the first entry's name, or empty for a null or empty list.
                String marketName = selectedList == null || selectedList.isEmpty() ? "" : selectedList.get(0).name;
                siv_tradingMarket.setSelectorValue(selectedList, marketName);
            } else if (requestCode == REQUEST_CODE_BROKER_SELECTION) {  // 经纪人账户
                // Picking a broker also resets deposit and service fee to that broker's defaults,
                // overwriting anything typed; a null broker clears both fields.
                BrokerInfoObj brokerInfoObj = data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                siv_brokerSelection.setSelectorValue(brokerInfoObj, brokerInfoObj == null ? "" : brokerInfoObj.userName);
                sliv_downPayment.setInputContent(brokerInfoObj == null ? "" : brokerInfoObj.defaultDeposit);
                sliv_serviceFee.setInputContent(brokerInfoObj == null ? "" : brokerInfoObj.servicePrice);
            } else {
                // Unmatched request codes go to the shipping address view, which handles the
                // result of its own picker.
                sav_shippingAffress.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Closes the keyboard, then leaves at once when isBackPressed reports an empty form; otherwise
     * asks the user to confirm that the input will be lost.
     */
    @Override
    public void onBackPressed() {
        CommonUtils.closeKeyBoard(SquareQuickOrderActivity.this);
        if (isBackPressed()) {
            super.onBackPressed();
        } else {
            new CommonDialogOperation(this)
                    .showRemindDialog("返回后信息将丢失，确认要返回？", "取消", "确认",
                            new CommonDialogOperation.OnRemindCallback() {
                                @Override
                                public void onRightEvent() {
                                    // Calls the superclass method directly, because calling
                                    // onBackPressed here would reach this override again and show
                                    // the dialog once more.
                                    SquareQuickOrderActivity.super.onBackPressed();
                                }

                                // The cancel button does nothing here, so the user stays on the
                                // form.
                                @Override
                                public void onLeftEvent() {

                                }
                            });
        }
    }

    /**
     * Returns true only when every listed field is empty: description, market list, category,
     * variety, variety type, age, weight, quantity, deposit, service fee and shipping address. The
     * account selectors, choice views and agreement toggle are not consulted, so a form with only
     * the buyer account chosen still exits without a prompt.
     */
    private boolean isBackPressed() {
        ArrayList<MarketInfoObj> marketInfoObjs = siv_tradingMarket.getSelectorValue();  //交易市场
        DictionaryObj animalsCategory = siv_animalType.getSelectorValue();  //活畜类别
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();  //品种
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();  //品种分类
        String buyerNumber = sliv_buyNumber.getInputContent();  // 购买数量
        DictionaryObj animalAge = siv_animalsAge.getSelectorValue();   //牲畜年龄
        String animalWeight = sliv_animalsWeight.getInputContent();  // 牲畜大约体重
        String deposit = sliv_downPayment.getInputContent();  // 履约保证金
        String serviceExpenses = sliv_serviceFee.getInputContent();  // 服务费
        String des = div_desView.getInputContent();  //描述
        ShippingAddressInfoObj shippingAddressInfoObj = sav_shippingAffress.getShippingAddressInfoObj();  //收货地址
        return (TextUtils.isEmpty(des) && (marketInfoObjs == null || marketInfoObjs.isEmpty()) &&
                animalsCategory == null && varietiesObj == null &&
                varietiesTypeObj == null && animalAge == null && TextUtils.isEmpty(animalWeight) &&
                TextUtils.isEmpty(buyerNumber) && TextUtils.isEmpty(deposit) && TextUtils.isEmpty(serviceExpenses) &&
                shippingAddressInfoObj == null);
    }

    /**
     * Stops without a message when initAddOrderObj returns null, since that method has already
     * shown the reason. Otherwise it sets status 20 and a role from isCustomer, posts the order as
     * JSON, and on code 200 opens the order list with orderType 2 and finishes; any other code
     * shows the server message.
     */
    private void toPayEvent() {
        AddOrderObj addOrderObj = initAddOrderObj();
        if (addOrderObj == null) {
            return;
        }
        addOrderObj.status = 20;
        if (isCustomer) {
            addOrderObj.singleRole = 2;   //买家
        } else {
            addOrderObj.singleRole = 1;   //经纪人
        }
        NetUtils.Load().setUrl("order/orders/add")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    if (response.getCode() == 200) {
                        ToastUtil("快速下单成功");
                        Intent intent = new Intent(SquareQuickOrderActivity.this, OrderListActivity.class);
                        intent.putExtra("orderType", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil(response.getMessage());
                    }
                }).postJson(SquareQuickOrderActivity.this, new Gson().toJson(addOrderObj));
    }

    /**
     * Validates the form and builds the order, returning null after a toast at the first failure.
     * Checks run in this order: the account the role requires, market, category, variety, variety
     * type, quantity, deposit, service fee, then, after most fields are copied, shipping address
     * and agreement. With an empty quantity and no address, only the quantity toast appears.
     */
    private AddOrderObj initAddOrderObj() {
        BrokerInfoObj brokerInfoObj = siv_brokerSelection.getSelectorValue();//经纪人
        CustomerInfoObj customerInfoObj = siv_customerSelection.getSelectorValue();//买家
        ArrayList<MarketInfoObj> marketInfoObjs = siv_tradingMarket.getSelectorValue();
        DictionaryObj animalsCategory = siv_animalType.getSelectorValue();  // 活畜类别
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();  // 品种
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();  // 品种分类
        String buyerNumber = sliv_buyNumber.getInputContent();  // 购买数量
        String deposit = sliv_downPayment.getInputContent();  // 履约保证金
        String serviceExpenses = sliv_serviceFee.getInputContent();  // 服务费
        if (!isCustomer && customerInfoObj == null) {
            ToastUtil("请选择买家账户");
            return null;
        }
        if (isCustomer && brokerInfoObj == null) {
            ToastUtil("请选择合作经纪人");
            return null;
        }
        if (marketInfoObjs == null || marketInfoObjs.isEmpty()) {
            ToastUtil("请选择交易市场");
            return null;
        }
        if (animalsCategory == null) {
            ToastUtil("请选择活畜类别");
            return null;
        }
        if (varietiesObj == null) {
            ToastUtil("请选择活畜品种");
            return null;
        }
        if (varietiesTypeObj == null) {
            ToastUtil("请选择品种分类");
            return null;
        }
        if (TextUtils.isEmpty(buyerNumber)) {
            ToastUtil("请输入购买数量");
            return null;
        }
        // The zero checks compare the text with "0" exactly, so input such as "00" passes them.
        if ("0".equals(buyerNumber)) {
            ToastUtil("购买数量不能为0");
            return null;
        }
        if (TextUtils.isEmpty(deposit)) {
            ToastUtil("请输入履约保证金");
            return null;
        }
        if ("0".equals(deposit)) {
            ToastUtil("履约保证金不能为0");
            return null;
        }
        // Empty and "0" service fees share one message.
        if (TextUtils.isEmpty(serviceExpenses) || "0".equals(serviceExpenses)) {
            ToastUtil("请输入经纪人佣金");
            return null;
        }
        AddOrderObj addOrderObj = new AddOrderObj();
        if (!TextUtils.isEmpty(goodsId)) {
            addOrderObj.goodsId = goodsId;
        }

        // Whichever account was not picked falls back to the signed-in user: a buyer user becomes
        // the buyer and a broker user becomes the agent.
        if (brokerInfoObj != null) {
            // The agent id comes from the broker's userId, while the buyer id below comes from the
            // customer's id.
            addOrderObj.agentId = brokerInfoObj.userId;   //经纪人Id
            addOrderObj.agentName = brokerInfoObj.userName;
        } else {
            addOrderObj.agentId = UserManager.getUserId(this);   //经纪人Id
            addOrderObj.agentName = UserManager.getUserName(this);
        }

        if (customerInfoObj != null) {
            addOrderObj.buyId = customerInfoObj.id;  //买家Id
            addOrderObj.buyName = customerInfoObj.username;
        } else {
            addOrderObj.buyId = UserManager.getUserId(this);   //买家Id
            addOrderObj.buyName = UserManager.getUserName(this);
        }
        // Only the first selected market is sent.
        addOrderObj.marketId = marketInfoObjs.get(0).id;  //市场Id
        addOrderObj.marketName = marketInfoObjs.get(0).name;
        addOrderObj.livestockType = animalsCategory.value;  //活畜类别Id
        addOrderObj.livestockTypeName = animalsCategory.title;
        addOrderObj.num = buyerNumber;  //购买数量
        // The picked variety's id goes to categoryId and the variety type's id goes to
        // varietiesId.
        addOrderObj.categoryId = varietiesObj.id;  //种类Id
        addOrderObj.categoryName = varietiesObj.name;
        addOrderObj.varietiesId = varietiesTypeObj.id;  //活畜品种Id
        addOrderObj.varietiesName = varietiesTypeObj.name;
        // Choice position 1 becomes sex 2 and every other position sex 1.
        addOrderObj.sex = acv_animalsGender.getValue() == 1 ? 2 : 1;

        // Pregnancy is read only for sex 2, with position 0 sent as 1 and any other as 0; for sex
        // 1 pregnancyStatus keeps its default.
        if (addOrderObj.sex == 2) {     // 是否怀孕
            addOrderObj.pregnancyStatus = acv_isPregnancy.getValue() == 0 ? 1 : 0;
        }
        DictionaryObj animalAge = siv_animalsAge.getSelectorValue();  // 牲畜年龄
        // Age is optional; a non-numeric value sends 0, and with no age picked monthAge keeps its
        // default.
        if (animalAge != null) {
            try {
                addOrderObj.monthAge = Integer.parseInt(animalAge.value);  //月龄
            } catch (NumberFormatException e) {
                addOrderObj.monthAge = 0;
            }
        }
        addOrderObj.weight = sliv_animalsWeight.getInputContent();  //大约体重
        addOrderObj.deposit = sliv_downPayment.getInputContent();  //保证金
        int costChoice = acv_thoseResponsibleCost.getValue();   // 服务费承担者
        // Both undertaker choices use the same mapping: position 0 sends 2 and any other position
        // sends 1.
        addOrderObj.serviceUndertaker = costChoice == 0 ? 2 : 1;
        addOrderObj.serviceExpenses = serviceExpenses;     // 服务费
        int feedChoice = acv_thoseResponsibleFeed.getValue();      // 饲料费用承担者
        addOrderObj.feedUndertaker = feedChoice == 0 ? 2 : 1;
        addOrderObj.serviceContent = bscv_serviceContent.getValues();  //服务内容
        addOrderObj.des = div_desView.getInputContent();  //描述
        ShippingAddressInfoObj shippingAddressInfoObj = sav_shippingAffress.getShippingAddressInfoObj();
        if (shippingAddressInfoObj == null) {
            ToastUtil("请选择收货地址");
            return null;
        } else {
            addOrderObj.addrId = shippingAddressInfoObj.addressId;  //收货地址Id
            addOrderObj.receivingName = shippingAddressInfoObj.realName;
            addOrderObj.receivingPhone = shippingAddressInfoObj.phone;
            // The address is the plain concatenation of province, city, district and detail with
            // no separator.
            addOrderObj.addr = shippingAddressInfoObj.province + shippingAddressInfoObj.city + shippingAddressInfoObj.district + shippingAddressInfoObj.detail;
        }
        // The agreement is checked last, so every other toast takes precedence over this one.
        if (!ll_agreement.isSelected()) {
            ToastUtil("请仔细阅读《活畜交易平台下单协议》");
            return null;
        }
        // Submitter fields always come from the signed-in user, independent of the buyer and agent
        // set above.
        addOrderObj.platformId = UserManager.getPlatformId(this);
        addOrderObj.userId = UserManager.getUserId(this);
        addOrderObj.userName = UserManager.getUserName(this);
        addOrderObj.userPhone = UserManager.getUserPhone(this);
        addOrderObj.userAvatar = UserManager.getUserAvatar(this);
        addOrderObj.platformAuthStatus = UserManager.getPlatformAuthStatus(this);
        return addOrderObj;
    }
}
