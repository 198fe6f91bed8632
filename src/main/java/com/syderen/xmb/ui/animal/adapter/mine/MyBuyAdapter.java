/*
 * Shows the user's animal purchase requests, one row per AnimalDemandInfo. setDatas fills or
 * extends mDatas, and onBindViewHolder copies the remark, avatar, market province and name,
 * comment count, variety, category and creation time into the row.
 */
package com.syderen.xmb.ui.animal.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.databinding.ItemMyBuyBinding;
import com.syderen.xmb.net.file.FileOperationService;

import java.util.ArrayList;
import java.util.Locale;

public class MyBuyAdapter extends RecyclerView.Adapter<MyBuyAdapter.ViewHolder> {
    private final ArrayList<AnimalDemandInfo> mDatas = new ArrayList<>();
    private final Context mContext;

    public MyBuyAdapter(Context context) {
        mContext = context;
    }

    /**
     * isRefresh clears the old rows first. A null or empty list adds nothing but still triggers a
     * redraw, so passing null with isRefresh empties the list.
     */
    public void setDatas(ArrayList<AnimalDemandInfo> datas, boolean isRefresh) {
        if (isRefresh)
            mDatas.clear();

        if (datas != null && !datas.isEmpty())
            mDatas.addAll(datas);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyBuyBinding itemMyBuyBinding = ItemMyBuyBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemMyBuyBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnimalDemandInfo animalDemandInfo = mDatas.get(position);
        holder.itemMyBuyBinding.tvBuyDes.setText(animalDemandInfo.remark);

        // The same icon stands in while the avatar loads, when the load model is null, and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user)
                .error(R.mipmap.icon_mall_add_user);
        Glide.with(mContext)
                .load(FileOperationService.getInstannce().getFileRemotePath(animalDemandInfo.userAvatar))
                .apply(options)
                .into(holder.itemMyBuyBinding.sivUserImage);

        // With no market, the province and market name views are left untouched, so a reused
        // holder keeps the text of the row it showed before.
        if (animalDemandInfo.market != null) {
            holder.itemMyBuyBinding.tvProvince.setText(
                    String.format(Locale.CHINA, "%s", animalDemandInfo.market.provinceName)
            );
            holder.itemMyBuyBinding.tvMarketName.setText(
                    String.format(Locale.CHINA, "%s", animalDemandInfo.market.name)
            );
        }

        // The count is formatted with %d, so for 5 comments the row reads 5人.
        holder.itemMyBuyBinding.tvComments.setText(
                String.format(Locale.CHINA, "%d人", animalDemandInfo.commentNum)
        );

        holder.itemMyBuyBinding.tvCategoryType.setText(animalDemandInfo.varietiesName);
        holder.itemMyBuyBinding.tvCategory.setText(animalDemandInfo.categoryName);
        holder.itemMyBuyBinding.tvTime.setText(animalDemandInfo.createTime);

        holder.itemMyBuyBinding.rlRootView.setOnClickListener(v -> {

        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyBuyBinding itemMyBuyBinding;

        public ViewHolder(ItemMyBuyBinding itemMyBuyBinding) {
            super(itemMyBuyBinding.getRoot());
            this.itemMyBuyBinding = itemMyBuyBinding;
        }
    }
}
