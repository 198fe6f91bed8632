/*
 * Renders each sheepskin settlement row into an inflated item showing its check-in code, level
 * name, price per sheet, sheet count and herdsman amount. The owning screen pushes rows in through
 * setDatas, which replaces or extends the backing list, and RecyclerView reads them back through
 * getItemCount and onBindViewHolder. Row clicks are routed to the adapter itself, whose onClick
 * does nothing.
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

import com.syderen.xmb.R;
import com.syderen.xmb.bean.SettleFurListBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class SettleFurSuperRecycleAdapter extends RecyclerView.Adapter<SettleFurSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Backing list, never null; it changes only in setDatas.
     */
    private List<SettleFurListBean.ResultListBean> mDatas = new ArrayList<>();

    public SettleFurSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * isRefresh true clears the list first and false appends, so 10 rows followed by a non-refresh
     * call with 10 more gives 20. A null datas makes addAll throw NullPointerException.
     */
    public void setDatas(List<SettleFurListBean.ResultListBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_settle_type_item, parent, false);
        // Scales the freshly inflated item through ScreenAdapterTools before it is wrapped in a
        // holder.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The empty-string prefix turns the value into text, so a null code is shown as "null"
        // rather than failing.
        holder.mTvName.setText(""+mDatas.get(position).getCheckInCode());
        // The arrow is hidden on every bind, since clicks on these rows do nothing.
        holder.mImageArrow.setVisibility(View.GONE);
        holder.mTvTopLeft.setText(""+mDatas.get(position).getLevelName());
        // Both amounts are converted to double and divided by 100, so 2500 is shown as 25 with the
        // unit appended. The top line is per sheet, and the bottom line uses getHerdsmanPrice.
        holder.mTvTopRight.setText(""+ DoubleUtils.getDoubleString(mDatas.get(position).getPrice()*1.0/100)+"元"+"/张");
        holder.mTvBottomLeft.setText(mDatas.get(position).getNums()+"张");
        holder.mTvBottomRight.setText(DoubleUtils.getDoubleString(mDatas.get(position).getHerdsmanPrice()*1.0/100)+"元");
        // The position tag would let a click handler find the row, but onClick ignores it.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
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

        public ViewHolder(View item) {
            super(item);
            mRelative = (RelativeLayout) item.findViewById(R.id.relative);
            mTvName = (TextView) item.findViewById(R.id.tv_name);
            mRelativeContent = (RelativeLayout) item.findViewById(R.id.relative_content);
            mTvTopLeft = (TextView) item.findViewById(R.id.tv_top_left);
            mTvTopRight = (TextView) item.findViewById(R.id.tv_top_right);
            mTvBottomLeft = (TextView) item.findViewById(R.id.tv_bottom_left);
            mTvBottomRight = (TextView) item.findViewById(R.id.tv_bottom_right);
            mImageArrow = (ImageView) item.findViewById(R.id.image_arrow);
        }
    }

}
