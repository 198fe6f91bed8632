/*
 * Holds the record rows for the list. Each row shows a name, a creation time, a count with the
 * unit 只 and a status label. Rows arrive through setDatas, which either replaces or appends them
 * and then redraws the whole list. The adapter is also the click listener for every row: the
 * position stored as the row's tag picks the record, and that record's id opens the detail screen
 * as the "id" extra.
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
import com.syderen.xmb.bean.ButcherRecordListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

// 宰牛记录列表的适配器
public class ButcherRecordCenterSuperRecycleAdapter
        extends RecyclerView.Adapter<ButcherRecordCenterSuperRecycleAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until the first setDatas call. It is changed only through
     * setDatas.
     */
    private List<ButcherRecordListBean.NxmCPurchaseListBean.ListBean> mDatas = new ArrayList<>();

    public ButcherRecordCenterSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With isClear true the old rows are dropped; with false the new ones are appended. For
     * example, 10 rows plus a second page of 10 gives 20. notifyDataSetChanged redraws every row
     * rather than only the changed range.
     */
    public void setDatas(List<ButcherRecordListBean.NxmCPurchaseListBean.ListBean> datas, boolean isClear) {
        if (isClear) mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_card_record_item_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Concatenating with a string literal turns the value into text. A null value would show
        // as the text "null".
        holder.mTvName.setText("" + mDatas.get(position).getHerdsmanName());
        holder.mTvTime.setText("" + mDatas.get(position).getCreatorTime());//创建时间
        holder.mTvNum.setText(mDatas.get(position).getReservationNums() + "只");//预约数量

        // Codes 0, 1, 2, 5 and 3 each have their own label. Because each test is an exact match,
        // their order does not matter. Any other code, such as 4, gets the last label.
        if (mDatas.get(position).getStatus() == 0) {
            holder.mTvStatus.setText("已取消");
        } else if (mDatas.get(position).getStatus() == 1) {
            holder.mTvStatus.setText("匹配中");
        } else if (mDatas.get(position).getStatus() == 2) {
            holder.mTvStatus.setText("预约成功");
        } else if (mDatas.get(position).getStatus() == 5) {
            holder.mTvStatus.setText("预约失败");
        } else if (mDatas.get(position).getStatus() == 3) {
            holder.mTvStatus.setText("已入厂");
        } else {
            holder.mTvStatus.setText("已屠宰");
        }

        // Holders are recycled, so the position tag is set again on every bind; onClick reads it
        // to find the record.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        // The tag holds the boxed position from the last bind and is unboxed here to index mDatas.
        int index = (int) view.getTag();
        Intent intent = new Intent(mContext, ButcherRecordDetailActivity.class);
        intent.putExtra("id", mDatas.get(index).getId());
        mContext.startActivity(intent);
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvTime;//创建时间
        private TextView mTvNum;//预约数量
        private TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);

            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
