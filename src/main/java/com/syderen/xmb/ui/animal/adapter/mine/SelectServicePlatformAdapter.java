/*
 * Shows the platform names available for selection and marks each entry whose check flag is set.
 */
package com.syderen.xmb.ui.animal.adapter.mine;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.mine.SelectServicePlatformBean;

public class SelectServicePlatformAdapter extends BaseQuickAdapter<SelectServicePlatformBean, BaseViewHolder> {


    public SelectServicePlatformAdapter() {
        // BaseQuickAdapter inflates this one layout for every entry and then calls convert to fill
        // it.
        super(R.layout.item_selece_platform);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectServicePlatformBean item) {

        holder.setText(R.id.vName, item.getPlatformName());

        // isCheck drives both the layout's selected state and the visibility of the check mark, so
        // on every bind both follow the item's flag.
        holder.getView(R.id.vLayout).setSelected(item.isCheck());
        holder.getView(R.id.vIsCheck).setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);

    }
}
