/*
 * Binds one stage entry to a row with a name and a value, each in its own color; a color of 0
 * counts as unset and falls back to gray #999999.
 */
package com.syderen.xmb.ui.view.orderstage;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderen.xmb.R;

public class StageAdapter extends BaseQuickAdapter<OrderStageBean.StageBean, BaseViewHolder> {

    public StageAdapter() {
        super(R.layout.item_order_stage);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStageBean.StageBean item) {
        helper.setText(R.id.tv_firstName, item.getTitle());
        helper.setTextColor(R.id.tv_firstName, item.getTitleColor() != 0 ? item.getTitleColor() : Color.parseColor("#999999"));
        // The value's color is tested on its own, so a row can show a colored value beside a gray
        // name.
        helper.setText(R.id.tv_depositFee, item.getData());
        helper.setTextColor(R.id.tv_depositFee, item.getDataColor() != 0 ? item.getDataColor() : Color.parseColor("#999999"));
    }
}
