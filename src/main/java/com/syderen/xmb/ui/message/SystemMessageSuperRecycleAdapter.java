/*
 * Holds the system-message rows and binds each to a title, a creation time and an unread spot.
 * setDatas replaces or extends the rows. The adapter itself is the click listener for every row
 * and finds the clicked row through the position stored as the view tag. A click marks the row
 * read locally, sends a read request for its id, opens InformationDetailActivity with the message
 * content and title, and redraws the row so the spot disappears.
 */
package com.syderen.xmb.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.SystemMessageBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.autolayout.utils.AutoUtils;
import com.syderen.xmb.netutils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageSuperRecycleAdapter extends RecyclerView.Adapter<SystemMessageSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Created empty in the constructor; setDatas only clears it or appends to it.
     */
    private List<SystemMessageBean.NxmUserSysMessageListPageBean.ListBean> mDatas;
    private Context mContext;

    public SystemMessageSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
        mDatas = new ArrayList<>();
    }

    public void setDatas(List<SystemMessageBean.NxmUserSysMessageListPageBean.ListBean> datas, boolean clearDatas) {
        // Passing true replaces the list and passing false appends to it. For example, 10 existing
        // rows plus a 4-row page gives 14.
        if (clearDatas)
            mDatas.clear();
        mDatas.addAll(datas);
        // Redraws every row, which also refreshes the position tags set in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_system_message_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvTitle.setText(mDatas.get(position).getMessageVo().getTitle());
        holder.mTvDate.setText(mDatas.get(position).getMessageVo().getCreateTime());
        // onClick reads this position back, so one shared listener can serve all rows.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
        // Status 1 shows the spot, and any other value hides it; INVISIBLE keeps its layout space
        // so the row does not shift.
        if(mDatas.get(position).getStatus() == 1){
            holder.mSpot.setVisibility(View.VISIBLE);
        }else{
            holder.mSpot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, InformationDetailActivity.class);
        intent.putExtra("content", mDatas.get(position).getMessageVo().getContent());
        intent.putExtra("title", mDatas.get(position).getMessageVo().getTitle());
        intent.putExtra("from","msg");
        // Set before notifyItemChanged rebinds the row, so the spot hides at once, whatever the
        // read request later returns.
        mDatas.get(position).setStatus(0);
        excuteRead(mDatas.get(position).getId());
        mContext.startActivity(intent);
        notifyItemChanged(position);
    }

    /**
     * 标记已读
     * @param id
     */
    private void excuteRead(int id){
        NetUtils.Load()
                .setUrl("nxmUserSysMessage/update/read/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // A failed mark-as-read only shows the server message; the local status
                        // stays 0.
                        if(response.getStautscode() != 200){
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Keeps the row's views found once at creation, so binding reuses them instead of looking them
     * up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvTitle, mTvDate, mSpot;

        public ViewHolder(View view) {
            super(view);
            AutoUtils.auto(view);
            mRelative = (RelativeLayout) view.findViewById(R.id.relative);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mTvDate = (TextView) view.findViewById(R.id.tv_date);
            mSpot = view.findViewById(R.id.spot);
        }
    }
}
