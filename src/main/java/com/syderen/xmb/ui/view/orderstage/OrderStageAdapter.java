/*
 * Binds each order stage to a row that shows its title, in gray when no title color is set, and a
 * nested vertical list of that stage's entries drawn by StageAdapter.
 */
package com.syderen.xmb.ui.view.orderstage;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderen.xmb.R;

public class OrderStageAdapter extends BaseQuickAdapter<OrderStageBean, BaseViewHolder> {

    public OrderStageAdapter() {
        super(R.layout.item_order_stage_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStageBean item) {
        helper.setText(R.id.tv_firstTitle, item.getTitle());
        helper.setTextColor(R.id.tv_firstTitle, item.getTitleColor() != 0 ? item.getTitleColor() : Color.parseColor("#999999"));
        RecyclerView stage_Rc = helper.getView(R.id.stage_Rc);
        // A new layout manager and StageAdapter are created on every bind, so a recycled row shows
        // only the current item's entries.
        stage_Rc.setLayoutManager(new LinearLayoutManager(mContext));
        StageAdapter stageAdapter = new StageAdapter();
        stageAdapter.setNewData(item.getDataList());
        stage_Rc.setAdapter(stageAdapter);
        // lastIndexOf compares with equals, so this finds the last row equal to the item; when
        // that is the final row, setGone with false hides the end_line connector.
        int num = getData().lastIndexOf(item);
        if (getData().size() - 1 == num) {
            helper.setGone(R.id.end_line, false);
        }
    }
}
