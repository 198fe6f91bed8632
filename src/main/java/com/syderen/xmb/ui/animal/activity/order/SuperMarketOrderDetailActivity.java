/*
 * Shows one marketplace order and lets the viewer act on it, either as role 1 (the counterpart
 * shown is the buyer, with set-price, sign, complete-info and ship actions) or as role 2 (the
 * counterpart shown is the seller, with pay, fee, cancel and confirm-receipt actions). initViews
 * binds the view fields and must run before initListeners and initData, which use them. initData
 * either renders the order passed in the Intent or fetches it by orderItemId first, and
 * initViewDate then fills the page and binds the action button from ROLE_TYPE and the order
 * status. Each action posts JSON through NetUtils; most successes close the page, while payment
 * and signing calls hand the returned string to PayRouteUtils. Vehicle and quarantine uploads come
 * back through onActivityResult into carList, carAdapter, reportAdapter and inspectionFee, which
 * requestOrderPerfect later reads and submits.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.eastbasemodule.utils.GsonUtil;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.home.CarItemBean;
import com.syderen.xmb.bean.order.ContractBean;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.bean.order.RABTokenBean;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.MallFiveImageAdapter;
import com.syderen.xmb.ui.animal.adapter.SimpleCarAdapter;
import com.syderen.xmb.ui.animal.adapter.market.SuperMarketGoodsAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.dialog.OrderDataDialog;
import com.syderen.xmb.ui.view.orderstage.OrderStageAdapter;
import com.syderen.xmb.ui.view.orderstage.OrderStageBean;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * page 商城订单详情
 */
public class SuperMarketOrderDetailActivity extends BaseActivity {
    /**
     * View fields bound once in initViews; initViewDate changes their text and visibility on every
     * render, so a render after a refresh first hides the optional record rows and then shows only
     * those the new data fills.
     */
    private TextView vTitle, vUserName, vPayType, vUnit1, vUnit, vPickType, vInspectionType, vOrderNo, vCreateTime, vFinishTime;
    private LinearLayout vNoUpLoadCars,vUpLoadCars,
            vNoUpLoadInspect,vUpLoadInspect,vDirects,vDirect;
    private RecyclerView vReport, vRvCar,vGoodsRc;
    private RelativeLayout vBackBt;
    private TextView vReturnCars, vReturnInspection, vNum, vTotalMoney, vSetPrice, vGoodsSingLePrice, vShippBt, vLiveTotalMoney, vUpPrice, vMiddleBtn, vStoreTag;
    private ShapeableImageView vAvatar, vGoodsImg;
    private LinearLayout vBottomView, vCallTall, vOrderComplaint,
            vPayTimeLayout,vPayTypeLayout, vPayDepositTimeLayout, vPayDepositTypeLayout, vEndPayTimeLayout, vPayBalanceTypeLayout, vPayGuaranteeFeeTimeLayout, vPayGuaranteeFeeTypeLayout, vPayPlatformFeeTimeLayout,vPayPlatformFeeTypeLayout,
            vFinishTimeLayout, vRecordNoLayout, vCancelTimeLayout, vOrderDelete, vLiveTotalMoneyLayout;
    private RecyclerView vOrderStageRc;
    private TextView vPayTypeOrder,vCancelTime, vRecordNo, vPayTime, vPayDepositTime, vPayDepositType, vEndPayTime, vPayBalanceType, vPayGuaranteeFeeTime, vPayGuaranteeFeeType, vPayPlatformFeeTime, vPayPlatformFeeType;
    private TextView vGoodsName,vSeeContract;
    private ShippingAddressView vAddress;
    private ImageView vInToUser;
    /**
     * Vehicle rows shown in vRvCar. Replaced by a new adapter whenever vehicles are rendered from
     * the order or come back from CarAddActivity. requestOrderPerfect treats null or an empty list
     * here as no vehicle uploaded.
     */
    private SimpleCarAdapter carAdapter;
    /**
     * Quarantine images shown in the five-column grid. Stays null until the order's vouchers are
     * rendered or images come back from FillOrderActivity; requestOrderPerfect rejects null or
     * empty data and otherwise sends this adapter's list as vouchers.
     */
    private MallFiveImageAdapter reportAdapter;
    /**
     * Set only from the quarantine result in onActivityResult and sent as quarantineFee by
     * requestOrderPerfect, so it is null until that screen has returned a result.
     */
    private String inspectionFee;
    public static final int SELLER_SET_AMOUNT = 0x3E9;
    /**
     * Both request codes go to startActivityForResult from the status-23 entries and are matched
     * in onActivityResult.
     */
    private final static int REQUEST_CODE_QUARANTINE = 0x68;// 检疫证明
    private final static int REQUEST_CODE_CARS_LICENSE = 0x69;// 上传车辆信息
    /**
     * Vehicle beans that requestOrderPerfect serializes. Replaced first by the order's vehicleList
     * on render and then by the CarAddActivity result, so whichever arrived last is submitted.
     */
    private ArrayList<CarItemBean> carList;
    /**
     * mIntentOrderData is the object from the launch Intent and is never reassigned; mNetOrderData
     * is set only by a detail request. Complaint and vehicle rows prefer the fetched copy and fall
     * back to the Intent copy, while updateAddress and requestDeleteOrder read mNetOrderData alone
     * and so need a completed fetch.
     */
    private OrderDetailObj mNetOrderData,mIntentOrderData;
    /**
     * Created on the first set-price click and reused afterwards; requestSetPrice dismisses it on
     * success.
     */
    private OrderDataDialog orderDataDialog;
    /**
     * Filled from the "data" field of the contract download response in getContract.
     */
    private ContractBean contractBean;
    private RABTokenBean rabTokenBean;
    /**
     * 页面进入标识
     */
    private int REQ_CODE = 0;
    /**
     * 当前登录角色
     */
    private int ROLE_TYPE = 0;
    //当前按钮类型
    private int INTO_BT_TYPE = 0;

    /**
     * Packs the launch values under the keys initData reads. The order goes in as a Serializable
     * extra and is read back with getSerializableExtra, so OrderDetailObj must stay serializable
     * for this round trip.
     */
    public static void startActivity(BaseActivity activity, int reqCode, int roleType, int intoBtType, OrderDetailObj orderDetailObj) {
        Intent intent = new Intent(activity, SuperMarketOrderDetailActivity.class);
        intent.putExtra("REQ_CODE", reqCode);
        intent.putExtra("ROLE_TYPE", roleType);
        intent.putExtra("INTO_BT_TYPE", intoBtType);
        intent.putExtra("orderItemData", orderDetailObj);
        activity.startActivity(intent);
    }

    @Override
    protected void initListeners() {
        vBackBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });


        vReturnInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a quarantine adapter exists. Confirming hides the image
                // block, shows the upload entry again and empties the adapter, so
                // requestOrderPerfect will then refuse to submit until new images are uploaded.
                if (reportAdapter != null) {
                    new CommonDialogOperation(view.getContext()).showRemindDialog("确认要移除检疫信息吗？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onRightEvent() {
                            vNoUpLoadInspect.setVisibility(View.VISIBLE);
                            vUpLoadInspect.setVisibility(View.GONE);
                            // The list returned by getData is cleared in place and handed back so
                            // the adapter shows zero images.
                            List<String> data = reportAdapter.getData();
                            data.clear();
                            reportAdapter.setData(data);

                        }

                        @Override
                        public void onLeftEvent() {

                        }
                    });
                }
            }
        });
        /**
         * 查看合同
         */
        vSeeContract.setOnClickListener(v -> {
            // Uses the externalOrderId from the launch Intent even after a refresh. The link
            // itself is shown by initViewDate only for payType 22 orders whose status is above 25.
            getRABToken(mIntentOrderData.externalOrderId);
        });

    }

    @Override
    protected void initData() {
        // Reads the three ints with 0 as the fallback, so a missing REQ_CODE matches neither case
        // below and nothing is rendered.
        ROLE_TYPE = getIntent().getIntExtra("ROLE_TYPE", 0);
        REQ_CODE = getIntent().getIntExtra("REQ_CODE", 0);
        INTO_BT_TYPE = getIntent().getIntExtra("INTO_BT_TYPE", 0);
        mIntentOrderData= (OrderDetailObj) getIntent().getSerializableExtra("orderItemData");
        switch (REQ_CODE) {
            case 2001:
                //网络缓存值
                initNetViewDate();
                break;
            case 2002:
                //需要发起请求刷新
                initIntentData();
                break;
        }
    }

    private void initIntentData() {
        // Fetch path: only orderItemId is taken from the Intent copy; every other field is
        // rendered from the server response.
        requestOrderDetail(mIntentOrderData.orderItemId);
    }

    private void initNetViewDate() {
        // Render-as-passed path. initBtView is not called here, so the bottom controls keep their
        // layout visibility except where initViewDate changes them.
        initViewDate(mIntentOrderData);
    }

    /**
     * Renders one order in a fixed order: stage list, record rows, title and headline amount,
     * server vouchers and vehicles, then the counterpart and the action button for ROLE_TYPE and
     * status, and last the delete-or-cancel handler. Listeners capture orderData, so a later
     * render rebinds them to the new object. goodsList.get(0) is read unconditionally for the
     * headline amount, so the order must carry at least one goods item.
     */
    private void initViewDate(OrderDetailObj orderData) {
        // A new stage adapter is created on each render, so a refresh replaces the old stages
        // instead of appending to them.
        OrderStageAdapter orderstageAdapter = new OrderStageAdapter();
        vOrderStageRc.setLayoutManager(new LinearLayoutManager(this));
        vOrderStageRc.setAdapter(orderstageAdapter);
        // payMethod 0 is labelled full payment; any other value is labelled deposit first, balance
        // later. deliveryMethod 2 is seller delivery, anything else pick-up; isQuarantine 1 is
        // yes, anything else no.
        vPayType.setText(orderData.payMethod == 0 ? "全款支付" : "先付定金,再付尾款");
        vPickType.setText(orderData.deliveryMethod == 2 ? "卖家发货" : "买家自提");
        vInspectionType.setText(orderData.isQuarantine == 1 ? "是" : "否");
        vOrderNo.setText(orderData.orderItemCode);
        vCreateTime.setText(orderData.createTime);
        //待收款阶段渲染
        if(null != orderData.nodeList && orderData.nodeList.size()>0){
            vOrderStageRc.setVisibility(View.VISIBLE);
            List<OrderStageBean> list=new ArrayList<>();
            for(int i = 0; i< orderData.nodeList.size(); i++){
                OrderDetailObj.NodeListBean nodeListBean = orderData.nodeList.get(i);
                List<OrderStageBean.StageBean> dataList=new ArrayList<>();
                if(i==0){
                    OrderStageBean orderStageBean=new OrderStageBean();
                    orderStageBean.setTitle(nodeListBean.nodeName+":"+nodeListBean.nodeValue+"("+nodeListBean.statusText+")");
                    OrderStageBean.StageBean stageBean=new OrderStageBean.StageBean();
                    // Full payment (payMethod 0) shows livestockTotalAmount, other methods show
                    // depositAmount; role 1 gets the "received" label and role 2 the "paid" label.
                    // For any other role the stage still gets one StageBean, with no title or
                    // data.
                    if(orderData.payMethod==0){
                        switch (ROLE_TYPE) {
                            case 1:
                                stageBean.setTitle("活畜实收总额");
                                stageBean.setData("¥"+orderData.livestockTotalAmount);
                                break;
                            case 2:
                                stageBean.setTitle("活畜实付总额");
                                stageBean.setData("¥"+orderData.livestockTotalAmount);
                                break;
                        }
                    }else{
                        switch (ROLE_TYPE) {
                            case 1:
                                stageBean.setTitle("定金实收总额");
                                stageBean.setData("¥"+orderData.depositAmount);
                                break;
                            case 2:
                                stageBean.setTitle("定金实付总额");
                                stageBean.setData("¥"+orderData.depositAmount);
                                break;
                        }
                    }
                    dataList.add(stageBean);
                    orderStageBean.setDataList(dataList);
                    list.add(orderStageBean);
                }
                if(i==1){
                    OrderStageBean orderStageBean=new OrderStageBean();
                    orderStageBean.setTitle(nodeListBean.nodeName+":"+nodeListBean.nodeValue+"("+nodeListBean.statusText+")");
                    OrderStageBean.StageBean stageBean=new OrderStageBean.StageBean();
                    switch (ROLE_TYPE) {
                        case 1:
                            // Role 1, full payment by payType 22: the second stage holds only the
                            // platform fee. Otherwise it lists the livestock balance (payMethod 1
                            // only), the quarantine fee with a "+" prefix when isQuarantine is 1,
                            // and always the balance received. Example: payMethod 1, isQuarantine
                            // 0 gives two rows, balance then received amount.
                            if(orderData.payMethod==0&&orderData.payType==22){
                                stageBean.setTitle("平台服务费");
                                stageBean.setData("¥"+orderData.platformFee);
                                dataList.add(stageBean);

                            }else{
                                if(orderData.payMethod==1){
                                    OrderStageBean.StageBean livestockBalanceBean=new OrderStageBean.StageBean();
                                    livestockBalanceBean.setTitle("活畜尾款");
                                    livestockBalanceBean.setData("¥"+orderData.livestockBalanceFee);
                                    dataList.add(livestockBalanceBean);
                                }
                                if (orderData.isQuarantine==1) {
                                    stageBean.setTitle("检疫费用");
                                    stageBean.setData("+¥"+orderData.quarantineFee);
                                    dataList.add(stageBean);
                                }
                                OrderStageBean.StageBean payBalanceBean=new OrderStageBean.StageBean();
                                payBalanceBean.setTitle("尾款实收金额");
                                payBalanceBean.setData("¥"+orderData.payBalanceAmount);
                                dataList.add(payBalanceBean);
                            }
                            break;
                        case 2:
                            // Same layout for role 2, except the payType 22 full-payment case
                            // shows the guarantee fee and the last row uses the "paid amount"
                            // label.
                            if(orderData.payMethod==0&&orderData.payType==22){
                                stageBean.setTitle("额度服务费");
                                stageBean.setData("¥"+orderData.guaranteeFee);
                                dataList.add(stageBean);
                            }else{
                                if(orderData.payMethod==1){
                                    OrderStageBean.StageBean livestockBalanceBean=new OrderStageBean.StageBean();
                                    livestockBalanceBean.setTitle("活畜尾款");
                                    livestockBalanceBean.setData("¥"+orderData.livestockBalanceFee);
                                    dataList.add(livestockBalanceBean);
                                }
                                if (orderData.isQuarantine==1) {
                                    stageBean.setTitle("检疫费用");
                                    stageBean.setData("+¥"+orderData.quarantineFee);
                                    dataList.add(stageBean);
                                }
                                OrderStageBean.StageBean payBalanceBean=new OrderStageBean.StageBean();
                                payBalanceBean.setTitle("实付金额");
                                payBalanceBean.setData("¥"+orderData.payBalanceAmount);
                                dataList.add(payBalanceBean);
                            }
                            break;
                    }
                    // At index 1 the stage is added for every role; for roles other than 1 and 2
                    // its row list stays empty.
                    orderStageBean.setDataList(dataList);
                    list.add(orderStageBean);
                }

                // Unlike index 1, the third stage is added only inside the role cases: role 1
                // shows platformFee, role 2 shows guaranteeFee, and other roles get no third stage
                // at all.
                if(i==2){
                    OrderStageBean orderStageBean=new OrderStageBean();
                    orderStageBean.setTitle(nodeListBean.nodeName+":"+nodeListBean.nodeValue+"("+nodeListBean.statusText+")");
                    OrderStageBean.StageBean stageBean=new OrderStageBean.StageBean();
                    switch (ROLE_TYPE) {
                        case 1:
                            stageBean.setTitle("平台服务费");
                            stageBean.setData("¥"+orderData.platformFee);
                            dataList.add(stageBean);
                            orderStageBean.setDataList(dataList);
                            list.add(orderStageBean);
                            break;
                        case 2:
                            stageBean.setTitle("额度服务费");
                            stageBean.setData("¥"+orderData.guaranteeFee);
                            dataList.add(stageBean);

                            orderStageBean.setDataList(dataList);
                            list.add(orderStageBean);
                            break;
                    }

                }
            }

            switch (orderData.payType) {
                case 16:
                    vPayTypeLayout.setVisibility(View.VISIBLE);
                    vPayTypeOrder.setText("快捷支付");

                    break;
                case 22:
                    vPayTypeLayout.setVisibility(View.VISIBLE);
                    vPayTypeOrder.setText("额度支付");

                    break;
            }

            // Stages are handed over only when nodeList has entries; with a null or empty nodeList
            // the stage list keeps whatever visibility the layout gives it.
            orderstageAdapter.setNewData(list);
        }

        // Every optional record row, plus the contract link, is hidden first and reshown below
        // only when its field is non-empty, so rows from earlier data never stay visible after a
        // re-render.
        vPayTimeLayout.setVisibility(View.GONE);
        vPayTypeLayout.setVisibility(View.GONE);
        vPayDepositTimeLayout.setVisibility(View.GONE);
        vPayDepositTypeLayout.setVisibility(View.GONE);
        vEndPayTimeLayout.setVisibility(View.GONE);
        vPayBalanceTypeLayout.setVisibility(View.GONE);
        vPayGuaranteeFeeTimeLayout.setVisibility(View.GONE);
        vPayGuaranteeFeeTypeLayout.setVisibility(View.GONE);
        vFinishTimeLayout.setVisibility(View.GONE);
        vRecordNoLayout.setVisibility(View.GONE);
        vCancelTimeLayout.setVisibility(View.GONE);
        vPayPlatformFeeTimeLayout.setVisibility(View.GONE);
        vPayPlatformFeeTypeLayout.setVisibility(View.GONE);
        vSeeContract.setVisibility(View.GONE);


        // TextUtils.isEmpty treats both null and "" as absent, so a missing time keeps its row
        // hidden.
        if (!TextUtils.isEmpty(orderData.payTime)) {
            vPayTimeLayout.setVisibility(View.VISIBLE);
            vPayTime.setText(orderData.payTime);
        }

        // payType 16 is labelled quick payment and 22 credit-line payment; other values leave the
        // payment-type row hidden. Only 22 can show the contract link, and only for status above
        // 25: 26 or 30 show it, 25 does not.
        switch (orderData.payType) {
            case 16:
                vPayTypeLayout.setVisibility(View.VISIBLE);
                vPayTypeOrder.setText("快捷支付");

                break;
            case 22:
                vPayTypeLayout.setVisibility(View.VISIBLE);
                vPayTypeOrder.setText("额度支付");
                if(orderData.status>25){
                    vSeeContract.setVisibility(View.VISIBLE);
                }else{
                    vSeeContract.setVisibility(View.GONE);
                }

                break;
        }
        if (!TextUtils.isEmpty(orderData.payDepositTime)) {
            vPayDepositTimeLayout.setVisibility(View.VISIBLE);
            vPayDepositTime.setText(orderData.payDepositTime);
        }

        if (!TextUtils.isEmpty(orderData.depositPayTypeText)) {
            vPayDepositTypeLayout.setVisibility(View.VISIBLE);
            vPayDepositType.setText(orderData.depositPayTypeText);
        }
        if (!TextUtils.isEmpty(orderData.payBalanceTime)) {
            vEndPayTimeLayout.setVisibility(View.VISIBLE);
            vEndPayTime.setText(orderData.payBalanceTime);
        }

        if (!TextUtils.isEmpty(orderData.balancePayTypeText)) {
            vPayBalanceTypeLayout.setVisibility(View.VISIBLE);
            vPayBalanceType.setText(orderData.balancePayTypeText);
        }
        // Fee record rows depend on the viewer: role 1 sees when and how the platform fee was
        // paid, role 2 the guarantee fee; each row appears only when its text is non-empty.
        switch (ROLE_TYPE) {
            case 1:
                if (!TextUtils.isEmpty(orderData.platformFeePayTime)) {
                    vPayPlatformFeeTimeLayout.setVisibility(View.VISIBLE);
                    vPayPlatformFeeTime.setText(orderData.platformFeePayTime);
                }

                if (!TextUtils.isEmpty(orderData.platformFeePayTypeText)) {
                    vPayPlatformFeeTypeLayout.setVisibility(View.VISIBLE);
                    vPayPlatformFeeType.setText(orderData.platformFeePayTypeText);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(orderData.guaranteeFeePayTime)) {
                    vPayGuaranteeFeeTimeLayout.setVisibility(View.VISIBLE);
                    vPayGuaranteeFeeTime.setText(orderData.guaranteeFeePayTime);
                }

                if (!TextUtils.isEmpty(orderData.guaranteeFeePayTypeText)) {
                    vPayGuaranteeFeeTypeLayout.setVisibility(View.VISIBLE);
                    vPayGuaranteeFeeType.setText(orderData.guaranteeFeePayTypeText);
                }
                break;
        }

        if (!TextUtils.isEmpty(orderData.finishTime)) {
            vFinishTimeLayout.setVisibility(View.VISIBLE);
            vFinishTime.setText(orderData.finishTime);
        }
        if (!TextUtils.isEmpty(orderData.transactionNo)) {
            vRecordNoLayout.setVisibility(View.VISIBLE);
            vRecordNo.setText(orderData.transactionNo);
        }
        if (!TextUtils.isEmpty(orderData.cancelTime)) {
            vCancelTimeLayout.setVisibility(View.VISIBLE);
            vCancelTime.setText(orderData.cancelTime);
        }
        /**
         *
         * statusTable 1待付款 2进行中 3已完成 4已取消
         */

        String pageTitle = "";
        // statusTable values 1 to 4 map to the page title; any other value leaves the title empty.
        switch (orderData.statusTable) {
            case 1:
                pageTitle = "待付款";
                break;
            case 2:
                pageTitle = "进行中";
                break;
            case 3:
                pageTitle = "已完成";
                break;
            case 4:
                pageTitle = "已取消";
                break;
        }
        // With priceType 1 the headline shows the first goods item's range as "¥start~end";
        // otherwise it shows livestockTotalAmount, with an empty value treated as "0". Each string
        // goes through Float.parseFloat before DoubleUtils.getDataW, so a non-numeric value throws
        // NumberFormatException and stops the render.
        vTotalMoney.setText("¥".concat(orderData.goodsList.get(0).priceType==1?DoubleUtils.getDataW(Float.parseFloat(orderData.goodsList.get(0).startPrice)).concat("~").concat(DoubleUtils.getDataW(Float.parseFloat(orderData.goodsList.get(0).endPrice))):DoubleUtils.getDataW(Float.parseFloat(TextUtils.isEmpty(orderData.livestockTotalAmount) ? "0" : orderData.livestockTotalAmount))));
        vTitle.setText(pageTitle);
        if (TextUtils.isEmpty(orderData.finishTime)) {
            vFinishTime.setText("后端咩有返回成交时间");
        }
        // Hidden here and shown again only by the status branches below; its label and click
        // handler are chosen at the end of this method.
        vOrderDelete.setVisibility(View.GONE);

        vOrderComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false as the third argument makes the dialog's confirm button submit the
                // complaint.
                showClosedDialog("投诉内容", "说明你想要反馈的内容", false);

            }
        });

        // Vouchers already on the server are shown without the remove link, unlike images uploaded
        // through onActivityResult. An existing adapter is reused and cleared before the new list
        // is set.
        if (orderData.voucherList!=null&&orderData.voucherList.size() > 0) {
            vNoUpLoadInspect.setVisibility(View.GONE);
            vReturnInspection.setVisibility(View.GONE);
            vUpLoadInspect.setVisibility(View.VISIBLE);

            if (reportAdapter == null) {
                reportAdapter = new MallFiveImageAdapter(this);
            }
            reportAdapter.clearView();
            reportAdapter.setData(orderData.voucherList);
            vReport.setAdapter(reportAdapter);
        }

        // Converts the server's vehicle beans into OrderCar rows for display, and keeps the beans
        // in carList so requestOrderPerfect can resubmit them unchanged.
        if (orderData.vehicleList!=null&&orderData.vehicleList.size() > 0) {
            carList = orderData.vehicleList;
            if (carList == null || carList.isEmpty()) {
                return;
            }
            ArrayList<OrderDetailObj.OrderCar> orderCarList = new ArrayList<>();
            for (CarItemBean itemBean : carList) {
                OrderDetailObj.OrderCar orderCar = new OrderDetailObj.OrderCar();
                orderCar.carNo = itemBean.carNo;
                orderCar.loadingTime = itemBean.loadingTime;
                orderCar.expectReachTime = itemBean.expectReachTime;
                try {
                    // voucher becomes one JSON string holding the four certificate fields plus
                    // images and videos, each of which is itself a Gson string of entries with
                    // only url set, for example images holding a JSON array of url objects.
                    JSONObject carVoucherJson = new JSONObject();
                    carVoucherJson.put("driverLicense", itemBean.getDriverLicense());
                    carVoucherJson.put("identityCarLicense", itemBean.getIdCardFront());
                    carVoucherJson.put("identityLicense", itemBean.getIdCardBack());
                    carVoucherJson.put("vehicleLicense", itemBean.getVehicleLicense());
                    ArrayList<PicturesOrVideoObj> pictures = new ArrayList<>();
                    ArrayList<PicturesOrVideoObj> videos = new ArrayList<>();
                    for (int i = 0; i < itemBean.imageVouchers.size(); i++) {
                        PicturesOrVideoObj picturesOrVideoObj = new PicturesOrVideoObj();
                        picturesOrVideoObj.url = itemBean.imageVouchers.get(i);
                        pictures.add(picturesOrVideoObj);
                    }
                    for (int i = 0; i < itemBean.videoVouchers.size(); i++) {
                        PicturesOrVideoObj picturesOrVideoObj = new PicturesOrVideoObj();
                        picturesOrVideoObj.url = itemBean.videoVouchers.get(i);
                        videos.add(picturesOrVideoObj);
                    }
                    String pictures2String = GsonUtil.GsonToString(pictures);
                    String videos2String = GsonUtil.GsonToString(videos);
                    carVoucherJson.put("images", pictures2String);
                    carVoucherJson.put("videos", videos2String);
                    orderCar.voucher = carVoucherJson.toString();
                } catch (Exception e) {
                    ToastUtils.showToast("数据异常，请刷新后重试");
                }
                // Each car row takes its orderId from the order being rendered.
                orderCar.orderId = orderData.orderId;
                orderCarList.add(orderCar);
            }
            // Shows the vehicle block without the remove link, matching the read-only treatment of
            // server vouchers.
            vNoUpLoadCars.setVisibility(View.GONE);
            vUpLoadCars.setVisibility(View.VISIBLE);
            vReturnCars.setVisibility(View.GONE);

            carAdapter = new SimpleCarAdapter(this);
            carAdapter.setDatas(orderCarList, true);
            vRvCar.setAdapter(carAdapter);
        }
        switch (ROLE_TYPE) {
            case 1:
                // The same placeholder covers loading, a null source and a load error.
                RequestOptions fatherOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user) //图片加载出来前，显示的图片
                        .fallback(R.mipmap.icon_mall_add_user)
                        .error(R.mipmap.icon_mall_add_user);
                // The stored avatar value is turned into a remote URL by FileOperationService
                // before Glide loads it.
                Glide.with(this).load(FileOperationService.getInstannce().getFileRemotePath(orderData.buyAvatar)).apply(fatherOptions).into(vAvatar);
                vUserName.setText(orderData.buyName);
                if (orderData.goodsList.size() > 0) {
                    // appType 5 renders every goods item in a list; other types render only the
                    // first item in the single-item block. appType 4 blanks the goods name and
                    // shows the store tag.
                    if(orderData.appType==5){
                        //代表多个商品渲染
                        vDirects.setVisibility(View.VISIBLE);
                        vDirect.setVisibility(View.GONE);
                        vGoodsRc.setLayoutManager(new LinearLayoutManager(this));
                        SuperMarketGoodsAdapter goodsAdapter=new SuperMarketGoodsAdapter();
                        vGoodsRc.setAdapter(goodsAdapter);
                        goodsAdapter.setNewData(orderData.goodsList);
                    }else{
                        vDirects.setVisibility(View.GONE);
                        vDirect.setVisibility(View.VISIBLE);
                        RequestOptions mRequestOptions = new RequestOptions()
                                .placeholder(R.mipmap.icon_bg_img);
                        Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(orderData.goodsList.get(0).goodsImage)).apply(mRequestOptions).into(vGoodsImg);
                        vGoodsName.setText(orderData.appType==4?"":orderData.goodsList.get(0).goodsName);
                        // priceType 1 shows the "¥start~end" range, otherwise the unit price; each
                        // string is parsed as a float first, as in the headline amount.
                        vGoodsSingLePrice.setText(orderData.goodsList.get(0).priceType==1?"¥".concat(DoubleUtils.getDataW(Float.parseFloat(orderData.goodsList.get(0).startPrice)).concat("~").concat(DoubleUtils.getDataW(Float.parseFloat(orderData.goodsList.get(0).endPrice)))):"¥".concat(DoubleUtils.getDataW(Float.parseFloat(orderData.goodsList.get(0).price))));
                        vUnit1.setText("/".concat(orderData.goodsList.get(0).unitName));
                        vUnit.setText(orderData.goodsList.get(0).unitName);
                        vNum.setText(String.valueOf(orderData.goodsList.get(0).num));
                    }

                }
                vStoreTag.setVisibility(orderData.appType==4?View.VISIBLE:View.GONE);
                vCallTall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CommonDialogOperation(v.getContext()).showCallDialog(orderData.buyPhone);
                    }
                });
                // Role 1 actions by status: 15 set price or cancel, 16 set price, 20 cancel, 22
                // and 25 sign, 23 complete order information, 30 ship, 50 and 70 delete. Other
                // statuses show no action button here.
                switch (orderData.status) {
                    case 15:
                        vOrderDelete.setVisibility(View.VISIBLE);
                        // Both branches show the same button. Full payment (payMethod 0) opens
                        // showSetPriceDialog and other methods open showSetPricesDialog. The
                        // callback is registered again on each click, so the latest one, holding
                        // this render's orderData, handles the entered amounts.
                        if (orderData.payMethod == 0) {
                            vSetPrice.setVisibility(View.VISIBLE);//设置价格
                            vSetPrice.setText("设置价格");
                            vSetPrice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (orderDataDialog == null) {
                                        orderDataDialog = new OrderDataDialog(mContext);
                                    }
                                    orderDataDialog.showSetPriceDialog().show();
                                    orderDataDialog.setOrderDialogCallBack(new OrderDataDialog.OrderDialogCallBack() {
                                        @Override
                                        public void callBackSetPrice(String etTotalMoney, String etDepositMoney, String etBalanceMoney) {
                                            requestSetPrice(etTotalMoney, etDepositMoney, etBalanceMoney, orderData);
                                        }
                                    });
                                }
                            });
                        } else {
                            vSetPrice.setVisibility(View.VISIBLE);//设置价格
                            vSetPrice.setText("设置价格");
                            vSetPrice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (orderDataDialog == null) {
                                        orderDataDialog = new OrderDataDialog(mContext);
                                    }
                                    orderDataDialog.showSetPricesDialog().show();
                                    orderDataDialog.setOrderDialogCallBack(new OrderDataDialog.OrderDialogCallBack() {
                                        @Override
                                        public void callBackSetPrice(String etTotalMoney, String etDepositMoney, String etBalanceMoney) {
                                            requestSetPrice(etTotalMoney, etDepositMoney, etBalanceMoney, orderData);
                                        }
                                    });
                                }
                            });
                        }
                        break;
                    case 16:
                        vSetPrice.setVisibility(View.VISIBLE);//设置价格
                        vSetPrice.setText("设置价格");
                        vSetPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (orderDataDialog == null) {
                                    orderDataDialog = new OrderDataDialog(mContext);
                                }
                                orderDataDialog.showSetPriceDialog().show();
                                orderDataDialog.setOrderDialogCallBack(new OrderDataDialog.OrderDialogCallBack() {
                                    @Override
                                    public void callBackSetPrice(String etTotalMoney, String etDepositMoney, String etBalanceMoney) {
                                        requestSetPrice(etTotalMoney, etDepositMoney, etBalanceMoney, orderData);
                                    }
                                });
                            }
                        });
                        break;
                    case 20:
                        vOrderDelete.setVisibility(View.VISIBLE);
                        break;
                    case 22:
                        // Signing fetches a jump URL for externalOrderId and hands it to the
                        // payment router; statuses 22 and 25 share this handler.
                        vSetPrice.setVisibility(View.VISIBLE);
                        vSetPrice.setText("去签署");
                        vSetPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestGoSignContract(orderData.externalOrderId);
                            }
                        });
                        break;
                    // Status 23 asks the seller to complete the order: a quarantine upload entry
                    // when isQuarantine is 1, a vehicle entry when the seller delivers
                    // (deliveryMethod 2), and the button submits through requestOrderPerfect,
                    // which checks both uploads first.
                    case 23:
                        vSetPrice.setVisibility(View.VISIBLE);
                        vSetPrice.setText("设置尾款");
                        if (orderData.isQuarantine == 1) {
                            vNoUpLoadInspect.setVisibility(View.VISIBLE);
                            vNoUpLoadInspect.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // FillOrderActivity opens in edit mode with the quantity,
                                    // livestock total and quarantine flag; its result is handled
                                    // under REQUEST_CODE_QUARANTINE.
                                    Intent intent = new Intent(v.getContext(), FillOrderActivity.class);
                                    intent.putExtra("isEdit", true);
                                    // This reads from the order being rendered. Its goodsList
                                    // must contain an item.
                                    intent.putExtra("num", orderData.goodsList.get(0).num);
                                    intent.putExtra("amount", orderData.livestockTotalAmount);
                                    intent.putExtra("buyType", 1);
                                    intent.putExtra("inspection", orderData.isQuarantine);
                                    startActivityForResult(intent, REQUEST_CODE_QUARANTINE);
                                }
                            });
                        }
                        if (orderData.deliveryMethod == 2) {

                            vNoUpLoadCars.setVisibility(View.VISIBLE);
                            vNoUpLoadCars.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // CarAddActivity returns the chosen vehicles as a serializable
                                    // list under KEY_BUNDLE_SELECTED_RESULT_DATA.
                                    Intent intent = new Intent(v.getContext(), CarAddActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE_CARS_LICENSE);
                                }
                            });
                        }

                        vSetPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestOrderPerfect(orderData);
                            }
                        });
                        break;
                    case 25:

                        vSetPrice.setVisibility(View.VISIBLE);
                        vSetPrice.setText("去签署");
                        vSetPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestGoSignContract(orderData.externalOrderId);
                            }
                        });
                        break;
                    case 30:
                        //卖家这里要判断
                        if (orderData.payType == 16
                                || orderData.platformFee == null
                                || (new BigDecimal(orderData.platformFee).compareTo(BigDecimal.ZERO) == 0)) {
                            vSetPrice.setVisibility(View.VISIBLE);
                            vSetPrice.setText("去发货");
                            vSetPrice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new CommonDialogOperation(v.getContext()).showRemindDialog("是否确认发货？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                                        @Override
                                        public void onRightEvent() {
                                            // Ships using the orderItemId from the launch Intent,
                                            // after the user confirms in the remind dialog.
                                            goShip(mIntentOrderData.orderItemId);
                                        }

                                        @Override
                                        public void onLeftEvent() {

                                        }
                                    });
                                }
                            });
                        } else {
                            vSetPrice.setVisibility(View.VISIBLE);
                            vSetPrice.setText("支付并发货");
                            vSetPrice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestOrderServicePay("3", orderData.platformFee, orderData);
                                }
                            });
                        }


                        break;
                    case 50:
                        vOrderDelete.setVisibility(View.VISIBLE);
                        break;
                    case 70:
                        vOrderDelete.setVisibility(View.VISIBLE);
                        break;
                }

                break;


            case 2:
                RequestOptions childOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user) //图片加载出来前，显示的图片
                        .fallback(R.mipmap.icon_mall_add_user)
                        .error(R.mipmap.icon_mall_add_user);
                // Role 2 mirrors role 1's counterpart block but shows the seller's avatar, name
                // and phone.
                Glide.with(this).load(FileOperationService.getInstannce().getFileRemotePath(orderData.sellerAvatar)).apply(childOptions).into(vAvatar);
                vUserName.setText(orderData.sellerName);
                if (orderData.goodsList.size() > 0) {
                    if(orderData.appType==5){
                        //代表多个商品渲染
                        vDirects.setVisibility(View.VISIBLE);
                        vDirect.setVisibility(View.GONE);
                        vGoodsRc.setLayoutManager(new LinearLayoutManager(this));
                        SuperMarketGoodsAdapter goodsAdapter=new SuperMarketGoodsAdapter();
                        vGoodsRc.setAdapter(goodsAdapter);
                        goodsAdapter.setNewData(orderData.goodsList);
                    }else{
                        vDirects.setVisibility(View.GONE);
                        vDirect.setVisibility(View.VISIBLE);
                        RequestOptions mRequestOptions = new RequestOptions()
                                .placeholder(R.mipmap.icon_bg_img);
                        Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(orderData.goodsList.get(0).goodsImage)).apply(mRequestOptions).into(vGoodsImg);
                        vGoodsName.setText(orderData.appType==4?"":orderData.goodsList.get(0).goodsName);
                        vGoodsSingLePrice.setText(orderData.goodsList.get(0).priceType==1?"¥".concat(DoubleUtils.getDataW(Float.parseFloat(orderData.goodsList.get(0).startPrice)).concat("~").concat(DoubleUtils.getDataW(Float.parseFloat(orderData.goodsList.get(0).endPrice)))):"¥".concat(DoubleUtils.getDataW(Float.parseFloat(orderData.goodsList.get(0).price))));
                        vUnit1.setText("/".concat(orderData.goodsList.get(0).unitName));
                        vUnit.setText(orderData.goodsList.get(0).unitName);
                        vNum.setText(String.valueOf(orderData.goodsList.get(0).num));
                    }
                }

                vStoreTag.setVisibility(orderData.appType==4?View.VISIBLE:View.GONE);
                vCallTall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CommonDialogOperation(v.getContext()).showCallDialog(orderData.sellerPhone);
                    }
                });
                // With seller delivery (2) the receiver's address is shown; the second argument is
                // true only for status 15 or 20. An address picked from the view comes back
                // through onActivityResult and is saved by updateAddress.
                int deliveryMethod = orderData.deliveryMethod;//提货方式 1.自提 2.代发
                if (orderData.deliveryMethod == 2) {
                    ShippingAddressInfoObj addressInfoObj = new ShippingAddressInfoObj();
                    addressInfoObj.realName = orderData.receiver;
                    addressInfoObj.phone = orderData.phone;
                    addressInfoObj.address = orderData.address;
                    vAddress.setShippingAddressInfoObjs(addressInfoObj, orderData.status == 15 || orderData.status == 20);
                    vAddress.setVisibility(View.VISIBLE);
                }
                // Role 2 actions by status: 15 cancel, 20 pay or cancel and show the livestock
                // total, 24 and 29 pay the balance, 26 pay the guarantee fee, 40 confirm receipt,
                // 50 and 70 delete.
                switch (orderData.status) {
                    case 15:
                        vOrderDelete.setVisibility(View.VISIBLE);
                        break;
                    case 20:
                        vOrderDelete.setVisibility(View.VISIBLE);
                        vSetPrice.setVisibility(View.VISIBLE);
                        vSetPrice.setText("去付款");
                        vSetPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // requestOrderPay picks its endpoint from payMethod, not from the
                                // status, so statuses 20, 24 and 29 share one handler.
                                requestOrderPay(orderData);
                            }
                        });
                        vLiveTotalMoneyLayout.setVisibility(View.VISIBLE);
                        vLiveTotalMoney.setText("¥" + orderData.livestockTotalAmount);
                        break;
                    case 24:
                        vSetPrice.setVisibility(View.VISIBLE);
                        vSetPrice.setText("支付尾款");
                        vSetPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestOrderPay(orderData);
                            }
                        });
                        break;
                    case 26:
                        vSetPrice.setVisibility(View.VISIBLE);
                        vSetPrice.setText("支付额度服务费");
                        vSetPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // payAmountType "4" marks the guarantee fee; the seller's platform
                                // fee uses "3".
                                requestOrderServicePay("4", orderData.guaranteeFee, orderData);
                            }
                        });
                        break;
                    case 29:
                        vSetPrice.setVisibility(View.VISIBLE);
                        vSetPrice.setText("支付尾款");
                        vSetPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestOrderPay(orderData);
                            }
                        });
                        break;
                    case 40:
                        vSetPrice.setVisibility(View.VISIBLE);
                        vSetPrice.setText("确认收货");
                        vSetPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new CommonDialogOperation(v.getContext()).showRemindDialog("已收到且与订单数量、品种一致？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                                    @Override
                                    public void onRightEvent() {
                                        // Confirming receipt sends orderItemId and closes the page
                                        // on success.
                                        buyerReceive(orderData.orderItemId);
                                    }

                                    @Override
                                    public void onLeftEvent() {

                                    }
                                });
                            }
                        });
                        break;
                    case 50:
                        vOrderDelete.setVisibility(View.VISIBLE);
                        break;
                    case 70:
                        vOrderDelete.setVisibility(View.VISIBLE);
                        break;
                }
                break;

        }
        // vOrderDelete serves as delete or cancel: status 50 or 70 posts orderId to the delete
        // endpoint, every other status posts orderItemId to the cancel endpoint. The handler is
        // set for every status, but the view is clickable only where a branch above made it
        // visible.
        if (orderData.status == 50 || orderData.status == 70) {
            vMiddleBtn.setText("删除订单");
            vOrderDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonDialogOperation(v.getContext()).showRemindDialog("确定删除订单吗？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onRightEvent() {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("orderId", orderData.orderId);
                                requestOrderUpdate(json, "xmbapp-service/order/delete");
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }

                        @Override
                        public void onLeftEvent() {

                        }
                    });
                }
            });
        } else {
            vMiddleBtn.setText("取消订单");
            vOrderDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonDialogOperation(v.getContext()).showRemindDialog("确定取消订单吗？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onRightEvent() {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("orderItemId", orderData.orderItemId);
                                // requestOrderUpdate picks its success toast by comparing this
                                // URL, so the string must match the one it checks.
                                requestOrderUpdate(jsonObject, "xmbapp-service/order/cancel");
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }

                        @Override
                        public void onLeftEvent() {

                        }
                    });
                }
            });
        }
    }

    @Override
    protected void initViews() {
        vTitle = (TextView) findViewById(R.id.tv_headTitle);
        vBackBt = (RelativeLayout) findViewById(R.id.rl_return);
        vAvatar = (ShapeableImageView) findViewById(R.id.img_person);
        vUserName = (TextView) findViewById(R.id.tv_personName);
        vInToUser = (ImageView) findViewById(R.id.img_go);
        vStoreTag = (TextView) findViewById(R.id.storeTag);

        vAddress = (ShippingAddressView) findViewById(R.id.sav_shippingAddress);

        vGoodsImg = (ShapeableImageView) findViewById(R.id.img_order);
        vGoodsName = (TextView) findViewById(R.id.tv_title);
        vGoodsSingLePrice = (TextView) findViewById(R.id.tv_singlePrice);
        vUnit1 = (TextView) findViewById(R.id.tv_unit1);
        vUnit = (TextView) findViewById(R.id.tv_unit);
        vNum = (TextView) findViewById(R.id.tv_num);
        vTotalMoney = (TextView) findViewById(R.id.tv_liveTotalMoney);
        vPayType = (TextView) findViewById(R.id.tv_payType);
        vPickType = (TextView) findViewById(R.id.tv_pickType);
        vInspectionType = (TextView) findViewById(R.id.tv_inspectionType);
        vSetPrice = (TextView) findViewById(R.id.tv_setPrice);
        vBottomView = (LinearLayout) findViewById(R.id.ll_bottomView);
        vUpPrice = (TextView) findViewById(R.id.tv_changedOrderPrice);
        vShippBt = (TextView) findViewById(R.id.tv_launcher);

        vNoUpLoadCars = (LinearLayout) findViewById(R.id.ll_noUpLoadCars);
        vUpLoadCars = (LinearLayout) findViewById(R.id.ll_UpLoadCars);
        vNoUpLoadInspect = (LinearLayout) findViewById(R.id.ll_noUpLoadInspect);
        vUpLoadInspect = (LinearLayout) findViewById(R.id.ll_UpLoadInspect);

        vReturnCars = findViewById(R.id.tv_returnCars);
        vRvCar = findViewById(R.id.rv_car);
        vRvCar.setLayoutManager(new LinearLayoutManager(this));
        vReturnInspection = findViewById(R.id.tv_returnInspection);
        vReport = findViewById(R.id.rv_report);
        vReport.setLayoutManager(new GridLayoutManager(this, 5));

        vCallTall = (LinearLayout) findViewById(R.id.ll_contact);
        vOrderDelete = (LinearLayout) findViewById(R.id.ll_orderDelete);
        vOrderComplaint = (LinearLayout) findViewById(R.id.ll_orderComplaint);

        vOrderNo = (TextView) findViewById(R.id.tv_orderNo);
        vCreateTime = (TextView) findViewById(R.id.tv_createtime);
        vFinishTime = (TextView) findViewById(R.id.tv_FinishTime);
        vMiddleBtn = (TextView) findViewById(R.id.tv_middleBtn);

        vLiveTotalMoneyLayout = (LinearLayout) findViewById(R.id.ll_directAllType_liveTotalMoney);
        vLiveTotalMoney = (TextView) findViewById(R.id.tv_directAllType_liveTotalMoney);

        vPayTimeLayout = (LinearLayout) findViewById(R.id.tv_PayTimeLayout);
        vPayTime = (TextView) findViewById(R.id.tv_PayTime);
        vPayTypeLayout = (LinearLayout) findViewById(R.id.tv_PayTypeLayout);
        vPayTypeOrder = (TextView) findViewById(R.id.tv_PayType_order);

        vPayDepositTimeLayout = (LinearLayout) findViewById(R.id.tv_PayDepositTimeLayout);
        vPayDepositTime = (TextView) findViewById(R.id.tv_PayDepositTime);
        vPayDepositTypeLayout = (LinearLayout) findViewById(R.id.tv_PayDepositTypeLayout);
        vPayDepositType = (TextView) findViewById(R.id.tv_PayDepositType);

        vEndPayTimeLayout = (LinearLayout) findViewById(R.id.tv_endPayTimeLayout);
        vEndPayTime = (TextView) findViewById(R.id.tv_endPayTime);
        vPayBalanceTypeLayout = (LinearLayout) findViewById(R.id.tv_payBalanceTimeLayout);
        vPayBalanceType = (TextView) findViewById(R.id.tv_payBalanceTime);

        vPayGuaranteeFeeTimeLayout = (LinearLayout) findViewById(R.id.tv_PayGuaranteeFeeTimeLayout);
        vPayGuaranteeFeeTime = (TextView) findViewById(R.id.tv_PayGuaranteeFeeTime);
        vPayGuaranteeFeeTypeLayout = findViewById(R.id.tv_PayGuaranteeFeeTypeLayout);
        vPayGuaranteeFeeType = (TextView) findViewById(R.id.tv_PayGuaranteeFeeType);

        vFinishTimeLayout = (LinearLayout) findViewById(R.id.ll_FinishTime);
        vRecordNoLayout = (LinearLayout) findViewById(R.id.ll_recordNo);
        vRecordNo = (TextView) findViewById(R.id.tv_recordNo);

        vCancelTimeLayout = (LinearLayout) findViewById(R.id.ll_brokerPayTime);
        vCancelTime = (TextView) findViewById(R.id.tv_brokePayTime);
        vPayPlatformFeeTimeLayout = (LinearLayout) findViewById(R.id.tv_PayPlatformFeeTimeLayout);
        vPayPlatformFeeTime = (TextView) findViewById(R.id.tv_PayPlatformFeeTime);

        vPayPlatformFeeTypeLayout = (LinearLayout) findViewById(R.id.tv_PayPlatformFeeTypeLayout);
        vPayPlatformFeeType = (TextView) findViewById(R.id.tv_PayPlatformFeeType);
        vOrderStageRc = (RecyclerView) findViewById(R.id.vOrderStageRc);
        vGoodsRc = (RecyclerView) findViewById(R.id.goods_rc);
        vDirects = (LinearLayout) findViewById(R.id.ll_directs);
        vDirect = (LinearLayout) findViewById(R.id.ll_direct);
        vSeeContract = (TextView) findViewById(R.id.tv_SeeContract);
    }


    /**
     * Hides the bottom controls before a fetch, so only the buttons initViewDate shows for the
     * fetched order become visible.
     */
    private void initBtView() {
        vSetPrice.setVisibility(View.GONE);//设置价格
        vBottomView.setVisibility(View.GONE);
        vUpPrice.setVisibility(View.GONE);
        vShippBt.setVisibility(View.GONE);
    }

    /**
     * 根据 orderItemId获取详情
     *
     * @param orderItemId
     */
    private void requestOrderDetail(String orderItemId) {
        initBtView();
        JSONObject object = new JSONObject();
        try {
            object.put("orderItemId", orderItemId);
            NetUtils.Load().setUrl("xmbapp-service/order/info").setCallBack(response -> {
                if (response.getCode() == 200) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(response.getJson());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // optString returns "" for a missing field, and Gson returns null for empty
                    // input, which takes the close-with-toast branch below.
                    OrderDetailObj orderDetailInfoObj = new Gson().fromJson(json.optString("result"), OrderDetailObj.class);
                    mNetOrderData = orderDetailInfoObj;
                    if (orderDetailInfoObj != null) {
                        initViewDate(orderDetailInfoObj);
                    } else {
                        ToastUtils.showToast("订单加载异常,退出后重试");
                        finishSelf();
                    }
                } else {
                    Toast.makeText(this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * amountType echoes payMethod and totalAmount is always sent. payMethod 1 adds depositAmount
     * and balanceAmount, so a deposit order sends all three amounts while a full-payment order
     * sends only the total. On code 200 the dialog is dismissed, the server message or a default
     * is toasted and the page closes; other codes show nothing.
     */
    private void requestSetPrice(String etTotalMoney, String etDepositMoney, String etBalanceMoney, OrderDetailObj orderData) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderItemId", orderData.orderItemId);
            object.put("amountType", orderData.payMethod);
            object.put("totalAmount", etTotalMoney);
            if (orderData.payMethod == 1) {
                object.put("depositAmount", etDepositMoney);
                object.put("balanceAmount", etBalanceMoney);

            }
            /**
             *
             * 支付方式 0.全款 1.先付定金，再付尾款
             */
            if (orderData.payMethod == 2) {
                object.put("balanceAmount", etBalanceMoney);
            }
            NetUtils.Load().setUrl("xmbapp-service/order/amount/set").setCallBack(response -> {
                if (response.getCode() == 200) {
                    try {
                        JSONObject json = new JSONObject(response.getJson());
                        String message = json.optString("message");
                        if (orderDataDialog != null) {
                            orderDataDialog.dismiss();
                        }
                        ToastUtils.showToast(TextUtils.isEmpty(message) ? "设置成功" : message);
                        finishSelf();

                    } catch (JSONException e) {
                        ToastUtils.showToast(e.getMessage());
                        e.printStackTrace();
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -100) {
            requestOrderDetail(mIntentOrderData.orderItemId);
            return;
        }
        if (intent == null) return;
        switch (requestCode) {
            // The address picker result. The address view applies the selection first, and
            // the new address is then posted to the server.
            case ShippingAddressView.REQUEST_CODE_SHIPPING_ADDRESS_SELECTION:
                // The selection is applied only when the picker returned a result object; the view
                // applies it first and updateAddress then reads it back from the view.
                Parcelable parcelable = intent.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                if (parcelable != null) {
                    vAddress.onActivityResult2(requestCode, resultCode, intent);
                    updateAddress(vAddress.getShippingAddressInfoObj());
                }
                break;
            case REQUEST_CODE_CARS_LICENSE:
                // CarAddActivity beans carry their dates as beginDate and endDate and their
                // certificates as a ready voucher string, which map straight onto OrderCar.
                // carList is replaced so requestOrderPerfect submits these beans; an empty or
                // missing list leaves the current rows.
                carList = (ArrayList<CarItemBean>) intent.getSerializableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                if (carList == null || carList.isEmpty()) {
                    return;
                }
                ArrayList<OrderDetailObj.OrderCar> orderCarList = new ArrayList<>();
                for (CarItemBean itemBean : carList) {
                    OrderDetailObj.OrderCar orderCar = new OrderDetailObj.OrderCar();
                    orderCar.carNo = itemBean.carNo;
                    orderCar.loadingTime = itemBean.beginDate;
                    orderCar.expectReachTime = itemBean.endDate;
                    orderCar.voucher = itemBean.voucher;
                    // Uses the fetched order when there is one, else the launch copy.
                    orderCar.orderId = (mNetOrderData != null ? mNetOrderData : mIntentOrderData).orderId;
                    orderCarList.add(orderCar);
                }
                vNoUpLoadCars.setVisibility(View.GONE);
                vUpLoadCars.setVisibility(View.VISIBLE);
                vReturnCars.setVisibility(View.GONE);
                carAdapter = new SimpleCarAdapter(this);
                carAdapter.setDatas(orderCarList, true);
                vRvCar.setAdapter(carAdapter);
                break;

            case REQUEST_CODE_QUARANTINE:
                intent.getIntExtra("num", 0);
                intent.getStringExtra("total");
                intent.getIntExtra("inspectionType", 0);
                // Only inspectionFee and quarantineImg are used from this result.
                inspectionFee = intent.getStringExtra("inspectionFee");
                String quarantineImg = intent.getStringExtra("quarantineImg");

                List<String> reportList = new ArrayList<>();
                // quarantineImg is a JSON array of objects and each url becomes one image; an
                // empty value leaves the current images. Images added here show the remove link
                // and replace any earlier adapter.
                if (!TextUtils.isEmpty(quarantineImg)) {
                    vNoUpLoadInspect.setVisibility(View.GONE);
                    vUpLoadInspect.setVisibility(View.VISIBLE);
                    vReturnInspection.setVisibility(View.VISIBLE);
                    ArrayList<PicturesOrVideoObj> list = new ArrayList<>();
                    list.addAll(GsonUtils.parseJson2List(quarantineImg, PicturesOrVideoObj.class));
                    for (PicturesOrVideoObj item : list) {
                        reportList.add(item.url);
                    }
                    reportAdapter = new MallFiveImageAdapter(this);
                    reportAdapter.clearView();
                    reportAdapter.setData(reportList);
                    vReport.setAdapter(reportAdapter);
                }
                break;
        }

    }

    /**
     * Bottom sheet with a text field. The confirm button is marked selected only while the text is
     * non-empty, but selection only changes its state; when isVisibility is false the click sends
     * the current text, and the sheet always closes.
     */
    public void showClosedDialog(String title, String hint, boolean isVisibility) {
        Dialog bottomDialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View contentView = View.inflate(mContext, R.layout.dialog_confirm_closedorder, null);
        TextView vRemindTitle = contentView.findViewById(R.id.tv_remindTitle);
        TextView vConfirmRelease = contentView.findViewById(R.id.tv_confirmRelease);
        EditText vDesContent = contentView.findViewById(R.id.et_desContent);

        vRemindTitle.setText(title);
        vDesContent.setHint(hint);
        vDesContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String content = s == null ? "" : s.toString();
                if (content.equals("")) {
                    vConfirmRelease.setSelected(false);
                } else {
                    vConfirmRelease.setSelected(true);
                }
            }
        });
        vConfirmRelease.setOnClickListener((View v) -> {
            if (!isVisibility) {
                requestComplaint(vDesContent.getText().toString());
            }
            bottomDialog.dismiss();
        });
        contentView.findViewById(R.id.img_closed).setOnClickListener((View v) -> {
            bottomDialog.dismiss();
        });
        bottomDialog.setContentView(contentView);
        Window dialogWindow = bottomDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.anim_dialog_radio_list);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // requireNonNull throws if the dialog has no window, unlike the null check just above.
        Objects.requireNonNull(bottomDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * 投诉
     * @param content
     */
    private void requestComplaint(String content) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", (mNetOrderData != null ? mNetOrderData : mIntentOrderData).orderId);
            object.put("content", content);

            NetUtils.Load().setUrl("xmbapp-service/order/orderComplaint").setCallBack(response -> {
                if (response.getCode() == 200) {
                    ToastUtils.showToast("投诉成功");
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新地址信息
     */
    private void updateAddress(ShippingAddressInfoObj addressInfoObj) {
        if (addressInfoObj == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", mNetOrderData.orderId);
            object.put("addressId", addressInfoObj.addressId);
            object.put("address", String.format(Locale.ROOT, "%s%s%s%s",
                    addressInfoObj.province, addressInfoObj.city, addressInfoObj.district, addressInfoObj.detail)
                    .replace("null", ""));
            object.put("receiver", addressInfoObj.realName);
            object.put("receiverMobile", addressInfoObj.phone);

            NetUtils.Load().setUrl("xmbapp-service/order/updateAddress").setCallBack(response -> {
                if (response.getCode() == 200) {
                    try {
                        JSONObject json = new JSONObject(response.getJson());
                        ShippingAddressInfoObj bean = new Gson().fromJson(json.optString("result"), ShippingAddressInfoObj.class);
                        bean.isDefault = 0;
                        vAddress.setShippingAddressInfoObjs(bean, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 去签订合同
     *
     * @param externalOrderId
     */

    private void requestGoSignContract(String externalOrderId) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderCode", externalOrderId);
            object.put("reqChanne", "1");
            NetUtils.Load().setUrl("xmbapp-service/select/jumbUrl").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        try {
                            JSONObject object = new JSONObject(response.getJson());
                            if (object.optString("result" )!= null) {
                                PayRouteUtils.startPayment(SuperMarketOrderDetailActivity.this, "EM_PAY",  object.optString("result"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SuperMarketOrderDetailActivity.this, mContext.getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                    }
                }


            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 完善信息
     *
     * @param orderData
     */
    private void requestOrderPerfect(OrderDetailObj orderData) {
        if (orderData == null) {
            return;
        }
        if (orderData.isQuarantine == 1) {
            if (reportAdapter == null) {
                ToastUtils.showToast("请先上传检疫信息");
                return;
            }
            if (reportAdapter.getData() == null || reportAdapter.getData().size() < 1) {
                ToastUtils.showToast("请先上传检疫信息");
                return;
            }
        }

        if (orderData.deliveryMethod == 2) {
            if (carAdapter == null) {
                ToastUtils.showToast("请先上传车辆信息");
                return;
            }
            if (carAdapter.getData() == null || carAdapter.getData().size() < 1) {
                ToastUtils.showToast("请先上传车辆信息");
                return;
            }
        }

        if (orderData.isQuarantine == 1 || orderData.deliveryMethod == 2) {
            HashMap dataMap = new HashMap();
            dataMap.put("orderItemId", orderData.orderItemId);
            dataMap.put("livestockTotalAmount", orderData.livestockTotalAmount);
            dataMap.put("balanceAmount", orderData.balanceAmount);
            if (orderData.deliveryMethod == 2) {
                // carList can still be null with vehicle rows shown; in that case the method
                // returns without a toast or request.
                if (carList == null) {
                    return;
                }
                List carDatas = new ArrayList();
                for (int i = 0; i < carList.size(); i++) {
                    CarItemBean item = carList.get(i);
                    HashMap carMap = new HashMap();
                    carMap.put("carNo", item.getCarNo());
                    carMap.put("idCardFront", item.getIdCardFront());
                    carMap.put("idCardBack", item.getIdCardBack());
                    carMap.put("driverLicense", item.getDriverLicense());
                    carMap.put("vehicleLicense", item.getVehicleLicense());
                    // A vehicle just added (CarAddActivity) carries its dates as beginDate/endDate and its certificates as voucher
                    carMap.put("loadingTime", item.beginDate == null ? item.getLoadingTime() : item.beginDate);
                    carMap.put("expectReachTime", item.endDate == null ? item.getExpectReachTime() : item.endDate);
                    carMap.put("imageVouchers", item.getImageVouchers());
                    carMap.put("videoVouchers", item.getVideoVouchers());
                    carMap.put("voucher", item.voucher);
                    carDatas.add(carMap);
                }
                dataMap.put("orderCarList", carDatas);
            }
            // The fee comes from the last quarantine result and the images from the adapter, so
            // server vouchers shown at render time are sent again if nothing new was uploaded.
            if (orderData.isQuarantine == 1) {
                dataMap.put("quarantineFee", inspectionFee);
                dataMap.put("vouchers", reportAdapter.getData());

            }
            Gson gson = new Gson();
            String jsonData = gson.toJson(dataMap);
            NetUtils.Load().setUrl("xmbapp-service/order/prefect").setCallBack(response -> {
                if (response.getCode() == 200) {
                    ToastUtils.showToast("完善订单信息成功");
                    finishSelf();
                }
            }).postJson(this, jsonData);

        } else {
            ToastUtils.showToast("不需要完善订单信息，状态流转异常");
        }
    }

    /**
     * 卖家代发出货
     *
     * @param orderItemId
     */
    private void goShip(String orderItemId) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderItemId", orderItemId);

            NetUtils.Load().setUrl("xmbapp-service/order/delivery").setCallBack(response -> {
                if (response.getCode() == 200) {
                    finishSelf();
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends orderId wrapped in a one-element JSON array, unlike the delete in initViewDate, which
     * sends a single value. Reads mNetOrderData, so it needs a fetched order.
     */
    private void requestDeleteOrder() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(mNetOrderData.orderId);
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", jsonArray);

            NetUtils.Load().setUrl("xmbapp-service/order/delete").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        finishSelf();
                    } else {
                        Toast.makeText(SuperMarketOrderDetailActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 买家支付：分三种情况
     *
     * @param orderDetailObj
     */
    private void requestOrderPay(OrderDetailObj orderDetailObj) {

        try {
            String url = "";
            JSONObject object = new JSONObject();
            switch (orderDetailObj.payMethod) {
                //全款
                case 0:
                    object.put("orderId", orderDetailObj.orderId);
                    object.put("reqChannel", "1");
                    object.put("totalAmount", orderDetailObj.livestockBalanceFee);
                    object.put("receivableTotalAmount", orderDetailObj.livestockBalanceFee);
                    url = "xmbapp-service/order/pay";
                    break;
                //先付定金然后再付尾款
                case 1:
                    object.put("orderId", orderDetailObj.orderId);
                    object.put("reqChannel", "1");
                    object.put("amount", orderDetailObj.depositAmount);
                    object.put("receivableTotalAmount", orderDetailObj.price);
                    url = "xmbapp-service/order/deposit/pay";

                    break;
                //尾款支付
                case 2:
                    url = "xmbapp-service/order/balance/pay";
                    object.put("orderId", orderDetailObj.orderId);
                    object.put("reqChannel", "1");
                    object.put("quarantineFee", orderDetailObj.quarantineFee);
                    object.put("platformFee", orderDetailObj.platformFee);
                    object.put("livestockBalanceFee", orderDetailObj.livestockBalanceFee);
                    object.put("balanceAmount", orderDetailObj.balanceAmount);

                    break;
            }

            NetUtils.Load().setUrl(url).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        try {
                            JSONObject object = new JSONObject(response.getJson());
                            String result = object.optString("result");
                            if (result != null) {

                                PayRouteUtils.startPayment(SuperMarketOrderDetailActivity.this, "EM_PAY",result);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SuperMarketOrderDetailActivity.this, getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                    }

                }


            }).postJson(this, object.toString());
        } catch (Exception e) {
            // Any exception while building or sending is reduced to a toast of its message.
            ToastUtils.showToast(e.getMessage());

        }

    }


    /**
     * 服务费支付
     *
     * @param payAmountType
     * @param amount
     * @param orderDetailObj
     */
    private void requestOrderServicePay(String payAmountType, String amount, OrderDetailObj orderDetailObj) {

        try {
            String url = "";
            JSONObject object = new JSONObject();
            object.put("orderId", orderDetailObj.orderId);
            object.put("reqChannel", "1");
            object.put("payAmountType", payAmountType);
            object.put("amount", amount);
            url = "xmbapp-service/order/service/fee";

            NetUtils.Load().setUrl(url).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        try {
                            JSONObject object = new JSONObject(response.getJson());
                            String result = object.optString("result");
                            if (result != null) {

                                PayRouteUtils.startPayment(SuperMarketOrderDetailActivity.this, "EM_PAY",result);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SuperMarketOrderDetailActivity.this, getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                    }

                }


            }).postJson(this, object.toString());
        } catch (Exception e) {
            ToastUtils.showToast(e.getMessage());

        }

    }

    /**
     * 删除·取消订单
     *
     * @param jsonObject
     * @param url
     */

    private void requestOrderUpdate(JSONObject jsonObject, String url) {
        try {
            NetUtils.Load().setUrl(url).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        ToastUtils.showToast("xmbapp-service/order/cancel".equals(url) ? "取消成功" : "删除成功");
                        finishSelf();
                    } else {
                        Toast.makeText(SuperMarketOrderDetailActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }


            }).postJson(this, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 买家确认收货
     *
     * @param orderItemId
     */
    private void buyerReceive(String orderItemId) {
        if (TextUtils.isEmpty(orderItemId)) {
            ToastUtils.showToast("订单异常，请刷新页面");
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("orderItemId", orderItemId);
            NetUtils.Load().setUrl("xmbapp-service/order/receive").setCallBack(response -> {

                if (response.getCode() == 200) {
                    ToastUtils.showToast("确认收货成功！");
                    finishSelf();
                } else {
                    ToastUtils.showToast("" + response.getMessage());
                }

            }).postJson(this, object.toString());
        } catch (Exception e) {
            ToastUtils.showToast("数据异常，请稍后重试");
        }

    }

    /**
     * Only forwards to getContract; no token is requested here.
     */
    private void getRABToken(String externalOrderId) {
        getContract(externalOrderId);

    }

    private void getContract(String externalOrderId) {
        try {
            JSONObject object = new JSONObject();
            object.put("orderCode", externalOrderId);
            NetUtils.Load().set91Url("pay1.0/payExtsys/downloadContract").setCallBack(response -> {


                JSONObject object1 = null;
                try {
                    object1 = new JSONObject(response.getJson());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                contractBean = new Gson().fromJson(object1.optString("data"), ContractBean.class);
                if (contractBean != null) {
                    if(contractBean.getDocs().size()>0){
                        Intent intent = new Intent(SuperMarketOrderDetailActivity.this, WebViewH5Activity.class);
                        intent.putExtra(IntentConfig.INTENT_WEB_URL, "file:///android_asset/index.html?"+contractBean.getDocs().get(0).getFileUrl());
                        startActivity(intent);
                    }


                }else{
                    ToastUtils.showToast("数据异常，请稍后重试");
                }

            }).postJson(this, object.toString());
        } catch (Exception e) {
            ToastUtils.showToast("数据异常，请稍后重试");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_market_orderdetail;
    }


}
