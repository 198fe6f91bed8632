/*
 * Lists forage entries for a pasture, showing grass type, grass amount, feed type and feed amount
 * in each row. Any of these that is empty is replaced by a dash placeholder. The adapter only
 * displays rows: tapping a row's remove icon reports the row position to OnDeleteListener. The
 * adapter itself never removes anything, so the list on screen changes only when new data comes
 * back through setData.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.pasture.PastureInfoParam;
import com.syderen.xmb.databinding.ItemPastureAddFeedBinding;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PastureAddFeedAdapter extends RecyclerView.Adapter<PastureAddFeedAdapter.MallSupplyHolder> {

    private List<PastureInfoParam.ForageInfo> mData;
    /**
     * Must be set before any remove icon is tapped, since the click handler calls it without a
     * check.
     */
    private OnDeleteListener                  mOnDeleteListener;
    private Activity activity;

    public PastureAddFeedAdapter(Activity activity) {
        mData = new ArrayList<>();
        this.activity = activity;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    /**
     * Pass first as true to replace the rows, or false to append to them; the whole list is
     * redrawn either way.
     */
    public void setData(List<PastureInfoParam.ForageInfo> data, boolean first) {
        if (first) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public MallSupplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.syderen.xmb.databinding.ItemPastureAddFeedBinding itemStockBinding = com.syderen.xmb.databinding.ItemPastureAddFeedBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(MallSupplyHolder holder, int position) {
        PastureInfoParam.ForageInfo forageInfo = mData.get(position);
        // StringUtils.isEmpty chooses between the value and the placeholder for each of the four
        // fields on its own, so one missing field does not hide the others.
        if (!StringUtils.isEmpty(forageInfo.grass)) {
            holder.itemStockBinding.tvGrassType.setText(String.format(Locale.CHINA, "%s", forageInfo.grass));
        } else {
            holder.itemStockBinding.tvGrassType.setText("——");

        }
        if (!StringUtils.isEmpty(forageInfo.grassCost)) {
            // Amounts get a per-year tonnage suffix after the raw string, so a grassCost of 12
            // shows as 12 followed by that suffix.
            holder.itemStockBinding.tvGrassValue.setText(String.format(Locale.CHINA, "%s吨/年", forageInfo.grassCost));
        } else {
            holder.itemStockBinding.tvGrassValue.setText("——");

        }
        if (!StringUtils.isEmpty(forageInfo.feed)) {
            holder.itemStockBinding.tvFeedType.setText(String.format(Locale.CHINA, "%s", forageInfo.feed));
        } else {
            holder.itemStockBinding.tvFeedType.setText("——");

        }
        if (!StringUtils.isEmpty(forageInfo.feedCost)) {
            holder.itemStockBinding.tvFeedValue.setText(String.format(Locale.CHINA, "%s吨/年", forageInfo.feedCost));
        } else {
            holder.itemStockBinding.tvFeedValue.setText("——");

        }
        // Reports the position captured at bind time and leaves removing the item to the listener.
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
        private com.syderen.xmb.databinding.ItemPastureAddFeedBinding itemStockBinding;

        public MallSupplyHolder(com.syderen.xmb.databinding.ItemPastureAddFeedBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }

    /**
     * Implemented by the screen that owns the list, which receives the index of the row to remove.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
