/*
 * Lists breeding records, one row per ArchivesBean showing the breeding time, bull number type and
 * number, the operator's name, the remark and the record time. setData replaces or extends the
 * held list and redraws everything, and each holder keeps the row's view binding.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.ArchivesBean;
import com.syderen.xmb.databinding.ItemBreedRecordListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 配种记录
 */
public class BreedingAdapter extends RecyclerView.Adapter<BreedingAdapter.PastureLiveHolder> {

    /**
     * type true clears the held list first for a fresh load; false appends the given items after
     * the existing ones.
     */
    public void setData(List<ArchivesBean> mData, boolean type) {
        if (type) {
            this.mData.clear();
        }
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    private List<ArchivesBean> mData = new ArrayList<>();

    private Activity activity;

    public BreedingAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public PastureLiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBreedRecordListBinding itemStockBinding = ItemBreedRecordListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new PastureLiveHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PastureLiveHolder holder, int position) {
        ArchivesBean bean = mData.get(position);
        holder.itemStockBinding.tvBreedTime.setText(bean.operateTime);
        holder.itemStockBinding.tvNumberType.setText(bean.bullNumberType);
        holder.itemStockBinding.tvEarTag.setText(bean.bullNumber);
        holder.itemStockBinding.tvBreeder.setText(bean.operatePeopleName);
        // Formatting with %s turns a null remark into the literal text "null" rather than an empty
        // field; the same holds for createTime on the next line.
        holder.itemStockBinding.tvBreederDis.setText(String.format(Locale.CHINA, "%s", bean.remark));
        holder.itemStockBinding.tvRecordTime.setText(String.format(Locale.CHINA, "%s", bean.createTime));
        holder.itemStockBinding.llBreedRoot.setOnClickListener(v -> {
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position and creates new holders for other rows.
        return position;
    }

    static class PastureLiveHolder extends RecyclerView.ViewHolder {
        private ItemBreedRecordListBinding itemStockBinding;

        public PastureLiveHolder(ItemBreedRecordListBinding itemView) {
            super(itemView.getRoot());
            itemStockBinding = itemView;
        }
    }
}
