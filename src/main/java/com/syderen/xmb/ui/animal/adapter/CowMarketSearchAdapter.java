/*
 * Shows cow market stores found by a search, one row per store. Each row shows the store picture,
 * name, sales count and type icon, a button that opens the store page in a web view, and a nested
 * list of the store's releases. setData fills or extends the backing list. RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder for each visible position.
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
import com.syderen.xmb.databinding.ItemCowMarketSearchBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CowMarketSearchAdapter extends RecyclerView.Adapter<CowMarketSearchAdapter.MarketLiveHolder> {

    /**
     * Backing rows. setData owns its contents, and every position RecyclerView passes in indexes
     * into it.
     */
    private List<CowMarketBean> mData = new ArrayList<>();
    private Activity activity;

    public CowMarketSearchAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * With isRefresh true the rows are replaced, as for a fresh search. With false they are
     * appended, as for a further page. Both redraw the whole list.
     */
    public void setData(List<CowMarketBean> data, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MarketLiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCowMarketSearchBinding binding = ItemCowMarketSearchBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MarketLiveHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketLiveHolder holder, int position) {
        CowMarketBean data = mData.get(position);
        // sitePicture holds a comma-separated list. Only the first entry is shown, with the
        // thumbnail style suffix added before the path is resolved. For an empty value no image
        // load is started.
        if (!StringUtils.isEmpty(data.sitePicture)) {
            Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(data.sitePicture.split(",")[0] + "?x-image-process=style/xmb-thumb")).into(holder.itemStockBinding.ivMarketPic);
        }
        holder.itemStockBinding.tvMarketName.setText(data.storeName);
        // A trade count of 0 shows a dash instead of "0头". For example, 12 renders as 累计销量：12头.
        holder.itemStockBinding.tvSales.setText(data.tradeNum == 0 ? "累计销量：-" : String.format(Locale.CHINA, "累计销量：%d头", data.tradeNum));
        // businessType 0 picks the _p icon, and any other value picks the _c icon.
        if (data.businessType == 0) {
            holder.itemStockBinding.ivMarketIcon.setBackgroundResource(R.mipmap.icon_cow_market_p);
        } else {
            holder.itemStockBinding.ivMarketIcon.setBackgroundResource(R.mipmap.icon_cow_market_c);
        }
        holder.itemStockBinding.tvIntoMarket.setOnClickListener(v -> {
            // The soft keyboard is closed before the web page opens, so it does not stay over the
            // new screen.
            Tools.closeInPut(activity);
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            // The page path carries the store id and its creator as query parameters.
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=cowMarket/homePage/personalPage?id=" + data.storeId + "&createBy=" + data.createBy);
            activity.startActivity(intent);
        });

        RecyclerView rv_cowMore = holder.itemStockBinding.rvCowMore;
        // A fresh layout manager and adapter are made on every bind, so the nested list always
        // shows only this row's releases.
        rv_cowMore.setLayoutManager(new LinearLayoutManager(activity));
        CowMarketLiveAdapter cowMarketLiveAdapter = new CowMarketLiveAdapter(activity);
        rv_cowMore.setAdapter(cowMarketLiveAdapter);
        // An empty release list hides the nested list, so the row takes no space for it.
        if (data.releaseList.size() > 0) {
            rv_cowMore.setVisibility(View.VISIBLE);
            cowMarketLiveAdapter.setData(data.releaseList, true);
        } else {
            rv_cowMore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView never reuses a holder made for
        // another position.
        return position;
    }

    /**
     * Holds the inflated row binding so bind can reach its views without lookups.
     */
    static class MarketLiveHolder extends RecyclerView.ViewHolder {

        private ItemCowMarketSearchBinding itemStockBinding;

        public MarketLiveHolder(ItemCowMarketSearchBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }

    }

}
