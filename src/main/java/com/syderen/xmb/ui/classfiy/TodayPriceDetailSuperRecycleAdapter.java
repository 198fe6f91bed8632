/*
 * Two nested list adapters. The outer one shows one row per material with its name and an inner
 * list, and on each bind it creates a fresh PriceItemAdapter that lists weight-rank and price
 * pairs for that material. The outer adapter is fed by setDatas with a clean flag that clears and
 * then appends, which lets the detail screen replace rows on page 1 and add them on later pages.
 */
package com.syderen.xmb.ui.classfiy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.TodayPriceBean;
import com.syderen.xmb.ui.order.OrderSureCartActivity;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：今日羊价super
 */

public class TodayPriceDetailSuperRecycleAdapter extends RecyclerView.Adapter<TodayPriceDetailSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives.
     */
    private List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean.ListBeanIn> mDatas = new ArrayList<>();
    private Context mContext;
    private OrderSureCartActivity mActivity;

    public TodayPriceDetailSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    public void setDatas(List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean.ListBeanIn> datas, boolean clean) {
        // With clean true the old rows go first, so setDatas(a, true) followed by setDatas(b,
        // false) shows a and then b; the incoming rows are copied in with addAll, not kept by
        // reference.
        if (clean) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * Unlike the two-argument form, this keeps the caller's list itself and does not call
     * notifyDataSetChanged. A later clean setDatas would then clear the caller's list as well.
     */
    public void setDatas(List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean.ListBeanIn> list) {
        this.mDatas = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_today_price_list_item, parent, false);
        // Each inflated row is passed to ScreenAdapterTools before the ViewHolder looks up its
        // views.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvType.setText(mDatas.get(position).getMaterialsName());

        // A new inner adapter and layout manager are attached on every bind, so a recycled row
        // never shows the previous material's prices.
        PriceItemAdapter adapter = new PriceItemAdapter(mContext);
        holder.mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mRecycle.setAdapter(adapter);

        adapter.setDatas(mDatas.get(position).getItemList());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        private TextView mTvType;
        private RecyclerView mRecycle;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mRecycle = (RecyclerView) itemView.findViewById(R.id.recycle_cart);

        }

    }

    class PriceItemAdapter extends RecyclerView.Adapter<PriceItemAdapter.ViewHolder> implements View.OnClickListener {
        private List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean.ListBeanIn.ItemListBean> mDatas = new ArrayList<>();
        private Context mContext;

        public PriceItemAdapter(Context context) {

            this.mContext = context;
        }

        /**
         * Keeps the given list by reference and rebinds all inner rows.
         */
        public void setDatas(List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean.ListBeanIn.ItemListBean> list) {
            this.mDatas = list;
            this.notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_today_price_detail_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.mTvLeft.setText(mDatas.get(position).getWeightRank());
            holder.mTvRight.setText(mDatas.get(position).getPrice());
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onClick(View view) {

        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView mTvLeft;
            private TextView mTvRight;

            public ViewHolder(View itemView) {
                super(itemView);
                mTvLeft = (TextView) itemView.findViewById(R.id.tv_left);
                mTvRight = (TextView) itemView.findViewById(R.id.tv_right);
            }
        }
    }
}
