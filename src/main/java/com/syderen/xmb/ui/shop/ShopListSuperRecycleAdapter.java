/*
 * Shows a scrolling list of product cards and opens a product's detail screen when a card is
 * tapped. setDatas either replaces or appends rows in mDatas and then redraws the whole list.
 * onBindViewHolder fills each inflated card from the row at its position and stores that position
 * on the card. The adapter is also the click listener, and it reads the row back through that
 * stored position. mDatas is the one piece of state shared by binding, counting and click
 * handling.
 */
package com.syderen.xmb.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.FormatUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.PriceSetUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ShopListSuperRecycleAdapter extends
        RecyclerView.Adapter<ShopListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty and is only changed in place, so getItemCount is 0 until setDatas is first
     * called.
     */
    private List<ShopListBean.NxmProductListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public ShopListSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With isRefresh true the old rows are cleared first, so the given list replaces them; with
     * false the rows are appended after the existing ones, as for a further page. The whole list
     * is redrawn either way.
     */
    public void setDatas(List<ShopListBean.NxmProductListBean.ListBean> mdates, boolean isRefresh) {
        if (isRefresh)
            mDatas.clear();
        mDatas.addAll(mdates);

        notifyDataSetChanged();
    }


    @Override
    public ShopListSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so RecyclerView attaches the view
        // itself; ScreenAdapterTools then scales the new view tree once per created holder rather
        // than on every bind.
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_shop_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        ShopListSuperRecycleAdapter.ViewHolder holder = new ShopListSuperRecycleAdapter.ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ShopListSuperRecycleAdapter.ViewHolder holder, int position) {

        GlideUtils.load(mContext, mDatas.get(position).getImageUrl(), holder.mImagePictureGoods, 5, true);
        holder.mTvNameGoods.setText(mDatas.get(position).getName());
        holder.mTvTypeGoods.setText(mDatas.get(position).getTypeStr() + "/" + mDatas.get(position).getNameStr());
        holder.mTvCompanyGoods.setText(mDatas.get(position).getCompanyName());

        // singlePrice is divided by 100 to get the shown amount; a whole result drops its
        // decimals, so 1200 shows as "12", while 1250 gives 12.5 and is formatted by
        // DoubleUtils.getDoubleString.
        double price = mDatas.get(position).getSinglePrice() / 100.0;
        if (price % 1.0 == 0) {
            PriceSetUtils.setPriceWithUnit(((int) price) + "", mDatas.get(position).getUnitName(), holder.mTvPriceGoods);
        } else {
            PriceSetUtils.setPriceWithUnit(DoubleUtils.getDoubleString(mDatas.get(position).getSinglePrice() / 100.0), mDatas.get(position).getUnitName(), holder.mTvPriceGoods);
        }
        // Joins the least order number, the unit name and 起, so a least number of 5 with unit 箱
        // reads 5箱起.
        holder.mTvSupply.setText(mDatas.get(position).getLeastNumber() + mDatas.get(position).getUnitName() + "起");
        holder.mTvLogistic.setText(mDatas.get(position).getLogisticsMode());
        holder.mTvSaleNum.setText(FormatUtils.formatNum(mDatas.get(position).getSaleNums() + "", false) + "人付款");
        // Rows with povertyRelief 1 show the help-poor tag; other rows show the discount tag only
        // when discountPercent is not "0", "null" or null.
        if (mDatas.get(position).getPovertyRelief() == 1) {
            holder.mImageTag.setImageResource(R.drawable.shop_help_poor);
            holder.mImageTag.setVisibility(View.VISIBLE);
        } else {
            // The tag is hidden before the discount check so a recycled holder never keeps an icon
            // from an earlier row.
            holder.mImageTag.setVisibility(View.GONE);
            if ("0".equals(mDatas.get(position).getDiscountPercent()) || "null".equals(mDatas.get(position).getDiscountPercent()) || mDatas.get(position).getDiscountPercent()==null) {
                holder.mImageTag.setVisibility(View.GONE);
            } else {
                holder.mImageTag.setImageResource(R.drawable.shop_tag_discount);
                holder.mImageTag.setVisibility(View.VISIBLE);
            }

        }
        // Every row is tagged with its position, so onClick opens the product of the row it shows.
        holder.mLinearGoods.setTag(position);
        holder.mLinearGoods.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Runs for a tap on any card's goods layout and reads back the Integer tag set during binding
     * to find the row.
     */
    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        // The product is handed to ProductDetailActivity under the extra key "id".
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);

    }

    /**
     * Caches the card's child views by id once, so each bind reuses them instead of searching the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLinearGoods;
        private ImageView mImagePictureGoods;
        private TextView mTvNameGoods;
        private TextView mTvTypeGoods;
        private TextView mTvCompanyGoods;
        private TextView mTvPriceGoods;
        private TextView mTvPriceUnit;
        private ImageView mImageTag;
        private TextView mTvSaleNum;
        private TextView mTvSupply;
        private TextView mTvLogistic;

        public ViewHolder(View itemView) {
            super(itemView);
            mLinearGoods = itemView.findViewById(R.id.linear_goods);
            mImagePictureGoods = itemView.findViewById(R.id.image_picture_goods);
            mTvNameGoods = itemView.findViewById(R.id.tv_name_goods);
            mTvTypeGoods = itemView.findViewById(R.id.tv_type_goods);
            mTvCompanyGoods = itemView.findViewById(R.id.tv_company_goods);
            mTvPriceGoods = itemView.findViewById(R.id.tv_price_goods);
            mTvPriceUnit = itemView.findViewById(R.id.tv_price_unit);
            mImageTag = itemView.findViewById(R.id.image_tag);
            mTvSaleNum = itemView.findViewById(R.id.tv_sale_num);
            mTvSupply = itemView.findViewById(R.id.tv_supply);
            mTvLogistic = itemView.findViewById(R.id.tv_logistic);
        }
    }
}
