/*
 * Binds SelectCustomItemBean entries to text chips and tracks one selected position. selectIndex
 * starts at -1, meaning no chip is highlighted. A click stores the clicked position, reports it
 * through ItemClickListener, and redraws every row, so the previous chip loses its highlight and
 * the new one gets the filled background and white text. setDatas either replaces or extends the
 * held entries and then triggers a full redraw.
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
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.SelectCustomItemBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 显示列表
 */
public class SearchFilterSelectCustomTextRecycleAdapter extends RecyclerView.Adapter<SearchFilterSelectCustomTextRecycleAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectCustomItemBean> mDatas = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Position of the highlighted row, or -1 for none; setDatas does not reset it, so a new list
     * keeps the same index highlighted.
     */
    private int selectIndex = -1;

    public SearchFilterSelectCustomTextRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDatas(List<SelectCustomItemBean> list, boolean isChange) {
        // With isChange false the new entries are appended after the old ones; a null list only
        // clears the current data or keeps it.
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
        holder.tv.setText(mDatas.get(position).getDisplayStr()); //show text not image

        if (selectIndex == position) {
            holder.tv.setBackgroundResource(R.drawable.circle_et_bankground);
            //白色
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorText_white));
        } else {
            holder.tv.setBackgroundResource(R.drawable.circle_et_bankground_round);
            //黑色
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorText_black));
        }

        // position is captured at bind time; it stays correct because every data change here calls
        // notifyDataSetChanged, which rebinds all rows and installs fresh listeners.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectIndex != position) {
                    selectIndex = position;
                }
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
                // A full redraw is needed because two rows change their look: the one that was
                // selected before and the one just clicked.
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
