/*
 * Binds each order row of a marketplace order list, showing either the buyer or the seller (chosen
 * once by the constructor's type) and mapping the order's numeric status to a status label, an
 * amount line and which action buttons appear. For each row, convert resets the buttons, fills the
 * fixed fields, enables buttons per status, formats the unit price and then wires click listeners.
 * Those listeners hand the bound OrderDetailObj to an OnBtnCallback registered through
 * setCallback. The pay and confirm buttons carry their enabled state in the view's selected flag,
 * which the listeners check before forwarding a click.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.hutool.core.util.NumberUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Every row is inflated from item_mall_orderlist_direct, so each status branch below only toggles
 * and relabels views that already exist in that layout.
 */
public class MallOrderListDirect2Adapter extends BaseQuickAdapter<OrderDetailObj, BaseViewHolder> {
    /**
     * Fixed at construction: 1 shows the buyer's name and avatar and uses the first status table
     * below, 2 shows the seller and uses the other; any other value makes convert throw for every
     * row.
     */
    private int mType;

    public MallOrderListDirect2Adapter(int type) {
        super(R.layout.item_mall_orderlist_direct);
        this.mType = type;
    }


    /**
     * Called by BaseQuickAdapter for each visible position, including recycled holders, so every
     * view whose state depends on the item has to be set here again. The steps run in a fixed
     * order: shared fields, hiding all action buttons, per-status changes, unit price, then
     * listeners. The status branches only ever make buttons visible, so they rely on the hiding
     * step that comes before them.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderDetailObj item) {
        // Placeholder amount used when an amount string is null or empty; for example an empty
        // livestockTotalAmount renders as "实付金额:¥--".
        String title = "--";
        helper.setText(R.id.tv_title, item.goodsName);
        helper.setText(R.id.tv_num, String.valueOf(item.num));
        helper.setText(R.id.tv_unit, item.unitName);
        // setGone with true makes the view VISIBLE and with false makes it GONE, so the
        // supermarket badge appears only for appType 4.
        if (item.appType == 4) {
            helper.setGone(R.id.vSupermarketIcon,true);
        } else {
            helper.setGone(R.id.vSupermarketIcon,false);
        }
        // Two placeholders: options is used for the counterparty avatar loaded later in the type
        // branch, options1 for the goods picture loaded right away.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_mall_add_user);
        ImageView vPerson = helper.getView(R.id.img_person);
        RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.icon_bg_img);
        ImageView imgOrder = (ImageView) helper.getView(R.id.img_order);
        // The stored goodsImage value is turned into a loadable address by FileOperationService
        // before Glide loads it.
        Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(item.goodsImage)).apply(options1).into(imgOrder);

        // Holders are reused, so a button left visible by a previous order would otherwise stay on
        // this row; each status case below turns on only the buttons it needs.
        helper.setGone(R.id.tv_cancel, false);
        helper.setGone(R.id.tv_address, false);
        helper.setGone(R.id.tv_pay, false);
        helper.setGone(R.id.tv_delete, false);
        helper.setGone(R.id.tv_confirm, false);

        // The outer switch picks the party shown in the header and the status table to use; the
        // inner switch on item.status decides labels, amount text and buttons.
        switch (mType) {
            // Type 2 header shows the seller, and its statuses mostly offer paying, paying a
            // balance or confirming receipt.
            case 2:
                helper.setText(R.id.tv_name, String.valueOf(item.sellerName));
                Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(item.sellerAvatar)).apply(options).into(vPerson);
                // Statuses not listed fall to default and leave the status and amount text as the
                // holder last had them.
                switch (item.status) {
                    // Status 15 shows pay in its inactive form (selected false, e7f8ee
                    // background), so the pay listener ignores taps; the address button shows only
                    // when deliveryMethod is 2.
                    case 15:
                        helper.setGone(R.id.tv_address, item.deliveryMethod == 2);
                        helper.setVisible(R.id.tv_cancel, true);
                        helper.setVisible(R.id.tv_pay, true);
                        helper.setText(R.id.tv_pay, "去支付");
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_e7f8ee);
                        helper.getView(R.id.tv_pay).setSelected(false);
                        helper.setText(R.id.tv_status, item.payMethod == 1 ? "待卖家设置定金" : "待卖家设置全款");
                        helper.setText(R.id.tv_deposit, "需支付定金:¥ --");
                        break;
                    case 16:
                        helper.setText(R.id.tv_status, "待卖家设置全款金额");
                        helper.setText(R.id.tv_deposit, "需支付:¥ --");
                        break;
                    // Status 20 is the active pay state: selected true with the 15bb5b background,
                    // so a tap reaches onNewPayEvent.
                    case 20:
                        helper.setGone(R.id.tv_address, item.deliveryMethod == 2);
                        helper.setVisible(R.id.tv_cancel, true);
                        helper.setVisible(R.id.tv_pay, true);
                        helper.getView(R.id.tv_pay).setClickable(true);
                        helper.getView(R.id.tv_pay).setSelected(true);
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                        helper.setText(R.id.tv_pay, "去支付");
                        helper.setText(R.id.tv_status, item.payMethod == 1 ? "待付定金" : "待付款");
                        // payMethod 1 shows the deposit, any other value the full livestock total;
                        // for example payMethod 1 with depositAmount "200" renders "需支付定金:¥200".
                        helper.setText(R.id.tv_deposit, item.payMethod == 1 ? "需支付定金:¥" + item.depositAmount : "需支付:¥" + item.livestockTotalAmount);


                        break;
                    // Status 40 is the only type 2 status whose confirm button is selected, so
                    // only here does a tap reach onConfirmEvent.
                    case 40:
                        helper.setVisible(R.id.tv_confirm, true);
                        helper.getView(R.id.tv_confirm).setClickable(true);
                        helper.getView(R.id.tv_confirm).setSelected(true);
                        helper.getView(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_conner_5_stroke_ff632f);
                        helper.setTextColor(R.id.tv_confirm, mContext.getResources().getColor(R.color.color_ff632f));
                        helper.setText(R.id.tv_confirm, "确认收货");
                        helper.setText(R.id.tv_status, "待收货");
                        // TextUtils.isEmpty is true for both null and "", so either case falls
                        // back to the "--" placeholder.
                        helper.setText(R.id.tv_deposit, "实付金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    case 70:
                        helper.setVisible(R.id.tv_delete, true);
                        helper.setText(R.id.tv_status, "已取消");
                        helper.setText(R.id.tv_deposit, "实付金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    case 41:
                        helper.setVisible(R.id.tv_delete, true);
                        helper.setText(R.id.tv_status, "已完成");
                        helper.setText(R.id.tv_deposit, "实付金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    // Status 26 shows an active pay button and takes its amount from guaranteeFee
                    // rather than from the order total.
                    case 26:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.setText(R.id.tv_pay, "去支付");
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                        helper.getView(R.id.tv_pay).setClickable(true);
                        helper.getView(R.id.tv_pay).setSelected(true);
                        helper.setText(R.id.tv_status, "待付额度服务费");
                        helper.setText(R.id.tv_deposit, "需支付额度服务费:¥" + (TextUtils.isEmpty(item.guaranteeFee) ? title : item.guaranteeFee));
                        break;
                    // Status 22 repeats the inactive pay button of status 15, but the status label
                    // is fixed and the amount follows payMethod as in status 20.
                    case 22:
                        helper.setVisible(R.id.tv_cancel, true);
                        helper.setGone(R.id.tv_address, item.deliveryMethod == 2);
                        helper.setVisible(R.id.tv_pay, true);
                        helper.setText(R.id.tv_pay, "去支付");
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_e7f8ee);
                        helper.getView(R.id.tv_pay).setSelected(false);
                        helper.setText(R.id.tv_status, "进行中");
                        helper.setText(R.id.tv_deposit, item.payMethod == 1 ? "需支付定金:¥" + item.depositAmount : "需支付:¥" + item.livestockTotalAmount);
                        break;
                    // Statuses 23 and 28 both show the balance-pay label in its inactive form with
                    // a "--" amount; the balance amount is not read until status 24 or 29.
                    case 23:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.setText(R.id.tv_pay, "支付尾款");
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_e7f8ee);
                        helper.getView(R.id.tv_pay).setSelected(false);
                        helper.setText(R.id.tv_status, "待卖家设置尾款");
                        helper.setText(R.id.tv_deposit, "需支付尾款:¥--");
                        break;
                    // Statuses 24 and 29 make the balance-pay button active and show
                    // payBalanceAmount, falling back to "--" when it is empty.
                    case 24:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.setText(R.id.tv_pay, "支付尾款");
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                        helper.getView(R.id.tv_pay).setSelected(true);
                        helper.setText(R.id.tv_status, "待付尾款");
                        helper.setText(R.id.tv_deposit, "需支付尾款:¥" + (TextUtils.isEmpty(item.payBalanceAmount) ? title : item.payBalanceAmount));
                        break;
                    // Statuses 25, 30 and 31 show confirm-receipt greyed out with selected false,
                    // so the confirm listener drops taps until the order reaches status 40.
                    case 25:
                        helper.setVisible(R.id.tv_confirm, true);
                        helper.getView(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_conner_5_stroke_ddd);
                        helper.setTextColor(R.id.tv_confirm, mContext.getResources().getColor(R.color.color_dddddd));
                        helper.getView(R.id.tv_confirm).setClickable(false);
                        helper.getView(R.id.tv_confirm).setSelected(false);
                        helper.setText(R.id.tv_confirm, "确认收货");
                        helper.setText(R.id.tv_status, "待卖家签署购销合同");
                        helper.setText(R.id.tv_deposit, "实付金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    case 28:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.getView(R.id.tv_pay).setClickable(false);
                        helper.getView(R.id.tv_pay).setSelected(false);
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_e7f8ee);
                        helper.setText(R.id.tv_pay, "支付尾款");
                        helper.setText(R.id.tv_status, "待卖家设置尾款");
                        helper.setText(R.id.tv_deposit, "需支付尾款:¥" + "--");
                        break;
                    case 29:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.getView(R.id.tv_pay).setClickable(true);
                        helper.getView(R.id.tv_pay).setSelected(true);
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                        helper.setText(R.id.tv_pay, "支付尾款");
                        helper.setText(R.id.tv_status, "待付尾款");
                        helper.setText(R.id.tv_deposit, "需支付尾款:¥" + (TextUtils.isEmpty(item.payBalanceAmount) ? title : item.payBalanceAmount));
                        break;
                    case 30:
                        helper.setVisible(R.id.tv_confirm, true);
                        helper.getView(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_conner_5_stroke_ddd);
                        helper.setTextColor(R.id.tv_confirm, mContext.getResources().getColor(R.color.color_dddddd));
                        helper.getView(R.id.tv_confirm).setClickable(false);
                        helper.getView(R.id.tv_confirm).setSelected(false);
                        helper.setText(R.id.tv_confirm, "确认收货");
                        helper.setText(R.id.tv_status, "待发货");
                        helper.setText(R.id.tv_deposit, "实付金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    case 31:
                        helper.setVisible(R.id.tv_confirm, true);
                        helper.getView(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_conner_5_stroke_ddd);
                        helper.setTextColor(R.id.tv_confirm, mContext.getResources().getColor(R.color.color_dddddd));
                        helper.getView(R.id.tv_confirm).setClickable(false);
                        helper.getView(R.id.tv_confirm).setSelected(false);
                        helper.setText(R.id.tv_confirm, "确认收货");
                        helper.setText(R.id.tv_status, "待收货");
                        helper.setText(R.id.tv_deposit, "实付金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    case 50:
                        helper.setVisible(R.id.tv_delete, true);
                        helper.setText(R.id.tv_status, "已完成");
                        helper.setText(R.id.tv_deposit, "实付金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    // When NetConfig.NET_TYPE differs from ConstantConfig.INT_0 the raw status
                    // code is shown, e.g. "status:99"; otherwise the label keeps whatever text the
                    // holder had.
                    default:
                        if (NetConfig.NET_TYPE != ConstantConfig.INT_0) {
                            helper.setText(R.id.tv_status, "status:" + item.status);
                        }
                        break;
                }
                break;
            // Type 1 header shows the buyer, and its statuses mostly offer setting amounts,
            // signing and shipping.
            case 1:
                helper.setText(R.id.tv_name, String.valueOf(item.buyName));
                Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(item.buyAvatar)).apply(options).into(vPerson);
                switch (item.status) {
                    // Status 15 changes the row only when priceType is 1; for any other priceType
                    // the buttons stay hidden and no status or amount text is written.
                    case 15:
                        if (item.priceType == 1) {
                            helper.setVisible(R.id.tv_pay, true);
                            helper.setVisible(R.id.tv_cancel, true);
                            helper.getView(R.id.tv_pay).setClickable(true);
                            helper.getView(R.id.tv_pay).setSelected(true);
                            helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                            helper.setText(R.id.tv_pay, "去设置");
                            helper.setText(R.id.tv_status, item.payMethod == 1 ? "待设置定金金额" : "待设置全款金额");
                            helper.setText(R.id.tv_deposit, "");
                        }
                        break;
                    case 16:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.getView(R.id.tv_pay).setClickable(true);
                        helper.getView(R.id.tv_pay).setSelected(true);
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                        helper.setVisible(R.id.tv_cancel, true);
                        helper.setText(R.id.tv_pay, "去设置");
                        helper.setText(R.id.tv_status, "待设置全款金额");
                        helper.setText(R.id.tv_deposit, "");
                        break;
                    // Status 20 offers only cancel; the amount line shows the deposit for
                    // payMethod 1, otherwise the total.
                    case 20:
                        helper.setVisible(R.id.tv_cancel, true);
                        helper.setText(R.id.tv_status, item.payMethod == 1 ? "待买家支付定金" : "待买家支付");
                        helper.setText(R.id.tv_deposit, item.payMethod == 1 ? "待收定金:¥" + item.depositAmount : "待收款:¥" + item.livestockTotalAmount);
                        break;
                    // Statuses 24 and 26 share one branch. Here payMethod 2 selects the balance,
                    // the reverse of the payMethod 1 test used above; for example payMethod 2 with
                    // balanceAmount "" renders "待收尾款:¥--".
                    case 24:
                    case 26:
                        helper.setText(R.id.tv_status, "待买家支付尾款");
                        helper.setText(R.id.tv_deposit, item.payMethod == 2 ? "待收尾款:¥" + (TextUtils.isEmpty(item.balanceAmount) ? title : item.balanceAmount) : "待收款:¥" + item.livestockTotalAmount);
                        break;
                    case 41:
                        helper.setText(R.id.tv_status, "收货中");
                        helper.setText(R.id.tv_deposit, "实收金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    case 40:
                        helper.setText(R.id.tv_status, "待买家确认收货");
                        helper.setText(R.id.tv_deposit, "实收金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    case 50:
                        helper.setVisible(R.id.tv_delete, true);
                        helper.setText(R.id.tv_status, "已完成");
                        helper.setText(R.id.tv_deposit, "实收金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    case 70:
                        helper.setVisible(R.id.tv_delete, true);
                        helper.setText(R.id.tv_status, "已取消");
                        helper.setText(R.id.tv_deposit, "实收金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    // Status 22 turns the active pay button into a sign action; a tap still goes
                    // to onNewPayEvent, which receives the item and decides what follows.
                    case 22:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.getView(R.id.tv_pay).setClickable(true);
                        helper.getView(R.id.tv_pay).setSelected(true);
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                        helper.setText(R.id.tv_pay, "去签署");
                        helper.setText(R.id.tv_status, "购销合同待签署");
                        helper.setText(R.id.tv_deposit, item.payMethod == 2 ? "待收尾款:¥" + (TextUtils.isEmpty(item.balanceAmount) ? title : item.balanceAmount) : "待收款:¥" + item.livestockTotalAmount);
                        break;
                    case 23:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.getView(R.id.tv_pay).setClickable(true);
                        helper.getView(R.id.tv_pay).setSelected(true);
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                        helper.setVisible(R.id.tv_cancel, true);
                        helper.setText(R.id.tv_pay, "去设置");
                        helper.setText(R.id.tv_status, "待设置尾款");
                        helper.setText(R.id.tv_deposit, "");
                        break;
                    case 25:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.getView(R.id.tv_pay).setClickable(true);
                        helper.getView(R.id.tv_pay).setSelected(true);
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                        helper.setText(R.id.tv_pay, "去签署");
                        helper.setText(R.id.tv_status, "购销合同待签署");
                        helper.setText(R.id.tv_deposit, "");
                        break;
                    case 31:
                        helper.setText(R.id.tv_status, "待服务站收货");
                        helper.setText(R.id.tv_deposit, "实收金额:¥" + (TextUtils.isEmpty(item.livestockTotalAmount) ? title : item.livestockTotalAmount));
                        break;
                    // Status 28 reuses the pay button as an enter-balance action and leaves the
                    // amount line empty.
                    case 28:
                        helper.setVisible(R.id.tv_pay, true);
                        helper.getView(R.id.tv_pay).setClickable(true);
                        helper.getView(R.id.tv_pay).setSelected(true);
                        helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                        helper.setText(R.id.tv_pay, "录入尾款");
                        helper.setText(R.id.tv_status, "待设置尾款");
                        helper.setText(R.id.tv_deposit, "");
                        break;
                    case 29:
                        helper.setText(R.id.tv_status, "待买家支付尾款");
                        helper.setText(R.id.tv_deposit, item.payMethod == 2 ? "待收尾款:¥" + (TextUtils.isEmpty(item.balanceAmount) ? title : item.balanceAmount) : "待收款:¥" + item.livestockTotalAmount);
                        break;
                    // Status 30 picks between shipping directly and paying the platform fee first.
                    // The plain ship branch is taken for payType 16, a null fee, or a fee that is
                    // numerically zero; compareTo ignores scale, so "0.00" counts as zero, while
                    // "5" takes the pay-and-ship branch. A non-null fee that is not a decimal
                    // number, including "", makes new BigDecimal throw NumberFormatException.
                    case 30:
                        if (item.payType == 16 || item.platformFee == null || new BigDecimal(item.platformFee).compareTo(BigDecimal.ZERO) == 0) {
                            helper.setVisible(R.id.tv_pay, true);
                            helper.getView(R.id.tv_pay).setClickable(true);
                            helper.getView(R.id.tv_pay).setSelected(true);
                            helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                            helper.setText(R.id.tv_pay, "去发货");
                            helper.setText(R.id.tv_status, "待发货");
                            helper.setText(R.id.tv_deposit, "");
                        } else {
                            helper.setVisible(R.id.tv_pay, true);
                            helper.getView(R.id.tv_pay).setClickable(true);
                            helper.getView(R.id.tv_pay).setSelected(true);
                            helper.getView(R.id.tv_pay).setBackgroundResource(R.drawable.shape_conner_5_solid_15bb5b);
                            helper.setText(R.id.tv_pay, "支付并发货");
                            helper.setText(R.id.tv_status, "待支付平台服务费");
                            helper.setText(R.id.tv_deposit, "需支付平台服务费:¥" + item.platformFee);
                        }
                        break;
                    default:
                        if (NetConfig.NET_TYPE != ConstantConfig.INT_0) {
                            helper.setText(R.id.tv_status, "status:" + item.status);
                        }
                        break;
                }
                break;
            // Any type other than 1 or 2 throws here during binding.
            default:
                throw new IllegalStateException("Unexpected value: " + mType);
        }


        //订单单价
        switch (item.priceType) {
            // priceType 0 shows a single price; a null price is treated as "0.00" before
            // Float.parseFloat, which throws on non-numeric text, and the result is formatted
            // through DoubleUtils.getDataW.
            case 0:
                helper.setText(R.id.tv_singlePrice, "¥" + DoubleUtils.getDataW(Float.parseFloat(item.price == null ? "0.00" : item.price)));
                break;
            // priceType 1 shows a range built as "¥" + start + "~" + end, each bound
            // null-defaulted to "0.00"; other priceType values leave tv_singlePrice untouched.
            case 1:
                helper.setText(R.id.tv_singlePrice, "¥" + DoubleUtils.getDataW(Float.parseFloat(item.startPrice == null ? "0.00" : item.startPrice))
                        .concat("~").concat(DoubleUtils.getDataW(Float.parseFloat(item.endPrice == null ? "0.00" : item.endPrice))));
                break;
        }


        // Captured as a final local so the lambda below sees the id of the counterparty shown in
        // the header: the buyer for type 1, the seller otherwise.
        final String userId = mType == 1 ? item.buyId : item.sellerId;
        // Tapping the avatar opens the in-app web page with a user path that carries that id as a
        // query parameter.
        helper.getView(R.id.img_person).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=user?userId=" + userId);
            mContext.startActivity(intent);
        });
        // Listeners are set again on every bind so each one closes over the item now bound to this
        // holder; with no callback registered, taps do nothing.
        helper.getView(R.id.tv_rush).setOnClickListener(v -> {
            if (callback != null) {
                callback.onRushPay(item);
            }
        });
        // Taps are forwarded only while the view is selected and clickable, which the status cases
        // above set; isBalance is always false from this row.
        helper.getView(R.id.tv_confirm).setOnClickListener(v -> {
            if (!v.isSelected()) return;
            if (!v.isClickable()) return;
            if (callback != null) {
                callback.onConfirmEvent(item, false);
            }
        });
        // Cancel forwards the item to onCancleEvent.
        helper.getView(R.id.tv_cancel).setOnClickListener(view -> {
            if (callback != null) {
                callback.onCancleEvent(item);
            }
        });
        // Delete reports through the same onCancleEvent call as cancel, so the receiver gets
        // identical input for both buttons.
        helper.getView(R.id.tv_delete).setOnClickListener(view -> {
            if (callback != null) {
                callback.onCancleEvent(item);
            }
        });
        // The address button and the whole row (below) both report onItemOnEvent with the item.
        helper.getView(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemOnEvent(item);
                }
            }
        });
        // Same gate as confirm: only a selected, clickable pay button reaches onNewPayEvent, and
        // every pay, set, sign and ship label above uses this one route.
        helper.getView(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!v.isClickable()) return;
                if (!v.isSelected()) return;
                if (callback != null) {
                    callback.onNewPayEvent(item);
                }
            }
        });
        // A tap anywhere else on the row reports onItemOnEvent.
        helper.getView(R.id.ll_rootView).setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemOnEvent(item);
            }
        });
    }


    /**
     * Null until setCallback is called; every listener checks for null before using it.
     */
    private OnBtnCallback callback;

    /**
     * Can be called before or after rows are bound, because listeners read this field at click
     * time, not at bind time.
     */
    public void setCallback(OnBtnCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the button events of a row; each method gets the OrderDetailObj bound to the tapped
     * row.
     */
    public interface OnBtnCallback {
        /**
         * 支付功能
         *
         * @param data
         */
        void onNewPayEvent(OrderDetailObj data);

        /**
         * Has an empty default body, so implementers only override it if they need it.
         */
        default void callBackSetPrice(OrderDetailObj data) {
        }

        ;

        /**
         * 支付功能
         *
         * @param data
         */
        void onPayEvent(OrderDetailObj data, int type);

        /**
         * 收货功能
         *
         * @param data
         */
        void onConfirmEvent(OrderDetailObj data, boolean isBalance);

        /**
         * 取消订单，
         *
         * @param data
         */
        void onCancleEvent(OrderDetailObj data);

        /**
         * 一键抢支付
         *
         * @param data
         */
        void onRushPay(OrderDetailObj data);

        /**
         * 订单item点击
         *
         * @param data
         */
        void onItemOnEvent(OrderDetailObj data);
    }

    /**
     * Returns agentCommission times num plus the quarantine fee, rounded down to two decimals. The
     * commission counts as 0 when empty, and the quarantine fee is added only when quarantine is 1
     * and the fee is non-null; parseDouble throws on non-numeric text.
     */
    private double getAgentData(OrderDetailObj obj) {
        double agentData = StringUtils.isEmpty(obj.agentCommission) ? 0 : Double.parseDouble(obj.agentCommission);
        double venipuncture = obj.quarantine == 1 && obj.quarantineFee != null ? Double.parseDouble(obj.quarantineFee) : 0;
        double platformFee = !TextUtils.isEmpty(obj.platformServerFee) ? Double.parseDouble(obj.platformServerFee) : 0;
        double discountAmount = obj.paySubStatus != 40 && obj.discountAmount != null ? DoubleUtils.getDouble(obj.discountAmount) : 0;
        // Example: commission "1.5", num 3, quarantine 1 with fee "2.005" gives 4.5 + 2.005 =
        // 6.505, rounded down to 6.5.
        return NumberUtil.round(NumberUtil.add(NumberUtil.mul(agentData, obj.num), venipuncture), 2, RoundingMode.DOWN).doubleValue();
    }

    /**
     * Returns the livestock total minus the platform service fee minus the discount, rounded down
     * to two decimals; a null livestockTotalAmount makes Double.parseDouble throw.
     */
    private double getSellerData(OrderDetailObj obj) {
        double agentData = !StringUtils.isEmpty(obj.agentCommission) ? Double.parseDouble(obj.agentCommission) : 0;
        double venipuncture = obj.quarantine == 1 && obj.quarantineFee != null ? Double.parseDouble(obj.quarantineFee) : 0;
        double platformFee = !TextUtils.isEmpty(obj.platformServerFee) ? Double.parseDouble(obj.platformServerFee) : 0;
        // The discount is subtracted only when paySubStatus is not 40 and discountAmount is
        // non-null; it is read through DoubleUtils.getDouble rather than parseDouble.
        double discountAmount = obj.paySubStatus != 40 && obj.discountAmount != null ? DoubleUtils.getDouble(obj.discountAmount) : 0;

        // Example: total "1000", platform fee "12.345", discount "50" with paySubStatus 10 gives
        // 1000 - 12.345 - 50 = 937.655, rounded down to 937.65.
        return NumberUtil.round(NumberUtil.sub(NumberUtil.sub(Double.parseDouble(obj.livestockTotalAmount), platformFee), discountAmount), 2, RoundingMode.DOWN).doubleValue();
    }

    /**
     * Replaces the whole list and asks for a full rebind, so every visible row runs convert again
     * with the new orders.
     */
    @Override
    public void setNewData(List<OrderDetailObj> data) {
        super.setNewData(data);
        notifyDataSetChanged();
    }
}
