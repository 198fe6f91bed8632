/*
 * Feeds a RecyclerView with settlement records, one row per entry in mDatas. Callers fill or
 * extend the list through setDatas. Each bind writes the record's amount, date and company into
 * the row and stores the row position as the tag of its container. A tap reads that tag back and
 * opens SheepLimitDetailActivity for that record's id.
 */
package com.syderen.xmb.ui.record;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.SheepLimitListBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class SheepLimitBalanceSuperRecycleAdapter extends RecyclerView.Adapter<SheepLimitBalanceSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;


    /**
     * Backing list for every row; it changes only through setDatas, so getItemCount, the bind and
     * the click lookup all index into it.
     */
    private List<SheepLimitListBean.NxmHerdsmanSettlementDateListBean.ListBean> mDatas = new ArrayList<>();

    public SheepLimitBalanceSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With clear true the rows are replaced; with clear false the new records are appended after
     * the current ones. Either way every row is redrawn, and a null list throws from addAll.
     */
    public void setDatas(List<SheepLimitListBean.NxmHerdsmanSettlementDateListBean.ListBean> lists, boolean clear) {
        if (clear) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(lists);
        notifyDataSetChanged();

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_record_limit_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Status 2 draws the amount in the hint color and any other status in green; the text is
        // the same in both cases. The amount is divided by 100, so 12345 becomes 123.45 before
        // DoubleUtils formats it, and multiplying by 1.0 keeps the fraction even if the getter
        // returns an integral type.
        if (mDatas.get(position).getHerdsmanCashStatus() == 2) {
            holder.mTvAmount.setText("+" + DoubleUtils.getDoubleString(mDatas.get(position).getSettlementAmount() * 1.0 / 100) + "元");
            holder.mTvAmount.setTextColor(mContext.getResources().getColor(R.color.colorTextHint));
        } else {
            holder.mTvAmount.setText("+" + DoubleUtils.getDoubleString(mDatas.get(position).getSettlementAmount() * 1.0 / 100) + "元");
            holder.mTvAmount.setTextColor(mContext.getResources().getColor(R.color.colorText_green));
        }
        holder.mTvType.setText("结算羊款");
        // Keeps the first 10 characters of the settlement date, so a shorter string throws.
        holder.mTvDate.setText(mDatas.get(position).getSettlementDate().substring(0, 10));
        holder.mTvRest.setText(mDatas.get(position).getCompanyName());
        // onClick finds the record by the position stored here, so the tag has to be reset on
        // every bind as holders are recycled.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        Intent intent = new Intent(mContext, SheepLimitDetailActivity.class);
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRelative;

        private TextView mTvType;

        private TextView mTvDate;

        private TextView mTvRest;

        private TextView mTvAmount;
        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);

            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvRest = (TextView) itemView.findViewById(R.id.tv_rest);
            mTvAmount = (TextView) itemView.findViewById(R.id.tv_amount);

        }
    }
}
