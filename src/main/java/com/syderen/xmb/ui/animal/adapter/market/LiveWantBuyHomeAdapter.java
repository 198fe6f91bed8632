/*
 * Drives a RecyclerView of purchase-request cards on the ItemLiveWantBuyHomeBinding layout,
 * filling them the same way as LiveWantBuyAdapter. setData replaces or extends the
 * AnimalDemandInfo rows and redraws the list. Each bind sets the title, the avatar, the corporate
 * name or user name, the formatted time and the expected source region. The card tap hides the
 * keyboard and opens the want-buy detail in WebViewH5Activity by demandId. The phone tap hands
 * userPhone to the system dialer.
 */
package com.syderen.xmb.ui.animal.adapter.market;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.databinding.ItemLiveWantBuyHomeBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.DateTools;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveWantBuyHomeAdapter extends RecyclerView.Adapter<LiveWantBuyHomeAdapter.MallSupplyHolder> {

    private Activity activity;
    private List<AnimalDemandInfo> mData = new ArrayList<>();

    public LiveWantBuyHomeAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A true isFresh drops the current rows, as on refresh; false adds the rows after the existing
     * ones. notifyDataSetChanged then redraws all rows.
     */
    public void setData(List<AnimalDemandInfo> list, boolean isFresh) {
        if (isFresh) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallSupplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveWantBuyHomeBinding itemStockBinding = ItemLiveWantBuyHomeBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MallSupplyHolder holder, int position) {
        AnimalDemandInfo info = mData.get(position);
        // For variety "A", category "B", num 3 and unit "U", the title reads "求购A B 3U". The %d
        // conversion requires num to be an integer value.
        holder.itemMyBuyBinding.tvBuyTitle.setText(String.format(Locale.CHINA, "求购%s %s %d%s"
                , info.varietiesName
                , info.categoryName
                , info.num
                , info.unit));

        // Placeholder, fallback and error share one icon, so a missing or unloadable avatar shows
        // the same image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user)
                .error(R.mipmap.icon_mall_add_user);

        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(info.userAvatar))
                .apply(options)
                .into(holder.itemMyBuyBinding.sivUserImage);
        // userName is the fallback and is not checked for emptiness.
        if (!StringUtils.isEmpty(info.corprateName)) {
            holder.itemMyBuyBinding.tvNickName.setText(String.format(Locale.CHINA, "%s", info.corprateName));
        } else {
            holder.itemMyBuyBinding.tvNickName.setText(String.format(Locale.CHINA, "%s", info.userName));
        }
        holder.itemMyBuyBinding.tvTime.setText(DateTools.convertTimeToFormat(info.createTime));

        // The region is only built when provinceName is non-empty; city and county are
        // concatenated without checks. An empty province shows "未知" instead.
        if (!StringUtils.isEmpty(info.provinceName)) {
            holder.itemMyBuyBinding.tvGoodsSource.setText(String.format(Locale.CHINA, "期望货源地：%s%s%s", info.provinceName, info.cityName, info.countyName));
        } else {
            holder.itemMyBuyBinding.tvGoodsSource.setText(String.format(Locale.CHINA, "期望货源地：%s", "未知"));
        }

        holder.itemMyBuyBinding.llMarketRoot.setOnClickListener(v -> {
            Tools.closeInPut(activity);
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String id = info.demandId;
            String url = "path=wantBuyDetail?id=" + id;
            intent.putExtra(IntentConfig.INTENT_WEB_URL, url);
            activity.startActivity(intent);
        });

        // The dialer opens with "tel:" plus userPhone already entered and places no call by
        // itself.
        holder.itemMyBuyBinding.tvTell.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + info.userPhone);
            intent.setData(data);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps RecyclerView from reusing a holder across
        // positions.
        return position;
    }

    static class MallSupplyHolder extends RecyclerView.ViewHolder {
        private ItemLiveWantBuyHomeBinding itemMyBuyBinding;

        public MallSupplyHolder(@NonNull ItemLiveWantBuyHomeBinding itemMyBuyBinding) {
            super(itemMyBuyBinding.getRoot());
            this.itemMyBuyBinding = itemMyBuyBinding;
        }
    }
}
