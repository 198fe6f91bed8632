/*
 * Lists an animal's ear tag changes, one row per ArchivesBean. Each row shows when the change
 * happened, the old and new tag numbers, a remark and when the record was made. setData replaces
 * or extends the list and redraws it, and bind copies those fields into the row.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.ArchivesBean;
import com.syderen.xmb.databinding.ItemEartagRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class EarTagRecordAdapter extends RecyclerView.Adapter<EarTagRecordAdapter.RecordHolder> {

    private List<ArchivesBean> mData = new ArrayList<>();
    private Activity activity;

    public EarTagRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * isRefresh true drops the old rows before adding, as on a refresh. False appends, as for a
     * next page. Either way every row is redrawn.
     */
    public void setData(List<ArchivesBean> data, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEartagRecordBinding binding = ItemEartagRecordBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new RecordHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        ArchivesBean data = mData.get(position);
        holder.itemStockBinding.tvTime.setText(data.operateTime);
        // Old and new tag numbers sit side by side, so one row shows the full swap.
        holder.itemStockBinding.tvNo.setText(data.oldEarTagNo);
        holder.itemStockBinding.tvNoNew.setText(data.newEarTagNo);
        holder.itemStockBinding.tvDesc.setText(data.remark);
        holder.itemStockBinding.tvRecordTime.setText(data.createTime);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the row binding so bind reaches each text view directly.
     */
    static class RecordHolder extends RecyclerView.ViewHolder {
        private ItemEartagRecordBinding itemStockBinding;

        public RecordHolder(ItemEartagRecordBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }

    }

}
