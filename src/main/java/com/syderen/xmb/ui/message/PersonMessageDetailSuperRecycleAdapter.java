/*
 * Renders a chat thread as a two-sided list. A message whose receiveId equals the id given by
 * setReceivedId gets the right-hand layout, and every other message gets the left-hand one. The
 * view type picks the holder class, and binding sets the content text in either holder. setDates
 * either replaces or extends mDates and then refreshes the whole list.
 */
package com.syderen.xmb.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.PersonMDListBean;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonMessageDetailSuperRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and read back in onCreateViewHolder. Any value other
     * than TYPE_LEFT builds a right-hand holder.
     */
    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;
    private Context mContext;
    private List<PersonMDListBean.NxmMessageListPageBean.ListBean> mDates = new ArrayList<>();
    /**
     * Contact id. It stays 0 until setReceivedId is called, so until then rows are sided by
     * comparing against 0.
     */
    private int mReceivedId;

    public PersonMessageDetailSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    public void setDates(List<PersonMDListBean.NxmMessageListPageBean.ListBean> list, boolean clear) {
        // clear set to true replaces the rows, as for a first page, and false appends them. For
        // example, 10 rows plus a page of 4 with clear false gives 14 rows.
        if (clear) {
            mDates.clear();
        }
        mDates.addAll(list);
        notifyDataSetChanged();
    }

    public void setReceivedId(int id) {
        this.mReceivedId = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LEFT) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.super_recycle_business_detail_left_item, parent, false);
            return new LeftHolder(view);
        } else {

            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.super_recycle_business_detail_right_item, parent, false);
            return new RightHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, decides the cast. Both holder classes expose a
        // field named mTvMessage.
        if (holder instanceof LeftHolder) {
            ((LeftHolder) (holder)).mTvMessage.setText(mDates.get(position).getContent());
        } else {
            ((RightHolder) (holder)).mTvMessage.setText(mDates.get(position).getContent());

        }

    }

    @Override
    public int getItemCount() {
        return mDates.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Messages addressed to the chat partner are shown on the right side
        if (mDates.get(position).getReceiveId() == mReceivedId) {
            // A row of this type is inflated from the right-item layout and bound through
            // RightHolder.
            return TYPE_RIGHT;
        } else {
            return TYPE_LEFT;
        }
    }

    class RightHolder extends RecyclerView.ViewHolder {
        private TextView mTvMessage;

        public RightHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mTvMessage = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }

    class LeftHolder extends RecyclerView.ViewHolder {
        private TextView mTvMessage;

        public LeftHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mTvMessage = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }

}
