/*
 * Fills customer rows from LatelyCustomerBean records using the ItemMallMyCustomerBinding layout:
 * avatar through Glide, name, time, demand text, and a divider under every row except the last.
 * setDatas replaces or appends the records and rebinds all rows.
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
import com.syderen.xmb.bean.home.LatelyCustomerBean;
import com.syderen.xmb.databinding.ItemMallMyCustomerBinding;
import com.syderen.xmb.net.file.FileOperationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MallMainMarketUserAdapter extends RecyclerView.Adapter<MallMainMarketUserAdapter.MallMainLatelyHolder> {

    private List<LatelyCustomerBean> mData = new ArrayList<>();
    private Activity activity;

    public MallMainMarketUserAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * With isClear false the records are appended; the full rebind lets the row that was last
     * before the append show its divider again, e.g. 4 rows growing to 6 moves the hidden line
     * from position 3 to 5.
     */
    public void setDatas(List<LatelyCustomerBean> datas, boolean isClear) {
        if (isClear) {
            mData.clear();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public MallMainLatelyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMallMyCustomerBinding binding = ItemMallMyCustomerBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallMainLatelyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MallMainLatelyHolder holder, @SuppressLint("RecyclerView") int position) {
        LatelyCustomerBean latelyCustomerBean = mData.get(position);

        // The one user icon is shown while loading, when the path is null and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user)
                .error(R.mipmap.icon_mall_add_user);

        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(latelyCustomerBean.userAvatar))
                .apply(options)
                .into(holder.itemStockBinding.ivCustomerHead);
        holder.itemStockBinding.tvCustomName.setText(latelyCustomerBean.userName);
        // A null createTime prints as "null" through %s.
        holder.itemStockBinding.tvLatelyTime.setText(String.format(Locale.CHINA, "%s", latelyCustomerBean.createTime));
        holder.itemStockBinding.tvCustomDemand.setText(latelyCustomerBean.propertys);

        // Only the row at mData.size() - 1 hides its divider; every other position shows it.
        if (position == mData.size() - 1) {
            holder.itemStockBinding.vLine.setVisibility(View.GONE);
        } else {
            holder.itemStockBinding.vLine.setVisibility(View.VISIBLE);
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

    static class MallMainLatelyHolder extends RecyclerView.ViewHolder {
        private ItemMallMyCustomerBinding itemStockBinding;

        public MallMainLatelyHolder(ItemMallMyCustomerBinding binding) {
            super(binding.getRoot());
            this.itemStockBinding = binding;
        }
    }
}
