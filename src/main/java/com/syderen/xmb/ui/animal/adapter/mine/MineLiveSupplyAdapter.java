/*
 * Binds the current user's live-animal supply listings to list rows and routes row actions out of
 * the adapter. setData fills or extends the shared mData list, and onBindViewHolder reads each
 * entry to show the first image, title, weight, stock, address and either a single price or a
 * price range. Which action buttons appear depends on the pairing of status and approveStatus.
 * Taking a listing off shelf and deleting it go to the OnReplayListener set through
 * setOnShelfListener. Tapping the row opens the web detail page, and the edit button opens
 * EditLiveSupplyActivity with the listing itself.
 */
package com.syderen.xmb.ui.animal.adapter.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.bean.home.LiveSupplyBean;
import com.syderen.xmb.databinding.ItemMineLiveSupplyListBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.mine.EditLiveSupplyActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MineLiveSupplyAdapter extends RecyclerView.Adapter<MineLiveSupplyAdapter.MallSupplyHolder> {
    /**
     * Backing list for every row; only setData changes it, and each change redraws the whole list.
     */
    private List<LiveSupplyBean> mData = new ArrayList<>();
    private Activity activity;

    /**
     * Callback for the two row actions the adapter does not carry out itself; both receive the
     * listing's releaseId.
     */
    public interface OnReplayListener {
        void offShelf(String id);

        void onDelete(String id);
    }

    /**
     * Must be set through setOnShelfListener before the shelf or delete buttons are tapped, since
     * their clicks call it directly.
     */
    private MineLiveSupplyAdapter.OnReplayListener mOnReplayListener;

    public MineLiveSupplyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnShelfListener(MineLiveSupplyAdapter.OnReplayListener onReplayListener) {
        this.mOnReplayListener = onReplayListener;
    }

    /**
     * With isRefresh the old rows are dropped first, so a first page replaces the list and later
     * pages append; list must be non-null because it goes straight to addAll.
     */
    public void setData(List<LiveSupplyBean> list, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallSupplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMineLiveSupplyListBinding itemStockBinding = ItemMineLiveSupplyListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MallSupplyHolder holder, int position) {
        final LiveSupplyBean bean = mData.get(position);


        // Only the first parsed image is loaded; with no images the view's previous image is
        // cleared.
        List<FileUploadBean> fileUploadBeans = GsonUtils.parseJson2List(bean.images, FileUploadBean.class);
        if (fileUploadBeans.size() > 0) {
            Glide.with(activity)
                    .load(FileOperationService.getInstannce().getFileRemotePath(fileUploadBeans.get(0).url))
                    .into(holder.itemStockBinding.ivMarketPic);
        } else {
            Glide.with(activity).clear(holder.itemStockBinding.ivMarketPic);
        }

        // Visibility is set in both branches because a reused holder keeps whatever its previous
        // bind left.
        if (bean.releaseSource == 1) {
            holder.itemStockBinding.ivCowTip.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.ivCowTip.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(bean.generationNumValue) || "0".equals(bean.generationNumValue)) {

        } else {
            String num = bean.generationNumValue;


        }

        holder.itemStockBinding.tvSupplyTitle.setText(bean.productTitle);

        // A null weight shows as an empty value instead of the text null.
        holder.itemStockBinding.tvSupplyWeight.setText(String.format(Locale.CHINA, "活畜重量：%s", bean.weightValue != null ? bean.weightValue : ""));
        holder.itemStockBinding.tvSaleNum.setText(String.format(Locale.CHINA, "在售数量：%d%s", bean.num, bean.unit));
        holder.itemStockBinding.tvAddress.setText(String.format(Locale.CHINA, "%s%s%s", bean.provinceName, bean.cityName, bean.countyName));
        // Only two state pairs show buttons: status 0 with approveStatus 1 shows just the shelf
        // button, and status 1 with approveStatus 0 shows delete and edit. Any other pair hides
        // the whole button row, so the inner buttons need no reset in that case.
        if (bean.status == 0 && (bean.approveStatus == 1)) {
            holder.itemStockBinding.llBtn.setVisibility(View.VISIBLE);
            holder.itemStockBinding.tvShelfBtn.setVisibility(View.VISIBLE);
            holder.itemStockBinding.tvDeleteShelfBtn.setVisibility(View.GONE);
            holder.itemStockBinding.tvEditShelfBtn.setVisibility(View.GONE);
        } else if (bean.status == 1 && (bean.approveStatus == 0)) {
            holder.itemStockBinding.llBtn.setVisibility(View.VISIBLE);
            holder.itemStockBinding.tvShelfBtn.setVisibility(View.GONE);
            holder.itemStockBinding.tvDeleteShelfBtn.setVisibility(View.VISIBLE);
            holder.itemStockBinding.tvEditShelfBtn.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.llBtn.setVisibility(View.GONE);
        }
        // priceType 0 shows the single price, and any other value shows startPrice-endPrice. Each
        // price string goes through Float.parseFloat, so it must hold numeric text.
        if (bean.priceType == 0) {
            holder.itemStockBinding.tvSupplyPrice.setText(String.format(Locale.CHINA, "￥%s", DoubleUtils.getDataW(Float.parseFloat(bean.price))));
        } else {
            String s = DoubleUtils.getDataW(Float.parseFloat(bean.startPrice)) + "-" + DoubleUtils.getDataW(Float.parseFloat(bean.endPrice));
            holder.itemStockBinding.tvSupplyPrice.setText(String.format(Locale.CHINA, "￥%s", s));
        }
        holder.itemStockBinding.tvPriceUnit.setText(String.format(Locale.CHINA, "/%s", bean.unit));
        holder.itemStockBinding.llMarketRoot.setOnClickListener(v -> {
            Tools.closeInPut(activity);
            //H5界面
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            // For releaseId 42 the extra becomes path=liveAnimalDetail?id=42&source=personal.
            String url = bean.releaseId + "&source=personal";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=liveAnimalDetail?id=" + url);
            activity.startActivity(intent);
        });

        holder.itemStockBinding.tvShelfBtn.setOnClickListener(v -> {

            mOnReplayListener.offShelf(bean.releaseId);
        });
        holder.itemStockBinding.tvDeleteShelfBtn.setOnClickListener(v -> {

            mOnReplayListener.onDelete(bean.releaseId);
        });
        holder.itemStockBinding.tvEditShelfBtn.setOnClickListener(v -> {

            Intent intent = new Intent(activity, EditLiveSupplyActivity.class);
            // The whole bean is handed to the edit screen, so LiveSupplyBean has to be storable as
            // an Intent extra.
            intent.putExtra(IntentConfig.INTENT_OBJ, bean);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then reuses a
        // holder only for the same position, and onCreateViewHolder runs for each position not yet
        // created.
        return position;
    }

    /**
     * Keeps the inflated row binding so each bind reaches the views directly without looking them
     * up.
     */
    static class MallSupplyHolder extends RecyclerView.ViewHolder {
        private ItemMineLiveSupplyListBinding itemStockBinding;

        public MallSupplyHolder(ItemMineLiveSupplyListBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
