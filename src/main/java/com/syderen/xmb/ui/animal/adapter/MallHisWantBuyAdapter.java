/*
 * Lists plain strings in a RecyclerView and forwards reply and call taps on each row to an
 * OnReplayListener. Data arrives through setData, and the listener has to be set with
 * setOnTextSendListener before any row is tapped, since both click handlers call it.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.databinding.ItemMallHisWantBuyListBinding;

import java.util.ArrayList;
import java.util.List;

public class MallHisWantBuyAdapter extends RecyclerView.Adapter<MallHisWantBuyAdapter.HisWantBuyHolder> {

    private List<String> mData = new ArrayList<>();
    private Activity activity;

    public MallHisWantBuyAdapter(Activity activity) {
        this.activity = activity;
    }

    private OnReplayListener mOnReplayListener;

    public void setOnTextSendListener(OnReplayListener onTextSendListener) {
        this.mOnReplayListener = onTextSendListener;
    }

    /**
     * isClear true replaces the list and false appends to it; either way notifyDataSetChanged
     * rebinds every row.
     */
    public void setData(List<String> datas, boolean isClear) {
        if (isClear) {
            mData.clear();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public HisWantBuyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMallHisWantBuyListBinding binding = ItemMallHisWantBuyListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new HisWantBuyHolder(binding);
    }

    @Override
    public void onBindViewHolder(HisWantBuyHolder holder, @SuppressLint("RecyclerView") int position) {
        String buyInfo = mData.get(position);
        holder.itemStockBinding.tvBuyTitle.setText("我想买1000头安格斯小牛" + position);

        // Focus moves to the reply field first, then the listener gets the string bound to this
        // row.
        holder.itemStockBinding.llReplay.setOnClickListener(view -> {
            holder.itemStockBinding.etReplay.setFocusable(true);
            holder.itemStockBinding.etReplay.setFocusableInTouchMode(true);
            holder.itemStockBinding.etReplay.requestFocus();
            mOnReplayListener.onReplay(buyInfo);
        });

        holder.itemStockBinding.llCall.setOnClickListener(view -> {
            mOnReplayListener.onCall(buyInfo);
        });

        holder.itemStockBinding.llMarketRoot.setOnClickListener(view -> {
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class HisWantBuyHolder extends RecyclerView.ViewHolder {
        private ItemMallHisWantBuyListBinding itemStockBinding;

        public HisWantBuyHolder(ItemMallHisWantBuyListBinding binding) {
            super(binding.getRoot());
            this.itemStockBinding = binding;
        }
    }

    /**
     * Both callbacks receive the string bound to the tapped row.
     */
    public interface OnReplayListener {
        void onReplay(String commentsBean);

        void onCall(String commentsBean);
    }
}
