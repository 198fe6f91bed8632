/*
 * Single-choice market filter: chips styled by each MarketScreenObj's isSelect flag. A tap selects
 * the tapped market and clears every other one, or clears the tapped one if it was already
 * selected, so at most one entry is selected after any tap. Every row is then rebound and the full
 * list is passed to OnSelectListener, whose receiver must find the selected entry, or none,
 * itself.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.MarketScreenObj;
import com.syderen.xmb.databinding.ItemMallMarketScreenListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 市场筛选（单选）
 */
public class MalMarketScreenAdapter extends RecyclerView.Adapter<MalMarketScreenAdapter.MarketHolder> {

    private Activity activity;
    private List<MarketScreenObj> mData = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public MalMarketScreenAdapter(Activity mActivity) {
        this.activity = mActivity;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Appends without clearing, and the held objects are the caller's own, so their isSelect flags
     * change in place.
     */
    public void setData(List<MarketScreenObj> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MarketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMallMarketScreenListBinding recordBinding = ItemMallMarketScreenListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MarketHolder(recordBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketHolder holder, int position) {
        MarketScreenObj appendEntity = mData.get(position);
        holder.itemStockBinding.tvMarket.setText(appendEntity.name);
        // Selected chips get the green outline and green text; all others get the grey fill and
        // the primary text color.
        if (appendEntity.isSelect) {
            holder.itemStockBinding.tvMarket.setBackgroundResource(R.drawable.shape_conner_3_solid_fff_stroke_15bb5b);
            holder.itemStockBinding.tvMarket.setTextColor(activity.getResources().getColor(R.color.mainGreen));
        } else {
            holder.itemStockBinding.tvMarket.setBackgroundResource(R.drawable.shape_conner_3_solid_f4f4f4);
            holder.itemStockBinding.tvMarket.setTextColor(activity.getResources().getColor(R.color.colorText_first));
        }
        holder.itemStockBinding.tvMarket.setOnClickListener(v -> {
            // Rewrites every flag on each tap. With [A on, B off, C off], tapping C gives [off,
            // off, on]; tapping C again gives all off.
            for (int j = 0; j < mData.size(); j++) {
                if (j == position) {
                    if (mData.get(j).isSelect)
                        mData.get(j).isSelect = false;
                    else
                        mData.get(j).isSelect = true;
                } else {
                    mData.get(j).isSelect = false;
                }
            }
            // Every row is rebound because the previously selected chip elsewhere in the list must
            // lose its style too.
            notifyDataSetChanged();
            // Called with no null check, so setOnSelectListener has to run before the first tap.
            onSelectListener.onSelect(mData);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps holders from being shared between positions.
        return position;
    }

    static class MarketHolder extends RecyclerView.ViewHolder {
        private ItemMallMarketScreenListBinding itemStockBinding;

        public MarketHolder(ItemMallMarketScreenListBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }
    }

    /**
     * 监听市场筛选
     */
    public interface OnSelectListener {
        void onSelect(List<MarketScreenObj> mDatas);
    }

}
