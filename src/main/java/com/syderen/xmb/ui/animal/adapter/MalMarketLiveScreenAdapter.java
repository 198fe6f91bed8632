/*
 * Shows market options as chips that can be switched on and off independently. Each DictionaryObj
 * carries its own isSelect flag, which onBindViewHolder renders as a green outlined or grey filled
 * style. A tap flips only the tapped item's flag, rebinds every row and hands the whole list,
 * selected and unselected alike, to OnSelectListener. That listener must be set before the first
 * tap.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.DictionaryObj;
import com.syderen.xmb.databinding.ItemMallMarketScreenListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 市场筛选（多选）
 */
public class MalMarketLiveScreenAdapter extends RecyclerView.Adapter<MalMarketLiveScreenAdapter.MarketHolder> {

    private Activity activity;
    private List<DictionaryObj> mData = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public MalMarketLiveScreenAdapter(Activity mActivity) {
        this.activity = mActivity;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Appends to what is already held, so items from earlier calls stay. The same objects are
     * referenced, so the caller sees their isSelect flags change in place.
     */
    public void setData(List<DictionaryObj> data) {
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
        DictionaryObj appendEntity = mData.get(position);
        holder.itemStockBinding.tvMarket.setText(appendEntity.title);
        // The chip's look comes solely from isSelect, so toggling the flag and rebinding is enough
        // to restyle it.
        if (appendEntity.isSelect) {
            holder.itemStockBinding.tvMarket.setBackgroundResource(R.drawable.shape_conner_3_solid_fff_stroke_15bb5b);
            holder.itemStockBinding.tvMarket.setTextColor(activity.getResources().getColor(R.color.mainGreen));
        } else {
            holder.itemStockBinding.tvMarket.setBackgroundResource(R.drawable.shape_conner_3_solid_f4f4f4);
            holder.itemStockBinding.tvMarket.setTextColor(activity.getResources().getColor(R.color.colorText_first));
        }
        // position is captured at bind time, and notifyDataSetChanged rebinds every row, so each
        // lambda is replaced along with its index.
        holder.itemStockBinding.tvMarket.setOnClickListener(v -> {
            // Only the tapped item toggles and other selections are kept; for example, with A and
            // C selected, tapping B leaves A, B and C all selected.
            mData.get(position).isSelect = !mData.get(position).isSelect;
            notifyDataSetChanged();
            onSelectListener.onSelect(mData);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses
        // one position's holder for another.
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
        void onSelect(List<DictionaryObj> mDatas);
    }

}
