/*
 * Adapter for the settlement list. It holds the rows fetched by SettleAccountsActivity and shows
 * each record's name, time, count and settled state. Tapping a row opens
 * SettleAccountsDetailActivity with that record's id and settlement value. The activity feeds rows
 * in through setDatas, which either replaces the list or extends it.
 */
package com.syderen.xmb.ui.enterprise;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.CheckInListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class SettleAccountsSuperRecycleAdapter extends RecyclerView.Adapter<SettleAccountsSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * Starts empty, so getItemCount is 0 until the first response.
     */
    private List<CheckInListBean.NxmCPurchaseCheckInListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public SettleAccountsSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * isRefresh true replaces the rows, which is how page 1 arrives; false appends another page.
     * The whole list is redrawn each time.
     */
    public void setDatas(List<CheckInListBean.NxmCPurchaseCheckInListBean.ListBean> data,boolean isRefresh) {
        if (isRefresh)
            mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_check_settle_item, parent, false);
        ViewHolder view_holder = new ViewHolder(view);
        return view_holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Concatenating with "" turns each value into text, so a null value is shown as the word
        // null.
        holder.mTvName.setText(mDatas.get(position).getHerdsmanName() + "");
        holder.mTvTime.setText(mDatas.get(position).getCreatorTime() + "");
        holder.mTvNum.setText(mDatas.get(position).getMaterialsNums() + "只");
        // Only settlement 2 counts as settled; any other value, including 1, shows as unsettled in
        // red.
        if (mDatas.get(position).getSettlement()==2){
            holder.mTvStatus.setText( "已结算");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.colorText_green));
        }else {
            holder.mTvStatus.setText("未结算");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.colorText_red));
        }

        // The position is stored as a tag so the one shared listener knows which row was tapped.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // The row data is read at tap time from the tag set during the last bind.
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, SettleAccountsDetailActivity.class);
        // The detail screen receives the record id under the key "id" and its settlement value
        // under "settle".
        intent.putExtra("id",mDatas.get(position).getId());
        intent.putExtra("settle",mDatas.get(position).getSettlement());
        mContext.startActivity(intent);

    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvNum;
        private RelativeLayout mRelative;
        private TextView mTvStatus;


        public ViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated row with AutoUtils before its child views are looked up.
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
