/*
 * Binds order goods into item_order_goods_list rows through BaseQuickAdapter, which calls convert
 * for each GoodsBean to set its name, count, unit and price.
 */
package com.syderen.xmb.ui.animal.adapter.market;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.utils.DoubleUtils;

/**
 * @desc 超市货源商品
 */
public class SuperMarketGoodsAdapter extends BaseQuickAdapter<OrderDetailObj.GoodsBean, BaseViewHolder> {

    public SuperMarketGoodsAdapter() {
        super(R.layout.item_order_goods_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailObj.GoodsBean item) {
        helper.setText(R.id.goods_name, item.goodsName);
        helper.setText(R.id.goods_number, String.valueOf(item.num));
        helper.setText(R.id.goods_unit, item.unitName);
        // priceType 1 shows "¥start~end"; any other value shows "¥price". Each string goes through
        // Float.parseFloat and DoubleUtils.getDataW, so a null or non-numeric value throws.
        helper.setText(R.id.goods_price, item.priceType == 1 ? "¥"
                .concat(DoubleUtils.getDataW(Float.parseFloat(item.startPrice))
                        .concat("~")
                        .concat(DoubleUtils.getDataW(Float.parseFloat(item.endPrice)))) : "¥"
                .concat(DoubleUtils.getDataW(Float.parseFloat(item.price))));
    }
}
