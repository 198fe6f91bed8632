/*
 * Shows recent customers from LatelyCustomerBean records, with an avatar, name, time and requested
 * properties per row. setDatas either replaces or extends the adapter-owned list and redraws all
 * rows. onBindViewHolder resolves the avatar path through FileOperationService and loads it with
 * Glide, showing the add-user icon while loading, for a null model and on error.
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
import com.syderen.xmb.bean.home.LatelyCustomerBean;
import com.syderen.xmb.databinding.ItemMallLatelyCustomerBinding;
import com.syderen.xmb.net.file.FileOperationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MallMoreCustomerAdapter extends RecyclerView.Adapter<MallMoreCustomerAdapter.MallMoreCustomerHolder> {

    private List<LatelyCustomerBean> mData = new ArrayList<>();
    private Activity activity;

    public MallMoreCustomerAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * With refresh true the old rows are cleared first. With false the rows are appended, so two
     * pages of 20 give 40 rows. A null list throws from addAll.
     */
    public void setDatas(List<LatelyCustomerBean> data, boolean refresh) {
        if (refresh)
            mData.clear();

        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallMoreCustomerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMallLatelyCustomerBinding itemStockBinding = ItemMallLatelyCustomerBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallMoreCustomerHolder(itemStockBinding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull MallMoreCustomerHolder holder, int position) {
        LatelyCustomerBean bean = mData.get(position);

        //头像
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user) // 设置为占位图
                .error(R.mipmap.icon_mall_add_user);
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(bean.userAvatar))
                .apply(options)
                .into(holder.itemStockBinding.ivCustomerHead);
        // The name and propertys are set directly, so a null value appears as empty text in the
        // TextView.
        holder.itemStockBinding.tvCustomName.setText(bean.userName);

        // Formatting with %s turns a null createTime into the literal text null, unlike a direct
        // setText.
        holder.itemStockBinding.tvLatelyTime.setText(String.format(Locale.CHINA, "%s", bean.createTime));
        holder.itemStockBinding.tvCustomDemand.setText(bean.propertys);


        holder.itemStockBinding.llRootView.setOnClickListener(view -> {

        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type ties each holder to one position, and viewType
        // is not used when inflating.
        return position;
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach the row's views.
     */
    static class MallMoreCustomerHolder extends RecyclerView.ViewHolder {
        private ItemMallLatelyCustomerBinding itemStockBinding;

        public MallMoreCustomerHolder(ItemMallLatelyCustomerBinding stockBinding) {
            super(stockBinding.getRoot());
            itemStockBinding = stockBinding;
        }
    }
}
