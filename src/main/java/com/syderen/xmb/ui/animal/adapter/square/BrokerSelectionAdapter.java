/*
 * Shows a list of brokers for the user to pick one from. Each row is filled from a BrokerInfoObj:
 * name, platform-auth icon, avatar, business scope, trading volume, years in trade and the first
 * market's location. The caller passes the currently chosen broker once, at construction, and
 * supplies pages of data through setBrokerInfoObjs. Rows whose userId matches that broker are
 * drawn as selected. Tapping any other row hands its broker to OnSelectedCallback, and the adapter
 * itself never moves the mark.
 */
package com.syderen.xmb.ui.animal.adapter.square;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.square.BrokerInfoObj;
import com.syderen.xmb.databinding.ItemBrokerSelectionBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.DateTools;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

public class BrokerSelectionAdapter extends RecyclerView.Adapter<BrokerSelectionAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Compared by userId only, so a different object carrying the same userId still counts as
     * selected; null means no row is marked. Being final, it can only change by building a new
     * adapter.
     */
    private final BrokerInfoObj selectedBrokerInfoObj;
    private final OnSelectedCallback onSelectedCallback;
    private final ArrayList<BrokerInfoObj> brokerInfoObjs = new ArrayList<>();

    public BrokerSelectionAdapter(Activity activity, BrokerInfoObj selectedBrokerInfoObj, OnSelectedCallback onSelectedCallback) {
        this.activity = activity;
        this.selectedBrokerInfoObj = selectedBrokerInfoObj;
        this.onSelectedCallback = onSelectedCallback;
    }

    /**
     * Appends a page of brokers, first dropping the old rows when isCancelData is true, so true
     * means a fresh load and false means a next page. A null or empty list adds nothing, but the
     * view is still refreshed, so a reset with no results empties the list.
     */
    public void setBrokerInfoObjs(ArrayList<BrokerInfoObj> infoObjs, boolean isCancelData) {
        if (isCancelData) {
            this.brokerInfoObjs.clear();
        }
        if (infoObjs != null && !infoObjs.isEmpty()) {
            this.brokerInfoObjs.addAll(infoObjs);
        }
        // The whole list is rebound because rows may have been both removed and added, and
        // item-level notifications would need the old and new ranges.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBrokerSelectionBinding binding = ItemBrokerSelectionBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrokerInfoObj brokerInfoObj = brokerInfoObjs.get(position);

        //名字
        holder.itemBrokerSelectionBinding.tvUserName.setText(brokerInfoObj.userName);
        //平台认证的经纪人（图标）
        holder.itemBrokerSelectionBinding.ivPlatformAuthStatus.setVisibility((brokerInfoObj.platformAuthStatus == 1) ? View.VISIBLE : View.INVISIBLE);
        //设置选择/未选择状态
        if (selectedBrokerInfoObj != null && TextUtils.equals(selectedBrokerInfoObj.userId, brokerInfoObj.userId)) {
            // The tick icon doubles as the selection flag read by the click listener below, so its
            // visibility must stay in step with the selected state of the root view.
            holder.itemBrokerSelectionBinding.ivSelectedTag.setVisibility(View.VISIBLE);
            holder.itemBrokerSelectionBinding.rlRootView.setSelected(true);
        } else {
            // Both states are set in each branch because a recycled holder keeps whatever the
            // previous row left behind.
            holder.itemBrokerSelectionBinding.ivSelectedTag.setVisibility(View.INVISIBLE);
            holder.itemBrokerSelectionBinding.rlRootView.setSelected(false);
        }
        holder.itemBrokerSelectionBinding.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unmarked row fires the callback, so tapping the current choice does
                // nothing. isShown also returns false while the row is detached or an ancestor is
                // hidden.
                if (!holder.itemBrokerSelectionBinding.ivSelectedTag.isShown() && onSelectedCallback != null) {
                    onSelectedCallback.onSelected(brokerInfoObj);
                }
            }
        });

        //头像
        Glide.with(activity).
                load(FileOperationService.getInstannce().getFileRemotePath(brokerInfoObj.avatar))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user)
                        .fallback(R.mipmap.icon_mall_add_user)
                        .error(R.mipmap.icon_mall_add_user))
                .into(holder.itemBrokerSelectionBinding.sivUserImage);

        //经营范围
        if (!StringUtils.isEmpty(brokerInfoObj.secondTypeNames)) {
            // With secondary types present the text reads, for example, "主营：牛  副营：羊"; without them
            // only the main types appear.
            holder.itemBrokerSelectionBinding.tvBusinessScope.setText(String.format(Locale.ROOT, "主营：%s  副营：%s", brokerInfoObj.mainTypeNames, brokerInfoObj.secondTypeNames));
        } else {
            holder.itemBrokerSelectionBinding.tvBusinessScope.setText(String.format(Locale.CHINA, "主营：%s", brokerInfoObj.mainTypeNames));
        }

        //成交额
        holder.itemBrokerSelectionBinding.tvTradingVolume.setText(String.format(Locale.ROOT, "成交额 %s", brokerInfoObj.tradingVolume));

        //从业年限
        holder.itemBrokerSelectionBinding.tvWorkYear.setText(String.format(Locale.ROOT, "从业%s年", DateTools.getWorkAge(brokerInfoObj.beginDate)));

        //地址（取市场集合中的第一个市场）
        BrokerInfoObj.AgentMarket agentMarket = brokerInfoObj.agentMarkets != null && !brokerInfoObj.agentMarkets.isEmpty() ? brokerInfoObj.agentMarkets.get(0) : null;
        //省份
        holder.itemBrokerSelectionBinding.tvCity.setText(agentMarket == null ? "" : agentMarket.provinceName);
        //所在市场
        holder.itemBrokerSelectionBinding.tvMarketName.setText(agentMarket == null ? "" : agentMarket.marketName);
        //完整地址
        String address = "";
        // Only the first market is used. For province A, city B, area C and an empty addr the
        // result is "ABC", since an empty addr contributes an empty string.
        if (agentMarket != null) {
            address = String.format(Locale.ROOT, "%s%s%s%s", agentMarket.provinceName, agentMarket.cityName, agentMarket.areaName, StringUtils.isEmpty(agentMarket.addr) ? "" : agentMarket.addr);
        }
        holder.itemBrokerSelectionBinding.tvAddress.setText(address);

    }

    @Override
    public int getItemCount() {
        return brokerInfoObjs.size();
    }

    /**
     * Keeps the inflated row binding so each bind reaches its views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBrokerSelectionBinding itemBrokerSelectionBinding;

        public ViewHolder(@NonNull ItemBrokerSelectionBinding itemBrokerSelectionBinding) {
            super(itemBrokerSelectionBinding.getRoot());
            this.itemBrokerSelectionBinding = itemBrokerSelectionBinding;
        }
    }

    /**
     * Receives the broker of a tapped row that is not the current selection.
     */
    public interface OnSelectedCallback {
        void onSelected(BrokerInfoObj brokerInfoObj);
    }
}
