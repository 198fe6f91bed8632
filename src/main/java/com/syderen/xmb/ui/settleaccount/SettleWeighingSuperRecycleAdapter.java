/*
 * Binds weighing records to list rows, each showing a 1-based row number, the creation time, three
 * weights, a unit price, a total and a count. setDatas either replaces or extends the backing list
 * and then redraws every row. Weights are stored in thousandths of a kilogram and money in
 * hundredths of a yuan, so onBindViewHolder divides by 1000 or 100 before passing the value to
 * DoubleUtils for display.
 */
package com.syderen.xmb.ui.settleaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.SettleWeighingBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class SettleWeighingSuperRecycleAdapter extends RecyclerView.Adapter<SettleWeighingSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<SettleWeighingBean.ResultListBean> mDatas = new ArrayList<>();
    private Context mContext;
    public SettleWeighingSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * When clear is true the old rows are dropped first, otherwise the new rows are appended after
     * them. The list must not be null, because addAll throws on null. notifyDataSetChanged rebinds
     * all rows, which also renumbers them.
     */
    public void setDatas(List<SettleWeighingBean.ResultListBean> list,boolean clear){
        if (clear) mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public SettleWeighingSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_settle_weighing_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new SettleWeighingSuperRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettleWeighingSuperRecycleAdapter.ViewHolder holder, int position) {
        // The row number comes from the position, not from the data, so it stays 1, 2, 3… after
        // appends.
        holder.mTvName.setText((position+1)+"");
        holder.mTvTime.setText(mDatas.get(position).getCreatorTime()+"");
        // Weight 12500 becomes 12500*1.0/1000 = 12.5 kg before formatting; multiplying by 1.0
        // forces floating-point division so the fraction is kept.
        holder.mTv1.setText("毛重(kg):"+ DoubleUtils.getDoubleString(mDatas.get(position).getWeight()*1.0/1000));
        holder.mTv2.setText("皮重(kg):"+DoubleUtils.getDoubleString(mDatas.get(position).getFurKg()*1.0/1000));
        holder.mTv3.setText("净重(kg):"+DoubleUtils.getDoubleString(mDatas.get(position).getSuttleKg()*1.0/1000));
        // The price is stored in hundredths of a yuan: 1250 gives 12.5 yuan. The total on the next
        // line uses the same scale.
        holder.mTv4.setText("单价(元):"+DoubleUtils.getDoubleString(mDatas.get(position).getPrice()*1.0/100));
        holder.mTv5.setText("金额(元):"+DoubleUtils.getDoubleString(mDatas.get(position).getTotalPrice()*1.0/100));
        // The count is shown as stored, with no scaling.
        holder.mTv6.setText("数量:"+mDatas.get(position).getHandleNums());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        ((Integer) v.getTag()).intValue();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLinearRoot;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTv1;
        private TextView mTv2;
        private TextView mTv3;
        private TextView mTv4;
        private TextView mTv5;
        private TextView mTv6;

        public ViewHolder(View itemView) {
            super(itemView);
            mLinearRoot = (LinearLayout) itemView.findViewById(R.id.linear_root);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);

            mTv1 = (TextView) itemView.findViewById(R.id.tv_1);
            mTv2 = (TextView) itemView.findViewById(R.id.tv_2);
            mTv3 = (TextView) itemView.findViewById(R.id.tv_3);
            mTv4 = (TextView) itemView.findViewById(R.id.tv_4);
            mTv5 = (TextView) itemView.findViewById(R.id.tv_5);
            mTv6 = (TextView) itemView.findViewById(R.id.tv_6);
        }
    }

}
