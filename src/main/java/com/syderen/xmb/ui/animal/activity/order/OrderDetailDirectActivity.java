/*
 * Shows one direct order fetched by id, with the actions allowed for its status and for the side
 * given by the "type" extra. onResume calls requestOrderData, which posts the id, parses the
 * "result" object into obj, copies its status into mStatus and calls initViewData to fill the text
 * fields and set which of the five action controls are visible. The click listeners read obj and
 * mStatus and confirm through a dialog. They then either post a new status through
 * requestOrderUpdate, which reloads the order on success, or fetch payment data and pass it to
 * PayRouteUtils.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.MonthAgeToValue;
import com.syderen.xmb.bean.order.DirectOrderObj;
import com.syderen.xmb.bean.order.PayResultObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout, view binding, intent reading and listeners come from the BaseActivity overrides
 * below, while the order data arrives later through NetUtils callbacks on this activity.
 */
public class OrderDetailDirectActivity extends BaseActivity {

    private TitleView tvTitleView;
    private TextView mTvAddressName;
    private TextView mTvAddressPhone;
    private TextView mTvAddressInfo;
    private TextView mOrderStatus;
    private TextView mOrderNo;
    private TextView mTvLiveType;
    private TextView mTvLiveCategory;
    private TextView mTvLiveVaries;
    private TextView mTvLiveMonth;
    private TextView mTvLiveWeight;
    private TextView mTvNum;
    private TextView mTvPrice;
    private TextView mTvMacket;
    private TextView mTvLiveAddr;
    private TextView mTvTime;
    private TextView mTvPickup;
    private TextView mTvPickType;
    private TextView mTvStyle;
    private TextView mTvDepositFee;
    private TextView mTvOrderamount;
    private TextView mTvCarsFee;
    private TextView mTvDesc;
    private LinearLayout mLLUserInfo;
    private ShapeableImageView mImgPerson;
    private TextView mTvPersoninfo;
    private TextView mTvPersonName;
    private TextView mTvPersonAddr;
    private ImageView mImgAddr;
    private TextView mTvCancelOrder;
    private LinearLayout mBuyerCancelRe,mBuyerToPayRe;
    private TextView mTvPayTotalFee;
    private TextView mTvConfirm;

    /**
     * Mirrors obj.status after each successful load, and the listeners branch on it; the initial 1
     * matches none of the cases in the mTvConfirm switch.
     */
    private int mStatus = 1;
    /**
     * Read from the "type" extra, default 0. A value of 1 shows the buyer's profile and the accept
     * and dispatch actions; any other value shows the owner's profile, yet the mTvCancelOrder
     * listener acts only when it is exactly 2.
     */
    private int mType = 0;
    /**
     * Order id from the "id" extra, sent as orderId to "order/get" on every reload.
     */
    private String mId;

    /**
     * Last order parsed from "order/get": null until the first successful load and replaced on
     * each reload. The action listeners read orderId, deposit and the user ids from it.
     */
    DirectOrderObj obj;

    /**
     * The status codes posted here match the cases in initViewData: 20 accepts, 70 confirms
     * receipt and 90 cancels. All go through requestOrderUpdate, whose success reloads the order
     * and redraws the buttons for the new status.
     */
    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        // initViewData shows this box only to the non-1 side at status 20 when paySubStatus is not
        // 21. Confirming posts 90; the left button does nothing.
        mBuyerCancelRe.setOnClickListener(v -> {
            new CommonDialogOperation(OrderDetailDirectActivity.this).showRemindDialog("取消后订单即关闭，是否继续关闭", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onRightEvent() {
                    requestOrderUpdate(obj.orderId,90);
                }
                @Override
                public void onLeftEvent() {

                }
            });
        });
        mTvCancelOrder.setOnClickListener(v -> {
            // Only type 2 reaches either dialog; for type 0 or 1 a tap does nothing even where
            // initViewData shows the control.
            if (mType == 2) {
                // At status 60 the button reads "确认收货" and posts status 70. In every other state
                // where it is visible, it acts as cancel and posts status 90.
                if (mStatus == 60) {
                    new CommonDialogOperation(OrderDetailDirectActivity.this).showRemindDialog("已收到且与订单数量、品种一致？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onRightEvent() {
                            requestOrderUpdate(obj.orderId,70);
                        }
                        @Override
                        public void onLeftEvent() {

                        }
                    });
                } else  {
                    // For the non-1 side the control is visible only at status 10 and 60, so in
                    // practice this branch closes an order still at status 10.
                    new CommonDialogOperation(OrderDetailDirectActivity.this).showRemindDialog("取消后订单即关闭，是否继续关闭", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onRightEvent() {
                            requestOrderUpdate(obj.orderId,90);
                        }
                        @Override
                        public void onLeftEvent() {

                        }
                    });
                }
            }
        });
        // Opens a profile page in the web view: type 1 uses buyId and any other type uses ownerId,
        // so an id of 42 gives the extra "path=user?userId=42".
        mLLUserInfo.setOnClickListener(v -> {
            String userId = "";
            if (mType == 1) {
                userId = obj.buyId;
            } else {
                userId = obj.ownerId;
            }
            Intent mIntent = new Intent(this, WebViewH5Activity.class);
            mIntent.putExtra(IntentConfig.INTENT_WEB_URL, "path=user?userId=" + userId);
            startActivity(mIntent);
        });
        mBuyerToPayRe.setOnClickListener(v->{
            //如果定金为0 不用调用支付
            if(obj.deposit>0.00){
                requestOrderPay();
            }
        });
        mTvPayTotalFee.setOnClickListener(v->{//支付尾款
            // Visible only to the non-1 side at status 50 while paySubStatus is not 51, so this
            // starts the balance payment through requestOrderBatchPay.
            requestOrderBatchPay();
        });
        mTvConfirm.setOnClickListener(v->{
            // Only the type-1 side acts here, and only at 10 and 40, the two statuses where
            // initViewData makes this control visible.
            if (mType == 1) {
                switch (mStatus) {
                    case 10: {//待接单
                        // Both buttons post a status: the left one posts 90 to reject the order
                        // rather than just closing the dialog, and the right one posts 20 to
                        // accept it.
                        new CommonDialogOperation(OrderDetailDirectActivity.this).showRemindDialog("确认接单？", "取消接单", "确认接单", new CommonDialogOperation.OnRemindCallback() {
                            @Override
                            public void onLeftEvent() {
                                requestOrderUpdate(obj.orderId,90);
                            }
                            @Override
                            public void onRightEvent() {
                                requestOrderUpdate(obj.orderId,20);
                            }
                        });
                    }
                    break;
                    case 40: {//收款发车
                        // Passes the whole parsed order to AddCarActivity under "order"; on
                        // return, onResume reloads, so a status changed there shows here.
                        Intent intent = new Intent(OrderDetailDirectActivity.this, AddCarActivity.class);
                        intent.putExtra("order",obj);
                        startActivity(intent);
                    }
                    break;
                    default:
                        break;
                }
            }

        });


    }

    @Override
    protected void initData() {
        // type falls back to 0 when missing. id stays null when missing, and JSONObject.put with a
        // null value drops the key, so requestOrderData then posts no orderId.
        mType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_orderdetail_direct;
    }

    @Override
    protected void onResume() {
        // Reloads each time the activity returns to the foreground, including after the payment
        // screen, AddCarActivity or the web profile. The buttons then follow the server's current
        // status and not the previously loaded obj.
        super.onResume();
        requestOrderData();
    }


    /**
     * Copies obj into the views, then sets the status label and the five action controls. Every
     * listed status case sets the visibility of all five, so a reload after a status change leaves
     * no button from the old status. A status outside the cases keeps what the previous load or
     * the layout left.
     */
    private void initViewData(){
        mTvAddressName.setText(obj.receiver);
        mTvAddressPhone.setText(obj.receiverMobile);
        mTvAddressInfo.setText(obj.addr);
        mOrderNo.setText(obj.orderNo);
        mTvLiveType.setText(obj.livestockTypeName);
        mTvLiveCategory.setText(obj.categoryName);
        mTvLiveVaries.setText(obj.varietiesName);
        // The raw monthAge goes through MonthAgeToValue before display.
        mTvLiveMonth.setText(MonthAgeToValue.getMonthAge(obj.monthAge));
        // Values are joined to units by string concatenation, so they use Java's default string
        // form; a double weight of 35.0, for example, shows as 35.0kg.
        mTvLiveWeight.setText(obj.weight+"kg");
        mTvNum.setText(obj.num+"只");
        mTvPrice.setText("¥"+obj.price+"/只");
        mTvMacket.setText(obj.marketName);
        mTvLiveAddr.setText(obj.sourceAddr);
        mTvTime.setText(obj.createTime);
        mTvPickup.setText(obj.deliveryTypeName);
        // Both branches set the visibility, so a reload with a different deliveryType resets the
        // pick-type label.
        if(obj.deliveryType==2){
            mTvPickType.setVisibility(View.VISIBLE);
        }else{
            mTvPickType.setVisibility(View.GONE);
        }
        mTvStyle.setText(obj.settleModeName);
        mTvDepositFee.setText("¥" + obj.deposit);
        mTvOrderamount.setText("¥" + obj.totalAmount);
        mTvCarsFee.setText("¥" + obj.carFee);
        mTvDesc.setText(obj.remark);
        // The gray avatar placeholder shows while Glide loads the path resolved by
        // FileOperationService.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_avatar_small_gray);
        // Type 1 also shows the delivery address. The other branch shows no address and hides the
        // address icon, which this method never makes visible again.
        if(mType==1){//显示买家信息
            mTvPersoninfo.setText("买家信息");
            mTvPersonName.setText(obj.buyName);
            mTvPersonAddr.setText(obj.addr);
            Glide.with(OrderDetailDirectActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(obj.buyAvatar)).apply(requestOptions).into(mImgPerson);
        }else{
            mTvPersoninfo.setText("卖家信息");
            mTvPersonName.setText(obj.ownerName);
            mImgAddr.setVisibility(View.GONE);
            Glide.with(OrderDetailDirectActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(obj.ownerAvatar)).apply(requestOptions).into(mImgPerson);
        }
        switch (obj.status){
            case 10:{
                if (mType == 1) {
                    mTvCancelOrder.setVisibility(View.GONE);
                    mBuyerCancelRe.setVisibility(View.GONE);
                    mBuyerToPayRe.setVisibility(View.GONE);//取消、定金按钮消失
                    mTvPayTotalFee.setVisibility(View.GONE);//付尾款消失
                    mTvConfirm.setVisibility(View.VISIBLE);//接单
                    // Status 10 is the only case that sets a background on mTvConfirm, and here
                    // its text comes from the layout. Case 40 sets the text to its own label.
                    mTvConfirm.setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                    mOrderStatus.setText("待接单");
                } else {


                    mTvCancelOrder.setVisibility(View.VISIBLE);
                    mBuyerCancelRe.setVisibility(View.GONE);
                        mBuyerToPayRe.setVisibility(View.GONE);
                    mTvPayTotalFee.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mTvCancelOrder.setText(getString(R.string.order_beCancel));
                    mOrderStatus.setText("待卖家接单");
                }
            }
                break;
            case 20:{
                if (mType == 1) {
                    mTvCancelOrder.setVisibility(View.GONE);
                    mBuyerCancelRe.setVisibility(View.GONE);
                    mBuyerToPayRe.setVisibility(View.GONE);//付款
                    mTvPayTotalFee.setVisibility(View.GONE);//付尾款消失
                    mTvConfirm.setVisibility(View.GONE);
                    mOrderStatus.setText("待付定金");
                } else{
                    // With paySubStatus 21 the non-1 side has no action at status 20; any other
                    // sub-status shows the cancel box and the deposit box.
                    if (obj.paySubStatus==21) {
                        mTvCancelOrder.setVisibility(View.GONE);
                        mBuyerCancelRe.setVisibility(View.GONE);
                        mBuyerToPayRe.setVisibility(View.GONE);//付款
                        mTvPayTotalFee.setVisibility(View.GONE);//付尾款消失
                        mTvConfirm.setVisibility(View.GONE);
                    }else {
                        mTvCancelOrder.setVisibility(View.GONE);
                        mBuyerCancelRe.setVisibility(View.VISIBLE);
                        mBuyerToPayRe.setVisibility(View.VISIBLE);//付款
                        mTvPayTotalFee.setVisibility(View.GONE);//付尾款消失
                        mTvConfirm.setVisibility(View.GONE);
                    }
                    mOrderStatus.setText("待付定金");
                }
            }
            break;
            case 40:{
                if(mType==1){
                    mTvCancelOrder.setVisibility(View.GONE);
                    mBuyerCancelRe.setVisibility(View.GONE);
                    mBuyerToPayRe.setVisibility(View.GONE);
                    mTvPayTotalFee.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.VISIBLE);
                    mTvConfirm.setText("收款发车");
                    mOrderStatus.setText("待发货");
                }else{
                    mTvCancelOrder.setVisibility(View.GONE);
                    mBuyerCancelRe.setVisibility(View.GONE);
                    mBuyerToPayRe.setVisibility(View.GONE);
                    mTvPayTotalFee.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mOrderStatus.setText("待卖家发货");
                }
            }
            break;
            case 50:{
                if (mType == 1) {
                    mTvCancelOrder.setVisibility(View.GONE);
                    mBuyerCancelRe.setVisibility(View.GONE);
                    mBuyerToPayRe.setVisibility(View.GONE);
                    mTvPayTotalFee.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mOrderStatus.setText("待发货");
                } else {
                    // paySubStatus 51 hides the balance button and any other sub-status shows it;
                    // its text is set in both branches.
                    if (obj.paySubStatus==51) {
                        mTvCancelOrder.setVisibility(View.GONE);
                        mBuyerCancelRe.setVisibility(View.GONE);
                        mBuyerToPayRe.setVisibility(View.GONE);
                        mTvPayTotalFee.setVisibility(View.GONE);
                        mTvConfirm.setVisibility(View.GONE);
                    } else {
                        mTvCancelOrder.setVisibility(View.GONE);
                        mBuyerCancelRe.setVisibility(View.GONE);
                        mBuyerToPayRe.setVisibility(View.GONE);
                        mTvPayTotalFee.setVisibility(View.VISIBLE);//付尾款
                        mTvConfirm.setVisibility(View.GONE);
                    }
                    mTvPayTotalFee.setText("支付尾款");
                    mOrderStatus.setText("待卖家发货");
                }
            }
            break;
            case 60:{
                if (mType == 1) {
                    mTvCancelOrder.setVisibility(View.GONE);
                    mBuyerCancelRe.setVisibility(View.GONE);
                    mBuyerToPayRe.setVisibility(View.GONE);
                    mTvPayTotalFee.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mOrderStatus.setText("待收货确认");

                } else {
                    mTvCancelOrder.setVisibility(View.VISIBLE);
                    mBuyerCancelRe.setVisibility(View.GONE);
                    mBuyerToPayRe.setVisibility(View.GONE);
                    mTvPayTotalFee.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    // The listener picks receipt over cancel from mStatus, not from this label, so
                    // the two must change together.
                    mTvCancelOrder.setText("确认收货");
                    mOrderStatus.setText("待收货");
                }
            }
            break;
            // At 70, 80 and 90 neither side has an action, so all five controls are hidden and
            // only the status label differs.
            case 70:{
                mTvCancelOrder.setVisibility(View.GONE);
                mBuyerCancelRe.setVisibility(View.GONE);
                mBuyerToPayRe.setVisibility(View.GONE);//付款
                mTvPayTotalFee.setVisibility(View.GONE);//付尾款消失
                mTvConfirm.setVisibility(View.GONE);
                mOrderStatus.setText("收货中");
            }
            break;
            case 80:{
                mTvCancelOrder.setVisibility(View.GONE);
                mBuyerCancelRe.setVisibility(View.GONE);
                mBuyerToPayRe.setVisibility(View.GONE);//付款
                mTvPayTotalFee.setVisibility(View.GONE);//付尾款消失
                mTvConfirm.setVisibility(View.GONE);
                mOrderStatus.setText("已完成");
            }
            break;
            case 90:{//状态告知已取消
                mTvCancelOrder.setVisibility(View.GONE);
                mBuyerCancelRe.setVisibility(View.GONE);
                mBuyerToPayRe.setVisibility(View.GONE);//付款
                mTvPayTotalFee.setVisibility(View.GONE);//付尾款消失
                mTvConfirm.setVisibility(View.GONE);
                mOrderStatus.setText("已取消");
            }
            break;
            default:break;
        }
    }
    @Override
    protected void initViews() {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // when the screen is built.
        tvTitleView=(TitleView) findViewById(R.id.tv_titleView);
        mTvAddressName =(TextView) findViewById(R.id.tv_name);
        mTvAddressPhone =(TextView) findViewById(R.id.tv_phone);
        mTvAddressInfo =(TextView) findViewById(R.id.tv_location);
        mOrderStatus =(TextView) findViewById(R.id.tv_orderStatus);
        mOrderNo =(TextView) findViewById(R.id.tv_orderNo);
        mTvLiveType =(TextView) findViewById(R.id.tv_liveType);
        mTvLiveCategory =(TextView) findViewById(R.id.tv_liveCategory);
        mTvLiveVaries =(TextView) findViewById(R.id.tv_liveVaries);
        mTvLiveMonth =(TextView) findViewById(R.id.tv_liveMonth);
        mTvLiveWeight =(TextView) findViewById(R.id.tv_liveWeight);
        mTvNum =(TextView) findViewById(R.id.tv_num);
        mTvPrice =(TextView) findViewById(R.id.tv_price);
        mTvMacket =(TextView) findViewById(R.id.tv_macket);
        mTvLiveAddr =(TextView) findViewById(R.id.tv_liveAddr);
        mTvTime =(TextView) findViewById(R.id.tv_time);
        mTvPickup =(TextView) findViewById(R.id.tv_pickup);
        mTvPickType =(TextView) findViewById(R.id.tv_pickType);
        mTvStyle =(TextView) findViewById(R.id.tv_style);
        mTvDepositFee =(TextView) findViewById(R.id.tv_depositFee);
        mTvOrderamount =(TextView) findViewById(R.id.tv_orderamount);
        mTvCarsFee =(TextView) findViewById(R.id.tv_carsFee);
        mTvDesc =(TextView) findViewById(R.id.tv_desc);
        mLLUserInfo =(LinearLayout) findViewById(R.id.ll_userInfo);
        mImgPerson =(ShapeableImageView) findViewById(R.id.img_person);
        mTvPersoninfo =(TextView) findViewById(R.id.tv_personinfo);
        mTvPersonName =(TextView) findViewById(R.id.tv_personName);
        mTvPersonAddr =(TextView) findViewById(R.id.tv_personAddr);
        mImgAddr =(ImageView) findViewById(R.id.img_addr);
        mTvCancelOrder =(TextView) findViewById(R.id.tv_cancelOrder);
        mBuyerCancelRe=(LinearLayout)  findViewById(R.id.buyerCancelRe);
        mBuyerToPayRe=(LinearLayout)  findViewById(R.id.buyerToPayRe);
        mTvPayTotalFee =(TextView) findViewById(R.id.tv_payTotalFee);
        mTvConfirm =(TextView) findViewById(R.id.tv_confirm);
    }

    /**
     * Only a 200 answer replaces obj. Any other code, or a JSONException while reading the body,
     * leaves obj, mStatus and the views as they were.
     */
    private void requestOrderData(){
        JSONObject object=new JSONObject();
        try {
            object.put("orderId",mId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load().setUrl("order/get")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getCode()==200){
                            try {
                                JSONObject objectJson=new JSONObject(response.getJson());
                                Gson gson=new Gson();
                                obj = gson.fromJson(objectJson.optString("result"), DirectOrderObj.class);
                                // mStatus is set before initViewData so the listeners act on the
                                // same status the buttons were drawn for.
                                mStatus = obj.status;
                                initViewData();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).postJson(OrderDetailDirectActivity.this,object.toString());
    }

    /**
     * 更新订单状态
     */
    final void requestOrderUpdate(String orderId,int status){
        // Posts orderId and the target status to "order/status". Only a 200 answer triggers
        // requestOrderData, so the screen shows the status the server holds afterwards, not the
        // one requested. The reply body is not read.
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
            object.put("status", status);
            NetUtils.Load().setUrl("order/status")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            if (response.getCode() == 200) {
                                requestOrderData();
                            }
                        }
                    }).postJson(OrderDetailDirectActivity.this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the order id to "order/pay/deposit". On a 200 answer it passes the parsed result's
     * data to PayRouteUtils.startPayment with the "EM_PAY" route; a null result starts nothing.
     * When the payment screen closes, onResume reloads the order.
     */
    private void requestOrderPay(){
        JSONObject object=new JSONObject();
        try {
            object.put("orderId",obj.orderId);
            NetUtils.Load().setUrl("order/pay/deposit")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            if (response.getCode()==200){
                                try {
                                    JSONObject objectJson=new JSONObject(response.getJson());
                                    Gson gson=new Gson();
                                    PayResultObj resultObj=gson.fromJson(objectJson.optString("result"),PayResultObj.class);
                                    if(resultObj!=null){
                                        PayRouteUtils.startPayment(OrderDetailDirectActivity.this, "EM_PAY",resultObj.data);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    })
                        .postJson(OrderDetailDirectActivity.this,object.toString());
        } catch (JSONException e) {
           e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as requestOrderPay but posts to "order/pay" and parses the reply
     * without checking its code. Payment starts only when a result object is parsed.
     */
    private void requestOrderBatchPay(){
        JSONObject object=new JSONObject();
        try {
            object.put("orderId",obj.orderId);
            NetUtils.Load().setUrl("order/pay")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                                try {
                                    JSONObject objectJson=new JSONObject(response.getJson());
                                    Gson gson=new Gson();
                                    PayResultObj resultObj=gson.fromJson(objectJson.optString("result"), PayResultObj.class);
                                    if(resultObj!=null){
                                        PayRouteUtils.startPayment(OrderDetailDirectActivity.this, "EM_PAY",resultObj.data);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                        }
                    })
                    .postJson(OrderDetailDirectActivity.this,object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
