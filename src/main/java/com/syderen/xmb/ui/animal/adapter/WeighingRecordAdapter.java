/*
 * Lists weighing records, one row per ArchivesBean, showing operation time, current weight, weight
 * increase and record creation time. setData fills the list and triggers a full redraw, and
 * binding only copies fields into text views.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.ArchivesBean;
import com.syderen.xmb.databinding.ItemWeighingRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class WeighingRecordAdapter extends RecyclerView.Adapter<WeighingRecordAdapter.WeighingRecordHolder> {
    private Activity activity;
    private List<ArchivesBean> mData=new ArrayList<>();

    /**
     * isRefresh clears before appending, so (empty, true) empties the list. A null list throws
     * from addAll.
     */
    public void setData(List<ArchivesBean> mData,boolean isRefresh) {
        if (isRefresh)this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public WeighingRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public WeighingRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWeighingRecordBinding binding = ItemWeighingRecordBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new WeighingRecordHolder(binding);
    }
    @Override
    public void onBindViewHolder(@NonNull WeighingRecordHolder holder, int position) {
        ArchivesBean bean=mData.get(position);
        holder.itemStockBinding.tvTime.setText(bean.operateTime);
        // String concatenation appends the unit. For example, a current weight of 52.5 shows
        // "52.5kg".
        holder.itemStockBinding.tvWeight.setText(bean.weightCurrent+"kg");
        holder.itemStockBinding.tvAddWeight.setText(bean.weightIncrease+"kg");
        holder.itemStockBinding.tvRecordTime.setText(bean.createTime);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class WeighingRecordHolder extends RecyclerView.ViewHolder {
        private ItemWeighingRecordBinding itemStockBinding;

        public WeighingRecordHolder(@NonNull ItemWeighingRecordBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
