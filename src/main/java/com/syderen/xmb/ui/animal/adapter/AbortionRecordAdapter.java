/*
 * Lists abortion records in a RecyclerView, one row per ArchivesBean showing its operate time,
 * remark and record time. setData either replaces or extends the held list and then redraws every
 * row, and each holder keeps the row's view binding for binding.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.ArchivesBean;
import com.syderen.xmb.databinding.ItemAbortionRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 流产记录
 */
public class AbortionRecordAdapter extends RecyclerView.Adapter<AbortionRecordAdapter.RecordHolder> {


    private List<ArchivesBean> mData = new ArrayList<>();

    private Activity activity;


    public AbortionRecordAdapter(Activity activity) {
        this.activity = activity;
    }


    /**
     * With type true the list is cleared first, giving a fresh load; with false the new items are
     * added after the existing ones, as for a next page.
     */
    public void setData(List<ArchivesBean> mData, boolean type) {
        if (type) {
            this.mData.clear();
        }
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public AbortionRecordAdapter.RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAbortionRecordBinding itemStockBinding = ItemAbortionRecordBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new RecordHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AbortionRecordAdapter.RecordHolder holder, int position) {
        // The position indexes mData directly because this adapter has no header or extra rows.
        ArchivesBean archivesBean = mData.get(position);
        holder.itemStockBinding.tvTime.setText(archivesBean.operateTime);
        holder.itemStockBinding.tvDesc.setText(archivesBean.remark);
        holder.itemStockBinding.tvRecordTime.setText(archivesBean.createTime);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Keeps the inflated binding so each bind reaches the row's text views without looking them up
     * again.
     */
    static class RecordHolder extends RecyclerView.ViewHolder {
        private ItemAbortionRecordBinding itemStockBinding;

        public RecordHolder(ItemAbortionRecordBinding itemView) {
            super(itemView.getRoot());
            itemStockBinding = itemView;
        }
    }
}
