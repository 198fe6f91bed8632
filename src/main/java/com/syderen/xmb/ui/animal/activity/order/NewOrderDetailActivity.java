/*
 * Shows one livestock trade order and drives its actions: paying, cancelling, deleting, changing
 * the price, confirming receipt, complaining, and filling in quarantine reports, vehicles and the
 * shipping address. initData either loads the order by id from the server or takes a serialized
 * order from the intent; in both cases the model lands in the field obj, and initDataView renders
 * it and then calls setSectionColor, initSectionStatusView and setOrderBtnAndTime. Those three
 * branch on paySubStatus, payType, buyType, entrust, quarantine and deliveryType, and on whether
 * the logged-in user is the owner, the buyer or the agent. Button listeners post JSON through
 * NetUtils, and on success most of them call requestOrderDetail, which fetches the order again and
 * re-renders it. Results from the report, vehicle and address screens update obj and the fee rows
 * in onActivityResult, and requestOrderPerfect later submits the edited order built by
 * getChangedOrderData.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.CarItemBean;
import com.syderen.xmb.bean.home.MonthAgeToValue;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.bean.order.PayResultObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.MallFiveImageAdapter;
import com.syderen.xmb.ui.animal.adapter.SimpleCarAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AChoiceView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listeners and initData both use the view fields that initViews assigns, so initViews must have
 * run before either of them; every render step after that reads and writes the shared field obj.
 */
public class NewOrderDetailActivity extends BaseActivity {

    /**
     * View references filled in initViews. The fee, time and stage rows among them are shown,
     * hidden, retitled and recoloured by the render methods according to the order status and the
     * current user's role.
     */
    private TextView tv_headTitle, tv_countDownTime, tv_entrust, tv_personName, tv_title, tv_singlePrice, tv_num, tv_title_quick, tv_livestockType, tv_generationNum, tv_monthAge, tv_weight,
            tv_num_quick, tv_liveTotalMoney, tv_brokerName, tv_brokerFee, tv_payType,
            tv_pickType, tv_pickTypeHint, tv_inspectionType, tv_inspectionTypeHint, tv_firstTitle, tv_depositFee, tv_firstName,
            tv_secondTitle, tv_endFeeContent, tv_liveEndFee, tv_realLiveTotalPriceDes, tv_realLiveTotalPrice, tv_realLiveTotalNumDes, tv_realLiveTotalNum,
            tv_changedPriceDes, tv_changedPrice, tv_inspectionFeeDes, tv_inspectionFee, tv_platformDes, tv_platform, tv_endFeeDes, tv_endFee, tv_desc, tv_agentFeeDes, tv_agentFee,
            tv_unit, tv_only, tv_directAllType_liveTotalMoney, tv_directAllType_platform,
            tv_mask_sectionTitle, tv_mast_liveFee, tv_mast_liveEndFee, tv_mast_agentFee, tv_mast_inspectionFee, tv_mast_platform, tv_mast_endFee,
            tv_orderNo, tv_createtime, tv_brokerPayTimeDes, tv_brokePayTime, tv_endPayTime, tv_FinishTimeDes, tv_FinishTime, tv_brokerBackTime, tv_PayType, tv_recordNo,
            tv_middleBtn, tv_preClosed, tv_returnRatio, tv_returnFee, tv_reason, tv_returnInspection, tv_returnCars;

    private EditText tv_liveNum;
    private ImageView iv_broker;
    private TextView tv_closeOrder, tv_launcher, tv_changedOrderPrice, tv_confirmGoods, tv_confirmRelease;
    private ShapeableImageView img_person, img_order, img_order_quick;
    /**
     * Row containers that the render methods switch between VISIBLE and GONE; each ll_noUpLoad*
     * and ll_UpLoad* pair flips between an upload prompt and the content that has already been
     * uploaded.
     */
    private LinearLayout ll_FinishTime, ll_direct, ll_quick, ll_Section, ll_second, ll_endPayTime,
            ll_brokerBackTime, ll_bottomView, ll_brokerPayTime, ll_orderDelete, ll_orderComplaint, ll_recordNo,
            ll_PayType, ll_preClosed, ll_contact, ll_directAllType_platform,ll_directAllType_liveTotalMoney,ll_noUpLoadInspect,ll_noUpLoadCars,
            ll_UpLoadInspect,ll_UpLoadCars,ll_desc;
    private RelativeLayout rl_return, rl_broker, rl_payType, rl_pickGoods, rl_inspectionType, re_inspection,
            rl_changedPrice, re_realLiveTotalNum, re_realLiveTotalPrice, re_second_quick, rl_agent, re_platform, re_endFee,
            re_liveEndFee,rl_mast_platform,rl_mast_agent,re_mast_inspection,rl_contract;

    /**
     * rv_report shows the quarantine report images in a five-column grid and rv_car shows the
     * vehicle list; both get new adapters in initDataView each time the order is rendered.
     */
    private RecyclerView rv_report,rv_car;
    /**
     * Unit label of the goods, taken from orderGoods.unit when that is non-empty and otherwise a
     * default; initDataView writes it into both tv_unit and tv_only.
     */
    private String unit;


    /**
     * The current order model, which every render step, fee calculation and request reads.
     * requestOrderDetail and requestUpdatePrice replace it, while onActivityResult and
     * tv_returnInspection edit it in place. Most click handlers read it directly, so they expect
     * it to have been set before the user taps them.
     */
    private OrderDetailObj obj;
    /**
     * Order passed in as a serializable extra when REQ_CODE is non-zero; initData copies it into
     * obj, and no fetch is made in that mode.
     */
    private OrderDetailObj mItemData;
    private MallFiveImageAdapter reportAdapter;
    private SimpleCarAdapter carAdapter;

    /**
     * Id of the other party in the order. initDataView sets it only for direct, non-entrusted
     * orders, and img_person puts it into the user page path.
     */
    private String userId;
    /**
     * Order id read from the "id" extra. It is the key for the detail, price, address, cancel,
     * delete, receive and complaint requests, and it becomes the orderId of newly picked vehicles.
     * The two pay requests and getChangedOrderData use obj.orderId instead.
     */
    private String mId;
    /**
     * Phone number of the other party, chosen in initDataView and passed to the call dialog opened
     * by ll_contact.
     */
    private String userPhone;
    /**
     * REQ_CODE extra. A value of 0 means the order is loaded by id; any other value means the
     * order object passed in the intent is rendered directly.
     */
    private int activity_req_code;
    private ShippingAddressView sav_shippingAddress;
    /**
     * Turned on once a payment has been started from this screen. From then on, every onResume
     * fetches the order again so the status after paying is shown; nothing in this class turns it
     * off again.
     */
    private boolean isRefresh = false;

    /**
     * Request code for FillOrderActivity. Its result carries num, total, inspectionType,
     * inspectionFee and quarantineImg.
     */
    private static final int REQUEST_CODE_QUARANTINE = 104;
    /**
     * Request code for CarAddActivity. Its result is a serializable list of CarItemBean under
     * KEY_BUNDLE_SELECTED_RESULT_DATA.
     */
    private static final int REQUEST_CODE_CARS_LICENSE  = 105;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_orderdetail;
    }

    /**
     * Only registers click handlers here. None of the lambdas read obj until they are clicked, so
     * the order does not need to be loaded when this runs.
     */
    @Override
    protected void initListeners() {
        rl_return.setOnClickListener(view -> finishSelf());
        // Opens the other party's web page. The path is built from userId, which initDataView
        // assigns only for direct, non-entrusted orders; for other orders it carries whatever
        // value userId last held.
        img_person.setOnClickListener(view -> {
            Intent intent = new Intent(NewOrderDetailActivity.this, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=user?userId=" + userId);
            startActivity(intent);
        });

        // First entry of the quarantine data. FillOrderActivity receives the ordered count, the
        // current livestock total, buyType and the quarantine flag, and its answer comes back
        // through the REQUEST_CODE_QUARANTINE branch of onActivityResult.
        ll_noUpLoadInspect.setOnClickListener(view -> {
            Intent intent = new Intent(NewOrderDetailActivity.this, FillOrderActivity.class);
            intent.putExtra("isEdit",false);
            intent.putExtra("num",obj.orderGoods.num);
            intent.putExtra("amount",obj.livestockTotalAmount);
            intent.putExtra("buyType",obj.buyType);
            intent.putExtra("inspection",obj.quarantine);
            this.startActivityForResult(intent,REQUEST_CODE_QUARANTINE);
        });

        // Lets the user pick vehicles. The selection returns under REQUEST_CODE_CARS_LICENSE and
        // is appended to obj.orderCarList.
        ll_noUpLoadCars.setOnClickListener(view -> {
            Intent intent = new Intent(NewOrderDetailActivity.this, CarAddActivity.class);
            startActivityForResult(intent, REQUEST_CODE_CARS_LICENSE);
        });
        // Re-entry of the quarantine data. The shown report, the fee and the image JSON are
        // cleared first. If the user then leaves the form without a result, the order has no
        // report, and getChangedOrderData refuses to submit it while quarantine is 1.
        tv_returnInspection.setOnClickListener(view -> {
            ll_noUpLoadInspect.setVisibility(View.VISIBLE);
            ll_UpLoadInspect.setVisibility(View.GONE);
            // reportAdapter exists only after initDataView has passed its orderGoods check, so
            // this handler depends on a full render having happened.
            reportAdapter.clearView();
            obj.quarantineFee="";
            obj.quarantineImg="";
            Intent intent = new Intent(NewOrderDetailActivity.this, FillOrderActivity.class);
            intent.putExtra("isEdit",true);
            intent.putExtra("num",obj.orderGoods.num);
            intent.putExtra("amount",obj.livestockTotalAmount);
            intent.putExtra("buyType",obj.buyType);
            intent.putExtra("inspection",obj.quarantine);
            startActivityForResult(intent,REQUEST_CODE_QUARANTINE);
        });
        tv_returnCars.setOnClickListener(view -> {
            Intent intent = new Intent(NewOrderDetailActivity.this, CarAddActivity.class);
            startActivity(intent);
        });

        // Calls the phone number that initDataView picked for the other party.
        ll_contact.setOnClickListener(view -> {
            new CommonDialogOperation(this).showCallDialog(userPhone);
        });


        ll_orderDelete.setOnClickListener(view -> {

            // Statuses 80 and 90 are the ones where setOrderBtnAndTime labels tv_middleBtn for
            // deletion; at every other status the same control cancels the order instead.
            if (obj.paySubStatus == 80 || obj.paySubStatus == 90){
                //删除订单
                new CommonDialogOperation(NewOrderDetailActivity.this)
                        .showRemindDialog("确定删除订单吗？", "取消", "确认",
                                new CommonDialogOperation.OnRemindCallback() {
                                    @Override
                                    public void onLeftEvent() {
                                    }

                                    @Override
                                    public void onRightEvent() {
                                        // A successful delete closes this screen; see
                                        // requestDeleteOrder.
                                        requestDeleteOrder();
                                    }
                                });
            }else {
                //取消订单
                new CommonDialogOperation(NewOrderDetailActivity.this)
                        .showRemindDialog("确定取消订单吗？", "取消", "确认",
                                new CommonDialogOperation.OnRemindCallback() {
                                    @Override
                                    public void onLeftEvent() {
                                    }

                                    @Override
                                    public void onRightEvent() {
                                        // A successful cancel fetches the order again, so the new
                                        // status is rendered in place.
                                        requestCancelOrder();
                                    }
                                });
            }


        });

        // Opens the complaint dialog. Passing false makes its confirm button post the entered text
        // through requestComplaint.
        ll_orderComplaint.setOnClickListener(view -> {
            showClosedDialog("投诉内容", "说明你想要反馈的内容", false);
        });

        tv_changedOrderPrice.setOnClickListener(view -> {

            // For buyType 2 the livestock total must be filled in before the price can change.
            // Only an empty string or the exact text "0" is rejected, so a value such as "0.00"
            // passes this check.
            if (obj.buyType == 2) {
                if (TextUtils.isEmpty(obj.livestockTotalAmount)) {
                    ToastUtil("请完善订单信息");
                    return;
                }

                if (obj.livestockTotalAmount.equals("0")) {
                    ToastUtil("请完善订单信息,活畜总价不能为0");
                    return;
                }
            }
            CommonDialogOperation commonDialogOperation = new CommonDialogOperation(NewOrderDetailActivity.this);
            // The dialog hands back an order object and the discount text. requestUpdatePrice
            // posts the discount and, only on success, adopts that object as obj.
            commonDialogOperation.showPriceDialog(obj, new CommonDialogOperation.OnOrderCallback() {
                @Override
                public void onCallBackEvent(OrderDetailObj obj, String price) {
                    requestUpdatePrice(obj,price);

                }

            });

        });

        tv_closeOrder.setOnClickListener(view -> {
            // Without the pre-close extra this button opens the close request dialog. In pre-close
            // mode initDataView relabels it as a refusal, so it asks for a reason instead.
            if (!isPreClosed) {
                showPreClosedOrderDialog(obj);
            } else {

                showClosedDialog("拒绝关单理由", "请输入拒绝关单的理由哦！", true);

            }

        });

        tv_launcher.setOnClickListener(view -> {
            if (obj == null) return;
            // Submits the edited order. getChangedOrderData shows a toast and returns null when
            // something is missing, and requestOrderPerfect ignores null, so nothing is sent in
            // that case. In pre-close mode, where this button is relabelled as confirm, the click
            // does nothing here.
            if (!isPreClosed) {
                OrderDetailObj orderDetailObj = getChangedOrderData();
                requestOrderPerfect(orderDetailObj);
            }
        });

        tv_confirmGoods.setOnClickListener(view -> {

            // Confirms receipt. setOrderBtnAndTime shows this button only to the buyer of a
            // non-entrusted order at status 70.
            requestConfirmReceive();
        });
        //立即支付
        tv_confirmRelease.setOnClickListener(view -> {

            if (obj == null) return;

            // The same button pays stage 1 at status 20 and the balance at status 60; other
            // statuses take no action, and setOrderBtnAndTime hides the button at 40, 70, 80 and
            // 90.
            if (obj.paySubStatus == 20) {
                requestOrderPay(obj);
            } else if (obj.paySubStatus == 60) {
                requestOrderBatchPay(obj);
            }

        });
        rl_contract.setOnClickListener(view -> {

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only after a payment has been started from here. The first load happens in
        // initData, not in onResume.
        if (isRefresh) {
            requestOrderDetail();
        }
    }

    @Override
    protected void initData() {

        // Two entry modes are chosen by REQ_CODE: by id with a server fetch, or with a ready order
        // object that is rendered at once without any fetch.
        activity_req_code = getIntent().getIntExtra("REQ_CODE", 0);
        if (activity_req_code == 0) {
            mId = getIntent().getStringExtra("id");

            // The presence of the extra alone switches the screen to pre-close mode. The reason,
            // ratio, refund amount and description come from the same intent and are shown as they
            // arrive, so ratio "50" appears as "50%" and ratioFee "120" as "¥120".
            if (getIntent().hasExtra("isPreClosed")) {
                isPreClosed = true;
                String reason = getIntent().getStringExtra("reason");
                String ratio = getIntent().getStringExtra("ratio");
                String ratioFee = getIntent().getStringExtra("ratioFee");
                String des = getIntent().getStringExtra("des");
                tv_reason.setText(reason);
                tv_returnRatio.setText(ratio + "%");
                tv_returnFee.setText("¥" + ratioFee);
                tv_preClosed.setText(des);
            }
            // Rendering happens in the fetch callback, not here, so the views keep their layout
            // defaults until the response arrives.
            requestOrderDetail();
        } else {
            mItemData = (OrderDetailObj) getIntent().getSerializableExtra("orderItemData");
            if (mItemData != null) {
                obj = mItemData;
                // For seller delivery (deliveryType 2) the address is loaded separately by addrId
                // and is filled into the address view when that response returns.
                if (obj.deliveryType == 2) {
                    requestAddressData(mItemData);
                }
            }
            // Called even when no order was passed; initDataView then returns at once because obj
            // is null.
            initDataView();

        }
    }

    @Override
    protected void initViews() {
        rl_return = findViewById(R.id.rl_return);
        tv_headTitle = findViewById(R.id.tv_headTitle);
        tv_countDownTime = findViewById(R.id.tv_countDownTime);

        img_person = (ShapeableImageView) findViewById(R.id.img_person);
        img_order = (ShapeableImageView) findViewById(R.id.img_order);
        ll_direct = findViewById(R.id.ll_direct);
        tv_entrust = findViewById(R.id.tv_entrust);
        tv_personName = findViewById(R.id.tv_personName);
        tv_title = findViewById(R.id.tv_title);
        tv_singlePrice = findViewById(R.id.tv_singlePrice);
        tv_num = findViewById(R.id.tv_num);

        ll_quick = findViewById(R.id.ll_quick);
        img_order_quick = (ShapeableImageView) findViewById(R.id.img_order_quick);
        tv_title_quick = findViewById(R.id.tv_title_quick);
        tv_livestockType = findViewById(R.id.tv_livestockType);
        tv_generationNum = findViewById(R.id.tv_generationNum);
        tv_monthAge = findViewById(R.id.tv_monthAge);
        tv_weight = findViewById(R.id.tv_weight);
        tv_num_quick = findViewById(R.id.tv_num_quick);
        tv_liveTotalMoney = findViewById(R.id.tv_liveTotalMoney);

        rl_broker = findViewById(R.id.rl_broker);
        iv_broker = findViewById(R.id.iv_broker);
        tv_brokerName = findViewById(R.id.tv_brokerName);
        tv_brokerFee = findViewById(R.id.tv_brokerFee);

        rl_payType = findViewById(R.id.rl_payType);
        tv_payType = findViewById(R.id.tv_payType);

        rl_pickGoods = findViewById(R.id.rl_pickGoods);
        tv_pickType = findViewById(R.id.tv_pickType);
        tv_pickTypeHint = findViewById(R.id.tv_pickTypeHint);
        rl_inspectionType = findViewById(R.id.rl_inspectionType);
        tv_inspectionType = findViewById(R.id.tv_inspectionType);
        tv_inspectionTypeHint = findViewById(R.id.tv_inspectionTypeHint);

        ll_directAllType_liveTotalMoney = findViewById(R.id.ll_directAllType_liveTotalMoney);
        tv_directAllType_liveTotalMoney = findViewById(R.id.tv_directAllType_liveTotalMoney);

        ll_directAllType_platform = findViewById(R.id.ll_directAllType_platform);
        tv_directAllType_platform = findViewById(R.id.tv_directAllType_platform);

        ll_Section = findViewById(R.id.ll_Section);
        tv_firstTitle = findViewById(R.id.tv_firstTitle);
        tv_firstName = findViewById(R.id.tv_firstName);
        tv_depositFee = findViewById(R.id.tv_depositFee);
        ll_second = findViewById(R.id.ll_second);
        re_second_quick = findViewById(R.id.re_second_quick);
        tv_secondTitle = findViewById(R.id.tv_secondTitle);
        tv_endFeeContent = findViewById(R.id.tv_endFeeContent);
        tv_liveEndFee = findViewById(R.id.tv_liveEndFee);
        re_realLiveTotalPrice = findViewById(R.id.re_realLiveTotalPrice);
        tv_realLiveTotalPrice = findViewById(R.id.tv_realLiveTotalPrice);
        tv_realLiveTotalPriceDes = findViewById(R.id.tv_realLiveTotalPriceDes);
        re_realLiveTotalNum = findViewById(R.id.re_realLiveTotalNum);
        tv_realLiveTotalNum = findViewById(R.id.tv_realLiveTotalNum);
        tv_realLiveTotalNumDes = findViewById(R.id.tv_realLiveTotalNumDes);
        tv_unit = findViewById(R.id.tv_unit);
        tv_only = findViewById(R.id.tv_only);
        rl_changedPrice = findViewById(R.id.rl_changedPrice);
        tv_changedPrice = findViewById(R.id.tv_changedPrice);
        tv_changedPriceDes = findViewById(R.id.tv_changedPriceDes);
        rl_agent = findViewById(R.id.rl_agent);
        tv_agentFee = findViewById(R.id.tv_agentFee);
        tv_agentFeeDes = findViewById(R.id.tv_agentFeeDes);
        re_inspection = findViewById(R.id.re_inspection);
        tv_inspectionFee = findViewById(R.id.tv_inspectionFee);
        tv_inspectionFeeDes = findViewById(R.id.tv_inspectionFeeDes);
        re_platform = findViewById(R.id.re_platform);
        tv_platform = findViewById(R.id.tv_platform);
        tv_platformDes = findViewById(R.id.tv_platformDes);
        tv_endFee = findViewById(R.id.tv_endFee);
        tv_endFeeDes = findViewById(R.id.tv_endFeeDes);
        re_liveEndFee = findViewById(R.id.re_liveEndFee);
        re_endFee = findViewById(R.id.re_endFee);

        tv_mask_sectionTitle = findViewById(R.id.tv_mask_sectionTitle);
        tv_mast_liveFee = findViewById(R.id.tv_mast_liveFee);
        tv_mast_liveEndFee = findViewById(R.id.tv_mast_liveEndFee);
        rl_mast_agent = findViewById(R.id.rl_mast_agent);
        tv_mast_agentFee = findViewById(R.id.tv_mast_agentFee);
        tv_mast_inspectionFee = findViewById(R.id.tv_mast_inspectionFee);
        tv_mast_platform = findViewById(R.id.tv_mast_platform);
        tv_mast_endFee = findViewById(R.id.tv_mast_endFee);
        re_mast_inspection = findViewById(R.id.re_mast_inspection);
        rl_mast_platform = findViewById(R.id.rl_mast_platform);

        ll_desc = findViewById(R.id.ll_desc);
        tv_desc = findViewById(R.id.tv_desc);
        sav_shippingAddress = findViewById(R.id.sav_shippingAddress);

        ll_noUpLoadInspect = findViewById(R.id.ll_noUpLoadInspect);
        ll_noUpLoadCars = findViewById(R.id.ll_noUpLoadCars);
        ll_UpLoadCars = findViewById(R.id.ll_UpLoadCars);
        ll_UpLoadInspect = findViewById(R.id.ll_UpLoadInspect);

        tv_returnInspection = findViewById(R.id.tv_returnInspection);
        tv_returnCars = findViewById(R.id.tv_returnCars);



        rv_report = findViewById(R.id.rv_report);
        rv_car = findViewById(R.id.rv_car);

        ll_brokerPayTime = findViewById(R.id.ll_brokerPayTime);
        ll_endPayTime = findViewById(R.id.ll_endPayTime);
        ll_FinishTime = findViewById(R.id.ll_FinishTime);
        ll_brokerBackTime = findViewById(R.id.ll_brokerBackTime);
        ll_PayType = findViewById(R.id.ll_PayType);
        ll_recordNo = findViewById(R.id.ll_recordNo);

        tv_orderNo = findViewById(R.id.tv_orderNo);
        tv_createtime = findViewById(R.id.tv_createtime);
        tv_brokerPayTimeDes = findViewById(R.id.tv_brokerPayTimeDes);
        tv_brokePayTime = findViewById(R.id.tv_brokePayTime);
        tv_endPayTime = findViewById(R.id.tv_endPayTime);
        tv_FinishTimeDes = findViewById(R.id.tv_FinishTimeDes);
        tv_FinishTime = findViewById(R.id.tv_FinishTime);
        tv_brokerBackTime = findViewById(R.id.tv_brokerBackTime);
        tv_PayType = findViewById(R.id.tv_PayType);
        tv_recordNo = findViewById(R.id.tv_recordNo);
        ll_bottomView = findViewById(R.id.ll_bottomView);
        ll_contact = findViewById(R.id.ll_contact);
        ll_orderDelete = findViewById(R.id.ll_orderDelete);
        tv_middleBtn = findViewById(R.id.tv_middleBtn);
        ll_orderComplaint = findViewById(R.id.ll_orderComplaint);
        ll_preClosed = findViewById(R.id.ll_preClosed);
        tv_reason = findViewById(R.id.tv_reason);
        tv_returnRatio = findViewById(R.id.tv_returnRatio);
        tv_returnFee = findViewById(R.id.tv_returnFee);
        tv_preClosed = findViewById(R.id.tv_preClosed);

        tv_changedOrderPrice = findViewById(R.id.tv_changedOrderPrice);
        tv_closeOrder = findViewById(R.id.tv_closeOrder);
        tv_launcher = findViewById(R.id.tv_launcher);
        tv_confirmGoods = findViewById(R.id.tv_confirmGoods);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);

        rl_contract = findViewById(R.id.rl_contract);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_QUARANTINE) {
                // Missing extras default to num 0 and inspectionType 0. With type 0 neither fee
                // branch below runs, yet num and total are still written into obj.
                int num = data.getIntExtra("num",0);
                String total = data.getStringExtra("total");
                int inspectionType = data.getIntExtra("inspectionType",0);
                String inspectionFee = data.getStringExtra("inspectionFee");
                String quarantineImg = data.getStringExtra("quarantineImg");
                obj.num = num;
                obj.livestockTotalAmount = total;

                // Per-head agent commission, defaulting to 0 when empty. The agent fee shown is
                // commission × num truncated down to two decimals, for example 12.5 × 3 = 37.5.
                double agent = 0;
                if (!StringUtils.isEmpty(obj.agentCommission)) {
                    agent = Double.parseDouble(obj.agentCommission);
                }
                // Type 1 stores the returned fee and report images in obj. Type 2 keeps whatever
                // fee and images obj already had.
                if (inspectionType == 1) {//需要检疫

                    re_inspection.setVisibility(View.VISIBLE);
                    obj.quarantineFee = inspectionFee;
                    obj.quarantineImg = quarantineImg;
                    ll_second.setVisibility(View.VISIBLE);
                    re_second_quick.setVisibility(View.GONE);
                    tv_endFeeContent.setText("活畜总价");
                    tv_liveEndFee.setText("¥" + total);
                    tv_liveTotalMoney.setText("¥" + total);
                    re_realLiveTotalNum.setVisibility(View.VISIBLE);
                    tv_realLiveTotalNum.setText(num + "");

                    tv_agentFee.setText("¥" + NumberUtil.round(NumberUtil.mul(agent, obj.num), 2, RoundingMode.DOWN).doubleValue());
                    // An empty fee is shown as ¥0; otherwise the parsed double is shown, so "30"
                    // appears as ¥30.0.
                    tv_inspectionFee.setText("¥" + (TextUtils.isEmpty(inspectionFee) ? 0 : Double.parseDouble(inspectionFee)));
                    tv_platform.setText("¥" + (TextUtils.isEmpty(obj.platformServerFee) ? 0 : Double.parseDouble(obj.platformServerFee)));
                    double platFee = TextUtils.isEmpty(obj.platformServerFee) ? 0 : Double.parseDouble(obj.platformServerFee);

                    // The fee is added to the end amount only when the order itself requires
                    // quarantine (quarantine == 1) and the fee text is non-empty.
                    double inspection = obj.quarantine == 1 && !TextUtils.isEmpty(obj.quarantineFee) ? Double.parseDouble(obj.quarantineFee) : 0;
                    double discountAmount = !TextUtils.isEmpty(obj.discountAmount) ? Double.parseDouble(obj.discountAmount) : 0;

                    //买方不委托
                    if (obj.entrust != 1) {
                        // End amount = end fee from DoubleUtils + inspection − platform fee −
                        // discount, truncated down to cents. For example, if getStrEndFee gives
                        // 800, with inspection 50, platform fee 10 and discount 5.5, the result is
                        // 834.5.
                        double strEndFee = DoubleUtils.getStrEndFee(obj.livestockTotalAmount);
                        tv_endFee.setText("¥" + NumberUtil.round(NumberUtil.sub(NumberUtil.sub(NumberUtil.add(strEndFee, inspection), platFee), discountAmount), 2, RoundingMode.DOWN).doubleValue());
                    }
                    List<String> mDatas = new ArrayList<String>();
                    // Report images arrive as a JSON array of PicturesOrVideoObj, and only their
                    // url fields feed the grid. When there are no images, the grid is emptied and
                    // the upload prompt keeps its current state.
                    if (!TextUtils.isEmpty(quarantineImg)) {
                        ll_noUpLoadInspect.setVisibility(View.GONE);
                        ll_UpLoadInspect.setVisibility(View.VISIBLE);
                        tv_returnInspection.setVisibility(View.VISIBLE);
                        ArrayList<PicturesOrVideoObj> list = new ArrayList<>();
                        list.addAll(GsonUtils.parseJson2List(quarantineImg, PicturesOrVideoObj.class));
                        for (PicturesOrVideoObj child : list) {
                            mDatas.add(child.url);
                        }
                    }
                    // Replaces the grid contents in the adapter created by initDataView.
                    reportAdapter.clearView();
                    reportAdapter.setData(mDatas);

                } else if (inspectionType == 2) {
                    // Quarantine-free path. The platform and discount handling match the type 1
                    // branch, but the inspection fee counts only if obj.quarantine is still 1 and
                    // a fee is already stored.
                    obj.num = num;
                    obj.livestockTotalAmount = total;
                    tv_liveTotalMoney.setText("¥" + total);
                    ll_second.setVisibility(View.VISIBLE);
                    re_second_quick.setVisibility(View.GONE);
                    tv_endFeeContent.setText("活畜总价");
                    tv_liveEndFee.setText("¥" + total);
                    re_realLiveTotalNum.setVisibility(View.VISIBLE);
                    tv_realLiveTotalNum.setText(num + "");
                    tv_agentFee.setText("¥" + NumberUtil.round(NumberUtil.mul(agent, obj.num), 2, RoundingMode.DOWN).doubleValue());
                    tv_inspectionFee.setText("¥" + (TextUtils.isEmpty(inspectionFee) ? 0 : Double.parseDouble(inspectionFee)));
                    tv_platform.setText("¥" + (TextUtils.isEmpty(obj.platformServerFee) ? 0 : Double.parseDouble(obj.platformServerFee)));
                    double platFee = TextUtils.isEmpty(obj.platformServerFee) ? 0 : Double.parseDouble(obj.platformServerFee);
                    double inspection = 0; //免检疫
                    if (obj.quarantine == 1) {//需要检疫
                        re_inspection.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(obj.quarantineFee)) {
                            inspection = Double.parseDouble(obj.quarantineFee);
                        }
                    }
                    double discountAmount = !TextUtils.isEmpty(obj.discountAmount) ? Double.parseDouble(obj.discountAmount) : 0;

                    //买方不委托
                    if (obj.entrust != 1) {
                        double strEndFee = DoubleUtils.getStrEndFee(obj.livestockTotalAmount);
                        // Gives the same total as the type 1 branch with the terms in a different
                        // order: end fee − platform fee + inspection − discount, truncated down to
                        // cents once at the end.
                        tv_endFee.setText("¥" + NumberUtil.round(NumberUtil.sub(NumberUtil.add(NumberUtil.sub(strEndFee, platFee), inspection), discountAmount), 2, RoundingMode.DOWN).doubleValue());
                    }
                    // Hides the upload prompt even though this branch stores no report.
                    ll_noUpLoadInspect.setVisibility(View.GONE);
                }
                // The agent fee row is revealed only for buyType 2; its amount was set in both
                // branches above.
                if (obj.buyType == 2) {//委托交易
                    rl_agent.setVisibility(View.VISIBLE);
                }

                // The discount is listed only when it is non-empty and not the exact text "0"; it
                // is shown with a leading minus sign.
                if (!TextUtils.isEmpty(obj.discountAmount) && !obj.discountAmount.equals("0")) {
                    rl_changedPrice.setVisibility(View.VISIBLE);
                    tv_changedPrice.setText("-¥" + obj.discountAmount);
                }
            }else if (requestCode == REQUEST_CODE_CARS_LICENSE){
                // Raw cast of the serializable extra. A missing or empty selection returns before
                // any view or model changes.
                List<CarItemBean> carList = (ArrayList) data.getSerializableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                if (carList == null || carList.isEmpty()) {
                    return;
                }
                // Maps each picked vehicle onto an OrderCar: beginDate becomes loadingTime,
                // endDate becomes expectReachTime, and every entry is tied to mId.
                List<OrderDetailObj.OrderCar> list = new ArrayList<>();
                for (CarItemBean carItemBean : carList) {
                    OrderDetailObj.OrderCar orderCar = new OrderDetailObj.OrderCar();
                    orderCar.carNo = carItemBean.carNo;
                    orderCar.loadingTime = carItemBean.beginDate;
                    orderCar.expectReachTime = carItemBean.endDate;
                    orderCar.voucher = carItemBean.voucher;
                    orderCar.orderId = mId;
                    list.add(orderCar);
                }

                ll_noUpLoadCars.setVisibility(View.GONE);
                ll_UpLoadCars.setVisibility(View.VISIBLE);
                tv_returnCars.setVisibility(View.GONE);
                // The adapter gets only this batch, while obj.orderCarList collects every batch
                // picked so far. getChangedOrderData submits that collected list.
                carAdapter.setDatas(list,true);
                if (obj.orderCarList == null) {
                    obj.orderCarList = new ArrayList<>();
                }
                obj.orderCarList.addAll(list);

            } else if (data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA") != null) {
                //更新收货地址
                sav_shippingAddress.onActivityResult(requestCode, resultCode, data);
                // The address view consumes the result first, so getShippingAddressInfoObj returns
                // the new choice; updateAddress returns at once when that is null.
                updateAddress(sav_shippingAddress.getShippingAddressInfoObj());
            }
        }
    }

    /**
     * Renders obj in a fixed order: address block, header and counterpart, goods card, payment
     * block, the three status renderers, the pre-close overrides, and finally new report and
     * vehicle adapters. It returns early when obj or obj.orderGoods is null; in the second case
     * the adapters are not created, so handlers that use reportAdapter or carAdapter need a full
     * render first. It runs again after every successful refresh.
     */
    private void initDataView() {

        if (obj == null) return;
        //收货地址
        if (obj.deliveryType == 2) {
            sav_shippingAddress.setVisibility(View.VISIBLE);
            tv_pickTypeHint.setVisibility(View.VISIBLE);
            // At statuses 70, 80 and 90 the address view is set inactive, so it can no longer be
            // changed.
            if (obj.paySubStatus == 70 || obj.paySubStatus == 80 || obj.paySubStatus == 90) {
                sav_shippingAddress.setNotActive(true);
            }
        } else {
            sav_shippingAddress.setVisibility(View.GONE);
            tv_pickTypeHint.setVisibility(View.GONE);

        }

        if (obj.orderGoods == null) return;

        // The server's status name is the default header. Only status 20 of a direct,
        // non-entrusted order overrides it, with a label chosen by payType.
        tv_headTitle.setText(obj.statusName);
        if (obj.paySubStatus == 20){
            if (obj.buyType == 1 && obj.entrust != 1){
                if (obj.payType == 1){
                    tv_headTitle.setText("待付款");
                }else {
                    tv_headTitle.setText("待付定金");
                }
            }
        }

        if (!TextUtils.isEmpty(obj.orderGoods.unit)) {
            unit = obj.orderGoods.unit;
        }else {
            unit = "只";
        }
        tv_unit.setText(unit);
        tv_only.setText(unit);

        // Chooses the counterpart. The seller (the current user equals ownerId) sees the buyer,
        // and anyone else sees the owner, whose phone comes from orderGoods. For other order kinds
        // the name and avatar stay empty, and userId and userPhone keep their earlier values.
        String nickName = "", avatar = "";
        if (obj.buyType == 1) {//直采
            if (obj.entrust != 1) {//买方不委托
                if (UserManager.getUserId(this).equals(obj.ownerId)) {//是卖方
                    userId = obj.buyId;
                    nickName = obj.buyName;
                    avatar = obj.buyAvatar;
                    userPhone = obj.buyPhone;
                } else {//是买方
                    userId = obj.ownerId;
                    nickName = obj.ownerName;
                    avatar = obj.ownerAvatar;
                    userPhone = obj.orderGoods.userPhone;
                }
            }
        }

        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user)
                .error(R.mipmap.icon_mall_add_user);
        // The avatar path is resolved to a remote URL. Placeholder, fallback and error all use the
        // same icon, so a failed load shows that icon.
        Glide.with(NewOrderDetailActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(avatar)).apply(myOptions).into(img_person);
        tv_personName.setText(nickName);

        if (obj.buyType == 1 && obj.entrust != 1) {//直采
            tv_entrust.setVisibility(View.GONE);
        }

        // Only the first image of the goods' JSON list is used, for both the direct card and the
        // quick card.
        if (!StringUtils.isEmpty(obj.orderGoods.images)) {
            List<PicturesOrVideoObj> carouselList = GsonUtils.parseJson2List(obj.orderGoods.images, PicturesOrVideoObj.class);
            if (!carouselList.isEmpty()) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_bg_img)
                        .fallback(R.mipmap.icon_bg_img)
                        .error(R.mipmap.icon_bg_img);
                Glide.with(this).load(FileOperationService.getInstannce().getFileRemotePath(carouselList.get(0).url)).apply(options).into(img_order);
                Glide.with(this).load(FileOperationService.getInstannce().getFileRemotePath(carouselList.get(0).url)).apply(options).into(img_order_quick);
            }
        }

        if (!TextUtils.isEmpty(obj.remark)) {
            ll_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(obj.remark);
        }

        if (obj.buyType == 1) {
            ll_quick.setVisibility(View.GONE);
            ll_direct.setVisibility(View.VISIBLE);
            // generationNum must hold an integer string, because it is parsed with
            // Integer.parseInt before MonthAgeToValue turns it into a label.
            tv_title.setText(obj.orderGoods.categoryName + " " + obj.orderGoods.varietiesName + " " + MonthAgeToValue.getGeneration(Integer.parseInt(obj.orderGoods.generationNum)));
            tv_singlePrice.setText(obj.orderGoods.price);
            tv_num.setText(obj.orderGoods.num + "");
            if (obj.entrust != 1) {//买方不委托
                rl_broker.setVisibility(View.GONE);
                rl_payType.setVisibility(View.VISIBLE);
                // payType 1 is labelled as full payment; every other value is labelled as a 20%
                // deposit with the balance settled before dispatch.
                tv_payType.setText(obj.payType == 1 ? "全款支付" : "先付20%定金，发车前结清尾款");
            }

        }

            // An empty total shows as a blank field rather than "¥".
            tv_liveTotalMoney.setText(!TextUtils.isEmpty(obj.livestockTotalAmount) ? "¥" + obj.livestockTotalAmount : "");

            tv_pickType.setText(obj.deliveryType == 1 ? "买家自提" : "卖家发货");
            tv_inspectionType.setText(obj.quarantine == 1 ? "是" : "否");

            if (obj.quarantine == 1) {
                tv_inspectionTypeHint.setVisibility(View.VISIBLE);
            } else {
                tv_inspectionTypeHint.setVisibility(View.GONE);
            }

            // 全款
            if (obj.payType == 1) {
                // The stage 1 amount is the full total for payType 1, the deposit computed by
                // DoubleUtils.getStrDepost for 2, and obj.deposit for any other type.
                tv_firstName.setText("活畜应付总额");
                tv_depositFee.setText("¥" + obj.livestockTotalAmount);
                // Full payment without quarantine replaces the stage section with a single total
                // row. The platform fee row appears only for the owner of a direct order whose
                // entrust is 2.
                if (obj.quarantine == 2) {//免检疫
                    ll_directAllType_liveTotalMoney.setVisibility(View.VISIBLE);
                    tv_directAllType_liveTotalMoney.setText("¥" + obj.livestockTotalAmount);
                    ll_Section.setVisibility(View.GONE);
                    if (UserManager.getUserId(this).equals(obj.ownerId) && obj.buyType == 1 && obj.entrust == 2) {
                        ll_directAllType_platform.setVisibility(View.VISIBLE);
                        tv_directAllType_platform.setText("¥" + (TextUtils.isEmpty(obj.platformServerFee) ? 0 : Double.parseDouble(obj.platformServerFee)));
                    }
                } else {//需要检验
                    // Full payment with quarantine hides the live end fee and end fee rows.
                    re_liveEndFee.setVisibility(View.GONE);
                    re_endFee.setVisibility(View.GONE);
                }

            } else if (obj.payType == 2) {//定金
                tv_firstName.setText("定金应付金额");
                tv_depositFee.setText("¥" + DoubleUtils.getStrDepost(obj.livestockTotalAmount));

            } else {//履约保证金
                tv_firstName.setText("履约保证金应付总额");
                tv_depositFee.setText("¥" + obj.deposit);
            }

            // The order matters: setSectionColor sets titles and colours, initSectionStatusView
            // fills the fee rows, setOrderBtnAndTime sets times and buttons, and the pre-close
            // block after them overrides the bottom bar those steps configured.
            setSectionColor();
            initSectionStatusView();
            setOrderBtnAndTime();

            // Pre-close mode reuses the bottom buttons: close becomes refuse and launcher becomes
            // confirm, while the price change and delete controls are hidden.
            if (isPreClosed) {
                ll_orderDelete.setVisibility(View.GONE);
                ll_bottomView.setVisibility(View.VISIBLE);

                tv_changedOrderPrice.setVisibility(View.GONE);

                tv_closeOrder.setText("拒绝关单");
                tv_launcher.setText("确认关单");
                ll_preClosed.setVisibility(View.VISIBLE);
            }

        //检疫报告图片
        List<String> mDatas = new ArrayList<String>();
        // A new adapter is built on every render; its images are parsed from the quarantineImg
        // JSON, keeping only the urls.
        reportAdapter = new MallFiveImageAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rv_report.setLayoutManager(gridLayoutManager);
        if(!TextUtils.isEmpty(obj.quarantineImg)){
            ArrayList<PicturesOrVideoObj> list = new ArrayList<>();
            list.addAll(GsonUtils.parseJson2List(obj.quarantineImg, PicturesOrVideoObj.class));
            for (PicturesOrVideoObj child : list) {
                mDatas.add(child.url);
            }
        }

        reportAdapter.clearView();
        reportAdapter.setData(mDatas);
        rv_report.setAdapter(reportAdapter);

        // The vehicle adapter receives a new list filled from obj.orderCarList, not that list
        // object itself; it is empty when the order has no vehicles.
        List<OrderDetailObj.OrderCar> mCarDatas = new ArrayList<>();
        carAdapter = new SimpleCarAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_car.setLayoutManager(linearLayoutManager);
        if (obj.orderCarList != null && obj.orderCarList.size()>0){
            mCarDatas.clear();
            mCarDatas.addAll(obj.orderCarList);
        }
        carAdapter.setDatas(mCarDatas,true);
        rv_car.setAdapter(carAdapter);

    }

    /**
     * Titles the two payment stages by paySubStatus and payType. Statuses 40, 60 and 70 grey out
     * stage 1 and switch stage 2 to the primary text colour; 80 changes only the stage 2 colour;
     * 90 only retitles; any other status keeps the layout defaults.
     */
    private void setSectionColor() {

        switch (obj.paySubStatus) {
            case 20:
            {
                // payType 1 and 2 have their own titles; every other value, 10 included, gets the
                // performance-bond title.
                if (obj.payType == 1) {
                    tv_firstTitle.setText("阶段1：活畜总价");
                } else if (obj.payType == 2) {
                    tv_firstTitle.setText("阶段1：预付定金");
                } else {
                    tv_firstTitle.setText("阶段1：支付履约保证金");
                }


            }
            break;
            case 40: {
                if (obj.payType == 1) {
                    tv_firstTitle.setText("阶段1：活畜总价(已完成)");
                } else if (obj.payType == 2) {
                    tv_firstTitle.setText("阶段1：预付定金(已完成)");
                } else {
                    tv_firstTitle.setText("阶段1：支付履约保证金(已完成)");
                }
                tv_firstTitle.setTextColor(getResources().getColor(R.color.color_999999));
                tv_firstName.setTextColor(getResources().getColor(R.color.color_999999));
                tv_depositFee.setTextColor(getResources().getColor(R.color.color_999999));
                tv_secondTitle.setText("阶段2：支付尾款");
                secondSectionColor();
            }
            break;
            case 80:
            {
                if (obj.payType == 1) {
                    tv_firstTitle.setText("阶段1：活畜总价(已完成)");
                } else if (obj.payType == 2) {
                    tv_firstTitle.setText("阶段1：预付定金(已完成)");
                } else {
                    tv_firstTitle.setText("阶段1：支付履约保证金(已完成)");
                }
                tv_secondTitle.setText("阶段2：支付尾款(已完成)");

                secondSectionColor();
            }
            break;
            case 60: {
                if (obj.payType == 1) {
                    tv_firstTitle.setText("阶段1：活畜总价(已完成)");
                } else if (obj.payType == 2) {
                    tv_firstTitle.setText("阶段1：预付定金(已完成)");
                } else {
                    tv_firstTitle.setText("阶段1：支付履约保证金(已完成)");
                }
                tv_firstTitle.setTextColor(getResources().getColor(R.color.color_999999));
                tv_firstName.setTextColor(getResources().getColor(R.color.color_999999));
                tv_depositFee.setTextColor(getResources().getColor(R.color.color_999999));

                tv_secondTitle.setText("阶段2：支付尾款");
                secondSectionColor();
            }
            break;
            case 70: {
                if (obj.payType == 1) {
                    tv_firstTitle.setText("阶段1：活畜总价(已完成)");
                } else if (obj.payType == 2) {
                    tv_firstTitle.setText("阶段1：预付定金(已完成)");
                } else {
                    tv_firstTitle.setText("阶段1：支付履约保证金(已完成)");
                }
                tv_firstTitle.setTextColor(getResources().getColor(R.color.color_999999));
                tv_firstName.setTextColor(getResources().getColor(R.color.color_999999));
                tv_depositFee.setTextColor(getResources().getColor(R.color.color_999999));

                tv_secondTitle.setText("阶段2：支付尾款(已完成)");
                secondSectionColor();
            }
            break;
            case 90:
            {
                if (obj.payType == 1) {
                    tv_firstTitle.setText("阶段1：活畜总价(已取消)");
                } else if (obj.payType == 2) {
                    tv_firstTitle.setText("阶段1：预付定金(已取消)");
                } else {
                    tv_firstTitle.setText("阶段1：支付履约保证金(已取消)");
                }
                tv_secondTitle.setText("阶段2：支付尾款(已取消)");
            }
            break;
            default:
                break;
        }
    }

    /**
     * Puts every stage 2 label and amount into the primary text colour; it is called for statuses
     * 40, 60, 70 and 80.
     */
    private void secondSectionColor() {
        tv_secondTitle.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_endFeeContent.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_liveEndFee.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_realLiveTotalPriceDes.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_realLiveTotalPrice.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_agentFeeDes.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_agentFee.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_changedPriceDes.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_changedPrice.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_inspectionFeeDes.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_inspectionFee.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_platformDes.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_platform.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_endFeeDes.setTextColor(getResources().getColor(R.color.colorText_first));
        tv_endFee.setTextColor(getResources().getColor(R.color.colorText_first));
    }

    private void initSectionStatusView() {

        // Fills the stage 2 amounts by paySubStatus. Status 20 handles direct orders only, 40
        // splits on payType 10, and 60, 70 and 80 share fillSectionView followed by setEndFeeView.
        // 90 and any other status add nothing.
        switch (obj.paySubStatus) {
            //待付定金、待付全部、待付履约保证金
            case 20:{
                if (obj.buyType == 1) {
                    // The platform fee is shown as a deduction; an empty fee becomes 0.
                    tv_platform.setText("-¥" + ( !TextUtils.isEmpty(obj.platformServerFee) ? Double.parseDouble(obj.platformServerFee) : 0));
                    // Kept as a string so NumberUtil.sub can take it together with
                    // livestockTotalAmount. It stays "0" when isBuyerRole is true.
                    String platFee = "0";

                    // Inside buyType 1, isBuyerRole is false for entrusted orders as well as for
                    // the owner, so both show the platform row.
                    if (!isBuyerRole()) {//卖方
                        re_platform.setVisibility(View.VISIBLE);
                        platFee = obj.platformServerFee == null ? "0" : obj.platformServerFee;
                    } else {//买家
                        re_platform.setVisibility(View.GONE);
                    }

                    //买方不委托
                    if (obj.entrust != 1) {

                        // Full payment hides the platform row and both end fee fields whatever the
                        // role, and shows the inspection row only when quarantine is 1.
                        if (obj.payType == 1) {//全付
                            re_platform.setVisibility(View.GONE);
                            tv_endFeeContent.setVisibility(View.GONE);
                            tv_liveEndFee.setVisibility(View.GONE);
                            if (obj.quarantine == 1) {
                                re_inspection.setVisibility(View.VISIBLE);
                            }
                        } else if (obj.payType == 2) {//定金

                            re_platform.setVisibility(View.GONE);
                            tv_liveEndFee.setText("¥" + DoubleUtils.getStrEndFee(obj.livestockTotalAmount));
                            if (isBuyerRole()) {//买方
                                tv_endFeeDes.setText("尾款应付金额");
                                double strEndFee = DoubleUtils.getStrEndFee(obj.livestockTotalAmount);
                                tv_endFee.setText("¥" + strEndFee);
                            } else {
                                tv_endFeeDes.setText("尾款应收金额");
                                // The seller receives total − platform fee, truncated down to
                                // cents; for example "1000" − "15.5" = 984.5. The full total is
                                // used here, not the end fee written to tv_liveEndFee above.
                                tv_endFee.setText("¥" + NumberUtil.round(NumberUtil.sub(new String[]{obj.livestockTotalAmount, platFee}), 2, RoundingMode.DOWN).doubleValue());
                            }
                            if (obj.quarantine == 1) {
                                re_inspection.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                }
            }
            break;
            case 40: {//已付定金
                if (obj.payType == 10) {//履约保证金，payType 1全款 2定金 10履约保证金

                    // Stage 2 for performance-bond orders, where the agent fee is added on top of
                    // the livestock total.
                    tv_platform.setText("¥" + (TextUtils.isEmpty(obj.platformServerFee) ? 0 : Double.parseDouble(obj.platformServerFee)));

                    if (obj.buyType == 1) {
                        ll_second.setVisibility(View.VISIBLE);
                        re_second_quick.setVisibility(View.GONE);

                        double agent = 0;
                        if (!StringUtils.isEmpty(obj.agentCommission)) {
                            agent = Double.parseDouble(obj.agentCommission);
                        }
                        rl_agent.setVisibility(View.VISIBLE);
                        // Agent fee = commission × num, truncated down to cents; commission
                        // defaults to 0 when empty.
                        tv_agentFee.setText("¥" + NumberUtil.round(NumberUtil.mul(agent, obj.num), 2, RoundingMode.DOWN).doubleValue());

                        tv_liveEndFee.setText("¥" + obj.livestockTotalAmount);
                        if (obj.quarantine == 1) {
                            re_inspection.setVisibility(View.VISIBLE);
                        }

                        // Buyer and seller both see total + agent fee, for example 1000 + 2.5 × 4
                        // = 1010.0; only the label differs. livestockTotalAmount must parse as a
                        // number here.
                        if (UserManager.getUserId(this).equals(obj.buyId)) {//买方
                            re_platform.setVisibility(View.GONE);
                            double strEndFee = Double.parseDouble(obj.livestockTotalAmount);
                            tv_endFee.setText("¥" + NumberUtil.round(NumberUtil.add(strEndFee, NumberUtil.mul(agent, obj.num)), 2, RoundingMode.DOWN).doubleValue());
                            tv_endFeeDes.setText("尾款应付金额");

                        } else {//卖方
                            tv_liveEndFee.setText("¥" + obj.livestockTotalAmount);
                            double strEndFee = Double.parseDouble(obj.livestockTotalAmount);
                            double agentFee = NumberUtil.mul(agent, obj.num);
                            double add = NumberUtil.add(strEndFee, agentFee);
                            double endFee = NumberUtil.round(add, 2, RoundingMode.DOWN).doubleValue();
                            tv_endFee.setText("¥" + endFee);
                            tv_endFeeDes.setText("尾款应收金额");
                        }


                    }

                    // The agent gets the upload controls (false); any other user only views what
                    // has already been uploaded.
                    if (UserManager.getUserId(this).equals(obj.agentId)) {
                        setInspectAndCarView(false);
                    } else {
                        setInspectAndCarView(true);
                    }


                } else {
                    // For other pay types the end fee comes from setEndFeeView, and the owner is
                    // the one who gets the upload controls.
                    setEndFeeView();
                    if (UserManager.getUserId(this).equals(obj.ownerId)) {//是卖方
                        setInspectAndCarView(false);
                    } else {
                        setInspectAndCarView(true);
                    }
                }

            }

            break;
            case 60: {
                // Statuses 60, 70 and 80 render identically here; they differ only in
                // setSectionColor and setOrderBtnAndTime.
                fillSectionView();
                setEndFeeView();
            }
            break;
            case 70:{
                fillSectionView();
                setEndFeeView();
            }
            break;
            case 80: {
                fillSectionView();
                setEndFeeView();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Fills stage 2 for orders that are past the first payment. It sets the live end fee by
     * payType and shows the actual count and discount whenever the discount string is non-null,
     * even when it is empty. Other pay types get the whole bond block with agent, inspection and
     * platform rows. Finally, uploaded reports and vehicles are shown read-only.
     */
    private void fillSectionView() {
        if (obj.payType == 1) {
            // Full payment leaves nothing of the livestock price for stage 2, so the row reads
            // ¥0.00.
            tv_liveEndFee.setText("¥0.00");
            if (obj.discountAmount != null) {
                re_realLiveTotalNum.setVisibility(View.VISIBLE);
                tv_realLiveTotalNum.setText(obj.num + "");
                rl_changedPrice.setVisibility(View.VISIBLE);
                tv_changedPrice.setText("-¥" + obj.discountAmount);
            }

        } else if (obj.payType == 2) {//定金
            tv_liveEndFee.setText("¥" + DoubleUtils.getStrEndFee(obj.livestockTotalAmount));
            if (obj.discountAmount != null) {
                re_realLiveTotalNum.setVisibility(View.VISIBLE);
                tv_realLiveTotalNum.setText(obj.num + "");
                rl_changedPrice.setVisibility(View.VISIBLE);
                tv_changedPrice.setText("-¥" + obj.discountAmount);
            }
        } else {//履约保证金
            ll_second.setVisibility(View.VISIBLE);
            re_second_quick.setVisibility(View.GONE);
            tv_endFeeContent.setText("活畜总价");
            tv_liveEndFee.setText("¥" + obj.livestockTotalAmount);
            if (obj.discountAmount != null) {
                re_realLiveTotalNum.setVisibility(View.VISIBLE);
                tv_realLiveTotalNum.setText(obj.num + "");

                rl_changedPrice.setVisibility(View.VISIBLE);
                tv_changedPrice.setText("-¥" + obj.discountAmount);
            }
            rl_agent.setVisibility(View.VISIBLE);
            // This branch needs agentCommission to hold a number, because it is parsed without an
            // empty check.
            double agent = Double.parseDouble(obj.agentCommission);
            tv_agentFee.setText("¥" + NumberUtil.round(NumberUtil.mul(agent, obj.num), 2, RoundingMode.DOWN).doubleValue());


            if (obj.quarantine == 1) {
                re_inspection.setVisibility(View.VISIBLE);
                tv_inspectionFee.setText("¥" +  (TextUtils.isEmpty(obj.quarantineFee) ? 0 : Double.parseDouble(obj.quarantineFee)));
                double inspection = 0;

                if (obj.quarantineFee != null) {
                    inspection = Double.parseDouble(obj.quarantineFee);
                }
            }
            // The platform fee defaults to 0 and is shown as a plain amount, for example "12" as
            // ¥12.0.
            double platFee = 0;
            if (!TextUtils.isEmpty(obj.platformServerFee)) {
                platFee = Double.parseDouble(obj.platformServerFee);
            }
            tv_platform.setText("¥" + platFee);
        }
        // Report images are shown only when quarantine is 1 and images exist; the re-upload link
        // is hidden, so they are view-only here.
        if (obj.quarantine == 1) {//需要检疫
            if (!TextUtils.isEmpty(obj.quarantineImg)) {
                ll_UpLoadInspect.setVisibility(View.VISIBLE);
                tv_returnInspection.setVisibility(View.GONE);
            }

        }

        if (obj.orderCarList != null && obj.orderCarList.size() > 0){
            ll_UpLoadCars.setVisibility(View.VISIBLE);
            tv_returnCars.setVisibility(View.GONE);
        }
    }

    /**
     * Computes the stage 2 end amount for non-entrusted orders from the end fee, platform fee,
     * inspection fee and discount. Entrusted orders get only the inspection row. The discount is
     * ignored at status 40.
     */
    private void setEndFeeView() {
        double inspection = 0;
        // The inspection fee is shown and added only when quarantine is 1; otherwise it stays 0.
        if (obj.quarantine == 1) {
            re_inspection.setVisibility(View.VISIBLE);
            tv_inspectionFee.setText("¥" +  (TextUtils.isEmpty(obj.quarantineFee) ? 0 : Double.parseDouble(obj.quarantineFee)));

            if (obj.quarantineFee != null) {
                inspection = Double.parseDouble(obj.quarantineFee);
            }
        }
        double platFee = !TextUtils.isEmpty(obj.platformServerFee) ? Double.parseDouble(obj.platformServerFee) : 0;
        double discountAmount = 0;
        if (obj.paySubStatus != 40) {
            discountAmount = obj.discountAmount != null ? DoubleUtils.getDouble(obj.discountAmount) : 0;
        }

        if (obj.entrust != 1) {
            if (UserManager.getUserId(this).equals(obj.ownerId)) {//卖方
                tv_platform.setText("¥" + (!TextUtils.isEmpty(obj.platformServerFee) ? Double.parseDouble(obj.platformServerFee) : 0));
                double strEndFee = DoubleUtils.getStrEndFee(obj.livestockTotalAmount);
                tv_liveEndFee.setText("¥" + strEndFee);
                // Seller: end fee − platform fee + inspection − discount, truncated down to cents.
                // For example, if the end fee is 800, with platform fee 10, inspection 50 and
                // discount 0, the result is 840.0.
                double endFee = NumberUtil.round(NumberUtil.sub(NumberUtil.add(NumberUtil.sub(strEndFee, platFee), inspection), discountAmount), 2, RoundingMode.DOWN).doubleValue();
                tv_endFee.setText("¥" + endFee);
                tv_endFeeDes.setText("尾款应收金额");
            } else {//买方
                re_platform.setVisibility(View.GONE);
                double strEndFee;
                double endFee;
                // A buyer on full payment owes only inspection − discount, for example 60 − 10 =
                // 50.0, and the live end fee row reads ¥0.00.
                if (obj.payType == 1) {//全款
                    tv_liveEndFee.setText("¥0.00");
                    strEndFee = NumberUtil.round(NumberUtil.sub(inspection, discountAmount), 2, RoundingMode.DOWN).doubleValue();
                    tv_endFee.setText("¥" + strEndFee);
                } else {
                    // Other buyers owe end fee + inspection − discount; the platform fee does not
                    // enter their amount.
                    tv_liveEndFee.setText("¥" + DoubleUtils.getStrEndFee(obj.livestockTotalAmount));
                    strEndFee = DoubleUtils.getStrEndFee(obj.livestockTotalAmount);
                    endFee = NumberUtil.round(NumberUtil.sub(NumberUtil.add(strEndFee, inspection), discountAmount), 2, RoundingMode.DOWN).doubleValue();
                    tv_endFee.setText("¥" + endFee);
                }
                tv_endFeeDes.setText("尾款应付金额");
            }
        }
    }

    /**
     * isMy false gives the upload view. For buyType 2 it always shows the report prompt or list;
     * otherwise it does so only when quarantine is 1. The vehicle prompt or list is added for
     * seller delivery. isMy true only reveals existing reports and vehicles and hides their
     * re-edit links.
     */
    private void setInspectAndCarView(boolean isMy) {
        if (!isMy) {
            if (obj.buyType == 2) {//交易
                // Under buyType 2 the quarantine flag is not consulted, so the report prompt
                // appears even when quarantine is 2.
                if (TextUtils.isEmpty(obj.quarantineImg)) {//卖方检疫报告

                    ll_noUpLoadInspect.setVisibility(View.VISIBLE);

                } else {
                    ll_UpLoadInspect.setVisibility(View.VISIBLE);

                }
            } else {
                if (obj.quarantine == 1) {
                    if (TextUtils.isEmpty(obj.quarantineImg)) {//卖方检疫报告

                        ll_noUpLoadInspect.setVisibility(View.VISIBLE);

                    } else {
                        ll_UpLoadInspect.setVisibility(View.VISIBLE);

                    }
                }
            }

            if (obj.deliveryType == 2) {//卖家发货

                if (obj.orderCarList != null && obj.orderCarList.size() > 0){
                    ll_UpLoadCars.setVisibility(View.VISIBLE);

                }else {
                    ll_noUpLoadCars.setVisibility(View.VISIBLE);

                }
            }

        } else {//只查看检疫报告和车辆信息
            if (obj.quarantine == 1 && !TextUtils.isEmpty(obj.quarantineImg)) {
                ll_UpLoadInspect.setVisibility(View.VISIBLE);
                tv_returnInspection.setVisibility(View.GONE);
            }
            if (obj.deliveryType == 2 && obj.orderCarList != null && obj.orderCarList.size() > 0) {
                ll_UpLoadCars.setVisibility(View.VISIBLE);
                tv_returnCars.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Sets the order number, time rows and bottom buttons per paySubStatus. Rows not named in a
     * case keep their previous state, and a status without a case changes nothing.
     */
    private void setOrderBtnAndTime() {

        switch (obj.paySubStatus) {
            // Status 20 shows only the number and creation time and hides the bottom bar. The
            // buyer of a non-entrusted order gets the pay button, which the click handler routes
            // to requestOrderPay.
            case 20:
                tv_orderNo.setText(obj.orderNo);
                tv_createtime.setText(obj.createTime);
                ll_brokerPayTime.setVisibility(View.GONE);
                ll_endPayTime.setVisibility(View.GONE);
                ll_FinishTime.setVisibility(View.GONE);
                ll_brokerBackTime.setVisibility(View.GONE);
                ll_PayType.setVisibility(View.GONE);
                ll_recordNo.setVisibility(View.GONE);

                ll_bottomView.setVisibility(View.GONE);
                tv_middleBtn.setText("取消订单");

                if (obj.entrust != 1) {//买方不委托
                    if (UserManager.getUserId(this).equals(obj.ownerId)) {//是卖方
                        tv_confirmRelease.setVisibility(View.GONE);
                    } else {
                        tv_confirmRelease.setVisibility(View.VISIBLE);
                        tv_confirmRelease.setText("立即支付");
                    }

                }
                break;
            case 40:
                // Status 40 adds the first payment time and its serial number. Only the seller of
                // a non-entrusted order gets the bottom bar.
                ll_brokerPayTime.setVisibility(View.VISIBLE);
                ll_endPayTime.setVisibility(View.GONE);
                ll_FinishTime.setVisibility(View.GONE);
                ll_brokerBackTime.setVisibility(View.GONE);
                ll_PayType.setVisibility(View.VISIBLE);
                ll_recordNo.setVisibility(View.VISIBLE);
                tv_brokePayTime.setText(obj.depositPayTime);

                if (obj.payType == 10) {
                    tv_brokerPayTimeDes.setText("履约保证金支付时间：");
                } else {
                    tv_brokerPayTimeDes.setText(obj.payType == 1 ? "全款支付时间" : "定金支付时间");
                }

                tv_orderNo.setText(obj.orderNo);
                tv_createtime.setText(obj.createTime);
                tv_recordNo.setText(obj.depositSerialNumber);

                ll_orderDelete.setVisibility(View.GONE);
                tv_confirmRelease.setVisibility(View.GONE);


                if (obj.entrust != 1) {//买方不委托
                    if (UserManager.getUserId(this).equals(obj.ownerId)) {//是卖方
                        ll_bottomView.setVisibility(View.VISIBLE);
                    } else {
                        ll_bottomView.setVisibility(View.GONE);

                    }

                }

                break;
            case 60:
                ll_brokerPayTime.setVisibility(View.VISIBLE);
                ll_endPayTime.setVisibility(View.GONE);
                ll_FinishTime.setVisibility(View.GONE);
                ll_brokerBackTime.setVisibility(View.GONE);
                ll_PayType.setVisibility(View.VISIBLE);
                ll_recordNo.setVisibility(View.VISIBLE);
                tv_brokePayTime.setText(obj.depositPayTime);

                if (obj.payType == 10) {//是否是履约保证金 payType 1全款 2定金 10履约保证金
                    tv_brokerPayTimeDes.setText("履约保证金支付时间：");
                } else {
                    tv_brokerPayTimeDes.setText(obj.payType == 1 ? "全款支付时间:" : "定金支付时间:");
                }

                tv_orderNo.setText(obj.orderNo);
                tv_createtime.setText(obj.createTime);
                tv_recordNo.setText(obj.depositSerialNumber);

                ll_bottomView.setVisibility(View.GONE);
                ll_orderDelete.setVisibility(View.GONE);


                if (obj.entrust != 1) {//买方不委托
                    if (UserManager.getUserId(this).equals(obj.ownerId)) {//是卖方，待买方付尾款
                        tv_confirmRelease.setVisibility(View.GONE);
                        ll_orderDelete.setVisibility(View.GONE);
                    } else {
                        tv_confirmRelease.setVisibility(View.VISIBLE);
                        tv_confirmRelease.setText("立即支付尾款");
                        // For full payment without quarantine the buyer's computed balance in
                        // setEndFeeView has no inspection part, and the balance button is hidden.
                        if (obj.payType == 1 && obj.quarantine == 2) {
                            tv_confirmRelease.setVisibility(View.GONE);
                        }
                    }
                }


                break;
            case 70:


                ll_brokerPayTime.setVisibility(View.VISIBLE);
                ll_endPayTime.setVisibility(View.VISIBLE);
                // The balance time row is hidden for full payment with self-pickup and no
                // quarantine; the same rule is repeated for status 80.
                if (obj.payType == 1) {//全款
                    if (obj.deliveryType == 1 && obj.quarantine == 2) {
                        ll_endPayTime.setVisibility(View.GONE);
                    }
                }
                ll_FinishTime.setVisibility(View.GONE);
                ll_brokerBackTime.setVisibility(View.GONE);
                ll_PayType.setVisibility(View.VISIBLE);
                ll_recordNo.setVisibility(View.VISIBLE);

                tv_brokePayTime.setText(obj.depositPayTime);

                if (obj.payType == 10) {//是否是履约保证金 payType 1全款 2定金 10履约保证金
                    tv_brokerPayTimeDes.setText("履约保证金支付时间：");

                } else {
                    tv_brokerPayTimeDes.setText(obj.payType == 1 ? "全款支付时间:" : "定金支付时间:");

                }
                tv_orderNo.setText(obj.orderNo);
                tv_createtime.setText(obj.createTime);
                tv_recordNo.setText(obj.depositSerialNumber);
                tv_endPayTime.setText(obj.balancePayTime);

                tv_confirmRelease.setVisibility(View.GONE);
                ll_orderDelete.setVisibility(View.GONE);
                ll_bottomView.setVisibility(View.GONE);
                if (obj.entrust != 1) {//买方不委托
                    // Only the buyer of a non-entrusted order sees the receipt button; the click
                    // handler calls requestConfirmReceive.
                    if (UserManager.getUserId(this).equals(obj.buyId)) {//是买方
                        tv_confirmGoods.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case 80:
                ll_brokerPayTime.setVisibility(View.VISIBLE);
                ll_endPayTime.setVisibility(View.VISIBLE);

                if (obj.payType == 1) {//全款
                    if (obj.deliveryType == 1 && obj.quarantine == 2) {
                        ll_endPayTime.setVisibility(View.GONE);
                    }
                }
                ll_FinishTime.setVisibility(View.VISIBLE);
                ll_brokerBackTime.setVisibility(View.GONE);
                ll_PayType.setVisibility(View.VISIBLE);
                ll_recordNo.setVisibility(View.VISIBLE);

                tv_brokePayTime.setText(obj.depositPayTime);

                if (obj.payType == 10) {//是否是履约保证金 payType 1全款 2定金 10履约保证金
                    tv_brokerPayTimeDes.setText("履约保证金支付时间：");

                } else {
                    tv_brokerPayTimeDes.setText(obj.payType == 1 ? "全款支付时间:" : "定金支付时间:");

                }

                tv_orderNo.setText(obj.orderNo);
                tv_createtime.setText(obj.createTime);
                tv_recordNo.setText(obj.depositSerialNumber);
                tv_endPayTime.setText(obj.balancePayTime);
                tv_FinishTime.setText(obj.completionTime);

                tv_confirmRelease.setVisibility(View.GONE);
                ll_orderDelete.setVisibility(View.VISIBLE);
                ll_bottomView.setVisibility(View.GONE);
                tv_confirmGoods.setVisibility(View.GONE);
                tv_middleBtn.setText("删除订单");


                // payType 22 is the only value that reveals the contract row.
                if (obj.payType == 22){
                    rl_contract.setVisibility(View.VISIBLE);
                }

                break;
            case 90:

                tv_orderNo.setText(obj.orderNo);
                tv_createtime.setText(obj.createTime);

                // Status 90 reuses the finish-time row for the cancel time without changing that
                // row's visibility.
                tv_FinishTimeDes.setText("订单取消时间");
                tv_FinishTime.setText(obj.cancelTime);

                tv_confirmRelease.setVisibility(View.GONE);
                ll_orderDelete.setVisibility(View.VISIBLE);
                ll_bottomView.setVisibility(View.GONE);

                tv_middleBtn.setText("删除订单");

                break;
            default:
                break;
        }
    }

    /**
     * Returns false for any order that is not direct or is entrusted, whatever the user's actual
     * role; it is used only in the status 20 rendering.
     */
    private boolean isBuyerRole() {
        //直采且买方不委托时，不是卖方就是买方
        return obj.buyType == 1 && obj.entrust != 1 && !UserManager.getUserId(NewOrderDetailActivity.this).equals(obj.ownerId);
    }

    //获取订单详情
    private void requestOrderDetail() {
        // Posts {"id": mId} to order/info. On code 200 the "result" object replaces obj when it
        // parses, the address is fetched for seller delivery, and initDataView runs even if
        // parsing gave null, which re-renders the previous obj. Other codes show the server
        // message.
        JSONObject object = new JSONObject();
        try {
            object.put("id", mId);
            NetUtils.Load().setUrl("xmbapp-service/order/info").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        JSONObject result = null;
                        try {
                            result = new JSONObject(response.getJson());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // optString returns "" for a missing key, and Gson returns null for empty
                        // input, so in that case obj is kept.
                        OrderDetailObj orderInfoObj = new Gson().fromJson(result.optString("result"), OrderDetailObj.class);
                        if (orderInfoObj != null) {
                            obj = orderInfoObj;
                            if (obj.deliveryType == 2) {//卖家发货
                                requestAddressData(orderInfoObj);
                            }

                        }
                        initDataView();

                    } else {
                        Toast.makeText(NewOrderDetailActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the address by the addrId of the given order (a parameter that hides the field obj)
     * and fills the address view. Non-200 responses and parse errors leave the view unchanged.
     */
    private void requestAddressData(OrderDetailObj obj) {
        if (obj == null) return;
        JSONObject object = new JSONObject();
        try {
            object.put("addressId", obj.addrId);
            NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/selectBaseUserAddressInfo").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        JSONObject result = null;
                        try {
                            result = new JSONObject(response.getJson());
                            ShippingAddressInfoObj shippingAddressObj = new Gson().fromJson(result.optString("result"), ShippingAddressInfoObj.class);
                            sav_shippingAddress.setShippingAddressInfoObj(shippingAddressObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新收货地址
     */
    private void updateAddress(ShippingAddressInfoObj shippingAddressInfoObj) {
        if (shippingAddressInfoObj == null) return;
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", mId);
            object.put("addressId", shippingAddressInfoObj.addressId);
            // String.format writes "null" for null parts, and replace strips them. For example,
            // province "X", city null, district "Y" and detail "Z" give "XYZ". The request ties
            // this address to mId.
            String address = String.format(Locale.ROOT, "%s%s%s%s", shippingAddressInfoObj.province, shippingAddressInfoObj.city, shippingAddressInfoObj.district, shippingAddressInfoObj.detail).replace("null", "");
            object.put("address", address);
            object.put("receiver", shippingAddressInfoObj.realName);
            object.put("receiverMobile", shippingAddressInfoObj.phone);
            NetUtils.Load().setUrl("xmbapp-service/order/updateAddress").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        JSONObject result = null;
                        try {
                            result = new JSONObject(response.getJson());
                            // The address returned by the server replaces the one the view
                            // currently holds.
                            ShippingAddressInfoObj shippingAddressObj = new Gson().fromJson(result.optString("result"), ShippingAddressInfoObj.class);
                            sav_shippingAddress.setShippingAddressInfoObj(shippingAddressObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the payload for order/prefect from obj. It checks the quarantine fee and images when
     * quarantine is 1, a non-empty total that is not "0" for buyType 2, and at least one vehicle
     * for seller delivery, showing a toast and returning null on the first missing item. It then
     * derives livestockBalanceFee, totalAmount and balanceFee by payType, each truncated down to
     * cents and sent as a string.
     */
    private OrderDetailObj getChangedOrderData() {
        OrderDetailObj orderDetailObj = new OrderDetailObj();
        orderDetailObj.orderId = obj.orderId;

        orderDetailObj.num = obj.num;
        orderDetailObj.livestockTotalAmount = obj.livestockTotalAmount;

        // Reads orderGoods, so obj must come from a full render in which orderGoods was present.
        orderDetailObj.typeName = obj.orderGoods.typeName;

        double quarantineFee = 0;
        if (obj.quarantine == 1) {
            if (StringUtils.isEmpty(obj.quarantineFee)) {
                ToastUtil("请完善订单信息");
                return null;
            }

            if (StringUtils.isEmpty(obj.quarantineImg)) {

                Toast.makeText(NewOrderDetailActivity.this, "请完善订单信息", Toast.LENGTH_SHORT).show();
                return null;
            }
            quarantineFee = Double.parseDouble(obj.quarantineFee);
        }
        if (obj.buyType == 2) {

            if (TextUtils.isEmpty(obj.livestockTotalAmount)) {
                Toast.makeText(NewOrderDetailActivity.this, "请完善订单信息", Toast.LENGTH_SHORT).show();
                return null;
            }
            if (obj.livestockTotalAmount.equals("0")) {
                Toast.makeText(NewOrderDetailActivity.this, "请完善订单信息", Toast.LENGTH_SHORT).show();

                return null;
            }
        }

        if (obj.deliveryType == 2 ) {//卖家发货
            if (obj.orderCarList == null || obj.orderCarList.isEmpty()){
                ToastUtil("请上传车辆信息");
                return null;
            }
        }
        // The discount defaults to 0 when null; DoubleUtils.getDouble converts the text otherwise.
        double discountAmount = obj.discountAmount != null ? DoubleUtils.getDouble(obj.discountAmount) : 0;

        //全款
        if (obj.payType == 1) {
            orderDetailObj.livestockBalanceFee = "0";
            // Full payment: total = livestock (parsed as a float) + quarantine fee, for example
            // 1000 + 50 = "1050.0"; balance = total − deposit − discount, for example 1050 − 200 −
            // 30 = "820.0".
            orderDetailObj.totalAmount = NumberUtil.round(NumberUtil.add(Float.parseFloat(obj.livestockTotalAmount), quarantineFee), 2, RoundingMode.DOWN).doubleValue() + "";

            orderDetailObj.balanceFee = NumberUtil.round(NumberUtil.sub(NumberUtil.sub(new String[]{orderDetailObj.totalAmount, obj.deposit}), Double.valueOf(discountAmount)), 2, RoundingMode.DOWN).doubleValue() + "";

        } else if (obj.payType == 2) {//定金
            // Deposit orders compute total and balance the same way; only livestockBalanceFee
            // differs, taken from DoubleUtils.getStrEndFee instead of "0".
            orderDetailObj.livestockBalanceFee = DoubleUtils.getStrEndFee(obj.livestockTotalAmount) + "";
            orderDetailObj.totalAmount = NumberUtil.round(NumberUtil.add(Float.parseFloat(obj.livestockTotalAmount), quarantineFee), 2, RoundingMode.DOWN).doubleValue() + "";
            orderDetailObj.balanceFee = NumberUtil.round(NumberUtil.sub(NumberUtil.sub(new String[]{orderDetailObj.totalAmount, obj.deposit}), Double.valueOf(discountAmount)), 2, RoundingMode.DOWN).doubleValue() + "";

        } else {//履约保证金
            // For other pay types the commission term multiplies a local 0 by num, so total =
            // livestock + quarantine fee, and balance = total − discount with no deposit deducted;
            // for example 1000 + 0 − 30 = "970.0".
            orderDetailObj.livestockBalanceFee = obj.livestockTotalAmount;
            double agentCommission = 0;
            orderDetailObj.totalAmount = NumberUtil.round(NumberUtil.add(NumberUtil.add(Float.parseFloat(obj.livestockTotalAmount), quarantineFee), NumberUtil.mul(agentCommission, obj.num)), 2, RoundingMode.DOWN).doubleValue() + "";

            orderDetailObj.balanceFee = NumberUtil.round(NumberUtil.sub(Float.parseFloat(orderDetailObj.totalAmount), discountAmount), 2, RoundingMode.DOWN).doubleValue() + "";

        }

        orderDetailObj.discountAmount = obj.discountAmount;
        // This always yields "0.0", because 0.0 × num is 0.
        orderDetailObj.agentTotalCommission = NumberUtil.round(NumberUtil.mul(0.0, obj.num), 2, RoundingMode.DOWN).doubleValue() + "";
        //检疫
        orderDetailObj.quarantineFee = obj.quarantineFee;
        orderDetailObj.quarantineImg = obj.quarantineImg;

        // Assigns the same list object as obj, not a copy, so later additions in onActivityResult
        // also appear here.
        orderDetailObj.orderCarList = obj.orderCarList;

        return orderDetailObj;
    }

    private void requestOrderPerfect(OrderDetailObj changedObj) {
        // Posts the Gson form of the payload. On code 200 it fetches the order again; other codes
        // give no feedback.
        if (changedObj == null) return;
        NetUtils.Load().setUrl("xmbapp-service/order/prefect").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                if (response.getCode() == 200) {
                    requestOrderDetail();
                }
            }
        }).postJson(this, new Gson().toJson(changedObj));
    }

    //订单改价
    final void requestUpdatePrice(OrderDetailObj orderObj, String price) {
        // Posts mId and the discount text to order/updatePrice. On success obj becomes the
        // dialog's order with the new discount, the actual total, count and discount rows are
        // shown, and, for non-entrusted orders, the end amount is recomputed as end fee − platform
        // fee + inspection − discount; for example 800 − 10 + 50 − 20 = 820.0. price must parse as
        // a double at that point.
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", mId);
            object.put("discountAmount", price);
            NetUtils.Load().setUrl("xmbapp-service/order/updatePrice").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        // Replaces the field with the dialog's object, so any other values held on
                        // it become the screen's state.
                        obj = orderObj;
                        obj.discountAmount = price;
                        re_realLiveTotalPrice.setVisibility(View.VISIBLE);
                        re_realLiveTotalNum.setVisibility(View.VISIBLE);
                        tv_realLiveTotalPrice.setText("¥" + obj.livestockTotalAmount);
                        tv_realLiveTotalNum.setText(obj.num + "");

                        rl_changedPrice.setVisibility(View.VISIBLE);
                        tv_changedPrice.setText("-¥" + obj.discountAmount);

                        double inspection = 0;
                        if (obj.quarantine == 1 && !TextUtils.isEmpty(obj.quarantineFee)) {
                            inspection = Double.parseDouble(obj.quarantineFee);
                        }
                        double platFee = 0;
                        if (!TextUtils.isEmpty(obj.platformServerFee)) {
                            platFee = Double.parseDouble(obj.platformServerFee);
                        }
                        if (obj.entrust != 1) {

                            double strEndFee = DoubleUtils.getStrEndFee(obj.livestockTotalAmount);
                            tv_endFee.setText("¥" + NumberUtil.round(NumberUtil.sub(NumberUtil.add(NumberUtil.sub(strEndFee, platFee), inspection), Double.parseDouble(obj.discountAmount)), 2, RoundingMode.DOWN).doubleValue());
                        }

                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 投诉、拒绝关单理由
     */
    public void showClosedDialog(String tip, String hintText, boolean isUpdated) {

        // Builds a bottom sheet with a title, a hint and a text field. Its confirm button is
        // marked selected only while the text is non-empty.
        Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_confirm_closedorder, null);
        TextView tv_remindTitle = view.findViewById(R.id.tv_remindTitle);
        TextView tv_confirmRelease = view.findViewById(R.id.tv_confirmRelease);
        EditText et_desContent = view.findViewById(R.id.et_desContent);

        tv_remindTitle.setText(tip);
        et_desContent.setHint(hintText);


        et_desContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable == null ? "" : editable.toString();
                if (str.equals("")) {
                    tv_confirmRelease.setSelected(false);
                } else {
                    tv_confirmRelease.setSelected(true);
                }
            }
        });


        tv_confirmRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Complaints post the entered text; the dialog closes after the click in either
                // mode.
                if (!isUpdated) {
                    //投诉
                    String desContent = et_desContent.getText().toString();
                    requestComplaint(desContent);
                }

                dialog.dismiss();
            }
        });

        view.findViewById(R.id.img_closed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_dialog_radio_list);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // requireNonNull throws if the dialog has no window; the null check above guards only the
        // layout settings.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Pre-close mode flag, set in initData from the intent. It changes what the close and launcher
     * buttons do and how initDataView lays out the bottom bar.
     */
    private boolean isPreClosed = false;

    /**
     * 发起关单
     */
    public void showPreClosedOrderDialog(OrderDetailObj obj) {
        // Bottom sheet for starting a close. The refund ratio defaults to 100, and the refund
        // amount text shows the deposit of the passed order. Confirm is marked selected only when
        // both the ratio and the description are non-empty.
        Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_confirm_pre_closedorder, null);

        AChoiceView acv_thoseResponsible = view.findViewById(R.id.acv_thoseResponsibleCost);
        TextView tv_returnRatioDes = view.findViewById(R.id.tv_returnRatioDes);
        TextView tv_returnFeeDes = view.findViewById(R.id.tv_returnFeeDes);
        EditText et_returnRatio = view.findViewById(R.id.et_returnRatio);
        TextView tv_returnFee = view.findViewById(R.id.tv_returnFee);
        TextView tv_confirmRelease = view.findViewById(R.id.tv_confirmRelease);
        EditText editText = (EditText) view.findViewById(R.id.et_desContent);


        if (obj.payType == 10) {//是否是履约保证金 payType 1全款 2定金 10履约保证金
            tv_returnRatioDes.setText("履约保证金退还比例");
            tv_returnFeeDes.setText("履约保证金退还额度");

        }
        //退还比例默认100%
        et_returnRatio.setText("100");

        tv_returnFee.setText(obj.deposit + "");

        et_returnRatio.setInputType(InputType.TYPE_CLASS_NUMBER);

        et_returnRatio.setFilters(new InputFilter[]{new SingleLineInputView.NumberInputFilter(2, 10, false)});
        // The key listener allows only the characters 0–9, so Integer.parseInt in the watcher
        // below sees digit strings.
        et_returnRatio.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        et_returnRatio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable == null ? "" : editable.toString();
                if (TextUtils.isEmpty(str)) {
                    tv_confirmRelease.setSelected(false);
                } else {
                    // Typing "150" clears the field; setText re-enters this watcher with an empty
                    // string, which unselects the button.
                    int i = Integer.parseInt(str);
                    if (i>100){
                        et_returnRatio.setText("");
                        return;
                    }

                    // Selection also needs the description; an empty description leaves the
                    // button's selected state unchanged.
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        tv_confirmRelease.setSelected(true);
                    }

                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable == null ? "" : editable.toString();
                if (str.equals("")) {
                    tv_confirmRelease.setSelected(false);
                } else {
                    // Mirrors the ratio watcher: the button becomes selected only when the ratio
                    // field is also non-empty.
                    if (!TextUtils.isEmpty(et_returnRatio.getText().toString())) {
                        tv_confirmRelease.setSelected(true);
                    }

                }
            }
        });

        tv_confirmRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        view.findViewById(R.id.img_closed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_dialog_radio_list);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 取消订单
     */
    final void requestCancelOrder() {
        // Sends the order id inside a one-element array under orderItemId. Success fetches the
        // order again; failure shows the server message.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(mId);
        JSONObject object = new JSONObject();
        try {
            object.put("orderItemId", jsonArray);
            NetUtils.Load().setUrl("xmbapp-service/order/cancel").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        requestOrderDetail();

                    } else {
                        Toast.makeText(NewOrderDetailActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认收货
     */
    private void requestConfirmReceive() {

        // Same one-element array, keyed "ids". Success re-fetches, which moves the screen to the
        // next status.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(mId);
        JSONObject object = new JSONObject();
        try {
            object.put("ids", jsonArray);
            NetUtils.Load().setUrl("xmbapp-service/order/confirmReceive").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        requestOrderDetail();

                    } else {
                        Toast.makeText(NewOrderDetailActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除订单
     */
    final void requestDeleteOrder() {
        // The orderId key holds a one-element array; success closes the screen instead of
        // re-fetching.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(mId);
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", jsonArray);
            NetUtils.Load().setUrl("xmbapp-service/order/delete").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        finishSelf();

                    } else {
                        Toast.makeText(NewOrderDetailActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单投诉
     */
    private void requestComplaint(String content) {
        // Posts mId and the complaint text to order/orderComplaint.
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", mId);
            object.put("content", content);
            NetUtils.Load().setUrl("xmbapp-service/order/orderComplaint").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    response.getCode();
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付定金
     */
    private void requestOrderPay(OrderDetailObj orderObj) {
        // Pays stage 1 for obj.orderId. On code 200 the result is parsed into PayResultObj, and
        // its data is handed to PayRouteUtils.startPayment with the channel string "EM_PAY". Any
        // other code shows the pay error string.
        JSONArray idArr = new JSONArray();
        idArr.put(orderObj.orderId);
        JSONObject object = new JSONObject();
        try {
            object.put("ids", idArr);
            NetUtils.Load().setUrl("xmbapp-service/order/deposit/pay").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        JSONObject result = null;
                        try {
                            result = new JSONObject(response.getJson());
                            PayResultObj payResultObj = new Gson().fromJson(result.optString("result"), PayResultObj.class);
                            if (payResultObj != null) {
                                PayRouteUtils.startPayment(NewOrderDetailActivity.this, "EM_PAY", payResultObj.data);
                            }
                            // Set even when the result parsed to null, so the next onResume still
                            // refreshes the order.
                            isRefresh = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(NewOrderDetailActivity.this, mContext.getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                    }

                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付尾款
     */
    private void requestOrderBatchPay(OrderDetailObj orderObj) {
        // Same flow as requestOrderPay, but against order/payBalance; it is used for the balance
        // at status 60.
        JSONArray idArr = new JSONArray();
        idArr.put(orderObj.orderId);
        JSONObject object = new JSONObject();
        try {
            object.put("ids", idArr);
            NetUtils.Load().setUrl("xmbapp-service/order/payBalance").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        JSONObject result = null;
                        try {
                            result = new JSONObject(response.getJson());
                            PayResultObj payResultObj = new Gson().fromJson(result.optString("result"), PayResultObj.class);
                            if (payResultObj != null) {
                                PayRouteUtils.startPayment(NewOrderDetailActivity.this, "EM_PAY", payResultObj.data);
                            }
                            isRefresh = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(NewOrderDetailActivity.this, mContext.getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                    }

                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 距截止时间（毫秒）的剩余时间：一小时内显示分钟，一天内显示小时和分钟，否则显示天、小时和分钟
     */
    public static String fromDeadline(long endTime) {
        // Works in whole seconds, and integer division truncates. For example, 5,400 s left gives
        // 1 hour 30 minutes, and 90,000 s gives 1 day 1 hour 0 minutes. A past deadline makes
        // timeTemp negative and falls into the first branch with a negative minute count.
        long nowTime = System.currentTimeMillis() / 1000;
        long timeTemp = endTime / 1000 - nowTime;
        if (timeTemp <= 60 * 60) {
            return "剩余" + timeTemp / 60 + "分钟";
        } else if (timeTemp <= 60 * 60 * 24) {
            return "剩余" + timeTemp / (60 * 60) + "小时" + timeTemp % (60 * 60) / 60 + "分钟";
        } else {
            return "剩余" + timeTemp / (60 * 60 * 24) + "天" + timeTemp % (60 * 60 * 24) / (60 * 60) + "小时" + timeTemp % (60 * 60) / 60 + "分钟";
        }

    }
}
