/*
 * Renders transaction rows for TranscationRecordActivity, which pushes each fetched page through
 * setDatas to either replace or extend the backing list. Each bound row shows a signed, coloured
 * amount, a balance taken from the bill or cash balance, the type label and the time. Each row is
 * also tagged with its position, so the adapter's single onClick can open
 * TranscationDetailActivity for that row's id.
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
import com.syderen.xmb.bean.TranscationListBean;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class TranscationRecordBalanceSuperRecycleAdapter extends RecyclerView.Adapter<TranscationRecordBalanceSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<TranscationListBean.NxmFAccountTransactionListBean.ListBean> mDatas = new ArrayList<>();


    public TranscationRecordBalanceSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * @param isClear isClear =true 列表全部清除 false 列表追加
     */
    public void setDatas(List<TranscationListBean.NxmFAccountTransactionListBean.ListBean> datas, boolean isClear) {
        // With isClear true the old rows are dropped before the new page is added.
        // notifyDataSetChanged then rebinds every visible row either way.
        if (isClear) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_record_limit_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Type 1 is drawn red with a minus sign and every other type green with a plus. Amounts
        // and balances are divided by 100.0, so 12345 becomes 123.45 before DoubleUtils formats
        // it.
        if (mDatas.get(position).getType() == 1) {
            holder.mTvAmount.setTextColor(mContext.getResources().getColor(R.color.colorText_red));
            holder.mTvAmount.setText("-" + DoubleUtils.getDoubleString(mDatas.get(position).getAmount() / 100.0) + "元");
            // For type 1 rows, paymentType 2 selects billBalance. For other rows, traceAccountType
            // 2 makes the same choice; any other value shows cashBalance.
            if (mDatas.get(position).getPaymentType() == 2) {
                holder.mTvRest.setText("余额:" + DoubleUtils.getDoubleString(mDatas.get(position).getBillBalance() / 100.0) + "元");
            } else {
                holder.mTvRest.setText("余额:" + DoubleUtils.getDoubleString(mDatas.get(position).getCashBalance() / 100.0) + "元");
            }
        } else {
            holder.mTvAmount.setTextColor(mContext.getResources().getColor(R.color.colorText_green));
            holder.mTvAmount.setText("+" + DoubleUtils.getDoubleString(mDatas.get(position).getAmount() / 100.0) + "元");
            if (mDatas.get(position).getTraceAccountType() == 2) {
                holder.mTvRest.setText("余额:" + DoubleUtils.getDoubleString(mDatas.get(position).getBillBalance() / 100.0) + "元");
            } else {
                holder.mTvRest.setText("余额:" + DoubleUtils.getDoubleString(mDatas.get(position).getCashBalance() / 100.0) + "元");
            }
        }
        holder.mTvType.setText(SPConfig.getTranscationTypeByType(mDatas.get(position).getBusinessType()));
        holder.mTvDate.setText(mDatas.get(position).getTransactionTime());
        // The position is stored as the row's tag so that one listener, the adapter itself, can
        // serve every row.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from the last bind. The cast relies on onBindViewHolder
        // having set an Integer tag on this view.
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, TranscationDetailActivity.class);
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvType;
        private TextView mTvDate;
        private TextView mTvRest;
        private TextView mTvAmount;


        public ViewHolder(View view) {
            super(view);
            AutoUtils.auto(view);
            mRelative = view.findViewById(R.id.relative);
            mTvType = view.findViewById(R.id.tv_type);
            mTvDate = view.findViewById(R.id.tv_date);
            mTvRest = view.findViewById(R.id.tv_rest);
            mTvAmount = view.findViewById(R.id.tv_amount);
        }

    }
}
