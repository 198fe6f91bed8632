/*
 * Shows LatelyCustomerBean records as customer rows with avatar, name, time and demand text, and a
 * divider under every row but the last. setDatas replaces or appends and redraws every row, which
 * keeps the divider rule right as the list grows.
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
import com.syderen.xmb.databinding.ItemMallLatelyCustomerBinding;
import com.syderen.xmb.net.file.FileOperationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MallMainLatelyAdapter extends RecyclerView.Adapter<MallMainLatelyAdapter.MallMainLatelyHolder> {

    private List<LatelyCustomerBean> mData = new ArrayList<>();
    private Activity activity;

    public MallMainLatelyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The full refresh matters for the divider: after an append the former last row is rebound and
     * gets its line back. With 3 rows the line is hidden only at position 2; after adding 2 more
     * it is hidden only at position 4.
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
        ItemMallLatelyCustomerBinding binding = ItemMallLatelyCustomerBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallMainLatelyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MallMainLatelyHolder holder, @SuppressLint("RecyclerView") int position) {
        LatelyCustomerBean latelyCustomerBean = mData.get(position);

        // One user icon covers loading, a null path and a failed load alike.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user)
                .error(R.mipmap.icon_mall_add_user);

        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(latelyCustomerBean.userAvatar))
                .apply(options)
                .into(holder.itemStockBinding.ivCustomerHead);
        holder.itemStockBinding.tvCustomName.setText(latelyCustomerBean.userName);
        // createTime goes through %s, so it shows as its string form, or "null" when missing.
        holder.itemStockBinding.tvLatelyTime.setText(String.format(Locale.CHINA, "%s", latelyCustomerBean.createTime));
        holder.itemStockBinding.tvCustomDemand.setText(latelyCustomerBean.propertys);

        // The divider is hidden only on the last row, judged against the list size at bind time.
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
        private ItemMallLatelyCustomerBinding itemStockBinding;

        public MallMainLatelyHolder(ItemMallLatelyCustomerBinding binding) {
            super(binding.getRoot());
            this.itemStockBinding = binding;
        }
    }
}
