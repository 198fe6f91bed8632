/*
 * Lists an animal's immunization records, one row per ArchivesBean. Each row shows vaccine name
 * with dose, when it was given, the treatment item, maker, batch, a remark and when the record was
 * made. setData replaces or extends the list and redraws it, and bind copies fields into the row.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.ArchivesBean;
import com.syderen.xmb.databinding.ItemImmuneRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class ImmuneRecordAdapter extends RecyclerView.Adapter<ImmuneRecordAdapter.RecordHolder> {

    private List<ArchivesBean> mData = new ArrayList<>();
    private Activity activity;

    public ImmuneRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * isRefresh true replaces the rows, as on a refresh. False appends, as when loading another
     * page. Both redraw the whole list.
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
        ItemImmuneRecordBinding binding = ItemImmuneRecordBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new RecordHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        ArchivesBean data = mData.get(position);
        // Name and dose are joined with one space. For example, a name "A" and dose "2ml" show as
        // "A 2ml". A null field shows as the text null.
        holder.itemStockBinding.tvName.setText(data.vaccineName + " " + data.vaccineDose);
        holder.itemStockBinding.tvTime.setText(data.operateTime);
        holder.itemStockBinding.tvType.setText(data.convertAttrName);
        holder.itemStockBinding.tvManufacturer.setText(data.company);
        holder.itemStockBinding.tvBatches.setText(data.vaccineBatches);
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
        private ItemImmuneRecordBinding itemStockBinding;

        public RecordHolder(ItemImmuneRecordBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }

    }

}
