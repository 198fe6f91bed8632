/*
 * Shows dynamic messages, each with its content text, creation time, the sender's avatar and a cow
 * or sheep picture chosen by the message's livestock type. Avatars are resolved to a remote path
 * through FileOperationService and loaded with Glide, with one default user icon for every missing
 * case. Tapping a row passes its SysMessageBean to OnJumpDetailListener for the detail screen.
 * setData replaces or appends rows.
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
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.databinding.ItemMallDynamicMessageBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.file.FileOperationService;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：动态消息列表
 */
public class MallDynamicMessageAdapter extends RecyclerView.Adapter<MallDynamicMessageAdapter.PlatformMessageHolder> {

    private Activity activity;
    private List<SysMessageBean> mData = new ArrayList<>();
    private OnJumpDetailListener mOnClickListener;

    public MallDynamicMessageAdapter(Activity mActivity) {
        this.activity = mActivity;
    }

    public void setOnJumpDetailListener(OnJumpDetailListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * true drops the old messages before adding; false appends a further batch. Either way every
     * row is rebound.
     */
    public void setData(List<SysMessageBean> data, boolean isClearData) {
        if (isClearData) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlatformMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMallDynamicMessageBinding recordBinding = ItemMallDynamicMessageBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new PlatformMessageHolder(recordBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlatformMessageHolder holder, int position) {
        SysMessageBean sysMessageBean = mData.get(position);
        holder.itemStockBinding.tvMessageTitle.setText(sysMessageBean.content);
        holder.itemStockBinding.tvMessageTime.setText(sysMessageBean.createTime);
        // The placeholder shows while loading, the fallback when the loaded model is null, and the
        // error image when loading fails, so every case ends at the same default icon.
        RequestOptions mRequestOptions = new RequestOptions().
                placeholder(R.mipmap.icon_mall_add_user).
                fallback(R.mipmap.icon_mall_add_user).
                error(R.mipmap.icon_mall_add_user);
        // headPortrait is a stored file path that is turned into a full remote address before
        // loading.
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(sysMessageBean.headPortrait)).apply(mRequestOptions).into(holder.itemStockBinding.ivDynamicHead);
        // Calling equals on the constant means a null livestockType causes no error and falls to
        // the sheep branch. Any value other than STRING_1 also shows the sheep image.
        if (ConstantConfig.STRING_1.equals(sysMessageBean.livestockType)) {
            // Set as the view's background rather than its image source.
            holder.itemStockBinding.ivLivePic.setBackgroundResource(R.drawable.img_cow);
        } else {
            holder.itemStockBinding.ivLivePic.setBackgroundResource(R.drawable.img_sheep);
        }
        //进行点击事件
        holder.itemStockBinding.llDynamicMsgRoot.setOnClickListener(v -> mOnClickListener.jumpDetail(sysMessageBean));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are not recycled across positions.
        return position;
    }

    static class PlatformMessageHolder extends RecyclerView.ViewHolder {
        private ItemMallDynamicMessageBinding itemStockBinding;

        public PlatformMessageHolder(ItemMallDynamicMessageBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }
    }


    /**
     * 点击事件，用于跳转到消息详情
     */
    public interface OnJumpDetailListener {
        void jumpDetail(SysMessageBean mSysMessageBean);
    }

}
