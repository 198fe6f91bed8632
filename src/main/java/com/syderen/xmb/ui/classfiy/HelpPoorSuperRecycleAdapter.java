/*
 * Feeds a RecyclerView with one row per application, showing the name, date, amount and review
 * status. Tapping a row opens HelpPoorDetailActivity for that row's id. Data arrives through
 * setDatas, which either replaces or extends the held list. The adapter itself is the click
 * listener for every row and finds the item from the position stored as the row's tag.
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
import com.syderen.xmb.bean.HelppoorListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpPoorSuperRecycleAdapter extends RecyclerView.Adapter<HelpPoorSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Backing list; it starts empty and is only cleared and refilled, never reassigned, so
     * getItemCount is 0 until the first setDatas.
     */
    private List<HelppoorListBean.NxmFAccountQuotaApplyListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public HelpPoorSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * When isRemove is true the new items replace the list; when false they are appended.
     * notifyDataSetChanged then rebinds every visible row, because individual positions are not
     * tracked.
     */
    public void setDatas(List<HelppoorListBean.NxmFAccountQuotaApplyListBean.ListBean> datas, boolean isRemove) {
        if (isRemove) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public HelpPoorSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row its layout params from the parent and
        // leaves adding it to the RecyclerView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_insurance_item, parent, false);
        HelpPoorSuperRecycleAdapter.ViewHolder viewHolder = new HelpPoorSuperRecycleAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HelpPoorSuperRecycleAdapter.ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getHerdsmanName() + "");
        holder.mTvTime.setText(mDatas.get(position).getApplyDate() + "");
        // The view with id tv_status receives the amount, converted from hundredths, so 2500 shows
        // as 25.0元; tv_num gets the status text below.
        holder.mTvStatus.setText(mDatas.get(position).getApplyAmount() * 1.0 / 100 + "元");
        // Statuses 1, 2 and 3 map to not reviewed, approved and rejected; any other value sets no
        // text on tv_num.
        if (mDatas.get(position).getStatus() == 1) {
            holder.mTvNum.setText("未审核");
        } else if (mDatas.get(position).getStatus() == 2) {
            holder.mTvNum.setText("审核通过");
        } else if (mDatas.get(position).getStatus() == 3) {
            holder.mTvNum.setText("审核拒绝");
        }


        // Holders are reused, so the position is stored as the tag on every bind; onClick reads it
        // back and would otherwise see a stale row.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // Looks up the tapped item by its tagged position and passes its id as the "id" extra that
        // HelpPoorDetailActivity reads in initDatas.
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, HelpPoorDetailActivity.class);
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvStatus;
        private TextView mTvNum;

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
