/*
 * Shows one livestock order, loaded by id on every onResume, and offers the actions that fit the
 * order's status and the user's role. onResume reads the intent extras and calls requestOrderData.
 * Its response sets obj and mStatus and drives initViewData, which fills the views, starts
 * follow-up requests for inspection fees and supplier count, attaches the delivery-order adapter,
 * and then lets showRoleView and the type-3 branch toggle panels. Click handlers open other
 * screens after server-side count checks, change the status through requestOrderUpdateData (which
 * reloads the order), post a complaint, or start deposit and batch payments.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.bean.home.MonthAgeToValue;
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.bean.order.DictInspection;
import com.syderen.xmb.bean.order.InspectionObj;
import com.syderen.xmb.bean.order.OrderDetailInspectionObj;
import com.syderen.xmb.bean.order.OrderObj;
import com.syderen.xmb.bean.order.PayResultObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.adapter.MallOrderDetailBatchAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * The order currently shown. It stays null until the first requestOrderData response with at
     * least one record arrives, and it is replaced on each reload; most click handlers return
     * early while it is null.
     */
    private OrderObj obj;
    /**
     * Order status copied from obj after loading. The code maps 20, 30, 40 and 50 to awaiting
     * payment, in progress, completed and cancelled. The initial 1 matches none of the branches,
     * so no status-specific view changes happen before data arrives.
     */
    private int mStatus = 1;
    /**
     * Value of the "type" intent extra, re-read in onResume. Value 3 also pulls the reason, amount
     * and msgId extras and changes the back button and the buyer panels; value 2 refreshes the
     * agent's inspection counts.
     */
    private int mType = 0;
    private TitleView tvTitleView;
    private TextView mTvAddressName;
    private TextView mTvAddressPhone;
    private TextView mTvAddressInfo;
    private RelativeLayout mNoInspectionRe,mDonspectionRe;
    private LinearLayout mInspectionRe,mOrderSummary,mInspectionTotalView;
    private LinearLayout mDoingRe;
    private LinearLayout mChooseAnimalRe, mDoingInspectionRe, mDeliveryPaymentRe;
    //待检疫，已检疫
    private TextView mWaintInspectionNum, mInspectionNum, mDeliveryNum, mTotalMoney, mAgentServiceFee, mFodderFee,
            mInspectionFee, mPlaformFee, mDepositFee, mRealMoney;

    private RecyclerView mRecycleView;
    //订单基础信息
    private TextView mOrderStatus, mOrderNo, mMacketName, mCategory, mbreed, mBuyNum, mGender, mMonthAge, mWeight, mCreateTime, mServiceContent, mAgentName, mBuyerName, mSellerName;
    private ShapeableImageView mImgBuyer,mImgAgent;
    private LinearLayout mNoPayDepositRe;
    private TextView mTvCloseOrder,mTvCancelOrder;
    private TextView mTvNoPaydepositFee,mMarkContent;

    private LinearLayout mBuyerNoPayRe, mBuyerCancelRe,mBuyerPayRe, mBuyerCloseOrderRe,mBuyerToPayRe;
    private TextView mTvPayDepositFee,mTvPayMoney;
    private LinearLayout mBuyerReduceCloseRe, mBuyerCloseRe;
    private ImageView mIconComplaint;

    //显示关闭原因和退回保证金组件
    private TextView mTvReason, mTvComplaintDeposit;

    /**
     * Sum of the per-item inspection totals built by getInspectionTotalData; it is reset to 0 at
     * the start of each rebuild.
     */
    private double mInspectionTotalPrice = 0;
    /**
     * One entry per distinct inspection item title, with the title kept in the user-name field and
     * the summed cost in totalPrice.
     */
    private ArrayList<InspectionObj> mInspectionItemTotal = new ArrayList<>();
    /**
     * Order id from the "id" extra, sent as the id of the order query.
     */
    private String mId;
    /**
     * mReason, depositionAmount and msgId are filled only when mType is 3 and otherwise keep their
     * defaults. depositionAmount is sent as the amount when a close request is accepted or
     * refused, and msgId goes with every status update.
     */
    private String mReason;
    private double depositionAmount;
    private String msgId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_orderdetail;
    }

    @Override
    protected void initViews() {
        // All views are looked up once here, and later methods use these fields without looking
        // them up again.
        tvTitleView = findViewById(R.id.tv_titleView);
        mTvAddressName = findViewById(R.id.tv_name);
        mTvAddressPhone = findViewById(R.id.tv_phone);
        mTvAddressInfo = findViewById(R.id.tv_location);
        mNoInspectionRe = findViewById(R.id.noInspectionRe);
        mDonspectionRe=findViewById(R.id.donspectionRe);
        mWaintInspectionNum = findViewById(R.id.tv_noInspetionNum);
        mInspectionNum = findViewById(R.id.tv_inspetionNum);
        mDeliveryNum = findViewById(R.id.tv_deliverNum);
        mTotalMoney = findViewById(R.id.tv_totalMoney);
        mAgentServiceFee = findViewById(R.id.tv_serviceFee);
        mFodderFee = findViewById(R.id.tv_fodderFee);
        mInspectionFee = findViewById(R.id.tv_inspectionFee);
        mInspectionTotalView=findViewById(R.id.inspectionTotalView);
        mPlaformFee = findViewById(R.id.tv_plaformFee);
        mDepositFee = findViewById(R.id.tv_depositFee);
        mRealMoney = findViewById(R.id.tv_realMoney);
        mRecycleView = findViewById(R.id.recycleView_batch);

        mOrderStatus = findViewById(R.id.tv_orderStatus);
        mOrderNo = findViewById(R.id.tv_orderNo);
        mMacketName = findViewById(R.id.tv_macket);
        mCategory = findViewById(R.id.tv_category);
        mbreed = findViewById(R.id.tv_breed);
        mBuyNum = findViewById(R.id.tv_buyNum);
        mGender = findViewById(R.id.tv_gender);
        mMonthAge = findViewById(R.id.tv_monthAge);
        mWeight = findViewById(R.id.tv_weight);
        mCreateTime = findViewById(R.id.tv_createtime);
        mServiceContent = findViewById(R.id.tv_service_content);
        mAgentName = findViewById(R.id.tv_agentName);
        mBuyerName = findViewById(R.id.tv_buyerName);
        mSellerName = findViewById(R.id.tv_sellerName);
        mImgBuyer=findViewById(R.id.img_buyer);
        mImgAgent=findViewById(R.id.img_agent);
        mInspectionRe=findViewById(R.id.inspectionRe);
        mOrderSummary=findViewById(R.id.orderSummary);
        mNoPayDepositRe=findViewById(R.id.noPayDepositRe);
        mTvNoPaydepositFee=findViewById(R.id.tv_noPaydepositFee);
        mMarkContent=findViewById(R.id.tv_markcontent);
        mTvCloseOrder=findViewById(R.id.tv_closeOrder);
        mTvCancelOrder=findViewById(R.id.tv_cancelOrder);

        mDoingRe = findViewById(R.id.doingRe);
        mDeliveryPaymentRe = findViewById(R.id.deliveryPaymentRe);
        mDoingInspectionRe = findViewById(R.id.doingInspectionRe);
        mChooseAnimalRe = findViewById(R.id.chooseAnimalRe);

        mBuyerNoPayRe = findViewById(R.id.buyerNoPayRe);
        mBuyerCancelRe = findViewById(R.id.buyerCancelRe);
        mBuyerToPayRe=findViewById(R.id.buyerToPayRe);
        mTvPayDepositFee=findViewById(R.id.tv_payDepositFee);
        mBuyerPayRe = findViewById(R.id.buyerPayRe);
        mTvPayMoney=findViewById(R.id.tv_payMoney);
        mBuyerCloseOrderRe = findViewById(R.id.buyerCloseOrderRe);
        mBuyerReduceCloseRe = findViewById(R.id.reduceCloseRe);
        mBuyerCloseRe = findViewById(R.id.CloseRe);

        mIconComplaint = findViewById(R.id.icon_complaint);
        mTvReason = findViewById(R.id.tv_reason);
        mTvComplaintDeposit = findViewById(R.id.tv_complaintdeposit);
        // Hidden at start; only showRoleView makes it visible, for an agent viewing an in-progress
        // (30) order.
        mDoingRe.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(new TitleView.OnReturnCallback() {
            @Override
            public void onReturn() {
                // mType is read at tap time, so it reflects the latest onResume. For type 3 the
                // main screen is started with FLAG_ACTIVITY_CLEAR_TOP, which drops the activities
                // above an existing MallMainActivity in the task instead of just closing this one.
                if (mType == 3) {
                    Intent intent = new Intent(OrderDetailActivity.this, MallMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });
        mNoInspectionRe.setOnClickListener(v -> {
            // obj arrives asynchronously from requestOrderData, so taps made before the first
            // response are ignored.
            if (obj == null) {
                return;
            }
            Intent intent = new Intent(OrderDetailActivity.this, ChooseInspectionAnimalActivity.class);
            intent.putExtra("orderId", obj.getId());
            // Both inspection entries open the same animal picker and differ only in the type
            // extra: 1 here and 2 below.
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        mDonspectionRe.setOnClickListener(v -> {
            if(obj==null){
                return;
            }
            Intent intent = new Intent(OrderDetailActivity.this, ChooseInspectionAnimalActivity.class);
            intent.putExtra("orderId", obj.getId());
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        mChooseAnimalRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (obj == null) {
                    return;
                }
                // The remaining pick quota is checked on the server before the upload screen
                // opens.
                requestNewDetailLiveChoosedNum();
            }
        });

        mDoingInspectionRe.setOnClickListener(v -> {
            if (obj == null) {
                return;
            }
            // Starts a two-request chain (the picked sum, then the inspected sum) that opens the
            // inspection screen only if some picked animals are still uninspected.
            requestDetailLiveChoosedNum();
        });

        mDeliveryPaymentRe.setOnClickListener(v -> {
            if (obj == null) {
                return;
            }
            // Opens the collection screen only when the server counts at least one order detail
            // with delivery status 2.
            requestDetailNoDeliveryNum();
        });

        mTvCloseOrder.setOnClickListener(v -> {
            if (obj == null) {
                return;
            }
            Intent intent = new Intent(this, ClosedOrderActivity.class);
            intent.putExtra("orderId", obj.getId());
            intent.putExtra("deposit", obj.getDeposit());
            startActivity(intent);
        });

        // Cancelling sends status 50 with no sub-status. The dialog's left button does nothing, so
        // only the right button changes the order.
        mTvCancelOrder.setOnClickListener(v -> new CommonDialogOperation(this).showRemindDialog("取消后订单即关闭，是否继续关闭", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {

            @Override
            public void onRightEvent() {
                requestOrderUpdateData(50, null, "", "");
            }

            @Override
            public void onLeftEvent() {

            }
        }));

        // Buyer-side cancel uses the same confirmation text and the same update request as the
        // agent's cancel link above.
        mBuyerCancelRe.setOnClickListener(v -> new CommonDialogOperation(this).showRemindDialog("取消后订单即关闭，是否继续关闭", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {

            @Override
            public void onRightEvent() {
                requestOrderUpdateData(50, null, "", "");
            }

            @Override
            public void onLeftEvent() {

            }
        }));


        mBuyerReduceCloseRe.setOnClickListener(v -> {
            if (obj == null) {
                return;
            }
            // Refusing a close request needs a typed reason, so it goes through the dialog with
            // sub-status 3003 and isOrderUpdate true.
            showClosedDialog(3003, "拒绝关单理由", "请输入拒绝关单的理由哦！", true);
        });

        mBuyerCloseRe.setOnClickListener(v -> {
            if (obj == null) {
                return;
            }
            // Accepting sends status 30, sub-status 3002 and the intent's amount as text; for
            // example, 12.5 becomes "12.5". Only this sub-status makes the update callback show
            // the server's result as a toast.
            requestOrderUpdateData(30, 3002, "", depositionAmount + "");
        });

        mIconComplaint.setOnClickListener(v -> {
            if (obj == null) {
                return;
            }
            // Complaints reuse the close dialog. With isOrderUpdate false the text goes to
            // requestMessageData, so the 0 sub-status is never sent.
            showClosedDialog(0, "投诉内容", "说明你想要反馈的内容", false);
        });
//未支付订单
        mBuyerToPayRe.setOnClickListener(v->{
            // The deposit payment starts only for a positive deposit; with a deposit of 0 the tap
            // does nothing.
            if (obj.getDeposit()>0){
                requestOrderPay();
            }
        });

        mBuyerPayRe.setOnClickListener(v->{
            // getNoDeliveryNum must run first because, besides counting, it fills deliveryIds and
            // noPaytotalPrice, which requestOrderBatchPay sends. Payment starts only when at least
            // one animal sits in status-0 delivery orders and their amount is above 0; otherwise
            // the toast shows.
            if (getNoDeliveryNum(obj.getDeliveryOrderList())>=1&&noPaytotalPrice>0){
                requestOrderBatchPay();
            }else{
                ToastUtil("暂无已挑选活畜，无法完成支付");
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("OrderDetailActivity", "onResume " + mId);
        // Extras are re-read and the order is re-requested on every resume, so returning from the
        // picking, inspection, close or payment screens shows fresh data.
        mType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getStringExtra("id");

        if (mType == 3) {
            mId = getIntent().getStringExtra("id");
            mReason = getIntent().getStringExtra("reason");
            depositionAmount = getIntent().getDoubleExtra("amount", 0);
            msgId = getIntent().getStringExtra("msgId");
        }

        requestOrderData();
    }


    @Override
    protected void initData() {

    }
//请求订单数据
    private void requestOrderData() {
        // Sends the order id and the current user id. The response holds result.records, and only
        // the first record is used.
        NetUtils.Load().setUrl("order/orders/queryOrdersWithDeliveryList").setNetData("id", mId).setNetData("userid", UserManager.getUserId(this)).setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                // Parsing and view updates run through runOnUiThread, so the views are touched on
                // the UI thread whichever thread NetUtils calls back on.
                runOnUiThread(() -> {
                    try {
                        JSONObject object = new JSONObject(jsonStr);
                        JSONObject json = object.optJSONObject("result");
                        ArrayList<OrderObj> list = GsonUtils.parseJson2List(json.optString("records"), OrderObj.class);
                        Logger.e("list==" + new Gson().toJson(list));
                        // A missing or empty record list leaves obj and the screen as they were.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        obj = list.get(0);
                        // mStatus has to be set before initViewData, because initViewData and
                        // showRoleView both branch on it.
                        mStatus = obj.getStatus();

                        initViewData();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {

            }
        }).LoadNetData(OrderDetailActivity.this);
    }

    private void initViewData() {
        // Only the address step finishes here. The inspection-details and supplier-count requests
        // fill their views later, when their responses arrive.
        requestAddressData();
        requestInspectionDetailsData();
        requestSupplierNum();
        //配置recyclerview
        mRecycleView.setHasFixedSize(false);
        mRecycleView.setNestedScrollingEnabled(false);
        // Vertical scrolling is turned off, together with nested scrolling above, so the list does
        // not scroll by itself and shows all its rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecycleView.setLayoutManager(layoutManager);

        // Counts and fees are filled only for in-progress (30) and completed (40) orders. The
        // inspection fee set here comes from mInspectionTotalPrice and is overwritten with the
        // server total when requestInspectionDetailsData returns.
        if (mStatus == 30 || mStatus == 40){
            mWaintInspectionNum.setText(obj.getSelectedCount() + "");
            mInspectionNum.setText(obj.getQuarantineInspectionCount() + "");
            mDeliveryNum.setText(obj.getActualNum() + "");
            mTotalMoney.setText("¥" + DoubleUtils.getDoubleString(obj.getLivestockTotalPrice()));
            mAgentServiceFee.setText("¥" + DoubleUtils.getDoubleString(obj.getAgentServiceTotalExpenses()));
            mFodderFee.setText("¥" + DoubleUtils.getDoubleString(obj.getFeedExpenses()));
            mInspectionFee.setText("¥" + DoubleUtils.getDoubleString(mInspectionTotalPrice));
            mPlaformFee.setText("¥" + DoubleUtils.getDoubleString(obj.getPlatformServiceTotalPrice()));
            mRealMoney.setText(DoubleUtils.getDoubleString(obj.getTotalPrice()));
        }
        mTvNoPaydepositFee.setText("¥"+DoubleUtils.getDoubleString(obj.getDeposit()));
        //已退回保证金和原因组件
        mTvComplaintDeposit.setText("退还履约保证金：¥" + DoubleUtils.getDoubleString(depositionAmount));
        mTvReason.setText("提前关单原因：" +  mReason);

        //添加订单基本信息
        String s = "";
        // Any status outside 20, 30, 40 and 50 leaves the status label empty.
        if (mStatus== 20) {
            s = "待付款";
        } else if (mStatus== 30) {
            s = "进行中";
        } else if (mStatus== 40) {
            s = "已完成";
        } else if (mStatus== 50) {
            s = "已取消";
        }
        mOrderStatus.setText(s);
        mOrderNo.setText(obj.getOrderNo());
        mMacketName.setText(obj.getMarketName());
        mCategory.setText(obj.getCategoryName());
        mbreed.setText(obj.getVarietiesName());
        mBuyNum.setText(obj.getNum() + "");

        if (!StringUtils.isEmpty(obj.getMonthAge())) {
            // monthAge must be an integer string, because parseInt throws NumberFormatException
            // otherwise. The number is then mapped to its display text by MonthAgeToValue.
            mMonthAge.setText(MonthAgeToValue.getMonthAge(Integer.parseInt(obj.getMonthAge())));
        }
        mWeight.setText(obj.getWeight() + "");
        mCreateTime.setText(obj.getCreateTime());
        if (!StringUtils.isEmpty(obj.getServiceContent())) {
            StringBuilder serviceBuilder = new StringBuilder();
            // serviceContent is a JSON array of items, and their titles are joined with "、"; for
            // example, titles A and B give "A、B".
            List<DictInspection> serviceItems = JSONArray.parseArray(obj.getServiceContent()).toJavaList(DictInspection.class);
            for (int i = 0; i < serviceItems.size(); i++) {
                if (i != 0) {
                    serviceBuilder.append("、");
                }
                serviceBuilder.append(serviceItems.get(i).getTitle() + "");
            }
            mServiceContent.setText(serviceBuilder.toString());
        }
        mAgentName.setText(obj.getAgentName());
        mBuyerName.setText(obj.getBuyName());

        String jsonData = obj.getPropertys();
        String buyer="";
        String agent="";
        // propertys is a JSON object that may carry buyAvatar and agentAvatar. Missing keys give
        // "" through optString, and malformed JSON leaves both as "". The placeholders below are
        // shown while Glide loads.
        if (!StringUtils.isEmpty(jsonData)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                buyer = jsonObject.optString("buyAvatar");
                agent = jsonObject.optString("agentAvatar");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RequestOptions headerRo = new RequestOptions().placeholder(R.mipmap.icon_avatar_big_gray);
        Glide.with(this).load(FileOperationService.getInstannce().getFileRemotePath(buyer)).apply(headerRo).into(mImgBuyer);
        RequestOptions headerRo1 = new RequestOptions().placeholder(R.mipmap.icon_avatar_small_gray);
        Glide.with(this).load(FileOperationService.getInstannce().getFileRemotePath(agent)).apply(headerRo1).into(mImgAgent);

        if(!StringUtils.isEmpty(obj.getDes())){
            mMarkContent.setText("买家备注："+obj.getDes());
        }
//买家付款
        String roleType=BaseApplication.getApplication().getRoleType();
        // Buyers get payment labels. Status 20 appends the raw deposit double, so 200.0 gives
        // "去支付200.0". Status 30 appends the formatted sum of the status-0 delivery orders from
        // getRealMoney.
        if(SPConfig.SP_ROLE_BUYERS.equals(roleType)){
            if(mStatus== 20){
                mTvPayDepositFee.setText("去支付"+obj.getDeposit());
            }else if(mStatus==30){
                mTvPayMoney.setText("去支付"+getRealMoney(obj.getDeliveryOrderList(),0));
            }
        }


        //请求配送单recyclerview
        MallOrderDetailBatchAdapter adapter = new MallOrderDetailBatchAdapter(this, obj.getDeliveryOrderList(), obj.getDeposit(), obj.getLivestockType(),obj.getStatus(), mType);
        mRecycleView.setAdapter(adapter);

        //请求全部数据完成后，展示对应的控件，
        showRoleView();

        //代理需要刷新 待检疫和已检疫 数量
        if (mType == 2) {
            if (SPConfig.SP_ROLE_AGENT.equals(roleType)) {
                returnRefreshNum();
            }
        } else if (mType == 3) {
            if (SPConfig.SP_ROLE_BUYERS.equals(roleType)) {
                // This runs after showRoleView, so for buyers opened with type 3 these settings
                // win. Completed orders hide the pay block, the close-request panel and the
                // complaint icon. Every other status shows the close-request panel and complaint
                // icon and hides the close and cancel links, the action panel and the pay block.
                if (mStatus == 40) {
                    //已完成
                    mBuyerPayRe.setVisibility(View.GONE);
                    mBuyerCloseOrderRe.setVisibility(View.GONE);
                    mIconComplaint.setVisibility(View.GONE);
                } else {
                    //其他状态：
                    mTvCloseOrder.setVisibility(View.GONE);
                    mTvCancelOrder.setVisibility(View.GONE);
                    mDoingRe.setVisibility(View.GONE);
                    mBuyerPayRe.setVisibility(View.GONE);
                    mBuyerCloseOrderRe.setVisibility(View.VISIBLE);
                    mIconComplaint.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sets visibility by role and status. For agents, 20 shows only the cancel link, 30 shows
     * inspection, summary, close link and action panel, 40 shows inspection and summary, and 50
     * hides them all. For other roles, 20 shows the unpaid block, 30 shows inspection, summary and
     * pay block, 40 shows inspection and summary, and 50 shows none. Any other status leaves
     * visibility as it was.
     */
    private void showRoleView() {
        String roleType = BaseApplication.getApplication().getRoleType();
        if (SPConfig.SP_ROLE_AGENT.equals(roleType)) {
            if (mStatus == 20) {
                mInspectionRe.setVisibility(View.GONE);
                mOrderSummary.setVisibility(View.GONE);
                mTvCloseOrder.setVisibility(View.GONE);
                mTvCancelOrder.setVisibility(View.VISIBLE);
                mDoingRe.setVisibility(View.GONE);
            } else if (30 == mStatus) {
                mInspectionRe.setVisibility(View.VISIBLE);
                mOrderSummary.setVisibility(View.VISIBLE);
                mTvCloseOrder.setVisibility(View.VISIBLE);
                mTvCancelOrder.setVisibility(View.GONE);
                mDoingRe.setVisibility(View.VISIBLE);
            } else if (40 == mStatus) {
                mInspectionRe.setVisibility(View.VISIBLE);
                mOrderSummary.setVisibility(View.VISIBLE);
                mTvCloseOrder.setVisibility(View.GONE);
                mTvCancelOrder.setVisibility(View.GONE);
                mDoingRe.setVisibility(View.GONE);
            } else if (50 == mStatus) {
                mInspectionRe.setVisibility(View.GONE);
                mOrderSummary.setVisibility(View.GONE);
                mTvCloseOrder.setVisibility(View.GONE);
                mTvCancelOrder.setVisibility(View.GONE);
                mDoingRe.setVisibility(View.GONE);
            }
        } else {
            if (mStatus == 20) {
                mInspectionRe.setVisibility(View.GONE);
                mOrderSummary.setVisibility(View.GONE);
                mTvCloseOrder.setVisibility(View.GONE);
                mTvCancelOrder.setVisibility(View.GONE);
                mDoingRe.setVisibility(View.GONE);
                mBuyerNoPayRe.setVisibility(View.VISIBLE);
                mBuyerPayRe.setVisibility(View.GONE);
            } else if (30 == mStatus) {
                mInspectionRe.setVisibility(View.VISIBLE);
                mOrderSummary.setVisibility(View.VISIBLE);
                mTvCloseOrder.setVisibility(View.GONE);
                mTvCancelOrder.setVisibility(View.GONE);
                mDoingRe.setVisibility(View.GONE);
                mBuyerNoPayRe.setVisibility(View.GONE);
                mBuyerPayRe.setVisibility(View.VISIBLE);
            } else if (40 == mStatus) {
                mInspectionRe.setVisibility(View.VISIBLE);
                mOrderSummary.setVisibility(View.VISIBLE);
                mTvCloseOrder.setVisibility(View.GONE);
                mTvCancelOrder.setVisibility(View.GONE);
                mDoingRe.setVisibility(View.GONE);
                mBuyerNoPayRe.setVisibility(View.GONE);
                mBuyerPayRe.setVisibility(View.GONE);
            } else if (50 == mStatus) {
                mInspectionRe.setVisibility(View.GONE);
                mOrderSummary.setVisibility(View.GONE);
                mTvCloseOrder.setVisibility(View.GONE);
                mTvCancelOrder.setVisibility(View.GONE);
                mDoingRe.setVisibility(View.GONE);
                mBuyerNoPayRe.setVisibility(View.GONE);
                mBuyerPayRe.setVisibility(View.GONE);
            }
        }
    }

    //展示检疫地址
    private void requestAddressData() {
        obj.getAddrId();
        if(obj==null){
            return;
        }
        // The address fields come straight from the loaded order; no request is made here.
        mTvAddressName.setText(obj.receivingName);
        mTvAddressPhone.setText(obj.receivingPhone);
        mTvAddressInfo.setText(obj.getAddr());
    }
//获取订单详情的检疫数据
    private void requestInspectionListData() {
        if (obj == null) {
            return;
        }
        // Fetches the order's inspection records from result.records and hands them to
        // getInspectionTotalData, which rebuilds the per-item fee rows and the fee total.
        NetUtils.Load().setUrl("order/quarantineInspection/list").setNetData("orderId", obj.getId()).setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                runOnUiThread(() -> {
                    try {
                        JSONObject object = new JSONObject(jsonStr);
                        JSONObject json = object.optJSONObject("result");
                        ArrayList<InspectionObj> list = GsonUtils.parseJson2List(json.optString("records"), InspectionObj.class);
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
        }).LoadNetData(OrderDetailActivity.this);
    }
//获取检疫费用详情
    private void requestInspectionDetailsData(){
        if(obj==null){
            return;
        }
        // The result object is parsed into OrderDetailInspectionObj. Its item list gives one row
        // per title and price, and its total fills the inspection fee.
        NetUtils.Load().setUrl("order/quarantineInspection/details").setNetData("orderId", obj.getId()).setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                runOnUiThread(()->{
                    try {
                        JSONObject json=new JSONObject(jsonStr);
                        json.optJSONObject("result");
                        OrderDetailInspectionObj inspectionObj=new Gson().fromJson(json.optString("result"),OrderDetailInspectionObj.class);
                        if (inspectionObj!=null){
                            // Rows are cleared first so that repeated loads on resume do not stack
                            // duplicate rows.
                            mInspectionTotalView.removeAllViews();
                            // with no items the panel is hidden, as getInspectionTotalData does
                            mInspectionTotalView.setVisibility(inspectionObj.item == null || inspectionObj.item.isEmpty() ? View.GONE : View.VISIBLE);
                            if (inspectionObj.item!=null&&!inspectionObj.item.isEmpty()){
                                // Here obj is the loop's Dictionary entry, which shadows the order
                                // field inside the loop body.
                                for (OrderDetailInspectionObj.Dictionary obj : inspectionObj.item) {
                                    View view = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.view_inspection, null);
                                    TextView mTvName = view.findViewById(R.id.tv_name);
                                    TextView mTvNum = view.findViewById(R.id.tv_needle);
                                    mTvName.setText(obj.title);
                                    mTvNum.setText(obj.price);
                                    mInspectionTotalView.addView(view);
                                }
                            }
                            // The server's total is shown as sent, prefixed with ¥ but without
                            // DoubleUtils formatting. A null inspectionObj leaves the panel and
                            // the fee untouched.
                            mInspectionFee.setText("¥" + inspectionObj.total);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {

            }
        }).GetNetData(OrderDetailActivity.this);

    }
//获取订单供货人数
    private void requestSupplierNum() {
        // Counts all order details of the order with no status filter. optInt yields 0 if result
        // is missing, which shows "0位供货人".
        NetUtils.Load().setUrl("order/orderDetail/count").setNetData("orderId", obj.getId()).setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                runOnUiThread(() -> {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        int num = json.optInt("result");
                        Log.e("===num=", num + "");
                        mSellerName.setText(num + "位供货人");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {

            }
        }).LoadNetData(OrderDetailActivity.this);
    }

    //查询指定状态的数量，有则进入收款页面
    private void requestDetailNoDeliveryNum() {
        // Uses the same count endpoint as requestSupplierNum, narrowed by deliveryOrderStatus 2.
        NetUtils.Load().setUrl("order/orderDetail/count").setNetData("orderId", obj.getId()).setNetData("deliveryOrderStatus", 2).setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                runOnUiThread(() -> {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        int num = json.optInt("result");
                        if (num > 0) {
                            // An empty order id stops the navigation without any message.
                            if (!StringUtils.isEmpty(obj.getId())) {
                                Intent intent = new Intent(OrderDetailActivity.this, LauncherCollectionActivity.class);
                                intent.putExtra("orderId", obj.getId());
                                startActivity(intent);
                            }
                        } else {
                            //提示前往挑选货物
                            Toast.makeText(mContext, "请先挑选活畜", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {

            }
        }).LoadNetData(OrderDetailActivity.this);
    }

    //传递订单Id,查询对应订单中已挑选的畜数量
    private void requestNewDetailLiveChoosedNum() {
        // The result is the number already picked across the order's delivery orders.
        NetUtils.Load().setUrl("order/deliveryOrder/sum").setNetData("orderId", obj.getId()).setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                runOnUiThread(() -> {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        int count = json.optInt("result");
                        // The remaining quota is num minus the picked count. An order of 10 with 7
                        // picked leaves 3 and opens the upload screen; with 10 picked it leaves 0
                        // and the limit toast shows.
                        if (obj.getNum() - count >= 1) {
                            if (!StringUtils.isEmpty(obj.getId())) {
                                Intent intent = new Intent(OrderDetailActivity.this, UploadAnimalActivity.class);
                                intent.putExtra("orderId", obj.getId());
                                intent.putExtra("buyId", obj.getBuyId());
                                startActivity(intent);
                            }
                        } else {
                            Toast.makeText(OrderDetailActivity.this, "您挑选活畜数量已达到上限！", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {

            }
        }).LoadNetData(OrderDetailActivity.this);
    }

    //传递订单Id,查询对应订单中已挑选的畜数量
    private void requestDetailLiveChoosedNum() {
        // Sums the num field over the order's details and passes that count on to the
        // inspected-sum request.
        NetUtils.Load().setUrl("order/orderDetail/sum").setNetData("orderId", obj.getId()).setNetData("sumField", "num").setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                runOnUiThread(() -> {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        int count = json.optInt("result");
                        requestDetailInspectionNum(count);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {

            }
        }).LoadNetData(OrderDetailActivity.this);
    }

    //根据订单id，查询该笔订单下被挑选的活畜中，已检疫的活畜数量
    private void requestDetailInspectionNum(int count) {
        // count is captured from the previous response, and the inspected sum returned here is
        // subtracted from it.
        NetUtils.Load().setUrl("order/quarantineInspection/sum").setNetData("orderId", obj.getId()).setNetData("sumField", "num").setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                runOnUiThread(() -> {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        int num = json.optInt("result");
                        // Example: 8 picked and 5 inspected leaves 3, so InspectionActivity opens;
                        // 8 and 8 leaves 0, and the pick-first toast shows.
                        if (count - num >= 1) {
                            if (!StringUtils.isEmpty(obj.getId())) {
                                Intent intent = new Intent(OrderDetailActivity.this, InspectionActivity.class);
                                intent.putExtra("orderId", obj.getId());
                                startActivity(intent);
                            }
                        } else {
                            //提示前往挑选货物
                            Toast.makeText(mContext, "请先挑选活畜", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

        }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {

            }
        }).LoadNetData(OrderDetailActivity.this);
    }

    /**
     * 更新订单状态
     * subStatus:3002 同意关单；3003 拒绝关单；
     *
     * @param status
     * @param subStatus
     */
    final void requestOrderUpdateData(int status, Integer subStatus, String content, String amount) {
        // subStatus is null for a cancel, and msgId is null unless the screen was opened with type
        // 3. Both are passed to setNetData as they are.
        NetUtils.Load().setUrl("order/orders/updateOrdersStatus")
                .setNetData("id", obj.getId())
                .setNetData("status", status)
                .setNetData("subStatus", subStatus)
                .setNetData("content", content)
                .setNetData("amount", amount)
                .setNetData("msgId", msgId)
                .setCallBack(new NetDataBack<String>() {
                    @Override
                    public void success(String jsonStr) {
                        runOnUiThread(() -> {
                            try {
                                JSONObject json = new JSONObject(jsonStr);
                                String result = json.optString("result");
                                // The null check comes first because subStatus is a boxed Integer,
                                // and unboxing null for the == 3002 test would throw.
                                if (subStatus != null && subStatus == 3002) {
                                    Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
                                }
                                // Reloading the order lets initViewData and showRoleView redraw
                                // the screen for the new status.
                                requestOrderData();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {
            }
        }).LoadNetData(OrderDetailActivity.this);
    }

    /**
     * Builds a bottom-anchored input dialog shared by close refusal and complaints; subStatus is
     * used only when isOrderUpdate is true.
     */
    public void showClosedDialog(int subStatus, String titleStr, String hint, boolean isOrderUpdate) {
        Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View inflate = View.inflate(mContext, R.layout.dialog_confirm_closedorder, null);

        TextView mTvRemindTitle = inflate.findViewById(R.id.tv_remindTitle);
        TextView mTvConfirmRelease = inflate.findViewById(R.id.tv_confirmRelease);
        EditText mEtDesContent = inflate.findViewById(R.id.et_desContent);
        mTvRemindTitle.setText(titleStr);
        mEtDesContent.setHint(hint);
        mEtDesContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button's selected state follows whether the text is empty. Typing
                // one character selects it, and deleting that character deselects it.
                String content = s == null ? "" : s.toString();
                if (content.equals("")) {
                    mTvConfirmRelease.setSelected(false);
                } else {
                    mTvConfirmRelease.setSelected(true);
                }
            }
        });

        mTvConfirmRelease.setOnClickListener(v -> {
            if (isOrderUpdate) {
                // The typed text is sent as it is, with status 30, the given sub-status and the
                // deposit amount as text.
                requestOrderUpdateData(30, subStatus, mEtDesContent.getText().toString(), depositionAmount + "");
            } else {
                requestMessageData(mEtDesContent.getText().toString());
            }
            // The dialog closes right after the request starts, without waiting for the response.
            dialog.dismiss();
        });
        inflate.findViewById(R.id.img_closed).setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(inflate);
        Window mWindow = dialog.getWindow();
        if (mWindow != null) {
            // The dialog is pinned to the bottom edge at full width, with height wrapping its
            // content.
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.anim_dialog_radio_list);
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Builds a message with type 3020, a fixed title, the current user, the order id and the typed
     * text, and posts it as JSON to the complaint endpoint. Success is only logged, and nothing on
     * screen changes.
     */
    private void requestMessageData(String content) {
        SysMessageBean sysMsg = new SysMessageBean();
        sysMsg.type = 3020;
        sysMsg.title = "订单消息";
        sysMsg.userId = UserManager.getUserId(this);
        sysMsg.orderId = obj.getId();
        sysMsg.content = content;
        NetUtils.Load().setUrl("order/orders/complaint").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse result) {
                Log.d("LIVE_GOOD_AGENT", result.toString());
            }
        }).postJson(this, new Gson().toJson(sysMsg));
    }

    /**
     * Builds fee rows from inspection records. It first collects the distinct item titles, then
     * for each title adds value × num over every record that lists it. Example: record A with num
     * 2 and item X at 1.5, plus record B with num 3 and items X at 1.5 and Y at 2, give X = 7.5, Y
     * = 6 and a total of 13.5.
     */
    private void getInspectionTotalData(ArrayList<InspectionObj> list) {
        mInspectionItemTotal.clear();
        mInspectionTotalPrice = 0;
        // A HashSet drops duplicate titles, so the row order follows the set's iteration order,
        // not the record order.
        Set<String> types = new HashSet<>();
        // Empty input hides the fee panel after the totals have been reset.
        if (list == null || list.isEmpty()) {
            mInspectionTotalView.setVisibility(View.GONE);
            return;
        }
        for (InspectionObj obj : list) {
            if (!StringUtils.isEmpty(obj.getQuarantineInspectionItems())) {
                List<DictInspection> inspectionList = JSONArray.parseArray(obj.getQuarantineInspectionItems()).toJavaList(DictInspection.class);
                for (DictInspection idc : inspectionList) {
                    types.add(idc.getTitle());
                }
            }
        }
        List<String> typesNew = new ArrayList<>(types);
        for (int i = 0; i < typesNew.size(); i++) {
            InspectionObj obj = new InspectionObj();
            // Each total entry reuses InspectionObj, with the item title held in the user-name
            // field and the sum in totalPrice.
            obj.setQuarantineInspectionUserName(typesNew.get(i));
            mInspectionItemTotal.add(obj);
        }
        for (int i = 0; i < mInspectionItemTotal.size(); i++) {
            for (InspectionObj obj : list) {
                if (!StringUtils.isEmpty(obj.getQuarantineInspectionItems())) {
                    // The JSON items are parsed again for every title, and each value must parse
                    // as a double for Double.parseDouble.
                    List<DictInspection> inspectionList = JSONArray.parseArray(obj.getQuarantineInspectionItems()).toJavaList(DictInspection.class);
                    for (DictInspection idc : inspectionList) {
                        if (mInspectionItemTotal.get(i).getQuarantineInspectionUserName().equals(idc.getTitle())) {
                            double price;
                            price = mInspectionItemTotal.get(i).getTotalPrice();
                            price += Double.parseDouble(idc.getValue()) * obj.getNum();
                            mInspectionItemTotal.get(i).setTotalPrice(price);
                        }
                    }
                }
            }
        }
        if (mInspectionItemTotal.isEmpty()) {
            mInspectionTotalView.setVisibility(View.GONE);
            return;
        }
        // Old rows are removed before new ones are added, so a rebuild replaces the rows rather
        // than appending to them.
        mInspectionTotalView.removeAllViews();
        for (InspectionObj obj : mInspectionItemTotal) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_inspection, null);
            TextView mTvName = view.findViewById(R.id.tv_name);
            TextView mTvNum = view.findViewById(R.id.tv_needle);
            mTvName.setText(obj.getQuarantineInspectionUserName());
            mTvNum.setText(DoubleUtils.getDoubleString(obj.getTotalPrice()));

            mInspectionTotalView.addView(view);
            // The grand total is accumulated while rows are added, starting from the 0 set at the
            // top.
            mInspectionTotalPrice += obj.getTotalPrice();

        }
        mInspectionFee.setText("¥" + DoubleUtils.getDoubleString(mInspectionTotalPrice));
    }

    //刷新 待检疫和已检疫的数量
    private void returnRefreshNum() {
        // Uses the counts already held in obj; no request is made.
        mWaintInspectionNum.setText(obj.getSelectedCount() + "");
        mInspectionNum.setText(obj.getQuarantineInspectionCount() + "");
    }

    /**
     * Counts animals in delivery orders with status 0. As a side effect it stores their summed
     * payment in noPaytotalPrice and their ids, joined by commas, in deliveryIds. Example: orders
     * id 7 (num 2, 100), id 8 (status 1) and id 9 (num 3, 50.5) return 5, with 150.5 and "7,9". A
     * null or empty list returns 0 without touching either field.
     */
    public int getNoDeliveryNum(List<OrderObj.DeliveryOrder> livestockList) {
        if (livestockList == null || livestockList.isEmpty()) {
            return 0;
        }
        int totalNum = 0;
        double totalPrice=0;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < livestockList.size(); i++) {

            if (livestockList.get(i).getStatus() == 0) {
                totalNum += livestockList.get(i).getNum();
                totalPrice+=livestockList.get(i).getActualPaymentAmount();
                if (buffer.length() != 0) {
                    buffer.append(",");
                }
                buffer.append(livestockList.get(i).getId() + "");
            }
        }
        noPaytotalPrice=totalPrice;
        deliveryIds=buffer.substring(0, buffer.length());

        return totalNum;
    }

    /**
     * Written only by getNoDeliveryNum and read by requestOrderBatchPay, so they hold the values
     * from the last count.
     */
    String deliveryIds="";
    double noPaytotalPrice=0;
    //请求订单支付
    private void requestOrderPay() {
        // Sends the order id and the deposit. The result is parsed into PayResultObj, and its data
        // is handed to PayRouteUtils.startPayment with the "EM_PAY" route. Any return to this
        // screen reloads the order through onResume.
        NetUtils.Load().setUrl("order/pay/payDeposit").setNetData("orderId", obj.getId()).setNetData("deposit", obj.getDeposit()).setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                runOnUiThread(()->{
                    try {
                        JSONObject json=new JSONObject(jsonStr);
                        PayResultObj payResultObj=new Gson().fromJson(json.optString("result"), PayResultObj.class);
                        if (payResultObj!=null){
                            PayRouteUtils.startPayment(OrderDetailActivity.this,"EM_PAY", payResultObj.data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {

            }
        }).LoadNetData(OrderDetailActivity.this);
    }
    //请求订单支付
    private void requestOrderBatchPay() {
        // Pays the status-0 delivery orders. The ids and the amount come from the fields set by
        // getNoDeliveryNum, and the response goes to the same payment route as the deposit.
        NetUtils.Load().setUrl("order/pay/batchPay").setNetData("orderId", obj.getId())
                .setNetData("deliveryOrderIds", deliveryIds).setNetData("amount", noPaytotalPrice).setCallBack(new NetDataBack<String>() {
            @Override
            public void success(String jsonStr) {
                runOnUiThread(()->{
                    try {
                        JSONObject json=new JSONObject(jsonStr);
                        PayResultObj payResultObj=new Gson().fromJson(json.optString("result"), PayResultObj.class);
                        if (payResultObj!=null){
                            PayRouteUtils.startPayment(OrderDetailActivity.this,"EM_PAY", payResultObj.data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        }).setCallBack(new NetUtils.ErrorBack() {
            @Override
            public void error() {

            }
        }).LoadNetData(OrderDetailActivity.this);
    }
    //获取指定状态配送单的支付金额
    private String getRealMoney(List<OrderObj.DeliveryOrder> livestockList,int type){
        // Sums actualPaymentAmount over delivery orders whose status equals type and formats the
        // sum with DoubleUtils. With type 0 it covers the same orders as getNoDeliveryNum, so the
        // pay label matches the amount requestOrderBatchPay sends. A null or empty list gives "",
        // leaving the label as just "去支付".
        if (livestockList == null || livestockList.isEmpty()) {
            return "";
        }
        double totalPrice=0;
        for (OrderObj.DeliveryOrder obj:livestockList){
            if (type==obj.getStatus()){
                totalPrice+=obj.getActualPaymentAmount();
            }
            obj.getNum();
        }

        return DoubleUtils.getDoubleString(totalPrice);
    }

}
