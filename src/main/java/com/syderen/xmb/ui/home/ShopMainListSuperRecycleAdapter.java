/*
 * Shows a list of products in a RecyclerView, one card per product, and opens the product detail
 * screen when a card is tapped. Callers hand in pages of beans through setDatas, which either
 * replaces or appends to the backing list. onBindViewHolder formats each bean into the card,
 * turning the price from cents into a whole or decimal amount with a small-sized currency sign and
 * unit. One listener, the adapter itself, serves every card, and each card stores its row position
 * as a view tag.
 */
package com.syderen.xmb.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.ui.shop.ProductDetailActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.FormatUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ShopMainListSuperRecycleAdapter extends RecyclerView.Adapter<ShopMainListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * This is the adapter's own list. The list passed to setDatas is copied into it with addAll,
     * not kept.
     */
    private List<ShopListBean.NxmProductListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public ShopMainListSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * With isClear false the new items are appended, for example for a next page. With true the
     * earlier items are dropped first, and an empty datas then leaves the list empty.
     */
    public void setDatas(List<ShopListBean.NxmProductListBean.ListBean> datas, boolean isClear) {
        if (isClear) this.mDatas.clear();
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_shop_main_list_item, parent, false);
        // Each inflated row is passed through ScreenAdapterTools before the holder looks up its
        // child views.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {

        GlideUtils.loadleft2(mContext,mDatas.get(position).getImageUrl(),holder.mImagePictureGoods,5,false);
        holder.mTvNameGoods.setText(mDatas.get(position).getName());
        holder.mTvTypeGoods.setText(mDatas.get(position).getTypeStr()+"/"+mDatas.get(position).getNameStr());
        holder.mTvCompanyGoods.setText(mDatas.get(position).getCompanyName());
        // singlePrice is in cents. 1500 gives 15.0, which has no fraction and is shown as "15".
        // 1550 gives 15.5, which is formatted by DoubleUtils instead.
        double num = mDatas.get(position).getSinglePrice()/100.0;

        if(num % 1.0 == 0){
            setBottomAlignment("" +  ( (int)num), mDatas.get(position).getUnitName(), holder.mTvPriceGoods);
        }else{
            setBottomAlignment("" + DoubleUtils.getDoubleString(mDatas.get(position).getSinglePrice() / 100.0),
                    mDatas.get(position).getUnitName(),holder.mTvPriceGoods);
        }

        holder.mTvSaleNum.setText(String.format("%s人付款", FormatUtils.formatNum("" + mDatas.get(position).getSaleNums(),false)));

        // Only a povertyRelief value of exactly 1 shows the tag image. Any other value sets it to
        // GONE, which also resets a recycled row that showed the tag.
        if(mDatas.get(position).getPovertyRelief()==1){
            holder.mImageTag.setImageResource(R.drawable.shop_help_poor);
            holder.mImageTag.setVisibility(View.VISIBLE);
        }else{
            holder.mImageTag.setVisibility(View.GONE);
        }
        // Shows the minimum order quantity followed by the unit name, for example 10 and "kg" give
        // "10kg" plus the suffix.
        holder.mTvSupply.setText(mDatas.get(position).getLeastNumber()+
                mDatas.get(position).getUnitName()+"起");
        holder.mTvLogistic.setText(""+mDatas.get(position).getLogisticsMode());
        // The tag is written again on every bind, so a recycled card always points at its current
        // row.
        holder.mLinearGoods.setTag(position);
        holder.mLinearGoods.setOnClickListener(this);
    }

    /**
     * For "15" and "kg" the text is "¥15 /kg". The currency sign (index 0 to 1) and everything
     * from the first "/" to the end are set to 30 pixels, and the number in between keeps the
     * TextView's own size.
     */
    private void setBottomAlignment(String first, String last, TextView textView) {
        String text = "¥" + first  + " /" + last;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new AbsoluteSizeSpan(30), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); // 30是设置字体的大小
        builder.setSpan(new AbsoluteSizeSpan(30), text.indexOf("/"), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        // Reads the position stored by onBindViewHolder and looks up that row's id in the current
        // list, so the list must not have shrunk since the card was bound.
        int tag = (int) view.getTag();
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("id",mDatas.get(tag).getId());
        mContext.startActivity(intent);
    }


    /**
     * Holds each card's child views so that binding does not search the layout again. mTvPriceUnit
     * is looked up but never set by this adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder  {

        private RelativeLayout mLinearGoods;
        private ImageView mImagePictureGoods, mImageTag;
        private TextView mTvNameGoods, mTvTypeGoods, mTvCompanyGoods, mTvPriceUnit, mTvPriceGoods;
        private TextView mTvSaleNum;
        private TextView mTvSupply;
        private TextView mTvLogistic;




        public ViewHolder(View itemView) {
            super(itemView);

            mLinearGoods = (RelativeLayout) itemView.findViewById(R.id.linear_goods);
            mImagePictureGoods = (ImageView) itemView.findViewById(R.id.image_picture_goods);
            mTvNameGoods = (TextView) itemView.findViewById(R.id.tv_name_goods);
            mTvTypeGoods = (TextView) itemView.findViewById(R.id.tv_type_goods);
            mTvCompanyGoods = (TextView) itemView.findViewById(R.id.tv_company_goods);
            mTvPriceUnit = (TextView) itemView.findViewById(R.id.tv_price_unit);
            mTvPriceGoods = (TextView) itemView.findViewById(R.id.tv_price_goods);
            mImageTag = (ImageView) itemView.findViewById(R.id.image_tag);
            mTvSaleNum = (TextView) itemView.findViewById(R.id.tv_sale_num);
            mTvSupply = (TextView) itemView.findViewById(R.id.tv_supply);
            mTvLogistic = (TextView) itemView.findViewById(R.id.tv_logistic);

        }


    }

}
