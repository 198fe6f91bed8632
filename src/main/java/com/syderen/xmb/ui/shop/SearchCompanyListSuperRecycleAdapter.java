/*
 * Binds company search results into rows of the shared collection-list item layout, and opens
 * CompanyMainActivity when a row is tapped. Rows live in one list, which setDatas either replaces
 * or extends before redrawing everything. Each bind fills in the logo, name and address, hides the
 * price, collection and connect parts, and tags the row with its position. The adapter's single
 * click handler uses that tag to find the company and puts its id in the "type" extra.
 */
package com.syderen.xmb.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.SearchCompanyListBean;
import com.syderen.xmb.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCompanyListSuperRecycleAdapter extends RecyclerView.Adapter<SearchCompanyListSuperRecycleAdapter.ViewHolder> implements
        View.OnClickListener {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first setDatas.
     */
    private List<SearchCompanyListBean.CompanyVoListBean.ListBean> mDatas = new ArrayList<>();

    public SearchCompanyListSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * With isclear true the rows are replaced, and otherwise they are appended: 10 rows followed
     * by an appended page of 10 gives 20. A null list makes ArrayList.addAll throw
     * NullPointerException, and an empty list only triggers a redraw.
     */
    public void setDatas(List<SearchCompanyListBean.CompanyVoListBean.ListBean> datas, boolean isclear) {
        if (isclear) mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView, which adds the row itself; parent is
        // still used for layout params.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_collection_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.load(mContext, mDatas.get(position).getLogoImageUrl(), holder.mImagePicture);
        holder.mTvName.setText(mDatas.get(position).getCompanyName());
        holder.mTvCompany.setText(mDatas.get(position).getCompanyAddress());
        // These parts of the shared layout are hidden on every bind, so recycled rows always show
        // only logo, name and address.
        holder.mTvPrice.setVisibility(View.GONE);
        holder.mLinearCollection.setVisibility(View.GONE);
        holder.mLinearConnect.setVisibility(View.GONE);
        // The position is stored at bind time; setDatas calls notifyDataSetChanged, which rebinds
        // visible rows and refreshes their tags.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, CompanyMainActivity.class);
        // The company id goes under the key "type", so CompanyMainActivity must read it from that
        // key.
        intent.putExtra("type", mDatas.get(position).getId());
        mContext.startActivity(intent);
    }

    /**
     * Looks up each view of an inflated row once, so later binds reuse the references instead of
     * calling findViewById again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRelative;
        private ImageView mImagePicture;
        private LinearLayout mLinear;
        private TextView mTvName;
        private TextView mTvCompany;
        private TextView mTvPrice;
        private LinearLayout mLinearRight;
        private LinearLayout mLinearConnect;
        private LinearLayout mLinearCollection;
        private TextView mLine;

        public ViewHolder(View itemView) {
            super(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mImagePicture = (ImageView) itemView.findViewById(R.id.image_picture);
            mLinear = (LinearLayout) itemView.findViewById(R.id.linear);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvCompany = (TextView) itemView.findViewById(R.id.tv_company);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mLinearRight = (LinearLayout) itemView.findViewById(R.id.linear_right);
            mLinearConnect = (LinearLayout) itemView.findViewById(R.id.linear_connect);
            mLinearCollection = (LinearLayout) itemView.findViewById(R.id.linear_collection);
            mLine = (TextView) itemView.findViewById(R.id.line);
        }
    }
}
