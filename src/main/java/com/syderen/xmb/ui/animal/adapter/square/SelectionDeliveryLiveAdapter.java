/*
 * Lists delivery livestock items with a hook mark and a price, and keeps each item's selection in
 * its own select flag rather than in the adapter. A click on a hook flips that flag and reports
 * the selected items and the total count through OnSelectedCallback. setSelectAll sets every flag
 * at once without reporting. getSelectedList works out the selection from the flags on each call.
 */
package com.syderen.xmb.ui.animal.adapter.square;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.order.DeliveryLivesObj;
import com.syderen.xmb.databinding.ItemDeliverySelectionLivesBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectionDeliveryLiveAdapter extends RecyclerView.Adapter<SelectionDeliveryLiveAdapter.ViewHolder> {
    private final ArrayList<DeliveryLivesObj> data = new ArrayList<>();
    private final Activity activity;
    /**
     * Must be set through setOnShelfListener before any hook is clicked, because the click handler
     * calls it without a null check.
     */
    private OnSelectedCallback onSelectedCallback;
    /**
     * The same list is reused for every getSelectedList call, so a list returned earlier is
     * cleared and refilled by the next call.
     */
    private ArrayList<DeliveryLivesObj> selectList = new ArrayList<>();

    public SelectionDeliveryLiveAdapter(Activity mActivity) {
        activity = mActivity;
    }

    public void setOnShelfListener(OnSelectedCallback mOnSelectedCallback) {
        this.onSelectedCallback = mOnSelectedCallback;
    }

    /**
     * livesObjs must not be null, because addAll throws on it. With isClear false the items are
     * appended to the current ones.
     */
    public void setData(List<DeliveryLivesObj> livesObjs, boolean isClear) {
        if (isClear) {
            data.clear();
        }
        data.addAll(livesObjs);
        notifyDataSetChanged();
    }

    /**
     * Scans all data in order, so the result follows list order and not click order.
     */
    public ArrayList<DeliveryLivesObj> getSelectedList() {
        selectList.clear();
        for (DeliveryLivesObj deliveryLivesObj : data) {
            if (deliveryLivesObj.select) {
                selectList.add(deliveryLivesObj);
            }
        }
        return selectList;
    }

    /**
     * Changes only the flags and redraws. It does not call the callback, so the host has to update
     * its own count itself.
     */
    public void setSelectAll(boolean selectAll) {
        if (selectAll) {
            for (DeliveryLivesObj deliveryLivesObj : data) {
                deliveryLivesObj.select = true;
            }
        } else {
            for (DeliveryLivesObj deliveryLivesObj : data) {
                deliveryLivesObj.select = false;
            }
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SelectionDeliveryLiveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup mViewGroup, int mIndex) {
        ItemDeliverySelectionLivesBinding itemDeliverySelectionLivesBinding = ItemDeliverySelectionLivesBinding.inflate(LayoutInflater.from(activity), mViewGroup, false);
        return new SelectionDeliveryLiveAdapter.ViewHolder(itemDeliverySelectionLivesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectionDeliveryLiveAdapter.ViewHolder mViewHolder, int mIndex) {
        DeliveryLivesObj deliveryLivesObj = data.get(mIndex);
        mViewHolder.itemDeliverySelectionLivesBinding.ivHookStatus.setSelected(false);
        // The variety text is a fixed label and is not read from the item.
        mViewHolder.itemDeliverySelectionLivesBinding.tvLiveVariety.setText("西门塔尔牛-母牛");
        mViewHolder.itemDeliverySelectionLivesBinding.tvLivePrice.setText("￥" + deliveryLivesObj.price);
        mViewHolder.itemDeliverySelectionLivesBinding.ivHookStatus.setSelected(deliveryLivesObj.select);
        // The divider line is shown only under the last row.
        if (mIndex == data.size() - 1) {
            mViewHolder.itemDeliverySelectionLivesBinding.viewLine.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.itemDeliverySelectionLivesBinding.viewLine.setVisibility(View.GONE);
        }

        mViewHolder.itemDeliverySelectionLivesBinding.ivHookStatus.setOnClickListener(view -> {
            // Flips the flag on the data object itself, so the state survives recycling and the
            // next bind reads it back.
            deliveryLivesObj.select = !deliveryLivesObj.select;
            mViewHolder.itemDeliverySelectionLivesBinding.ivHookStatus.setSelected(deliveryLivesObj.select);
            // Passes the rebuilt selection together with data.size(). For example, two of five
            // checked gives a two-item list and 5, so the host can compare the two counts.
            onSelectedCallback.onSelected(getSelectedList(), data.size());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDeliverySelectionLivesBinding itemDeliverySelectionLivesBinding;

        public ViewHolder(ItemDeliverySelectionLivesBinding mItemDeliverySelectionLivesBinding) {
            super(mItemDeliverySelectionLivesBinding.getRoot());
            itemDeliverySelectionLivesBinding = mItemDeliverySelectionLivesBinding;
        }
    }

    public interface OnSelectedCallback {
        void onSelected(ArrayList<DeliveryLivesObj> selectList, int totalCount);
    }
}
