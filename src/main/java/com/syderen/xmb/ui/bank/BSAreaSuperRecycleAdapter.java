/*
 * RecyclerView adapter that shows each area's name and reports taps by list position. It keeps its
 * own list, which setDatas either replaces or extends, and forwards row clicks to the single
 * ItemOnClick set by the activity, which then looks the row up through getDatas.
 */
package com.syderen.xmb.ui.bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.BSAreaListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BSAreaSuperRecycleAdapter extends RecyclerView.Adapter<BSAreaSuperRecycleAdapter.ViewHolder> implements View.OnClickListener{

    private Context mContext;
    private List<BSAreaListBean.NxmBsbCityListBean.ListBean> mDatas = new ArrayList<>();

    public BSAreaSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With isRefresh true the old rows are dropped first, with false the new rows are appended;
     * notifyDataSetChanged rebinds every row, which keeps the position tags from onBindViewHolder
     * current.
     */
    public void setDatas(List<BSAreaListBean.NxmBsbCityListBean.ListBean> datas, boolean isRefresh) {
        if (isRefresh) mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    private ItemOnClick mItemOnClick;
    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.mItemOnClick = itemOnClick;
    }
    /**
     * Returns the adapter's own list rather than a copy, so callers index exactly the rows on
     * screen.
     */
    public List<BSAreaListBean.NxmBsbCityListBean.ListBean> getDatas() {
        return mDatas;
    }

    public interface ItemOnClick {
        void onItemClick(int pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_area_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getName());
        // The position is stored as the row's tag and the adapter itself is the listener, so one
        // listener serves every row and onClick recovers the index from the tag.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set while binding and unboxes to int; setItemOnClick must have
        // been called before any row is tapped.
        int pos = (int) v.getTag();
        mItemOnClick.onItemClick(pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRelative;
        private TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
