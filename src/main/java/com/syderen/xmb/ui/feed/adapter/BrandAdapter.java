/*
 * Shows brand cards with a single selection that can be toggled. setData either replaces or
 * appends the list. Tapping a card flips that brand's isSelect, clears the flag on every other
 * brand matched by brandId, redraws all rows and then reports the tapped brand to the listener.
 * setOnClickListener must be called before any card is tapped.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.BrandBean;
import com.syderen.xmb.databinding.ItemFeedBrandBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.views.screenadaptation.utils.dp2pxUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.FeedBrandHolder> {
    private List<BrandBean> mData = new ArrayList<>();
    private OnBrandListener mOnGoodsListener;
    private Activity activity;

    public BrandAdapter(Activity activity) { this.activity = activity; }

    public void setOnClickListener(OnBrandListener listener) {
        mOnGoodsListener = listener;
    }

    /**
     * When isRefresh is true, the old rows are dropped before the new ones are appended. The whole
     * list is redrawn either way.
     */
    public void setData(List<BrandBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedBrandHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemFeedBrandBinding itemFeedBinding = ItemFeedBrandBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        return new FeedBrandHolder(itemFeedBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBrandHolder feedHolder, int i) {
        BrandBean bean = mData.get(i);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img)//图片加载出来前，显示的图片
                .fallback(R.mipmap.icon_bg_img) //url为空的时候,显示的图片
                .error(R.mipmap.icon_bg_img);//图片加载失败后，显示的图片
        Glide.with(activity).load(FileOperationService.getInstannce()
                        .getFileRemotePath(bean.logo)).apply(options)
                .into(feedHolder.itemStockBinding.ivBrandPic);
        feedHolder.itemStockBinding.tvBrandName.setText(bean.name);
        // ivVip marks the selected brand, driven only by the bean's isSelect flag.
        if (bean.isSelect) {
            feedHolder.itemStockBinding.ivVip.setVisibility(View.VISIBLE);
        } else {
            feedHolder.itemStockBinding.ivVip.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Gives 10dp in pixels. The first card gets margins on all four sides, and later cards get
        // no left margin, so each gap between cards stays at 10dp.
        int dp10 = dp2pxUtils.dip2px(activity,10);
        if (i == 0) {
            params.setMargins(dp10, dp10, dp10, dp10);
        } else {
            params.setMargins(0, dp10, dp10, dp10);
        }
        feedHolder.itemStockBinding.cvRoot.setLayoutParams(params);

        feedHolder.itemStockBinding.cvRoot.setOnClickListener(v -> {
            // Matches by brandId, not by position. Tapping the brand that is already selected
            // turns it off, leaving no brand selected.
            for (int j = 0; j < mData.size(); j++) {
                if (mData.get(j).brandId.equals(bean.brandId)) {
                    mData.get(j).isSelect = !mData.get(j).isSelect;
                } else {
                    mData.get(j).isSelect = false;
                }
            }
            notifyDataSetChanged();
            // Passes the tapped bean after the flags have changed, so bean.isSelect already shows
            // the new state.
            mOnGoodsListener.onItemClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never shared between positions.
        return position;
    }


    static class FeedBrandHolder extends RecyclerView.ViewHolder {
        private ItemFeedBrandBinding itemStockBinding;

        public FeedBrandHolder(ItemFeedBrandBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }
    }

    public interface OnBrandListener {
        void onItemClick(BrandBean bean);
    }
}
