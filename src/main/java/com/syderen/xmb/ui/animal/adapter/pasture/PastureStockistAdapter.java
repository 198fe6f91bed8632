/*
 * Shows a grid or list of images from stored file references. Each string is turned into a remote
 * URL by the file service and loaded with Glide. setData appends, or replaces the list when
 * isFresh is true.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.databinding.ItemPastureStockistBinding;
import com.syderen.xmb.net.file.FileOperationService;

import java.util.ArrayList;
import java.util.List;

public class PastureStockistAdapter extends RecyclerView.Adapter<PastureStockistAdapter.MallSupplyHolder> {

    private Activity activity;
    /**
     * Holds file references, not full URLs; the conversion happens at bind time.
     */
    private List<String> mData = new ArrayList<>();

    public PastureStockistAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Appending without isFresh lets later pages follow earlier ones, while isFresh clears the
     * list first.
     */
    public void setData(List<String> data, boolean isFresh) {
        if (isFresh) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public MallSupplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPastureStockistBinding itemStockBinding = ItemPastureStockistBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(itemStockBinding);
    }

    public void onBindViewHolder(MallSupplyHolder holder, int position) {
        String obj = mData.get(position);

        // The same image is used while loading, when the model is null and on a load error, so a
        // row never stays blank.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img)
                .fallback(R.mipmap.icon_bg_img)
                .error(R.mipmap.icon_bg_img);

        // Tying the request to the activity lets Glide stop loads when that activity is destroyed.
        // Loading into the recycled view replaces any earlier request on it.
        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(obj))
                .apply(options)
                .into(holder.itemStockBinding.sivZjImage);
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

    static class MallSupplyHolder extends RecyclerView.ViewHolder {

        private ItemPastureStockistBinding itemStockBinding;

        public MallSupplyHolder(ItemPastureStockistBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
