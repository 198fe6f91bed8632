/*
 * Lists purchase requests for animals, one row per AnimalDemandInfo, in one of two modes. The mode
 * string passed to setData is kept in a field that onBindViewHolder and the click handlers both
 * read. When it equals ConstantConfig.STRING_1, rows hide the poster's details and show only the
 * creation time, and the detail route gains source=personal. Otherwise rows show the poster's
 * avatar, company or user name, and time. Every row shows a title and the expected source region,
 * and a tap opens the request's detail page in WebViewH5Activity.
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
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.databinding.ItemLiveBuyListBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveBuyAdapter extends RecyclerView.Adapter<LiveBuyAdapter.MallSupplyHolder> {
    private Activity activity;
    private List<AnimalDemandInfo> mData=new ArrayList<>();

    /**
     * The mode covers the whole list, and the last setData call sets it for all rows, old and new.
     */
    private String type;
    /**
     * isRefresh clears before appending, and the redraw rebinds every row with the new type. A
     * null list throws from addAll.
     */
    public void setData(List<AnimalDemandInfo> mData,boolean isRefresh,String type) {
        this.type=type;
        if (isRefresh)this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }
    public LiveBuyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public MallSupplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveBuyListBinding binding = ItemLiveBuyListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MallSupplyHolder holder, int position) {
        AnimalDemandInfo info=mData.get(position);
        // For example, varietiesName "A", categoryName "B", num 10 and unit "kg" give "求购A B
        // 10kg".
        holder.itemMyBuyBinding.tvBuyTitle.setText(String.format(Locale.CHINA,"求购%s %s %d%s",info.varietiesName,info.categoryName,info.num,info.unit));
        // Calling equals on the constant means a null type takes the else branch instead of
        // throwing.
        if (ConstantConfig.STRING_1.equals(type)){
            holder.itemMyBuyBinding.rlUserInfo.setVisibility(View.GONE);
            holder.itemMyBuyBinding.tvMineTime.setVisibility(View.VISIBLE);
            holder.itemMyBuyBinding.tvMineTime.setText(info.createTime);
        }else{
            holder.itemMyBuyBinding.rlUserInfo.setVisibility(View.VISIBLE);
            holder.itemMyBuyBinding.tvMineTime.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_mall_add_user)
                    .fallback(R.mipmap.icon_mall_add_user)
                    .error(R.mipmap.icon_mall_add_user);
            Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(info.userAvatar))
                    .apply(options)
                    .into(holder.itemMyBuyBinding.sivUserImage);
            // The company name is used unless StringUtils.isEmpty reports it empty, in which case
            // userName is shown.
            if (!StringUtils.isEmpty(info.corprateName)){
                holder.itemMyBuyBinding.tvNickName.setText(String.format(Locale.CHINA,"%s",info.corprateName));
            }else{
                holder.itemMyBuyBinding.tvNickName.setText(String.format(Locale.CHINA,"%s",info.userName));
            }
            holder.itemMyBuyBinding.tvTime.setText(info.createTime);
        }

        // Only provinceName decides the branch, and city and county are appended as they are. For
        // example, "P", "C" and "Q" give "期望货源地：PCQ".
        if (!StringUtils.isEmpty(info.provinceName)){
            holder.itemMyBuyBinding.tvGoodsSource.setText(String.format(Locale.CHINA,"期望货源地：%s%s%s",info.provinceName,info.cityName,info.countyName));
        }else{
            // With no province the region shows the fixed text for unknown.
            holder.itemMyBuyBinding.tvGoodsSource.setText(String.format(Locale.CHINA,"期望货源地：%s","未知"));
        }

        holder.itemMyBuyBinding.llMarketRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.closeInPut(activity);
                Intent intent=new Intent(activity, WebViewH5Activity.class);
                // type is read when the row is tapped, so the route uses the mode from the latest
                // setData.
                if (ConstantConfig.STRING_1.equals(type)){
                    // For example, demandId 7 gives "path=wantBuyDetail?id=7&source=personal".
                    intent.putExtra(IntentConfig.INTENT_WEB_URL,"path="+"wantBuyDetail?id="+info.demandId+"&"+"source=personal");
                }else{
                    intent.putExtra(IntentConfig.INTENT_WEB_URL,"path="+"wantBuyDetail?id="+info.demandId);
                }
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MallSupplyHolder extends RecyclerView.ViewHolder {
        private ItemLiveBuyListBinding itemMyBuyBinding;

        public MallSupplyHolder(@NonNull ItemLiveBuyListBinding itemMyBuyBinding) {
            super(itemMyBuyBinding.getRoot());
            this.itemMyBuyBinding = itemMyBuyBinding;
        }
    }
}
