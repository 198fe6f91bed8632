/*
 * Binds limit repayment list items to rows and opens the detail screen for a tapped row. The
 * hosting activity feeds pages through setDatas, which either replaces or extends the backing
 * list. Each bound row stores its position as a tag. The adapter itself is the single click
 * listener and uses that tag to find the item whose id it sends to LimitOffDetailActivity.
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
import com.syderen.xmb.bean.LimitOffRecordListBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class LimitOffRecordBalanceSuperRecycleAdapter extends RecyclerView.Adapter<LimitOffRecordBalanceSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Backing list owned by the adapter. It starts empty and is changed only through setDatas.
     */
    private List<LimitOffRecordListBean.NxmFAccountPaymentListBean.ListBean> mDatas = new ArrayList<>();

    public LimitOffRecordBalanceSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * With isRefresh true the old items are cleared before adding; with false the new page is
     * appended. notifyDataSetChanged then redraws every row.
     */
    public void setDatas(List<LimitOffRecordListBean.NxmFAccountPaymentListBean.ListBean> list, boolean isRefresh) {
        if (isRefresh) mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public LimitOffRecordBalanceSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_record_limit_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LimitOffRecordBalanceSuperRecycleAdapter.ViewHolder holder, final int position) {
        // Amounts are divided by 100.0 and prefixed with a minus sign. For example, 5000 is shown
        // as "-" followed by the formatting of 50.0 and "元".
        holder.mTvAmount.setText("-" + DoubleUtils.getDoubleString(mDatas.get(position).getAmount() / 100.0) + "元");
        holder.mTvAmount.setTextColor(mContext.getResources().getColor(R.color.colorText_red));
        holder.mTvType.setText("交易");
        holder.mTvDate.setText(mDatas.get(position).getTransactionTime());
        // The bill balance uses the same division by 100.0 as the amount.
        holder.mTvRest.setText("剩余额度:" + DoubleUtils.getDoubleString(mDatas.get(position).getBillBalance() / 100.0) + "元");
        // The tag records the position at bind time. The shared listener below reads it back, so
        // no per-row listener object is created.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is unboxed to an int and used as an index into mDatas at click time.
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, LimitOffDetailActivity.class);
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvRest;
        private TextView mTvType;
        private TextView mTvDate;
        private TextView mTvAmount;
        private RelativeLayout mRelative;

        public ViewHolder(View view) {
            super(view);
            // AutoUtils.auto is applied to the inflated row before its child views are looked up.
            AutoUtils.auto(view);
            mRelative = (RelativeLayout) view.findViewById(R.id.relative);
            mTvType = (TextView) view.findViewById(R.id.tv_type);
            mTvDate = (TextView) view.findViewById(R.id.tv_date);
            mTvRest = (TextView) view.findViewById(R.id.tv_rest);
            mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
        }
    }
}
