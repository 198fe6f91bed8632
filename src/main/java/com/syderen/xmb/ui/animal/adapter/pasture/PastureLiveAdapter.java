/*
 * Lists livestock records as rows showing type, ear tag, age and creation time. Tapping a row
 * opens the archive screen for that record. setData either replaces or appends to the list, which
 * supports paging.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.pasture.PastureAddLiveParam;
import com.syderen.xmb.databinding.ItemPastureLiveListBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.pasture.LiveArchivesActivity;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PastureLiveAdapter extends RecyclerView.Adapter<PastureLiveAdapter.PastureLiveHolder> {

    private Activity activity;
    private List<PastureAddLiveParam> mData = new ArrayList<>();

    public PastureLiveAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * When isFresh is false the new page is appended after the existing items. When it is true the
     * list is cleared first.
     */
    public void setData(List<PastureAddLiveParam> data, boolean isFresh) {
        if (isFresh) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public PastureLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPastureLiveListBinding itemStockBinding = ItemPastureLiveListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new PastureLiveHolder(itemStockBinding);
    }

    public void onBindViewHolder(PastureLiveHolder holder, int position) {
        PastureAddLiveParam obj = mData.get(position);
        // Joins type, variety and category with dashes, for example "a-b-c".
        holder.itemStockBinding.tvLiveType.setText(String.format(Locale.CHINA, "%s-%s-%s", obj.typeName, obj.varietiesName, obj.categoryName));
        holder.itemStockBinding.tvEarTag.setText(obj.earTagNo);
        // An empty age shows "--".
        holder.itemStockBinding.tvLiveMonth.setText(StringUtils.isEmpty(obj.livestockAge) ? "--" : obj.livestockAge);
        holder.itemStockBinding.tvCreateTime.setText(obj.createTime);
        holder.itemStockBinding.llPastureRoot.setOnClickListener(v -> {
            Intent intent = new Intent(activity, LiveArchivesActivity.class);
            // The record is passed whole under the shared intent key. putExtra only accepts it
            // because the type is Serializable or Parcelable.
            intent.putExtra(IntentConfig.INTENT_OBJ, obj);
            activity.startActivity(intent);
        });
    }

    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each position is its own view type, so holders are not shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class PastureLiveHolder extends RecyclerView.ViewHolder {

        private ItemPastureLiveListBinding itemStockBinding;

        public PastureLiveHolder(ItemPastureLiveListBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
