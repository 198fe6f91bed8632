/*
 * Lists cattle-market stores, each row showing a thumbnail, name, sales count and business-type
 * icon. Below these sits a nested vertical list of that store's releases, rendered by
 * CowMarketLiveAdapter. Tapping the enter button hides the keyboard and opens WebViewH5Activity on
 * the store's page path, built from storeId and createBy.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.CowMarketBean;
import com.syderen.xmb.databinding.ItemCowMarketBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CowMarketAdapter extends RecyclerView.Adapter<CowMarketAdapter.MarketLiveHolder> {
    private List<CowMarketBean> mData = new ArrayList<>();
    private Activity activity;

    public CowMarketAdapter(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * isClass true replaces the current rows and false appends. mData must not be null, because
     * addAll is called on it unconditionally.
     */
    public void setData(List<CowMarketBean> mData, boolean isClass) {
        if (isClass) {
            this.mData.clear();
        }
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CowMarketAdapter.MarketLiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCowMarketBinding cowMarketBinding = ItemCowMarketBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MarketLiveHolder(cowMarketBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CowMarketAdapter.MarketLiveHolder holder, int position) {
        CowMarketBean cowMarketBean = mData.get(position);
        if (!StringUtils.isEmpty(cowMarketBean.sitePicture)) {
            // sitePicture holds comma-separated paths and only the first is loaded; e.g.
            // a.jpg,b.jpg loads a.jpg, with the thumbnail query appended before
            // FileOperationService resolves it to a remote URL.
            String s = cowMarketBean.sitePicture.split(",")[0];
            Glide.with(activity)
                    .load(FileOperationService.getInstannce().getFileRemotePath(s + "?x-image-process=style/xmb-thumb"))
                    .into(holder.itemStockBinding.ivMarketPic);
        }
        holder.itemStockBinding.tvMarketName.setText(cowMarketBean.storeName);
        // A count of 0 shows a dash instead of a number; any other count is formatted as that many
        // head, e.g. 12 gives 累计销量：12头.
        holder.itemStockBinding.tvSales.setText(cowMarketBean.tradeNum == 0 ? "累计销量：-" : String.format(Locale.CHINA, "累计销量：%d头", cowMarketBean.tradeNum));
        // businessType 0 selects the _p icon; every other value selects the _c icon.
        if (cowMarketBean.businessType == 0) {
            holder.itemStockBinding.ivMarketIcon.setBackgroundResource(R.mipmap.icon_cow_market_p);
        } else {
            holder.itemStockBinding.ivMarketIcon.setBackgroundResource(R.mipmap.icon_cow_market_c);
        }

        holder.itemStockBinding.tvIntoMarket.setOnClickListener(view -> {
            Tools.closeInPut(activity);
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL,
                    "path=cowMarket/homePage/personalPage?id=" + cowMarketBean.storeId + "&createBy=" + cowMarketBean.createBy);
            activity.startActivity(intent);
        });
        RecyclerView rvRecommend = holder.itemStockBinding.rvCowMore;
        // A new layout manager and CowMarketLiveAdapter are built on every bind. releaseList must
        // be non-null, because its size is read directly.
        rvRecommend.setLayoutManager(new LinearLayoutManager(activity));
        CowMarketLiveAdapter adapter = new CowMarketLiveAdapter(activity);
        rvRecommend.setAdapter(adapter);
        if (cowMarketBean.releaseList.size() > 0) {
            rvRecommend.setVisibility(View.VISIBLE);
            adapter.setData(cowMarketBean.releaseList, true);
        } else {
            rvRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returning the position makes every row a distinct view type, so RecyclerView only reuses a
     * holder for the same position. Leftover images or nested lists therefore never show under
     * another store.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MarketLiveHolder extends RecyclerView.ViewHolder {

        private ItemCowMarketBinding itemStockBinding;

        public MarketLiveHolder(ItemCowMarketBinding cowMarketBinding) {
            super(cowMarketBinding.getRoot());
            this.itemStockBinding = cowMarketBinding;
        }
    }

}
