/*
 * Each per-herdsman check-in summary row shows the herdsman name, the creation day and a head
 * count, with the status view hidden. setDatas replaces or extends the backing list. A tap on a
 * row opens SettleTypeActivity with the day part of that row's creation time under the key "time".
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
import com.syderen.xmb.bean.SettleMainListBean;
import com.syderen.xmb.utils.DateUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class SettleMainSuperRecycleAdapter extends RecyclerView.Adapter<SettleMainSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<SettleMainListBean.ResultListBean> mDatas = new ArrayList<>();

    public SettleMainSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * isRefresh true clears the old rows first, and false appends after them; addAll throws
     * NullPointerException on a null list.
     */
    public void setDatas(List<SettleMainListBean.ResultListBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_card_record_item_two, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The herdsman name goes into the view held as mTvTime and the day into mTvName, so the
        // layout's time slot shows the name and the name slot shows the day.
        holder.mTvTime.setText(""+mDatas.get(position).getHerdsmanName());
        holder.mTvName.setText(""+ DateUtils.getDateDay(mDatas.get(position).getCreatorTime()));
        holder.mTvNum.setText(mDatas.get(position).getCheckInNums()+"只");
        // INVISIBLE rather than GONE keeps the status view's space, so the row layout stays the
        // same while the view is hidden.
        holder.mTvStatus.setVisibility(View.INVISIBLE);
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        int position= (int) view.getTag();
        Intent intent=new Intent(mContext, SettleTypeActivity.class);
        // Splitting on a space and taking index 0 keeps only the part before the first space, such
        // as "day" from "day time". A value with no space is passed whole, and a null creator time
        // throws NullPointerException.
        intent.putExtra("time",mDatas.get(position).getCreatorTime().split(" ")[0]);
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvStatus;
        private TextView mTvNum;

        public ViewHolder(View item) {
            super(item);
            mRelative = (RelativeLayout) item.findViewById(R.id.relative);
            mTvName = (TextView) item.findViewById(R.id.tv_name);
            mTvTime = (TextView) item.findViewById(R.id.tv_time);
            mTvStatus = (TextView) item.findViewById(R.id.tv_status);
            mTvNum = (TextView) item.findViewById(R.id.tv_num);
        }
    }

}
