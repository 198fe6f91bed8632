/*
 * Lists an animal's treatment records, one row per ArchivesBean. Each row shows the treatment
 * item, when it happened, symptoms, cause, treatment plan, result, who did it and when the record
 * was made. setData replaces or extends the list and redraws it, and bind copies fields straight
 * into text views.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.ArchivesBean;
import com.syderen.xmb.databinding.ItemCureRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class CureRecordAdapter extends RecyclerView.Adapter<CureRecordAdapter.RecordHolder> {

    private List<ArchivesBean> mData = new ArrayList<>();
    private Activity activity;

    public CureRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * isRefresh true replaces the list, as on a pull to refresh. False appends, as for the next
     * page. Both redraw every row.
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
        ItemCureRecordBinding binding = ItemCureRecordBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new RecordHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        ArchivesBean data = mData.get(position);
        // The row layout's views are reused for treatment fields. The vaccine-type view shows
        // symptoms, the type view the cause, the manufacturer view the treatment plan, and the
        // batches view the heal result.
        holder.itemStockBinding.tvName.setText(data.convertAttrName);
        holder.itemStockBinding.tvTime.setText(data.operateTime);
        holder.itemStockBinding.tvVaccineType.setText(data.diseaseSymptoms);
        holder.itemStockBinding.tvType.setText(data.diseaseReason);
        holder.itemStockBinding.tvManufacturer.setText(data.diseaseTreatmentOptions);
        holder.itemStockBinding.tvBatches.setText(data.diseaseHealResult);
        holder.itemStockBinding.tvDoctor.setText(data.operatePeopleName);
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
        private ItemCureRecordBinding itemStockBinding;

        public RecordHolder(ItemCureRecordBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }

    }

}
