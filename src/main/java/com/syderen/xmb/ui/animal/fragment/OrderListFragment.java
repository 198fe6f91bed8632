/*
 * Shows one page-at-a-time list of orders, filtered by a status picked from the fragment's type
 * argument, and turns the adapter's button callbacks into server requests. A load starts either at
 * once when the fragment becomes visible with a known type, or in the next onResume when the
 * isUserVisble flag was set beforehand; the pay requests also set that flag so the list reloads
 * after the payment screen. Every network callback drops its result once onDetach has cleared
 * activity, and then moves its work to the UI thread. Some buttons chain two requests, comparing
 * server counts before they open a follow-up activity.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.order.OrderObj;
import com.syderen.xmb.bean.order.PayResultObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.activity.order.InspectionActivity;
import com.syderen.xmb.ui.animal.activity.order.LauncherCollectionActivity;
import com.syderen.xmb.ui.animal.activity.order.OrderListActivity;
import com.syderen.xmb.ui.animal.activity.order.UploadAnimalActivity;
import com.syderen.xmb.ui.animal.adapter.MallOrderListAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment {

    /**
     * Refreshable list view; its refresh and load-more listeners both go through requestData with
     * the shared mCurrentPage.
     */
    private SuperRefreshRecyclerView mSuperRecycle;
    private MallOrderListAdapter mOrderListAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Host activity, assigned in onAttach and cleared in onDetach; each network callback checks it
     * for null before touching views or starting activities.
     */
    private OrderListActivity activity;
    // 列表类型：0全部，1-4分别对应状态20、30、40、50
    private int type = -1;
    /**
     * Read from the "orderType" argument in onAttach.
     */
    private int orderType;
    // 为true时在onResume中重新加载
    private boolean isUserVisble = false;
    // 当前页数，默认获得第一页列表
    private int mCurrentPage = 1;

    /**
     * The cast means the fragment can only be attached to an OrderListActivity; any other host
     * throws ClassCastException. Arguments are read here, so type stays -1 until attach, and a
     * missing key leaves the default (-1 for type, 0 for orderType).
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

    /**
     * Clearing activity makes late network responses return early instead of using a detached
     * host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            activity = null;
        }
    }

    /**
     * The bundle keys "types" and "orderType" must match the ones onAttach reads, or the fragment
     * keeps its defaults.
     */
    public static Fragment newInstance(int types, int orderType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("types", types);
        bundle.putInt("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * If this hint arrives while type is still -1 (for example before onAttach has read the
     * arguments), loading is deferred by setting the flag, and onResume does it. Otherwise the
     * first page loads right away. A hint of false does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 未设置类型时延迟到onResume加载，否则立即加载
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
     * Reloads only when the flag was set by a deferred visibility hint or by a started payment;
     * init clears it, so each flag set causes one reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 例如从支付界面返回时刷新列表
        if (isUserVisble) {
            init();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_orderlist_mall;
    }

    /**
     * The adapter is built with activity, so this depends on onAttach having run first; the
     * callback object maps each order button to a request method below.
     */
    @Override
    public void initView(View view) {
        mSuperRecycle = view.findViewById(R.id.recycleView_square);
        initSuperRecycle();
        mOrderListAdapter = new MallOrderListAdapter(activity, new MallOrderListAdapter.OnBtnCallback() {
            @Override
            public void onChoosedLiveEvent(OrderObj mallOrderObj) {
                // Checks how many animals are already chosen before opening the upload screen.
                requestNewDetailLiveChoosedNum(mallOrderObj);
            }

            @Override
            public void onInspectionLiveEvent(OrderObj mallOrderObj) {
                // Starts a two-step count check (detail total, then inspected total) before the
                // inspection screen.
                requestDetailLiveChoosedNum(mallOrderObj);
            }

            @Override
            public void onDeliveryLiveEvent(OrderObj mallOrderObj) {
                requestDetailNoDeliveryNum(mallOrderObj);
            }

            @Override
            public void onPayDepositEvent(OrderObj mallOrderObj) {
                // Null orders, empty ids and a deposit of zero or less are ignored without any
                // message.
                if (mallOrderObj == null) {
                    return;
                }
                if (StringUtils.isEmpty(mallOrderObj.getId())) {
                    return;
                }
                if (mallOrderObj.getDeposit() > 0) {
                    requestOrderPay(mallOrderObj.getId(), mallOrderObj.getDeposit());
                }
            }

            @Override
            public void onPayEvent(OrderObj mallOrderObj) {
                if (mallOrderObj == null) {
                    return;
                }
                if (StringUtils.isEmpty(mallOrderObj.getId())) {
                    return;
                }
                // An order with no delivery orders shows a message and stops before any request is
                // sent.
                List<OrderObj.DeliveryOrder> orders = mallOrderObj.getDeliveryOrderList();
                if (orders == null || orders.isEmpty()) {
                    Toast.makeText(activity, "暂无已挑选活畜，无法完成支付", Toast.LENGTH_LONG).show();
                    return;
                }
                // 汇总未支付发货单的金额和编号
                StringBuffer buffer = new StringBuffer();
                double deliveryOrderPrice = 0;
                // Only delivery orders with status 0 count. For example, statuses 0, 1, 0 with
                // amounts 100, 50, 30 and ids 7, 8, 9 give a total of 130 and ids "7,9".
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getStatus() == 0) {
                        deliveryOrderPrice += orders.get(i).getActualPaymentAmount();
                        if (buffer.length() > 0) {
                            buffer.append(",");
                        }
                        buffer.append("" + orders.get(i).getId() + "");
                    }
                }
                // Takes the whole buffer as a string; with no status-0 orders it is empty and the
                // total stays 0, so the else branch shows the message instead of paying.
                String orderIds = buffer.substring(0, buffer.length());
                if (deliveryOrderPrice > 0) {
                    requestOrderBatchPay(mallOrderObj.getId(), orderIds, deliveryOrderPrice);
                } else {
                    Toast.makeText(activity, "暂无已挑选活畜，无法完成支付", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancleEvent(OrderObj mallOrderObj) {
                if (mallOrderObj == null) {
                    return;
                }
                if (StringUtils.isEmpty(mallOrderObj.getId())) {
                    return;
                }
                // Closing asks for confirmation first; the left button only dismisses, the right
                // one sends status 50 with no sub-status and an empty reason.
                CommonDialogOperation dialogOperation = new CommonDialogOperation(activity);
                dialogOperation.showRemindDialog("取消后订单即关闭，是否继续关闭", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                    @Override
                    public void onLeftEvent() {

                    }

                    @Override
                    public void onRightEvent() {
                        requestOrderUpdateData(mallOrderObj, 50, null, "");
                    }
                });
            }
        });
        mSuperRecycle.setAdapter(mOrderListAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 加载第一页数据
     */
    private void init() {
        // The flag is cleared before loading so a later onResume does not load again unless
        // something sets it anew.
        isUserVisble = false;
        // initData is empty here, so this step only resets the page and requests page 1.
        initData();
        mCurrentPage = 1;
        requestData(mCurrentPage);
    }

    /**
     * 初始化SuperRecycleView
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1; the spinner is stopped at once rather than
                // when the response arrives.
                mCurrentPage = 1;
                mSuperRecycle.setRefreshing(false);
                requestData(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more request asks for the next page number, and the counter is
                // advanced before the request goes out.
                mCurrentPage++;
                mSuperRecycle.setLoadingMore(false);
                requestData(mCurrentPage);
            }
        };
        // Both refreshing and loading more are turned on, so the two listeners above are the only
        // entry points for paging from the view.
        mSuperRecycle.init(new LinearLayoutManager(activity), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    /**
     * 请求订单列表
     */
    private void requestData(int currentPage) {
        // Maps type to a server status: 0 gives no filter, 1 to 4 give 20, 30, 40 and 50. Any
        // other value, including -1, also leaves status null, the same as "all".
        Integer orderStatus = null;
        if (0 == type) {
            orderStatus = null;
        } else if (1 == type) {
            orderStatus = 20;
        } else if (2 == type) {
            orderStatus = 30;
        } else if (3 == type) {
            orderStatus = 40;
        } else if (4 == type) {
            orderStatus = 50;
        }
        // Asks for 10 orders per page for the current user, newest createTime first.
        NetUtils.Load().setUrl("order/orders/queryOrdersWithDeliveryList")
                .setRecycle(mSuperRecycle)
                .setNetData("status", orderStatus)
                .setNetData("userid", UserManager.getUserId(activity))
                .setNetData("order", "desc")
                .setNetData("column", "createTime")
                .setNetData("pageNo", currentPage)
                .setNetData("pageSize", 10)
                .setCallBack((NetDataBack<String>) json -> {
                    if (activity == null) {
                        return;
                    }
                    // Views are touched in the response, so the parse and adapter update run on
                    // the UI thread.
                    activity.runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                JSONObject resultObj = jsonObject.optJSONObject("result");
                                // A response without a "result" object is dropped silently and the
                                // list is left as it was.
                                if (resultObj == null) {
                                    return;
                                }
                                ArrayList<OrderObj> datas =
                                        GsonUtils.parseJson2List(resultObj.optString("records"), OrderObj.class);
                                if (datas != null && !datas.isEmpty()) {
                                    mSuperRecycle.setLoadingMore(false);
                                    // The page is taken from mCurrentPage when the response
                                    // arrives, not from the currentPage argument; page 1 passes
                                    // true and later pages pass false to the adapter.
                                    if (mCurrentPage != 1) {
                                        mOrderListAdapter.setMallOrderObjs(datas, false);
                                    } else {
                                        mOrderListAdapter.setMallOrderObjs(datas, true);
                                    }
                                } else {
                                    // An empty first page shows the empty view; an empty later
                                    // page changes nothing on screen.
                                    if (mCurrentPage == 1) {
                                        mSuperRecycle.showEmpty(null);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                })
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        Log.d("LIVE_ORDER_LIST" + type, "mm");
                    }
                }).LoadNetData(activity);
    }

    /**
     * 请求订单下已挑选活畜数量，未达上限时进入挑选页面
     */
    private void requestNewDetailLiveChoosedNum(OrderObj orderObj) {
        // Sends the order id to get the server's sum for the order's delivery orders.
        NetUtils.Load().setUrl("order/deliveryOrder/sum")
                .setNetData("orderId", orderObj.getId())
                .setCallBack((NetDataBack<String>) json -> {
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // optInt yields 0 when "result" is missing, so the remaining count
                            // then equals the order's full getNum().
                            int num = jsonObject.optInt("result");
                            // Remaining = ordered count minus chosen count, e.g. 10 ordered and 7
                            // chosen leaves 3, which opens the upload screen; 10 and 10 leaves 0
                            // and shows the limit message.
                            int leftLiveNum = orderObj.getNum() - num;
                            if (leftLiveNum >= 1) {
                                if (!StringUtils.isEmpty(orderObj.getId())) {
                                    Intent intent = new Intent(activity, UploadAnimalActivity.class);
                                    intent.putExtra("orderId", orderObj.getId());
                                    intent.putExtra("buyId", orderObj.getBuyId());
                                    startActivity(intent);
                                }
                            } else {
                                Toast.makeText(activity, "您挑选活畜数量已达到上限！", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {
            }
        }).LoadNetData(activity);
    }

    /**
     * 请求订单详情中的活畜数量
     */
    private void requestDetailLiveChoosedNum(OrderObj orderObj) {
        // First step of the inspection check: the summed "num" of the order's details is fetched
        // and then handed on to requestDetailInspectionNum.
        NetUtils.Load().setUrl("order/orderDetail/sum")
                .setNetData("orderId", orderObj.getId())
                .setNetData("sumField", "num")
                .setCallBack((NetDataBack<String>) json -> {
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int num = jsonObject.optInt("result");
                            // The second request is started only after this one succeeds, so the
                            // two counts are always compared in that order.
                            requestDetailInspectionNum(orderObj, num);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {
            }
        }).LoadNetData(activity);
    }

    /**
     * 请求已送检数量，仍有未送检活畜时进入送检页面
     */
    private void requestDetailInspectionNum(OrderObj orders, int num) {
        // Second step: fetches the summed "num" of the order's quarantine inspections.
        NetUtils.Load().setUrl("order/quarantineInspection/sum")
                .setNetData("orderId", orders.getId())
                .setNetData("sumField", "num")
                .setCallBack((NetDataBack<String>) json -> {
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                int inspectionNum = jsonObject.optInt("result");
                                // Animals still to send = detail total minus inspected total; for
                                // example 5 and 3 give 2 and open the inspection screen, while 5
                                // and 5 give 0 and show the message.
                                int needSend = num - inspectionNum;
                                if (needSend >= 1) {
                                    if (!StringUtils.isEmpty(orders.getId())) {
                                        Intent intent = new Intent(activity, InspectionActivity.class);
                                        intent.putExtra("orderId", orders.getId());
                                        startActivity(intent);
                                    }
                                } else {
                                    Toast.makeText(activity, "请先挑选活畜", Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                })
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {

                    }
                }).LoadNetData(activity);
    }

    /**
     * 请求发货单状态为2的订单详情数量
     */
    private void requestDetailNoDeliveryNum(OrderObj orderObj) {
        // Counts the order's details whose delivery order status is 2.
        NetUtils.Load().setUrl("order/orderDetail/count")
                .setNetData("orderId", orderObj.getId())
                .setNetData("deliveryOrderStatus", 2)
                .setCallBack((NetDataBack<String>) json -> {
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                int num = jsonObject.optInt("result");
                                // 数量大于0时进入发货页面
                                if (num > 0) {
                                    if (!StringUtils.isEmpty(orderObj.getId())) {
                                        Intent intent = new Intent(activity, LauncherCollectionActivity.class);
                                        intent.putExtra("orderId", orderObj.getId());
                                        startActivity(intent);
                                    }
                                } else {
                                    Toast.makeText(activity, "请先挑选活畜", Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                })
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                    }
                }).LoadNetData(activity);
    }

    /**
     * 更新订单状态
     */
    private void requestOrderUpdateData(OrderObj orderObj, int orderStatus, Integer orderSubStatus, String cancleReason) {
        // Sends the new status, optional sub-status and reason for one order; onCancleEvent uses
        // it with 50, null and an empty string.
        NetUtils.Load().setUrl("order/orders/updateOrdersStatus")
                .setNetData("id", orderObj.getId())
                .setNetData("status", orderStatus)
                .setNetData("subStatus", orderSubStatus)
                .setNetData("des", cancleReason)
                .setCallBack((NetDataBack<String>) json -> {
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // The server's "result" text is shown as is, and the list then
                                // reloads from page 1 so the changed order appears in its new
                                // state.
                                String msg = jsonObject.optString("result");
                                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                                mCurrentPage = 1;
                                requestData(mCurrentPage);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                })
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                    }
                }).LoadNetData(activity);
    }

    /**
     * 订单支付定金
     */
    private void requestOrderPay(String orderId, double price) {
        // Requests a deposit payment for the order with the amount from the order object.
        NetUtils.Load().setUrl("order/pay/payDeposit")
                .setNetData("orderId", orderId)
                .setNetData("deposit", price)
                .setCallBack((NetDataBack<String>) json -> {
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                            try {
                                JSONObject object = new JSONObject(json);
                                // optString gives an empty string when "result" is missing, and
                                // Gson returns null for empty input, so the null check then skips
                                // starting the payment.
                                PayResultObj outPayOrderObj = new Gson().
                                        fromJson(object.optString("result"), PayResultObj.class);
                                if (outPayOrderObj != null) {
                                    // The payment screen is opened with the "EM_PAY" route and the
                                    // data field of the parsed result.
                                    PayRouteUtils.startPayment(activity, "EM_PAY", outPayOrderObj.data);
                                    // Setting the flag after the payment screen opens makes
                                    // onResume reload the first page when the user comes back.
                                    isUserVisble = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                })
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        // Failures are only logged; nothing is shown to the user.
                        Log.d("mmmm", "kkkk");
                    }
                }).LoadNetData(activity);
    }

    /**
     * 批量支付未支付的发货单
     */
    private void requestOrderBatchPay(String orderId, String deliveryOrderIds, double price) {
        // Pays the selected delivery orders in one request: the comma-separated ids and the total
        // built in onPayEvent.
        NetUtils.Load().setUrl("order/pay/batchPay")
                .setNetData("orderId", orderId)
                .setNetData("deliveryOrderIds", deliveryOrderIds)
                .setNetData("amount", price)
                .setCallBack((NetDataBack<String>) json -> {
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                            try {
                                JSONObject object = new JSONObject(json);
                                // Parsed the same way as in requestOrderPay; a missing result
                                // means no payment screen and no reload flag.
                                PayResultObj outPayOrderObj = new Gson().
                                        fromJson(object.optString("result"), PayResultObj.class);
                                if (outPayOrderObj != null) {
                                    PayRouteUtils.startPayment(activity, "EM_PAY", outPayOrderObj.data);
                                    // Setting the flag after the payment screen opens makes
                                    // onResume reload the first page when the user comes back.
                                    isUserVisble = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                })
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                    }
                }).LoadNetData(activity);
    }
}
