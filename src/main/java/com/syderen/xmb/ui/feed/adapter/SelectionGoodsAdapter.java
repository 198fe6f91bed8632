/*
 * Binds the featured goods list: each row shows a thumbnail, name, member and plain prices, a
 * capped sales count and badges. Tapping a row routes to either a goods or a service detail page
 * in WebViewH5Activity, depending on goodsType. The price area follows the same four-way choice as
 * the recommend list, driven by the stored member flag re-read per bind and by whether a member
 * price exists. Rows arrive through setData, which appends or replaces and then redraws
 * everything.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.util.TypedValue;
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
import com.syderen.xmb.databinding.ItemSelectionGoodsBinding;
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
 * 发现模块-商品列表适配器 精选的
 */
public class SelectionGoodsAdapter extends RecyclerView.Adapter<SelectionGoodsAdapter.FeedGoodsHolder> {


    /**
     * Adapter-owned copy of the rows; only setData changes it.
     */
    private List<FeedGoodsBean> mData = new ArrayList<>();
    /**
     * Used as the Glide lifecycle owner, the inflater and colour context, and the launcher for
     * detail and web pages.
     */
    private Activity activity;
    /**
     * Reassigned from the stored "M_USERVIP" value at each bind; 0 means non-member and any other
     * value member.
     */
    private int isVip = 0;//0 不是 1 是

    public SelectionGoodsAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * With isClear true the list is emptied first, for a refresh; with false the rows are
     * appended, for a next page. A null list is rejected by ArrayList.addAll.
     */
    public void setData(List<FeedGoodsBean> list, boolean isClear) {
        if (isClear) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the holder's root view to the list
        // itself.
        ItemSelectionGoodsBinding itemStockBinding = ItemSelectionGoodsBinding.inflate(LayoutInflater.from(activity),
                parent, false);
        return new FeedGoodsHolder(itemStockBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FeedGoodsHolder holder, int position) {
        FeedGoodsBean bean = mData.get(position);
        // Only the first comma-separated image name is loaded as the thumbnail.
        String[] images = bean.images.split(",");
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_bg_img).fallback(R.mipmap.icon_bg_img).error(R.mipmap.icon_bg_img);
        // The resolved remote path gets the fixed processing query appended; the placeholder
        // drawable covers loading, null and failed loads.
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(images[0]) + "?x-image-process=style/xmb-thumb").apply(options).into(holder.itemStockBinding.imagePictureGoods);
        holder.itemStockBinding.tvNameGoods.setText(bean.goodsName);
        // Read on every bind, so a changed membership flag shows on the next bind without
        // rebuilding the adapter.
        isVip = (int) SpUtils.get(activity, "M_USERVIP", 0);
        String vipPrice = bean.memberPrice;
        // Non-members never see strike-through, and the member block shows only when memberPrice
        // is non-empty. Members with a member price see the plain price struck through at 12sp in
        // the secondary colour.
        if (isVip == 0) {
            //不是会员
            if (StringUtils.isEmpty(vipPrice)) {
                holder.itemStockBinding.llVip.setVisibility(View.GONE);
                holder.itemStockBinding.tvPriceGoods.setText(bean.price);
                holder.itemStockBinding.tvPriceGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15); //设置字体大小
                holder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                holder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                holder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
            } else {
                holder.itemStockBinding.tvPriceVip.setText(vipPrice);
                holder.itemStockBinding.tvPriceGoods.setText(bean.price);
                holder.itemStockBinding.llVip.setVisibility(View.VISIBLE);
                holder.itemStockBinding.tvPriceGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); //设置字体大小
                holder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                holder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                holder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
            }
            //去除价格的中间横线
            holder.itemStockBinding.tvPriceGoods.setPaintFlags(holder.itemStockBinding.tvPriceGoods.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        } else {
            //是会员
            if (StringUtils.isEmpty(vipPrice)) {
                // The strike-through is cleared here because a recycled holder may still carry it
                // from a struck row.
                holder.itemStockBinding.tvPriceGoods.setText(bean.price);
                //去除价格的中间横线
                holder.itemStockBinding.tvPriceGoods.setPaintFlags(holder.itemStockBinding.tvPriceGoods.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                holder.itemStockBinding.llVip.setVisibility(View.GONE);
                holder.itemStockBinding.tvPriceGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15); //设置字体大小
                holder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                holder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
                holder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_red));
            } else {
                holder.itemStockBinding.tvPriceVip.setText(vipPrice);
                holder.itemStockBinding.tvPriceGoods.setText(bean.price);
                // setFlags overwrites all paint flags, which also drops anti-aliasing, so the next
                // line restores it.
                holder.itemStockBinding.tvPriceGoods.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                holder.itemStockBinding.tvPriceGoods.getPaint().setAntiAlias(true);//去掉锯齿
                holder.itemStockBinding.llVip.setVisibility(View.VISIBLE);
                holder.itemStockBinding.tvPriceGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); //设置字体大小
                holder.itemStockBinding.tvRmb.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                holder.itemStockBinding.tvPriceGoods.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
                holder.itemStockBinding.tvPriceUnit.setTextColor(ContextCompat.getColor(activity, R.color.colorText_second));
            }
        }
        // Both unit labels are filled so the visible price block always carries a unit; unitName
        // "box" gives "/box".
        holder.itemStockBinding.tvPriceVipUnit.setText(String.format(Locale.CHINA, "/%s", bean.unitName));
        holder.itemStockBinding.tvPriceUnit.setText(String.format(Locale.CHINA, "/%s", bean.unitName));
        String saleNum;
        // Counts longer than three characters are capped: "1500" becomes "999+", "850" stays
        // "850", and an empty value becomes "0".
        if (!StringUtils.isEmpty(bean.salesVolumes)) {
            if (bean.salesVolumes.length() > 3) {
                saleNum = "999+";
            } else {
                saleNum = bean.salesVolumes;
            }
        } else {
            saleNum = "0";
        }
        // A price longer than five characters switches to the second sales view; "12345.6" shows
        // tvSaleNum2 and "88.00" shows tvSaleNum. Both views get the same text, so either choice
        // is correct.
        if (bean.price.length() > 5) {
            holder.itemStockBinding.tvSaleNum.setVisibility(View.GONE);
            holder.itemStockBinding.tvSaleNum2.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.tvSaleNum.setVisibility(View.VISIBLE);
            holder.itemStockBinding.tvSaleNum2.setVisibility(View.GONE);
        }
        holder.itemStockBinding.tvSaleNum.setText(String.format(Locale.CHINA, "%s人付款", saleNum));
        holder.itemStockBinding.tvSaleNum2.setText(String.format(Locale.CHINA, "%s人付款", saleNum));
        // The badge is hidden for guarantee 0 or 2 and shown for any other value, so 1 shows it.
        if (bean.guarantee == 0 || bean.guarantee == 2) {
            holder.itemStockBinding.imageGuarantee.setVisibility(View.GONE);
        } else {
            holder.itemStockBinding.imageGuarantee.setVisibility(View.VISIBLE);
        }
        // The constant is the receiver of equals, so a null commodityAttribute hides the badge.
        if (ConstantConfig.STRING_1.equals(bean.commodityAttribute)) {
            holder.itemStockBinding.imagePoor.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.imagePoor.setVisibility(View.GONE);
        }
        holder.itemStockBinding.linearGoods.setOnClickListener(v -> {
            // goodsType  0 商品 其他 服务
            if (bean.goodsType != 0) {
                String parameter = "path=serviceDetails?goodId=" + bean.goodsId;
                // 这里写跳转
                Intent starter = new Intent(activity, WebViewH5Activity.class);
                starter.putExtra(IntentConfig.INTENT_WEB_URL, parameter);
                activity.startActivity(starter);
            } else {
                String parameter = "path=feed/goodsDetail/goods?goodsId=" + bean.goodsId;
                // 这里写跳转
                Intent starter = new Intent(activity, WebViewH5Activity.class);
                starter.putExtra(IntentConfig.INTENT_WEB_URL, parameter);
                activity.startActivity(starter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type gives every row its own type, so holders are only reused
        // for the same position.
        return position;
    }

    /**
     * Holds the generated binding for the featured goods row layout.
     */
    static class FeedGoodsHolder extends RecyclerView.ViewHolder {
        private ItemSelectionGoodsBinding itemStockBinding;

        public FeedGoodsHolder(ItemSelectionGoodsBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }

}
