/*
 * Shows brand chips like the category chip list, but loads each brand's logo, matches selection by
 * brandId and uses 15dp margins. setData also records an isRecommend flag with each load, and the
 * click handler reads it. A tap toggles the tapped brand, clears all other brands, redraws every
 * row and then passes the tapped bean to the listener, which must be set before the first tap.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.BrandBean;
import com.syderen.xmb.databinding.ItemNewFeedBrandBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.views.screenadaptation.utils.dp2pxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌类型
 */
public class NewShopBrandAdapter extends RecyclerView.Adapter<NewShopBrandAdapter.FeedBrandHolder> {

    private List<BrandBean> mData = new ArrayList<>();
    private Activity activity;
    /**
     * Mode flag taken from the latest setData call and read by the click handler.
     */
    private boolean isRecommend;

    private OnBrandListener mOnGoodsListener;

    public void setOnClickListener(OnBrandListener onGoodsListener) {
        this.mOnGoodsListener = onGoodsListener;
    }

    public NewShopBrandAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Overwrites isRecommend on every call, even when only appending; data must not be null.
     */
    public void setData(List<BrandBean> data, boolean clear,boolean isRecommend) {
        this.isRecommend = isRecommend;
        if (clear) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedBrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewFeedBrandBinding binding =
                ItemNewFeedBrandBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new FeedBrandHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(FeedBrandHolder holder, final int position) {

        BrandBean goodsBean = mData.get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img)
                .fallback(R.mipmap.icon_bg_img)
                .error(R.mipmap.icon_bg_img);

        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(goodsBean.logo))
                .apply(options).into(holder.itemStockBinding.ivBrandPic);


        holder.itemStockBinding.tvBrandName.setText(goodsBean.name);
        if (goodsBean.isSelect) {
            holder.itemStockBinding.tvBrandName.setTextColor(ContextCompat.getColor(activity, R.color.white));
            holder.itemStockBinding.tvBrandName.setBackgroundResource(R.drawable.shape_conner_13_solid_15bb5b);
        } else {
            holder.itemStockBinding.tvBrandName.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            holder.itemStockBinding.tvBrandName.setBackgroundResource(R.drawable.shape_conner_13_solid_fff);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sets a 15dp margin on the top, bottom and trailing sides; the first chip's leading
        // margin is the value 10 passed straight to setMargins, which takes pixels.
        int margin = dp2pxUtils.dip2px(activity, 15);
        if (position == 0) {
            params.setMargins(10, margin, margin, margin);
        } else {
            params.setMargins(0, margin, margin, margin);
        }
        holder.itemStockBinding.cvRoot.setLayoutParams(params);


        // Single toggling selection: tapping the selected brand clears it, and tapping another
        // brand selects it and clears the rest.
        holder.itemStockBinding.cvRoot.setOnClickListener(view -> {
            for (int i = 0; i < mData.size(); i++) {

                // In either mode the tapped brand toggles and every other brand is cleared; equals
                // is called on each row's brandId, so every row needs a non-null one.
                if (isRecommend){
                    if (mData.get(i).brandId.equals(goodsBean.brandId)) {
                        mData.get(i).isSelect = !mData.get(i).isSelect;
                    }else {
                        mData.get(i).isSelect = false;
                    }
                }else {
                    if (mData.get(i).brandId.equals(goodsBean.brandId)) {
                        mData.get(i).isSelect = !mData.get(i).isSelect;
                    } else {
                        mData.get(i).isSelect = false;
                    }
                }
            }
            // Redraws before calling the listener, so the listener receives the bean with its
            // isSelect already updated.
            notifyDataSetChanged();
            mOnGoodsListener.onItemClick(goodsBean);

        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each position is its own view type, so every holder stays tied to one row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnBrandListener {
        void onItemClick(BrandBean goodsBean);
    }

    static class FeedBrandHolder extends RecyclerView.ViewHolder {

        private ItemNewFeedBrandBinding itemStockBinding;

        public FeedBrandHolder(ItemNewFeedBrandBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }

    }
}
