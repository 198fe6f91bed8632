/*
 * Lists the livestock entries being added to a pasture. Each row shows the combined type, breeding
 * scale, productivity and cost, and any missing value falls back to a dash placeholder. Display is
 * the adapter's only job. Tapping a row's remove icon passes the row position to OnDeleteListener,
 * and the rows shown change only when the owner passes a new list to setData.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.pasture.PastureInfoParam;
import com.syderen.xmb.databinding.ItemPastureAddLiveBinding;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PastureAddLiveAdapter extends RecyclerView.Adapter<PastureAddLiveAdapter.MallSupplyHolder> {

    private List<PastureInfoParam.LiveInfo> mData;
    /**
     * Must be set before any remove icon is tapped, because the click handler calls it directly.
     */
    private OnDeleteListener                mOnDeleteListener;
    private Activity activity;

    public PastureAddLiveAdapter(Activity activity) {
        mData = new ArrayList<>();
        this.activity = activity;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    /**
     * Pass first as true to replace existing rows, or false to add after them;
     * notifyDataSetChanged then redraws every row.
     */
    public void setData(List<PastureInfoParam.LiveInfo> data, boolean first) {
        if (first) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallSupplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        com.syderen.xmb.databinding.ItemPastureAddLiveBinding itemStockBinding = com.syderen.xmb.databinding.ItemPastureAddLiveBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(MallSupplyHolder holder, int position) {
        PastureInfoParam.LiveInfo liveInfo = mData.get(position);
        // The type line is built only when all three names are present, joined by hyphens, so A, B
        // and C give A-B-C. If any one of them is empty, the whole line shows the placeholder
        // instead.
        if (!StringUtils.isEmpty(liveInfo.typeName) && !StringUtils.isEmpty(liveInfo.varietiesName) && !StringUtils.isEmpty(liveInfo.categoryName)) {
            holder.itemStockBinding.tvLiveType.setText(String.format(Locale.CHINA, "%s-%s-%s", liveInfo.typeName, liveInfo.varietiesName, liveInfo.categoryName));
        } else {
            holder.itemStockBinding.tvLiveType.setText("——");
        }
        if (!StringUtils.isEmpty(liveInfo.breedingScale)) {
            holder.itemStockBinding.tvCultureScale.setText(String.format(Locale.CHINA, "%s", liveInfo.breedingScale));
        } else {
            holder.itemStockBinding.tvCultureScale.setText("——");

        }
        // Scale and productivity are shown as raw strings, unlike cost, which gets a currency sign
        // in front.
        if (!StringUtils.isEmpty(liveInfo.productivity)) {
            holder.itemStockBinding.tvProductivity.setText(String.format(Locale.CHINA, "%s", liveInfo.productivity));
        } else {
            holder.itemStockBinding.tvProductivity.setText("——");

        }
        if (!StringUtils.isEmpty(liveInfo.breedingCost)) {
            // A breedingCost of 30 shows as ￥30.
            holder.itemStockBinding.tvCultureCost.setText(String.format(Locale.CHINA, "￥%s", liveInfo.breedingCost));
        } else {
            holder.itemStockBinding.tvCultureCost.setText("——");
        }
        // Passes the position captured when the row was bound; nothing is removed from mData here.
        holder.itemStockBinding.ivRemove.setOnClickListener(view -> mOnDeleteListener.onDelete(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MallSupplyHolder extends RecyclerView.ViewHolder {
        private com.syderen.xmb.databinding.ItemPastureAddLiveBinding itemStockBinding;

        public MallSupplyHolder(com.syderen.xmb.databinding.ItemPastureAddLiveBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
