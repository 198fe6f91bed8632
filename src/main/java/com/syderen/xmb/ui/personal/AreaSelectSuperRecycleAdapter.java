/*
 * Lists province names as the first step of area selection and reports which row was tapped. The
 * position is stored in the row's tag while binding and handed to the ItemOnClick that the owning
 * screen registers. It shares its item layout with the city adapter.
 */
package com.syderen.xmb.ui.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.AreaProvinceBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectSuperRecycleAdapter extends RecyclerView.Adapter<AreaSelectSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {


    private Context mContext;
    private List<AreaProvinceBean.NxmProvinceListBean> mDatas = new ArrayList<>();
    private ItemOnClick mItemOnClick;

    public AreaSelectSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * isClear true replaces the provinces; the one caller always passes true because the full list
     * comes in one response.
     */
    public void setDatas(List<AreaProvinceBean.NxmProvinceListBean> data, boolean isClear) {
        if (isClear) {
            mDatas.clear();
        }
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.mItemOnClick = itemOnClick;
    }

    /**
     * Returns the live list, so the screen reads the tapped province directly by position.
     */
    public List<AreaProvinceBean.NxmProvinceListBean> getDatas() {
        return mDatas;
    }

    @Override
    public AreaSelectSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_area_select_item, parent, false);
        AreaSelectSuperRecycleAdapter.ViewHolder holder = new AreaSelectSuperRecycleAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AreaSelectSuperRecycleAdapter.ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getName());
        // The position rides in the view's tag because this adapter is the one listener for every
        // row.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * No null check is made, so setItemOnClick must be called before rows can be tapped;
     * AreaSelectActivity does this before loading data.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        mItemOnClick.onItemClick(position);
    }

    /**
     * Finds the name text and the clickable row layout once per inflated view, after passing it to
     * AutoUtils.auto.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private RelativeLayout mRelative;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = itemView.findViewById(R.id.relative);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface ItemOnClick {
        public void onItemClick(int position);
    }
}
