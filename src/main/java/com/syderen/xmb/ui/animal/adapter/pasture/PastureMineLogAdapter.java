/*
 * Lists the user's pasture log entries with type, review state, content, address and time. Tapping
 * an entry opens its detail screen with the entry attached. setData appends pages or, with
 * isFresh, replaces the list.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.pasture.PastureLogObj;
import com.syderen.xmb.databinding.ItemPastureMineLogBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.pasture.PastureLogDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PastureMineLogAdapter extends RecyclerView.Adapter<PastureMineLogAdapter.PastureLiveHolder> {

    private Activity activity;
    private List<PastureLogObj> mData = new ArrayList<>();

    public PastureMineLogAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * When isFresh is false the items are appended to the current list, and when it is true the
     * list is cleared first.
     */
    public void setData(List<PastureLogObj> data, boolean isFresh) {
        if (isFresh) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public PastureLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPastureMineLogBinding itemStockBinding = ItemPastureMineLogBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new PastureLiveHolder(itemStockBinding);
    }

    public void onBindViewHolder(PastureLiveHolder holder, int position) {
        PastureLogObj obj = mData.get(position);
        holder.itemStockBinding.tvLogType.setText(obj.logType);
        // The status string maps "0" to pending and "1" to reviewed. Any other value, including
        // null, is shown as rejected.
        if ("0".equals(obj.approveStatus)) {
            holder.itemStockBinding.tvLogState.setText("待审核");
        } else if ("1".equals(obj.approveStatus)) {
            holder.itemStockBinding.tvLogState.setText("已审核");
        } else {
            holder.itemStockBinding.tvLogState.setText("已拒绝");
        }

        holder.itemStockBinding.tvLogContent.setText(obj.logContent);
        holder.itemStockBinding.tvAddress.setText(obj.address);
        holder.itemStockBinding.tvCreateTime.setText(obj.createTime);
        holder.itemStockBinding.llPastureRoot.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PastureLogDetailActivity.class);
            // The entry goes to the detail screen under the shared intent key, so that screen
            // reads it back from the same key.
            intent.putExtra(IntentConfig.INTENT_OBJ, obj);
            activity.startActivity(intent);
        });
    }

    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returning the position makes every row its own view type, so holders are only reused for the
     * same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class PastureLiveHolder extends RecyclerView.ViewHolder {

        private ItemPastureMineLogBinding itemStockBinding;

        public PastureLiveHolder(ItemPastureMineLogBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
