/*
 * Shows goods cards with a thumbnail, name, price block, unit, sales count, badges and a tap that
 * opens the product detail page in WebViewH5Activity. setData replaces or appends rows and then
 * calls the listener's setLoadStyle, so setStyleListener must be called before the first setData.
 * During binding, the price block is picked from the saved M_USERVIP flag and whether the item has
 * a member price. Members with a member price see the regular price struck through.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.databinding.ItemGoodsBrandBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BrandGoodsAdapter extends RecyclerView.Adapter<BrandGoodsAdapter.FeedBrandHolder> {
    private List<FeedGoodsBean> mData = new ArrayList<>();
    private OnGoodsListener mOnGoodsListener;
    private Activity activity;
    /**
     * Re-read from preferences on every bind, so a change in membership shows up the next time
     * rows are bound.
     */
    private int isVip = 0;
    public BrandGoodsAdapter(Activity activity) { this.activity = activity; }

    public void setStyleListener(OnGoodsListener listener) {
        mOnGoodsListener = listener;
    }

    public void setData(List<FeedGoodsBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
        // Called after every data change, whether it replaced or appended rows.
        mOnGoodsListener.setLoadStyle();
    }

    @NonNull
    @Override
    public FeedBrandHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemGoodsBrandBinding itemFeedBinding = ItemGoodsBrandBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        return new FeedBrandHolder(itemFeedBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBrandHolder feedHolder, int i) {
        FeedGoodsBean bean = mData.get(i);
        // images is a comma-separated list, and only its first entry is loaded. A value with no
        // comma is used whole.
        String[] images = bean.images.split(",");
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img)//图片加载出来前，显示的图片
                .fallback(R.mipmap.icon_bg_img) //url为空的时候,显示的图片
                .error(R.mipmap.icon_bg_img);//图片加载失败后，显示的图片
        // The thumbnail style query is appended to the resolved remote path.
        Glide.with(activity).load(FileOperationService.getInstannce()
                        .getFileRemotePath(images[0])+"?x-image-process=style/xmb-thumb").apply(options)
                .into(feedHolder.itemStockBinding.imagePictureGoods);
        feedHolder.itemStockBinding.tvNameGoods.setText(bean.goodsName);
        // The stored value is cast to int, with 0 as the default when nothing is saved.
        isVip = (int) SpUtils.get(activity, "M_USERVIP", 0);
        String memerPrice = bean.memberPrice;
        if (isVip == 0) {
            // For a non-member without a member price, only the regular price is shown, in red,
            // and the member row is hidden.
            if (StringUtils.isEmpty(memerPrice)) {
                feedHolder.itemStockBinding.llVip.setVisibility(View.GONE);
                feedHolder.itemStockBinding.tvPriceGoods.setText(bean.price);
                feedHolder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                feedHolder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                feedHolder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
            } else {
                feedHolder.itemStockBinding.tvPriceVip.setText(memerPrice);
                feedHolder.itemStockBinding.tvPriceGoods.setText(bean.price);
                feedHolder.itemStockBinding.llVip.setVisibility(View.VISIBLE);
                feedHolder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                feedHolder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                feedHolder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
            }
            //取消删除线
            feedHolder.itemStockBinding.tvPriceGoods.setPaintFlags(feedHolder.itemStockBinding.tvPriceGoods.getPaintFlags()&~ Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // For a member without a member price, the display matches the non-member case: a red
            // regular price with no strike-through.
            if (StringUtils.isEmpty(memerPrice)) {
                feedHolder.itemStockBinding.tvPriceGoods.setText(bean.price);
                feedHolder.itemStockBinding.tvPriceGoods.setPaintFlags(feedHolder.itemStockBinding.tvPriceGoods.getPaintFlags()&~ Paint.STRIKE_THRU_TEXT_FLAG);
                feedHolder.itemStockBinding.llVip.setVisibility(View.GONE);
                feedHolder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                feedHolder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                feedHolder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
            } else {
                // For a member with a member price, the member row is shown and the regular price
                // is struck through and greyed.
                feedHolder.itemStockBinding.tvPriceVip.setText(memerPrice);
                feedHolder.itemStockBinding.tvPriceGoods.setText(bean.price);
                feedHolder.itemStockBinding.tvPriceGoods.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                feedHolder.itemStockBinding.tvPriceGoods.getPaint().setAntiAlias(true);//抗锯齿
                feedHolder.itemStockBinding.llVip.setVisibility(View.VISIBLE);
                feedHolder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                feedHolder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                feedHolder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
            }
        }
        // The unit is shown after a slash, so a unitName of "kg" displays as "/kg", in both the
        // regular and member rows.
        feedHolder.itemStockBinding.tvPriceUnit.setText(String.format(Locale.CHINA, "/%s" , bean.unitName));
        feedHolder.itemStockBinding.tvPriceVipUnit.setText(String.format(Locale.CHINA, "/%s" , bean.unitName));
        feedHolder.itemStockBinding.tvPriceUnit.setText(String.format(Locale.CHINA, "/%s" , bean.unitName));
        // An empty salesVolumes is shown as "0" in front of the payment suffix.
        feedHolder.itemStockBinding.tvSaleNum.setText(String.format(Locale.CHINA, "%s人付款" ,
                StringUtils.isEmpty(bean.salesVolumes)?"0":bean.salesVolumes));
        // A guarantee of 0 hides the badge, and any other value shows it.
        if (bean.guarantee == 0) {
            feedHolder.itemStockBinding.imageGuarantee.setVisibility(View.GONE);
        } else {
            feedHolder.itemStockBinding.imageGuarantee.setVisibility(View.VISIBLE);
        }
        // The imagePoor badge appears only when commodityAttribute equals ConstantConfig.STRING_1.
        if (ConstantConfig.STRING_1.equals(bean.commodityAttribute)) {
            feedHolder.itemStockBinding.imagePoor.setVisibility(View.VISIBLE);
        } else {
            feedHolder.itemStockBinding.imagePoor.setVisibility(View.GONE);
        }
        feedHolder.itemStockBinding.linearGoods.setOnClickListener(v -> {
            // Passes a relative path, not a full URL, as the web extra. For example, goodsId 35
            // gives "path=feed/goodsDetail/goods?goodsId=35".
            String str = "path=feed/goodsDetail/goods?goodsId=" + bean.goodsId;
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, str);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never reused for another position.
        return position;
    }


    static class FeedBrandHolder extends RecyclerView.ViewHolder {
        private ItemGoodsBrandBinding itemStockBinding;

        public FeedBrandHolder(ItemGoodsBrandBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }
    }

    public interface OnGoodsListener {
        void setLoadStyle();
    }
}
