/*
 * Lists platform system messages, one row per message, with its title, content and creation time.
 * The host supplies the rows through setData, either replacing or appending them. Tapping a row
 * starts PlatformMessageInfoActivity with that row's message bean in the intent. The Activity
 * passed to the constructor serves both to inflate the rows and to start that screen.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.databinding.ItemMallPlatformyMessageBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.message.PlatformMessageInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class MallPlatformMessageAdapter extends RecyclerView.Adapter<MallPlatformMessageAdapter.PlatformMessageHolder> {
    private List<SysMessageBean> mData = new ArrayList<>();
    private Activity activity;

    public MallPlatformMessageAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * When clear is true the existing rows are removed first; when false the new rows are appended
     * after them. The list's elements are copied into mData, and then the whole list is redrawn.
     */
    public void setData(List<SysMessageBean> data, boolean clear) {
        if (clear) mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public PlatformMessageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching, so its layout params match the
        // RecyclerView, which adds the row itself.
        ItemMallPlatformyMessageBinding itemMallOrderMessageBinding = ItemMallPlatformyMessageBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        PlatformMessageHolder mOrderListHolder = new PlatformMessageHolder(itemMallOrderMessageBinding);
        return mOrderListHolder;
    }

    @Override
    public void onBindViewHolder(PlatformMessageHolder holder, int i) {

        SysMessageBean mBean = mData.get(i);
        holder.itemStockBinding.tvMsgTitle.setText(mBean.title);
        holder.itemStockBinding.tvMsgContent.setText(mBean.content);
        holder.itemStockBinding.tvMessageTime.setText(mBean.createTime);

        // The listener closes over this row's bean, so the detail screen gets exactly the message
        // that was bound here.
        holder.itemStockBinding.llMessageRoot.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PlatformMessageInfoActivity.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, mBean);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct view type. Holders are then never
        // shared between positions, and a new one is created for each position the first time it
        // appears.
        return position;
    }


    static class PlatformMessageHolder extends RecyclerView.ViewHolder {
        private ItemMallPlatformyMessageBinding itemStockBinding;

        public PlatformMessageHolder(@NonNull ItemMallPlatformyMessageBinding itemView) {
            super(itemView.getRoot());
            itemStockBinding = itemView;
        }

    }
}
