/*
 * Lists InformationBean training items as cards with a cover image and a title, and opens a web
 * screen for an item when its card is tapped. setData fills the adapter-owned list, and
 * onCreateViewHolder inflates an ItemMallTrainBinding per view type. onBindViewHolder loads the
 * image path resolved by FileOperationService through Glide and wires the click that starts
 * WebViewH5Activity.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.InformationBean;
import com.syderen.xmb.databinding.ItemMallTrainBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;

public class MallMainTrainAdapter extends RecyclerView.Adapter<MallMainTrainAdapter.MallMainRecommendHolder> {

    private List<InformationBean> mData = new ArrayList<>();
    private Activity activity;

    public MallMainTrainAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * With refresh true the rows are replaced; with false they are appended. Every row is then
     * rebound, and a null list throws from addAll.
     */
    public void setData(List<InformationBean> data,boolean refresh) {
        if (refresh)
            mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallMainRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMallTrainBinding itemStockBinding = ItemMallTrainBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallMainRecommendHolder(itemStockBinding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull MallMainRecommendHolder holder, int position) {
        InformationBean bean = mData.get(position);

        // icon_bg_img is shown while loading, when the model is null and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img)
                .fallback(R.mipmap.icon_bg_img) // 设置为占位图
                .error(R.mipmap.icon_bg_img);
        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(bean.image))
                .apply(options)
                .into(holder.itemStockBinding.ivTrainPic);
        //标题
        holder.itemStockBinding.tvTrainTitle.setText(bean.title);

        // The lambda captures this bind's bean, so rebinding a holder replaces the listener with
        // one for the new row.
        holder.itemStockBinding.llRootView.setOnClickListener(view -> {
            // This is a route string rather than a full address: an infoId of 42 gives
            // path=videoDetail?id=42. How it becomes a page is left to WebViewH5Activity, which
            // reads it under INTENT_WEB_URL.
            String url = "path=videoDetail?id="+bean.infoId;
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL,url);
            // Started with plain startActivity, so no result comes back to the host activity.
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the position it
        // was created for.
        return position;
    }

    /**
     * Shares its name with the recommend adapter's holder but wraps the training item binding.
     */
    static class MallMainRecommendHolder extends RecyclerView.ViewHolder {
        private ItemMallTrainBinding itemStockBinding;
        public MallMainRecommendHolder(ItemMallTrainBinding stockBinding) {
            super(stockBinding.getRoot());
            itemStockBinding = stockBinding;
        }
    }
}
