/*
 * Binds AgentListBean records to agent cards in a RecyclerView, each with a Glide-loaded avatar,
 * name, main business, years of work, trading volume, first market and a badge. setData replaces
 * or extends the list and redraws every card.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.AgentListBean;
import com.syderen.xmb.databinding.ItemMallRecommendGoodAgentBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.DateTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MallMainGoodAgentAdapter extends RecyclerView.Adapter<MallMainGoodAgentAdapter.MallMainRecommendHolder> {

    private List<AgentListBean> mData = new ArrayList<>();
    private Activity activity;

    public MallMainGoodAgentAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * isClear true replaces the list, false appends; datas must not be null since addAll is called
     * on it directly.
     */
    public void setData(List<AgentListBean> datas, boolean isClear) {
        if (isClear) {
            mData.clear();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public MallMainRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMallRecommendGoodAgentBinding binding = ItemMallRecommendGoodAgentBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallMainRecommendHolder(binding);
    }

    @Override
    public void onBindViewHolder(MallMainRecommendHolder holder, @SuppressLint("RecyclerView") int position) {
        AgentListBean agentInfo = mData.get(position);
        // Years of work come from DateTools.getWorkAge applied to beginDate and are shown as a
        // whole number inside the fixed text.
        int workYears = DateTools.getWorkAge(agentInfo.beginDate);

        // The same user icon serves as placeholder while loading, as fallback when the path given
        // to Glide is null, and on a load error.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user)
                .error(R.mipmap.icon_mall_add_user);

        // Glide.with(activity) ties the request to the activity's lifecycle, and into() on a
        // reused view replaces any earlier request for that view.
        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(agentInfo.avatar))
                .apply(options)
                .into(holder.itemStockBinding.ivAgentHead);

        holder.itemStockBinding.tvAgentName.setText(agentInfo.userName);
        holder.itemStockBinding.tvMainBusiness.setText("主营：" + agentInfo.mainTypeNames);
        holder.itemStockBinding.tvOperationYear.setText("从业" + workYears + "年");
        holder.itemStockBinding.tvTurnover.setText("成交量 " + agentInfo.tradingVolume);
        // Only the first market is shown. If the list is null or empty the text view is cleared.
        if (agentInfo.agentMarkets != null && agentInfo.agentMarkets.size() > 0) {
            holder.itemStockBinding.tvMarketName.setText(String.format(Locale.CHINA, "%s", agentInfo.agentMarkets.get(0).marketName));
        } else {
            holder.itemStockBinding.tvMarketName.setText("");
        }
        // The badge is hidden when hotAgentFlag is 1 and shown for any other value, including 0.
        if (agentInfo.hotAgentFlag == 1) {
            holder.itemStockBinding.ivVip.setVisibility(View.GONE);
        } else {
            holder.itemStockBinding.ivVip.setVisibility(View.VISIBLE);
        }

        holder.itemStockBinding.llRootView.setOnClickListener(view -> {

        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MallMainRecommendHolder extends RecyclerView.ViewHolder {
        private ItemMallRecommendGoodAgentBinding itemStockBinding;

        public MallMainRecommendHolder(ItemMallRecommendGoodAgentBinding binding) {
            super(binding.getRoot());
            this.itemStockBinding = binding;
        }
    }
}
