/*
 * Shows AgentListBean records as recommendation cards in a RecyclerView, with one
 * ItemMallRecommendBinding inflated per row. The caller feeds rows through setData, which either
 * replaces or extends the adapter's own list and then redraws every row. onBindViewHolder fills
 * each card with the avatar, the description or a default text, the years worked derived from
 * beginDate, the trading volume, the first market name and the VIP badge. Glide loads the avatar
 * from the path that FileOperationService resolves.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.AgentListBean;
import com.syderen.xmb.databinding.ItemMallRecommendBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.DateTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MallMainRecommendAdapter extends RecyclerView.Adapter<MallMainRecommendAdapter.MallMainRecommendHolder> {

    /**
     * Owned by the adapter: setData copies the caller's entries into it, so later changes to the
     * caller's list do not appear until setData runs again.
     */
    private List<AgentListBean> mData = new ArrayList<>();
    /**
     * Serves as the inflater context and as the Glide owner, so image loads follow this activity's
     * lifecycle.
     */
    private Activity activity;

    public MallMainRecommendAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * With refresh true the old rows are dropped before appending. With false the new rows are
     * added at the end, so 10 existing plus 10 new gives 20. Either way notifyDataSetChanged
     * rebinds every row, and a null data list throws from addAll.
     */
    public void setData(List<AgentListBean> data,boolean refresh) {
        if (refresh)
            mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallMainRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMallRecommendBinding itemStockBinding = ItemMallRecommendBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallMainRecommendHolder(itemStockBinding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull MallMainRecommendHolder holder, int position) {
        AgentListBean bean = mData.get(position);
        //从业年限
        int Year = DateTools.getWorkAge(bean.beginDate);

        //头像

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user) // 设置为占位图
                .error(R.mipmap.icon_mall_add_user);
        // All three RequestOptions images are the add-user icon, so a pending load, a null model
        // and a failed load all look the same.
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(bean.avatar))
                .apply(options)
                .into(holder.itemStockBinding.ivAgentHead);
        //简介
        holder.itemStockBinding.tvCustomDes.setText(bean.des ==null ? "优质服务，让你的成单率大大提高" : bean.des);
        // The value from getWorkAge is printed as it is, so a result of 3 reads 从业3年.
        holder.itemStockBinding.tvPracticeYear.setText("从业"+Year+"年");
        holder.itemStockBinding.tvTotalMoney.setText("成交量 "+bean.tradingVolume);

        //默认市场名称
        if (bean.agentMarkets != null && bean.agentMarkets.size() > 0) {
            // Only the first market in agentMarkets is shown. When the list is null or empty,
            // tvMarketName is not touched during this bind.
            holder.itemStockBinding.tvMarketName.setText(String.format(Locale.CHINA, "%s", bean.agentMarkets.get(0).marketName));
        }

        // Only a hotAgentFlag of exactly 1 hides the badge. Any other value, including 0, shows
        // it.
        if (bean.hotAgentFlag == 1){
            holder.itemStockBinding.ivVip.setVisibility(View.GONE);
        }else{
            holder.itemStockBinding.ivVip.setVisibility(View.VISIBLE);
        }

        holder.itemStockBinding.llRootView.setOnClickListener(view -> {
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type. RecyclerView
        // therefore reuses a holder only for the same position, and onCreateViewHolder runs once
        // per new position; viewType itself is ignored when inflating.
        return position;
    }

    /**
     * Keeps the binding so that onBindViewHolder reaches the child views without lookups.
     */
    static class MallMainRecommendHolder extends RecyclerView.ViewHolder {
        private ItemMallRecommendBinding itemStockBinding;
        public MallMainRecommendHolder(ItemMallRecommendBinding stockBinding) {
            super(stockBinding.getRoot());
            itemStockBinding = stockBinding;
        }
    }
}
