/*
 * Binds consultation entries to rows that show each entry's title and creation day, and opens
 * InformationDetailActivity with the entry's id when a row is tapped. AssistanceActivity feeds it
 * one page at a time through setDatas. setDatas sorts each incoming page, then either replaces or
 * extends the backing list. Bound rows carry their position as a tag, which the adapter's single
 * click handler uses to look up the entry.
 */
package com.syderen.xmb.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.InformationBean;
import com.syderen.xmb.utils.DateUtils;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InformationCenterSuperRecycleAdapter extends RecyclerView.Adapter<InformationCenterSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<InformationBean.NxmConsultationListPageBean.ListBean> mDatas = new ArrayList<>();

    public InformationCenterSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    public void setDatas(List<InformationBean.NxmConsultationListPageBean.ListBean> datas, boolean isRefresh) {
        if (isRefresh) {
            this.mDatas.clear();
        }
        // Sorts the caller's list in place by ListBean's natural order, one page at a time. Page
        // 2, for example, is sorted among itself and appended after page 1, not merged into it.
        Collections.sort(datas);
        this.mDatas.addAll(datas);
        // Rebinds every row, which also renews the position tags that onClick relies on.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_infomation_center_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.mTvLeft.setText(mDatas.get(i).getTitle() + "");
        // creatorTime is turned into a day string by DateUtils.getDateDay. Concatenating with ""
        // shows a null result as "null".
        viewHolder.mTvRight.setText(DateUtils.getDateDay(mDatas.get(i).getCreatorTime()) + "");
        viewHolder.mRelative.setTag(i);
        viewHolder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        // Position stored in onBindViewHolder, used as an index into mDatas.
        int tag = (int) view.getTag();
        Intent intent = new Intent(mContext, InformationDetailActivity.class);
        intent.putExtra("id",mDatas.get(tag).getId());
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvLeft;
        private TextView mTvRight;
        private RelativeLayout mRelative;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // AutoUtils scales the row's sizes before its child views are looked up.
            AutoUtils.auto(itemView);
            mTvLeft = (TextView) itemView.findViewById(R.id.tv_left);
            mTvRight = (TextView) itemView.findViewById(R.id.tv_right);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
        }
    }


}
