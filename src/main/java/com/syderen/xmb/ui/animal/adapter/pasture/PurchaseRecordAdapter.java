/*
 * Keeps a list of agent entries and inflates one purchase-record row per entry. setData either
 * appends a page or, with isFresh, replaces the list.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.home.AgentListBean;
import com.syderen.xmb.databinding.ItemPurchaseRecordListBinding;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRecordAdapter extends RecyclerView.Adapter<PurchaseRecordAdapter.MallMainRecommendHolder> {

    private Activity activity;
    private List<AgentListBean> mData = new ArrayList<>();

    public PurchaseRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Without isFresh the entries are appended to the current list. With isFresh the old entries
     * are cleared first. Either way every row is rebound.
     */
    public void setData(List<AgentListBean> data, boolean isFresh) {
        if (isFresh) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * One binding is inflated per holder and kept in it, so binding later needs no view lookups.
     */
    public MallMainRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPurchaseRecordListBinding itemStockBinding = ItemPurchaseRecordListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallMainRecommendHolder(itemStockBinding);
    }

    public void onBindViewHolder(MallMainRecommendHolder holder, int position) {
        AgentListBean agentListBean = mData.get(position);

        holder.itemStockBinding.llRootView.setOnClickListener(v -> {

        });
    }

    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same row index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views.
     */
    static class MallMainRecommendHolder extends RecyclerView.ViewHolder {

        private ItemPurchaseRecordListBinding itemStockBinding;

        public MallMainRecommendHolder(ItemPurchaseRecordListBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
