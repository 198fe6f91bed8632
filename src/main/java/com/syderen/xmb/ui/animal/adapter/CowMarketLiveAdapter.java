/*
 * Renders a store's livestock releases as rows with a thumbnail, title, weight, count on sale and
 * either a single price or a price range per head. Tapping a row opens WebViewH5Activity on the
 * release's detail path, built from releaseId. CowMarketAdapter creates one instance per store row
 * and fills it through setData.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.bean.CowMarketBean;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.bean.home.MonthAgeToValue;
import com.syderen.xmb.databinding.ItemCowMarketLiveBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CowMarketLiveAdapter extends RecyclerView.Adapter<CowMarketLiveAdapter.MarketLiveHolder> {
    private List<CowMarketBean.ReleaseListObj> mData = new ArrayList<>();
    private Activity activity;

    public CowMarketLiveAdapter(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * isClass true replaces the current rows and false appends to them.
     */
    public void setData(List<CowMarketBean.ReleaseListObj> mData, boolean isClass) {
        if (isClass) {
            this.mData.clear();
        }
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CowMarketLiveAdapter.MarketLiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCowMarketLiveBinding cowMarketLiveBinding = ItemCowMarketLiveBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MarketLiveHolder(cowMarketLiveBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CowMarketLiveAdapter.MarketLiveHolder holder, int position) {
        final CowMarketBean.ReleaseListObj item = mData.get(position);
        // images is a JSON array of FileUploadBean, and only the first url is loaded, with the
        // thumbnail query appended before path resolution. With no images, the view is left as
        // inflated.
        List<FileUploadBean> files = GsonUtils.parseJson2List(item.images, FileUploadBean.class);
        if (files.size() > 0) {
            String s = files.get(0).url;
            Glide.with(activity)
                    .load(FileOperationService.getInstannce().getFileRemotePath(s + "?x-image-process=style/xmb-thumb"))
                    .into(holder.itemStockBinding.ivMarketCow);
        }
        holder.itemStockBinding.tvLiveTip.setText(item.productTitle);
        // The weight text comes from MonthAgeToValue.getWeight, and the count is formatted as a
        // whole number of head; e.g. num 8 gives 在售数量：8头.
        holder.itemStockBinding.tvLiveWeight.setText(String.format(Locale.CHINA, "活畜重量：%s", MonthAgeToValue.getWeight(item.weight)));
        holder.itemStockBinding.tvLiveNum.setText(String.format(Locale.CHINA, "在售数量：%d%s", item.num, "头"));
        // priceType 0 shows the single price; any other value shows startPrice and endPrice joined
        // by a hyphen, each formatted by DoubleUtils.getDataW. The price strings are parsed with
        // Float.parseFloat, which throws on null or non-numeric text.
        if (item.priceType == 0) {
            holder.itemStockBinding.tvLivePrice.setText(String.format(Locale.CHINA, "￥%s", DoubleUtils.getDataW(Float.parseFloat(item.price))));
        } else {
            String price = DoubleUtils.getDataW(Float.parseFloat(item.startPrice)) + "-" +
                    DoubleUtils.getDataW(Float.parseFloat(item.endPrice));
            holder.itemStockBinding.tvLivePrice.setText(String.format(Locale.CHINA, "￥%s", price));
        }
        holder.itemStockBinding.tvLiveUnit.setText(String.format(Locale.CHINA, "/%s", "头"));
        // The click reads the final item captured at bind time, so each row opens the detail for
        // the release it shows.
        holder.itemStockBinding.llCowRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, WebViewH5Activity.class);
                String releaseId = item.releaseId;
                String url = "path=liveAnimalDetail?id=" + releaseId;
                intent.putExtra(IntentConfig.INTENT_WEB_URL, url);
                activity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position. An
     * image left unset here therefore never shows a different release's picture.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MarketLiveHolder extends RecyclerView.ViewHolder {

        private ItemCowMarketLiveBinding itemStockBinding;

        public MarketLiveHolder(ItemCowMarketLiveBinding cowMarketLiveBinding) {
            super(cowMarketLiveBinding.getRoot());
            this.itemStockBinding = cowMarketLiveBinding;
        }
    }

}
