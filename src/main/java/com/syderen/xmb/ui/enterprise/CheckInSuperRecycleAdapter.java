/*
 * Shows a list of check-in reservation entries, one row per item, with the herdsman name,
 * reservation time, head count and a coloured entry status. Callers feed rows through setDatas,
 * which either appends them or replaces the list and then redraws the whole list. onBindViewHolder
 * fills each row and stores the row's position as its tag. The adapter is the single click
 * listener for every row, and onClick reads that tag back to open CheckInDetailActivity for the
 * matching item.
 */
package com.syderen.xmb.ui.enterprise;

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
import com.syderen.xmb.bean.SettleAccountsListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckInSuperRecycleAdapter extends RecyclerView.Adapter<CheckInSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Backing list; it starts empty, so getItemCount returns 0 until setDatas is first called.
     */
    private List<SettleAccountsListBean.NxmHerdmanReservationAndChenkInVoListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public CheckInSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * With clear false the new items go after the current ones, e.g. 10 rows plus a page of 10
     * gives 20; with clear true the list holds only the new items.
     */
    public void setDatas(List<SettleAccountsListBean.NxmHerdmanReservationAndChenkInVoListBean.ListBean> datas, boolean clear) {
        if (clear) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_check_settle_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Concatenating with an empty string turns a null value into the text null instead of
        // failing.
        holder.mTvName.setText("" + mDatas.get(position).getHerdsmanName());
        holder.mTvTime.setText("" + mDatas.get(position).getReservationTime());
        holder.mTvNum.setText(mDatas.get(position).getReservationNums() + "只");
        // A count of 0 hides the count view instead of showing 0只. Both branches set visibility
        // because a recycled holder keeps the previous row's state.
        if (mDatas.get(position).getReservationNums() == 0) {
            holder.mTvNum.setVisibility(View.GONE);
        } else {
            holder.mTvNum.setVisibility(View.VISIBLE);
        }
        // Only status 3 or 4 counts as entered and is shown in green; every other value, including
        // unknown ones, gets the red not-entered label.
        if (mDatas.get(position).getStatus()==3||mDatas.get(position).getStatus()==4) {
            holder.mTvStatus.setText("已入厂");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.colorText_green));
        } else {
            holder.mTvStatus.setText("未入厂");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.colorText_red));
        }
        // The tag is the adapter position at bind time, and onClick depends on it, so rows must be
        // rebound whenever the list changes; the notifyDataSetChanged call in setDatas does that.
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
        Intent intent=new Intent(mContext,CheckInDetailActivity.class);
        // id and flag are passed to the detail screen under these extra keys.
        intent.putExtra("id", mDatas.get(position).getId());
        intent.putExtra("flag", mDatas.get(position).getFlag());
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvNum;
        private TextView mTvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // AutoUtils.auto runs on the inflated row before any child view is looked up.
            AutoUtils.auto(itemView);
            mRelative=itemView.findViewById(R.id.relative);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvNum = itemView.findViewById(R.id.tv_num);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
