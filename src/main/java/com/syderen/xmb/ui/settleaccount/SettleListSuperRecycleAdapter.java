/*
 * Each settlement record row shows the herdsman name, the day of the creation time, a type label
 * and a count whose wording depends on the record. setDatas replaces or extends the backing list,
 * and onBindViewHolder picks the label and the count. A click on a row opens SettleDetail2Activity
 * with that row's id under the key "id".
 */
package com.syderen.xmb.ui.settleaccount;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.SettleListBean;
import com.syderen.xmb.utils.DateUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class SettleListSuperRecycleAdapter extends RecyclerView.Adapter<SettleListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<SettleListBean.NxmCPurchaseCheckInListBean.ListBean> mDatas = new ArrayList<>();

    public SettleListSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * isRefresh true clears the list before adding, and false appends to what is already shown;
     * notifyDataSetChanged then redraws every row. Passing null makes addAll throw
     * NullPointerException.
     */
    public void setDatas(List<SettleListBean.NxmCPurchaseCheckInListBean.ListBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_settle_list_item_two, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(""+mDatas.get(position).getHerdsmanName());
        holder.mTvTime.setText(""+ DateUtils.getDateDay(mDatas.get(position).getCreatorTime()));
        // The checks run in order: a settlement value of 1 wins over any order type. After that,
        // order type 2 shows the butcher count, 3 shows the sheepskin count, and every other
        // value, including 0, falls to the combined label with both counts.
        if (mDatas.get(position).getSettlement() == 1) {
            holder.mTvType.setText("胴体/羊皮");
            // This branch uses getMaterialsNums for both the head count and the sheet count, so a
            // value of 5 appears in both places.
            holder.mTvNum.setText(mDatas.get(position).getMaterialsNums() + "只/" + mDatas.get(position).getMaterialsNums() + "张");
        } else if (mDatas.get(position).getOrderType() == 2) {//肉类
            holder.mTvType.setText("胴体");
            holder.mTvNum.setText(mDatas.get(position).getButcherNums() + "只");
        } else if (mDatas.get(position).getOrderType() == 3) {//皮类
            holder.mTvType.setText("羊皮");
            holder.mTvNum.setText(mDatas.get(position).getSheepkinNums() + "张");

        } else {//两类都有
            holder.mTvType.setText("胴体/羊皮");
            holder.mTvNum.setText(mDatas.get(position).getButcherNums() + "只/" + mDatas.get(position).getSheepkinNums() + "张");
        }
        // The position tag is what lets the shared onClick find the clicked row. It is rewritten
        // on every bind because holders are recycled across positions.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        // The tag holds the boxed position set in onBindViewHolder, and the cast unboxes it.
        int position = (int) view.getTag();
        Intent intent = new Intent(mContext, SettleDetail2Activity.class);
        // Only the record id travels in the intent, under the key "id".
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvType;
        private TextView mTvTime;
        private TextView mTvNum;

        public ViewHolder(View item) {
            super(item);
            mRelative = (RelativeLayout) item.findViewById(R.id.relative);
            mTvName = (TextView) item.findViewById(R.id.tv_name);
            mTvType = (TextView) item.findViewById(R.id.tv_type);
            mTvTime = (TextView) item.findViewById(R.id.tv_time);
            mTvNum = (TextView) item.findViewById(R.id.tv_num);
        }
    }
}
