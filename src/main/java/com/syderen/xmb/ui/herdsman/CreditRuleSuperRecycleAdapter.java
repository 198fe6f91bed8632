/*
 * Holds rule rows in a list and binds each to a row showing its name and its integral value. The
 * activity feeds rows through setDatas, which either clears and replaces or appends, then redraws
 * the list; getItemCount reports the list size, so the recycler asks only for positions that
 * exist.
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
import com.syderen.xmb.bean.CreditRuleListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditRuleSuperRecycleAdapter extends RecyclerView.Adapter<CreditRuleSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Starts empty and is never reassigned, so getItemCount returns 0 before the first load.
     */
    private List<CreditRuleListBean.NxmHerdsmanIntegralRuleListBean.ListBean> mDatas = new ArrayList<>();

    public CreditRuleSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * isRefresh true clears first: holding 10 rows, a refresh with 10 leaves 10, while an append
     * of 10 leaves 20.
     */
    public void setDatas(List<CreditRuleListBean.NxmHerdsmanIntegralRuleListBean.ListBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        // Redraws every row because the change may be a full replacement rather than only an
        // insert.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_credit_rule_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Concatenating with "" turns each value into text before setText, and a null value shows
        // as the word null.
        holder.mTvRight.setText("" + mDatas.get(position).getName());
        holder.mTvNum.setText("" + mDatas.get(position).getIntegral());
        // Every row stores its position as the tag and sends clicks to this adapter's single
        // onClick.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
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
        private TextView mTvRight;
        private TextView mTvNum;

        public ViewHolder(View view) {
            super(view);
            AutoUtils.auto(view);
            mRelative = (RelativeLayout) view.findViewById(R.id.relative);
            mTvRight = (TextView) view.findViewById(R.id.tv_right);
            mTvNum = (TextView) view.findViewById(R.id.tv_num);
        }
    }
}
