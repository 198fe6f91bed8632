/*
 * Lists agents, with avatar, name, main and secondary business types, years in practice, trading
 * volume and first market name. setData fills the list, onBindViewHolder formats each
 * AgentListBean into its row, and a tap on a row calls Tools.closeInPut and opens that agent's
 * page in WebViewH5Activity. getItemViewType returns the position, so holders are reused only for
 * the same position.
 */
package com.syderen.xmb.ui.animal.adapter.market;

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
import com.syderen.xmb.bean.home.AgentListBean;
import com.syderen.xmb.databinding.ItemLiveAgentListBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.DateTools;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveAgentAdapter extends RecyclerView.Adapter<LiveAgentAdapter.MallSupplyHolder> {
    private Activity activity;
    private List<AgentListBean> mData=new ArrayList<>();

    /**
     * isRefresh clears before appending. Every call redraws all rows, and a null list throws from
     * addAll.
     */
    public void setData(List<AgentListBean> mData,boolean isRefresh) {
        if (isRefresh)this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public LiveAgentAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public MallSupplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveAgentListBinding binding = ItemLiveAgentListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MallSupplyHolder holder, int position) {
        AgentListBean bean=mData.get(position);
        // DateTools.getWorkAge derives years from beginDate. For example, 3 is shown below as
        // "从业3年".
        int workAge=DateTools.getWorkAge(bean.beginDate);
        // One default image covers the loading, null-path and failed-load cases.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user)
                .error(R.mipmap.icon_mall_add_user);
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(bean.avatar)).apply(options)
                .into(holder.itemStockBinding.ivAgentHead);
        holder.itemStockBinding.tvAgentName.setText(bean.userName);
        holder.itemStockBinding.tvMainBusiness.setText(String.format(Locale.CHINA,"主营：%s",bean.mainTypeNames));
        // An empty secondary type sets a single space, which overwrites the text a recycled holder
        // showed before.
        if (!StringUtils.isEmpty(bean.secondTypeNames)){
            holder.itemStockBinding.tvDeputyCamp.setText(String.format(Locale.CHINA,"副营：%s",bean.secondTypeNames));
        }else{
            holder.itemStockBinding.tvDeputyCamp.setText(" ");
        }
        holder.itemStockBinding.tvPracticeYear.setText(String.format(Locale.CHINA,"从业%d年",workAge));
        // %s formats a null tradingVolume as the text "null".
        holder.itemStockBinding.tvTurnover.setText(String.format(Locale.CHINA,"成交量 %s",bean.tradingVolume));

        // Only the first market's name is shown, and only when the list has entries.
        if (bean.agentMarkets!=null && bean.agentMarkets.size()>0){
            holder.itemStockBinding.tvMarketName.setText(String.format(Locale.CHINA, "%s",
                    bean.agentMarkets.get(0).marketName));
        }
        holder.itemStockBinding.llMarketRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.closeInPut(activity);
                Intent intent=new Intent(activity, WebViewH5Activity.class);
                // For example, agentId 42 gives the route "path=agent/42".
                intent.putExtra(IntentConfig.INTENT_WEB_URL,"path="+"agent/"+bean.agentId);
                activity.startActivity(intent);
            }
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

    static class MallSupplyHolder extends RecyclerView.ViewHolder {
        private ItemLiveAgentListBinding itemStockBinding;

        public MallSupplyHolder(@NonNull ItemLiveAgentListBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
