/*
 * Shows product cards with a plus and minus counter per product and reports every count change to
 * a ShopingFragment. mNums maps each product id, as text, to its count and outlives holder
 * recycling, so a rebound card shows its saved count rather than whatever the reused view held. A
 * tap on the picture box opens ProductDetailActivity through the adapter's own onClick. Each bind
 * attaches new plus and minus listeners that capture that row's model. setmFragment has to be
 * called before any plus or minus tap, since both handlers call mFragment.Statistics.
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
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.ui.home.ShopingFragment;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.FormatUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.PriceSetUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopNewListSuperRecycleAdapter extends
        RecyclerView.Adapter<ShopNewListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private List<ShopListBean.NxmProductListBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Keyed by the product id as a string, so id 42 is stored under "42"; a missing key stands for
     * a count of 0.
     */
    private Map<String, Integer> mNums = new HashMap<>();
    private Context mContext;
    private ShopingFragment mFragment;

    public void setmFragment(ShopingFragment mFragment) {
        this.mFragment = mFragment;
    }

    public ShopNewListSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * isRefresh true clears the rows before adding; false appends them. The whole list is redrawn
     * either way.
     */
    public void setDatas(List<ShopListBean.NxmProductListBean.ListBean> mdates, boolean isRefresh) {
        if (isRefresh)
            mDatas.clear();
        mDatas.addAll(mdates);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_shop_newlist_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopListBean.NxmProductListBean.ListBean model = mDatas.get(position);
        GlideUtils.load(mContext, model.getImageUrl(), holder.mImagePictureGoods, 5, true);
        holder.mTvNameGoods.setText(model.getName());
        holder.mTvTypeGoods.setText(model.getTypeStr() + "/" + model.getNameStr());
        holder.mTvCompanyGoods.setText(model.getCompanyName());
        // A whole amount drops its decimals: 800 shows as "8", while 899 gives 8.99 and is
        // formatted by DoubleUtils.getDoubleString.
        double price = model.getSinglePrice() / 100.0;
        if (price % 1.0 == 0) {
            PriceSetUtils.setPriceWithUnit(((int) price) + "", model.getUnitName(), holder.mTvPriceGoods);
        } else {
            PriceSetUtils.setPriceWithUnit(DoubleUtils.getDoubleString(model.getSinglePrice() / 100.0), model.getUnitName(), holder.mTvPriceGoods);
        }
        holder.mTvSupply.setText(mDatas.get(position).getLeastNumber() + mDatas.get(position).getUnitName() + "起");
        holder.mTvSaleNum.setText(FormatUtils.formatNum(mDatas.get(position).getSaleNums() + "", false) + "人付款");
        if (model.getPovertyRelief() == 1) {
            holder.mImageTag.setImageResource(R.drawable.shop_help_poor);
            holder.mImageTag.setVisibility(View.VISIBLE);
        } else {
            // The tag is hidden before the discount check so a recycled holder never keeps an icon
            // from an earlier row.
            holder.mImageTag.setVisibility(View.GONE);
            if ("0".equals(model.getDiscountPercent()) || "null".equals(model.getDiscountPercent()) || model.getDiscountPercent() == null) {
                holder.mImageTag.setVisibility(View.GONE);
            } else {
                holder.mImageTag.setImageResource(R.drawable.shop_tag_discount);
                holder.mImageTag.setVisibility(View.VISIBLE);
            }

        }
        // Every row is tagged with its position, so onClick opens the product of the row it shows.
        holder.mImageBox.setTag(position);

        holder.mNum.setTag(position);
        holder.mTvJia.setTag(position);
        holder.mTvJian.setTag(position);

        holder.mImageBox.setOnClickListener(this);
        // The count comes from mNums, not from the recycled view's text, so a reused holder starts
        // at this row's count. With no entry it is 0, which hides the minus button and number and
        // leaves only plus.
        Integer savedNum = mNums.get(model.getId() + "");
        int shownNum = savedNum == null ? 0 : savedNum;
        holder.mNum.setText("" + shownNum);
        holder.mTvJian.setVisibility(shownNum > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.mNum.setVisibility(shownNum > 0 ? View.VISIBLE : View.INVISIBLE);
        // A new listener is made on each bind so it captures this row's model, replacing the
        // listener of whatever row the holder showed before.
        holder.mTvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continues from the shown number, which binding set from mNums, so three taps
                // from 0 give 1, 2 and then 3.
                int num = Integer.parseInt("" + holder.mNum.getText());
                num++;
                if (num > 0) {
                    holder.mTvJian.setVisibility(View.VISIBLE);
                    holder.mNum.setVisibility(View.VISIBLE);
                }
                holder.mNum.setText("" + num);
                // The count is saved before it is reported, so a later rebind shows it. Statistics
                // gets 1 for an increase, the raw singlePrice, the new count, the id string and
                // the least number.
                mNums.put(model.getId() + "", num);
                mFragment.Statistics(1, model.getSinglePrice(), num, model.getId() + "", model.getLeastNumber());
            }
        });
        holder.mTvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int num = Integer.parseInt("" + holder.mNum.getText());
                num--;
                // At exactly 0 the minus button and number hide again, so 1 tapped down leaves a
                // plus-only card.
                if (num == 0) {
                    holder.mTvJian.setVisibility(View.INVISIBLE);
                    holder.mNum.setVisibility(View.INVISIBLE);
                }
                holder.mNum.setText(num + "");
                mNums.put(model.getId() + "", num);
                // 0 marks a decrease for Statistics; the other arguments match the plus handler.
                mFragment.Statistics(0, model.getSinglePrice(), num, model.getId() + "", model.getLeastNumber());
            }
        });

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);
    }

    /**
     * mImageBox is the tap target for details, and mTvJia, mTvJian and mNum make up the counter
     * that the bind handlers drive.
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
        private TextView mTvJian;
        private TextView mTvJia;
        private TextView mNum;
        private RelativeLayout mImageBox;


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
            mTvJian = itemView.findViewById(R.id.tv_jian);
            mTvJia = itemView.findViewById(R.id.tv_add);
            mNum = itemView.findViewById(R.id.tv_num);
            mImageBox = itemView.findViewById(R.id.image_box);
        }
    }
}
