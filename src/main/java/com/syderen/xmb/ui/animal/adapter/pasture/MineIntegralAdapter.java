/*
 * Lists point records, one row per MineIntegralObj, with the task name, the time the points were
 * earned and the score gained. setData replaces or extends the list and redraws it. Rows have no
 * click handling.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.mine.MineIntegralObj;
import com.syderen.xmb.databinding.ItemMineIntegralListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MineIntegralAdapter extends RecyclerView.Adapter<MineIntegralAdapter.PastureLiveHolder> {

    private List<MineIntegralObj> mData;
    private Activity         activity;

    public MineIntegralAdapter(Activity activity) {
        mData = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Pass first as true to clear old rows before adding, or false to append, as when loading
     * further pages.
     */
    public void setData(List<MineIntegralObj> data, boolean first) {
        if (first) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public PastureLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.syderen.xmb.databinding.ItemMineIntegralListBinding itemStockBinding = com.syderen.xmb.databinding.ItemMineIntegralListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MineIntegralAdapter.PastureLiveHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(PastureLiveHolder holder, int position) {
        MineIntegralObj integralObj = mData.get(position);
        holder.itemStockBinding.tvIntegralTitle.setText(integralObj.taskName);
        holder.itemStockBinding.tvIntegralTime.setText(integralObj.integralTime);
        // Prefixes the score with a plus sign, so a taskScore of 5 shows as +5.
        holder.itemStockBinding.tvIntegralValue.setText(String.format(Locale.CHINA, "+%s", integralObj.taskScore));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class PastureLiveHolder extends RecyclerView.ViewHolder {
        private com.syderen.xmb.databinding.ItemMineIntegralListBinding itemStockBinding;

        public PastureLiveHolder(com.syderen.xmb.databinding.ItemMineIntegralListBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
