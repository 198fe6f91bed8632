/*
 * Shows a row of toggle buttons from PushButtonBean items. At most one can be checked at a time,
 * and the checked one is drawn white on green while the others are grey. A tap flips the tapped
 * item, unchecks all the others, redraws the list and then tells the OnSelectedListener which bean
 * was tapped. The selection is kept in each bean's isCheck flag, so it changes the caller's
 * objects.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.PushButtonBean;
import com.syderen.xmb.databinding.AdapterButtonItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PushButtonAdapter extends RecyclerView.Adapter<PushButtonAdapter.ButtonHolder> {
    private List<PushButtonBean> mDatas = new ArrayList<>();
    private Context mContext;

    public PushButtonAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnSelectedListener {
        void onSelect(PushButtonBean pushButtonBean);
    }

    private OnSelectedListener mOnSelectedListener;

    /**
     * The tap handler calls this listener without a null check. It has to be set before any button
     * can be tapped.
     */
    public void setOnSelectListener(OnSelectedListener onSelectedListener) {
        this.mOnSelectedListener = onSelectedListener;
    }

    /**
     * The current items are always replaced. The beans are the caller's own objects, so the
     * isCheck changes made on taps are seen by the caller too.
     */
    public void setData(List<PushButtonBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ButtonHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AdapterButtonItemBinding itemMallQuotationListBinding = AdapterButtonItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        ButtonHolder mOrderListHolder = new ButtonHolder(itemMallQuotationListBinding);
        return mOrderListHolder;
    }

    @Override
    public void onBindViewHolder(ButtonHolder holder, int i) {
        PushButtonBean mBean = mDatas.get(i);
        holder.itemBinding.tvButtonName.setText(mBean.name);
        // The style depends only on isCheck. Checked shows white text on a green rounded
        // background; unchecked shows grey text on a light grey one.
        if (mBean.isCheck){
            holder.itemBinding.tvButtonName.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            holder.itemBinding.tvButtonName.setBackgroundResource(R.drawable.shape_conner_15_solid_15bb5b);
        }else {
            holder.itemBinding.tvButtonName.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
            holder.itemBinding.tvButtonName.setBackgroundResource(R.drawable.shape_conner_15_solid_f4f4f4);
        }
        holder.itemBinding.tvButtonName.setOnClickListener(v -> {
            // The tapped item is toggled, not just set, so tapping the checked button again
            // unchecks it and leaves nothing selected. Every other item is forced to false, which
            // keeps at most one checked. The i used here is the position from when this row was
            // bound.
            for (int index = 0; index < mDatas.size(); index++) {
                if (i == index){
                    mDatas.get(index).isCheck = !mDatas.get(index).isCheck;
                }else {
                    mDatas.get(index).isCheck = false;
                }
            }
            notifyDataSetChanged();
            // The listener gets the tapped bean even when the tap has just unchecked it. Callers
            // can read its isCheck flag to tell a selection from a deselection.
            mOnSelectedListener.onSelect(mBean);
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every button its own view type, so holders are not shared
        // between positions.
        return position;
    }


    static class ButtonHolder extends RecyclerView.ViewHolder {
        private AdapterButtonItemBinding itemBinding;

        public ButtonHolder(@NonNull AdapterButtonItemBinding itemView) {
            super(itemView.getRoot());
            itemBinding = itemView;
        }

    }
}
