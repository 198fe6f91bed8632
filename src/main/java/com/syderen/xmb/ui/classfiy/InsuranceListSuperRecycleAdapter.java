/*
 * Shows a scrolling list of insurance order rows and opens a detail screen when a row is tapped.
 * The caller feeds rows through setDatas, either replacing the list or appending to it, and the
 * whole list is redrawn each time. Each bound row shows the owner name, the creation time and a
 * status label chosen from the numeric status. Each row's position is saved on its clickable
 * layout when bound, and onClick reads it back to look up that row's id in the same shared list.
 */
package com.syderen.xmb.ui.classfiy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.InsuranceListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class InsuranceListSuperRecycleAdapter extends RecyclerView.Adapter<InsuranceListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Backing list for every row; it starts empty and is never reassigned, so getItemCount,
     * binding and clicks all index into this one list.
     */
    private List<InsuranceListBean.NxmInsuranceOrderListBean.ListBean> mDatas = new ArrayList<>();

    public InsuranceListSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * When is is true the old rows are cleared first, otherwise the new rows are appended; for
     * example 10 rows plus setDatas(5 rows, false) gives 15, while setDatas(5 rows, true) gives 5.
     * A null list throws in addAll.
     */
    public void setDatas(List<InsuranceListBean.NxmInsuranceOrderListBean.ListBean> datas, boolean is) {
        if (is) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        InsuranceListSuperRecycleAdapter.this.notifyDataSetChanged();
    }

    @Override
    public InsuranceListSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the item the parent's layout params while leaving it to
        // RecyclerView to attach the view.
        View item = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_insurance_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(InsuranceListSuperRecycleAdapter.ViewHolder holder, int position) {
        // Concatenating "" turns each value into text, so a null field shows as the word null.
        holder.mTvName.setText(mDatas.get(position).getOwnerName() + "");
        holder.mTvTime.setText(mDatas.get(position).getCreateTime() + "");
        holder.mTvStatus.setText(mDatas.get(position).getType() + "");
        // The type is written into mTvStatus but the view is then hidden, so it never shows.
        holder.mTvStatus.setVisibility(View.GONE);
        // Status 0, 1 and 2 map to the three labels; any other value leaves mTvNum with whatever
        // text this recycled holder had before.
        if (mDatas.get(position).getStatus() == 0) {
            holder.mTvNum.setText("审核中");
        } else if (mDatas.get(position).getStatus() == 1) {
            holder.mTvNum.setText("未支付");
        } else if (mDatas.get(position).getStatus() == 2) {
            holder.mTvNum.setText("已支付");
        }
        // One listener, the adapter itself, serves every row; the tag holds the position at bind
        // time so onClick can find the row.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, InsuranceDetailActivity.class);
        // The detail screen receives the row's id under the "id" extra.
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName, mTvTime, mTvStatus, mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = itemView.findViewById(R.id.relative);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
