/*
 * Binds the rows of the nearby-shop list: name, one shared discount value, phone, distance, main
 * business and address. The rows are held in mDatas, which setDatas either replaces or extends,
 * and discountPrice applies to every row alike. Each row's container carries its position as a tag
 * and uses the adapter itself as its click listener.
 */
package com.syderen.xmb.ui.classfiy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.AroundDiscountListBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class AroundDiscountListSuperRecycleAdapter extends RecyclerView.Adapter<AroundDiscountListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<AroundDiscountListBean.NxmInsuranceCompanyListBean> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * One value shared by all rows, replaced on each response and shown with the 折 suffix.
     */
    private String discountPrice;

    public AroundDiscountListSuperRecycleAdapter(Context context){
        this.mContext = context;
    }

    /**
     * With isRefresh true the old rows are dropped first; with false the new rows are appended, as
     * for a later page. Either way the whole list is redrawn.
     */
    public void setDatas(List<AroundDiscountListBean.NxmInsuranceCompanyListBean> datas,boolean isRefresh){
        if (isRefresh)mDatas.clear();
        mDatas.addAll(datas);
        this.notifyDataSetChanged();
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_around_discount_item, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.mTvName.setText(mDatas.get(position).getCompanyName()+"");
        holder.mTvNum.setText(discountPrice+"折");
        holder.mTvPhone.setText(mDatas.get(position).getTelephone()+"");
        // Distance is treated as metres. A value of 1000 or more is divided by 1000 and shown in
        // km, so 2350 becomes 2.35 before formatting. Anything below 1000 is formatted as is and
        // shown in m.
        if (mDatas.get(position).getDistance()>=1000){
            holder.mTvDistance.setText("距离"+ DoubleUtils.getDoubleStringOnePoint(mDatas.get(position).getDistance()*1.0/1000)+"km");
        }else {
            holder.mTvDistance.setText("距离"+DoubleUtils.getDoubleStringOnePoint(mDatas.get(position).getDistance())+"m");
        }
        holder.mTvMajor.setText("主营:"+mDatas.get(position).getBusiness());
        holder.mTvAddress.setText("地址:"+mDatas.get(position).getCompanyAddress());
        // onClick reads this position back. When a recycled row is bound again, the tag is
        // overwritten with the new position.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvNum;
        private TextView mTvDivide;
        private TextView mTvPhone;
        private TextView mTvDistance;
        private TextView mTvMajor;
        private TextView mTvAddress;

        public ViewHolder(View view) {
            super(view);
            mRelative = (RelativeLayout) view.findViewById(R.id.relative);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvNum = (TextView) view.findViewById(R.id.tv_num);
            mTvDivide = (TextView) view.findViewById(R.id.tv_divide);
            mTvPhone = (TextView) view.findViewById(R.id.tv_phone);
            mTvDistance = (TextView) view.findViewById(R.id.tv_distance);
            mTvMajor = (TextView) view.findViewById(R.id.tv_major);
            mTvAddress = (TextView) view.findViewById(R.id.tv_address);
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
    }
}
