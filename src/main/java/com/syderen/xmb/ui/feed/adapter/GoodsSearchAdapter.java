/*
 * Shows goods search results as cards with the first product image, the name, prices, the sales
 * count and badges, and opens the goods detail web page when a card is tapped. Callers feed it
 * through setData, which appends to or replaces the backing list and then refreshes every row. On
 * every bind, onBindViewHolder reads the stored membership flag and picks one of four price
 * layouts from that flag and from whether a member price exists. Each position gets its own view
 * type, so each holder is only rebound at its own position.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.databinding.ItemGoodsSearchBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 商品类型
 */
public class GoodsSearchAdapter extends RecyclerView.Adapter<GoodsSearchAdapter.GoodsSearchHolder> {

    /**
     * Backing list owned by the adapter; setData adds the caller's elements into it instead of
     * keeping the caller's list.
     */
    private List<FeedGoodsBean> mData = new ArrayList<>();
    private Activity activity;
    /**
     * Membership flag that is overwritten from shared preferences on each bind; 0 selects the
     * non-member price layout.
     */
    private int isVip = 0;

    public GoodsSearchAdapter(Activity activity) {
        this.activity = activity;
    }


    /**
     * Clears first only when clear is true, then appends and redraws all rows; with clear false,
     * rows accumulate across calls. data must not be null, since addAll is called on it.
     */
    public void setData(List<FeedGoodsBean> data, boolean clear) {

        if (clear) {
            mData.clear();
        }

        mData.addAll(data);
        notifyDataSetChanged();

    }

    @Override
    public GoodsSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGoodsSearchBinding binding =
                ItemGoodsSearchBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new GoodsSearchHolder(binding);
    }

    @Override
    public void onBindViewHolder(GoodsSearchHolder holder, final int position) {
        FeedGoodsBean feedGoodsBean = mData.get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img)
                .fallback(R.mipmap.icon_bg_img)
                .error(R.mipmap.icon_bg_img);

        // Only the first entry of the comma-separated images string is loaded; a null images value
        // passes null, and Glide then shows the fallback drawable.
        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(feedGoodsBean.images == null ? null : feedGoodsBean.images.split(",")[0]))
                .apply(options).into(holder.itemStockBinding.imagePictureGoods);

        holder.itemStockBinding.tvNameGoods.setText(feedGoodsBean.goodsName);


        //字体颜色
        isVip = (int) SpUtils.get(activity, "M_USERVIP", 0);
        String priceVip = feedGoodsBean.memberPrice;
        // For a non-member the regular price is never struck through; when a member price exists
        // it appears in the VIP row and the regular price turns grey instead of red.
        if (isVip == 0) {

            if (StringUtils.isEmpty(priceVip)) {
                holder.itemStockBinding.llVip.setVisibility(View.GONE);
                holder.itemStockBinding.tvPriceGoods.setText(feedGoodsBean.price);
                holder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                holder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                holder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
            } else {
                holder.itemStockBinding.tvPriceVip.setText(priceVip);
                holder.itemStockBinding.tvPriceGoods.setText(feedGoodsBean.price);
                holder.itemStockBinding.llVip.setVisibility(View.VISIBLE);
                holder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                holder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                holder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
            }
            // Masks out only the strike-through bit, so other paint flags survive and any strike
            // left from an earlier bind of this holder is removed.
            holder.itemStockBinding.tvPriceGoods.setPaintFlags(holder.itemStockBinding.tvPriceGoods.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {

            // A member with no member price gets the same red, unstruck layout as a non-member.
            if (StringUtils.isEmpty(priceVip)) {

                holder.itemStockBinding.tvPriceGoods.setText(feedGoodsBean.price);
                holder.itemStockBinding.tvPriceGoods.setPaintFlags(holder.itemStockBinding.tvPriceGoods.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.itemStockBinding.llVip.setVisibility(View.GONE);
                holder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                holder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                holder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
            } else {

                holder.itemStockBinding.tvPriceVip.setText(priceVip);
                holder.itemStockBinding.tvPriceGoods.setText(feedGoodsBean.price);
                // setFlags replaces the whole flag set instead of adding one bit, which is why
                // anti-aliasing is switched back on right after.
                holder.itemStockBinding.tvPriceGoods.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.itemStockBinding.tvPriceGoods.getPaint().setAntiAlias(true);
                holder.itemStockBinding.llVip.setVisibility(View.VISIBLE);
                holder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                holder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                holder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
            }
        }

        holder.itemStockBinding.tvPriceVipUnit.setText(String.format(Locale.CHINA, "/%s", feedGoodsBean.unitName));

        holder.itemStockBinding.tvPriceUnit.setText(String.format(Locale.CHINA, "/%s", feedGoodsBean.unitName));
        // An empty sales count is shown as zero, giving "0人付款".
        holder.itemStockBinding.tvSaleNum.setText(String.format(Locale.CHINA, "%s人付款", StringUtils.isEmpty(feedGoodsBean.salesVolumes)?"0":feedGoodsBean.salesVolumes));
        // Any nonzero guarantee value shows the guarantee badge.
        if (feedGoodsBean.guarantee == 0) {
            holder.itemStockBinding.imageGuarantee.setVisibility(View.GONE);
        } else {
            holder.itemStockBinding.imageGuarantee.setVisibility(View.VISIBLE);
        }
        if (ConstantConfig.STRING_1.equals(feedGoodsBean.commodityAttribute)) {
            //不良品
            holder.itemStockBinding.imagePoor.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.imagePoor.setVisibility(View.GONE);
        }

        // The lambda captures this row's bean, so the path carries the goodsId bound here; the
        // path string is passed to the web activity as its URL extra.
        holder.itemStockBinding.linearGoods.setOnClickListener(v -> {
            String path = "path=feed/goodsDetail/goods?goodsId=" + feedGoodsBean.goodsId;
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, path);
            activity.startActivity(intent);


        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returning the position makes every row a distinct view type, so onCreateViewHolder runs once
     * per position and holders are never shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class GoodsSearchHolder extends RecyclerView.ViewHolder {

        /**
         * Generated view binding for the item layout, giving direct access to its views.
         */
        private ItemGoodsSearchBinding itemStockBinding;

        public GoodsSearchHolder(ItemGoodsSearchBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }

    }
}
