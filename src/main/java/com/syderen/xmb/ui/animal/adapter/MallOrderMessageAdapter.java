/*
 * Shows order-related system messages as a list, one row per message. The host passes rows in
 * through setData, either replacing or appending. Each row shows a cow or sheep image chosen by
 * livestock type, then the title, creation time and content. Tapping a row opens
 * OrderMessageInfoActivity, and the tapped message bean rides along in the intent. The Activity
 * given to the constructor inflates the rows and starts that screen.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.databinding.ItemMallOrderMessageBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.message.OrderMessageInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class MallOrderMessageAdapter extends RecyclerView.Adapter<MallOrderMessageAdapter.PlatformMessageHolder> {
    private List<SysMessageBean> mData = new ArrayList<>();
    private Activity activity;

    public MallOrderMessageAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * With clear set to true, the current rows are dropped before the new ones are added. With
     * false, the new rows go after the existing ones, which suits paging. Either way the whole
     * list is redrawn. The passed list is copied into mData element by element, so later changes
     * to that list do not reach the adapter.
     */
    public void setData(List<SysMessageBean> data, boolean clear) {
        if (clear) mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public PlatformMessageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToParent false lets the row's layout params come from the
        // RecyclerView, while RecyclerView does the attaching itself.
        ItemMallOrderMessageBinding itemMallOrderMessageBinding = ItemMallOrderMessageBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        PlatformMessageHolder mOrderListHolder = new PlatformMessageHolder(itemMallOrderMessageBinding);
        return mOrderListHolder;
    }

    @Override
    public void onBindViewHolder(PlatformMessageHolder holder, int i) {

        SysMessageBean mBean = mData.get(i);
        // The constant is compared first, so a null livestockType does not throw. It simply falls
        // through to the sheep image, as does any value other than that constant.
        if (ConstantConfig.STRING_1.equals(mBean.livestockType)) {
            holder.itemStockBinding.ivLivePic.setBackgroundResource(R.drawable.img_cow);
        } else {
            holder.itemStockBinding.ivLivePic.setBackgroundResource(R.drawable.img_sheep);
        }
        holder.itemStockBinding.tvOrderTitle.setText(mBean.title);
        holder.itemStockBinding.tvMessageTime.setText(mBean.createTime);
        holder.itemStockBinding.tvMessageInfo.setText(mBean.content);

        // The lambda captures this row's bean, so each tap sends the message that was bound at
        // that moment, not whatever the position holds later.
        holder.itemStockBinding.llMessageRoot.setOnClickListener(v -> {
            Intent intent = new Intent(activity, OrderMessageInfoActivity.class);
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
        // Returning the position makes every row its own view type. A holder is then only reused
        // for the same position, and onCreateViewHolder runs once for each distinct position
        // shown.
        return position;
    }


    static class PlatformMessageHolder extends RecyclerView.ViewHolder {
        private ItemMallOrderMessageBinding itemStockBinding;

        public PlatformMessageHolder(@NonNull ItemMallOrderMessageBinding itemView) {
            super(itemView.getRoot());
            itemStockBinding = itemView;
        }

    }
}
