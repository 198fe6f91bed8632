/*
 * Shows a list of PopTempletBean labels and reports taps to a listener set by the owning screen.
 * setDatas fills or extends mDatas, and onBindViewHolder writes each label and tags the row with
 * its position. onClick turns that tag back into a position and the matching content string before
 * calling the listener.
 */
package com.syderen.xmb.ui.settleaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.syderen.xmb.R;
import com.wang.interfaces.OnItemClickListener;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class SettleTypeSuperRecycleAdapter extends RecyclerView.Adapter<SettleTypeSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<PopTempletBean> mDatas = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public SettleTypeSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears first when isRefresh is true, otherwise appends; a null datas makes addAll throw.
     */
    public void setDatas(List<PopTempletBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_text_image_two_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvText.setText(mDatas.get(position).getContent());
        // The position is re-tagged on each bind because holders are recycled for different rows.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }


    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Taps before a listener is set, or after it is set to null, are ignored rather than
        // throwing.
        if (mOnItemClickListener!=null){
            // Passes both the index and the label; SettleTypeActivity switches on the label.
            mOnItemClickListener.click(position,mDatas.get(position).getContent());
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvText;
        private ImageView mIvArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvText = (TextView) itemView.findViewById(R.id.tv_text);
            mIvArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
        }
    }

}
