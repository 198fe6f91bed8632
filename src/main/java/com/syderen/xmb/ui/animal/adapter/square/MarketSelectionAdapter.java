/*
 * Shows a list of markets with a hook mark and keeps the set of markets the user has picked,
 * capped at maxNumber. The picks live in selectedMarkets and are matched to rows by marketId, so
 * preset entries need not be the same objects as the list items. Each change to the picks, and the
 * constructor itself, passes that same list to OnSelectedCallback. With maxNumber 1 a click
 * replaces the pick and redraws every row. With a larger cap a click toggles only the tapped row.
 */
package com.syderen.xmb.ui.animal.adapter.square;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.databinding.ItemMarketSelectionBinding;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

public class MarketSelectionAdapter extends RecyclerView.Adapter<MarketSelectionAdapter.ViewHolder> {
    /**
     * Used only as the context for inflating item layouts.
     */
    private final Activity activity;
    private final int maxNumber;
    private final OnSelectedCallback onSelectedCallback;
    private final ArrayList<MarketInfoObj> marketInfoObjs = new ArrayList<>();
    /**
     * Passed by reference to the callback and returned by getSelectedMarket, so anyone holding it
     * sees later changes.
     */
    private final ArrayList<MarketInfoObj> selectedMarkets = new ArrayList<>();

    public MarketSelectionAdapter(Activity mActivity, int mMaxNumber, ArrayList<MarketInfoObj> defaultSelected, OnSelectedCallback mOnSelectedCallback) {
        activity = mActivity;
        maxNumber = mMaxNumber;
        onSelectedCallback = mOnSelectedCallback;
        if (null != defaultSelected && !defaultSelected.isEmpty()) {
            selectedMarkets.addAll(defaultSelected);
        }
        // Reports the starting picks at once, even when there are none, so the host can show them
        // before any click.
        onSelectedCallback.onSelected(selectedMarkets);
    }

    public ArrayList<MarketInfoObj> getSelectedMarket() {
        return selectedMarkets;
    }

    /**
     * With isClear false the new items are appended to the current ones. A null or empty list
     * leaves the data as it is but still refreshes.
     */
    public void setMarketInfoObjs(ArrayList<MarketInfoObj> mMarketInfoObjs, boolean isClear) {
        if (isClear) {
            marketInfoObjs.clear();
        }
        if (null != mMarketInfoObjs && !mMarketInfoObjs.isEmpty()) {
            marketInfoObjs.addAll(mMarketInfoObjs);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MarketSelectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup mViewGroup, int mIndex) {
        ItemMarketSelectionBinding itemMarketSelectionBinding = ItemMarketSelectionBinding.inflate(LayoutInflater.from(activity), mViewGroup, false);
        return new MarketSelectionAdapter.ViewHolder(itemMarketSelectionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketSelectionAdapter.ViewHolder mViewHolder, int mIndex) {
        MarketInfoObj marketInfoObj = marketInfoObjs.get(mIndex);
        // Resets the hook first because a recycled holder keeps the state of the row it last
        // showed.
        mViewHolder.itemMarketSelectionBinding.ivHookStatus.setSelected(false);
        for (MarketInfoObj selectedMarketInfoObj : selectedMarkets) {
            if (TextUtils.equals(selectedMarketInfoObj.marketId, marketInfoObj.marketId)) {
                mViewHolder.itemMarketSelectionBinding.ivHookStatus.setSelected(true);
                break;
            }
        }

        mViewHolder.itemMarketSelectionBinding.tvMarketName.setText(marketInfoObj.marketName);
        mViewHolder.itemMarketSelectionBinding.tvUserDes.setText(String.format(Locale.ROOT, "经纪人  %s", marketInfoObj.agentNum));
        mViewHolder.itemMarketSelectionBinding.tvAddress.setText(String.format(Locale.ROOT, "%s%s%s%s", marketInfoObj.provinceName, marketInfoObj.cityName, marketInfoObj.areaName, StringUtils.isEmpty(marketInfoObj.addr) ? "" : marketInfoObj.addr));

        // The listener is set again on every bind so that it captures the item now at this
        // position.
        mViewHolder.itemMarketSelectionBinding.rlRootView.setOnClickListener(mView -> {
            // Single-choice mode: a click on the picked row does nothing. Any other row replaces
            // the pick, and the full refresh clears the hook on the row that was picked before.
            if (maxNumber == 1) {
                if (mViewHolder.itemMarketSelectionBinding.ivHookStatus.isSelected()) {
                    return;
                }
                selectedMarkets.clear();
                selectedMarkets.add(marketInfoObj);
                mViewHolder.itemMarketSelectionBinding.ivHookStatus.setSelected(true);
                if (null != onSelectedCallback) {
                    onSelectedCallback.onSelected(selectedMarkets);
                }
                notifyDataSetChanged();
                return;
            }

            // Multi-choice mode changes only this row, so no full refresh is needed.
            if (mViewHolder.itemMarketSelectionBinding.ivHookStatus.isSelected()) {
                mViewHolder.itemMarketSelectionBinding.ivHookStatus.setSelected(false);
                // Removes the first entry with the same marketId rather than matching by object
                // identity.
                for (int i = 0; i < selectedMarkets.size(); i++) {
                    if (TextUtils.equals(selectedMarkets.get(i).marketId, marketInfoObj.marketId)) {
                        selectedMarkets.remove(i);
                        break;
                    }
                }
                if (null != onSelectedCallback) {
                    onSelectedCallback.onSelected(selectedMarkets);
                }
            } else {
                // Once the cap is reached, a click on an unpicked row is ignored. For example,
                // with maxNumber 3 and three picked, 3 < 3 fails and nothing changes.
                if (selectedMarkets.size() < maxNumber) {
                    mViewHolder.itemMarketSelectionBinding.ivHookStatus.setSelected(true);
                    selectedMarkets.add(marketInfoObj);
                    if (null != onSelectedCallback) {
                        onSelectedCallback.onSelected(selectedMarkets);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return marketInfoObjs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMarketSelectionBinding itemMarketSelectionBinding;

        public ViewHolder(ItemMarketSelectionBinding mItemMarketSelectionBinding) {
            super(mItemMarketSelectionBinding.getRoot());
            itemMarketSelectionBinding = mItemMarketSelectionBinding;
        }
    }

    public interface OnSelectedCallback {
        void onSelected(ArrayList<MarketInfoObj> mSelectedMarkets);
    }
}
