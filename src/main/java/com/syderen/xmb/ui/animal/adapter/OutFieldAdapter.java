/*
 * Lists the out-of-field records for animals, one row per ArchivesBean, showing the operation
 * time, the remark and the record's creation time. The host fills or extends the list through
 * setData. Rows are inflated from view binding with the Activity passed in the constructor.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.ArchivesBean;
import com.syderen.xmb.databinding.ItemOutFieldRecordListBinding;

import java.util.ArrayList;
import java.util.List;

public class OutFieldAdapter extends RecyclerView.Adapter<OutFieldAdapter.PastureLiveHolder> {
    private List<ArchivesBean> mData = new ArrayList<>();
    private Activity activity;

    public OutFieldAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A clear value of true drops the old records first, while false appends the new ones after
     * them. The elements are copied into mData, then the whole list is redrawn.
     */
    public void setData(List<ArchivesBean> data, boolean clear) {
        if (clear) mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public PastureLiveHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the RecyclerView as parent but not attached, so the layout
        // params from the item layout are kept.
        ItemOutFieldRecordListBinding itemMallPastureStockBinding = ItemOutFieldRecordListBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        PastureLiveHolder mOrderListHolder = new PastureLiveHolder(itemMallPastureStockBinding);
        return mOrderListHolder;
    }

    @Override
    public void onBindViewHolder(PastureLiveHolder holder, int i) {

        ArchivesBean mBean = mData.get(i);
        // All three fields are set straight from the bean's strings without any formatting. Null
        // values just leave the views blank.
        holder.itemStockBinding.tvOutFieldTime.setText(mBean.operateTime);
        holder.itemStockBinding.tvFieldDis.setText(mBean.remark);
        holder.itemStockBinding.tvRecordTime.setText(mBean.createTime);

        holder.itemStockBinding.llFieldRoot.setOnClickListener(v -> {
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. A holder is therefore only
        // reused for the position it was created for.
        return position;
    }

    static class PastureLiveHolder extends RecyclerView.ViewHolder {
        private ItemOutFieldRecordListBinding itemStockBinding;

        public PastureLiveHolder(@NonNull ItemOutFieldRecordListBinding itemView) {
            super(itemView.getRoot());
            itemStockBinding = itemView;
        }

    }
}
