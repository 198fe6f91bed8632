/*
 * Lets the user pick up to maxNumber DictInspection entries from a list whose rows show a title, a
 * fee and a check mark. The constructor copies the starting selection and reports it at once
 * through OnSelectedCallback; each later tap toggles one row and reports the updated selection
 * again. The callback and getSelectedMarketIds both hand out the adapter's own selection list, so
 * a caller that keeps or edits that list sees and changes the live selection.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.order.DictInspection;
import com.syderen.xmb.databinding.ItemInspectionSelectionBinding;

import java.util.ArrayList;

public class MallInspectionSelectionAdapter extends RecyclerView.Adapter<MallInspectionSelectionAdapter.ViewHolder> {

    private final ArrayList<DictInspection> marketInfoObjs = new ArrayList<>();
    /**
     * Removal looks for the first entry with an equal title, so two entries sharing a title behave
     * as one choice.
     */
    private final ArrayList<DictInspection> selectedMarketIds = new ArrayList<>();

    private final Activity activity;
    private final int maxNumber;
    private final OnSelectedCallback onSelectedCallback;

    /**
     * The caller's entries are added to this adapter's own list, so later changes to the caller's
     * list do not reach it. A null or empty list starts with nothing chosen, and the callback
     * fires before any row is bound.
     */
    public MallInspectionSelectionAdapter(Activity context, int maxNumber, ArrayList<DictInspection> selectedMarketIds, OnSelectedCallback onSelectedCallback) {
        this.activity = context;
        this.maxNumber = maxNumber;
        this.onSelectedCallback = onSelectedCallback;
        if (selectedMarketIds != null && !selectedMarketIds.isEmpty()) {
            for (DictInspection id : selectedMarketIds) {
                this.selectedMarketIds.add(id);
            }
        }
        onSelectedCallback.onSelected(this.selectedMarketIds);
    }

    public ArrayList<DictInspection> getSelectedMarketIds() {
        return selectedMarketIds;
    }

    /**
     * Null or empty input still triggers a refresh, so with isClear true the list on screen is
     * emptied.
     */
    public void setMarketInfoObjs(ArrayList<DictInspection> marketInfoObjs, boolean isClear) {
        if (isClear) {
            this.marketInfoObjs.clear();
        }
        if (marketInfoObjs != null && !marketInfoObjs.isEmpty()) {
            this.marketInfoObjs.addAll(marketInfoObjs);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInspectionSelectionBinding binding = ItemInspectionSelectionBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DictInspection item = marketInfoObjs.get(position);
        holder.selectionBinding.ivHookStatus.setSelected(selectedMarketIds.contains(item.getTitle()));
        holder.selectionBinding.tvInspectionName.setText(item.getTitle());
        holder.selectionBinding.tvFee.setText(item.getValue());
        // Selection is matched by title
        for (DictInspection selectedBean : selectedMarketIds) {
            if (TextUtils.equals(selectedBean.getTitle(), item.getTitle())) {
                holder.selectionBinding.ivHookStatus.setSelected(true);
                break;
            }
        }
        // The check mark's current state decides the action: a marked row is cleared, the first
        // selected entry with the same title is removed, and the handler returns before the
        // selecting branch.
        holder.selectionBinding.rlRootView.setOnClickListener(view -> {
            if (holder.selectionBinding.ivHookStatus.isSelected()) {
                holder.selectionBinding.ivHookStatus.setSelected(false);
                for (int i = 0; i < selectedMarketIds.size(); i++) {
                    DictInspection selectedBean = selectedMarketIds.get(i);
                    if (TextUtils.equals(selectedBean.getTitle(), item.getTitle())) {
                        selectedMarketIds.remove(i);
                        break;
                    }
                }
                if (null != onSelectedCallback) {
                    onSelectedCallback.onSelected(selectedMarketIds);
                }
                return;
            }
            // A row is selected only while fewer than maxNumber entries are chosen: with maxNumber
            // 3 and three chosen, a tap on an unmarked row changes nothing and fires no callback.
            if (selectedMarketIds.size() < maxNumber) {
                holder.selectionBinding.ivHookStatus.setSelected(true);
                selectedMarketIds.add(item);
                if (null != onSelectedCallback) {
                    onSelectedCallback.onSelected(selectedMarketIds);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return marketInfoObjs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemInspectionSelectionBinding selectionBinding;

        public ViewHolder(ItemInspectionSelectionBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.selectionBinding = itemStockBinding;
        }
    }

    /**
     * Receives the live selection list after the constructor and after every change.
     */
    public interface OnSelectedCallback {
        void onSelected(ArrayList<DictInspection> selectedIds);
    }
}
