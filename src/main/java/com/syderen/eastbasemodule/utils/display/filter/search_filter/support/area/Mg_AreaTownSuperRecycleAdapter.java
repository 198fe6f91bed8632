/*
 * Shows town entries by name in a RecyclerView and reports which row was tapped, by its position.
 * setDatas fills the single backing list, either replacing or appending, and refreshes the whole
 * list. Each bind stores the row's position as a tag on its container and registers the adapter
 * itself as the click listener. onClick reads that tag back and passes it to the callback set with
 * setItemOnClick.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.support.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaTownBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class Mg_AreaTownSuperRecycleAdapter extends RecyclerView.Adapter<Mg_AreaTownSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<AreaTownBean.TownListBean>mDatas = new ArrayList<>();
    private Context mContext;
    private Mg_ItemOnClick mItemOnClick;

    public Mg_AreaTownSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * When isOR is true the old entries are cleared first, otherwise the new ones are appended: 3
     * rows plus a list of 2 give 5 rows, or just 2 rows with isOR true.
     */
    public void setDatas(List<AreaTownBean.TownListBean> mDatas,boolean isOR) {
        if(isOR)this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    public void setItemOnClick(Mg_ItemOnClick mItemOnClick) {
        this.mItemOnClick = mItemOnClick;
    }

    /**
     * Returns the backing list itself, so a position reported by onItemClick indexes straight into
     * it.
     */
    public List<AreaTownBean.TownListBean> getDatas() {
        return mDatas;
    }

    @Override
    public Mg_AreaTownSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_area_select_item, parent, false);
        // The cast requires the layout's root to be a ViewGroup; any other root type throws
        // ClassCastException here.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new Mg_AreaTownSuperRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Mg_AreaTownSuperRecycleAdapter.ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getName());
        // The tag holds the position at bind time; notifyDataSetChanged in setDatas makes rows
        // rebind, so the tags follow the new list.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // setItemOnClick must have been called before any tap, because the listener is invoked
        // here without a null check.
        int position=(int) v.getTag();
        mItemOnClick.onItemClick(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private RelativeLayout mRelative;

        public ViewHolder(View itemView) {
            super(itemView);
            mRelative = itemView.findViewById(R.id.relative);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface Mg_ItemOnClick {
        void onItemClick(int po);
    }
}
