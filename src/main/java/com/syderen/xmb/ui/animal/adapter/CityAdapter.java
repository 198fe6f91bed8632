/*
 * Shows cities grouped by initial letter, with each item being one group headed by its letter. At
 * bind time, one clickable TextView per city is added into a LinearLayout. Tapping a city passes
 * its name to the listener set through setOnLocationCityListener.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.CityObj;
import com.syderen.xmb.databinding.ItemCityBinding;

import java.util.ArrayList;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    /**
     * Each inner list is one letter group and must hold at least one city, because its first
     * element supplies the heading.
     */
    public ArrayList<ArrayList<CityObj>> mData = new ArrayList<>();
    private final Context mContext;
    private OnLocationCityListener onLocationCityListener;

    public CityAdapter(Context context) {
        mContext = context;
    }

    public void setOnLocationCityListener(OnLocationCityListener onLocationCityListener) {
        this.onLocationCityListener = onLocationCityListener;
    }

    /**
     * With isClean true, the previous groups are dropped first; otherwise new groups are appended.
     * A null or empty list only refreshes, so setData(null, true) empties the list.
     */
    public void setData(ArrayList<ArrayList<CityObj>> data, boolean isClean) {
        if (isClean) {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();//刷新数据
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCityBinding itemMyBuyBinding = ItemCityBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemMyBuyBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemMyBuyBinding.tvCityIndex.setText(mData.get(position).get(0).letter);

        // Holders are recycled, so the previous group's city views are removed before this group's
        // are added.
        holder.itemMyBuyBinding.llCityRootView.removeAllViews();
        for (CityObj cityObj : mData.get(position)) {
            TextView textView = new TextView(mContext);
            textView.setText(cityObj.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Padding is in pixels, while the text size is in sp.
            textView.setPadding(0, 20, 0, 20);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_first));
            textView.setOnClickListener(view -> onLocationCityListener.locationCity(cityObj.name));
            holder.itemMyBuyBinding.llCityRootView.addView(textView);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnLocationCityListener {
        public void locationCity(String city);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCityBinding itemMyBuyBinding;

        public ViewHolder(ItemCityBinding itemMyBuyBinding) {
            super(itemMyBuyBinding.getRoot());
            this.itemMyBuyBinding = itemMyBuyBinding;
        }

    }

}
