/*
 * Shows one row per contact and opens that contact's thread on tap. setDatas replaces or extends
 * mDatas and refreshes the list. Each bound row stores its position as a tag on its clickable
 * layout. The adapter itself is the click listener and reads that tag back to find the contact,
 * then passes the contact's user id and name to the detail screen as the id and name extras.
 */
package com.syderen.xmb.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.PersonMessageBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonMessageSuperRecycleAdapter extends RecyclerView.Adapter<PersonMessageSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Rows in display order. A position stored as a tag indexes into this list at click time, so
     * the list must not change between bind and click without a refresh.
     */
    private List<PersonMessageBean.ContactersListBean> mDatas = new ArrayList<>();

    public PersonMessageSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    public void setDatas(List<PersonMessageBean.ContactersListBean> list, boolean clear) {
        if (clear) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.super_recycle_business_message_item,
                        parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getName());
        // The tag is rewritten on every bind, so a recycled holder points at its current row and
        // not at the one it first showed.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // The cast to Integer matches the autoboxed int set in onBindViewHolder.
        final int position = (Integer) v.getTag();
        Intent intent = new Intent(mContext, PersonMessageDetailActivity.class);
        // The extra keys id and name must match the keys PersonMessageDetailActivity reads in
        // initDatas.
        intent.putExtra("id", mDatas.get(position).getUserId());
        intent.putExtra("name", mDatas.get(position).getName());
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvContent;
        private RelativeLayout mRelative;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
