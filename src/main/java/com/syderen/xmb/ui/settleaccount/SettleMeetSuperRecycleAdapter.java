/*
 * Binds meat settlement rows from a SettleMeetListBean result into list items and opens
 * SettleDetailActivity for a tapped row. The owning screen feeds rows through setDatas, which
 * replaces or extends mDatas. onBindViewHolder fills each recycled row from mDatas by position and
 * stores that position as the row's tag. The adapter itself is the click listener for every row,
 * so onClick recovers the index from the tag and looks the record up in the same list.
 */
package com.syderen.xmb.ui.settleaccount;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.SettleMeetListBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class SettleMeetSuperRecycleAdapter extends RecyclerView.Adapter<SettleMeetSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<SettleMeetListBean.ResultListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public SettleMeetSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * With isRefresh true the list is cleared first, so an empty datas leaves no rows; with false
     * the new rows follow the old ones. datas must not be null, because addAll throws on null.
     */
    public void setDatas(List<SettleMeetListBean.ResultListBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        // Rebinds every row, since no finer change range is tracked.
        notifyDataSetChanged();
    }

    public SettleMeetSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params while leaving
        // RecyclerView to add it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_settle_type_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(SettleMeetSuperRecycleAdapter.ViewHolder holder, final int position) {
        // Concatenating with an empty string turns a null name, type or time into the text null
        // instead of failing.
        holder.mTvName.setText("" + mDatas.get(position).getButcherTaskName());//批次
        holder.mTvTopLeft.setText("" + mDatas.get(position).getMaterialsName());//品种
        holder.mTvTopRight.setText(mDatas.get(position).getHousingName()+"号圈舍");
        holder.mTvBottomLeft.setText(""+mDatas.get(position).getCreatorTime());
        holder.mTvBottomRight.setText(mDatas.get(position).getMaterialsNums()+"只");
        // The tag is reset on every bind because holders are reused across positions; a stale tag
        // would open the wrong record.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }


    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        Intent intent=new Intent(mContext, SettleDetailActivity.class);
        // The tapped record's id travels in the intent under the key id.
        intent.putExtra("id",mDatas.get(position).getId());
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private RelativeLayout mRelativeContent;
        private TextView mTvTopLeft;
        private TextView mTvTopRight;
        private TextView mTvBottomLeft;
        private TextView mTvBottomRight;
        private ImageView mImageArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mRelativeContent = (RelativeLayout) itemView.findViewById(R.id.relative_content);
            mTvTopLeft = (TextView) itemView.findViewById(R.id.tv_top_left);
            mTvTopRight = (TextView) itemView.findViewById(R.id.tv_top_right);
            mTvBottomLeft = (TextView) itemView.findViewById(R.id.tv_bottom_left);
            mTvBottomRight = (TextView) itemView.findViewById(R.id.tv_bottom_right);
            mImageArrow = (ImageView) itemView.findViewById(R.id.image_arrow);
        }
    }

}
