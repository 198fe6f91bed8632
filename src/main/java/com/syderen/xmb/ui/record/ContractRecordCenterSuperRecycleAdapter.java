/*
 * Turns contract rows into list items, using the same item layout as the vehicle list but showing
 * only the agreement name. The number and time views are always hidden. setDatas replaces or
 * appends the rows and rebinds everything. The adapter is the single click listener: it reads the
 * position tag and opens ContractRecordDetailActivity with the row's id under "id".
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
import com.syderen.xmb.bean.ContractRecordListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ContractRecordCenterSuperRecycleAdapter extends RecyclerView.Adapter<ContractRecordCenterSuperRecycleAdapter.ViewHolder> implements View.OnClickListener{
    /**
     * Rows gathered across all loaded pages; they change only through setDatas.
     */
    private List<ContractRecordListBean.NxmAgreementListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;


    public ContractRecordCenterSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * isRefresh true clears the rows first; a page of 10 followed by a page of 4 without a refresh
     * gives 14 items.
     */
    public void setDatas(List<ContractRecordListBean.NxmAgreementListBean.ListBean> mData, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(mData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContractRecordCenterSuperRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(this.mContext).inflate(R.layout.super_recycle_card_record_item,parent,false);
        ViewHolder viewHolder=new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ContractRecordCenterSuperRecycleAdapter.ViewHolder holder, final int position) {

        // Concatenating with "" turns the getter's result into text.
        holder.mTvName.setText(""+mDatas.get(position).getAgreementName());
        // The position tag is rewritten on each bind so reused views map to their current row.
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
        // The contract id goes out as the "id" extra.
        Intent intent = new Intent(mContext, ContractRecordDetailActivity.class);
        intent.putExtra("id",mDatas.get(position).getId());
        mContext.startActivity(intent);
    }

    /**
     * AutoUtils.auto is applied before the lookups; the number and time views are hidden because a
     * contract row shows only its name.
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
            mTvNum.setVisibility(View.GONE);
            mTvTime.setVisibility(View.GONE);
        }
    }
}
