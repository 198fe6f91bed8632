/*
 * Feeds a RecyclerView with market cards built from MarketListBean rows. setData appends or
 * replaces the rows and redraws the list, onCreateViewHolder inflates one
 * ItemLiveMarketListBinding per holder, and onBindViewHolder fills that binding from the bean at
 * the given position. Tapping a card hides the soft keyboard with Tools.closeInPut and opens
 * WebViewH5Activity with a "path=market?marketId=" route string. The Activity given to the
 * constructor is used for inflation, Glide loads and starting the web page.
 */
package com.syderen.xmb.ui.animal.adapter.market;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.bean.home.MarketListBean;
import com.syderen.xmb.databinding.ItemLiveMarketListBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveMarketAdapter extends RecyclerView.Adapter<LiveMarketAdapter.MallSupplyHolder> {

    private Activity activity;
    /**
     * The adapter owns this list; setData adds the caller's elements to it and does not keep the
     * caller's list.
     */
    private List<MarketListBean> mData = new ArrayList<>();

    public LiveMarketAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * When isFresh is true the old rows are dropped first, so the call replaces the list;
     * otherwise the rows are appended as the next page. Either way the whole list is redrawn, and
     * a null list would throw in addAll.
     */
    public void setData(List<MarketListBean> list, boolean isFresh) {
        if (isFresh) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallSupplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveMarketListBinding itemStockBinding = ItemLiveMarketListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MallSupplyHolder holder, int position) {
        MarketListBean bean = mData.get(position);
        // Only the first comma-separated entry is loaded, e.g. "a.jpg,b.jpg" loads "a.jpg" after
        // FileOperationService resolves it to a remote path. With no picture, no load is issued
        // and the image view is left as it was.
        if (!StringUtils.isEmpty(bean.marketPicture)) {
            String[] split = bean.marketPicture.split(",");
            Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(split[0]))
                    .into(holder.itemStockBinding.ivMarketPic);
        }
        // Names longer than 10 characters are cut to their first 10 plus "...", so a 12-character
        // name shows 10 characters and the ellipsis. marketName must not be null here.
        if (bean.marketName.length() > 10) {
            holder.itemStockBinding.tvMarketName.setText(bean.marketName.substring(0, 10) + "...");
        } else {
            holder.itemStockBinding.tvMarketName.setText(bean.marketName);
        }
        // 主营
        holder.itemStockBinding.tvMainBusiness.setText(String.format(Locale.CHINA, "主营：%s", bean.mainTypeNames));
        if (!StringUtils.isEmpty(bean.secondTypeNames)) {
            holder.itemStockBinding.tvViceBusiness.setText(String.format(Locale.CHINA, "副营：%s", bean.secondTypeNames));
        } else {
            // A single space is set instead of empty text when there is no secondary business.
            holder.itemStockBinding.tvViceBusiness.setText(" ");
        }
        // 地址
        holder.itemStockBinding.tvLocation.setText(bean.provinceName);
        // 浏览
        SpannableString styleSpan = new SpannableString("浏览 " + bean.pageView);
        // Bolding starts at index 2, right after the two-character label. For pageView 128 the
        // text "浏览 128" has length 6, so indices 2 to 6, the space and the digits, are bold.
        styleSpan.setSpan(new StyleSpan(Typeface.BOLD), 2, styleSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.itemStockBinding.tvViews.setText(styleSpan);
        // 经纪人
        SpannableString styleSpan1 = new SpannableString("经纪人 " + bean.agentNum);
        // This label is three characters long, so the bold span starts at 3; the trading-volume
        // text below uses the same offset.
        styleSpan1.setSpan(new StyleSpan(Typeface.BOLD), 3, styleSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.itemStockBinding.tvAgentNum.setText(styleSpan1);
        // 成交量
        SpannableString styleSpan2 = new SpannableString("成交量 " + bean.tradingVolume);
        styleSpan2.setSpan(new StyleSpan(Typeface.BOLD), 3, styleSpan2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.itemStockBinding.tvTurnover.setText(styleSpan2);
        // 是否热门
        if (bean.hotMarketFlag == 1) {
            holder.itemStockBinding.tvHotMarket.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.tvHotMarket.setVisibility(View.GONE);
        }
        // 大小型
        if (bean.type == ConstantConfig.INT_1) {
            holder.itemStockBinding.tvBigMarket.setText("小型");
        } else if (bean.type == ConstantConfig.INT_2) {
            holder.itemStockBinding.tvBigMarket.setText("中型");
        } else {
            holder.itemStockBinding.tvBigMarket.setText("大型");
        }
        // The listener captures this row's bean, so a later rebind of the holder replaces it with
        // the new row's bean.
        holder.itemStockBinding.llMarketRoot.setOnClickListener(v -> {
            Tools.closeInPut(activity);
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String url = "path=market?marketId=" + bean.marketId;
            intent.putExtra(IntentConfig.INTENT_WEB_URL, url);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the position it was created for.
        return position;
    }

    static class MallSupplyHolder extends RecyclerView.ViewHolder {
        private ItemLiveMarketListBinding itemStockBinding;

        public MallSupplyHolder(@NonNull ItemLiveMarketListBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
