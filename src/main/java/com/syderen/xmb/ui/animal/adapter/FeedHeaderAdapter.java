/*
 * Renders recommended goods as rows through the onCreate and onBind hooks of BaseHeaderAdapter.
 * onBind shows the first image, the name, and prices styled by the user's stored VIP flag and
 * whether a member price exists. It also shows the unit, a capped sales count placed by price
 * length, and guarantee and attribute badges. mContext is captured in onCreate and used by onBind,
 * so a row must be created before any bind.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.databinding.ItemRecommendGoodsBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;

import java.util.Locale;

public class FeedHeaderAdapter extends BaseHeaderAdapter<FeedGoodsBean> {
    /**
     * Set from the parent in onCreate, and used by onBind for Glide, shared preferences and
     * colors.
     */
    private Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemRecommendGoodsBinding binding = ItemRecommendGoodsBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new FeedHolder(binding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder headerHolder, int position, FeedGoodsBean goodsBean) {
        // Only holders made by onCreate are filled, and any other holder type is left untouched.
        if (headerHolder instanceof FeedHolder) {
            // The M_USERVIP preference defaults to 0 when unset, and it is later read as an
            // Integer.
            Object vip = SpUtils.get(mContext, "M_USERVIP", 0);
            // images is a comma-separated list, and only the first entry is shown. A value with no
            // comma yields a single element, which is used as is.
            String[] split = goodsBean.images.split(",");
            // The same image is shown while loading, when the source is null and on error, so a
            // row never stays blank.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_bg_img).fallback
                    (R.mipmap.icon_bg_img).error(R.mipmap.icon_bg_img);
            // The thumbnail style suffix is added after the path is turned into a remote location.
            Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(split[0])
                    + "?x-image-process=style/xmb-thumb").apply(requestOptions).into(((FeedHolder) headerHolder).itemStockBinding.imagePictureGoods);
            ((FeedHolder) headerHolder).itemStockBinding.tvNameGoods.setText(goodsBean.goodsName);
            // A present member price switches the row to two-price mode. The VIP price block is
            // shown, and the normal price shrinks to 12sp in the secondary color.
            String memberPrice = goodsBean.memberPrice;
            // VIP 0 never strikes through the normal price, and clears any strike-through left
            // from a reused row. Any other value strikes it through when a member price exists.
            // setFlags there replaces every paint flag with strike-through only, so anti-aliasing
            // is turned back on right after.
            if (((Integer) vip).intValue() == 0) {
                // Without a member price the VIP block is hidden, and the single price is shown at
                // 15sp in red.
                if (StringUtils.isEmpty(memberPrice)) {
                    ((FeedHolder) headerHolder).itemStockBinding.llVip.setVisibility(View.GONE);
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.setText(goodsBean.price);
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    ((FeedHolder) headerHolder).itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(mContext, R
                            .color.colorText_red));
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(mContext, R.color
                            .colorText_red));
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color
                            .colorText_red));
                } else {
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvPriceVip.setText(memberPrice);
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.setText(goodsBean.price);
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvPriceGoods.setPaintFlags(((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ((FeedHolder) headerHolder).itemStockBinding.llVip.setVisibility(View.VISIBLE);
                    ((FeedHolder) headerHolder).itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(mContext, R
                            .color.colorText_second));
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods
                            .setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceUnit
                            .setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
                }
            } else {
                // For any other VIP value without a member price, the price is red at 15sp and the
                // strike-through is cleared. Masking with ~STRIKE_THRU_TEXT_FLAG keeps
                // every other paint flag.
                if (StringUtils.isEmpty(memberPrice)) {
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.setText(goodsBean.price);
                    ((FeedHolder) headerHolder).itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(mContext, R
                            .color.colorText_red));
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor
                            (mContext, R.color.colorText_red));
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color
                            .colorText_red));
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.setPaintFlags(((FeedHolder)
                            headerHolder).itemStockBinding.tvPriceGoods.getPaintFlags() & ~Paint
                            .STRIKE_THRU_TEXT_FLAG);
                    ((FeedHolder) headerHolder).itemStockBinding.llVip.setVisibility(View.GONE);

                } else {
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvPriceVip.setText(memberPrice);
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.setText(goodsBean.price);
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvPriceGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((FeedHolder) headerHolder)
                            .itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods
                            .getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    ((FeedHolder) headerHolder).itemStockBinding.tvPriceGoods.getPaint().setAntiAlias(true);
                    ((FeedHolder) headerHolder).itemStockBinding.llVip.setVisibility(View.VISIBLE);
                }
            }
            ((FeedHolder) headerHolder).itemStockBinding.tvPriceUnit.setText(String.format(Locale.CHINA, "/%s",
                    goodsBean.unitName));
            ((FeedHolder) headerHolder).itemStockBinding.tvPriceVipUnit.setText(String.format
                    (Locale.CHINA, "/%s", goodsBean.unitName));
            // The sales text starts at "0" for an empty or missing count.
            String sale = "0";
            if (!StringUtils.isEmpty(goodsBean.salesVolumes)) {
                // Counts of four or more characters are capped. For example, "1200" becomes "999+"
                // and "85" stays "85".
                if (goodsBean.salesVolumes.length() > 3) {
                    sale = "999+";
                } else {
                    sale = goodsBean.salesVolumes;
                }
            }
            // A price longer than five characters, such as "128.00", moves the sales text to the
            // second view. Both views get the same text, so only visibility decides which one
            // shows.
            if (goodsBean.price.length() > 5) {
                ((FeedHolder) headerHolder).itemStockBinding.tvSaleNum.setVisibility(View.GONE);
                ((FeedHolder) headerHolder).itemStockBinding.tvSaleNum2.setVisibility(View.VISIBLE);
            } else {
                ((FeedHolder) headerHolder).itemStockBinding.tvSaleNum.setVisibility(View.VISIBLE);
                ((FeedHolder) headerHolder).itemStockBinding.tvSaleNum2.setVisibility(View.GONE);
            }
            ((FeedHolder) headerHolder)
                    .itemStockBinding.tvSaleNum.setText(String.format(Locale.CHINA, "%s人付款", sale));
            ((FeedHolder) headerHolder)
                    .itemStockBinding.tvSaleNum2.setText(String.format(Locale.CHINA, "%s人付款", sale));

            // guarantee 0 hides the guarantee badge, and any other value shows it.
            if (goodsBean.guarantee == 0) {
                ((FeedHolder) headerHolder).itemStockBinding.imageGuarantee.setVisibility(View.GONE);
            } else {
                ((FeedHolder) headerHolder).itemStockBinding.imageGuarantee.setVisibility(View.VISIBLE);
            }

            // The attribute badge shows only when commodityAttribute equals
            // ConstantConfig.STRING_1. A null value hides it, because equals is called on the
            // constant.
            if (ConstantConfig.STRING_1.equals(goodsBean.commodityAttribute)) {
                ((FeedHolder) headerHolder).itemStockBinding.imagePoor.setVisibility(View.VISIBLE);
            } else {
                ((FeedHolder) headerHolder).itemStockBinding.imagePoor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the row binding so bind reaches the price, badge and sales views directly.
     */
    static class FeedHolder extends RecyclerView.ViewHolder {

        private ItemRecommendGoodsBinding itemStockBinding;

        public FeedHolder(ItemRecommendGoodsBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }

    }

}
