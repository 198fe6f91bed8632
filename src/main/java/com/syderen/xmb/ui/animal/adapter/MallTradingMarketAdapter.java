/*
 * Shows trading markets as a list of cards. Each card has a cover image, name, main and secondary
 * business types, province, three bold counters, a hot badge and a size label. Rows come in
 * through setData, which either replaces or appends. Tapping a card opens WebViewH5Activity with a
 * route string built from the market id. Images are loaded with Glide from the remote path that
 * FileOperationService builds for the first picture name.
 */
package com.syderen.xmb.ui.animal.adapter;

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
import com.syderen.xmb.databinding.ItemMallTradingMarketListBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MallTradingMarketAdapter extends RecyclerView.Adapter<MallTradingMarketAdapter.MallMoreCustomerHolder> {
    private List<MarketListBean> mData = new ArrayList<>();
    private Activity activity;

    public MallTradingMarketAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * If clear is true the current markets are removed before the new ones are added; otherwise
     * the new ones are appended. The list's elements are copied in, and then every row is redrawn.
     */
    public void setData(List<MarketListBean> data, boolean clear) {
        if (clear) mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public MallMoreCustomerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemMallTradingMarketListBinding itemMallQuotationListBinding = ItemMallTradingMarketListBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        MallMoreCustomerHolder mOrderListHolder = new MallMoreCustomerHolder(itemMallQuotationListBinding);
        return mOrderListHolder;
    }

    @Override
    public void onBindViewHolder(MallMoreCustomerHolder holder, int i) {

        MarketListBean mBean = mData.get(i);
        // The marketPicture field holds comma-separated names and only the first one is shown. For
        // "a.jpg,b.jpg" the split gives ["a.jpg","b.jpg"] and only "a.jpg" is loaded. When the
        // field is empty, Glide is not called at all.
        if (!StringUtils.isEmpty(mBean.marketPicture)){
            String[] split = mBean.marketPicture.split(",");
            Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(split[0])).into(holder.itemStockBinding.ivMarketPic);
        }
        holder.itemStockBinding.tvMarketName.setText(mBean.name);
        holder.itemStockBinding.tvMainBusiness.setText(String.format(Locale.CHINA, "主营：%s", mBean.mainTypeNames));
        if (!StringUtils.isEmpty(mBean.secondTypeNames)) {
            holder.itemStockBinding.tvViceBusiness.setText(String.format(Locale.CHINA, "副营：%s", mBean.secondTypeNames));
        } else {
            // A single space is set instead of an empty string when there is no secondary type.
            // That way the view still gets text rather than being blank.
            holder.itemStockBinding.tvViceBusiness.setText(" ");
        }
        // The divider is hidden only on the last row. With 5 markets, position 4 equals size minus
        // 1, so its line is GONE and rows 0 to 3 keep theirs.
        holder.itemStockBinding.vLine.setVisibility(i == mData.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemStockBinding.tvLocation.setText(mBean.provinceName);
        SpannableString spannableString = new SpannableString("浏览 " + mBean.pageView);
        StyleSpan styleBlock = new StyleSpan(Typeface.BOLD);
        // The bold span starts at offset 2, which is the space after the two-character label, and
        // runs to the end. So only the view count (with its leading space) is bold.
        // EXCLUSIVE_INCLUSIVE lets text added at the end also become bold.
        spannableString.setSpan(styleBlock, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.itemStockBinding.tvViews.setText(spannableString);
        SpannableString spannableStringAgent = new SpannableString("经纪人 " + mBean.agentNum);
        StyleSpan styleBlockAgent = new StyleSpan(Typeface.BOLD);
        // The agent label has three characters, so offset 3 is the space right after it. The bold
        // then covers the space and the agent count.
        spannableStringAgent.setSpan(styleBlockAgent, 3, spannableStringAgent.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.itemStockBinding.tvAgentNum.setText(spannableStringAgent);
        SpannableString spannableStringTurnover = new SpannableString("成交量 " + mBean.tradingVolume);
        StyleSpan styleBlockturnover = new StyleSpan(Typeface.BOLD);
        // Again offset 3 skips the three-character label, so only the trading volume and the space
        // before it are bold.
        spannableStringTurnover.setSpan(styleBlockturnover, 3, spannableStringTurnover.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.itemStockBinding.tvTurnover.setText(spannableStringTurnover);
        // The hot badge shows only when the flag is exactly 1; any other value hides it.
        if (mBean.hotMarketFlag == 1) {
            holder.itemStockBinding.tvHotMarket.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.tvHotMarket.setVisibility(View.GONE);
        }

            // Type 1 and type 2 each have their own label. Every other value, including 0 or
            // unknown codes, gets the third label.
            if (mBean.type == ConstantConfig.INT_1){
                holder.itemStockBinding.tvBigMarket.setText("小型");
            }else if (mBean.type == ConstantConfig.INT_2) {
                holder.itemStockBinding.tvBigMarket.setText("中型");
            }else {
                holder.itemStockBinding.tvBigMarket.setText("大型");
            }

        holder.itemStockBinding.llMarketRoot.setOnClickListener(v -> {
            Intent intent=new Intent(activity, WebViewH5Activity.class);
            // The intent carries a route string with the market id appended as a query value, not
            // a full URL. For id 42 the extra is "path=market?marketId=42".
            intent.putExtra(IntentConfig.INTENT_WEB_URL,"path=market?marketId="+ mBean.id);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder, and any image
        // Glide put into it, is only reused at that same position.
        return position;
    }


    static class MallMoreCustomerHolder extends RecyclerView.ViewHolder {
        private ItemMallTradingMarketListBinding itemStockBinding;

        public MallMoreCustomerHolder(@NonNull ItemMallTradingMarketListBinding itemView) {
            super(itemView.getRoot());
            itemStockBinding = itemView;
        }

    }
}
