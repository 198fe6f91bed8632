/*
 * Lists bank names for selection, one row per bank with the name only. Tapping a row copies that
 * bank's name, clearing number, type and abbreviation into static fields of BankCardAddActivity,
 * then finishes the activity hosting the list. The choice therefore reaches the card-adding screen
 * through that shared static state rather than through an intent. The context passed in must be an
 * Activity, because the click handler casts it in order to finish it.
 */
package com.syderen.xmb.ui.bank;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.BSBankListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BankListSuperRecycleAdapter extends RecyclerView.Adapter<BankListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private List<BSBankListBean.NxmBankHeadListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public BankListSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * isClear true replaces the contents and false appends; every row is redrawn afterwards.
     */
    public void setDatas(List<BSBankListBean.NxmBankHeadListBean.ListBean> datas, boolean isClear) {
        if (isClear)
            mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_card_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The number view gets a color and is then hidden on every bind, so only the name is
        // visible.
        holder.mTvNum.setTextColor(mContext.getResources().getColor(R.color.colorText));
        // The string concatenation turns a null bank name into the text "null" instead of failing.
        holder.mTvName.setText("" + mDatas.get(position).getBankName());
        holder.mTvNum.setVisibility(View.GONE);
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The time view is hidden once when the row is created; the number view is hidden again at
     * each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);

            mTvTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The position comes from the Integer tag set in onBindViewHolder.
        int position = (int) v.getTag();
        // All four static fields are written before the host finishes; a second pick simply
        // overwrites the previous values.
        BankCardAddActivity.mBankName = mDatas.get(position).getBankName();
        BankCardAddActivity.mBnkNo = mDatas.get(position).getClearingBankno();
        BankCardAddActivity.mBankType = mDatas.get(position).getBankType();
        BankCardAddActivity.mBnkCode = mDatas.get(position).getBankAbbrName();

        ((Activity)mContext).finish();
    }
}
