/*
 * Builds a delivery order for one existing order. The screen loads the order, its shipping
 * address, the platform fee split and a default agent fee, then lets the user pick livestock
 * entries, set agent and feed fees per payer, and enter one or more vehicles. initData starts
 * requestBuyerData, which on success stores mObj and then starts requestAddressData and
 * requestPlatomData, while requestAgentData runs alongside. Results from child screens arrive in
 * onActivityResult and refresh the totals, the platform fee text and the quarantine breakdown. The
 * confirm button's selected state, set by initConfirmReleaseViewStatus, gates confirmReleaseEvent,
 * which assembles a DeliveryOrderObj and passes it to CommfirmData for posting.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.Models;
import com.syderen.xmb.bean.home.CarItemBean;
import com.syderen.xmb.bean.order.AgentSingleBean;
import com.syderen.xmb.bean.order.DeliveryOrderObj;
import com.syderen.xmb.bean.order.DictInspection;
import com.syderen.xmb.bean.order.InspectionObj;
import com.syderen.xmb.bean.order.OrderObj;
import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.bean.order.VoucherBean;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.CarUtil;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fee, count and price fields are running state shared by the network callbacks,
 * onActivityResult and the click handlers. Several handlers treat a value of 0 as not yet loaded.
 */
public class LauncherCollectionActivity extends BaseActivity {

    /**
     * Request code for the livestock selection screen, whose result carries the chosen
     * UpdateLiveObj entries under KEY_BUNDLE_SELECTED_RESULT_DATA.
     */
    private static final int REQUEST_CODE_CUSTOMER_SELECTION = 101;

    // 运载证上传
    private static final int REQUEST_CODE_CAR_LICENSE = 104;

    // 追加车辆的运载证上传
    private static final int REQUEST_CODE_CARS_LICENSE = 105;

    // 当前上传运载证的追加车辆位置
    private int transPosition = 0;

    // 删除车辆信息集合
    private LinkedList<ImageView> listDel = new LinkedList<>();

    /**
     * Views of each added vehicle row, appended by CarUtil.addCarContent. CarUtil reads the four
     * lists together when checking and collecting car data. transportcardViewList is indexed with
     * transPosition - 1 when an added row's licence upload returns.
     */
    private List<SingleLineInputView> carNoViewList = new ArrayList<>();
    private List<SelectorInputView<String>> startDateViewList = new ArrayList<>();
    private List<SelectorInputView<String>> endDateViewList = new ArrayList<>();
    private List<SelectorInputView<String>> transportcardViewList = new ArrayList<>();

    /**
     * 收货地址选择
     */
    private static final int REQUEST_CODE_SHIPPING_ADDRESS = 103;

    private TitleView tvTitleView;
    /**
     * Its value is the chosen livestock entries and its text is their summed head count. While the
     * value is null, the confirm button stays off.
     */
    private SelectorInputView<ArrayList<UpdateLiveObj>> sivCustomerSelection;


    private TextView tv_name;


    /**
     * Its value is the list edited in the fee dialog, and each entry's agentServiceExpenses holds
     * the per-head fee that was typed.
     */
    private SelectorInputView<List<UpdateLiveObj>> sivAgentFeeSelection;

    /**
     * Same shape as the agent selector. The fee dialog also stores the feed per-head fee in
     * agentServiceExpenses, and confirmReleaseEvent reads that field for the feed list.
     */
    private SelectorInputView<List<UpdateLiveObj>> sivFeedSelection;

    /**
     * Shows the buyer and seller platform fee totals for the current head count.
     */
    private TextView mPlatformFee;

    /**
     * Rebuilt by getInspectionTotalData with one row per quarantine item title, and hidden when
     * there is nothing to list.
     */
    private LinearLayout mInspectionTotalView;
    private TextView mInspectionFee;
    // 开始时间
    private SelectorInputView<String> sivStartDateSelection;
    // 结束时间
    private SelectorInputView<String> sivEndDateSelection;
    // 车辆编码
    private SingleLineInputView slivCarNo;
    // 运载证
    private SelectorInputView<String> slivTransportCard;
    // 增加车
    private TextView mTvAddCar;
    // 增加车辆信息layout
    private LinearLayout mAddCarRe;
    // 车辆收获地址
    private ShippingAddressView sav_shippingAffress;

    private RelativeLayout mSwitchRe;
    private View mCloseTag;
    private View mOpenTag;

    private TextView tvConfirmRelease;

    private ImageView imgHint;

    /**
     * Default per-head agent fee, taken from the first agent record. While it is 0, the agent fee
     * dialog does not open.
     */
    private double mAgentServiceFee = 0;
    private double mPlatformServiceFee = 0;
    /**
     * Per-head feed fee, taken from the dictionary entry titled 饲草料. While it is 0, the feed
     * dialog does not open.
     */
    private double mFeedServiceFee = 0;
    /**
     * Sum of all quarantine item totals, shown in mInspectionFee. getInspectionTotalData adds to
     * it rather than assigning it, and the order sends it only when it is positive.
     */
    private double mInspectionTotalPrice = 0;
    /**
     * Head count and fee of inspection records with status 0, plus the head count of all other
     * records. getInspectionTotalData resets and fills them, and showHint displays them.
     */
    private int inspectionErrorNum = 0;
    private int inspectionQualifedNum = 0;
    private double inspectionErrorFee = 0;
    private String orderId;
    /**
     * Summed head count and livestock value of the current selection. They are copied into the
     * order and into the buyer row of both fee dialogs.
     */
    private int mLiveStockNum = 0;
    private double mLiveStockTotal = 0;
    private double mLiveStockSinglePrice = 0;


    private RelativeLayout mAddressRightRe;

    /**
     * One entry per quarantine item title, holding that title's summed fee. It is cleared and
     * refilled on each getInspectionTotalData call that has records.
     */
    private ArrayList<InspectionObj> mInspectionItemTotal = new ArrayList<>();

    /**
     * The current livestock selection. It is replaced in place on each selection result, so the
     * fee dialogs and the detail id list read the latest pick.
     */
    private ArrayList<UpdateLiveObj> customerInfoObjs = new ArrayList<>();

    /**
     * Wires the click handlers. The two fee selectors return early until mObj and their per-head
     * fee have loaded.
     */
    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);

        sivCustomerSelection.setOnClickListener((v) -> {
            // The current selection is passed in so the picker can reopen with it, and the picker
            // answers under a different key.
            Intent intent = new Intent(LauncherCollectionActivity.this, StayDeliveryAnimalActivity.class);
            intent.putExtra("orderId", orderId);
            ArrayList<UpdateLiveObj> tempObjs = sivCustomerSelection.getSelectorValue();
            if (tempObjs != null) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", tempObjs);
            }

            startActivityForResult(intent, REQUEST_CODE_CUSTOMER_SELECTION);
        });

        sivAgentFeeSelection.setOnClickListener((v) -> {


            if (mObj == null || mAgentServiceFee == 0 || customerInfoObjs == null) {
                return;
            }

            // Undertaker 1 puts the fee on the seller side, so the dialog lists one row per
            // supplier with its own fee. Undertaker 2 gives a single buyer row. Any other value
            // opens nothing.
            if (1 == mObj.getServiceUndertaker()) {
                ArrayList<UpdateLiveObj> list = getSupplierData(customerInfoObjs);
                if (list == null || list.isEmpty()) {
                    return;
                }

                showMultiDialog("经纪人佣金",
                        "",
                        1,
                        mAgentServiceFee + "", list, new ConfirmCallback<UpdateLiveObj>() {
                            @Override
                            public void onConfirm(List<UpdateLiveObj> data) {
                                // The seller total is each supplier's typed per-head fee times its
                                // head count, summed. For example, fees 10 and 12 for 3 and 5 head
                                // give 30 + 60 = 90.
                                double serviceFee = 0;
                                for (UpdateLiveObj tempObj : data) {
                                    serviceFee += (tempObj.getAgentServiceExpenses() * tempObj.getNum());
                                }
                                sivAgentFeeSelection.setSelectorValue(data, "卖方承担￥" + DoubleUtils.getDoubleString(serviceFee));
                                initConfirmReleaseViewStatus();
                            }
                        });

            } else if (2 == mObj.getServiceUndertaker()) {

                // The buyer row is built from the selection totals, so it covers every selected
                // head.
                ArrayList<UpdateLiveObj> list = new ArrayList<>();
                UpdateLiveObj tempObj = new UpdateLiveObj();
                tempObj.setUserId(mBuyerId);
                tempObj.setNum(mLiveStockNum);
                tempObj.setLivestockTotalPrice(mLiveStockTotal);
                list.add(tempObj);

                showMultiDialog("经纪人佣金",
                        mBuyerName,
                        2,
                        mAgentServiceFee + "", list, new ConfirmCallback<UpdateLiveObj>() {
                            @Override
                            public void onConfirm(List<UpdateLiveObj> data) {
                                double serviceFee = 0;
                                // Only one row exists here, so the total is its fee times
                                // mLiveStockNum. For example, 8 × 20 head gives 160.
                                serviceFee = data.get(0).getAgentServiceExpenses() * mLiveStockNum;
                                sivAgentFeeSelection.setSelectorValue(data, "买方承担￥" + DoubleUtils.getDoubleString(serviceFee + 0));
                                initConfirmReleaseViewStatus();
                            }
                        });

            }
        });

        sivFeedSelection.setOnClickListener((v) -> {
            if (mObj == null || mFeedServiceFee == 0 || customerInfoObjs == null) {
                return;
            }

            // Same split as the agent fee, decided here by the order's feed undertaker instead.
            if (1 == mObj.getFeedUndertaker()) {
                ArrayList<UpdateLiveObj> list = getSupplierData(customerInfoObjs);
                if (list == null || list.isEmpty()) {
                    return;
                }
                showMultiDialog("饲草料费",
                        "",
                        1,
                        mFeedServiceFee + "", list,
                        new ConfirmCallback<UpdateLiveObj>() {
                            @Override
                            public void onConfirm(List<UpdateLiveObj> data) {
                                double serviceFee = 0;
                                // The dialog writes every typed fee into agentServiceExpenses, so
                                // the feed total reads that field too.
                                for (UpdateLiveObj tempObj : data) {
                                    serviceFee += (tempObj.getAgentServiceExpenses() * tempObj.getNum());
                                }
                                sivFeedSelection.setSelectorValue(data, "卖方承担￥" + DoubleUtils.getDoubleString(serviceFee));
                                initConfirmReleaseViewStatus();
                            }
                        });

            } else if (2 == mObj.getFeedUndertaker()) {
                ArrayList<UpdateLiveObj> list = new ArrayList<>();
                UpdateLiveObj tempObj = new UpdateLiveObj();
                tempObj.setUserId(mBuyerId);
                tempObj.setNum(mLiveStockNum);
                tempObj.setLivestockTotalPrice(mLiveStockTotal);
                list.add(tempObj);

                showMultiDialog("饲草料费",
                        mBuyerName,
                        2,
                        mFeedServiceFee + "", list,
                        new ConfirmCallback<UpdateLiveObj>() {
                            @Override
                            public void onConfirm(List<UpdateLiveObj> data) {
                                double serviceFee = 0;
                                serviceFee = data.get(0).getAgentServiceExpenses() * mLiveStockNum;
                                sivFeedSelection.setSelectorValue(data, "买方承担￥" + DoubleUtils.getDoubleString(serviceFee + 0));
                                initConfirmReleaseViewStatus();
                            }
                        });
            }
        });


        // CarUtil adds a row to mAddCarRe and appends its views to listDel and the four view
        // lists. Its callback receives the row's position, which is kept in transPosition for
        // onActivityResult before the licence upload screen starts.
        mTvAddCar.setOnClickListener(v -> {

            // 添加一条车辆信息
            CarUtil.addCarContent(v,
                    this,
                    mAddCarRe,
                    listDel,
                    carNoViewList,
                    startDateViewList,
                    endDateViewList,
                    transportcardViewList,
                    position -> {
                        transPosition = position;
                        Intent intent = new Intent(this, UploadVehicleCertificateActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_CARS_LICENSE);
                    });

        });

        sivStartDateSelection.setOnClickListener(v -> {

            // chooseTime gets both date selectors so it can relate them. The last argument is
            // false when picking the start and true when picking the end.
            CarUtil.chooseTime(this, sivStartDateSelection, sivEndDateSelection, false);

        });

        sivEndDateSelection.setOnClickListener(v -> {

            CarUtil.chooseTime(this, sivStartDateSelection, sivEndDateSelection, true);

        });

        slivTransportCard.setOnClickListener((v) -> {
            // 跳转上传运载证照
            Intent intent = new Intent(this, UploadVehicleCertificateActivity.class);
            // Uploads the licence for the fixed first vehicle row, and the result returns under
            // REQUEST_CODE_CAR_LICENSE.
            startActivityForResult(intent, REQUEST_CODE_CAR_LICENSE);
        });

        mSwitchRe.setOnClickListener(v -> {

            // The selected state flips on each tap, and the two tag views swap visibility so that
            // exactly one of them shows.
            mSwitchRe.setSelected(!mSwitchRe.isSelected());
            mCloseTag.setVisibility(mSwitchRe.isSelected() ? View.INVISIBLE : View.VISIBLE);
            mOpenTag.setVisibility(mSwitchRe.isSelected() ? View.VISIBLE : View.INVISIBLE);

        });

        // The selected state works as the enabled flag. initConfirmReleaseViewStatus sets it, and
        // it is cleared while a submission is in flight, so taps during that time are ignored.
        tvConfirmRelease.setOnClickListener((v) -> {
            if (!tvConfirmRelease.isSelected()) {
                return;
            }

            confirmReleaseEvent();
        });

        imgHint.setOnClickListener((v) -> {
            showHint();
        });

    }

    /**
     * Assembles the order in this order: address check, agent fee list, feed fee list, counts and
     * totals, detail ids, quarantine fee, then the car rows. A missing address stops everything
     * before any request is sent.
     */
    private void confirmReleaseEvent() {

        // The car check runs first, but its result only picks the last step. A false result leads
        // to posting the order and a true result to the toast.
        boolean isAllCarItemDataFinish = CarUtil.isAllCarItemDataFinish(this,
                listDel,
                slivCarNo,
                sivStartDateSelection,
                sivEndDateSelection,
                slivTransportCard,
                carNoViewList,
                startDateViewList,
                endDateViewList,
                transportcardViewList);

        DeliveryOrderObj obj = new DeliveryOrderObj();
        obj.setOrderId(this.orderId);
        obj.setStatus(0);
        ShippingAddressInfoObj tempAddressInfoObj = sav_shippingAffress.getShippingAddressInfoObj();
        if (tempAddressInfoObj == null) {
            ToastUtil("请选择收货地址");
            return;
        }
        // The address string joins province, city, district and detail with no separators, and the
        // same string is stamped on every car row.
        obj.setAddr(tempAddressInfoObj.province + tempAddressInfoObj.city + tempAddressInfoObj.district + tempAddressInfoObj.detail);

        ArrayList<AgentSingleBean> AgentExpensesList = new ArrayList<>();
        List<UpdateLiveObj> agentExpensesItemInfo = sivAgentFeeSelection.getSelectorValue();

        // This loop relies on the button gate: the button is only selected when both fee selectors
        // hold non-null lists. Each row becomes one AgentSingleBean carrying its user id, typed
        // per-head fee and head count.
        for (UpdateLiveObj tempObj : agentExpensesItemInfo) {
            AgentSingleBean agentItemObj = new AgentSingleBean();
            agentItemObj.id = tempObj.getUserId();
            agentItemObj.price = tempObj.getAgentServiceExpenses();
            agentItemObj.num = tempObj.getNum();
            AgentExpensesList.add(agentItemObj);
        }
        // An empty list is left unset on the order instead of being sent empty.
        if(!AgentExpensesList.isEmpty()){
            obj.setAgentServiceExpensesList(AgentExpensesList);
        }

        ArrayList<AgentSingleBean> FeedExpensesList = new ArrayList<>();
        List<UpdateLiveObj> feedExpensesItemInfo = sivFeedSelection.getSelectorValue();

        for (UpdateLiveObj tempObj : feedExpensesItemInfo) {
            AgentSingleBean feedItemObj = new AgentSingleBean();
            feedItemObj.id = tempObj.getUserId();
            feedItemObj.price = tempObj.getAgentServiceExpenses();
            feedItemObj.num = tempObj.getNum();
            FeedExpensesList.add(feedItemObj);

        }
        if(!FeedExpensesList.isEmpty()){
            obj.setFeedExpensesList(FeedExpensesList);
        }
        // num and livestockNum both carry the selection's total head count.
        obj.setNum(mLiveStockNum);
        obj.setLivestockNum(mLiveStockNum);
        obj.setLivestockTotalPrice(mLiveStockTotal);

        // Detail ids are joined with commas and no trailing comma. For example, ids 7, 9 and 12
        // give "7,9,12".
        StringBuilder ordreDetailIdsBuilder = new StringBuilder();
        for (UpdateLiveObj tempObj : customerInfoObjs) {
            if(ordreDetailIdsBuilder.length() > 0){
                ordreDetailIdsBuilder.append(",");
            }
            ordreDetailIdsBuilder.append(tempObj.getId());
        }
        obj.setOrdreDetailIds(ordreDetailIdsBuilder.toString());

        // The quarantine fee goes out as a string, and only when it is above zero.
        if(mInspectionTotalPrice > 0){
            obj.setQuarantineInspectionExpenses(mInspectionTotalPrice+"");
        }

        if (!isAllCarItemDataFinish) {
            List<CarItemBean> carList = CarUtil.getAllCarData(listDel,
                    slivCarNo,
                    sivStartDateSelection,
                    sivEndDateSelection,
                    slivTransportCard,
                    carNoViewList,
                    startDateViewList,
                    endDateViewList,
                    transportcardViewList);

            if (carList != null && !carList.isEmpty()) {


                // Every returned car gets the order id and the same address before the list is
                // attached to the order.
                for (int i = 0; i < carList.size(); i++) {
                    carList.get(i).setOrderId(this.orderId);
                    carList.get(i).setAddr(tempAddressInfoObj.province + tempAddressInfoObj.city + tempAddressInfoObj.district + tempAddressInfoObj.detail);
                }

                Log.e("====", "car===" + new com.google.gson.Gson().toJson(carList));

                obj.setCarList(carList);
            }

            Log.e("====", "obj===" + new com.google.gson.Gson().toJson(obj));
            // Deselecting blocks repeat taps until CommfirmData's response selects the button
            // again.
            tvConfirmRelease.setSelected(false);

            CommfirmData(obj);
        } else {
            Toast.makeText(this, "请完善车辆信息！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Enables the confirm button only when the livestock, agent fee and feed fee selectors all
     * hold non-empty lists. It is called after each of those three values changes.
     */
    private void initConfirmReleaseViewStatus() {

        ArrayList<UpdateLiveObj> customerList = sivCustomerSelection.getSelectorValue();
        List<UpdateLiveObj> agentFeeDataList = sivAgentFeeSelection.getSelectorValue();
        List<UpdateLiveObj> feedDataList = sivFeedSelection.getSelectorValue();

        if (customerList == null
                || agentFeeDataList == null
                || feedDataList == null) {

            tvConfirmRelease.setSelected(false);
            return;
        }


        if (customerList.size() > 0
                && agentFeeDataList.size() > 0
                && feedDataList.size() > 0) {
            tvConfirmRelease.setSelected(true);

        } else {
            tvConfirmRelease.setSelected(false);
        }

    }

    @Override
    protected void initData() {
        // orderId must be read before requestBuyerData runs, because that request sends it as its
        // id parameter.
        orderId = getIntent().getStringExtra("orderId");
        requestBuyerData();
        requestAgentData();
    }

    /**
     * Binds the fields to views of the layout named by getLayoutId, which the listeners and
     * callbacks then use.
     */
    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);

        sivCustomerSelection = findViewById(R.id.siv_tradingMarket);

        tv_name = findViewById(R.id.tv_name);

        sivAgentFeeSelection = findViewById(R.id.siv_animalsCategory);

        sivFeedSelection = findViewById(R.id.siv_animalsVarieties);

        mPlatformFee = findViewById(R.id.tv_platformFee);

        mInspectionTotalView = findViewById(R.id.inspectionTotalView);

        mInspectionFee = findViewById(R.id.tv_inspectionFee);

        sivStartDateSelection = findViewById(R.id.siv_startDate);

        sivEndDateSelection = findViewById(R.id.siv_endDate);

        slivCarNo = findViewById(R.id.sliv_num);

        slivTransportCard = findViewById(R.id.siv_transportCard);
        mTvAddCar = findViewById(R.id.tv_pl);
        mAddCarRe = findViewById(R.id.addCarRe);

        sav_shippingAffress = findViewById(R.id.sav_shippingAffress);

        mSwitchRe = findViewById(R.id.rl_switch);

        mCloseTag = findViewById(R.id.v_closeTag);

        mOpenTag = findViewById(R.id.v_openTag);

        tvConfirmRelease = findViewById(R.id.tv_confirmRelease);

        imgHint = findViewById(R.id.icon_hint);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher_collection;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with non-null data is handled. Each request code updates its own view,
        // and any other code goes to the shipping address view.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == REQUEST_CODE_CUSTOMER_SELECTION) {
                    customerInfoObjs.clear();
                    customerInfoObjs.addAll((ArrayList<UpdateLiveObj>) data.getSerializableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA"));

                    if (customerInfoObjs == null || customerInfoObjs.isEmpty()) {
                        return;
                    }

                    double tempPriceTotal = 0;
                    int tempNum = 0;
                    ArrayList list = new ArrayList<>();
                    list.clear();
                    // For each entry, its head count is added to the total. Its value is weight ×
                    // price when the settlement type is 2 and num × price otherwise. For example,
                    // 3 head at 100 (type 1) plus 1 head weighing 250.5 at 20 (type 2) gives 4
                    // head and 300 + 5010 = 5310.
                    for (UpdateLiveObj tempInfoObj : customerInfoObjs) {
                        tempNum += tempInfoObj.getNum();

                        if(tempInfoObj.getSettlementType() == 2){
                            tempPriceTotal += (tempInfoObj.getWeight() * tempInfoObj.getPrice());
                        }else {
                            tempPriceTotal += (tempInfoObj.getNum() * tempInfoObj.getPrice());
                        }

                        // Non-empty quarantine inspection values are collected here and passed to
                        // getInspectionTotalData below.
                        if(!StringUtils.isEmpty(tempInfoObj.getQuarantineInspection())){
                            list.add(tempInfoObj.getQuarantineInspection());
                        }
                    }

                    // getInspectionTotalData adds into mInspectionTotalPrice with +=, so the total
                    // must be zeroed first. Otherwise a second customer selection would stack on
                    // the first. The fee shows that zero until quarantine items add to it.
                    mInspectionTotalPrice = 0;
                    mInspectionFee.setText("¥"+DoubleUtils.getDoubleString(mInspectionTotalPrice));
                    getInspectionTotalData(list);

                    // The selector text is the total head count. The value is the shared list
                    // itself, so later replacements show through it.
                    sivCustomerSelection.setSelectorValue(customerInfoObjs, tempNum+"");
                    Log.e("====", "customerInfoObjs===" + new com.google.gson.Gson().toJson(customerInfoObjs));

                    tv_name.setText("¥" + DoubleUtils.getDoubleString(tempPriceTotal));

                    // The single price is taken from the first entry only.
                    mLiveStockSinglePrice = customerInfoObjs.get(0).getPrice();
                    mLiveStockNum = tempNum;
                    mLiveStockTotal = tempPriceTotal;


                    // The platform text is written only when there is a head count and both
                    // per-head fees have loaded, and otherwise the previous text stays. For
                    // example, 5 head with per-head fees 3 and 7 shows 买方￥15 卖方￥35.
                    if(tempNum != 0
                            && mBuyerPlatformFee != 0
                            && mSellerPlatformFee != 0){
                        double buyNum = tempNum;
                        double sellNum = tempNum;
                        mPlatformFee.setText("买方￥"+DoubleUtils.getDoubleString(mBuyerPlatformFee * buyNum) + " 卖方￥" + DoubleUtils.getDoubleString(mSellerPlatformFee * sellNum));
                    }

                    initConfirmReleaseViewStatus();


                } else if (requestCode == REQUEST_CODE_CAR_LICENSE) { // 选择运载证照

                    // The voucher is stored as a JSON string in the selector value, and the label
                    // only marks it as uploaded.
                    VoucherBean voucherBean = (VoucherBean) data.getSerializableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");

                    if (voucherBean == null) {
                        return;
                    }

                    slivTransportCard.setSelectorValue(new com.google.gson.Gson().toJson(voucherBean), "已上传");
                } else if (requestCode == REQUEST_CODE_CARS_LICENSE) { // 追加车辆的运载证照

                    VoucherBean voucherBean = (VoucherBean) data.getSerializableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");

                    // transPosition is treated as 1-based, so 0 or less is ignored and 1 maps to
                    // the first added row.
                    if (voucherBean == null || transPosition < 1) {
                        return;
                    }

                    transportcardViewList.get(transPosition - 1).setSelectorValue(new com.google.gson.Gson().toJson(voucherBean), "已上传");

                } else {
                    // The shipping address view handles the remaining codes itself.
                    sav_shippingAffress.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Groups the selected entries by userId, giving one row per supplier. Each row gets the summed
     * num and amount (weight × price for settlement type 2, else num × price). Id and userName come from
     * the last matching entry. Row order follows the HashSet, so it is not stable. Returns null
     * for null or empty input.
     */
    private ArrayList<UpdateLiveObj> getSupplierData(ArrayList<UpdateLiveObj> data) {
        Set<String> set = new HashSet<>();
        ArrayList<UpdateLiveObj> list = new ArrayList<>();

        if (data == null || data.isEmpty()) {
            return null;
        }

        for (UpdateLiveObj tempObj : data) {
            set.add(tempObj.getUserId());
        }

        List<String> userIdList = new ArrayList<>(set);

        for (int i = 0; i < userIdList.size(); i++) {
            UpdateLiveObj tempObj = new UpdateLiveObj();
            tempObj.setUserId(userIdList.get(i));
            list.add(tempObj);
        }

        // Each supplier row scans the whole input, so the work grows with rows × entries.
        for (int i = 0; i < list.size(); i++) {
            int tempNum = 0;
            double tempPriceTotal = 0;
            for (UpdateLiveObj tempInfoObj : data) {
                if (tempInfoObj.getUserId().equals(list.get(i).getUserId())) {
                    tempNum += tempInfoObj.getNum();
                    tempPriceTotal += (tempInfoObj.getSettlementType() == 2 ? tempInfoObj.getWeight() : (double)tempInfoObj.getNum()) * tempInfoObj.getPrice();
                    list.get(i).setId(tempInfoObj.getId());
                    list.get(i).setUserName(tempInfoObj.getUserName());
                }
            }
            list.get(i).setNum(tempNum);
            list.get(i).setLivestockTotalPrice(tempPriceTotal);
        }

        return list;
    }


    private OrderObj mObj = null;
    private String mBuyerName;

    private String mBuyerId;

    /**
     * Reads the livestock_service_expense dictionary. It dereferences mObj, so it is started only
     * from requestBuyerData after mObj is set. Each entry with non-empty propertys supplies a
     * value/price pair. The feed fee comes from the entry titled 饲草料, and the platform split comes
     * from entries whose value equals the order's livestock type.
     */
    private void requestPlatomData() {

        NetUtils.Load()
                .setUrl("sys/api/getDictItemsToFront")
                .setNetData("dictCode", "livestock_service_expense")
                .setCallBack(new NetDataBack<String>() {
                    @Override
                    public void success(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.optString("result");
                            if (result != null) {
                                ArrayList<DictInspection> list = GsonUtils.parseJson2List(result, DictInspection.class);
                                if(list.size()>0){
                                    String value =null;
                                    String price =null;
                                    for (DictInspection tempItem : list) {
                                        if(!StringUtils.isEmpty(tempItem.getPropertys())){
                                            JSONObject orderObj = new JSONObject(tempItem.getPropertys());
                                            String tempValue = orderObj.optString("value");
                                            String tempPrice = orderObj.optString("price");
                                            if("饲草料".equals(tempItem.getTitle())){
                                                // The feed fee is parsed from the entry's own value
                                                // field, not from propertys.
                                                mFeedServiceFee = Double.parseDouble(tempItem.getValue());
                                            }
                                            if("平台服务费".equals(tempItem.getTitle())){

                                            }
                                            // Later matches overwrite earlier ones, so the last
                                            // matching entry's pair is used.
                                            if(!mObj.getLivestockType().equals("") && tempItem.getValue().equals(mObj.getLivestockType())){
                                                value = tempValue;
                                                price = tempPrice;

                                            }
                                        }
                                    }
                                    if(value != null && price != null){
                                        // value 形如 "买方:卖方"，买方份额以十分之一计
                                        String[] priValues = value.split(":");
                                        // A value without exactly one colon leaves both platform
                                        // fees at 0, which keeps the platform fee text from being
                                        // written.
                                        if(priValues.length == 2){
                                            // Worked case: price 10 and value "3:7" give a buyer
                                            // fee of 10 × 3 / 10 = 3 and a seller fee of 10 − 3 =
                                            // 7. The part after the colon is never read.
                                            double tempPri = DoubleUtils.getDouble(price);
                                            double tempBuyer = DoubleUtils.getDouble(priValues[0]);
                                            mBuyerPlatformFee = tempPri * tempBuyer / 10;
                                            mSellerPlatformFee = tempPri - mBuyerPlatformFee;
                                        }
                                    }

                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).GetNetData(this);

    }


    /**
     * Posts the user id and, on a 200 code, uses the first agent record's servicePrice as the
     * default agent fee. No records leave the fee at 0, which keeps the agent dialog closed.
     */
    private void requestAgentData() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("userId", UserManager.getUserId(this));
            NetUtils.Load()
                    .setUrl("agent/agent/list")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {

                            Models.ResultModel result = (Models.ResultModel) Tools.StringToObject(response.getJson(), new TypeToken<Models.ResultModel>() {
                            }.getType());
                            if (result.getCode() == 200) {

                                Models.GoodAgentObj goodAgentObj = (Models.GoodAgentObj) Tools.JsonDataToDataList(result.getResult(), new TypeToken<Models.GoodAgentObj>() {
                                }.getType());

                                if (goodAgentObj != null && goodAgentObj.records != null && goodAgentObj.records.size() > 0) {
                                    mAgentServiceFee = goodAgentObj.records.get(0).servicePrice;
                                }

                            }
                        }
                    }).postJson(this, obj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads the order's quarantine inspection records and passes them to getInspectionTotalData on
     * the UI thread, because that method changes views.
     */
    private void requestInspectionList() {

        NetUtils.Load()
                .setUrl("order/quarantineInspection/list")
                .setNetData("orderId", orderId)
                .setCallBack(new NetDataBack<String>() {
                    @Override
                    public void success(String response) {
                        runOnUiThread(() -> {
                            try {
                                JSONObject object = new JSONObject(response);
                                JSONObject result = object.optJSONObject("result");

                                ArrayList<InspectionObj> list = GsonUtils.parseJson2List(result.optString("records"), InspectionObj.class);

                                getInspectionTotalData(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }).setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {

                    }
                }).LoadNetData(this);
    }

    /**
     * Summarises inspection records: head counts and fees by status, then one row per distinct
     * item title with its fee summed over records. Null or empty input hides the container and
     * leaves the counters and mInspectionTotalPrice unchanged.
     */
    private void getInspectionTotalData(ArrayList<InspectionObj> list) {

        if (list == null || list.isEmpty()) {
            mInspectionTotalView.setVisibility(View.GONE);
            return;
        }

        Set<String> set = new HashSet<>();
        // The counters are reset on every call with records, unlike mInspectionTotalPrice.
        inspectionErrorNum=0;
        inspectionQualifedNum = 0;
        inspectionErrorFee = 0;

        for (InspectionObj tempInfoObj : list) {
            if(!StringUtils.isEmpty(tempInfoObj.getQuarantineInspectionItems())){
                // quarantineInspectionItems holds a JSON array of DictInspection entries, parsed
                // with fastjson. Titles go into a set so each item appears once, in set order.
                List<DictInspection> entities = JSONArray.parseArray(tempInfoObj.getQuarantineInspectionItems()).toJavaList(DictInspection.class );
                for(DictInspection TempDictInspection:entities){
                    set.add(TempDictInspection.getTitle());
                }
            }


            // Status 0 counts as an error, which adds both the head count and the record's total
            // price. Any other status adds only the head count to the qualified side.
            if(tempInfoObj.getStatus() == 0){
                inspectionErrorNum += tempInfoObj.getNum();
                inspectionErrorFee += tempInfoObj.getTotalPrice();
            }else {
                inspectionQualifedNum += tempInfoObj.getNum();
            }

        }

        List<String> titleList = new ArrayList<>(set);
        mInspectionItemTotal.clear();

        for (int i = 0; i < titleList.size(); i++) {
            InspectionObj tempCustomerObj = new InspectionObj();
            tempCustomerObj.setQuarantineInspectionUserName(titleList.get(i));
            mInspectionItemTotal.add(tempCustomerObj);
        }

        // Each title's total is value × record head count, summed over every record that lists the
        // title. For example, value "15" in records of 4 and 2 head gives 60 + 30 = 90.
        // setTotalPrice runs after each record and ends holding the full sum.
        for(int i = 0; i < mInspectionItemTotal.size(); i ++){
            double tempPriceTotal = 0;
            for (InspectionObj tempInfoObj : list) {
                if(!StringUtils.isEmpty(tempInfoObj.getQuarantineInspectionItems())){
                    List<DictInspection> entities = JSONArray.parseArray(tempInfoObj.getQuarantineInspectionItems()).toJavaList(DictInspection.class );
                    for(DictInspection TempDictInspection : entities){
                        if(mInspectionItemTotal.get(i).getQuarantineInspectionUserName().equals(TempDictInspection.getTitle())){
                            tempPriceTotal += (Double.parseDouble(TempDictInspection.getValue()) * tempInfoObj.getNum());
                        }
                    }
                }
                mInspectionItemTotal.get(i).setTotalPrice(tempPriceTotal);
            }
        }

        if(mInspectionItemTotal.isEmpty()){
            mInspectionTotalView.setVisibility(View.GONE);
            return;
        }

        // Old rows are removed first so that repeat calls do not stack duplicates.
        mInspectionTotalView.removeAllViews();

        for (InspectionObj tempInfoObj : mInspectionItemTotal) {

            View inflate = LayoutInflater.from(this).inflate(R.layout.view_inspection, null);
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            TextView tv_needle = (TextView) inflate.findViewById(R.id.tv_needle);
            tv_name.setText(tempInfoObj.getQuarantineInspectionUserName());
            tv_needle.setText(DoubleUtils.getDoubleString(tempInfoObj.getTotalPrice()));

            mInspectionTotalView.addView(inflate);
            mInspectionTotalPrice += tempInfoObj.getTotalPrice();
        }
        mInspectionFee.setText("¥"+DoubleUtils.getDoubleString(mInspectionTotalPrice));
    }

    /**
     * Shows a bottom sheet with one row per list entry, each holding an editable fee prefilled
     * with fee. Edits are written into the list's own entries, and confirming hands that same list
     * to callback. Closing or tapping outside skips the callback. Type 1 rows show each supplier's
     * name, and any other type shows buyName on every row.
     */
    public void showMultiDialog(String content,
                                String buyName,
                                int type,
                                String fee, List<UpdateLiveObj> list, ConfirmCallback callback) {
        Dialog dialog = new Dialog(this, R.style.SquareDialogTheme);
        View inflate = View.inflate(mContext, R.layout.dialog_confirm_remind, null);
        //提示内容
        TextView tvRemindContent = inflate.findViewById(R.id.tv_remindContent);
        content = (content == null) ? "" : content;
        tvRemindContent.setText(content);
        //关闭
        ImageView imgClose = inflate.findViewById(R.id.img_closed);
        imgClose.setOnClickListener(v -> dialog.dismiss());
        //确定
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirmRelease);
        tvConfirm.setSelected(true);

        LinearLayout llRootView = inflate.findViewById(R.id.ll_rootView);
        llRootView.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            View infData = View.inflate(mContext, R.layout.dialog_order_fee_list_item, null);

            TextView tvName = infData.findViewById(R.id.tv_name);
            if (1 == type) {
                tvName.setText("供货商：" + list.get(i).getUserName());
            } else {
                tvName.setText("买家：" + buyName);
            }
            TextView tvNum = infData.findViewById(R.id.tv_num);
            tvNum.setText("活畜数量：" + list.get(i).getNum());
            TextView tvMoney = infData.findViewById(R.id.tv_money);
            tvMoney.setText("总金额：￥" + list.get(i).getLivestockTotalPrice());

            EditText etFee = infData.findViewById(R.id.et_fee);

            // The field accepts only digits and a dot.
            etFee.setInputType(InputType.TYPE_CLASS_NUMBER);
            etFee.setFilters(new InputFilter[]{new SingleLineInputView.NumberInputFilter(2, 10, false)});
            etFee.setKeyListener(DigitsKeyListener.getInstance("0123456789."));

            etFee.setText(fee);
            // Every entry gets the default fee up front, so confirming without edits sends fee for
            // each row. fee comes from a double's string form, so it parses.
            list.get(i).setAgentServiceExpenses(Double.parseDouble(fee));
            int position = i;
            etFee.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String valueStr = "";
                    valueStr = (s == null) ? "" : s.toString();
                    // An empty field leaves the entry at its last parsed value instead of zero.
                    if (!StringUtils.isEmpty(valueStr)) {
                        list.get(position).setAgentServiceExpenses(Double.parseDouble(valueStr));
                    }
                }
            });

            llRootView.addView(infData);
        }

        tvConfirm.setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm(list);
            }

            dialog.dismiss();
        });

        dialog.setContentView(inflate);
        Window win = dialog.getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.anim_dialog_radio_list);
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This call throws if the dialog has no window, even though the block above checked for
        // one.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Receives the dialog's list after the edits. showMultiDialog takes it as a raw type, so any
     * typed callback can be passed.
     */
    public interface ConfirmCallback<T> {
        public void onConfirm(List<T> data);
    }


    /**
     * Per-head platform fees split from the dictionary price. Both must be nonzero for the
     * platform text to show.
     */
    private double mBuyerPlatformFee = 0;
    private double mSellerPlatformFee = 0;

    /**
     * Loads the order by id and user id. The first record becomes mObj and supplies the buyer name
     * and id, and then the address and platform fee requests start, since both need that record.
     * An empty result leaves mObj null, which keeps both fee dialogs from opening.
     */
    private void requestBuyerData() {

        NetUtils.Load()
                .setUrl("order/orders/queryOrdersWithDeliveryList")
                .setNetData("id", orderId)
                .setNetData("userid",UserManager.getUserId(this))
                .setCallBack(new NetDataBack<String>() {
                    @Override
                    public void success(String response) {
                        runOnUiThread(() -> {
                            try {
                                JSONObject object = new JSONObject(response);
                                JSONObject result = object.optJSONObject("result");

                                ArrayList<OrderObj> list = GsonUtils.parseJson2List(result.optString("records"), OrderObj.class);

                                if(list == null || list.isEmpty()){
                                    return;
                                }
                                mObj = list.get(0);
                                mBuyerName = list.get(0).getBuyName();
                                mBuyerId = list.get(0).getBuyId();
                                requestAddressData(list.get(0));
                                requestPlatomData();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }).setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {

                    }
                }).LoadNetData(this);
    }

    /**
     * Fetches the order's receiving address by addrId and puts it into the address view.
     * confirmReleaseEvent will not submit until that view holds an address.
     */
    private void requestAddressData(OrderObj info) {
        if (info == null) {
            return;
        }
        String id = info.getAddrId();
        NetUtils.Load()
                .setUrl("personalcenter/receivingAddress/queryById")
                .setNetData("id", id)
                .setCallBack(new NetDataBack<String>() {
                    @Override
                    public void success(String response) {
                        runOnUiThread(() -> {
                            try {
                                JSONObject objData = new JSONObject(response);

                                String resultStr = objData.optString("result");

                                ShippingAddressInfoObj obj = new Gson().fromJson(resultStr, ShippingAddressInfoObj.class);

                                Log.e("====","response==="+new Gson().toJson(obj));

                                sav_shippingAffress.setShippingAddressInfoObj(obj);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }).setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {

                    }
                }).LoadNetData(this);
    }


    /**
     * Posts the order as JSON. The button is selected again on any response that reaches success.
     * A 200 code opens OrderDetailActivity with type 2 and the order id and closes this screen,
     * and any other code shows the server message.
     */
    private void CommfirmData(DeliveryOrderObj obj) {

        NetUtils.Load()
                .setUrl("order/deliveryOrder/add")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        Log.e("====","response==="+new Gson().toJson(response));
                        tvConfirmRelease.setSelected(true);
                        if(response.getCode() == 200){
                            Intent intent = new Intent(LauncherCollectionActivity.this, OrderDetailActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("id", orderId);
                            startActivity(intent);

                            finish();

                        }else {
                            Toast.makeText(LauncherCollectionActivity.this, ""+response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).postJson(this, new com.google.gson.Gson().toJson(obj));
    }

    /**
     * Shows the inspection breakdown only when the total fee is positive. The qualified fee is the
     * total minus the error fee, for example 500 − 120 = 380.
     */
    private void showHint() {

        if (this.mInspectionTotalPrice > 0) {
            CommonDialogOperation operation = new CommonDialogOperation(this);
            operation.showHintDialog(
                    inspectionQualifedNum,
                    mInspectionTotalPrice - inspectionErrorFee,
                    inspectionErrorNum,
                    inspectionErrorFee
            );
        }

    }

}
