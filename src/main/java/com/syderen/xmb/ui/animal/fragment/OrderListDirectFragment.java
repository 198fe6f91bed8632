/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list and turns each row's buttons
 * into server requests: confirm receipt, cancel or delete, pay in full, deposit or balance, pay a
 * service fee, batch pay, or post delivery details. The host activity and the "types" and
 * "orderType" arguments are captured in onAttach and then drive both the list request body and the
 * adapter's behaviour. Every successful change reloads page one through requestData, which shares
 * mCurrentPage with the refresh and load-more listeners. Before leaving for a detail or payment
 * screen, handlers set isUserVisble, so onResume reloads the list once on return.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.util.NumberUtil;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.bean.order.PayResultObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.order.NewOrderDetailActivity;
import com.syderen.xmb.ui.animal.activity.order.OrderListActivity;
import com.syderen.xmb.ui.animal.activity.order.SuperMarketOrderDetailActivity;
import com.syderen.xmb.ui.animal.adapter.MallOrderListDirect2Adapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListDirectFragment extends BaseFragment {

    /**
     * Indexed by type minus one in requestData, so types 1 to 4 pick these four entries; type 0
     * and any other value leave the local status empty.
     */
    private String requestStatus[] = {"WAIT_PAY", "UNDERWAY", "FINISHED", "CANCEL"};
    /**
     * Read from the "orderType" argument; 1 selects the supermarket detail flow in onNewPayEvent
     * and orderSort "3" in the list request, any other value sends orderSort "2".
     */
    private int orderType;
    /**
     * Set by casting the host context in onAttach, so hosting this fragment in any other activity
     * throws ClassCastException; cleared again in onDetach.
     */
    private OrderListActivity activity;
    /**
     * Stays -1 when no "types" argument was given, which makes setUserVisibleHint defer loading to
     * onResume; the value itself is sent as the list's "status" field.
     */
    private int type = -1;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private SuperRefreshRecyclerView mSuperRecycle;
    private MallOrderListDirect2Adapter mallOrderListDirect2Adapter;
    /**
     * Acts as a pending-reload flag: set before opening detail or payment screens, consumed by
     * init() when onResume sees it.
     */
    public boolean isUserVisble = false;
    /**
     * 1-based page number shared by refresh, load-more and the response callback, which reads it
     * instead of the requested pageNum.
     */
    private int mCurrentPage = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before the view is built, so activity and the arguments below are ready
        // when initView creates the adapter and layout manager.
        activity = (OrderListActivity) context;

        if (getArguments() != null) {
            if (getArguments().containsKey("types")) {
                type = getArguments().getInt("types");
            }
            if (getArguments().containsKey("orderType")) {
                orderType = getArguments().getInt("orderType");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            activity = null;
        }
    }

    /**
     * The bundle keys must match the ones onAttach reads, or type stays -1 and orderType stays 0.
     */
    public static Fragment newInstance(int type, int orderType) {
        Fragment fragment = new OrderListDirectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("types", type);
        bundle.putInt("orderType",orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When the tab becomes visible, a tab created without a type only marks a pending load for
     * onResume; a typed tab reloads page one every time it is shown, which relies on initView
     * having already created the list and adapter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (type == -1) {
                if (!isUserVisble) {
                    isUserVisble = true;
                }
            } else {
                init();
            }
        }
    }

    /**
     * Reloads only when a handler or setUserVisibleHint left the flag set, for example after
     * returning from a payment screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isUserVisble) {
            init();
        }
    }

    @Override
    public int getContentView() {
        // The layout must contain recycleView_square, which initView casts to
        // SuperRefreshRecyclerView.
        return R.layout.fragment_orderlist_mall;
    }

    @Override
    public void initData() {

    }

    /**
     * The list must exist before initSuperRecycle attaches listeners, and the adapter is built
     * with orderType so rows render for the same order kind the requests use.
     */
    @Override
    public void initView(View view) {
        mSuperRecycle = (SuperRefreshRecyclerView) view.findViewById(R.id.recycleView_square);
        initSuperRecycle();
        mallOrderListDirect2Adapter = new MallOrderListDirect2Adapter(orderType);
        mallOrderListDirect2Adapter.setCallback(new MallOrderListDirect2Adapter.OnBtnCallback() {
            @Override
            public void onConfirmEvent(OrderDetailObj bean, boolean isBulk) {
                // Only the right button acts; it posts a receipt confirmation for the row's
                // orderItemId and then reloads the list.
                new CommonDialogOperation(activity).showRemindDialog("已收到且与订单数量、品种一致？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                    @Override
                    public void onLeftEvent() {

                    }

                    @Override
                    public void onRightEvent() {
                        buyerReceive(bean.orderItemId);
                    }
                });
            }

            @Override
            public void onCancleEvent(OrderDetailObj bean) {
                // Rows without an orderItemId are ignored even when they would be deleted,
                // although the delete request sends orderId.
                if (bean == null) return;
                if (StringUtils.isEmpty(bean.orderItemId)) return;
                // Status 50 or 70 offers deletion by orderId; every other status offers
                // cancellation by orderItemId.
                if (bean.status == 50 || bean.status == 70) {
                    new CommonDialogOperation(activity).showRemindDialog("确定删除订单吗？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onLeftEvent() {

                        }

                        @Override
                        public void onRightEvent() {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("orderId", bean.orderId);
                                requestOrderUpdate(jsonObject, "xmbapp-service/order/delete");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    // Without this return, the cancel dialog would also open on top of the delete
                    // dialog.
                    return;
                }
                new CommonDialogOperation(activity).showRemindDialog("确定取消订单吗？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                    @Override
                    public void onLeftEvent() {

                    }

                    @Override
                    public void onRightEvent() {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("orderItemId", bean.orderItemId);
                            requestOrderUpdate(jsonObject, "xmbapp-service/order/cancel");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onPayEvent(OrderDetailObj bean, int status) {
                // 1 pays one order through requestOrderPay, 2 posts the whole order to the
                // delivery endpoint, 3 sends the single orderId as a batch balance payment; other
                // values do nothing.
                switch (status) {
                    case 1://单笔支付
                        if (bean == null) return;
                        if (StringUtils.isEmpty(bean.orderId)) return;
                        requestOrderPay(bean);
                        break;
                    case 2://去完善信息
                        if (bean == null) return;
                        requestOrderPerfect(bean);
                        break;
                    case 3://批量支付
                        if (bean == null) return;
                        if (StringUtils.isEmpty(bean.orderId)) return;
                        requestOrderBatchPay(bean);
                        break;
                }
            }

            @Override
            public void onNewPayEvent(OrderDetailObj bean) {
                // Supermarket orders (orderType 1) mostly open the detail screen in mode 1001, and
                // status 30 may pay the platform fee directly; orderType 2 maps statuses 20, 24
                // and 29 to requestOrderPay and 26 to a guarantee-fee payment; anything else is
                // ignored.
                switch (orderType) {
                    case 1:
                        switch (bean.status) {
                            case 15:
                                if (bean == null) return;
                                if (StringUtils.isEmpty(bean.orderId)) return;
                                SuperMarketOrderDetailActivity.startActivity(activity, 2002, orderType, 1001, bean);
                                isUserVisble = true;
                                break;
                            case 16:
                                SuperMarketOrderDetailActivity.startActivity(activity, 2002, orderType, 1001, bean);
                                isUserVisble = true;
                                break;
                            case 20:
                                SuperMarketOrderDetailActivity.startActivity(activity, 2002, orderType, 1001, bean);
                                isUserVisble = true;
                                break;
                            case 22:
                                SuperMarketOrderDetailActivity.startActivity(activity, 2002, orderType, 1001, bean);
                                isUserVisble = true;
                                break;
                            case 23:
                                SuperMarketOrderDetailActivity.startActivity(activity, 2002, orderType, 1001, bean);
                                isUserVisble = true;
                                break;
                            case 25:
                                SuperMarketOrderDetailActivity.startActivity(activity, 2002, orderType, 1001, bean);
                                isUserVisble = true;
                                break;
                            case 30:
                                // A fee of "0.00" counts as zero because compareTo ignores scale,
                                // so the detail screen opens; a non-numeric fee string makes the
                                // BigDecimal constructor throw NumberFormatException.
                                if (bean.payType == 16 || bean.platformFee == null || new BigDecimal(bean.platformFee).compareTo(BigDecimal.ZERO) == 0) {
                                    SuperMarketOrderDetailActivity.startActivity(activity, 2002, orderType, 1001, bean);
                                } else {
                                    // Payment type "3" marks this as the platform service fee; the
                                    // fee string is sent unchanged as the amount.
                                    requestOrderServicePay("3", bean.platformFee, bean);
                                }
                                // Set in both branches so the list reloads when the user returns
                                // from either the detail screen or the payment flow.
                                isUserVisble = true;
                                break;
                        }
                        break;
                    case 2:
                        switch (bean.status) {
                            case 20:
                                requestOrderPay(bean);
                                break;
                            case 24:
                                requestOrderPay(bean);
                                break;
                            case 26:
                                // Payment type "4" carries the order's guaranteeFee through the
                                // same service-fee endpoint.
                                requestOrderServicePay("4",bean.guaranteeFee,bean);
                                break;
                            case 29:
                                requestOrderPay(bean);
                                break;
                        }
                        break;
                }
            }

            @Override
            public void callBackSetPrice(OrderDetailObj data) {
                // Price setting reuses the supermarket detail screen in the same 1001 mode as the
                // pay flows.
                SuperMarketOrderDetailActivity.startActivity(activity, 2002, orderType, 1001, data);
                isUserVisble = true;
            }

            @Override
            public void onItemOnEvent(OrderDetailObj data) {
                // A plain row tap opens the same detail screen with mode 0 instead of 1001.
                SuperMarketOrderDetailActivity.startActivity(activity, 2002, orderType, 0, data);
                isUserVisble = true;
            }

            @Override
            public void onRushPay(OrderDetailObj bean) {

            }
        });
        mSuperRecycle.setAdapter(mallOrderListDirect2Adapter);
    }

    /**
     * Clearing the flag before loading means one resume triggers at most one reload.
     */
    private void init() {
        isUserVisble = false;
        mCurrentPage = 1;
        requestData(mCurrentPage);
    }

    /**
     * Refresh resets to page one and load-more advances a page; both stop their indicator right
     * away instead of waiting for the response.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                mSuperRecycle.setRefreshing(false);
                requestData(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the callback's mCurrentPage check
                // sees 2 or higher and appends instead of replacing.
                mCurrentPage++;
                mSuperRecycle.setLoadingMore(false);
                requestData(mCurrentPage);
            }
        };
        // activity serves as the layout manager's context, so this must run after onAttach.
        mSuperRecycle.init(new LinearLayoutManager(activity), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    /**
     * Builds the page request from type and orderType with a fixed page size of 10, then fills the
     * adapter from result.list: page one replaces the rows, later pages append them.
     */
    private void requestData(int pageNum) {
        String status = "";
        if (type == 0) {

        } else if (1 == type) {
            status = requestStatus[0];
        } else if (2 == type) {
            status = requestStatus[1];
        } else if (3 == type) {
            status = requestStatus[2];
        } else if (4 == type) {
            status = requestStatus[3];
        }
        int orderSort = orderType;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", type);
            // orderType 1 maps to orderSort "3"; every other orderType, including the default 0,
            // maps to "2".
            jsonObject.put("orderSort", orderType==1?"3":"2");
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetUtils.Load().setUrl("xmbapp-service/order/pageList").setRecycle(mSuperRecycle).setCallBack(response -> {
            if (response.getCode() == 200) {
                try {
                    JSONObject jsonObject1 = new JSONObject(response.getJson());
                    JSONObject result = jsonObject1.optJSONObject("result");
                    if (result != null) {
                        ArrayList<OrderDetailObj> arrayList = GsonUtils.parseJson2List(result.optString("list"), OrderDetailObj.class);
                        // Example: load-more on page 3 returning an empty list returns here
                        // without touching the adapter or the empty view; only page one shows the
                        // empty state.
                        if (null == arrayList || arrayList.isEmpty()) {
                            if (mCurrentPage == 1) {
                                mSuperRecycle.showEmpty(null);
                            }
                            return;
                        }
                        mSuperRecycle.showData();
                        mSuperRecycle.setLoadingMore(false);
                        mSuperRecycle.setRefreshing(false);
                        if (mCurrentPage == 1) {
                            mallOrderListDirect2Adapter.setNewData(arrayList);
                            // setNewData is followed by a full notify so a refresh redraws every
                            // row.
                            mallOrderListDirect2Adapter.notifyDataSetChanged();
                        } else {
                            mallOrderListDirect2Adapter.addData(arrayList);
                        }
                    } else {
                        // A response without a result object clears the screen only on page one;
                        // later pages leave the current rows in place.
                        if (mCurrentPage == 1) {
                            mSuperRecycle.showEmpty(null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).postJson(activity, jsonObject.toString());
    }

    /**
     * Posts the total and deposit amounts for one orderItemId and toasts the text found at msg.msg
     * in the response; payAmount is accepted but not sent.
     */
    private void requestSetPrice(String totalAmount, String depositAmount, String payAmount, OrderDetailObj data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderItemId", data.orderItemId);
            jsonObject.put("totalAmount", totalAmount);
            jsonObject.put("depositAmount", depositAmount);
            NetUtils.Load().setUrl("xmbapp-service/order/amount/set").setCallBack(response -> {
                if (response.getCode() == 200) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.getJson());
                        String msg = jsonObject1.optJSONObject("msg").getString("msg");
                        ToastUtils.showToast(msg);
                    } catch (JSONException e) {
                        ToastUtils.showToast(e.getMessage());
                        e.printStackTrace();
                    }
                }
            }).postJson(activity, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by delete and cancel: on code 200 it reloads page one, with a success toast only for
     * the remindPay URL; other codes toast the server message, and the "" prefix turns a null
     * message into the text "null".
     */
    private void requestOrderUpdate(JSONObject jsonObject, String url) {
        try {
            NetUtils.Load().setUrl(url).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        if ("xmbapp-service/order/remindPay".equals(url)) {
                            Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        mCurrentPage = 1;
                        requestData(mCurrentPage);
                    } else {
                        Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(activity, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a payment summary from an order, or opens NewOrderDetailActivity and returns null
     * when the order is incomplete: quarantine required but fee or image missing, buyType 2
     * without a non-zero livestock total, or deliveryType 2 without cars.
     */
    private OrderDetailObj getChangedOrderData(OrderDetailObj bean) {
        OrderDetailObj obj = new OrderDetailObj();
        obj.orderId = bean.orderId;
        obj.num = bean.num;
        obj.livestockTotalAmount = bean.livestockTotalAmount;
        obj.typeName = bean.orderGoods.typeName;
        double quarantiFee = 0;//检疫费
        double commissionFee = 0;//代理佣金
        double discountFee = 0;
        String livestockBalanceFee = "0";
        if (bean.quarantine == 1) {
            if (StringUtils.isEmpty(bean.quarantineFee)) {
                Intent intent = new Intent(activity, NewOrderDetailActivity.class);
                intent.putExtra("id", bean.orderId);
                activity.startActivity(intent);
                return null;
            } else if (StringUtils.isEmpty(bean.quarantineImg)) {
                Intent intent = new Intent(activity, NewOrderDetailActivity.class);
                intent.putExtra("id", bean.orderId);
                activity.startActivity(intent);
                return null;
            } else {
                // Parsed only after both checks pass, so a quarantine order reaching here always
                // has a fee string; a non-numeric string still throws NumberFormatException.
                quarantiFee = Double.parseDouble(bean.quarantineFee);
            }
        }

        if (bean.buyType == 2) {
            if (TextUtils.isEmpty(bean.livestockTotalAmount)) {
                Intent intent = new Intent(activity, NewOrderDetailActivity.class);
                intent.putExtra("id", bean.orderId);
                activity.startActivity(intent);
                return null;
            } else if (bean.livestockTotalAmount.equals("0")) {
                Intent intent = new Intent(activity, NewOrderDetailActivity.class);
                intent.putExtra("id", bean.orderId);
                activity.startActivity(intent);
                return null;
            }
        }
        if (bean.deliveryType == 2 && (bean.orderCarList == null || bean.orderCarList.isEmpty())) {
            Intent intent = new Intent(activity, NewOrderDetailActivity.class);
            intent.putExtra("id", bean.orderId);
            activity.startActivity(intent);
            return null;
        }
        // Commission counts only for entrusted orders with a commission string; it is later
        // multiplied by num to give the per-order total.
        if (bean.entrust == 1 && !StringUtils.isEmpty(bean.agentCommission)) {
            commissionFee = Double.parseDouble(bean.agentCommission);
        }

        if (bean.discountAmount != null) {
            discountFee = DoubleUtils.getDouble(bean.discountAmount);
        }
        //totalAmount总金额
        if (bean.payType == 1) {
            // Payment types 1 and 2 subtract the deposit; example: livestock "1000", quarantine
            // 50, deposit "300", discount 20 gives total 1050.0 and balance 730.0, both truncated
            // to two decimals with RoundingMode.DOWN, so 10.239 becomes 10.23.
            obj.totalAmount = "" + NumberUtil.round(NumberUtil.add(Float.parseFloat(bean.livestockTotalAmount), quarantiFee), 2, RoundingMode.DOWN).doubleValue();
            obj.balanceFee = "" + NumberUtil.round(NumberUtil.sub(NumberUtil.sub(new String[]{obj.totalAmount, bean.deposit}), discountFee), 2, RoundingMode.DOWN).doubleValue();
        } else if (bean.payType == 2) {
            // Only this branch derives the livestock balance through DoubleUtils; type 1 keeps "0"
            // and other types copy the full livestock total.
            livestockBalanceFee = "" + DoubleUtils.getStrEndFee(bean.livestockTotalAmount);
            obj.totalAmount = "" + NumberUtil.round(NumberUtil.add(Float.parseFloat(bean.livestockTotalAmount), quarantiFee), 2, RoundingMode.DOWN).doubleValue();
            obj.balanceFee = "" + NumberUtil.round(NumberUtil.sub(NumberUtil.sub(new String[]{obj.totalAmount, bean.deposit}), discountFee), 2, RoundingMode.DOWN).doubleValue();
        } else {
            livestockBalanceFee = bean.livestockTotalAmount;
            // Other payment types add commission times num and subtract no deposit; example:
            // livestock "1000", quarantine 50, commission 2, num 10, discount 20 gives total
            // 1070.0 and balance 1050.0.
            obj.totalAmount = "" + NumberUtil.round(NumberUtil.add(NumberUtil.add(Float.parseFloat(bean.livestockTotalAmount), quarantiFee), NumberUtil.mul(commissionFee, bean.num)), 2, RoundingMode.DOWN).doubleValue();
            obj.balanceFee = "" + NumberUtil.round(NumberUtil.sub(Float.parseFloat(obj.totalAmount), discountFee), 2, RoundingMode.DOWN).doubleValue();
        }
        obj.livestockBalanceFee = livestockBalanceFee;
        obj.discountAmount = bean.discountAmount;
        // Uses the same commission-times-num product as the total; with the example above it is
        // 20.0, and 0.0 for non-entrusted orders.
        obj.agentTotalCommission = "" + NumberUtil.round(NumberUtil.mul(commissionFee, bean.num), 2, RoundingMode.DOWN).doubleValue();
        obj.quarantineFee = bean.quarantineFee;
        obj.quarantineImg = bean.quarantineImg;
        obj.orderCarList = bean.orderCarList;
        return obj;
    }

    /**
     * A 200 response toasts success and reloads page one; any exception while building or sending
     * shows a generic retry toast.
     */
    private void buyerReceive(String orderItemId) {
        //确认收货
        try {
            JSONObject object = new JSONObject();
            object.put("orderItemId", orderItemId);
            NetUtils.Load().setUrl("xmbapp-service/order/receive").setCallBack(response -> {
                if (response.getCode() == 200) {
                    ToastUtils.showToast("确认收货成功！");
                    mCurrentPage = 1;
                    requestData(mCurrentPage);
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }).postJson(activity, object.toString());
        } catch (Exception e) {
            ToastUtils.showToast("数据异常，请稍后重试");
        }
    }

    /**
     * Sends the whole order object as Gson JSON and reloads page one on code 200; failures and
     * exceptions are silent.
     */
    private void requestOrderPerfect(OrderDetailObj bean) {
        if (bean == null) return;
        try {
            NetUtils.Load().setUrl("xmbapp-service/order/delivery").setCallBack(response -> {
                if (response.getCode() == 200) {
                    mCurrentPage = 1;
                    requestData(mCurrentPage);
                }
            }).postJson(activity, new Gson().toJson(bean));
        } catch (Exception e) {
        }
    }

    private void requestOrderPay(OrderDetailObj data) {
        String reqUrl = "";
        try {
            JSONObject object = new JSONObject();
            // Status 20 pays in full (payMethod 0) or pays the deposit (payMethod 1); status 24
            // and 29 pay the balance. For any other status or payMethod, reqUrl stays empty and
            // nothing is posted.
            switch (data.status) {
                case 20:
                    switch (data.payMethod) {
                        case 0://全额支付

                            object.put("orderId", data.orderId);
                            object.put("reqChannel", "1");
                            object.put("discountAmount", data.discountAmount);
                            object.put("quarantineFee", data.quarantineFee);
                            object.put("totalAmount", data.totalAmount);
                            object.put("totalAmount", data.totalAmount);
                            object.put("payTotalAmount", data.payTotalAmount);
                            reqUrl = "xmbapp-service/order/pay";

                            Toast.makeText(getContext(), "买家去支付全款", Toast.LENGTH_LONG).show();
                            break;
                        case 1://定金支付

                            object.put("orderId", data.orderId);
                            object.put("reqChannel", "1");
                            object.put("amount", data.depositAmount);
                            reqUrl = "xmbapp-service/order/deposit/pay";

                            Toast.makeText(getContext(), "买家去支付定金", Toast.LENGTH_LONG).show();
                            break;
                    }
                    break;
                case 29:
                case 24://支付尾款
                    object.put("orderId", data.orderId);
                    object.put("reqChannel", "1");

                    object.put("quarantineFee", data.quarantineFee);
                    object.put("platformFee", data.platformFee);
                    object.put("discountAmount", data.discountAmount);

                    object.put("livestockBalanceFee", data.livestockBalanceFee);
                    object.put("balanceAmount", data.balanceAmount);
                    reqUrl = "xmbapp-service/order/balance/pay";
                    Toast.makeText(getContext(), "买家去支付尾款", Toast.LENGTH_LONG).show();
                    break;
            }

            // An empty URL means the status or payMethod matched no case above, so nothing is
            // posted; note that the toast for status 20 has already been shown by then.
            if (TextUtils.isEmpty(reqUrl)) return;
            // On success the server's result string is handed to the payment module as an EM_PAY
            // request, and the flag makes the list reload after the user returns.
            NetUtils.Load().setUrl(reqUrl).setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        try {
                            JSONObject result = new JSONObject(response.getJson());
                            String arr = result.optString("result");
                            if (arr != null) {
                                PayRouteUtils.startPayment(activity, "EM_PAY", arr);
                                isUserVisble = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(activity, object.toString());
        } catch (Exception e) {
            ToastUtils.showToast(e.getMessage());
        }
    }

    /**
     * type becomes payAmountType, which the callers in this class set to "3" for the platform fee
     * and "4" for the guarantee fee; the response is routed to payment the same way as in
     * requestOrderPay.
     */
    private void requestOrderServicePay(String type, String amount, OrderDetailObj data){
        try {
            JSONObject object = new JSONObject();
            object.put("orderId", data.orderId);
            object.put("reqChannel", "1");
            object.put("payAmountType", type);
            object.put("amount", amount);

            NetUtils.Load().setUrl("xmbapp-service/order/service/fee").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        try {
                            JSONObject result = new JSONObject(response.getJson());
                            String arr = result.optString("result");
                            if (arr != null) {
                                PayRouteUtils.startPayment(activity, "EM_PAY", arr);
                                isUserVisble = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(activity, object.toString());
        } catch (Exception e) {
            ToastUtils.showToast(e.getMessage());
        }
    }

    /**
     * Wraps the single orderId in an ids array for the batch endpoint; the result object is parsed
     * into PayResultObj and only its data field is passed to the payment module.
     */
    private void requestOrderBatchPay(OrderDetailObj bean) {
        JSONArray array = new JSONArray();
        array.put(bean.orderId);

        JSONObject object = new JSONObject();
        try {
            object.put("ids", array);
            NetUtils.Load().setUrl("xmbapp-service/order/payBalance").setCallBack(response -> {
                if (response.getCode() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.getJson());
                        PayResultObj payResultObj = new Gson().fromJson(jsonObject.optString("result"), PayResultObj.class);
                        if (payResultObj != null) {
                            // A missing result string makes Gson return null, which skips the
                            // payment hand-off without any message.
                            PayRouteUtils.startPayment(activity, "EM_PAY", payResultObj.data);
                            isUserVisble = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.stringmsg_pay_error), Toast.LENGTH_SHORT).show();
                }
            }).postJson(activity, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {

    }
}
