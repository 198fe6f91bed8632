/*
 * Binds PopTempletBean entries to text chips showing each entry's content and highlights at most
 * one chosen row. selectIndex holds the highlighted position, or -1 before any click. Tapping a
 * chip records its position, forwards it to the registered ItemClickListener, and rebinds all rows
 * so the new selection is drawn filled with white text and every other row plain with black text.
 * setDatas loads entries, either replacing or appending to the current ones.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 显示列表
 */
public class SearchFilterTextRecycleAdapter extends RecyclerView.Adapter<SearchFilterTextRecycleAdapter.ViewHolder> {

    private Context mContext;
    private List<PopTempletBean> mDatas = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Stays at the last clicked position across setDatas calls, since nothing here resets it.
     */
    private int selectIndex = -1;

    public SearchFilterTextRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDatas(List<PopTempletBean> list, boolean isChange) {
        // Passing false keeps existing entries and appends, so two calls with three items each
        // leave six rows.
        if (isChange) mDatas.clear();
        if (null != list) mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.normal_text_rv_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row's selection state is re-evaluated on every bind, because recycled holders keep
        // whatever background and colour they last had.
        holder.tv.setText(mDatas.get(position).getContent()); //show text not image

        if (selectIndex == position) {
            holder.tv.setBackgroundResource(R.drawable.circle_et_bankground);
            //白色
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorText_white));
        } else {
            holder.tv.setBackgroundResource(R.drawable.circle_et_bankground_round);
            //黑色
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorText_black));
        }

        // The listener captures the bound position; a full rebind after any change replaces it, so
        // it matches the current row.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectIndex != position) {
                    selectIndex = position;
                }
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
                // Rebinding all rows clears the old highlight, which a single-row update of the
                // clicked item would not do.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private RelativeLayout mLinearRoot;

        public ViewHolder(View view) {
            super(view);
            mLinearRoot = (RelativeLayout) view.findViewById(R.id.linear_root);
            tv = (TextView) view.findViewById(R.id.tv);
        }
    }

    public interface ItemClickListener {
        void onClick(int position);
    }
}
