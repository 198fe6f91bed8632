/*
 * Turns vehicle-order rows into list items, showing the goods in tv_name and the use date in
 * tv_num, with tv_time always hidden. setDatas is the only path that changes the rows: it either
 * replaces or appends, then rebinds everything. The adapter itself is the click listener for every
 * row. It reads the row position from the view's tag and opens CardRecordDetailActivity with that
 * order's id under "id".
 */
package com.syderen.xmb.ui.record;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.CardRecordListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CardRecordCenterSuperRecycleAdapter extends RecyclerView.Adapter<CardRecordCenterSuperRecycleAdapter.ViewHolder> implements View.OnClickListener{
    /**
     * Rows gathered across all loaded pages, in arrival order.
     */
    private List<CardRecordListBean.NxmCarOrderListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;


    public CardRecordCenterSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * With isRefresh false the rows accumulate, so page 1 with 10 rows followed by page 2 with 4
     * gives 14 items.
     */
    public void setDatas(List<CardRecordListBean.NxmCarOrderListBean.ListBean> mData, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(mData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardRecordCenterSuperRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView=LayoutInflater.from(this.mContext).inflate(R.layout.super_recycle_card_record_item,parent,false);
        ViewHolder viewHolder=new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardRecordCenterSuperRecycleAdapter.ViewHolder holder, int position) {

        // The colour is reset on every bind because holders are reused between rows.
        holder.mTvNum.setTextColor(mContext.getResources().getColor(R.color.colorText));
        // Concatenating with "" turns whatever the getter returns into text before it is set.
        holder.mTvName.setText(""+mDatas.get(position).getGoods());
        holder.mTvNum.setText(""+mDatas.get(position).getUseDate());
        // The tag is rewritten on each bind so a reused view always points at the row it currently
        // shows.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        int position=(Integer)v.getTag();
        // The order id is passed as the "id" extra, which the detail screen reads with a default
        // of -1.
        Intent intent = new Intent(mContext, CardRecordDetailActivity.class);
        intent.putExtra("id",mDatas.get(position).getId());
        mContext.startActivity(intent);
    }

    /**
     * AutoUtils.auto is applied before the child views are looked up; only the time view is hidden
     * here.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = itemView.findViewById(R.id.relative);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvNum = itemView.findViewById(R.id.tv_num);
            mTvTime.setVisibility(View.GONE);
        }
    }
}
