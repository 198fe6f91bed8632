/*
 * Shows village entries by name in a RecyclerView and reports taps as positions into its list.
 * Items arrive through setDatas, which replaces or extends one backing list and refreshes
 * everything. onBindViewHolder tags each row container with its position and makes the adapter the
 * shared click handler. onClick turns that tag back into an int for the registered Mg_ItemOnClick.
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
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaVillageBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class Mg_AreaVillageSuperRecycleAdapter extends RecyclerView.Adapter<Mg_AreaVillageSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<AreaVillageBean.VillageListBean>mDatas = new ArrayList<>();
    private Context mContext;
    private Mg_AreaVillageSuperRecycleAdapter.Mg_ItemOnClick mItemOnClick;

    public Mg_AreaVillageSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With isOR true the list is emptied before adding, so it ends up equal to the argument; with
     * false, 4 existing entries plus 3 new ones give 7.
     */
    public void setDatas(List<AreaVillageBean.VillageListBean> mDatas,boolean isOR) {
        if(isOR)this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    public void setItemOnClick(Mg_AreaVillageSuperRecycleAdapter.Mg_ItemOnClick mItemOnClick) {
        this.mItemOnClick = mItemOnClick;
    }

    /**
     * The live backing list is returned, not a copy, so the bean for a clicked position can be
     * looked up here.
     */
    public List<AreaVillageBean.VillageListBean> getDatas() {
        return mDatas;
    }

    @Override
    public Mg_AreaVillageSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_area_select_item, parent, false);
        // The inflated root is cast to ViewGroup for ScreenAdapterTools, so the layout's root must
        // be a ViewGroup or a ClassCastException follows.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new Mg_AreaVillageSuperRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Mg_AreaVillageSuperRecycleAdapter.ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getName());
        // Storing the position at bind time keeps it current, since each setDatas call triggers a
        // full rebind.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // The listener is called with no null check, so setItemOnClick must run before rows can be
        // tapped.
        int position=(int) v.getTag();
        mItemOnClick.onItemClick(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private RelativeLayout mRelative;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids come from super_recycle_area_select_item, the same layout the town adapter
            // inflates.
            mRelative = itemView.findViewById(R.id.relative);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface Mg_ItemOnClick {
        void onItemClick(int po);
    }
}
