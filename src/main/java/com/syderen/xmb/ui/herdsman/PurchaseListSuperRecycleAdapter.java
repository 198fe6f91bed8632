/*
 * Renders each ranking row as three columns: rank, company name and total head count, with
 * alternating backgrounds. setDatas replaces or appends rows and rebinds the list, matching
 * PurchaseListActivity's first-page and later-page calls. The rank is simply the position plus
 * one, so the ranking follows the order in which rows were given.
 */
package com.syderen.xmb.ui.herdsman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.PurchaseListBean;
import com.syderen.xmb.views.CustomThreeTextView;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListSuperRecycleAdapter extends RecyclerView.Adapter<PurchaseListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * The adapter owns this list; incoming pages are copied in by addAll.
     */
    private List<PurchaseListBean.NxmCPurChasePlanListBean.ListBean> mDatas = new ArrayList<>();

    public PurchaseListSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * isRefresh true clears the list first, so a refresh never mixes old and new pages.
     */
    public void setDatas(List<PurchaseListBean.NxmCPurChasePlanListBean.ListBean> list, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.super_recycle_home_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Even positions get one background and odd positions the other, so ranks 1, 3, 5 share a
        // color.
        if (position % 2 == 0) {
            holder.mThreeText.setBackgroundColor(0xffffffff);
        } else {
            holder.mThreeText.setBackgroundColor(0xffe6ffd8);
        }

        // Position 0 is shown as rank 1. Concatenating with an empty string turns a null company
        // name into the text "null" instead of failing.
        holder.mThreeText.setLeftText("第" + (position + 1) + "名")
                .setMiddelText(mDatas.get(position).getCompanyName() + "")
                .setRigntText(mDatas.get(position).getTotalReslaughterNums() + "只");
        // The middle column takes 3/5 of the width and may wrap, so long company names fit while
        // rank and count keep 1/5 each.
        holder.mThreeText.setThreeWeight(1f, 3f, 1f);
        holder.mThreeText.getMiddle().setSingleLine(false);

        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private CustomThreeTextView mThreeText;

        public ViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.auto is applied to the whole row before its children are looked up.
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mThreeText = (CustomThreeTextView) itemView.findViewById(R.id.three_text);
        }
    }
}
