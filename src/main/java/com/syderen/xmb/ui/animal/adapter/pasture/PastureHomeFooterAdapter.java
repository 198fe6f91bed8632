/*
 * Shows an editable list of grass and feed rows, each with a remove button, plus an add area on
 * the first row and an expand/collapse toggle. The caller pushes the rows, a size count and the
 * expanded flag through setData, and each bind reads those three values to decide which extras a
 * row shows. Remove, add and toggle clicks are all reported through one OnChangesListener, so a
 * listener must be set before rows can be clicked. The toggle flips its own label at once, and the
 * next setData resets it from the flag.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.pasture.PastureInfoParam;
import com.syderen.xmb.databinding.ItemPastureHomeFooterBinding;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PastureHomeFooterAdapter extends RecyclerView.Adapter<PastureHomeFooterAdapter.MallSupplyHolder> {

    private Activity activity;
    private List<PastureInfoParam.ForageInfo> mData = new ArrayList<>();
    /**
     * Receives every row action (remove, add and toggle), not only deletes.
     */
    private OnChangesListener mOnDeleteListener;
    /**
     * True when the list is expanded; picks the toggle label and the row that carries the toggle.
     */
    private boolean showTp;
    /**
     * Count used for the toggle's visibility and position. It is passed apart from the list, so it
     * need not equal mData.size().
     */
    private int mSize = 0;

    public PastureHomeFooterAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnChangesListener(OnChangesListener listener) {
        this.mOnDeleteListener = listener;
    }

    /**
     * Replaces the whole list rather than appending, then rebinds every row, so positions captured
     * by click listeners stay current.
     */
    public void setData(List<PastureInfoParam.ForageInfo> data, int size, boolean isShow) {
        this.showTp = isShow;
        this.mSize = size;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public MallSupplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPastureHomeFooterBinding itemStockBinding = ItemPastureHomeFooterBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(itemStockBinding);
    }

    public void onBindViewHolder(MallSupplyHolder holder, final int position) {
        PastureInfoParam.ForageInfo obj = mData.get(position);
        // Only the first row shows the add area, so there is exactly one add button for a
        // non-empty list.
        if (position == 0) {
            holder.itemStockBinding.llFooterAdd.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.llFooterAdd.setVisibility(View.GONE);
        }

        // The last row hides its divider. The llShow visibility set here is decided again further
        // down from mSize and showTp.
        if (position == (mData.size() - 1)) {
            holder.itemStockBinding.viewLine.setVisibility(View.GONE);
            holder.itemStockBinding.llShow.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.viewLine.setVisibility(View.VISIBLE);
            holder.itemStockBinding.llShow.setVisibility(View.GONE);
        }

        // Each empty field shows a dash placeholder instead of a blank.
        if (!StringUtils.isEmpty(obj.grass)) {
            holder.itemStockBinding.tvGrassType.setText(String.format(Locale.CHINA, "%s", obj.grass));
        } else {
            holder.itemStockBinding.tvGrassType.setText("——");
        }

        if (!StringUtils.isEmpty(obj.grassCost)) {
            // Costs get a tons-per-year suffix: a grassCost of "12" shows as "12吨/年".
            holder.itemStockBinding.tvGrassValue.setText(String.format(Locale.CHINA, "%s吨/年", obj.grassCost));
        } else {
            holder.itemStockBinding.tvGrassValue.setText("——");
        }

        if (!StringUtils.isEmpty(obj.feed)) {
            holder.itemStockBinding.tvFeedType.setText(String.format(Locale.CHINA, "%s", obj.feed));
        } else {
            holder.itemStockBinding.tvFeedType.setText("——");
        }

        if (!StringUtils.isEmpty(obj.feedCost)) {
            holder.itemStockBinding.tvFeedValue.setText(String.format(Locale.CHINA, "%s吨/年", obj.feedCost));
        } else {
            holder.itemStockBinding.tvFeedValue.setText("——");
        }

        // The index is the position captured at bind time. It stays correct because setData
        // rebinds all rows after any change.
        holder.itemStockBinding.ivRemove.setOnClickListener(v -> {
            mOnDeleteListener.onDelete(position);
        });

        holder.itemStockBinding.llFooterAdd.setOnClickListener(v -> {
            mOnDeleteListener.onAdd();
        });

        TextView tvShowTip = holder.itemStockBinding.tvShowTip;
        // "收起" (collapse) is shown while expanded and "展开" (expand) while collapsed.
        if (showTp) {
            tvShowTip.setText("收起");
        } else {
            tvShowTip.setText("展开");
        }

        // The expand/collapse toggle sits on the last row when expanded, on the second row when collapsed
        LinearLayout llShow = holder.itemStockBinding.llShow;
        // With mSize 2 or less there is nothing to fold, so no row shows the toggle. With mSize 5,
        // expanded puts it on row 4 and collapsed puts it on row 1.
        if (mSize <= 2) {
            llShow.setVisibility(View.GONE);
        } else {
            if (showTp) {
                if (position == (mSize - 1)) {
                    llShow.setVisibility(View.VISIBLE);
                } else {
                    llShow.setVisibility(View.GONE);
                }
            } else {
                if (position == 1) {
                    llShow.setVisibility(View.VISIBLE);
                } else {
                    llShow.setVisibility(View.GONE);
                }
            }
        }

        holder.itemStockBinding.llShow.setOnClickListener(v -> {
            // The label is flipped by reading its current text, so the change shows before the
            // listener reacts.
            if ("展开".equals(tvShowTip.getText().toString())) {
                tvShowTip.setText("收起");
            } else  {
                tvShowTip.setText("展开");
            }
            mOnDeleteListener.showTip();

        });
    }

    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same row index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MallSupplyHolder extends RecyclerView.ViewHolder {

        private ItemPastureHomeFooterBinding itemStockBinding;

        public MallSupplyHolder(ItemPastureHomeFooterBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }

    /**
     * Callbacks for the row actions: onDelete gets the row index, showTip fires on each toggle
     * tap, and onAdd fires from the first row's add area.
     */
    public interface OnChangesListener {
        void onDelete(int index);

        void showTip();

        void onAdd();
    }
}
