/*
 * RecyclerView adapter that shows grade-2 area entries (CbBaseGrade2ListBean) by name, one row
 * each, and reports taps by row position. setDatas fills or extends the internal list and redraws
 * everything. onBindViewHolder tags each row's RelativeLayout with its position and routes the
 * click back to this adapter. onClick reads that tag and forwards it to the registered
 * Mg_ItemOnClick. The listener must be set before any row is tapped, and the receiver resolves the
 * position against getDatas().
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
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaCityBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class Mg_AreaCitySuperRecycleAdapter extends RecyclerView.Adapter<Mg_AreaCitySuperRecycleAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    /**
     * Backing list for every row. It is never replaced, only cleared and appended, so getDatas
     * always hands out this same live list.
     */
    private List<AreaCityBean.CbBaseGrade2ListBean> mDatas = new ArrayList<>();
    private Mg_ItemOnClick mItemOnClick;

    public Mg_AreaCitySuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With isClear false the entries are appended, so 3 existing rows plus 2 new ones gives 5
     * rows; with true only the 2 new rows remain. The list must not be null, because addAll would
     * throw.
     */
    public void setDatas(List<AreaCityBean.CbBaseGrade2ListBean> list, boolean isClear) {
        if (isClear) mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemOnClick(Mg_ItemOnClick itemOnClick) {
        this.mItemOnClick = itemOnClick;
    }

    /**
     * Returns the live backing list, not a copy; anyone who changes it must notify the adapter
     * themselves.
     */
    public List<AreaCityBean.CbBaseGrade2ListBean> getDatas() {
        return mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_area_select_item, parent, false);
        // Each inflated row is passed to ScreenAdapterTools once, when its holder is created, not
        // on every bind.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getName());
        // The position is stored as a tag because this one adapter listens for every row.
        // Rebinding a recycled row overwrites the tag, so the tag matches the current item.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface Mg_ItemOnClick {
        void onItemClick(int position);
    }

    @Override
    public void onClick(View v) {
        // The cast relies on the Integer tag set in onBindViewHolder, and the value is the
        // position from the last bind.
        int position = (int) v.getTag();
        mItemOnClick.onItemClick(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }
}
