/*
 * Turns a list of order records into cards. Each card's status text, amount line, buttons and
 * counterpart avatar depend on the order's paySubStatus, its buyType and entrust flags, and
 * whether the signed-in user id equals the order's agentId or ownerId. Records enter through
 * setMallOrderObjs, which replaces or extends the mData list that every bind and click reads.
 * onBindViewHolder takes one record and runs a nested switch over status, order kind and role to
 * set visibility and texts. It works out amounts with hutool's NumberUtil or the three private
 * helpers, then sets the click listeners. Button taps are only forwarded with the bound record to
 * the OnBtnCallback given at construction, so the hosting screen decides what each action does.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.bean.home.MonthAgeToValue;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.google.android.material.imageview.ShapeableImageView;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MallOrderListDirectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context for inflation, Glide requests, UserManager id lookups and starting the profile web
     * page; it is stored for the adapter's whole life.
     */
    private Activity activity;
    /**
     * Backing list that the adapter owns. addAll copies element references into it, so later
     * structural changes to the caller's list do not reach the rows.
     */
    private List<OrderDetailObj> mData = new ArrayList<>();
    private int type;

    /**
     * The callback may be null. Every click handler checks it before calling, so with null the
     * buttons do nothing.
     */
    public MallOrderListDirectAdapter(Activity activity, int type, OnBtnCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.type = type;
    }

    /**
     * With isClear true the list is replaced, and with false the new records are appended after
     * the existing ones. For example, three rows plus two new records with isClear false give five
     * rows.
     */
    public void setMallOrderObjs(List<OrderDetailObj> data, boolean isClear) {
        if (isClear) {
            mData.clear();
        }
        // A null or empty list adds nothing. Combined with isClear true this leaves the list
        // empty, so a refresh that returns no orders shows no rows.
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        // No changed ranges are computed, so every visible row is rebound after any update.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the item's layout params come from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_mall_orderlist_direct, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseApplication.getApplication().getRoleType();
        // position indexes straight into mData, so mData must not shrink between
        // notifyDataSetChanged and this call.
        OrderDetailObj mallOrderObj = mData.get(position);
        //订单状态
        int orderStatus = mallOrderObj.paySubStatus;

        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;


        // Holders are reused, so these three views are hidden up front. Later branches then only
        // switch them on where they apply: tv_rush in some status 20 branches, tv_delete in status
        // 80 and 90, and tv_entrust after the switch.
        myViewHolder.tv_rush.setVisibility(View.GONE);
        myViewHolder.tv_entrust.setVisibility(View.GONE);
        myViewHolder.tv_delete.setVisibility(View.GONE);


        // The main switch picks the card layout from paySubStatus. Inside each case the role is
        // found by comparing the current user id with agentId first and ownerId second, so a user
        // matching both gets the agent view.
        switch (orderStatus) {
            case 20:   //待付定金
                // entrust 1 changes only the label for the same deposit value. For example,
                // deposit "200" shows as the performance-bond text with ¥200 instead of the plain
                // deposit text.
                if (mallOrderObj.entrust == 1) {  //代购
                    myViewHolder.tv_deposit.setText("需支付履约保证金：¥" + mallOrderObj.deposit);  //定金
                } else {
                    myViewHolder.tv_deposit.setText("需支付定金：¥" + mallOrderObj.deposit);  //定金
                }
                // buyType 1 is the buy flow. Every other value, not just one specific code, goes
                // to the sell branch below.
                if (mallOrderObj.buyType == 1) {
                    //买
                    //代购
                    if (mallOrderObj.entrust == 1) {
                        // String.equals returns false for a null agentId, so orders without an
                        // agent skip this branch and fall through to the owner check.
                        if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) {  //我是代购员
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.GONE);
                            myViewHolder.tv_status.setText("待付定金");
                            myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                            myViewHolder.tv_address.setVisibility(View.GONE);
                            myViewHolder.tv_rush.setVisibility(View.VISIBLE);
                            // This later setText replaces the text set a few lines above, so this
                            // is what the agent sees.
                            myViewHolder.tv_status.setText("待买家支付履约保证金");
                        } else if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) {  //我是卖家
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.GONE);
                            myViewHolder.tv_status.setText("待付定金");
                            myViewHolder.bottomRe.setVisibility(View.GONE);

                            myViewHolder.tv_status.setText("待买家支付履约保证金");
                        } else {  //代购员代下单
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.VISIBLE);
                            myViewHolder.tv_pay.setVisibility(View.VISIBLE);
                            myViewHolder.bottomRe.setVisibility(View.VISIBLE);

                            // Only deliveryType 1 hides the address row; any other value,
                            // including 0, shows it.
                            if (mallOrderObj.deliveryType == 1) {   //自提
                                myViewHolder.tv_address.setVisibility(View.GONE);
                            } else {
                                myViewHolder.tv_address.setVisibility(View.VISIBLE);
                            }
                            myViewHolder.tv_pay.setText("去支付");
                            myViewHolder.tv_status.setText("待支付履约保证金");
                        }

                    } else {  //普通
                        if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) { //我是卖家
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.GONE);
                            myViewHolder.tv_status.setText("待付定金");
                            myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                            myViewHolder.tv_address.setVisibility(View.GONE);
                            myViewHolder.tv_rush.setVisibility(View.VISIBLE);
                        } else {  //我是买家
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.VISIBLE);
                            myViewHolder.tv_pay.setVisibility(View.VISIBLE);
                            myViewHolder.bottomRe.setVisibility(View.VISIBLE);

                            if (mallOrderObj.deliveryType == 1) {   //自提
                                myViewHolder.tv_address.setVisibility(View.GONE);
                            } else {
                                myViewHolder.tv_address.setVisibility(View.VISIBLE);
                            }
                            myViewHolder.tv_pay.setText("去支付");

                        }

                        // This runs after both role branches. For the seller it replaces the text
                        // set above, and for the buyer it supplies the only status text. payType 1
                        // selects the full-payment wording and any other value the deposit
                        // wording.
                        if (mallOrderObj.payType == 1) {
                            myViewHolder.tv_status.setText("待付款");
                        } else {
                            myViewHolder.tv_status.setText("待付定金");
                        }
                    }
                } else {  //卖
                    // In the sell flow only the agent is singled out; anyone else, including the
                    // owner, gets the payer view with cancel and pay.
                    if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) { //我是代购
                        myViewHolder.tv_confirm.setVisibility(View.GONE);
                        myViewHolder.tv_cancel.setVisibility(View.GONE);
                        myViewHolder.tv_pay.setVisibility(View.GONE);
                        myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                        myViewHolder.tv_address.setVisibility(View.GONE);
                        myViewHolder.tv_rush.setVisibility(View.VISIBLE);

                        myViewHolder.tv_status.setText("待买家支付履约保证金");
                    } else {  //我是卖家
                        myViewHolder.tv_confirm.setVisibility(View.GONE);
                        myViewHolder.tv_cancel.setVisibility(View.VISIBLE);
                        myViewHolder.tv_pay.setVisibility(View.VISIBLE);
                        myViewHolder.tv_pay.setText("去支付");
                        myViewHolder.bottomRe.setVisibility(View.VISIBLE);

                        if (mallOrderObj.deliveryType == 1) {   //自提
                            myViewHolder.tv_address.setVisibility(View.GONE);
                        } else {
                            myViewHolder.tv_address.setVisibility(View.VISIBLE);
                        }
                        myViewHolder.tv_status.setText("待支付履约保证金");
                    }
                }
                break;
            case 40:   //进行中

                myViewHolder.tv_status.setText("进行中");

                // Fees default to 0, so a missing fee adds or subtracts nothing in the sums below.
                double quarantineFee = 0, commissionFee = 0, platFee = 0;
                // The quarantine fee counts only when the flag is 1 and the string is non-null. A
                // non-numeric string makes parseDouble throw NumberFormatException during the
                // bind.
                if (mallOrderObj.quarantine == 1 && mallOrderObj.quarantineFee != null) {
                    //有防疫费
                    quarantineFee = Double.parseDouble(mallOrderObj.quarantineFee);
                }
                // TextUtils.isEmpty treats both null and "" as absent, so either leaves platFee at
                // 0.
                if (!TextUtils.isEmpty(mallOrderObj.platformServerFee)) {
                    //有平台手续费
                    platFee = Double.parseDouble(mallOrderObj.platformServerFee);
                }

                if (mallOrderObj.buyType == 1) {
                    //买
                    if (mallOrderObj.entrust == 1) {
                        //代购
                        double price = 0d;
                        // agentCommission is a per-unit amount that is multiplied by num below.
                        // When it is empty, price stays 0 and the commission term disappears.
                        if (!StringUtils.isEmpty(mallOrderObj.agentCommission)) {
                            price = Double.parseDouble(mallOrderObj.agentCommission);
                        }

                        if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) {  //我是代购员
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.VISIBLE);
                            myViewHolder.tv_pay.setText("发货收款");
                            myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                            myViewHolder.tv_address.setVisibility(View.GONE);
                            // Amount due to the agent: livestock total plus commission times num,
                            // minus platform fee, plus quarantine fee, cut to 2 places with
                            // RoundingMode.DOWN. For example, 1000 + 5×10 − 12 + 30.456 =
                            // 1068.456, shown as 1068.45. livestockTotalAmount must parse as a
                            // number or the bind throws.
                            myViewHolder.tv_deposit.setText("待收订单尾款：¥" + (NumberUtil.round(NumberUtil.add(
                                    NumberUtil.sub(NumberUtil.add(Double.parseDouble(mallOrderObj.livestockTotalAmount), NumberUtil.mul(price, mallOrderObj.num)), platFee),
                                    quarantineFee), 2, RoundingMode.DOWN).doubleValue()));

                        } else if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) {  //我是卖家
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setText("发货收款");
                            myViewHolder.bottomRe.setVisibility(View.GONE);
                            // The owner sees the same formula as the agent but gets no action bar.
                            myViewHolder.tv_deposit.setText("待收订单尾款：¥" + (NumberUtil.round(NumberUtil.add(
                                    NumberUtil.sub(NumberUtil.add(Double.parseDouble(mallOrderObj.livestockTotalAmount), NumberUtil.mul(price, mallOrderObj.num)), platFee),
                                    quarantineFee), 2, RoundingMode.DOWN).doubleValue()));
                        } else {  //代购员代下单
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.GONE);

                            if (mallOrderObj.deliveryType == 1) {   //自提
                                myViewHolder.tv_address.setVisibility(View.GONE);
                                myViewHolder.bottomRe.setVisibility(View.GONE);
                            } else {
                                myViewHolder.tv_address.setVisibility(View.VISIBLE);
                                myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                            }
                            // The payer's amount leaves out the platform fee subtraction. With the
                            // same inputs, 1000 + 50 + 30 = 1080.
                            myViewHolder.tv_deposit.setText("需支付尾款：¥" + (NumberUtil.round(NumberUtil.add(
                                    NumberUtil.add(Double.parseDouble(mallOrderObj.livestockTotalAmount), NumberUtil.mul(price, mallOrderObj.num)),
                                    quarantineFee), 2, RoundingMode.DOWN).doubleValue()));
                        }

                    } else {
                        //普通
                        if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) { //我是卖家
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.VISIBLE);
                            myViewHolder.tv_pay.setText("发货收款");
                            myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                            myViewHolder.tv_address.setVisibility(View.GONE);
                            // With payType 1 only the quarantine fee is still outstanding, or 0
                            // without quarantine. Otherwise the base comes from
                            // DoubleUtils.getStrEndFee applied to livestockTotalAmount.
                            if (mallOrderObj.payType == 1) {
                                if (mallOrderObj.quarantine == 1) {
                                    myViewHolder.tv_deposit.setText("待收订单尾款：¥" + quarantineFee);
                                } else {
                                    myViewHolder.tv_deposit.setText("待收订单尾款：¥0");
                                }
                            } else {
                                commissionFee = DoubleUtils.getStrEndFee(mallOrderObj.livestockTotalAmount);

                                // Seller's remaining amount: that base minus platform fee plus
                                // quarantine fee, rounded down to 2 places. For example, base 300,
                                // fee 12 and quarantine 30 give 318.0.
                                double totalAmount = NumberUtil.round(NumberUtil.add(NumberUtil.sub(commissionFee, platFee), quarantineFee), 2, RoundingMode.DOWN).doubleValue();
                                myViewHolder.tv_deposit.setText("待收订单尾款：¥" + totalAmount);    //套餐尾款
                            }

                        } else {  //我是买家
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.GONE);

                            if (mallOrderObj.deliveryType == 1) {   //自提
                                myViewHolder.tv_address.setVisibility(View.GONE);
                                myViewHolder.bottomRe.setVisibility(View.GONE);
                            } else {
                                myViewHolder.tv_address.setVisibility(View.VISIBLE);
                                myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                            }
                            // The buyer's figure never subtracts the platform fee. With payType 1
                            // it is just the quarantine fee; otherwise it is the getStrEndFee base
                            // plus the quarantine fee, rounded down to 2 places.
                            double total = 0;
                            if (mallOrderObj.payType == 1) {
                                total = quarantineFee;
                            } else {
                                commissionFee = DoubleUtils.getStrEndFee(mallOrderObj.livestockTotalAmount);
                                total = NumberUtil.round(NumberUtil.add(commissionFee, quarantineFee), 2, RoundingMode.DOWN).doubleValue();
                            }
                            myViewHolder.tv_deposit.setText("需支付尾款：¥" + (total));
                        }
                    }
                } else {
                    //卖
                    if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) { //我是代购人员
                        myViewHolder.tv_confirm.setVisibility(View.GONE);
                        myViewHolder.tv_cancel.setVisibility(View.GONE);
                        myViewHolder.tv_pay.setVisibility(View.VISIBLE);
                        myViewHolder.tv_pay.setText("发货收款");
                        myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                        myViewHolder.tv_address.setVisibility(View.GONE);
                        // Only the agent gets the pay button here, labelled to ship and collect
                        // payment.
                        myViewHolder.tv_deposit.setText("待收订单尾款：¥-");
                    } else {  //我是卖家
                        myViewHolder.tv_confirm.setVisibility(View.GONE);
                        myViewHolder.tv_cancel.setVisibility(View.GONE);
                        myViewHolder.tv_pay.setVisibility(View.GONE);

                        if (mallOrderObj.deliveryType == 1) {   //自提
                            myViewHolder.tv_address.setVisibility(View.GONE);
                            myViewHolder.bottomRe.setVisibility(View.GONE);
                        } else {
                            myViewHolder.tv_address.setVisibility(View.VISIBLE);
                            myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                        }
                        myViewHolder.tv_deposit.setText("需支付尾款：¥-");
                    }
                }
                break;
            case 60:  //待收尾款
                // Status 60 reuses the in-progress text; its cases differ only in amounts and
                // which party gets the pay-balance button.
                myViewHolder.tv_status.setText("进行中");

                // As in the other cases, buyType 1 is the buy flow and the default covers every
                // other value.
                switch (mallOrderObj.buyType) {
                    case 1:
                        //买
                        if (mallOrderObj.entrust == 1) {
                            //代购
                            if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) {  //我是代购员
                                myViewHolder.tv_confirm.setVisibility(View.GONE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.GONE);
                                myViewHolder.bottomRe.setVisibility(View.GONE);
                                myViewHolder.tv_address.setVisibility(View.GONE);
                                // paySubStatus is 60 here, so getEndSecondAgentData also subtracts
                                // discountAmount whenever it is non-null.
                                myViewHolder.tv_deposit.setText("待收订单尾款：¥" + getEndSecondAgentData(mallOrderObj));
                            } else if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) {  //我是卖家
                                myViewHolder.tv_confirm.setVisibility(View.GONE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.GONE);
                                myViewHolder.bottomRe.setVisibility(View.GONE);
                                myViewHolder.tv_deposit.setText("待收订单尾款：¥" + getEndSecondAgentData(mallOrderObj));
                            } else {  //代购员代下单
                                myViewHolder.tv_confirm.setVisibility(View.GONE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.VISIBLE);
                                myViewHolder.bottomRe.setVisibility(View.VISIBLE);

                                if (mallOrderObj.deliveryType == 1) {   //自提
                                    myViewHolder.tv_address.setVisibility(View.GONE);
                                } else {
                                    myViewHolder.tv_address.setVisibility(View.VISIBLE);
                                }
                                myViewHolder.tv_pay.setText("支付尾款");
                                // The party who still owes money sees balanceFee exactly as the
                                // server sent it, without reformatting.
                                myViewHolder.tv_deposit.setText("需支付尾款：¥" + mallOrderObj.balanceFee);
                            }

                        } else {
                            //普通
                            if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) { //我是卖家
                                myViewHolder.tv_confirm.setVisibility(View.GONE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.GONE);
                                myViewHolder.bottomRe.setVisibility(View.GONE);
                                myViewHolder.tv_address.setVisibility(View.GONE);
                                // The string overload subtracts platformServerFee from balanceFee,
                                // then rounds down to 2 places. For example, "500.00" minus
                                // "12.345" = 487.655, shown as 487.65.
                                myViewHolder.tv_deposit.setText("待收订单尾款：¥" + NumberUtil.round(NumberUtil.sub(new String[]{mallOrderObj.balanceFee, mallOrderObj.platformServerFee}), 2, RoundingMode.DOWN).doubleValue());
                            } else {  //我是买家
                                myViewHolder.tv_confirm.setVisibility(View.GONE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.VISIBLE);
                                myViewHolder.bottomRe.setVisibility(View.VISIBLE);

                                if (mallOrderObj.deliveryType == 1) {   //自提
                                    myViewHolder.tv_address.setVisibility(View.GONE);
                                } else {
                                    myViewHolder.tv_address.setVisibility(View.VISIBLE);
                                }
                                myViewHolder.tv_pay.setText("支付尾款");
                                myViewHolder.tv_deposit.setText("需支付尾款：¥" + mallOrderObj.balanceFee);
                            }
                        }
                        break;
                    default:
                        //卖
                        if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) { //我是代购人员
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.GONE);
                            myViewHolder.bottomRe.setVisibility(View.GONE);
                            myViewHolder.tv_address.setVisibility(View.GONE);
                            // In the sell flow the agent is shown realInTotalAmount as sent, not a
                            // computed figure.
                            myViewHolder.tv_deposit.setText("待收订单尾款：¥" + mallOrderObj.realInTotalAmount);
                        } else {  //我是卖家
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.VISIBLE);
                            myViewHolder.bottomRe.setVisibility(View.VISIBLE);

                            if (mallOrderObj.deliveryType == 1) {   //自提
                                myViewHolder.tv_address.setVisibility(View.GONE);
                            } else {
                                myViewHolder.tv_address.setVisibility(View.VISIBLE);
                            }
                            myViewHolder.tv_pay.setText("支付尾款");
                            myViewHolder.tv_deposit.setText("需支付尾款：¥" + mallOrderObj.balanceFee);
                        }
                        break;
                }
                break;
            case 70:  //进行中
                // From status 70 on, the address row is hidden for every role, unlike the earlier
                // statuses.
                myViewHolder.tv_address.setVisibility(View.GONE);
                myViewHolder.tv_status.setText("进行中");
                switch (mallOrderObj.buyType) {
                    case 1:  //买
                        if (mallOrderObj.entrust == 1) {   //代购进行中
                            if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) {  //我是代购员
                                myViewHolder.tv_confirm.setVisibility(View.GONE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.GONE);
                                myViewHolder.bottomRe.setVisibility(View.GONE);
                                // The agent sees commission times num plus quarantine fee. For
                                // example, 5×10 + 30 = 80.0.
                                myViewHolder.tv_deposit.setText("实收金额：¥" + getAgentData(mallOrderObj));
                            } else if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) {  //我是卖家
                                myViewHolder.tv_confirm.setVisibility(View.GONE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.GONE);
                                myViewHolder.bottomRe.setVisibility(View.GONE);
                                // The owner sees livestock total minus platform fee minus
                                // discount. For example, 1000 − 12 − 20 = 968.0.
                                myViewHolder.tv_deposit.setText("实收金额：¥" + getSellerData(mallOrderObj));
                            } else {  //代购员代下单
                                // The paying party gets a confirm-receipt button, and its amount
                                // line switches to realPayTotalAmount.
                                myViewHolder.tv_confirm.setVisibility(View.VISIBLE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.GONE);
                                myViewHolder.tv_confirm.setText("确认收货");
                                myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                                myViewHolder.tv_deposit.setText("实付金额：¥" + mallOrderObj.realPayTotalAmount);
                            }

                        } else {
                            //普通
                            if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) { //我是卖家
                                myViewHolder.tv_confirm.setVisibility(View.GONE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.GONE);
                                myViewHolder.bottomRe.setVisibility(View.GONE);
                                myViewHolder.tv_deposit.setText("实收金额：¥" + mallOrderObj.realInTotalAmount);
                            } else {  //我是买家
                                myViewHolder.tv_confirm.setVisibility(View.VISIBLE);
                                myViewHolder.tv_cancel.setVisibility(View.GONE);
                                myViewHolder.tv_pay.setVisibility(View.GONE);
                                myViewHolder.tv_confirm.setText("确认收货");
                                myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                                myViewHolder.tv_deposit.setText("实付金额：¥" + mallOrderObj.realPayTotalAmount);
                            }
                        }
                        break;
                    default:   //卖
                        if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) { //卖 我是代购人员
                            myViewHolder.tv_confirm.setVisibility(View.GONE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.GONE);
                            myViewHolder.bottomRe.setVisibility(View.GONE);
                            myViewHolder.tv_deposit.setText("实收金额：¥" + mallOrderObj.realInTotalAmount);
                        } else {  //卖 我是卖家
                            myViewHolder.tv_confirm.setVisibility(View.VISIBLE);
                            myViewHolder.tv_cancel.setVisibility(View.GONE);
                            myViewHolder.tv_pay.setVisibility(View.GONE);
                            myViewHolder.tv_confirm.setText("确认收货");
                            myViewHolder.bottomRe.setVisibility(View.VISIBLE);
                            myViewHolder.tv_deposit.setText("实付金额：¥" + mallOrderObj.realPayTotalAmount);
                        }
                        break;
                }
                break;
            case 80:  //已完成
                // Completed orders hide all action buttons and the bottom bar and show delete. The
                // amount line uses the same role rules as status 70.
                myViewHolder.tv_confirm.setVisibility(View.GONE);
                myViewHolder.tv_cancel.setVisibility(View.GONE);
                myViewHolder.tv_pay.setVisibility(View.GONE);

                myViewHolder.tv_status.setText("已完成");
                myViewHolder.bottomRe.setVisibility(View.GONE);
                myViewHolder.tv_address.setVisibility(View.GONE);
                myViewHolder.tv_delete.setVisibility(View.VISIBLE);

                switch (mallOrderObj.buyType) {
                    case 1: //买
                        if (mallOrderObj.entrust == 1) {
                            //代购
                            if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) {  //我是代购员
                                myViewHolder.tv_deposit.setText("实收金额：¥" + getAgentData(mallOrderObj));
                            } else if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) {  //我是卖家
                                myViewHolder.tv_deposit.setText("实收金额：¥" + getSellerData(mallOrderObj));
                            } else {  //代购员代下单
                                myViewHolder.tv_deposit.setText("实付金额：¥" + mallOrderObj.realPayTotalAmount);
                            }
                        } else {
                            //普通
                            if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) { //我是卖家
                                myViewHolder.tv_deposit.setText("实收金额：¥" + mallOrderObj.realInTotalAmount);
                            } else {  //我是买家
                                myViewHolder.tv_deposit.setText("实付金额：¥" + mallOrderObj.realPayTotalAmount);
                            }
                        }
                        break;
                    default:  //卖
                        if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) { //我是代购人员
                            myViewHolder.tv_deposit.setText("实收金额：¥" + mallOrderObj.realInTotalAmount);
                        } else {  //我是卖家
                            myViewHolder.tv_deposit.setText("实付金额：¥" + mallOrderObj.realPayTotalAmount);
                        }
                        break;
                }
                break;
            case 90:  //已取消
                // Cancelled orders use the same layout as completed ones, but every role's amount
                // is a fixed ¥0.
                myViewHolder.tv_confirm.setVisibility(View.GONE);
                myViewHolder.tv_cancel.setVisibility(View.GONE);
                myViewHolder.tv_pay.setVisibility(View.GONE);

                myViewHolder.tv_status.setText("已取消");
                myViewHolder.bottomRe.setVisibility(View.GONE);
                myViewHolder.tv_address.setVisibility(View.GONE);
                myViewHolder.tv_delete.setVisibility(View.VISIBLE);

                switch (mallOrderObj.buyType) {
                    case 1: //买
                        if (mallOrderObj.entrust == 1) {
                            //代购
                            if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) {  //我是代购员
                                myViewHolder.tv_deposit.setText("实收金额：¥0");
                            } else if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) {  //我是卖家
                                myViewHolder.tv_deposit.setText("实收金额：¥0");
                            } else {  //代购员代下单
                                myViewHolder.tv_deposit.setText("实付金额：¥0");
                            }
                        } else {
                            //普通
                            if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) { //我是卖家
                                myViewHolder.tv_deposit.setText("实收金额：¥0");
                            } else {  //我是买家
                                myViewHolder.tv_deposit.setText("实付金额：¥0");
                            }
                        }
                        break;
                    default:  //卖
                        if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) { //我是代购人员
                            myViewHolder.tv_deposit.setText("实收金额：¥0");
                        } else {  //我是卖家
                            myViewHolder.tv_deposit.setText("实付金额：¥0");
                        }
                        break;
                }
                break;
        }


        // The placeholder shows while the avatar loads.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user);
        // These hold the counterpart, meaning the other party from the current user's point of
        // view, whose avatar and name fill the header and whose id the avatar click opens.
        String goUserId = "";
        String name = "";
        String avatar = "";

        if (mallOrderObj.buyType == 1) {
            if (mallOrderObj.entrust == 1) {
                //代购
                if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)
                        || UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) {  //我是代购员 或 绑定卖家
                    goUserId = mallOrderObj.buyId;
                    name = mallOrderObj.buyName;
                    avatar = mallOrderObj.buyAvatar;
                } else {
                    goUserId = mallOrderObj.ownerId;
                    name = mallOrderObj.ownerName;
                    avatar = mallOrderObj.ownerAvatar;
                }
            } else {
                //普通
                if (UserManager.getUserId(activity).equals(mallOrderObj.ownerId)) { //我是卖家 去买家
                    goUserId = mallOrderObj.buyId;
                    name = mallOrderObj.buyName;
                    avatar = mallOrderObj.buyAvatar;
                } else {
                    goUserId = mallOrderObj.ownerId;
                    name = mallOrderObj.ownerName;
                    avatar = mallOrderObj.ownerAvatar;
                }
            }
        } else {
            //卖
            if (UserManager.getUserId(activity).equals(mallOrderObj.agentId)) { //我是代购人员  去 买家
                goUserId = mallOrderObj.buyId;
                name = mallOrderObj.buyName;
                avatar = mallOrderObj.buyAvatar;
            } else {
                goUserId = mallOrderObj.agentId;
                name = mallOrderObj.agentName;
                avatar = mallOrderObj.agentAvatar;
            }
        }

        // Glide ties the request to the activity's lifecycle. The stored avatar value goes through
        // FileOperationService.getFileRemotePath before loading.
        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(avatar))
                .apply(options)
                .into(myViewHolder.img_person);
        myViewHolder.name.setText(name);


        // The badge shows for entrusted buy orders and for every sell-flow order, whatever its
        // entrust flag.
        if (mallOrderObj.buyType == 1) {
            if (mallOrderObj.entrust == 1) {
                myViewHolder.tv_entrust.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_entrust.setVisibility(View.GONE);
            }
        } else {
            myViewHolder.tv_entrust.setVisibility(View.VISIBLE);
        }


        RequestOptions options1 = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img);
        // images holds a JSON list and only the first entry's url is loaded. An empty string or
        // empty list makes no request and leaves the ImageView untouched.
        if (!StringUtils.isEmpty(mallOrderObj.orderGoods.images)) {
            // The isEmpty call below relies on parseJson2List returning a non-null list.
            List<PicturesOrVideoObj> imagesList = GsonUtils.parseJson2List(mallOrderObj.orderGoods.images, PicturesOrVideoObj.class);
            if (!imagesList.isEmpty()) {
                Glide.with(activity)
                        .load(FileOperationService.getInstannce().getFileRemotePath(imagesList.get(0).url))
                        .apply(options1)
                        .into(myViewHolder.img_order);
            }
        }

        String generation = "";
        // Three cases: text containing "代" is shown as is, text containing "不限" shows nothing, and
        // anything else is read as an integer for MonthAgeToValue.getGeneration.
        if (!StringUtils.isEmpty(mallOrderObj.orderGoods.generationNum)) {
            if (mallOrderObj.orderGoods.generationNum.contains("代")) {
                generation = mallOrderObj.orderGoods.generationNum;
            } else {
                if (mallOrderObj.orderGoods.generationNum.contains("不限")) {
                    generation = "";
                } else {
                    // Text that has neither marker and is not an integer makes Integer.parseInt
                    // throw NumberFormatException during the bind.
                    generation = MonthAgeToValue.getGeneration(Integer.parseInt(mallOrderObj.orderGoods.generationNum));
                }
            }
        }
        // Category, variety and generation are joined with spaces. An empty generation leaves a
        // trailing space.
        myViewHolder.tv_title.setText(mallOrderObj.orderGoods.categoryName + " " + mallOrderObj.orderGoods.varietiesName + " " + generation);
        myViewHolder.tv_num.setText("×" + mallOrderObj.orderGoods.num);

        // Falls back to the unit "只" when the order carries none.
        if (!TextUtils.isEmpty(mallOrderObj.orderGoods.unit)) {
            myViewHolder.tv_unit.setText(mallOrderObj.orderGoods.unit);
        } else {
            myViewHolder.tv_unit.setText("只");
        }

        // Shows "-" when the price is null or "".
        if (!TextUtils.isEmpty(mallOrderObj.orderGoods.price)) {
            myViewHolder.tv_singlePrice.setText("¥" + mallOrderObj.orderGoods.price);
        } else {
            myViewHolder.tv_singlePrice.setText("-");
        }

        // goUserId is reassigned above, so it is not effectively final. The lambda needs this copy
        // to capture it.
        String finalGoUserId = goUserId;
        myViewHolder.img_person.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            // Opens the web page with a user route carrying the counterpart id, for example
            // path=user?userId=42.
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=user?userId=" + finalGoUserId);
            activity.startActivity(intent);
        });


        // Listeners are replaced on every bind. Each one looks up mData.get(position) when tapped,
        // using the position captured at this bind.
        myViewHolder.tv_rush.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRushPay(mData.get(position));
            }
        });
        myViewHolder.tv_confirm.setOnClickListener(v -> {
            int status = mData.get(position).status;
            if (callback != null) {
                // This adapter always passes false as the second argument.
                callback.onConfirmEvent(mData.get(position), false);
            }
        });

        myViewHolder.tv_cancel.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancleEvent(mData.get(position));
            }
        });

        // This listener also calls onCancleEvent with the record, the same call tv_cancel makes.
        myViewHolder.tv_delete.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancleEvent(mData.get(position));
            }
        });

        myViewHolder.tv_pay.setOnClickListener(v -> {
            // Maps the status at tap time to the type passed on: 20 gives 1, 40 gives 2, 60 gives
            // 3, and any other status gives 0.
            int resultType = 0;
            if (mData.get(position).paySubStatus == 20) {
                resultType = 1;
            } else if (mData.get(position).paySubStatus == 40) {
                resultType = 2;
            } else if (mData.get(position).paySubStatus == 60) {
                resultType = 3;
            }
            if (callback != null) {
                callback.onPayEvent(mData.get(position), resultType);
            }
        });

        // Tapping anywhere on the card outside the views with their own listeners reports the
        // record through onItemOnEvent.
        myViewHolder.ll_rootView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemOnEvent(mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check guards a field that is initialised at declaration and never reassigned in
        // this class.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Computes the remaining amount for agent and owner in status 60: livestock total plus
     * commission times num, minus platform fee, plus quarantine fee, minus discount, cut to 2
     * places. For example, 1000 + 50 − 12 + 30 − 20 = 1048.0. It is called only from the status 60
     * branch.
     */
    private double getEndSecondAgentData(OrderDetailObj obj) {
        double price = 0d;

        if (!StringUtils.isEmpty(obj.agentCommission)) {
            price = Double.parseDouble(obj.agentCommission);
        }

        double quarantineFee = 0, platFee = 0, activitydes = 0;
        if (obj.quarantine == 1 && obj.quarantineFee != null) {
            //有防疫费
            quarantineFee = Double.parseDouble(obj.quarantineFee);
        }
        if (!TextUtils.isEmpty(obj.platformServerFee)) {
            //有平台手续费
            platFee = Double.parseDouble(obj.platformServerFee);
        }


        // The discount is left out only for status 40, so in the status 60 calls a non-null
        // discountAmount is always subtracted.
        if (obj.paySubStatus != 40 && obj.discountAmount != null) {
            activitydes = DoubleUtils.getDouble(obj.discountAmount);
        }

        // The sum runs from the innermost call outward: add commission, subtract platform fee, add
        // quarantine, subtract discount. Rounding happens once at the end, with RoundingMode.DOWN
        // cutting rather than rounding to nearest.
        double totalAmount = NumberUtil.round(NumberUtil.sub(NumberUtil.add(NumberUtil.sub(NumberUtil.add(Double.parseDouble(obj.livestockTotalAmount), NumberUtil.mul(price, obj.num)), platFee),
                quarantineFee), activitydes), 2, RoundingMode.DOWN).doubleValue();

        return totalAmount;
    }

    /**
     * Agent's received amount for status 70 and 80: commission times num plus quarantine fee,
     * rounded down to 2 places. For example, "5" × 10 + 30.456 = 80.456, shown as 80.45.
     */
    private double getAgentData(OrderDetailObj obj) {
        double price = 0d;
        if (!StringUtils.isEmpty(obj.agentCommission)) {
            price = Double.parseDouble(obj.agentCommission);
        }

        double quarantineFee = 0, platFee = 0, activitydes = 0;
        if (obj.quarantine == 1 && obj.quarantineFee != null) {
            //有防疫费
            quarantineFee = Double.parseDouble(obj.quarantineFee);
        }
        if (!TextUtils.isEmpty(obj.platformServerFee)) {
            //有平台手续费
            platFee = Double.parseDouble(obj.platformServerFee);
        }

        if (obj.paySubStatus != 40 && obj.discountAmount != null) {
            activitydes = DoubleUtils.getDouble(obj.discountAmount);
        }
        // With an empty agentCommission, price is 0, so the result is just the quarantine fee.
        double amount = NumberUtil.mul(price, obj.num);  //绑定销售基础金额

        double totalAmount = NumberUtil.round(NumberUtil.add(amount, quarantineFee), 2, RoundingMode.DOWN).doubleValue();
        return totalAmount;
    }

    /**
     * Owner's received amount for entrusted buy orders in status 70 and 80: livestock total minus
     * platform fee minus any discount, rounded down to 2 places.
     */
    private double getSellerData(OrderDetailObj obj) {
        double price = 0d;
        if (!StringUtils.isEmpty(obj.agentCommission)) {
            price = Double.parseDouble(obj.agentCommission);
        }

        double quarantineFee = 0, platFee = 0, activitydes = 0;
        if (obj.quarantine == 1 && obj.quarantineFee != null) {
            //有防疫费
            quarantineFee = Double.parseDouble(obj.quarantineFee);
        }
        if (!TextUtils.isEmpty(obj.platformServerFee)) {
            //有平台手续费
            platFee = Double.parseDouble(obj.platformServerFee);
        }

        if (obj.paySubStatus != 40 && obj.discountAmount != null) {
            activitydes = DoubleUtils.getDouble(obj.discountAmount);
        }

        // For example, 1000 − 12.5 − 20 = 967.5. livestockTotalAmount must parse as a number,
        // otherwise this throws.
        double totalAmount = NumberUtil.round(NumberUtil.sub(NumberUtil.sub(Double.parseDouble(obj.livestockTotalAmount), platFee), activitydes), 2, RoundingMode.DOWN).doubleValue();

        return totalAmount;
    }

    /**
     * Looks up each item view once, when the item layout is inflated, so binds reuse the
     * references instead of searching the hierarchy again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_entrust;

        private final TextView tv_address;

        private final TextView tv_deposit;
        private final TextView name;
        private ShapeableImageView img_person;

        private ImageView img_go;

        private final TextView tv_status;

        private ShapeableImageView img_order;

        private final TextView tv_title;

        private final TextView tv_singlePrice;
        private final TextView tv_num;
        private final TextView tv_unit;
        private LinearLayout bottomRe;

        private final TextView tv_confirm;
        private final TextView tv_cancel;
        private final TextView tv_delete;
        private final TextView tv_rush;
        private final TextView tv_pay;

        private LinearLayout ll_rootView;

        public MyViewHolder(@NonNull View itemView) {
            // Each id must exist in item_mall_orderlist_direct, or the field stays null and the
            // first bind that touches it throws NullPointerException.
            super(itemView);

            tv_entrust = itemView.findViewById(R.id.tv_entrust);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_deposit = itemView.findViewById(R.id.tv_deposit);

            name = itemView.findViewById(R.id.tv_name);
            img_person = itemView.findViewById(R.id.img_person);
            img_go = itemView.findViewById(R.id.img_go);


            tv_status = itemView.findViewById(R.id.tv_status);

            img_order = itemView.findViewById(R.id.img_order);

            tv_title = itemView.findViewById(R.id.tv_title);

            tv_singlePrice = itemView.findViewById(R.id.tv_singlePrice);
            tv_num = itemView.findViewById(R.id.tv_num);

            bottomRe = itemView.findViewById(R.id.bottomRe);
            tv_confirm = itemView.findViewById(R.id.tv_confirm);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
            tv_rush = itemView.findViewById(R.id.tv_rush);
            tv_pay = itemView.findViewById(R.id.tv_pay);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);

        }
    }

    /**
     * Set only in the constructor; every listener checks it for null before calling.
     */
    private OnBtnCallback callback;

    /**
     * The hosting screen implements this to act on taps. onRushPay comes from tv_rush,
     * onConfirmEvent from tv_confirm, onCancleEvent from tv_cancel and tv_delete, onPayEvent from
     * tv_pay and onItemOnEvent from the card root.
     */
    public interface OnBtnCallback {
        void onConfirmEvent(OrderDetailObj obj, boolean isCode);

        void onCancleEvent(OrderDetailObj obj);

        void onRushPay(OrderDetailObj obj);

        /**
         * type is 1, 2 or 3 for paySubStatus 20, 40 or 60 at tap time, and 0 for any other status.
         */
        void onPayEvent(OrderDetailObj obj, int type);

        void onItemOnEvent(OrderDetailObj obj);
    }
}
