/*
 * Lists CityHistoryBean entries as short city labels, shortening long keys, and reports the tapped
 * entry to the listener set through setOnLocationCityListener.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.CityHistoryBean;
import com.syderen.xmb.databinding.ItemHeaderLocationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CityHeaderAdapter extends RecyclerView.Adapter<CityHeaderAdapter.ViewHolder> {
    public List<CityHistoryBean> mData = new ArrayList<>();
    private final Context mContext;
    private OnLocationCityListener onLocationCityListener;

    public CityHeaderAdapter(Context context) {
        mContext = context;
    }

    public void setOnLocationCityListener(OnLocationCityListener onLocationCityListener) {
        this.onLocationCityListener = onLocationCityListener;
    }

    /**
     * Entries are always appended, never replaced, so passing the same list twice lists each entry
     * twice. Null or empty input only triggers a refresh.
     */
    public void setData(List<CityHistoryBean> data) {
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();//刷新数据
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHeaderLocationBinding itemMyBuyBinding = ItemHeaderLocationBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemMyBuyBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keys longer than five characters are cut to their first five plus an ellipsis; e.g. the
        // seven-character key ABCDEFG shows as ABCDE..., while a key of exactly five characters is
        // shown whole.
        if (mData.get(position).getKey().length() > 5) {
            holder.itemMyBuyBinding.tvLocationCity.setText(String.format(Locale.CHINA, "%s...", mData.get(position).getKey().substring(0, 5)));
        } else {
            holder.itemMyBuyBinding.tvLocationCity.setText(mData.get(position).getKey());
        }
        // The click hands over the whole bean rather than the displayed text, so listeners get the
        // untruncated key.
        holder.itemMyBuyBinding.tvLocationCity.setOnClickListener(view -> onLocationCityListener.locationCity(mData.get(position)));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnLocationCityListener {
        public void locationCity(CityHistoryBean cityName);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemHeaderLocationBinding itemMyBuyBinding;

        public ViewHolder(ItemHeaderLocationBinding itemMyBuyBinding) {
            super(itemMyBuyBinding.getRoot());
            this.itemMyBuyBinding = itemMyBuyBinding;
        }

    }

}
