/*
 * Backs the point-record list. It holds the loaded rows in mDatas and binds each one to an
 * inflated row showing the record's type name, its insert time formatted by DateUtils.getDateDay,
 * and its point amount. setDatas either replaces or appends rows and then redraws the whole list.
 * The row is tagged with its position and uses the adapter as its click listener, whose onClick
 * does nothing.
 */
package com.syderen.xmb.ui.herdsman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.CreditIntegrationListBean;
import com.syderen.xmb.utils.DateUtils;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditIntegrationSuperRecycleAdapter extends RecyclerView.Adapter<CreditIntegrationSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<CreditIntegrationListBean.NxmHerdsmanIntegralInfoListBean.ListBean> mDatas = new ArrayList<>();

    public CreditIntegrationSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * With isClean true the old rows are cleared first. Page 1 of 10 rows followed by page 2 of 10
     * rows with isClean false gives 20 rows.
     */
    public void setDatas(List<CreditIntegrationListBean.NxmHerdsmanIntegralInfoListBean.ListBean> datas_, boolean isClean) {
        if (isClean) mDatas.clear();
        mDatas.addAll(datas_);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_credit_integration_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Concatenating with "" turns each value into text, so a null value shows as "null".
        viewHolder.mTvName.setText((mDatas.get(i).getIntegralTypeName() + ""));
        viewHolder.mTvTime.setText((DateUtils.getDateDay(mDatas.get(i).getInsertTime()) + ""));
        viewHolder.mTvNum.setText((mDatas.get(i).getIntegral() + ""));

        // The position is stored as the row's tag for the shared click listener.
        viewHolder.mRelative.setTag(i);
        viewHolder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
