/*
 * Lists agents as cards showing avatar, name, main and secondary business types, years in
 * practice, trading volume and the first linked market. Years in practice are computed on each
 * bind by DateTools.getWorkAge from the bean's beginDate. Avatars load through
 * FileOperationService and Glide, with one default user icon covering loading, a null model and
 * failure. setData either replaces or extends the list, then rebinds every row.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.AgentListBean;
import com.syderen.xmb.databinding.ItemMallGoodAgentListBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.DateTools;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 优质经纪人列表
 */
public class MallGoodAgentListAdapter extends RecyclerView.Adapter<MallGoodAgentListAdapter.MallMainRecommendHolder> {

    private Activity activity;
    private List<AgentListBean> mData = new ArrayList<>();

    public MallGoodAgentListAdapter(Activity mActivity) {
        this.activity = mActivity;
    }

    /**
     * true clears the existing agents first and false appends a further batch. All rows are
     * rebound afterwards.
     */
    public void setData(List<AgentListBean> data, boolean isClearData) {
        if (isClearData) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallMainRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMallGoodAgentListBinding recordBinding = ItemMallGoodAgentListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallMainRecommendHolder(recordBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MallMainRecommendHolder holder, int position) {
        AgentListBean appendEntity = mData.get(position);
        // Recomputed on every bind rather than stored in the bean, so it reflects the current date
        // each time a row appears.
        final int age = DateTools.getWorkAge(appendEntity.beginDate);
        RequestOptions mRequestOptions = new RequestOptions().
                placeholder(R.mipmap.icon_mall_add_user).
                fallback(R.mipmap.icon_mall_add_user).
                error(R.mipmap.icon_mall_add_user);
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(appendEntity.avatar)).apply(mRequestOptions).into(holder.itemStockBinding.ivAgentHead);
        holder.itemStockBinding.tvAgentName.setText(appendEntity.userName);
        // Locale.CHINA fixes the formatting locale, so output does not depend on the device's
        // language setting.
        holder.itemStockBinding.tvMainBusiness.setText(String.format(Locale.CHINA, "主营：%s", appendEntity.mainTypeNames));
        // With no secondary types, a single space is set instead of the labelled text, so the
        // previous row's value never lingers.
        if (!StringUtils.isEmpty(appendEntity.secondTypeNames)) {
            holder.itemStockBinding.tvDeputyCamp.setText(String.format(Locale.CHINA, "副营：%s", appendEntity.secondTypeNames));
        } else {
            holder.itemStockBinding.tvDeputyCamp.setText(" ");
        }
        // For example, a work age of 5 renders as 从业5年.
        holder.itemStockBinding.tvPracticeYear.setText(String.format(Locale.CHINA, "从业%d年", age));
        holder.itemStockBinding.tvTurnover.setText(String.format(Locale.CHINA, "成交量 %d", appendEntity.tradingVolume));
        // Only the first market's name is shown. With a null or empty list, the text is not set
        // during this bind.
        if (appendEntity.agentMarkets != null && appendEntity.agentMarkets.size() > 0) {
            holder.itemStockBinding.tvMarketName.setText(String.format(Locale.CHINA, "%s", appendEntity.agentMarkets.get(0).marketName));
        }
        holder.itemStockBinding.llRootView.setOnClickListener(v -> {

        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only ever rebound at the same
        // position.
        return position;
    }

    static class MallMainRecommendHolder extends RecyclerView.ViewHolder {
        private ItemMallGoodAgentListBinding itemStockBinding;

        public MallMainRecommendHolder(ItemMallGoodAgentListBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }
    }

}
