/*
 * Shows brand chips, each with an image and a name, where at most one chip is selected and tapping
 * a chip toggles it. A tap writes the isSelect flags on the stored beans themselves, redraws all
 * rows, and then reports the tapped bean to the listener, so the listener already sees the new
 * selection state. Selection is matched by goodsCategoryId and drawn as white text on a filled
 * background. The listener must be set before the first tap.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
public class NewBrandAdapter extends RecyclerView.Adapter<NewBrandAdapter.FeedBrandHolder> {

    /**
     * Holds the caller's bean objects, so selection flags written here are visible to any other
     * holder of those beans.
     */
    private List<BrandBean> mData = new ArrayList<>();
    private Activity activity;

    private OnBrandListener mOnGoodsListener;

    public void setOnClickListener(OnBrandListener onGoodsListener) {
        this.mOnGoodsListener = onGoodsListener;
    }

    public NewBrandAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Clears first only when clear is true, then appends and redraws all rows; data must not be
     * null.
     */
    public void setData(List<BrandBean> data, boolean clear) {
        if (clear) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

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
                .load(FileOperationService.getInstannce().getFileRemotePath(goodsBean.imgUrl))
                .apply(options).into(holder.itemStockBinding.ivBrandPic);


        holder.itemStockBinding.tvBrandName.setText(goodsBean.name);
        // The chip style comes only from the bean's isSelect, so after the click loop rewrites the
        // flags, the redraw restyles every chip.
        if (goodsBean.isSelect) {
            holder.itemStockBinding.tvBrandName.setTextColor(ContextCompat.getColor(activity, R.color.white));
            holder.itemStockBinding.tvBrandName.setBackgroundResource(R.drawable.shape_conner_13_solid_15bb5b);
        } else {
            holder.itemStockBinding.tvBrandName.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            holder.itemStockBinding.tvBrandName.setBackgroundResource(R.drawable.shape_conner_13_solid_fff);
        }

        // Only the first chip gets a leading margin and every chip gets a trailing one, so with
        // 10dp, neighbouring chips are 10dp apart and the row has 10dp at both ends.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = dp2pxUtils.dip2px(activity, 10);
        if (position == 0) {
            params.setMargins(margin, margin, margin, margin);
        } else {
            params.setMargins(0, margin, margin, margin);
        }
        holder.itemStockBinding.cvRoot.setLayoutParams(params);


        // Single toggling selection: with A selected, tapping B leaves only B selected, and
        // tapping B again leaves none. equals is called on each row's goodsCategoryId, so every
        // row needs a non-null one.
        holder.itemStockBinding.cvRoot.setOnClickListener(view -> {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).goodsCategoryId.equals(goodsBean.goodsCategoryId)) {
                    mData.get(i).isSelect = !mData.get(i).isSelect;
                } else {
                    mData.get(i).isSelect = false;
                }
            }
            notifyDataSetChanged();
            mOnGoodsListener.onItemClick(goodsBean);

        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * One view type per position, so holders are not reused across rows.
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
