/*
 * Renders a list of BrandBean names as tabs whose look follows each item's isSelect flag: selected
 * items get a highlight color, fake bold text and a visible underline view. setData appends to or
 * replaces the list and then redraws every row. A tap marks the tapped item as the only selected
 * one, redraws the whole list, and then passes that BrandBean to the OnClassListener set through
 * setOnClickListener.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.BrandBean;
import com.syderen.xmb.databinding.ItemNewShopClassBinding;
import com.syderen.xmb.views.screenadaptation.utils.dp2pxUtils;

import java.util.ArrayList;
import java.util.List;

public class NewShopClassAdapter extends RecyclerView.Adapter<NewShopClassAdapter.FeedBrandHolder> {

    /**
     * The adapter owns this list: setData copies the given elements into it, so later changes to
     * the caller's list are not seen here.
     */
    private List<BrandBean> mData=new ArrayList<>();
    private Activity activity;
    private OnClassListener mOnGoodsListener;

    public NewShopClassAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(OnClassListener onGoodsListener) {
        mOnGoodsListener = onGoodsListener;
    }

    /**
     * With isClear false the new items are appended after the existing ones; with true they
     * replace them.
     */
    public void setData(List<BrandBean> dataList, boolean isClear) {
        if (isClear) mData.clear();
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public FeedBrandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewShopClassBinding itemStockBinding = ItemNewShopClassBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new FeedBrandHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBrandHolder holder, int position) {
        BrandBean brandBean = mData.get(position);
        holder.itemStockBinding.tvClassName.setText(brandBean.name);
        // Both branches set color, bold and underline, because a holder may be rebound to a row
        // whose selection state differs.
        if (brandBean.isSelect) {
            holder.itemStockBinding.tvClassName.setTextColor(ContextCompat.getColor(activity, R.color.color_15BB5B));
            holder.itemStockBinding.tvClassName.getPaint().setFakeBoldText(true);
            holder.itemStockBinding.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.tvClassName.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            holder.itemStockBinding.tvClassName.getPaint().setFakeBoldText(false);
            holder.itemStockBinding.vLine.setVisibility(View.GONE);
        }
        // The first row gets 20dp on both sides and later rows only on the right, so every row has
        // a 20dp gap after it and the list also starts with one.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = dp2pxUtils.dip2px(activity, 20);
        if (position == 0) {
            lp.setMargins(margin, 0, margin, 0);
        } else {
            lp.setMargins(0, 0, margin, 0);
        }
        holder.itemStockBinding.cvRoot.setLayoutParams(lp);
        // The lambda captures this bind's position and brandBean; the loop clears isSelect on
        // every other item, leaving the tapped one as the single selection.
        holder.itemStockBinding.cvRoot.setOnClickListener(v -> {
            for (int i = 0; i < mData.size(); i++) {
                if (i == position) {
                    mData.get(i).isSelect = true;
                } else {
                    mData.get(i).isSelect = false;
                }
            }
            // A full refresh is needed because the previously selected row, wherever it is, must
            // lose its highlight.
            notifyDataSetChanged();
            mOnGoodsListener.onItemClick(brandBean);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder across positions; onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class FeedBrandHolder extends RecyclerView.ViewHolder {
        private ItemNewShopClassBinding itemStockBinding;

        public FeedBrandHolder(ItemNewShopClassBinding viewBinding) {
            super(viewBinding.getRoot());
            itemStockBinding = viewBinding;
        }
    }

    public interface OnClassListener {
        void onItemClick(BrandBean brandBean);
    }

}
