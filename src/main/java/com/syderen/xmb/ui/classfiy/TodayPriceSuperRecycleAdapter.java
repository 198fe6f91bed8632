/*
 * Shows company purchase-price entries as rows in a RecyclerView and opens a detail screen for the
 * row that is tapped. setDatas fills a list owned by the adapter and redraws everything.
 * onBindViewHolder writes one entry into a cached holder and stores the row's position as a tag on
 * the row container. The adapter is the click listener for every row, so onClick reads that tag
 * back to find the entry. It then starts TodayPriceDetailActivity with the entry's company id and
 * purchase date.
 */
package com.syderen.xmb.ui.classfiy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.TodayPriceBean;
import com.syderen.xmb.utils.DateUtils;
import com.syderen.xmb.utils.HideUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Titile:TodayPriceSuperRecycleAdapter
 * Description:SuperRecycle
 */
public class TodayPriceSuperRecycleAdapter extends RecyclerView.Adapter<TodayPriceSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Created empty up front so getItemCount returns 0 and setDatas can append before any data
     * arrives; the caller's entries are copied into this list rather than kept by reference.
     */
    private List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean> mDatas=new ArrayList<>();

    public TodayPriceSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With isReplace false the entries are appended, so 10 held plus 5 passed gives 15 rows; with
     * true only those 5 remain. A null list makes addAll throw.
     */
    public void setDatas(List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean> Datas, boolean isReplace) {
        if (isReplace){
            mDatas.clear();
        }
        mDatas.addAll(Datas);
        // The whole list is redrawn in both cases, because the code does not track which range was
        // added or removed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_today_price_item, parent,false);
        // Hands the freshly inflated row to the screen adaptation tool before the holder caches
        // its child views.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) itemView);
        ViewHolder viewHolder=new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getCompanyName());//公司名称
        holder.mTvName.setText(HideUtils.getSentiveCompanyName(mDatas.get(position).getCompanyName()));//公司名称
        holder.mTvTime.setText(DateUtils.getDateDay(mDatas.get(position).getPurchaseDate()));
        holder.mTvSociety.setText("地区:"+ mDatas.get(position).getAreaCountyName());
        // The address field is hidden on every row of this list.
        holder.mTvAddress.setVisibility(View.GONE);
        // The tag is reset on every bind because holders are recycled, so it always matches the
        // position currently shown.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag set in onBindViewHolder, so it is the index into mDatas.
        int positon= (int) v.getTag();
        Intent intent=new Intent(mContext,TodayPriceDetailActivity.class);
        intent.putExtra("id",mDatas.get(positon).getCompanyId());
        intent.putExtra("time",mDatas.get(positon).getPurchaseDate());
        mContext.startActivity(intent);
    }

    /**
     * Looks up the row's views once per inflated row so that binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvSociety;
        private TextView mTvAddress;
        private TextView mTvTime;


        public ViewHolder(View itemView) {
            super(itemView);
            mRelative = itemView.findViewById(R.id.relative);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvSociety = itemView.findViewById(R.id.tv_society);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvAddress = itemView.findViewById(R.id.tv_address);
        }
    }
}
