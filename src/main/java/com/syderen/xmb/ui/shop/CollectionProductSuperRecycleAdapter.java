/*
 * Binds favourited products to list rows and handles three tap targets through one onClick that
 * switches on view id, with each row's position stored in the view tag. Tapping the favourite area
 * sends a delete request for that favourite record and, on status 200, removes the row locally.
 * Tapping the contact area opens a message screen for the product's company user. Tapping the row
 * body opens the product detail screen. Rows without a product object show only the name and keep
 * the delete and detail taps, but not the contact tap.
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.CollectionListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.message.PersonMessageDetailActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.PriceSetUtils;
import com.wang.autolayout.utils.AutoUtils;
import com.syderen.xmb.netutils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CollectionProductSuperRecycleAdapter extends RecyclerView.Adapter<CollectionProductSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<CollectionListBean.CollectionListPageBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;
    public CollectionProductSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * When clear is true the old rows are replaced, otherwise the new ones are appended. A null
     * list throws in addAll. Every row is redrawn afterwards, so position tags are refreshed.
     */
    public void setDatas(List<CollectionListBean.CollectionListPageBean.ListBean> list, boolean clear){
        if (clear) mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CollectionProductSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_collection_list_item, parent, false);
        return new CollectionProductSuperRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectionProductSuperRecycleAdapter.ViewHolder holder, int position) {
        // Rows without a product object show only the name; the other fields and the contact tap are
        // cleared so a recycled view does not keep the content of an earlier row.
        if (mDatas.get(position).getProductVo()==null) {
            holder.mImagePicture.setImageDrawable(null);
            holder.mImageTag.setVisibility(View.GONE);
            holder.mTvName.setText(mDatas.get(position).getProductName());
            holder.mTvCompany.setText("");
            holder.mTvPrice.setText("");
            holder.mLinearCollection.setTag(position);
            holder.mLinearCollection.setOnClickListener(this);
            holder.mLinearConnect.setTag(null);
            holder.mLinearConnect.setOnClickListener(null);
            holder.mRelative.setTag(position);
            holder.mRelative.setOnClickListener(this);
            return;
        }
        // Only the first entry of the comma-separated image list is loaded; a value with no comma
        // yields one element, which is used as-is.
        String[] vs = mDatas.get(position).getProductVo().getImageUrl().split(",");
        GlideUtils.load(mContext,vs[0],holder.mImagePicture);
        // Both branches set the tag's visibility, so a recycled row never keeps the badge from an
        // earlier product.
        if (mDatas.get(position).getProductVo().getPovertyRelief()==1){//扶贫
            holder.mImageTag.setImageResource(R.drawable.shop_help_poor);
            holder.mImageTag.setVisibility(View.VISIBLE);
        }else {
            holder.mImageTag.setVisibility(View.GONE);
        }
        holder.mTvName.setText(mDatas.get(position).getProductName());
        holder.mTvCompany.setText(mDatas.get(position).getProductVo().getCompanyName());
        // The price is stored in hundredths of a yuan. For 1500, 1500*1.0/100 = 15.0 and 15.0 % 1
        // == 0, so it is shown as "15". For 1550 the remainder is 0.5, so the else branch formats
        // 15.5 through DoubleUtils.
        if (mDatas.get(position).getProductVo().getSinglePrice()*1.0/100%1==0){//显示整数
            // The int cast only drops a zero fraction here, because this branch runs only for
            // whole amounts.
            PriceSetUtils.setPriceWithUnit((int)(mDatas.get(position).getProductVo().getSinglePrice()*1.0/100)+"",mDatas.get(position).getProductVo().getUnitName()+"",holder.mTvPrice);
        }else {
            PriceSetUtils.setPriceWithUnit(DoubleUtils.getDoubleString(mDatas.get(position).getProductVo().getSinglePrice()*1.0/100)+"",mDatas.get(position).getProductVo().getUnitName()+"",holder.mTvPrice);
        }

        // Tags hold the position at bind time. Deleting a row calls notifyDataSetChanged, so every
        // visible row is rebound and its tag matches the shortened list.
        holder.mLinearCollection.setTag(position);
        holder.mLinearCollection.setOnClickListener(this);
        holder.mLinearConnect.setTag(position);
        holder.mLinearConnect.setOnClickListener(this);

        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is unboxed to an int. This works because each view that has this listener also
        // received a position tag in onBindViewHolder.
        int index = (int) v.getTag();
        switch (v.getId()) {
            case R.id.linear_collection:
                // The delete uses the favourite record's own id, not the product id, and passes
                // the index so the row can be removed once the request succeeds.
                excuteDelete(mDatas.get(index).getId(),index);

                break;
            case R.id.linear_connect:
                Intent intent = new Intent(mContext, PersonMessageDetailActivity.class);
                // The message screen receives the company user id as "id" and the company name as
                // "name". This case is reachable only for rows that have a product object.
                intent.putExtra("id", mDatas.get(index).getProductVo().getCompanyUserId()); //详情id
                intent.putExtra("name", mDatas.get(index).getProductVo().getCompanyName() + "");
                mContext.startActivity(intent);
                break;
            case R.id.relative:
                Intent intent1 = new Intent(mContext, ProductDetailActivity.class);
                // The detail screen is opened with the product id held on the favourite record, so
                // it works even for rows without a product object.
                intent1.putExtra("id", mDatas.get(index).getProductId());
                mContext.startActivity(intent1);
                break;
        }
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private ImageView mImagePicture;
        private LinearLayout mLinear;
        private TextView mTvName;
        private TextView mTvCompany;
        private TextView mTvPrice;
        private TextView mTvUnit;
        private LinearLayout mLinearRight;
        private LinearLayout mLinearConnect;
        private LinearLayout mLinearCollection;
        private ImageView mImageTag;
        private TextView mLine;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mImagePicture = (ImageView) itemView.findViewById(R.id.image_picture);
            mLinear = (LinearLayout) itemView.findViewById(R.id.linear);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvCompany = (TextView) itemView.findViewById(R.id.tv_company);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mTvUnit = (TextView) itemView.findViewById(R.id.tv_unit);
            mLinearRight = (LinearLayout) itemView.findViewById(R.id.linear_right);
            mLinearConnect = (LinearLayout) itemView.findViewById(R.id.linear_connect);
            mLinearCollection = (LinearLayout) itemView.findViewById(R.id.linear_collection);
            mImageTag = (ImageView) itemView.findViewById(R.id.image_tag);
            mLine = (TextView) itemView.findViewById(R.id.line);
        }
    }
    //删除收藏
    private void excuteDelete(int id,int pos){
        // The record id is appended to the URL path, and only the token is sent as a parameter.
        // Any status other than 200 shows the server message and leaves the list unchanged. On 200
        // the message is shown, the row at pos is removed and all rows are rebound, which
        // renumbers the later tags.
        NetUtils.Load()
                .setUrl("nxmUserCollection/delete/"+id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode()!=200){
                            Toast.makeText(mContext,response.getMsg(),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(mContext,response.getMsg(),Toast.LENGTH_SHORT).show();
                        mDatas.remove(pos);
                        notifyDataSetChanged();
                    }
                })
                .LoadNetData(mContext);
    }
}
