/*
 * Turns settlement transactions into list rows showing a settlement label, an amount in yuan and
 * the transaction time. The screen hands it rows through setDatas, which replaces or extends
 * mDatas, and onBindViewHolder formats each row from mDatas by position. Rows carry their position
 * as a tag and route taps to the adapter's own onClick.
 */
package com.syderen.xmb.ui.settleaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.TranscationListBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class SettleRecordSuperRecycleAdapter extends RecyclerView.Adapter<SettleRecordSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<TranscationListBean.NxmFAccountTransactionListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public SettleRecordSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * isRefresh true clears before appending; datas must not be null, since addAll throws on null.
     */
    public void setDatas(List<TranscationListBean.NxmFAccountTransactionListBean.ListBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_record_limit_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        // mTvAmount and mTvRest are hidden on every bind, so only the type and date lines show.
        holder.mTvAmount.setVisibility(View.GONE);
        holder.mTvRest.setVisibility(View.GONE);
        // businessType 11 gets the 皮类结算 label; every other value, including an unknown one, gets
        // 肉类结算.
        if (mDatas.get(position).getBusinessType()==11){
            // Multiplying by 1.00 forces floating-point division, so an amount of 12345 becomes
            // 123.45 rather than the 123 of integer division before DoubleUtils.getDoubleString
            // formats it.
            holder.mTvType.setText("皮类结算:"+DoubleUtils.getDoubleString(mDatas.get(position).getAmount()*1.00/100)+"元");
        }else {
            holder.mTvType.setText("肉类结算:"+DoubleUtils.getDoubleString(mDatas.get(position).getAmount()*1.00/100)+"元");
        }
        holder.mTvDate.setText(mDatas.get(position).getTransactionTime());
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }


    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvType;
        private TextView mTvDate;
        private TextView mTvRest;
        private TextView mTvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvRest = (TextView) itemView.findViewById(R.id.tv_rest);
            mTvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
        }
    }

}
