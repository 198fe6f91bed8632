/*
 * Adapter for the check-in list: it holds the rows in mDatas, which the activity replaces or
 * extends through setDates. It binds each row as alternating-colour three-part text: masked name
 * and phone, head count, and time. Each row records its position as a tag for the shared click
 * handler.
 */
package com.syderen.xmb.ui.herdsman;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.EnterFactoryListBean;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.views.CustomThreeTextView;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class AppointListSuperRecycleAdapter extends RecyclerView.Adapter<AppointListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<EnterFactoryListBean.NxmCPurchaseCheckInListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;
    public AppointListSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With refresh true, existing rows are cleared first; otherwise the new rows are appended. A
     * null list throws from addAll.
     */
    public void setDatas(List<EnterFactoryListBean.NxmCPurchaseCheckInListBean.ListBean> datas, boolean refresh) {
        if (refresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_home_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Even rows are white and odd rows light green, e.g. position 3 is green.
        if (position%2 == 0) {
            holder.mThreeText.setBackgroundColor(Color.WHITE);
        } else {
            holder.mThreeText.setBackgroundColor(0xffe6ffd8);
        }
        // Concatenating with "" turns a null name or phone into the text "null" before it is
        // masked.
        holder.mThreeText
                .setLeftText(HideUtils.getSentiveNamefirst(mDatas.get(position).getHerdsmanName()+"")+"\n"+
                HideUtils.getSentivePhoneNumber(mDatas.get(position).getCtsPhone()+""))
                .setMiddelText(mDatas.get(position).getMaterialsNums()+"只")
                .setRigntText(mDatas.get(position).getCreatorTime());
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();

    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private RelativeLayout mRelative;
        private CustomThreeTextView mThreeText;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mThreeText = (CustomThreeTextView) itemView.findViewById(R.id.three_text);
        }
    }

}
