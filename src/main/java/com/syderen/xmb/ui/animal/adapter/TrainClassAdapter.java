/*
 * Lists training items, with a large banner layout for the first row and a compact layout for
 * later rows. The compact layout shows title, play count, formatted creation time and a thumbnail.
 * Both layouts sit in one inflated item view, and onBindViewHolder shows one block and hides the
 * other based on position. setData fills the list. A tap on any row opens WebViewH5Activity with a
 * route string for that item's id.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.InformationBean;
import com.syderen.xmb.databinding.ItemClassTrainBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.DateTools;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrainClassAdapter extends RecyclerView.Adapter<TrainClassAdapter.MallMainRecommendHolder> {
    private Activity activity;
    private List<InformationBean> mData=new ArrayList<>();

    /**
     * isRefresh clears the list before appending. A null list throws NullPointerException from
     * addAll.
     */
    public void setData(List<InformationBean> mData,boolean isRefresh) {
        if (isRefresh)this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }
    public TrainClassAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public MallMainRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClassTrainBinding binding = ItemClassTrainBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallMainRecommendHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MallMainRecommendHolder holder, int position) {
        InformationBean bean= mData.get(position);
        // Only position 0 gets the banner block. Both branches set both blocks' visibility so
        // recycled views never show both.
        if (position==0){
            holder.itemStockBinding.rvClassFirst.setVisibility(View.VISIBLE);
            holder.itemStockBinding.llClass.setVisibility(View.GONE);
            // Placeholder, fallback and error all use one background image, so a pending load, a
            // null path and a failed load look the same.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_bg_img)
                    .fallback(R.mipmap.icon_bg_img)
                    .error(R.mipmap.icon_bg_img);
            Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(bean.image)).apply(options)
                    .into(holder.itemStockBinding.ivTrainPic);
            holder.itemStockBinding.tvFirstTitle.setText(bean.title);
        }else{
            holder.itemStockBinding.rvClassFirst.setVisibility(View.GONE);
            holder.itemStockBinding.llClass.setVisibility(View.VISIBLE);
            holder.itemStockBinding.tvTrainTitle.setText(bean.title);
            // For example, visitCount 120 gives "120播放".
            holder.itemStockBinding.tvPlayNum.setText(String.format(Locale.CHINA,"%d播放",bean.visitCount));
            holder.itemStockBinding.tvClassTime.setText(DateTools.convertTimeToFormat(bean.createTime));
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_bg_img)
                    .fallback(R.mipmap.icon_bg_img)
                    .error(R.mipmap.icon_bg_img);
            Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(bean.image)).apply(options)
                    .into(holder.itemStockBinding.ivRightTrainPic);
        }

        holder.itemStockBinding.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is a route string, not a full URL. For example, infoId 15 gives
                // "path=videoDetail?id=15".
                String webUrl="path=videoDetail?id="+bean.infoId;
                Intent intent=new Intent(activity, WebViewH5Activity.class);
                intent.putExtra(IntentConfig.INTENT_WEB_URL,webUrl);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returning the position makes every position its own view type, so RecyclerView reuses a
     * holder only for the same position. onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MallMainRecommendHolder extends RecyclerView.ViewHolder {
        private ItemClassTrainBinding itemStockBinding;

        public MallMainRecommendHolder(@NonNull ItemClassTrainBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
